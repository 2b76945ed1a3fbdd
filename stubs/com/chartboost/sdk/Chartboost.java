/* Stand-in for the Chartboost SDK's Chartboost, for running offline under Robolectric: caching always succeeds, and a shown ad is dismissed at once since nothing can be seen. */
package com.chartboost.sdk;

import java.util.HashSet;
import java.util.Set;

import android.app.Activity;

import com.chartboost.sdk.Model.CBError;

public class Chartboost {

	private static ChartboostDelegate delegate;
	private static final Set<String> cachedInterstitials = new HashSet<String>();
	private static final Set<String> cachedMoreApps = new HashSet<String>();

	private Chartboost() {
	}

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}

	/** Nothing to fetch again in the background offline; caching happens only when asked. */
	public static void setAutoCacheAds(boolean autoCache) {
	}

	/** A null delegate is allowed: every "should" then counts as true and no callback is made. */
	public static void setDelegate(ChartboostDelegate newDelegate) {
		delegate = newDelegate;
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	/** No ad view stays open, so the back press is never used. */
	public static boolean onBackPressed() {
		return false;
	}

	/**
	 * Always false in this stub; in the SDK it is true while a Chartboost view is on screen.
	 */
	public static boolean isAnyViewVisible() {
		return false;
	}

	public static boolean hasInterstitial(String location) {
		return cachedInterstitials.contains(location);
	}

	public static void cacheInterstitial(String location) {
		if (delegate != null && !delegate.shouldRequestInterstitial(location))
			return;
		cachedInterstitials.add(location);
		if (delegate != null)
			delegate.didCacheInterstitial(location);
	}

	public static void showInterstitial(String location) {
		if (!cachedInterstitials.contains(location)) {
			if (delegate != null)
				delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
			return;
		}
		if (delegate != null && !delegate.shouldDisplayInterstitial(location))
			return;
		// Forgotten before the callbacks, so a delegate that caches again from them keeps its ad.
		cachedInterstitials.remove(location);
		if (delegate != null) {
			delegate.didDisplayInterstitial(location);
			delegate.didDismissInterstitial(location);
			delegate.didCloseInterstitial(location);
		}
	}

	public static boolean hasMoreApps(String location) {
		return cachedMoreApps.contains(location);
	}

	public static void cacheMoreApps(String location) {
		if (delegate != null && !delegate.shouldRequestMoreApps(location))
			return;
		cachedMoreApps.add(location);
		if (delegate != null)
			delegate.didCacheMoreApps(location);
	}

	public static void showMoreApps(String location) {
		if (!cachedMoreApps.contains(location)) {
			if (delegate != null)
				delegate.didFailToLoadMoreApps(location, CBError.CBImpressionError.NO_AD_FOUND);
			return;
		}
		if (delegate != null && !delegate.shouldDisplayMoreApps(location))
			return;
		cachedMoreApps.remove(location);
		if (delegate != null) {
			delegate.didDisplayMoreApps(location);
			delegate.didDismissMoreApps(location);
			delegate.didCloseMoreApps(location);
		}
	}
}
