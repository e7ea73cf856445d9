/*
 * Unity player activity that keeps itself in static fields so other classes can reach an
 * application context through getContext without holding the activity. On creation it reports a
 * run through W3iConnect, and on start it prints the device identifiers. CreateW3iConnect must run
 * before ConnectW3i, because ConnectW3i uses the shared connectObject. GetLayoutResId and
 * GetViewId are hooks that subclasses override to map names to resource ids.
 */
package JalsaLia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayerActivity;
import com.w3i.advertiser.W3iConnect;

public class LeviathanUnityActivity extends UnityPlayerActivity 
{
    private static UnityPlayerActivity activityInstance;
	public static W3iConnect connectObject; 
	
    /**
     * The statics are assigned in the constructor, so they always point at the most recently
     * constructed instance.
     */
    public LeviathanUnityActivity() 
    {
    	System.out.println("Created LeviathanUnityActivity");
    	activityInstance = this;
    	mainActivity = this;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	System.out.println("onCreate LeviathanUnityActivity");
    	
        super.onCreate(savedInstanceState);
    	// A separate W3iConnect is built here and is not stored in connectObject, so ConnectW3i
    	// still needs CreateW3iConnect to have run first.
    	new W3iConnect(this,true).appWasRun(5036);
    }
    
    @Override
    public void onStart()
    {
    	System.out.println("onStart LeviathanUnityActivity");
    	super.onStart();
    	
    	TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
 	    
 	    System.out.println("UUID : " + Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
 	    System.out.println("UDID : " + tm.getDeviceId());
 	   System.out.println("Tablet UDID : " + Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
    }
    
    public void CreateW3iConnect(){
    	System.out.println("CTor of LgW3iPublisher");
    	System.out.println("About to create W3iConnect instance");
    	connectObject = new W3iConnect(this,true);
    	
    	System.out.println("Created W3i connect instance");
    }
    

    public void ConnectW3i(int appID){
    	System.out.println("About to call appWasRun");
    	if(connectObject == null)
    	System.out.println("connectObject is null");
    	connectObject.appWasRun(appID);
    }
    
    
	public Activity getThisActivity() 
	{
		return this;
	}
    
    public static LeviathanUnityActivity mainActivity;
    /**
     * Throws a NullPointerException if no instance has been constructed yet, since only the
     * constructor sets mainActivity.
     */
    public static Context getContext() 
    {
        return mainActivity.getApplicationContext();
    }
    
    /**
     * The base version only logs and returns 0; a subclass such as LgEngineActivity supplies the
     * real mapping.
     */
    public int GetLayoutResId(String layoutName)
    {
    	System.out.println("Parent should not be called");
    	assert (false);
    	return 0;
    }
    
    public int GetViewId(String viewName)
    {
    	System.out.println("Parent should not be called");
    	assert (false);
    	return 0;
    }

    

}
