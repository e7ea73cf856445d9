/*
 * Download activity that starts one APK download per instance, using a fixed url and fixed
 * notification texts. It records in isDownloading that the download has begun, so a later start
 * does not repeat it.
 */
package com.Dorsario.Besieged;

import android.os.Bundle;

import com.prime31.APKDownloaderActivity;

public class LgDownloader extends APKDownloaderActivity
{  
	public boolean isDownloading;
    public LgDownloader thisInstance;
    public String url = "https://www.prime31.com/TEST/Demo.apk";
    public String ticker = "Ticker";
    public String notTitle = "NotTitle";
    public String notStubTitle = "NotSubTitle";
    
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
		System.out.println("onCreate LgDownloader");
		thisInstance = this;
		
		super.onCreate(savedInstanceState);
		
		System.out.println("PackageCodePath : " + getPackageCodePath());
		
		// Downloads from onCreate only when the package code path is empty; otherwise onStart
		// starts the download on the first start.
		if(getPackageCodePath().length() <= 0)
		{
	        isDownloading = startDownload(url,ticker,notTitle,notStubTitle);
		}
    }
    
	@Override
    public void onStart()
    {
		System.out.println("onStart LgDownloader");
		super.onStart();
		
		if(!isDownloading)
			isDownloading = startDownload(url,ticker,notTitle,notStubTitle);
    }
    
    
	/**
	 * Always reports true, so after the first call isDownloading stays true and onStart never
	 * starts another download.
	 */
	@Override
    public boolean startDownload(String url, String tickerText, String notificationTitle, String notificationSubtitle)
    {
		System.out.println("startDownload in LgDownloader");
    	super.startDownload(url,tickerText,notificationTitle,notificationSubtitle);
    	return true;
    }
       
}
