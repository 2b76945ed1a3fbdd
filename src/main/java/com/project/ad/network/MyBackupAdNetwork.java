/*
 * Uses Chartboost as a second ad source with two locations: an interstitial at "Game Screen" and
 * More Apps at "Home Screen". Each show method picks a cached ad in its own priority order, skips
 * when a Chartboost view is already on screen, and otherwise asks for caching. init starts the SDK
 * with auto-caching and installs the logging delegate. The lifecycle methods forward to Chartboost
 * with the current activity whenever one exists.
 */
package com.project.ad.network;

import android.app.Activity;

import ba.mygames.football_club_quiz_master.GameScreenActivity;

import com.chartboost.sdk.Chartboost;
import com.project.data.MonetisationLogic;
import com.sollatia.framework.AppData;
import com.sollatia.framework.Print;

public class MyBackupAdNetwork implements MyAdNetworkInterface{

	
	public MyBackupAdNetwork(){
	}
	
	@Override
	public void showGameAd() {
		Print.OUT_ADVERTISE_DEBUGGING("MyBackupAdNetwork showGameAd");
		// Game screen priority: the interstitial first, then More Apps, and if neither is cached,
		// a cache request for whichever is missing.
		boolean isAnyViewVisible = Chartboost.isAnyViewVisible();
		if(!isAnyViewVisible){
		if(Chartboost.hasInterstitial("Game Screen")){
		   Chartboost.showInterstitial("Game Screen");}
		else if(Chartboost.hasMoreApps("Home Screen"))
		   Chartboost.showMoreApps("Home Screen");
	   else
		  checkAndFetchAd();
		}else Print.OUT_ADVERTISE_DEBUGGING("MyBackupAdNetwork showMainMenuAd, already displayed, not showing again");
		// Runs even when nothing was shown; showMainMenuAd never resets the countdown.
		MonetisationLogic.singleton().reinitCountDown();
	}

	@Override
	public void showMainMenuAd() {
		Print.OUT_ADVERTISE_DEBUGGING("MyBackupAdNetwork showMainMenuAd");
		boolean isAnyViewVisible = Chartboost.isAnyViewVisible();
		if(!isAnyViewVisible){
		// The main menu reverses the order: More Apps first, then the interstitial.
		if(Chartboost.hasMoreApps("Home Screen"))
        Chartboost.showMoreApps("Home Screen");
	else if(Chartboost.hasInterstitial("Game Screen")){
		Print.OUT_ADVERTISE_DEBUGGING("No MoreApps, showing interstitial");
		Chartboost.showInterstitial("Game Screen");}
	else
		checkAndFetchAd();
}else Print.OUT_ADVERTISE_DEBUGGING("MyBackupAdNetwork showMainMenuAd, already displayed, not showing again");

	}

	@Override
	public void init(Activity ac) {
		
		// Any exception here, including a failed activity cast, is logged and swallowed, which
		// leaves Chartboost without an app id or delegate.
		try {
			GameScreenActivity myActivity = (GameScreenActivity)ac;
			// Configure Chartboost
			Chartboost.startWithAppId(myActivity, 
						        "YOUR_CHARTBOOST_APP_ID", 
						        "YOUR_CHARTBOOST_APP_SIGNATURE");
		    // With auto-caching on, Chartboost refills a cached ad after it is shown, without
		    // further cacheInterstitial calls.
		    Chartboost.setAutoCacheAds(true);
		    
			// Set the Chartboost delegate for callbacks
			Chartboost.setDelegate(MyChartboostDelegate.getDelegate());
		}
	    catch (Exception e) {
		   Print.OUT_ADVERTISE_DEBUGGING("Can not create backup ad, execption happende \n "+e.getMessage());
		}
	}

	@Override
	public void onCreate() {
		// A null activity skips the call, but an activity of any other type makes the cast throw.
		GameScreenActivity myActivity = (GameScreenActivity)AppData.singleton().getActivity();
    	if(myActivity !=null){
 	    	Chartboost.onCreate(myActivity);
 	    	}
	}

	@Override
	public void onStart() {
		GameScreenActivity myActivity = (GameScreenActivity)AppData.singleton().getActivity();
    	if(myActivity !=null){
 		   Chartboost.onStart(myActivity);
 	    	}
	}

	@Override
	public void onPause() {
		GameScreenActivity myActivity = (GameScreenActivity)AppData.singleton().getActivity();
    	if(myActivity !=null){
 		   Chartboost.onPause(myActivity);
 	    	}
	}

	@Override
	public void onResume(boolean allowDisplayingAds) {
		GameScreenActivity myActivity = (GameScreenActivity)AppData.singleton().getActivity();
    	if(myActivity !=null){
 		   Chartboost.onResume(myActivity);
 	    	}
	}

	@Override
	public void onDestroy() {
		GameScreenActivity myActivity = (GameScreenActivity)AppData.singleton().getActivity();
    	if(myActivity !=null){
 		   Chartboost.onDestroy(myActivity);
 	    	}
	}

	@Override
	public void onStop() {
		GameScreenActivity myActivity = (GameScreenActivity)AppData.singleton().getActivity();
    	if(myActivity !=null){
		 Chartboost.onStop(myActivity);
 	    	}
	}

	@Override
	public void checkAndFetchAd() {
		Print.OUT_ADVERTISE_DEBUGGING("MyBackupAdNetwork checkAndFetchAd");
		 // Only missing ad types are requested, so repeated calls do not re-request ads already
		 // cached.
		 if(!Chartboost.hasInterstitial("Game Screen"))
		 Chartboost.cacheInterstitial("Game Screen");
		 if(!Chartboost.hasMoreApps("Home Screen"))
		 Chartboost.cacheMoreApps("Home Screen");
	}


	@Override
	public boolean onBackPressed() {
		// Passes on Chartboost's answer, so the host knows whether an open Chartboost view
		// consumed the press.
		return Chartboost.onBackPressed();
	}


	
}
