/* Stand-in for the Google Mobile Ads SDK's AdView, for running offline under Robolectric: an empty view whose loads never fill and are reported as failed on the main looper. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A View here, a ViewGroup in the SDK.
 */
public class AdView extends View {

	/** Loads and reports the same way as an interstitial. */
	private final InterstitialAd loader;

	public AdView(Context context) {
		super(context);
		loader = new InterstitialAd(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
		loader.setAdListener(adListener);
	}

	public void loadAd(AdRequest adRequest) {
		loader.loadAd(adRequest);
	}
}
