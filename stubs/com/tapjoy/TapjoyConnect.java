/* Stand-in for the Tapjoy SDK's TapjoyConnect, for running offline under Robolectric: connecting always succeeds at once, and the instance keeps the notifiers TJEvent reports to. */
package com.tapjoy;

import java.util.Hashtable;

import android.content.Context;

public class TapjoyConnect {

	private static TapjoyConnect instance;

	TapjoyViewNotifier viewNotifier;
	TapjoyVideoNotifier videoNotifier;

	/** The flags may be null; none change anything offline. */
	public static void requestTapjoyConnect(Context context, String appId, String secretKey, Hashtable<String, ?> flags, TapjoyConnectNotifier notifier) {
		instance = new TapjoyConnect();
		if (notifier != null)
			notifier.connectSuccess();
	}

	/** Null until requestTapjoyConnect has been called. */
	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	/** Nothing is earned offline but videos, and those are reported to the video notifier. */
	public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
	}

	public void setTapjoyViewNotifier(TapjoyViewNotifier notifier) {
		viewNotifier = notifier;
	}

	public void setVideoNotifier(TapjoyVideoNotifier notifier) {
		videoNotifier = notifier;
	}
}
