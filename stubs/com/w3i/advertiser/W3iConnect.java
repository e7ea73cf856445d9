// Stand-in for the W3i advertiser SDK (an ad service): it logs the reported app run and sends
// nothing.
package com.w3i.advertiser;

import android.content.Context;
import android.util.Log;

public class W3iConnect
{
	public W3iConnect(Context context, boolean debug)
	{
	}

	public void appWasRun(int appId)
	{
		Log.i("W3iConnect", "appWasRun " + appId);
	}
}
