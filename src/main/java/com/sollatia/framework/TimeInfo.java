package com.sollatia.framework;

public class TimeInfo {

	public static float minutes(long myTimer){
		// Integer division happens before the float conversion, so 90000 ms gives 1.0, not 1.5.
		return myTimer/(1000*60);
	}
	
	public static float minutesToCurrent(long myTimer){
		return (System.currentTimeMillis() - myTimer)/(1000*60);
	}
	
	public static float secs(long myTimer){
		return (myTimer)/(1000);
	}
	
	
}
