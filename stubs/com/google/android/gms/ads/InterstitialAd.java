/* Stand-in for the Google Mobile Ads SDK's InterstitialAd, for running offline under Robolectric: loads never fill and are reported as failed on the main looper, so nothing is ever shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * No ad can be fetched offline. The failure is posted, as the real load is asynchronous, and
	 * goes to the listener set when it is delivered: the game sets its listener after loadAd.
	 */
	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				AdListener listener = adListener;
				if (listener != null)
					listener.onAdFailedToLoad(AdRequest.NETWORK_ERROR);
			}
		});
	}

	/** Never true: no load ever fills. */
	public boolean isLoaded() {
		return false;
	}

	/** Nothing is loaded, so there is nothing to show. */
	public void show() {
	}
}
