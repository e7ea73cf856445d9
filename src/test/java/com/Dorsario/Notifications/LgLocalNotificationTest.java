/*
 * Tests LgLocalNotificationManager's scheduling of local notifications through AlarmManager, and
 * what the alarm's broadcast then posts. setLocalNotification sets an RTC alarm whose
 * PendingIntent carries the body and head as extras, and clearSetLocalNotifications cancels it.
 * Firing the alarm posts notification 1, with the head as title, the body as text and the game's
 * icon. Tapping that notification opens LgEngineActivity. Every test starts from a freshly made
 * manager, created after the launcher activity.
 */
package com.Dorsario.Notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.Dorsario.Besieged.LgEngineActivity;
import com.Dorsario.Besieged.R;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class LgLocalNotificationTest
{
	private Application app;
	private ShadowAlarmManager alarms;

	@Before
	public void startGame()
	{
		Robolectric.buildActivity(LgEngineActivity.class).create();
		app = RuntimeEnvironment.getApplication();
		alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		// The instance is static and so would outlive the test; clearing it makes instance() build
		// a new one here.
		LgLocalNotificationManager.thisInstance = null;
		LgLocalNotificationManager.instance();
	}

	/** Fires the pending alarm as Android would, and gives the notification it posted. */
	private Notification fireAlarm() throws Exception
	{
		// Sends the alarm's PendingIntent at once instead of waiting for its trigger time.
		alarms.getNextScheduledAlarm().operation.send();
		// The broadcast is queued on the main looper; idling runs the receiver so the notification
		// exists before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Reads id 1, the id the alarm's receiver posts under.
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
	}

	@Test
	public void setLocalNotificationSetsAnRtcAlarmAfterTheWholeDelayWithBothTexts()
	{
		long delay = 90061001L; // 1 day, 1 hour, 1 minute, 1 second and 1 ms
		long before = Calendar.getInstance().getTimeInMillis();
		LgLocalNotificationManager.setLocalNotification("Your walls are rebuilt", "Come back", delay);
		long after = Calendar.getInstance().getTimeInMillis();

		ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC, alarm.type);
		// The trigger time is the clock at call time plus the delay, so it must lie between the
		// clocks read before and after the call. With a before of T, any value from T+90061001 to
		// after+90061001 passes.
		assertTrue(alarm.triggerAtTime >= before + delay && alarm.triggerAtTime <= after + delay);
		// getSavedIntent gives the broadcast intent inside the PendingIntent, whose extras are
		// what the receiver reads.
		Intent intent = shadowOf(alarm.operation).getSavedIntent();
		assertEquals("Your walls are rebuilt", intent.getStringExtra("message_body"));
		assertEquals("Come back", intent.getStringExtra("message_head"));
	}

	@Test
	public void clearSetLocalNotificationsCancelsTheAlarm()
	{
		LgLocalNotificationManager.setLocalNotification("Your walls are rebuilt", "Come back", 60000);
		LgLocalNotificationManager.clearSetLocalNotifications();
		// peek leaves the schedule unchanged and gives null when nothing is scheduled, which is
		// what a working cancel must leave.
		assertNull(alarms.peekNextScheduledAlarm());
	}

	@Test
	public void theAlarmPostsNotificationOneWithTheHeadBodyAndIcon() throws Exception
	{
		LgLocalNotificationManager.setLocalNotification("Your walls are rebuilt", "Come back", 60000);
		Notification notification = fireAlarm();
		assertEquals("Come back", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Your walls are rebuilt", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The small icon must be the game's R.drawable.icon from the Besieged package.
		assertEquals(R.drawable.icon, notification.icon);
	}

	@Test
	public void aSecondNotificationSetWhileTheFirstIsPendingCarriesItsOwnTexts() throws Exception
	{
		LgLocalNotificationManager.setLocalNotification("Your walls are rebuilt", "Come back", 60000);
		// Both are set with the same delay; the alarm fired carries the second pair of texts, so a
		// later call's extras win over those of a pending one.
		LgLocalNotificationManager.setLocalNotification("Gold is ready", "Treasury", 60000);
		Notification notification = fireAlarm();
		assertEquals("Treasury", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Gold is ready", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}

	@Test
	public void tappingTheNotificationOpensTheGameAndCancelsIt() throws Exception
	{
		LgLocalNotificationManager.setLocalNotification("Your walls are rebuilt", "Come back", 60000);
		Notification notification = fireAlarm();
		// FLAG_AUTO_CANCEL makes Android remove the notification when it is tapped; sending
		// contentIntent plays the tap.
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		notification.contentIntent.send();
		Intent opened = shadowOf(app).getNextStartedActivity();
		// The tap must start the launcher activity itself, read from the application's record of
		// started activities.
		assertEquals(LgEngineActivity.class.getName(), opened.getComponent().getClassName());
	}
}
