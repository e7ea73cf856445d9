/*
 * Singleton bridge that Unity calls to set up and start Fortumo purchases. init stores the service
 * id and secret and tells Unity whether either was given. purchaseProduct stores the product and
 * opens LgFortumoPaymentActivity, which reads all three values back through the static getters.
 */
package com.Dorsario.Fortumo;

import JalsaLia.LeviathanUnityActivity;

import android.content.Intent;

import com.unity3d.player.UnityPlayer;

public class LgFortumoPlugin
{

    private String serviceId;
    private String appSecret;
    private String productId;
    private static LgFortumoPlugin thisInstance;
	
	/**
	 * Calls the method named by methodName on the Unity object FortumoManager, passing message as
	 * its argument.
	 */
	public void UnitySendMessage(String message, String methodName)
	{
		UnityPlayer.UnitySendMessage("FortumoManager", methodName, message);
	}
	
	public static LgFortumoPlugin instance()
	{
		System.out.println("instance of FortumoPlugin");
	    if (thisInstance == null)
	    {
	        thisInstance = new LgFortumoPlugin();
	    }
	    return thisInstance;
	}
	
	public void init(String serviceId, String appSecret)
	{
		System.out.println("init inside FortumoPlugin. serviceId : " + serviceId);
		String messageToUnity = "0";
		// Sends "1" when either string is non-empty and "0" only when both are empty; neither
		// argument may be null.
		if(serviceId.length() > 0 || appSecret.length() > 0)
			messageToUnity = "1";
		
		this.serviceId = serviceId;
		this.appSecret = appSecret;
		
		UnitySendMessage(messageToUnity,"initialized");
	}
	
	public void purchaseProduct(String productId)
	{
		System.out.println("purchase inside FortumoPlugin. productId : " + productId);
		this.productId = productId;
		
		Intent thisIntent = new Intent();
		// Uses the application context from LeviathanUnityActivity, so an instance of that
		// activity must already exist.
		thisIntent.setClass(LeviathanUnityActivity.getContext(), LgFortumoPaymentActivity.class);
		// Started from the application context, so a new task is required
		thisIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		LeviathanUnityActivity.getContext().startActivity(thisIntent);
	}
	
	/**
	 * The getters read thisInstance directly, so instance() must have created it before any of
	 * them runs.
	 */
	public static String GetServiceId(){
		return thisInstance.serviceId;
	}
	
	public static String GetAppSecret(){
		return thisInstance.appSecret;
	}
	
	public static String GetProductId(){
		return thisInstance.productId;
	}
}
