/* Stand-in for the Google Mobile Ads SDK's AdRequest, for running offline under Robolectric: it only carries what the builder was given. */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

import android.location.Location;

public class AdRequest {

	/** The error code a load reports offline: no network to fetch an ad. */
	static final int NETWORK_ERROR = 2;

	final Location location;
	final List<String> testDevices;

	private AdRequest(Builder builder) {
		location = builder.location;
		testDevices = new ArrayList<String>(builder.testDevices);
	}

	public static class Builder {

		private Location location;
		private final List<String> testDevices = new ArrayList<String>();

		public Builder() {
		}

		/** A null location is allowed and means none is known. */
		public Builder setLocation(Location location) {
			this.location = location;
			return this;
		}

		public Builder addTestDevice(String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
