/*
 * Checks under Robolectric that setting up the LgDownloader activity enqueues exactly one
 * DownloadManager request. That request must carry the activity's url, with "NotTitle" as its
 * title and "NotSubTitle" as its description. A later pause-to-resume cycle must enqueue nothing
 * more.
 */
package com.Dorsario.Besieged;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class LgDownloaderTest
{
	/**
	 * Fetched again at each use from the application's DOWNLOAD_SERVICE; its recorded requests are
	 * indexed in enqueue order, so index 0 is the first.
	 */
	private static ShadowDownloadManager downloads()
	{
		return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
	}

	@Test
	public void startingTheDownloaderDownloadsItsUrlWithItsTexts()
	{
		// setup() runs create, start, resume and visible, so whichever of these steps enqueues the
		// download has already run when the count is read.
		LgDownloader downloader = Robolectric.buildActivity(LgDownloader.class).setup().get();
		assertEquals(1, downloads().getRequestCount());
		DownloadManager.Request request = downloads().getRequest(0);
		// Compares against the activity's own url field, so the test holds whatever address that
		// field carries.
		assertEquals(downloader.url, shadowOf(request).getUri().toString());
		assertEquals("NotTitle", shadowOf(request).getTitle().toString());
		assertEquals("NotSubTitle", shadowOf(request).getDescription().toString());
	}

	@Test
	public void returningToTheForegroundStartsNoSecondDownload()
	{
		ActivityController<LgDownloader> controller = Robolectric.buildActivity(LgDownloader.class).setup();
		// Drives the activity to the background and back; a download started again from onRestart,
		// onStart or onResume would make the count 2.
		controller.pause().stop().restart().start().resume();
		assertEquals(1, downloads().getRequestCount());
	}
}
