// Stand-in for the Fortumo billing SDK's request builder; it keeps what the stand-in logs.
package com.fortumo.android;

public class PaymentRequestBuilder
{
	private final PaymentRequest request = new PaymentRequest();

	public PaymentRequestBuilder setConsumable(boolean consumable)
	{
		return this;
	}

	public PaymentRequestBuilder setProductName(String productName)
	{
		request.productName = productName;
		return this;
	}

	public PaymentRequestBuilder setService(String serviceId, String appSecret)
	{
		request.serviceId = serviceId;
		return this;
	}

	public PaymentRequestBuilder setDisplayString(String displayString)
	{
		return this;
	}

	public PaymentRequest build()
	{
		return request;
	}
}
