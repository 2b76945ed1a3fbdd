/*
 * Builds a Chartboost delegate that logs each interstitial, More Apps and rewarded-video callback
 * through Print's advertising debug output. Every should-callback returns true, so the delegate
 * never blocks a request or a display. The delegate keeps no state, and a null location is logged
 * as the text null.
 */
package com.project.ad.network;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.sollatia.framework.Print;

public class MyChartboostDelegate {

	/**
	 * A new stateless anonymous instance is returned on each call, so separate instances behave
	 * the same.
	 */
	public static ChartboostDelegate getDelegate(){
		return new ChartboostDelegate() {

			@Override
			public boolean shouldRequestInterstitial(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING("SHOULD REQUEST INTERSTITIAL '"+ (location != null ? location : "null"));
				return true;
			}


			@Override
			public boolean shouldDisplayInterstitial(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING("SHOULD DISPLAY INTERSTITIAL '"+ (location != null ? location : "null"));
				return true;
			}
			

			@Override
			public void didCacheInterstitial(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING("DID CACHE INTERSTITIAL '"+ (location != null ? location : "null"));
			}

			@Override
			public void didFailToLoadInterstitial(final String location, CBError.CBImpressionError error) {
				// Logs the enum constant name of the impression error next to the location.
				Print.OUT_ADVERTISE_DEBUGGING("DID FAIL TO LOAD INTERSTITIAL '"+ (location != null ? location : "null")+" Error: "+error.name());
			}

			@Override
			public void didDismissInterstitial(final String location) {
				// Logs the location of a dismissed interstitial, with null written out as text.
				Print.OUT_ADVERTISE_DEBUGGING("DID DISMISS INTERSTITIAL: "+ (location != null ? location : "null"));
			}

			@Override
			public void didCloseInterstitial(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING("DID CLOSE INTERSTITIAL: "+ (location != null ? location : "null"));
			}

			@Override
			public void didClickInterstitial(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING("DID CLICK INTERSTITIAL: "+ (location != null ? location : "null"));
			}

			@Override
			public void didDisplayInterstitial(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING("DID DISPLAY INTERSTITIAL: "+ (location != null ? location : "null"));
			}

			@Override
			public boolean shouldRequestMoreApps(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING("SHOULD REQUEST MORE APPS: "+ (location != null ? location : "null"));
				return true;
			}

		
			@Override
			public boolean shouldDisplayMoreApps(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING("SHOULD DISPLAY MORE APPS: "+ (location != null ? location : "null"));
				return true;
			}

			@Override
			public void didFailToLoadMoreApps(final String location, CBError.CBImpressionError error) {
				// Logs the location with the name of the load error.
				Print.OUT_ADVERTISE_DEBUGGING("DID FAIL TO LOAD MOREAPPS "+ (location != null ? location : "null")+" Error: "+error.name());
			}

			@Override
			public void didCacheMoreApps(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING("DID CACHE MORE APPS: "+ (location != null ? location : "null"));
			}

			@Override
			public void didDismissMoreApps(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING("DID DISMISS MORE APPS "+ (location != null ? location : "null"));
			}



			@Override
			public void didCloseMoreApps(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING("DID CLOSE MORE APPS: "+ (location != null ? location : "null"));
			}

			@Override
			public void didClickMoreApps(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING("DID CLICK MORE APPS: "+ (location != null ? location : "null"));
			}

			@Override
			public void didDisplayMoreApps(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING("DID DISPLAY MORE APPS: "+ (location != null ? location : "null"));
			}

			@Override
		    public void didFailToRecordClick(final String uri, CBError.CBClickError error) {
				Print.OUT_ADVERTISE_DEBUGGING("DID FAILED TO RECORD CLICK " + (uri != null ? uri : "null") + ", error: " + error.name());
		    }
			
			
			@Override
			public boolean shouldDisplayRewardedVideo(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING(String.format("SHOULD DISPLAY REWARDED VIDEO: '%s'", location != null ? location : "null"));
				return true;
			}

			@Override
			public void didCacheRewardedVideo(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING(String.format("DID CACHE REWARDED VIDEO: '%s'", location != null ? location : "null"));
			}

			@Override
			public void didFailToLoadRewardedVideo(final String location, CBError.CBImpressionError error) {
				Print.OUT_ADVERTISE_DEBUGGING(String.format("DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s", location != null ? location : "null", error.name()));
			}

			@Override
			public void didDismissRewardedVideo(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING(String.format("DID DISMISS REWARDED VIDEO '%s'", location != null ? location : "null"));
			}

			@Override
			public void didCloseRewardedVideo(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING(String.format("DID CLOSE REWARDED VIDEO '%s'", location != null ? location : "null"));
			}

			@Override
			public void didClickRewardedVideo(final String location) {
				Print.OUT_ADVERTISE_DEBUGGING(String.format("DID CLICK REWARDED VIDEO '%s'", location != null ? location : "null"));
			}

			@Override
			public void didCompleteRewardedVideo(final String location, final int reward) {
				// %d prints the integer reward, so a location "Game Screen" with reward 10 logs
				// "DID COMPLETE REWARDED VIDEO 'Game Screen' FOR REWARD 10".
				Print.OUT_ADVERTISE_DEBUGGING(String.format("DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d", location != null ? location : "null", reward));
			}

			@Override
			public void didDisplayRewardedVideo(final String location) {
				// Formats location directly; String.format renders a null argument for %s as null,
				// matching the ternary used elsewhere.
				Print.OUT_ADVERTISE_DEBUGGING(String.format("DID DISPLAY REWARDED VIDEO '%s' FOR REWARD", location));
			}

			@Override
			public void willDisplayVideo(final String location) {
				// Logs the location of a video about to display; nothing else runs here.
				Print.OUT_ADVERTISE_DEBUGGING(String.format("WILL DISPLAY VIDEO '%s", location));

			}

		};
	}
}
