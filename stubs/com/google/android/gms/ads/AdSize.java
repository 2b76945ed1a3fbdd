/* Stand-in for the Google Mobile Ads SDK's AdSize, for running offline under Robolectric: only the smart banner size the game asks for. */
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();
}
