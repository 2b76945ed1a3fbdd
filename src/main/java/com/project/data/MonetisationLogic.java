/*
 * Chooses an interstitial ad network, forwards the activity's lifecycle calls to it and shows a
 * game ad each time a countdown ends. The constructor builds the Admob network when configuration
 * allows it, otherwise the backup one, and failedShowingPrimaryAd can switch between them later.
 * onResume starts the countdown if none is running and asks the network to fetch an ad. onPause
 * cancels both timers so the next resume starts a full delay. When the countdown ends, the ad is
 * shown either directly or after a short loading dialog, and the preloading path then starts the
 * next countdown.
 */
package com.project.data;

import android.os.CountDownTimer;

import ba.mygames.football_club_quiz_master.GameScreenActivity;

import com.project.ad.network.MyAdNetworkInterface;
import com.project.ad.network.MyAdmobAdNetwork;
import com.project.ad.network.MyBackupAdNetwork;
import com.project.logic.Logic;
import com.sollatia.framework.AppData;
import com.sollatia.framework.Print;

public class MonetisationLogic
{
	private static MonetisationLogic singleton=null;
	
	/**
	 * Creates the instance on first use; initializeSingleton, by contrast, always replaces any
	 * existing instance along with its timers and network.
	 */
	public static MonetisationLogic singleton()
	{
		if(singleton==null)
		{
			singleton=new MonetisationLogic();
		}
		return singleton;
	}
	
	public static void initializeSingleton()
	{
		singleton=new MonetisationLogic();
	}
	
	public static boolean isSingletonInitialised()
	{
		return singleton!=null;
	}

	
	
	/**
	 * Timer for the delay between game interstitials; null means no cycle is running, which is the
	 * only case in which startInterstitialCountDown creates one.
	 */
	public CountDownTimer interstitialCountDown=null;
	/**
	 * Short timer that keeps the loading dialog up before a preloaded ad is shown; onPause cancels
	 * it.
	 */
	public CountDownTimer showInsterialTimer=null;
	public final int PRIMATY_AD_ATTEMPTS=3;
	
	public void reinitCountDown()
	{
		interstitialCountDown=null;
		startInterstitialCountDown();
	}
	
	/**
	 * Passed to the network on resume and then cleared; every ad display path here also sets it to
	 * false.
	 */
	public boolean showAdOnResume=false;
	
	
	MyAdNetworkInterface myAdInterstitialInterface=null;



	MonetisationLogic()
	{
		initInterface(true);
	}

	/**
	 * Only builds the network object and does not call its init or onCreate, so a caller that
	 * switches networks later, as failedShowingPrimaryAd does, must call those itself.
	 */
	public void initInterface(boolean forceAdmob)
	{
		myAdInterstitialInterface=null;

		if(AppConfiguration.useAdmob() && forceAdmob)
		{

			myAdInterstitialInterface=new MyAdmobAdNetwork();
		}else{
			myAdInterstitialInterface=new MyBackupAdNetwork();
		}

	}

	int attempt=1;
	/**
	 * With useAdmob on, attempts 1 and 2 give false and build the backup network, and from attempt
	 * 3 on Admob is built again; attempt only grows, so every later failure reselects Admob.
	 */
	public void failedShowingPrimaryAd()
	{
		if(AppConfiguration.useAdmob())
		{
			initInterface(attempt>=PRIMATY_AD_ATTEMPTS);
			myAdInterstitialInterface.init(AppData.singleton().getActivity());
			myAdInterstitialInterface.onCreate();
			attempt++;
		}
	}
	
	public void init(GameScreenActivity mainActivity)
	{
		Print.OUT_ADVERTISE_DEBUGGING("Monetisation init");
		MyTapjoy.singleton().startTapjoy();

		myAdInterstitialInterface.init(AppData.singleton().getActivity());
	}

