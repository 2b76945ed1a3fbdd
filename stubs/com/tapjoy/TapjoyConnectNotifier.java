/* Stand-in for the Tapjoy SDK's TapjoyConnectNotifier, for running offline under Robolectric: the connect result. */
package com.tapjoy;

public interface TapjoyConnectNotifier {

	void connectSuccess();

	void connectFail();
}
