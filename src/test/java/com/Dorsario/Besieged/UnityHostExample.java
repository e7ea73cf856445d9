/*
 * Walks the game through one session in a single test, printing a heading before each step. The
 * steps are launcher start, W3i report, resource lookups, a Fortumo purchase, a local notification
 * fired by its alarm, and the APK download. Control passes the way the host would pass it. The
 * payment activity is built from the intent that purchaseProduct started. The notification is
 * posted only after the alarm's PendingIntent is sent and the main looper is idled.
 */
package com.Dorsario.Besieged;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.Dorsario.Fortumo.LgFortumoPaymentActivity;
import com.Dorsario.Fortumo.LgFortumoPlugin;
import com.Dorsario.Notifications.LgLocalNotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the hosts' part and no more. Robolectric plays Android (it builds the launcher
 * activity, starts the activities that intents ask for and delivers the alarm's broadcast); the
 * calls below play Unity's C# scripts. It asserts nothing. Run it with
 * mvn test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test
	public void playTheGame() throws Exception
	{
		// Routes every Android log line, including the Unity, W3iConnect and Fortumo tags, to the
		// console, so the printout shows what each call produced.
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();

		System.out.println("== Android starts the launcher activity");
		LgEngineActivity game = Robolectric.buildActivity(LgEngineActivity.class).setup().get();

		System.out.println("== W3i connect from a script");
		game.CreateW3iConnect();
		game.ConnectW3i(5036);

		System.out.println("== Layouts and texts");
		// Each name must resolve to a real layout, since inflate is called on the returned id
		// without checking for 0.
		for (String name : new String[] {"menu_iab", "menug"})
		{
			int id = game.GetLayoutResId(name);
			System.out.println(name + " = " + id + " inflates to " + game.getLayoutInflater().inflate(id, null));
		}
		for (String name : new String[] {"app_name", "fortumobutton"})
		{
			int id = game.GetViewId(name);
			System.out.println(name + " = " + id + " reads \"" + game.getString(id) + "\"");
		}

		System.out.println("== Payment");
		LgFortumoPlugin.instance().init("service-7", "secret");
		LgFortumoPlugin.instance().purchaseProduct("gold-pack");
		// Takes the intent purchaseProduct started and builds the payment activity from it, as
		// Android would. With this document's PaymentActivity, makePayment logs an unpaid request
		// and answers through onPaymentFailed, so Unity gets purchaseFailed.
		Robolectric.buildActivity(LgFortumoPaymentActivity.class, shadowOf(app).getNextStartedActivity()).setup();

		System.out.println("== Local notification");
		// Called before any static scheduling call, as the notification tests also do, so the
		// manager exists when setLocalNotification runs.
		LgLocalNotificationManager.instance();
		LgLocalNotificationManager.setLocalNotification("Your walls are rebuilt", "Come back", 60000);
		// The first alarm is cancelled before the second is set, so the alarm fired below is the
		// 90061001 ms one carrying the "Gold is ready" texts.
		LgLocalNotificationManager.clearSetLocalNotifications();
		LgLocalNotificationManager.setLocalNotification("Gold is ready", "Treasury", 90061001L);
		// Delivers the alarm's broadcast now instead of waiting out the delay; idling the main
		// looper then lets the receiver run and post notification 1.
		shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("posted: " + shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1).extras);
		LgLocalNotificationManager.clearSetLocalNotifications();

		System.out.println("== APK download");
		Robolectric.buildActivity(LgDownloader.class).setup();
		// Counts requests on the application's DownloadManager; LgDownloaderTest expects exactly
		// one after setup.
		System.out.println("downloads enqueued: " + shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
	}
}
