/*
 * Checks the get-coins rows. Link rewards are paid once on resume, videos pay per view and switch
 * video ads on, purchases pay only when the store reports payment, and a restart keeps points,
 * progress, hints and claimed rewards.
 */
package ba.mygames.football_club_quiz_master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.android.vending.billing.InAppBilling;
import com.project.data.GameInfo;
import com.project.data.LettersButton;
import com.project.logic.Logic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetCoinsTest
{
	@After
	public void unpaid()
	{
		InAppBilling.setPaidForTest(false);
	}

	@Test
	public void aLinkRewardIsPaidOnceWhenTheGameResumes() throws Exception
	{
		GameDriver game = new GameDriver();
		game.play();
		game.tap(R.id.helpBox1Text);
		assertTrue(game.visible(R.id.gameGetCoinsMainLayout));

		tapRow(game, "like");
		Intent link = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals(game.activity.getString(R.string.likeLink), link.getDataString());
		assertTrue(game.visible(R.id.gameLayout));
		// The link opens at once, but the 100 coins arrive only after a pause and resume, taking
		// 200 to 300.
		assertEquals(200, GameInfo.singleton().points());

		game.controller.pause().resume();
		assertEquals(300, GameInfo.singleton().points());

		game.tap(R.id.helpBox1Text);
		// A claimed row is dimmed to alpha 100, and tapping it again opens nothing and pays
		// nothing.
		assertEquals(100, rowIcon(game, "like").getImageAlpha());
		assertEquals(255, rowIcon(game, "rate").getImageAlpha());
		Screenshots.save(game.activity, "get-coins");
		tapRow(game, "like");
		game.controller.pause().resume();
		assertNull(shadowOf(game.activity).getNextStartedActivity());
		assertEquals(300, GameInfo.singleton().points());

		tapRow(game, "rate");
		assertEquals(game.activity.getString(R.string.app_link), shadowOf(game.activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void theVideoRowSwitchesVideosOnAndPaysForEachVideo()
	{
		GameDriver game = new GameDriver();
		game.play();
		game.tap(R.id.helpBox1Text);
		tapRow(game, "video");
		assertTrue(Logic.singleton().enableVideoAds);
		// Each video pays 50, going from 200 to 250 and then 300, and the video setting survives a
		// restart.
		assertEquals(250, GameInfo.singleton().points());
		assertTrue(game.visible(R.id.gameLayout));

		game.tap(R.id.helpBox1Text);
		tapRow(game, "video");
		assertEquals(300, GameInfo.singleton().points());
		game.restart();
		assertTrue(Logic.singleton().enableVideoAds);
	}

	@Test
	public void theBuyRowAnswersUnpaidUnlessTheStoreSaysPaid()
	{
		GameDriver game = new GameDriver();
		game.play();
		game.tap(R.id.helpBox1Text);
		tapRow(game, "buy1000");
		// While unpaid, the store answer shows as cancelled and points stay at 200; once paid,
		// 1000 are added, giving 1200.
		assertEquals("Purchase canceled", ShadowToast.getTextOfLatestToast());
		assertEquals(200, GameInfo.singleton().points());

		InAppBilling.setPaidForTest(true);
		game.tap(R.id.helpBox1Text);
		tapRow(game, "buy1000");
		assertEquals(1200, GameInfo.singleton().points());
		assertEquals("Great! You received extra 1000 coins", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aRestartKeepsProgressHintsAndClaimedRewards()
	{
		GameDriver game = new GameDriver();
		game.play();
		game.type(game.answer());
		game.tap(R.id.nextIcon);
		game.tap(R.id.helpBox3Icon);
		String shown = shownLetters(game);
		String before = game.visibleLetters();
		game.tap(R.id.helpBox4Icon);
		// Removed letters are those shown before the hint minus each letter still shown, taken out
		// one occurrence at a time.
		String removed = before;
		for (char c : game.visibleLetters().toCharArray())
			removed = removed.replaceFirst("" + c, "");
		game.tap(R.id.helpBox1Text);
		tapRow(game, "gift");
		game.controller.pause().resume();
		// The total traces as 200, plus 10 for the answer, minus 50 and 30 for the two hints, plus
		// 100 for the gift: 230.
		assertEquals(230, GameInfo.singleton().points());

		game = game.restart();
		assertEquals(230, GameInfo.singleton().points());
		assertEquals("2", game.text(R.id.mainGameStatusInfo));
		assertTrue(Logic.singleton().giftReceived);
		assertFalse(Logic.singleton().enableVideoAds);

		game.play();
		assertEquals("AJAX", game.answer());
		assertEquals(shown, shownLetters(game));
		// Only letters outside the answer are checked, because an answer letter can still appear
		// on a kept button.
		for (char c : removed.toCharArray())
			if (game.answer().indexOf(c) < 0)
				assertNull(game.letterButton("" + c));
		game.tap(R.id.helpBox1Text);
		assertEquals(100, rowIcon(game, "gift").getImageAlpha());
	}

	private static LinearLayout row(GameDriver game, String tag)
	{
		LinearLayout panel = (LinearLayout) game.view(R.id.gameGetCoinsLayout);
		for (int i = 0; i < panel.getChildCount(); i++)
			if (tag.equals(panel.getChildAt(i).getTag()))
				return (LinearLayout) panel.getChildAt(i);
		// Rows are found by tag among the panel's children, and a missing tag fails the test.
		throw new AssertionError("no row " + tag);
	}

	private static void tapRow(GameDriver game, String tag)
	{
		row(game, tag).performClick();
		GameDriver.idle();
	}

	private static ImageButton rowIcon(GameDriver game, String tag)
	{
		LinearLayout row = row(game, tag);
		// The row's last child is its status icon.
		return (ImageButton) row.getChildAt(row.getChildCount() - 1);
	}

	private static String shownLetters(GameDriver game)
	{
		String letters = "";
		// Collects, in slot order, the letters a hint has revealed.
		for (int i = 0; i < game.answer().length(); i++)
			if (((LettersButton) game.slot(i)).isCorrectLetterShown())
				letters += game.slot(i).getText();
		return letters;
	}
}
