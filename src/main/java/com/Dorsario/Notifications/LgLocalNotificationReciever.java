/*
 * Broadcast receiver that turns an alarm from LgLocalNotificationManager into a status-bar
 * notification built from the message_head and message_body extras; tapping the notification opens
 * LgEngineActivity.
 */
package com.Dorsario.Notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.Dorsario.Besieged.LgEngineActivity;
import com.Dorsario.Besieged.R;

public class LgLocalNotificationReciever extends
		BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
		// Expects the extras put by setLocalNotification; with no extras, getExtras returns null
		// and the next line throws.
		Bundle intentBundle = intent.getExtras();
		String messageBody = intentBundle.getString("message_body");
		String messageHead = intentBundle.getString("message_head");
		
		System.out.println("Get notification manager");
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		System.out.println("Get icon");
		System.out.println("Get/Set notification");
		// This controls what is displayed 
		Notification notification = new Notification(R.drawable.icon, messageBody, System.currentTimeMillis());
		
		System.out.println("Set Intent");
		Intent notificationIntent = new Intent(context, LgEngineActivity.class);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
		
		// Plays the default sound and lights, and FLAG_AUTO_CANCEL removes the notification once
		// the user taps it.
		notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
	    notification.flags = Notification.FLAG_AUTO_CANCEL;
		// Set the latest event info for the notification.
	    System.out.println("Set notification display with text: " + messageHead + " " + messageBody);
		notification.setLatestEventInfo(context, messageHead, messageBody, contentIntent);
		
		// The fixed id 1 makes each new notification replace the one still shown instead of adding
		// another.
		System.out.println("Notify manager");
		// Send the notification to the status bar.
		notificationManager.notify(1, notification);
	}

	
}
