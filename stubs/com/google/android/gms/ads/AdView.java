/* Stand-in for the Google Mobile Ads SDK's AdView, for running offline under Robolectric: an empty view whose loads never fill and are reported as failed on the main looper. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {

	private String adUnitId;
	private AdSize adSize;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * No ad can be fetched offline. The failure is posted, as the real load is asynchronous, and
	 * goes to the listener set when it is delivered, not when the load was asked for.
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
}
