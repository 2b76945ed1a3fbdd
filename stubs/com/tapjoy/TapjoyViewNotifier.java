/* Stand-in for the Tapjoy SDK's TapjoyViewNotifier, for running offline under Robolectric: told when a Tapjoy view opens and closes (3 is the video view). */
package com.tapjoy;

public interface TapjoyViewNotifier {

	void viewWillOpen(int viewType);

	void viewWillClose(int viewType);

	void viewDidOpen(int viewType);

	void viewDidClose(int viewType);
}
