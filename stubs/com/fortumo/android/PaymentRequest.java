// Stand-in for the Fortumo billing SDK's payment request: what the stand-in PaymentActivity logs.
package com.fortumo.android;

public class PaymentRequest
{
	String productName;
	String serviceId;
}
