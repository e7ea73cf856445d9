// Stand-in for the Fortumo billing SDK's payment response; the game reads nothing from it.
package com.fortumo.android;

public class PaymentResponse
{
}
