/*
 * Drives the main menu: the reset confirmation, the links of the app boxes, back navigation
 * between screens, and the countdown that shows a loading dialog before an interstitial.
 */
package ba.mygames.football_club_quiz_master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.chartboost.sdk.Chartboost;
import com.project.data.GameInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest
{
	@Test
	public void resetAsksFirstAndStartsAgainFromTheFirstQuestion()
	{
		GameDriver game = new GameDriver();
		game.play();
		// One right answer leaves status 2 and 210 points, which is the state the reset must undo.
		game.type(game.answer());
		game.tap(R.id.nextIcon);
		game.tap(R.id.imageBackTop);
		assertTrue(game.visible(R.id.maineMenuLayout));
		assertEquals("2", game.text(R.id.mainGameStatusInfo));

		// Declining keeps both values; accepting brings back question 1 and the default points
		// resource.
		answerReset(game, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("2", game.text(R.id.mainGameStatusInfo));
		assertEquals(210, GameInfo.singleton().points());

		answerReset(game, DialogInterface.BUTTON_POSITIVE);
		assertEquals("1", game.text(R.id.mainGameStatusInfo));
		assertEquals(game.activity.getResources().getInteger(R.integer.defaultPointsValue), GameInfo.singleton().points());
	}

	@Test
	public void theAppBoxesOpenTheOtherAppsLink()
	{
		GameDriver game = new GameDriver();
		// Two of the six linked views are sampled.
		for (int box : new int[] { R.id.app1Box, R.id.app2Text })
		{
			game.tap(box);
			Intent intent = shadowOf(game.activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(game.activity.getString(R.string.all_apps_link), intent.getDataString());
		}
	}

	@Test
	public void backGoesOneScreenUpAndClosesTheGameFromTheMenu()
	{
		GameDriver game = new GameDriver();
		game.play();
		back(game);
		assertTrue(game.visible(R.id.maineMenuLayout));
		assertFalse(game.visible(R.id.gameLayout));

		game.play();
		game.tap(R.id.helpBox1Text);
		assertTrue(game.visible(R.id.gameGetCoinsMainLayout));
		// Back from the coins screen returns to the game rather than the menu, and the activity
		// stays open.
		back(game);
		assertTrue(game.visible(R.id.gameLayout));
		assertFalse(game.visible(R.id.gameGetCoinsMainLayout));
		assertFalse(game.activity.isFinishing());

		// From the game, one back reaches the menu and a second finishes the activity.
		back(game);
		back(game);
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void theCountdownShowsTheBackupNetworksInterstitial()
	{
		// the Chartboost cache is static: empty it of what earlier tests left
		Chartboost.showInterstitial("Game Screen");
		Chartboost.showMoreApps("Home Screen");
		GameDriver game = new GameDriver();
		Duration countdown = Duration.ofMillis(game.activity.getResources().getInteger(R.integer.fullAdCountdown));

		// After one countdown a loading dialog shows, while no interstitial is cached yet.
		GameDriver.wait(countdown);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading instanceof ProgressDialog);
		assertTrue(loading.isShowing());
		assertFalse(Chartboost.hasInterstitial("Game Screen"));

		// nothing was cached yet: the backup network fetches its ads now
		GameDriver.wait(Duration.ofMillis(700));
		assertFalse(loading.isShowing());
		assertTrue(Chartboost.hasInterstitial("Game Screen"));

		// The second countdown finds the ad cached: the dialog shows again, then closes, and the
		// cached interstitial is used up.
		GameDriver.wait(countdown);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		GameDriver.wait(Duration.ofMillis(700));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(Chartboost.hasInterstitial("Game Screen"));
	}

	private static void answerReset(GameDriver game, int button)
	{
		game.tap(R.id.resetGameIcon);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The message must match the resource text that the activity shows.
		assertEquals(game.activity.getString(R.string.resetGameDataText), shadowOf(dialog).getMessage().toString());
		// The button is clicked directly and the looper idled, so its handler runs before the
		// asserts.
		dialog.getButton(button).performClick();
		GameDriver.idle();
	}

	private static void back(GameDriver game)
	{
		// Calls onBackPressed directly, as the back key would.
		game.activity.onBackPressed();
		GameDriver.idle();
	}
}
