/*
 * Tests the game's launcher activity under Robolectric: the W3i app-run report, the ids printed on
 * start, the context published through LeviathanUnityActivity, and lookups that turn resource
 * names into ids. Each test builds the activity only to create(), so that start-time effects can
 * be caught separately. W3i reports are read back from the "W3iConnect" log tag that the
 * W3iConnect class in this document writes to.
 */
package com.Dorsario.Besieged;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import JalsaLia.LeviathanUnityActivity;

import android.view.LayoutInflater;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LgEngineActivityTest
{
	private ActivityController<LgEngineActivity> controller;
	private LgEngineActivity activity;

	@Before
	public void startGame()
	{
		// Only create() runs here; start is left to the test that captures standard output around
		// it.
		controller = Robolectric.buildActivity(LgEngineActivity.class).create();
		activity = controller.get();
	}

	private static String lastW3iLog()
	{
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("W3iConnect");
		// Takes the newest entry, so a report made by a test supersedes the one logged during
		// create; throws if nothing was logged under that tag.
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void gameStartReportsTheRunAndPrintsTheIdsAndServesTheContext()
	{
		assertEquals("appWasRun 5036", lastW3iLog());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on so the println output is in the buffer as soon as start returns; the
		// finally restores the real stream even if start throws.
		System.setOut(new PrintStream(printed, true));
		try {
			controller.start();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("UUID : "));
		assertTrue(printed.toString().contains("UDID : "));
		// Expects the application object itself, not the activity, as the shared context.
		assertEquals(RuntimeEnvironment.getApplication(), LeviathanUnityActivity.getContext());
	}

	@Test
	public void scriptConnectsW3iWithItsAppId()
	{
		activity.CreateW3iConnect();
		activity.ConnectW3i(4242);
		assertEquals("appWasRun 4242", lastW3iLog());
	}

	@Test
	public void layoutNameGivesALayoutThatInflates()
	{
		int id = activity.GetLayoutResId("menu_iab");
		// The id must equal the generated R constant, and inflating it with no parent shows the
		// layout resource really loads.
		assertEquals(R.layout.menu_iab, id);
		assertNotNull(LayoutInflater.from(activity).inflate(id, null));
	}

	@Test
	public void viewNameGivesAStringWithItsText()
	{
		// The id from GetViewId is read with getString, so this name resolves to a string resource
		// whose text is "Pay by phone".
		assertEquals("Pay by phone", activity.getString(activity.GetViewId("fortumobutton")));
	}

	@Test
	public void unknownNamesGiveZero()
	{
		// Each name is one letter off a real one, so a lookup that matched loosely would fail
		// here; 0 is the not-found result.
		assertEquals(0, activity.GetLayoutResId("menu_iad"));
		assertEquals(0, activity.GetViewId("paybutton"));
	}
}
