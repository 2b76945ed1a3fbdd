/* Stand-in for the Google Mobile Ads SDK's AdListener, for running offline under Robolectric: every callback does nothing unless overridden. */
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
