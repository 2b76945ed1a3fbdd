/*
 * Holds process-wide app state behind a lazily created shared instance: the activity and its
 * application context, display metrics fields, and two flags stored in SharedPreferences.
 * initContext must run before initData, and initData must run before setPremium or
 * setRecommandGame, because those write through the preferences handle that initData opens. Other
 * helpers here unbind view trees, check connectivity and load a bundled font.
 */
package com.sollatia.framework;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public class AppData {

	public static AppData appData = null;

	public static AppData singleton() {
		if (appData == null)
			appData = new AppData();
		return appData;
	}
	
	public static boolean isSingletonInitialised(){
		return (appData != null)?true:false;
	}
	
	private Context appContext = null;
	public float displayHeight;
	public float displayWidth;
	public float displayDensity;
	public float scaledDisplayDensity;

	public SharedPreferences preferences;

	public AppData() {
		setShared(null);
		isPremium = false;
		myActivity = null;
	}

	private boolean isPremium;

	Activity myActivity;

	public void initContext(Activity act) {
		myActivity = act;
		setAppContext(act.getApplicationContext());
		// Passes the activity's window manager and resources on to WindowConfiguration.
		WindowConfiguration.initialiseWindowConfiguration(act
				.getWindowManager(),act
				.getResources());
	}

	private String appKey;
	private String premiumKey;
	private String recommandKey;
	
	/**
	 * The first key names the preferences file, and the other two are the entry keys for the
	 * premium and recommendation flags.
	 */
	public void initData(String newAppKey,
			String newPremiumKey,String newRecommandKey) {

		appKey = newAppKey;
		premiumKey = newPremiumKey;
		recommandKey = newRecommandKey;

		// Needs initContext to run first, because the app context comes from there.
		this.setShared(getAppContext().getSharedPreferences(appKey,
				Context.MODE_PRIVATE));
		this.isPremium = this.shared.getBoolean(premiumKey, false);
		this.recommandGame = this.shared.getBoolean(recommandKey, true);
	}

	public Activity getActivity() {
		return myActivity;
	}

	public Resources getResources() {
		return appContext.getResources();
	}

	public Context getAppContext() {
		return appContext;
	}

	public void setAppContext(Context appContext) {
		this.appContext = appContext;
	}

	public SharedPreferences getShared() {
		return shared;
	}

	public void setShared(SharedPreferences shared) {
		this.shared = shared;
	}
	
	/**
	 * Walks the view tree depth-first, clearing each background drawable's callback, then empties
	 * each container after its children are handled.
	 */
	public void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		// AdapterView does not support removeAllViews, so adapter-backed lists are left alone
		// along with their children.
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}
	
	/**
	 * Returns true when any active network is reported, even if that network is still connecting.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		 
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
		 // There are no active networks.
		 return false;
		} else
			return true;
    }


	public boolean isPremium() {
		return isPremium;
	}

	public void setPremium(boolean isPremium) {
		// The value is committed synchronously before the in-memory flag changes.
		shared.edit().putBoolean(premiumKey, isPremium).commit();
		this.isPremium = isPremium;
	}

	private SharedPreferences shared;


	public Typeface getBuxtonFont(){
		// Loads a new Typeface from assets on every call.
		Typeface tf = Typeface.createFromAsset(appContext.getAssets(), "fonts/BuxtonSketch.ttf");
		return tf;
	}
	
	private boolean recommandGame;
	
	public boolean recommandGame() {
		return recommandGame;
	}
	
	public void setRecommandGame(boolean recommandGame) {
		this.recommandGame = recommandGame;
		
		// Only false is saved, so turning recommendations back on lasts only until initData reads
		// the stored value again.
		if(recommandGame==false)
			shared.edit().putBoolean(recommandKey, this.recommandGame).commit();
		
	}
	
}
