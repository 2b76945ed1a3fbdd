/*
 * Shows an AdMob interstitial at both the game and main-menu ad points through one lazily created
 * InterstitialAd. init gets the ad from GameScreenActivity, sets the unit id from
 * AppConfiguration, builds a request with the activity's location, starts loading, and installs a
 * listener that reloads on close and reports load failures to MonetisationLogic. A show call made
 * before setup only runs init. Every show call resets the MonetisationLogic countdown.
 */
package com.project.ad.network;

import android.app.Activity;

import ba.mygames.football_club_quiz_master.GameScreenActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.project.data.AppConfiguration;
import com.project.data.MonetisationLogic;
import com.sollatia.framework.AppData;
import com.sollatia.framework.Print;

public class MyAdmobAdNetwork implements MyAdNetworkInterface{

	public InterstitialAd interstitial = null;
	private AdRequest adRequest = null;
	
	@Override
	public void showGameAd(){
		// When nothing is set up yet, this call only starts loading and shows no ad, yet the
		// countdown below is still reset.
		if(interstitial!=null)
	     interstitial.show();
		else
			init(AppData.singleton().getActivity());
		MonetisationLogic.singleton().reinitCountDown();
	}
	
	@Override
	public void showMainMenuAd(){
		if(interstitial!=null)
		    interstitial.show();
		else
			init(AppData.singleton().getActivity());
		MonetisationLogic.singleton().reinitCountDown();
	}
	
	
	@Override
	public void init(Activity ac) {
		// The guard keeps an existing interstitial and its listener, so repeated init calls are
		// harmless.
		if(interstitial==null){
			GameScreenActivity myActivity = (GameScreenActivity)ac;
			interstitial = myActivity.getNewInterstitialAd();
			interstitial.setAdUnitId(AppConfiguration.gameInterstitialUnitId());
			adRequest = new AdRequest.Builder().setLocation(myActivity.getLocation()).build();
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new AdListener() {

				@Override
			    public void onAdLoaded() {
					   Print.OUT_ADVERTISE_DEBUGGING("InterstitialAdListener onAdLoaded");
				}

			    @Override
			    public void onAdFailedToLoad(int errorcode) {
			    	Print.OUT_ADVERTISE_DEBUGGING("InterstitialAdListener onAdFailedToLoad "+errorcode);
			    	MonetisationLogic.singleton().failedShowingPrimaryAd();
			    }
			    
			    @Override
			    public void onAdClosed() {
			    	Print.OUT_ADVERTISE_DEBUGGING("InterstitialAdListener onAdClosed, loading new ad");
			    	// The stored request is reused, so a fresh ad starts loading as soon as the
			    	// previous one closes.
			    	interstitial.loadAd(adRequest);
			    }
			});
		}
	}
	
	@Override
	public void onCreate() {
		
		
	}

	@Override
	public void onStart() {
		
		
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onResume(boolean allowDisplayingAds) {
		// init runs first so that interstitial is non-null before show is called.
		if(interstitial==null)
			init(AppData.singleton().getActivity());
		if(allowDisplayingAds)
			interstitial.show();
	}

	@Override
	public void onDestroy() {
		
		
	}

	@Override
	public void checkAndFetchAd() {
		// Four cases: no interstitial starts setup, not loaded with a request reloads, not loaded
		// without a request rebuilds from scratch, and a loaded ad is left alone.
		if(interstitial==null)
			init(AppData.singleton().getActivity());
		else if(!interstitial.isLoaded() && adRequest!=null)
		      interstitial.loadAd(adRequest);
				else if(!interstitial.isLoaded()){
				interstitial = null;
				init(AppData.singleton().getActivity());
				}
	}

	@Override
	public void onStop() {
		
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}


}
