/*
 * Runs the whole quiz in one activity. onCreate binds AppData to this context, creates the data,
 * logic, monetisation and billing singletons, inflates one layout, wires its listeners and opens
 * the main menu. Screens are sibling views that switchMainView toggles, and it stores the shown
 * index in currentView so that back handling and backToMainMenu know where the player is. onPause
 * saves Logic and GameInfo, and the other lifecycle and result calls are passed on to
 * MonetisationLogic and MyBilling.
 */
package ba.mygames.football_club_quiz_master;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.android.vending.billing.MyBilling;
import com.google.android.gms.ads.InterstitialAd;
import com.project.data.AppConfiguration;
import com.project.data.GameInfo;
import com.project.data.MonetisationLogic;
import com.project.data.MyTapjoy;
import com.project.layout.GameFinishedLayout;
import com.project.layout.GameGetCoinsLayout;
import com.project.layout.GameLayoutManager;
import com.project.layout.GameMultipleModeLayout;
import com.project.layout.MainMenuLayoutManager;
import com.project.logic.Logic;
import com.project.logic.QuizLogic;
import com.sollatia.framework.AppData;
import com.sollatia.framework.Print;

/**
 * The one activity: every screen is a view of its layout, shown by switchMainView.
 */
public class GameScreenActivity extends Activity
{
	/**
	 * Each view's position in this array is the screen number that switchMainView, onBackPressed
	 * and backToMainMenu use, so reordering it changes which view each number shows.
	 */
	private static final int[] SCREENS = { R.id.maineMenuLayout, R.id.gameLayout,
			R.id.gameFinishedLayout, R.id.gameGetCoinsMainLayout };

	/**
	 * Index into SCREENS of the shown screen; only switchMainView writes it.
	 */
	private int currentView = 0;
	/**
	 * Holds the open loading dialog so it can be dismissed later; it is null when none is shown.
	 */
	private ProgressDialog adLoadingDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// AppData needs this context first, because ImageCreator reaches resources through
		// AppData.singleton().
		AppData.singleton().initContext(this);
		AppData.singleton().initData(AppConfiguration.appKey(),
				AppConfiguration.appPremiumKey(),
				AppConfiguration.appRecommanOtherGameKey());

		// A new start reads the saved progress again
		GameInfo.initializeSingleton();
		Logic.initializeSingleton();
		MonetisationLogic.initializeSingleton();
		MyTapjoy.initializeSingleton();
		MyBilling.initializeSingleton();
		Logic.singleton().init();

		// The layout must be set before setListeners and switchMainView, because findViewById
		// returns null until then.
		setContentView(R.layout.game_screen);
		MainMenuLayoutManager.setMainMenuLayout();
		GameLayoutManager.setGameLayout();
		GameInfo.singleton().updateStatistic();
		setListeners();

		MonetisationLogic.singleton().init(this);
		MonetisationLogic.singleton().onCreate();

