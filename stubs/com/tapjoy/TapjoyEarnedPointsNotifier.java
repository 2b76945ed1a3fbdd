/* Stand-in for the Tapjoy SDK's TapjoyEarnedPointsNotifier, for running offline under Robolectric: told when points are earned. */
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier {

	void earnedTapPoints(int amount);
}
