/*
 * Starts the game under Robolectric through GameDriver and checks its first screen, then checks
 * each of the 137 questions for a picture and a name of the allowed form.
 */
package ba.mygames.football_club_quiz_master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.project.logic.Item;
import com.project.logic.Items;
import com.project.logic.QuizLogic;
import com.project.logic.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void theGameStartsOnItsMainMenu()
	{
		GameDriver game = new GameDriver();
		assertTrue(game.visible(R.id.maineMenuLayout));
		assertFalse(game.visible(R.id.gameLayout));
		assertFalse(game.visible(R.id.gameFinishedLayout));
		assertFalse(game.visible(R.id.gameGetCoinsMainLayout));
		assertTrue(game.visible(R.id.bannerLayout));
		assertEquals(game.activity.getString(R.string.app_name), game.text(R.id.topMainButton));
		assertEquals("1", game.text(R.id.mainGameStatusInfo));
		// A width above zero shows the control was laid out, not only found.
		assertTrue(game.view(R.id.playButton).getWidth() > 0);
		assertTrue(game.view(R.id.switchModeBox).getWidth() > 0);
		assertTrue(game.view(R.id.resetGameIcon).getWidth() > 0);
	}

	@Test
	public void everyQuestionHasItsLogoAndAnAnswerThatFitsTheSlots()
	{
		// The driver is built and dropped, so only what its constructor sets up before the
		// singletons are read matters here.
		new GameDriver();
		assertEquals(137, QuizLogic.singleton().questionsCount());
		for (int order = 1; order <= 137; order++)
		{
			Item item = Items.singleton().get(order);
			Task task = QuizLogic.singleton().getTask(item);
			// item.id is only the failure message; the check is that the picture id is not -1.
			assertNotEquals(item.id, -1, task.getQuestionPictureId());
			// One to three words of capitals or digits, single-spaced: "AB C1" passes, "Ab" or
			// four words fail.
			assertTrue(item.name, item.name.matches("[A-Z0-9]+( [A-Z0-9]+){0,2}"));
		}
	}
}
