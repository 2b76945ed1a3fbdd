/*
 * Plays single mode: answering with the letter buttons, spending coins on hints, and reaching the
 * end of the question list.
 */
package ba.mygames.football_club_quiz_master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

import com.project.data.GameInfo;
import com.project.data.LettersButton;
import com.project.logic.Logic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SingleModeTest
{
	@Test
	public void typingTheLettersAnswersTheQuestion() throws Exception
	{
		GameDriver game = new GameDriver();
		game.play();
		assertTrue(game.visible(R.id.gameLayout));
		assertEquals("AAB", game.answer());
		Screenshots.save(game.activity, "game");

		// a full wrong answer turns the letters red
		int letters = game.visibleLetters().length();
		// A full wrong answer fills all three slots, gives them the wrong-answer colour and hides
		// the three used letters from the keyboard.
		game.type("BAA");
		assertEquals("B", game.slot(0).getText().toString());
		assertEquals(0xFFFF5252, game.slot(2).getCurrentTextColor());
		assertEquals(letters - 3, game.visibleLetters().length());

		// a slot tap gives its letter back
		for (int i = 0; i < 3; i++)
			game.slot(i).performClick();
		// All three letters come back and the slot text returns to white.
		assertEquals("", game.slot(0).getText().toString());
		assertEquals(letters, game.visibleLetters().length());
		assertEquals(Color.WHITE, game.slot(2).getCurrentTextColor());

		game.type("AAB");
		assertTrue(game.visible(R.id.gameFinishedLayout));
		assertFalse(game.visible(R.id.gameLayout));
		assertEquals(" + 10", game.text(R.id.correctCount));
		// The right answer adds 10 points to 200 and counts one answered question.
		assertEquals(210, GameInfo.singleton().points());
		assertEquals(1, GameInfo.singleton().answeredQuestions());
		Screenshots.save(game.activity, "correct");

		game.tap(R.id.nextIcon);
		assertTrue(game.visible(R.id.gameLayout));
		assertEquals("2", game.text(R.id.question));
		// The second question's task is the ajax image.
		assertEquals(com.sollatia.football_quiz_data.R.drawable.ajax, Logic.singleton().taskId());
	}

	@Test
	public void hintsSpendTheirCostOnlyWhenThePlayerHasIt()
	{
		GameDriver game = new GameDriver();
		game.play();

		// This hint costs 50 and reveals one correct letter; its cost badge shows for a while and
		// is gone after four seconds.
		game.tap(R.id.helpBox3Icon);
		assertEquals(150, GameInfo.singleton().points());
		int shown = 0;
		for (int i = 0; i < 3; i++)
			if (((LettersButton) game.slot(i)).isCorrectLetterShown())
				shown++;
		assertEquals(1, shown);
		assertTrue(game.visible(R.id.noMoneyButton));
		assertEquals("- 50", game.text(R.id.noMoneyButton));
		GameDriver.wait(Duration.ofSeconds(4));
		assertFalse(game.visible(R.id.noMoneyButton));

		int lettersBefore = game.visibleLetters().length();
		// This hint costs 30 and removes two letters that are not in the answer, so B stays.
		game.tap(R.id.helpBox4Icon);
		assertEquals(120, GameInfo.singleton().points());
		assertEquals(lettersBefore - 2, game.visibleLetters().length());
		assertNotNull(game.letterButton("B"));

		// This hint costs 100 and solves the question, so the correct screen shows the cost in
		// red: 120 minus 100 leaves 20.
		game.tap(R.id.helpBox2Icon);
		assertEquals(20, GameInfo.singleton().points());
		assertTrue(game.visible(R.id.gameFinishedLayout));
		assertEquals(" - 100", game.text(R.id.correctCount));
		assertEquals(Color.RED, ((Button) game.view(R.id.correctCount)).getCurrentTextColor());

		// too few coins: nothing is spent, only the cost badge shows
		game.tap(R.id.nextIcon);
		// With 20 coins the 100-coin hint is refused: points stay the same, the game stays shown,
		// and the badge shows the cost.
		game.tap(R.id.helpBox2Icon);
		assertEquals(20, GameInfo.singleton().points());
		assertTrue(game.visible(R.id.gameLayout));
		assertEquals("- 100", game.text(R.id.noMoneyButton));

		// the next typed answer shows the plus again
		game.type(game.answer());
		assertEquals(" + 10", game.text(R.id.correctCount));
	}

	@Test
	public void afterTheLastQuestionTheGameIsCompleted() throws Exception
	{
		GameDriver game = new GameDriver();
		// Skips to the final question, whose answer is VILLARREAL.
		GameInfo.singleton().setAnsweredQuestions(136);
		game.play();
		assertEquals("VILLARREAL", game.answer());
		game.type("VILLARREAL");
		// Tapping next after the last answer opens the completed form of screen 2, with no icon
		// animation left running.
		game.tap(R.id.nextIcon);

		assertTrue(game.visible(R.id.gameFinishedText));
		assertEquals("Great, Game Completed!!!", game.text(R.id.gameFinishedText));
		assertFalse(game.visible(R.id.correctIcon));
		assertNull(game.view(R.id.correctIcon).getAnimation());
		Screenshots.save(game.activity, "completed");
		answer(game, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(game.visible(R.id.maineMenuLayout));

		game.play();
		// Play goes straight to completion again while the last question stays answered.
		assertTrue(game.visible(R.id.gameFinishedText));
		answer(game, DialogInterface.BUTTON_POSITIVE);
		// Accepting resets to question 1, 200 points and the first answer, AAB.
		assertTrue(game.visible(R.id.gameLayout));
		assertEquals("1", game.text(R.id.question));
		assertEquals(200, GameInfo.singleton().points());
		assertEquals("AAB", game.answer());
	}

	private static void answer(GameDriver game, int button)
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Matching the message confirms that this is the completion dialog and not another alert.
		assertEquals(game.activity.getString(R.string.resetGameDataTextOnFinish),
				org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		GameDriver.idle();
	}
}
