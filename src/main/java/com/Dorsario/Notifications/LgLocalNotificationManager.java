/*
 * Schedules and cancels a single local notification through AlarmManager. The alarm broadcasts to
 * LgLocalNotificationReciever with the title and body as extras, and the receiver posts the
 * notification. Both static methods use unityContext, which only instance() assigns, so instance()
 * must be called once before either of them.
 */
package com.Dorsario.Notifications;

import JalsaLia.LeviathanUnityActivity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class LgLocalNotificationManager {

	public static LgLocalNotificationManager thisInstance;
	private static Context unityContext;
	
	public static LgLocalNotificationManager instance(){
		if(thisInstance == null)
		{
			thisInstance = new LgLocalNotificationManager();
			unityContext = LeviathanUnityActivity.getContext();
		}
		return thisInstance;
	}
	
	public static void setLocalNotification(String txtBody, String txtHead, long millisecondsTillDisplay)
	{
		
		System.out.println("In setLocalNotification, creating and setting alarm manager");
	
		System.out.println("Notification set for "+ millisecondsTillDisplay);
		// specify time to execute alarm		
		Calendar calendar = Calendar.getInstance();
		// Splits the delay into days, hours, minutes, seconds and milliseconds. For example,
		// 90061001 ms gives 1 day (86400000), leaving 3661001, which gives 1 hour; 61001 gives 1
		// minute; 1001 gives 1 second and 1 ms.
		int days = (int) (millisecondsTillDisplay/(24*3600*1000));
		// The (long) cast keeps this product in long arithmetic; in int it would overflow from 25
		// days up, since 86400000*25 exceeds 2147483647.
		millisecondsTillDisplay = millisecondsTillDisplay - 24*3600*1000*(long)days;
		int hours = (int) (millisecondsTillDisplay/(3600*1000));
		millisecondsTillDisplay = millisecondsTillDisplay - hours*3600*1000;
		int minutes = (int) (millisecondsTillDisplay / (60*1000));
		millisecondsTillDisplay = millisecondsTillDisplay - minutes*60*1000;
		int seconds = (int) (millisecondsTillDisplay / 1000);
		millisecondsTillDisplay = millisecondsTillDisplay - seconds*1000;
		int milliseconds = (int) millisecondsTillDisplay;
		
		System.out.println("days : " + days + " hours : " + hours + " minutes : " + minutes + " seconds : " + seconds  + " milliseconds "+ milliseconds);
		
		// Each part is added to the current time. AlarmManager.RTC fires at that wall-clock time
		// but does not wake a sleeping device.
		calendar.add(Calendar.DAY_OF_YEAR, days);
		calendar.add(Calendar.HOUR_OF_DAY, hours);
		calendar.add(Calendar.MINUTE, minutes);
		calendar.add(Calendar.SECOND, seconds);
		calendar.add(Calendar.MILLISECOND, milliseconds);
		
		
		Intent intent = new Intent(unityContext, LgLocalNotificationReciever.class);
		
		intent.putExtra("message_body", txtBody);
		intent.putExtra("message_head", txtHead);
		
		// The receiver class and request code 0 form the identity that clearSetLocalNotifications
		// rebuilds to cancel. Extras are not part of that match, so a new alarm replaces any
		// pending one; FLAG_UPDATE_CURRENT puts this call's texts into a PendingIntent still alive.
		PendingIntent sender = PendingIntent.getBroadcast(unityContext, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
		// Get the AlarmManager service
		AlarmManager aM = (AlarmManager)unityContext.getSystemService(Context.ALARM_SERVICE);
		aM.set(AlarmManager.RTC, calendar.getTimeInMillis(), sender);
		
	}

	
	public static void clearSetLocalNotifications()
	{
		System.out.println("ClearSetLocal");
		
		Intent intent = new Intent(unityContext, LgLocalNotificationReciever.class);
		PendingIntent sender = PendingIntent.getBroadcast(unityContext, 0, intent, PendingIntent.FLAG_ONE_SHOT);
		// Get the AlarmManager service
		AlarmManager aM = (AlarmManager)unityContext.getSystemService(Context.ALARM_SERVICE);
		// Cancels only the alarm matching the receiver class and request code 0, which is the one
		// setLocalNotification scheduled; a notification already shown stays.
		aM.cancel(sender);
		
	}
}
