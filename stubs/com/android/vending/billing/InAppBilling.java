/* Stand-in for the game's in-app billing helper, for running offline under Robolectric: nothing is ever paid for unless a test says so, and answers come back at once. */
package com.android.vending.billing;

import java.util.HashSet;
import java.util.Set;

import android.app.Activity;
import android.content.Intent;

public class InAppBilling {

	public interface InAppBillingListener {

		void inAppBillingBuySuccsess();

		void inAppBillingItemAlreadyOwned();

		void inAppBillingCanceled();

		void inAppBillingConsumeSuccsess();

		void inAppBillingItemNotOwned();

		void inAppBillingFailure(String errorMessage);
	}

	private static boolean paid = false;
	private static final Set<String> ownedSkus = new HashSet<String>();

	private final InAppBillingListener listener;

	public InAppBilling(Activity activity, InAppBillingListener listener, String publicKey, int requestCode) {
		this.listener = listener;
	}

	/**
	 * TEST ONLY: the game's own code must never call this. Says whether purchases go through
	 * (false, the default, cancels every purchase) and clears what was owned, so each test starts
	 * with nothing bought.
	 */
	public static void setPaidForTest(boolean paidForTest) {
		paid = paidForTest;
		ownedSkus.clear();
	}

	/**
	 * Buys the sku, or consumes it when consume is true. The answer goes to the listener before
	 * this returns.
	 */
	public void startServiceConnection(String itemType, String sku, boolean consume) {
		if (sku == null || sku.length() == 0) {
			listener.inAppBillingFailure("No product id given.");
		} else if (consume) {
			if (ownedSkus.remove(sku))
				listener.inAppBillingConsumeSuccsess();
			else
				listener.inAppBillingItemNotOwned();
		} else if (ownedSkus.contains(sku)) {
			listener.inAppBillingItemAlreadyOwned();
		} else if (paid) {
			ownedSkus.add(sku);
			listener.inAppBillingBuySuccsess();
		} else {
			listener.inAppBillingCanceled();
		}
	}

	/** No purchase screen is ever started, so there is no result to read. */
	public void onActivityResult(int resultCode, Intent data) {
	}

	/** There is no connection to close: each call answers at once. */
	public void dispose() {
	}
}
