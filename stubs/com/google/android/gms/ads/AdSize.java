/* Stand-in for the Google Mobile Ads SDK's AdSize, for running offline under Robolectric: only the smart banner size the game asks for. */
package com.google.android.gms.ads;

public class AdSize {

	/** Full screen width; -1 and -2 stand for "match the width" and "pick the height". */
	public static final AdSize SMART_BANNER = new AdSize(-1, -2);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
