/*
 * Sells a 1000-coin in-app product through an InAppBilling helper and reacts to the helper's
 * listener callbacks. A single shared instance holds the helper. The helper is created on the
 * first buy or consume call from the current activity, together with a public key built from
 * string fragments and a fixed request code. A successful purchase starts a consume of the same
 * product and credits 1000 points, while an already-owned item is only consumed. The host activity
 * must forward onActivityResult, onBackPressed and onDestroy so the helper receives results and is
 * disposed.
 */
package com.android.vending.billing;

import android.content.Intent;

import ba.mygames.football_club_quiz_master.GameScreenActivity;

import com.project.data.AppConfiguration;
import com.project.data.GameInfo;
import com.sollatia.framework.AppData;
import com.sollatia.framework.Print;

public class MyBilling implements InAppBilling.InAppBillingListener{

	/**
	 * singleton() creates this lazily, but initializeSingleton() always replaces it, dropping any
	 * helper held by the previous instance.
	 */
	private static MyBilling singleton = null;
	
	/**
	 * This code is handed to the helper, and onActivityResult forwards only results that carry it.
	 */
	private static final int PURCHASE_REQUEST_CODE = 1;
	private InAppBilling inAppBilling;
	
	public static MyBilling singleton() {
		if(singleton==null){
			singleton = new MyBilling();
		}
		return singleton;
	}
	
	public static void initializeSingleton(){
		singleton = new MyBilling();
	}
	
	public static boolean isSingletonInitialised() {
		return singleton != null;
	}
	
	private final String key1, key7, key3, key4, key8, key2, key6, key5;
	
	MyBilling() {		
					key1 = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwjf+UGiJcVnlNtpX7iE";
					key7 = "0dg2DFB3+g8aWqYEQUJ8gIZRB42xnTdoFlzzT";
					key3 = "3J4EbEhHCY0IxB7jK3wWEa90VHyCkhPQdwra43CYYENHoHybvWGvksfLmbUGdESQyW8Hc";
					key4 = "r/Yw+OeifLgnmqTS7/1p3+awJmZEMKJTtSH3psm46pu5c0dXxZ";
					key8 = "xTI8IDje6AqPFyEDwIDAQAB";
					key2 = "64bl4siv8U9rgqKxk0ytm2UZuMHTAFxq9sNSowyXWJYxc5ZOoVUO";
					key6 = "xwh4qJhdlNmMQVH3NPt16bYJ7gMyV5jyi+cB35YGUi45B29BKh";
					key5 = "QSvK22sSdSYm8LsmQYO82i9txar4WByYlUtosHOi8OGwPIEE";
					
	    // the key parts are joined in numeric order
	    applicationPublicKey = new String(key1+key2+key3+key4+
	                   key5+key6+key7+key8);
	    
	    // Java runs field initializers before the constructor body, so these configured ids
	    // replace the placeholder initial values below, whatever order the declarations appear in.
	    PRODUCT_SKU_1000 = AppConfiguration.coins1000();
	    PRODUCT_SKU_PREMIUM = AppConfiguration.premiumID();
	}
	
	private String PRODUCT_SKU_1000 = "TODO";
	private String PRODUCT_SKU_PREMIUM = "TODO";
	
	/**
	 * Assigned once in the constructor and passed to every InAppBilling this instance creates.
	 */
	private final String applicationPublicKey;
	
	
	/**
	 * Differs from consumeProduct only in the final flag, which is false here and true there; both
	 * use the "inapp" type and the same SKU.
	 */
	public void buyProduct(){
		// The helper is built once and reused; the current activity must be a GameScreenActivity
		// or the cast throws ClassCastException.
		if(inAppBilling==null)
			inAppBilling = new InAppBilling((GameScreenActivity) AppData.singleton().getActivity(), this, applicationPublicKey, PURCHASE_REQUEST_CODE);
		inAppBilling.startServiceConnection("inapp", PRODUCT_SKU_1000, false);
    }
	
	public void consumeProduct(){
		if(inAppBilling==null)
			inAppBilling = new InAppBilling((GameScreenActivity) AppData.singleton().getActivity(), this, applicationPublicKey, PURCHASE_REQUEST_CODE);
		
		inAppBilling.startServiceConnection("inapp", PRODUCT_SKU_1000, true);
  	    
	}
	
	@Override
	public void inAppBillingBuySuccsess() {
		// Points are credited here on purchase, not in inAppBillingConsumeSuccsess, which only
		// logs.
		consumeProduct();
		GameInfo.singleton().increasePoints(1000);
		Print.TOAST_SHORT("Great! You received extra 1000 coins");
	}
	
	@Override
	public void inAppBillingItemAlreadyOwned() {
		Print.OUT("inAppBillingItemAlreadyOwned");
		// An owned item is consumed without crediting any points.
		consumeProduct();
	}
	
	@Override
	public void inAppBillingCanceled() {
		Print.TOAST_SHORT("Purchase canceled");
	}
	
	
	@Override
	public void inAppBillingConsumeSuccsess() {
		Print.OUT("inAppBillingConsumeSuccsess");
	}
	
	@Override
	public void inAppBillingItemNotOwned() {
		Print.OUT("inAppBillingItemNotOwned");
	}
	
	@Override
	public void inAppBillingFailure(String errorMessage) {
		Print.TOAST_SHORT("Purchase or consume process failed.\n" + errorMessage);
	}

	/**
	 * Results arriving before any helper exists, or with another request code, are ignored.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Pass on the activity result to the helper for handling
		if (inAppBilling != null && requestCode == PURCHASE_REQUEST_CODE)
			inAppBilling.onActivityResult(resultCode, data);
	}
	

	public void onBackPressed() {
		// Does nothing until a buy or consume call has created the helper.
		if (inAppBilling != null) {
			inAppBilling.dispose();
		}
	}

	
	public void onDestroy() {
		if (inAppBilling != null) {
			inAppBilling.dispose();
		}
	}


}
