/* Stand-in for the Tapjoy SDK's TJEvent, for running offline under Robolectric: sending always makes a video ready, and showing it plays it through at once. */
package com.tapjoy;

import android.content.Context;

public class TJEvent {

	/** The view type Tapjoy reports for a video. */
	private static final int VIDEO_VIEW = 3;

	private final TJEventCallback callback;
	private boolean autoPresent;
	private boolean contentReady;

	public TJEvent(Context context, String name, String parameter, TJEventCallback callback) {
		this.callback = callback;
	}

	/** The content is local, so it is ready after send() either way. */
	public void enablePreload(boolean preload) {
	}

	public void enableAutoPresent(boolean autoPresent) {
		this.autoPresent = autoPresent;
	}

	/**
	 * Callbacks run before send returns, unlike the SDK, which answers after a network request.
	 */
	public void send() {
		contentReady = true;
		if (callback != null) {
			callback.sendEventCompleted(this, true);
			callback.contentIsReady(this, 0);
		}
		if (autoPresent)
			showContent();
	}

	public boolean isContentReady() {
		return contentReady;
	}

	/**
	 * Plays the ready video through. The content is used up before any callback runs, so a
	 * callback that shows this event again gets nothing and cannot recurse.
	 */
	public void showContent() {
		if (!contentReady)
			return;
		contentReady = false;
		TapjoyConnect connect = TapjoyConnect.getTapjoyConnectInstance();
		TapjoyViewNotifier viewNotifier = connect != null ? connect.viewNotifier : null;
		TapjoyVideoNotifier videoNotifier = connect != null ? connect.videoNotifier : null;

		if (callback != null)
			callback.contentDidShow(this);
		if (viewNotifier != null) {
			viewNotifier.viewWillOpen(VIDEO_VIEW);
			viewNotifier.viewDidOpen(VIDEO_VIEW);
		}
		if (videoNotifier != null) {
			videoNotifier.videoStart();
			videoNotifier.videoComplete();
		}
		if (viewNotifier != null) {
			viewNotifier.viewWillClose(VIDEO_VIEW);
			viewNotifier.viewDidClose(VIDEO_VIEW);
		}
		if (callback != null)
			callback.contentDidDisappear(this);
	}
}
