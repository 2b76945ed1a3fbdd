/* Stand-in for the Google Mobile Ads SDK's AdRequest, for running offline under Robolectric: nothing is fetched, so what the builder is given is not kept. */
package com.google.android.gms.ads;

import android.location.Location;

public class AdRequest {

	/** The error code a load reports offline: no network to fetch an ad. */
	static final int NETWORK_ERROR = 2;

	public static class Builder {

		/** A null location is allowed and means none is known. */
		public Builder setLocation(Location location) {
			return this;
		}

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
