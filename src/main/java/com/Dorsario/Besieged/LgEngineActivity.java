/*
 * Fills in the base activity's name-to-resource lookups with this app's generated layout and
 * string ids.
 */
package com.Dorsario.Besieged;

import JalsaLia.LeviathanUnityActivity;

public class LgEngineActivity extends LeviathanUnityActivity
{  
    @Override
    public int GetLayoutResId(String layoutName) 
    {
    	System.out.println("GetLayoutResId called : " + layoutName);
    	int retVal = 0;
    	
    	// Each check is independent, and a name matching none of them leaves 0: "menuf" gives
    	// R.layout.menuf, while "pay" gives 0. A null name throws.
    	if(layoutName.equals("menu_g_no_fb"))
    		retVal = R.layout.menu_g_no_fb;
    	
    	if(layoutName.equals("menu_iab"))
    		retVal = R.layout.menu_iab;
    	
    	if(layoutName.equals("menuf"))
    		retVal = R.layout.menuf;
    	
    	if(layoutName.equals("menug"))
    		retVal = R.layout.menug;

    	return retVal;
    }
    
    @Override
    public int GetViewId(String viewName)
    {
    	// Maps names to R.string ids; a name matching none of the seven checks returns 0.
    	int retVal = 0;
    	
    	if(viewName.equals("advertbutton"))
    		retVal = R.string.advertbutton;
    	
    	if (viewName.equals("app_name"))
    		retVal = R.string.app_name;
    	
    	if (viewName.equals("facebookbutton"))
    		retVal = R.string.facebookbutton;
    	
    	if (viewName.equals("fortumobutton"))
    		retVal = R.string.fortumobutton;
    	
    	if (viewName.equals("hello"))
    		retVal = R.string.hello;
    	
    	if (viewName.equals("marketbutton"))
    		retVal = R.string.marketbutton;
    	
    	if (viewName.equals("menutext"))
    		retVal = R.string.menutext;
    	
    	return retVal;
    }
}