		switchMainView(0);
	}

	private void setListeners()
	{
		findViewById(R.id.nextIcon).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nextQuestion();
			}
		});

		findViewById(R.id.imageBackTop).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backToMainMenu();
			}
		});

		View.OnClickListener modeListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The mode is switched only when the tapped icon's tag differs from the current
				// mode, so tapping the active icon keeps that mode. The save runs either way,
				// which lets the choice survive a restart.
				if (GameInfo.singleton().quizMode() != v.getTag())
					GameInfo.singleton().switchGameMode();
				GameInfo.singleton().save();
			}
		};
		findViewById(R.id.slowModeIcon).setOnClickListener(modeListener);
		findViewById(R.id.fastModeIcon).setOnClickListener(modeListener);

		findViewById(R.id.resetGameIcon).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(GameScreenActivity.this)
						.setMessage(AppConfiguration.resetGameDataText())
						.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								resetGame();
							}
						})
						.setNegativeButton(android.R.string.no, null).show();
			}
		});

		View.OnClickListener otherAppsListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(AppConfiguration.allAppsLink())));
			}
		};
		// All six views of both app boxes share one listener and open the same link.
		int[] otherApps = { R.id.app1Box, R.id.app1Icon, R.id.app1Text,
				R.id.app2Box, R.id.app2Icon, R.id.app2Text };
		for (int id : otherApps)
			findViewById(id).setOnClickListener(otherAppsListener);
	}

	/** 0 main menu, 1 game, 2 correct screen, 3 get coins; the banner stays */
	public void switchMainView(int view)
	{
		// Every screen but the chosen one is set GONE. An index outside 0 to 3 hides them all but
		// is still stored in currentView.
		for (int i = 0; i < SCREENS.length; i++)
			findViewById(SCREENS[i]).setVisibility(i == view ? View.VISIBLE : View.GONE);
		currentView = view;

		// Screen 2 starts in its correct-answer form; showGameCompleted switches it to the
		// finished text right after this call.
		if (view == 2)
		{
			findViewById(R.id.correctIcon).setVisibility(View.VISIBLE);
			findViewById(R.id.gameFinishedText).setVisibility(View.GONE);
			GameFinishedLayout.animateOnVisibility(true);
		}
		else if (view == 3)
			GameGetCoinsLayout.updateCoinsRows();
	}

	public void startGame(View v)
	{
		// Fast mode restarts its points and lifelines on each start. Single mode continues from
		// the saved question, unless the last one is already answered, in which case the
		// completion dialog shows instead of a question.
		if (GameInfo.singleton().isMultipleQuizMode())
		{
			GameInfo.singleton().resetStatistic();
			GameMultipleModeLayout.updateLifelines(true);
		}
		else if (Logic.singleton().lastQuestion())
		{
			showGameCompleted();
			return;
		}
		switchMainView(1);
		Logic.singleton().setTask();
	}

	private void nextQuestion()
	{
		Button correctCount = (Button) findViewById(R.id.correctCount);
		// Restores the badge, which a paid hint leaves showing minus the cost in red; with 10
		// points per answer it reads " + 10".
		correctCount.setText(" + " + AppConfiguration.correctAnswerPoints());
		correctCount.setTextColor(Color.WHITE);

		// the correct screen comes only in single mode, where startGame shows the next question
		startGame(null);
	}

	private void showGameCompleted()
	{
		switchMainView(2);
		// a view that keeps an animation is drawn even when gone
		findViewById(R.id.correctIcon).clearAnimation();
		findViewById(R.id.correctIcon).setVisibility(View.GONE);
		findViewById(R.id.gameFinishedText).setVisibility(View.VISIBLE);

		// The dialog cannot be cancelled, so the player must choose: yes resets and starts again
		// from the first question, no returns to the menu with the game still completed.
		new AlertDialog.Builder(this)
				.setMessage(AppConfiguration.resetGameDataTextOnFinish())
				.setCancelable(false)
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						resetGame();
						startGame(null);
					}
				})
				.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						backToMainMenu();
					}
				}).show();
	}

	private void resetGame()
	{
		// Clears question progress and statistics; after this a single-mode start begins at
		// question 1 with the default points, as the tests expect.
		Logic.singleton().reset();
		GameInfo.singleton().resetStatistic();
	}

	private void backToMainMenu()
	{
		// The screen is read before switchMainView overwrites currentView, so the ad logic learns
		// where the player came from and whether it was screen 2.
		int view = currentView;
		switchMainView(0);
		GameInfo.singleton().updateStatistic();
		MonetisationLogic.singleton().showMainMenuFullAdd(view == 2, view);
	}

	public void multipleModeGameFinished()
	{
		// Points are read before resetStatistic clears them. For example, one right answer gives
		// 10, which the alert shows while GameInfo already holds 0.
		int points = GameInfo.singleton().multipleModePoints();

		GameInfo.singleton().resetStatistic();
		GameMultipleModeLayout.updateLifelines(true);
		// the next run gets a new shuffled order
		QuizLogic.deleteSingleton();

		backToMainMenu();
		Print.ALERT(this, "Game over! You made " + points + " points.");
	}

	public void enableVideoAds()
	{
		// Saved at once, so video ads stay on after a restart.
		Logic.singleton().enableVideoAds = true;
		Logic.singleton().save();
		MyTapjoy.singleton().startTapjoy();
		MonetisationLogic.singleton().videoAdsInit();
	}

	public void showAdLoadingDialog()
	{
		// Dismisses any earlier dialog so only one is held. The new one has no title, and the
		// player cannot cancel it.
		cancelAdLoadingDialog();
		adLoadingDialog = ProgressDialog.show(this, null, "Loading...", true);
	}

	public void cancelAdLoadingDialog()
	{
		if (adLoadingDialog != null)
		{
			adLoadingDialog.dismiss();
			adLoadingDialog = null;
		}
	}

	public InterstitialAd getNewInterstitialAd()
	{
		return new InterstitialAd(this);
	}

	/** The last known location of any enabled provider, or null */
	public Location getLocation()
	{
		// Only enabled providers are asked, in the order the manager returns them, and the first
		// non-null fix wins. Without location permission the SecurityException is logged and null
		// is returned.
		LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		try
		{
			for (String provider : manager.getProviders(true))
			{
				Location location = manager.getLastKnownLocation(provider);
				if (location != null)
					return location;
			}
		}
		catch (SecurityException e)
		{
			Print.ERROR("No permission for the location");
		}
		return null;
	}

	@Override
	public void onBackPressed()
	{
		// From the coins screen back returns to the game, and from other screens it goes to the
		// menu. Only on the menu, and only when monetisation returns false, is billing notified
		// and the activity finished.
		if (currentView == 3)
			switchMainView(1);
		else if (currentView != 0)
			backToMainMenu();
		else if (!MonetisationLogic.singleton().onBackPressed())
		{
			MyBilling.singleton().onBackPressed();
			super.onBackPressed();
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		MonetisationLogic.singleton().onStart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Logic.singleton().onResume();
		MonetisationLogic.singleton().onResume();
	}

	@Override
	protected void onPause()
	{
		// State is saved on every pause, before super, so a later start reads the latest progress.
		Logic.singleton().save();
		GameInfo.singleton().save();
		MonetisationLogic.singleton().onPause();
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		MonetisationLogic.singleton().onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		MonetisationLogic.singleton().onDestroy();
		MyBilling.singleton().onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Purchase results arrive here and are handed to the billing helper.
		MyBilling.singleton().onActivityResult(requestCode, resultCode, data);
	}
}
