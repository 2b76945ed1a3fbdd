/*
 * Contract shared by the ad providers: showing ads at game and main-menu points, setup from an
 * activity, lifecycle forwarding, prefetching, and back-press handling.
 */
package com.project.ad.network;

import android.app.Activity;

public interface MyAdNetworkInterface {
	public void showGameAd();
	public void showMainMenuAd();
	public void init(Activity myActivity);
	public void onCreate();
	public void onStart();
	public void onPause();
	public void onResume(boolean allowDisplayingAds);
	public void onDestroy();
	public void onStop();
	public void checkAndFetchAd();
	/**
	 * Returns whether the provider handled the back press.
	 */
	public boolean onBackPressed();
}
