/*
 * Fortumo payment screen launched by LgFortumoPlugin.purchaseProduct. On creation it builds a
 * non-consumable request from the product, service and secret stored in the plugin singleton, then
 * starts the payment. Each of the four outcome callbacks shows a toast, reports the outcome to the
 * Unity FortumoManager object with the product id as its argument, and finishes the activity.
 */
package com.Dorsario.Fortumo;

import android.os.Bundle;
import android.widget.Toast;

import com.fortumo.android.PaymentActivity;
import com.fortumo.android.PaymentRequestBuilder;
import com.fortumo.android.PaymentResponse;

public class LgFortumoPaymentActivity extends PaymentActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		System.out.println("OnCreate() in LgFortumoPaymentActivity");
		super.onCreate(savedInstanceState);
		// Build the in-app purchase request from the values stored in LgFortumoPlugin
	    PaymentRequestBuilder requestBuilder = new PaymentRequestBuilder();
	    
	    requestBuilder.setConsumable(false);
	    // Here we set the name of the product.
	    requestBuilder.setProductName(LgFortumoPlugin.GetProductId());
	
	    // Reads statics backed by the plugin singleton, so init must have stored the service id
	    // and secret before the purchase was started.
	    requestBuilder.setService(LgFortumoPlugin.GetServiceId(), LgFortumoPlugin.GetAppSecret());
	
	    // Text displayed to the user before the purchase is confirmed.
	    requestBuilder.setDisplayString("You are about to buy this.");
		
	    makePayment(requestBuilder.build());
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	
	/**
	 * Calls finish, so the activity closes as soon as any outcome has been reported to Unity.
	 */
	public void DestroyThis()
	{
		super.finish();
	}
	// Callbacks for handling ongoing payment state.

	
    @Override
    protected void onPaymentCanceled(PaymentResponse paymentResponse) {
        Toast.makeText(this, "Payment canceled by user", Toast.LENGTH_SHORT).show();
        System.out.println("Payment was cancelled!");
        // The product id is passed as the message and the second argument picks the Unity handler,
        // following the UnitySendMessage(message, methodName) order.
        LgFortumoPlugin.instance().UnitySendMessage(LgFortumoPlugin.GetProductId(), "purchaseCancelled");
        DestroyThis();
    }

    @Override
    protected void onPaymentFailed(PaymentResponse paymentResponse) {
        Toast.makeText(this, "Payment failed", Toast.LENGTH_SHORT).show();
        System.out.println("Payment failed!");
        LgFortumoPlugin.instance().UnitySendMessage(LgFortumoPlugin.GetProductId(), "purchaseFailed");
        DestroyThis();
    }

    @Override
    protected void onPaymentPending(PaymentResponse paymentResponse) {
        Toast.makeText(this, "Payment not confirmed", Toast.LENGTH_SHORT).show();
        System.out.println("Payment is pending!");
        LgFortumoPlugin.instance().UnitySendMessage(LgFortumoPlugin.GetProductId(), "purchasePending");
        DestroyThis();
    }

    @Override
    protected void onPaymentSuccess(PaymentResponse paymentResponse) {
        Toast.makeText(this, "Payment received", Toast.LENGTH_SHORT).show();
        System.out.println("Payment succeeded!");
        LgFortumoPlugin.instance().UnitySendMessage(LgFortumoPlugin.GetProductId(), "purchaseSucceeded");
        DestroyThis();
    }
}
