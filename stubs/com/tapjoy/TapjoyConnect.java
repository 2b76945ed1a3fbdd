/* Stand-in for the Tapjoy SDK's TapjoyConnect, for running offline under Robolectric: connecting always succeeds at once, and the instance keeps the notifiers TJEvent reports to. */
package com.tapjoy;

import java.util.Hashtable;

import android.content.Context;

public class TapjoyConnect {

	private static TapjoyConnect instance;

	final Context context;
	final String appId;
	final String secretKey;
	TapjoyEarnedPointsNotifier earnedPointsNotifier;
	TapjoyViewNotifier viewNotifier;
	TapjoyVideoNotifier videoNotifier;

	private TapjoyConnect(Context context, String appId, String secretKey) {
		this.context = context;
		this.appId = appId;
		this.secretKey = secretKey;
	}

	/** The flags may be null; none change anything offline. */
	public static void requestTapjoyConnect(Context context, String appId, String secretKey, Hashtable<String, ?> flags, TapjoyConnectNotifier notifier) {
		instance = new TapjoyConnect(context, appId, secretKey);
		if (notifier != null)
			notifier.connectSuccess();
	}

	/** Null until requestTapjoyConnect has been called. */
	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
		earnedPointsNotifier = notifier;
	}

	public void setTapjoyViewNotifier(TapjoyViewNotifier notifier) {
		viewNotifier = notifier;
	}

	public void setVideoNotifier(TapjoyVideoNotifier notifier) {
		videoNotifier = notifier;
	}
}
