/*
 * Connects to Tapjoy when video ads are enabled, keeps one preloaded "getCoins" event for rewarded
 * video, and credits points when a video completes. On a successful connect it creates the event
 * without auto-present and installs notifiers for points, views and video. Those notifiers mostly
 * log, but closing a video view recreates the event so a fresh one preloads. showVideo plays the
 * event only if its content is ready. The videoCompleted flag is shared between showVideo and the
 * video notifier so that one video is credited once.
 */
package com.project.data;

import android.view.View;

import ba.mygames.football_club_quiz_master.GameScreenActivity;

import com.project.logic.Logic;
import com.sollatia.framework.AppData;
import com.sollatia.framework.Print;
import com.tapjoy.TJError;
import com.tapjoy.TJEvent;
import com.tapjoy.TJEventCallback;
import com.tapjoy.TJEventRequest;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyConnectNotifier;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoyVideoNotifier;
import com.tapjoy.TapjoyViewNotifier;

public class MyTapjoy implements View.OnClickListener,TapjoyNotifier,TJEventCallback
{
	private static MyTapjoy singleton=null;

	public static MyTapjoy singleton()
	{
		if(singleton==null)
		{
			singleton=new MyTapjoy();
		}
		return singleton;
	}
	
	public static void initializeSingleton()
	{
		singleton=new MyTapjoy();
	}
	
	public static boolean isSingletonInitialised()
	{
		return singleton!=null;
	}

	// Vars
	private TJEvent directPlayEvent;
	/**
	 * Credentials passed to requestTapjoyConnect in startTapjoy.
	 */
	String tapjoyAppID = "YOUR_TAPJOY_APP_ID";
	String tapjoySecretKey = "YOUR_TAPJOY_SECRET_KEY";
	
	String currencySecKey = "YOUR_CURRENCY_SECRET_KEY";

	/**
	 * Cleared when a video is shown, starts or fails, and set after points are credited, so
	 * repeated completion callbacks for one video add points once.
	 */
	private boolean videoCompleted=false;

	public void startTapjoy()
	{
		// When video ads are off, no connection is made, so no event exists and showVideo does
		// nothing.
		if(Logic.singleton().enableVideoAds)
		{
			GameScreenActivity activity = (GameScreenActivity) AppData.singleton().getActivity();
			TapjoyConnect.requestTapjoyConnect(activity.getApplicationContext(), tapjoyAppID, tapjoySecretKey, null,new TapjoyConnectNotifier()
			{
				@Override
				public void connectSuccess() {
					onConnectSuccess();

				}

				@Override
				public void connectFail() {
					onConnectFail();
				}
			});
		}
	}

	public void initVideoAd()
	{
		// Unlike the connect and view-close paths, which pass false, this one passes true for
		// auto-present.
		createVideoEvent(true);
	}

	public void showVideo()
	{
		// A null event, before a connect succeeds or with video ads off, skips silently with no
		// toast.
		if(directPlayEvent!=null)
		{
			Print.OUT_ADVERTISE_DEBUGGING("Tapjoy check video");
			if (directPlayEvent.isContentReady())
			{
				videoCompleted=false;
				directPlayEvent.showContent();
			} else {
				Print.OUT_ADVERTISE_DEBUGGING("No video ready");
				Print.TOAST_LONG("Video no available, try again later.");
			}
		}
	}

	public void showFullAd()
	{

	}

	public void createBackupInterstitial(boolean autoPresent)
	{
	}

	/**
	 * Replaces directPlayEvent each time, so callbacks for an earlier event no longer match it and
	 * are logged as "Unknown" by getContentName.
	 */
	public void createVideoEvent(boolean autoPresent)
	{
		if(Logic.singleton().enableVideoAds)
		{
			GameScreenActivity activity = (GameScreenActivity) AppData.singleton().getActivity();
			directPlayEvent = new TJEvent(activity, "getCoins","Extra 50 Coins", this);
			directPlayEvent.enablePreload(true);
			directPlayEvent.enableAutoPresent(autoPresent);
			directPlayEvent.send();
		}
	}

