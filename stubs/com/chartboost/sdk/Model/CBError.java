/* Stand-in for the Chartboost SDK's CBError, for running offline under Robolectric: only the two error kinds the delegate receives. */
package com.chartboost.sdk.Model;

public class CBError {

	/** Why an ad could not be loaded or shown. */
	public enum CBImpressionError {
		INTERNAL,
		INTERNET_UNAVAILABLE,
		NETWORK_FAILURE,
		NO_AD_FOUND
	}

	/** Why a click could not be recorded. */
	public enum CBClickError {
		INTERNAL,
		URI_INVALID,
		URI_UNRECOGNIZED
	}
}