	public void onResume()
	{
		myAdInterstitialInterface.onResume(showAdOnResume);
		Print.OUT_ADVERTISE_DEBUGGING("onResume firtOnResume: "+showAdOnResume);
		// A resume after a pause finds null and restarts the full delay, while a resume without a
		// pause keeps the running countdown.
		if(interstitialCountDown==null)
		{
			startInterstitialCountDown();
		}
		showAdOnResume=false;
		myAdInterstitialInterface.checkAndFetchAd();
	}

	public void onPause()
	{
		myAdInterstitialInterface.onPause();

		if(showInsterialTimer!=null){
			showInsterialTimer.cancel();
			showInsterialTimer=null;
		}
		// Nulling the timers lets the next onResume start a fresh countdown.
		if(interstitialCountDown!=null)
		{
			interstitialCountDown.cancel();
			interstitialCountDown=null;
		}
	}

	public void onCreate() {
		myAdInterstitialInterface.onCreate();

	}
	public void onStart()
	{
		myAdInterstitialInterface.onStart();
	}
	public void onStop()
	{
		myAdInterstitialInterface.onStop();
	}

	public void onDestroy()
	{
		myAdInterstitialInterface.onDestroy();
	}

	public boolean onBackPressed()
	{
		return myAdInterstitialInterface.onBackPressed();
	}


	public void showMainMenuFullAdd(boolean taskFinishView, int currentView)
	{
		Print.OUT_ADVERTISE_DEBUGGING("showFullAdd inMain ");
		boolean show=(Logic.singleton().next(100)<55);
		if(show)
		{
			myAdInterstitialInterface.showMainMenuAd();
			showAdOnResume = false;
		}
	}

	public void startInterstitialCountDown()
	{
		if(interstitialCountDown==null)
		{
			Print.OUT_ADVERTISE_DEBUGGING("Start new countdown in secs "+AppConfiguration.fullAdCountdown()/60000.0f);
			interstitialCountDown=new CountDownTimer(AppConfiguration.fullAdCountdown(), 10000)
			{
				public void onTick(long millisUntilFinished) { }
				public void onFinish()
				{
					Print.OUT_ADVERTISE_DEBUGGING("Countdown finished, showing ad");

					// Without preloading, the finished timer stays in interstitialCountDown, so no
					// new cycle starts until onPause or resetCountdown clears it; the preloading
					// path restarts the cycle itself.
					if(!AppConfiguration.useAdPreloading())
					{
						myAdInterstitialInterface.showGameAd();
					}else{
						showInsterialWithPreloading();
					}

					showAdOnResume=false;
				}
			}.start();
		}
	}

	public void showInsterialWithPreloading()
	{
		Print.OUT_ADVERTISE_DEBUGGING("showInsterialWithPreloading ");
		GameScreenActivity activity=(GameScreenActivity)AppData.singleton().getActivity();
		activity.showAdLoadingDialog();
		// 700 ms timer with 100 ms ticks that do nothing; only onFinish acts.
		showInsterialTimer=new CountDownTimer(700, 100)
		{
			public void onTick(long millisUntilFinished) { }
			public void onFinish()
			{
				Print.OUT_ADVERTISE_DEBUGGING("Ready to show interstitial ");
				GameScreenActivity activity=(GameScreenActivity)AppData.singleton().getActivity();
				activity.cancelAdLoadingDialog();
				myAdInterstitialInterface.showGameAd();

				resetCountdown();

			}
		}.start();
	}

	/**
	 * Cancels before dropping the reference so the old timer cannot also fire an ad alongside the
	 * new one.
	 */
	public void resetCountdown()
	{
		if(interstitialCountDown!=null){
			interstitialCountDown.cancel();
		}
		interstitialCountDown=null;
		startInterstitialCountDown();
	}
	
	public void showVideoAdd()
	{
		showAdOnResume=false;
		MyTapjoy.singleton().showVideo();
	}
	

	public void videoAdsInit()
	{
		MyTapjoy.singleton().initVideoAd();
	}

}
