// Stand-in for the Fortumo billing SDK's payment activity. makePayment always answers unpaid,
// through onPaymentFailed; only a test's own call of another callback answers otherwise.
package com.fortumo.android;

import android.app.Activity;
import android.util.Log;

public class PaymentActivity extends Activity
{
	protected void makePayment(PaymentRequest request)
	{
		Log.i("Fortumo", "unpaid: " + request.productName + " of service " + request.serviceId);
		onPaymentFailed(new PaymentResponse());
	}

	protected void onPaymentCanceled(PaymentResponse paymentResponse)
	{
	}

	protected void onPaymentFailed(PaymentResponse paymentResponse)
	{
	}

	protected void onPaymentPending(PaymentResponse paymentResponse)
	{
	}

	protected void onPaymentSuccess(PaymentResponse paymentResponse)
	{
	}
}
