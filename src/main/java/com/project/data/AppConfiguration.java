/*
 * Exposes app settings as static getters that read string, integer and boolean values from the
 * app's resources obtained through AppData. Nothing is cached: each call looks the value up again,
 * so AppData.singleton() must be able to return resources whenever any getter runs. A few getters
 * combine values: preference keys are built by appending a resource suffix to appKey, the ad
 * countdown switches on testMode, and showBanner mixes premium state with the banner flags.
 */
package com.project.data;

import android.content.res.Resources;

import ba.mygames.football_club_quiz_master.R;

import com.sollatia.framework.AppData;

public class AppConfiguration {

	/**
	 * Shared by every getter below, so where resources come from is decided in this one place.
	 */
	private static Resources resources(){
		return AppData.singleton().getResources();
	}

	/**
	 * This constant is separate from appName(), which reads R.string.app_name; the two are not
	 * linked in code.
	 */
	public static final String APP_NAME="Logo Quiz Football Teams"; //A friendly name for your app.

	public static String appName(){
		return resources().getString(R.string.app_name);
	}

	public static String xmlFileName(){
		return resources().getString(R.string.xmlFileName);	
	}

	public static String orderFileName(){
		return resources().getString(R.string.ordersFileName);
	}

	public static String appLink(){ //Your app link
		return resources().getString(R.string.app_link);
	} 
	public static String allAppsLink(){
		return resources().getString(R.string.all_apps_link);
	} 
	
	public static String likeLink(){
		return resources().getString(R.string.likeLink);
	} 
	
	public static String premiumID(){
		return resources().getString(R.string.premiumID);
	} 

	public static String analyticsPropertyId(){
		return resources().getString(R.string.analyticsPropertyId);
	} 

	public static String coins1000(){
		return resources().getString(R.string.coins_1000);
	} 

	public static int watchVideoPoints(){
		return resources().getInteger(R.integer.watchVideoPoints);
	} 	
	
	public static int buyPoints1(){
		return resources().getInteger(R.integer.buyPoints1);
	} 	
	
	public static int downloadPoints(){
		return resources().getInteger(R.integer.downloadPoints);
	} 	
	
	public static int likePoints(){
		return resources().getInteger(R.integer.likePoints);
	} 	
	
	public static int giftPoints(){
		return resources().getInteger(R.integer.giftPoints);
	} 	
	
	public static int answerQuestionPoints(){
		return resources().getInteger(R.integer.answerQuestionPoints);
	} 	
	
	public static int removeLetterPoints(){
		return resources().getInteger(R.integer.removeLetterPoints);
	} 	
	
	public static int showLetterPoints(){
		return resources().getInteger(R.integer.showLetterPoints);
	} 	
	
	public static int defaultLifelines(){
		return resources().getInteger(R.integer.defaultLifelines);
	} 	
	 	
	public static int defaultPointsValue(){ //The starting points for a player
		return resources().getInteger(R.integer.defaultPointsValue);
	} 	
	 	
	/**
	 * Reads the same integer resource as ColorConfiguration.resultInvalidtTextColor.
	 */
	public static int resultInvalidtTextColor(){
		return resources().getInteger(R.integer.resultInvalidtTextColor);
	} 	
	 	
	/**
	 * GameInfo adds this value on each correct answer when points are requested, to points in
	 * single mode or to multipleModePoints in multiple mode.
	 */
	public static int correctAnswerPoints(){ // How much points the user receives for every answer 
		return resources().getInteger(R.integer.correctAnswerPoints);
	} 	
	 	
	public static String gameInterstitialUnitId(){
		return resources().getString(R.string.gameInterstitialUnitId);
	} 

	public static String gameSmartBanner(){
		return resources().getString(R.string.gameSmartBanner);
	} 
	
	public static String appKey(){
		return resources().getString(R.string.appKey);
	} 

	/**
	 * Plain concatenation with no separator, so the result is appKey followed directly by the
	 * premium suffix resource.
	 */
	public static String appPremiumKey(){
		return	appKey() + resources().getString(R.string.premium);
	} 
	 
	/**
	 * Built the same way as appPremiumKey, with the recommandOtherGame suffix instead.
	 */
	public static String appRecommanOtherGameKey(){
		return	appKey() + resources().getString(R.string.recommandOtherGame);
	} 
	 	
	public static boolean orderedQuiz(){ // If quiz questions are random or ordered from start
		return resources().getBoolean(R.bool.orderedQuiz);
	} 
	 	
	public static boolean showAds(){
		return resources().getBoolean(R.bool.showAds);
	} 
	 	
	public static boolean useAdPreloading(){
		return resources().getBoolean(R.bool.useAdPreloading);
	} 
	 	
	public static long fullAdCountdown(){
		// The test countdown replaces the normal one whenever testMode is true; either int
		// resource is widened to long on return.
		if( testMode() )
			return resources().getInteger(R.integer.fullAdCountdownTest);

		return resources().getInteger(R.integer.fullAdCountdown);
	} 
	 	
	public static boolean useAdmob(){
		return resources().getBoolean(R.bool.useAdmob);
	} 
	 	
	public static boolean debugMode(){
		return resources().getBoolean(R.bool.debugMode);
	} 
	 	
	public static boolean supportLanguages(){
		return resources().getBoolean(R.bool.supportLanguages);
	} 
	 	
	public static boolean testMode(){
		return resources().getBoolean(R.bool.testMode);
	} 

	public static boolean debugPremiumMode(){
		return resources().getBoolean(R.bool.debugPremiumMode);
	} 

	public static int maxLettersInAnswersRow(){
		return resources().getInteger(R.integer.maxLettersInAnswersRow);
	} 
	
	public static boolean useModes(){
		return resources().getBoolean(R.bool.useModes);
	} 
	
	public static boolean isSlideMEApp(){
		return resources().getBoolean(R.bool.isSlideMEApp);
	} 

	public static boolean showShareFacebookIcon(){
		return resources().getBoolean(R.bool.showShareFacebookIcon);
	} 
	
	public static boolean useQuadratImage(){
		return resources().getBoolean(R.bool.useQuadratImage);
	} 
	
	 public  static boolean  showBottomBanner() { 
	  return resources().getBoolean(R.bool.showBottomBanner); 
	 } 

	 public  static boolean  showTopBanner() { 
	  return resources().getBoolean(R.bool.showTopBanner); 
	 }

	 public static boolean showBanner() {
	 		// A banner is shown only when the user is not premium, debugPremiumMode is off, and at
	 		// least one of the top or bottom flags is set; a premium user never gets one whatever
	 		// the flags say.
	 		return (!AppData.singleton().isPremium() && !debugPremiumMode() && (showTopBanner() || showBottomBanner()));
	 	}
	 
	 public  static float  bannerHeightPercentage() { 
       // The cast to float happens before dividing by 100, so an integer resource of 12 yields
       // 0.12f rather than the 0 that integer division would give.
       return (float)resources().getInteger(R.integer.bannerHeightPercentage)/100;
	 } 
	 

	public static String app1_name(){
		return resources().getString(R.string.app1_name);
	} 

	public static String app2_name(){
		return resources().getString(R.string.app2_name);
	} 

	public static String resetGameDataText() {
		return resources().getString(R.string.resetGameDataText);
	}	

	public static String resetGameDataTextOnFinish() {
		return resources().getString(R.string.resetGameDataTextOnFinish);
	}	

}
