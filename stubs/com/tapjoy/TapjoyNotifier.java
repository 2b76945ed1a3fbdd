/* Stand-in for the Tapjoy SDK's TapjoyNotifier, for running offline under Robolectric: the point-balance callbacks. */
package com.tapjoy;

public interface TapjoyNotifier {

	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
