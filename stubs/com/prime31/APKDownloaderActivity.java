// Small working replacement for prime31's APK downloader activity: startDownload hands the url
// to Android's DownloadManager, with the title and subtitle as the download notification's texts.
package com.prime31;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

public class APKDownloaderActivity extends Activity
{
	public boolean startDownload(String url, String tickerText, String notificationTitle, String notificationSubtitle)
	{
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		request.setTitle(notificationTitle);
		request.setDescription(notificationSubtitle);
		DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		downloadManager.enqueue(request);
		return true;
	}
}
