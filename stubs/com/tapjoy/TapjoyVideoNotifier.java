/* Stand-in for the Tapjoy SDK's TapjoyVideoNotifier, for running offline under Robolectric: told when a video starts, fails or completes. */
package com.tapjoy;

public interface TapjoyVideoNotifier {

	void videoStart();

	void videoError(int statusCode);

	void videoComplete();
}
