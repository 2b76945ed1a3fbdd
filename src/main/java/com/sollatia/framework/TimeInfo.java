/*
 * Converts millisecond durations or timestamps into fractional minutes or seconds.
 */
package com.sollatia.framework;

public class TimeInfo {

	public static float minutes(long myTimer){
		return myTimer/(1000*60f);
	}
	
	public static float minutesToCurrent(long myTimer){
		// Time elapsed since a timestamp; for example, 90000 ms ago gives 1.5.
		return (System.currentTimeMillis() - myTimer)/(1000*60f);
	}
	
	public static float secs(long myTimer){
		return (myTimer)/(1000f);
	}
	
	
}
