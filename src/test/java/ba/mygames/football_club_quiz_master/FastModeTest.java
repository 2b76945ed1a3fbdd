/*
 * Plays fast mode through the real activity. A run scores points for each right judgement, loses
 * one heart for each wrong one and ends after the fifth mistake; a second test checks that the
 * chosen mode survives a restart.
 */
package ba.mygames.football_club_quiz_master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;
import android.widget.TextView;

import com.project.data.GameInfo;
import com.project.logic.Items;
import com.project.logic.Logic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FastModeTest
{
	@Test
	public void aFastRunEndsWhenTheHeartsAreGone() throws Exception
	{
		GameDriver game = new GameDriver();
		game.tap(R.id.fastModeIcon);
		game.play();
		assertTrue(game.visible(R.id.imageText));
		assertTrue(game.view(R.id.speedModeAnswer1).isShown());
		assertTrue(game.view(R.id.speedModeAnswer2).isShown());
		assertTrue(isClub(shown(game)));
		Screenshots.save(game.activity, "fast-mode");

		// One right judgement gives 10 points and moves the counter to question 2.
		game.tap(judge(game, true));
		assertEquals(10, GameInfo.singleton().multipleModePoints());
		assertEquals("2", game.text(R.id.question));

		// Hearts empty from the fifth downward, while the first stays until the run ends.
		int[] hearts = { R.id.speedModeHeart5, R.id.speedModeHeart4, R.id.speedModeHeart3, R.id.speedModeHeart2 };
		for (int i = 0; i < 4; i++)
		{
			game.tap(judge(game, false));
			// Lifelines fall by one per mistake: 5 at the start, 4 after the first wrong tap, 1
			// after the fourth.
			assertEquals(4 - i, GameInfo.singleton().getLifelines());
			assertFalse(heartShown(game, hearts[i]));
			assertTrue(heartShown(game, R.id.speedModeHeart1));
		}

		// The fifth mistake ends the run: the alert names the 10 points, the menu shows, and
		// lifelines and points are back at 5 and 0.
		game.tap(judge(game, false));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().contains("10"));
		assertTrue(game.visible(R.id.maineMenuLayout));
		assertEquals(5, GameInfo.singleton().getLifelines());
		assertEquals(0, GameInfo.singleton().multipleModePoints());
		assertTrue(heartShown(game, R.id.speedModeHeart5));
	}

	@Test
	public void theChosenModeStaysAfterARestart()
	{
		GameDriver game = new GameDriver();
		game.tap(R.id.fastModeIcon);
		assertMode(game, true);
		game = game.restart();
		assertMode(game, true);
		game.tap(R.id.slowModeIcon);
		assertMode(game, false);
	}

	private static void assertMode(GameDriver game, boolean fast)
	{
		assertEquals(fast, GameInfo.singleton().isMultipleQuizMode());
		// The inactive mode icon is dimmed to alpha 100, and the active one is fully opaque at
		// 255.
		assertEquals(fast ? 100 : 255, icon(game, R.id.slowModeIcon).getImageAlpha());
		assertEquals(fast ? 255 : 100, icon(game, R.id.fastModeIcon).getImageAlpha());
	}

	private static String shown(GameDriver game)
	{
		return ((TextView) game.view(R.id.imageText)).getText().toString();
	}

	/** The button that judges the shown name right (or, if not, wrong). */
	private static int judge(GameDriver game, boolean right)
	{
		boolean named = shown(game).equals(Logic.singleton().taskAnswer());
		// Answer1 agrees that the shown name is the answer and answer2 disagrees. For example,
		// with a wrong name shown and right set to true, answer2 is the correct tap.
		return named == right ? R.id.speedModeAnswer1 : R.id.speedModeAnswer2;
	}

	private static ImageButton icon(GameDriver game, int id)
	{
		return (ImageButton) game.view(id);
	}

	/** A cleared heart keeps a drawable, but one without a bitmap. */
	private static boolean heartShown(GameDriver game, int id)
	{
		Drawable heart = icon(game, id).getDrawable();
		return heart != null && ((BitmapDrawable) heart).getBitmap() != null;
	}

	private static boolean isClub(String name)
	{
		// Item ids run from 1 to size inclusive.
		for (int i = 1; i <= Items.singleton().size(); i++)
			if (Items.singleton().get(i).name.equals(name))
				return true;
		return false;
	}
}