	public void onConnectSuccess()
	{
		Print.OUT_ADVERTISE_DEBUGGING("Tapjoy Connected");

		// create TJC event
		createVideoEvent(false);

		// These notifiers are registered only after a successful connect, so nothing is credited
		// before then.
		TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(new TapjoyEarnedPointsNotifier() {
			@Override
			public void earnedTapPoints(int amount) {
				Print.OUT_ADVERTISE_DEBUGGING("You've just earned " + amount + " Tap Points!");
			}
		});

		TapjoyConnect.getTapjoyConnectInstance().setTapjoyViewNotifier(new TapjoyViewNotifier() {
			@Override
			public void viewWillOpen(int viewType) {
				Print.OUT_ADVERTISE_DEBUGGING(getViewName(viewType) + " is about to open");
			}

			@Override
			public void viewWillClose(int viewType) {
				Print.OUT_ADVERTISE_DEBUGGING(getViewName(viewType) + " is about to close");
			}

			@Override
			public void viewDidOpen(int viewType) {
				Print.OUT_ADVERTISE_DEBUGGING(getViewName(viewType) + " did open");
			}

			@Override
			public void viewDidClose(int viewType) {
				Print.OUT_ADVERTISE_DEBUGGING(getViewName(viewType) + " did close");
				// 3 is the video view type
				if (viewType == 3) {
					createVideoEvent(false);
				}
			}
		});

		TapjoyConnect.getTapjoyConnectInstance().setVideoNotifier(new TapjoyVideoNotifier() {
			@Override
			public void videoStart() {
				Print.OUT_ADVERTISE_DEBUGGING("video has started");
				videoCompleted=false;
			}

			@Override
			public void videoError(int statusCode) {
				Print.OUT_ADVERTISE_DEBUGGING("there was an error with the video: " + statusCode);
				videoCompleted=false;
			}

			@Override
			public void videoComplete() {
				Print.OUT_ADVERTISE_DEBUGGING("video has completed");
				if(!videoCompleted)
				{
					// Points come from configuration, not from the Tap Points amount reported by
					// the earned-points notifier, which is only logged.
					GameInfo.singleton().increasePoints( AppConfiguration.watchVideoPoints());
					if(!videoCompleted)
					{
						videoCompleted=true;
					}
				}
			}
		});
	}



	/**
	 * Compares by identity against the current event, not by name.
	 */
	private String getContentName(TJEvent e) {
		if (e == directPlayEvent)
			return "VideoAdd";
		else {
			return "Unknown";
		}
	}

	/**
	 * Only logs; nothing retries the connection here.
	 */
	public void onConnectFail()
	{
		Print.ERROR("Tapjoy connect call failed.");
	}
	
	@Override
	public void contentDidDisappear(TJEvent event) {
		Print.OUT_ADVERTISE_DEBUGGING(getContentName(event) + " contentDidDisappear");
	}

	@Override
	public void contentDidShow(TJEvent event) {
		Print.OUT_ADVERTISE_DEBUGGING(getContentName(event) + " contentDidShow");
	}

	@Override
	public void contentIsReady(TJEvent event, int status) {
		Print.OUT_ADVERTISE_DEBUGGING(getContentName(event) + " Content is Ready");

	}

	@Override
	public void didRequestAction(TJEvent event, TJEventRequest request) {
		Print.OUT_ADVERTISE_DEBUGGING(getContentName(event) + " didRequestAction");

	}

	@Override
	public void sendEventCompleted(TJEvent event, boolean contentAvailable) {
		Print.OUT_ADVERTISE_DEBUGGING(getContentName(event) + " sendEventCompleted");
	}

	@Override
	public void sendEventFail(TJEvent event , TJError error) {
		Print.OUT_ADVERTISE_DEBUGGING(getContentName(event)+" sendEventFail");
	}

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		Print.OUT_ADVERTISE_DEBUGGING("getUpdatePoints " +currencyName + " and " +pointTotal);

	}

	@Override
	public void getUpdatePointsFailed(String error) {
		Print.OUT_ADVERTISE_DEBUGGING("getUpdatePointsFailed " +error);

	}

	@Override
	public void onClick(View v) {
		Print.OUT_ADVERTISE_DEBUGGING("On Click");

	}


	/**
	 * Maps the view type codes seen in the notifier callbacks to log labels; an unlisted code such
	 * as 2 yields "undefined type: 2".
	 */
	public String getViewName(int type) {
		String name;
		switch (type) {
		case 3:
			name = "video_ad";
			break;
		case 0:
			name = "offer wall ad";
			break;
		case 1:
			name = "fullscreen ad";
			break;
		case 4:
			name = "event";
			break;
		default:
			name = "undefined type: " + type;
		}
		return name;
	}



}
