package ba.mygames.football_club_quiz_master;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.project.logic.Logic;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Drives the game as a player does: starts it, taps its views, lets time pass. */
public class GameDriver
{
	public final ActivityController<GameScreenActivity> controller;
	public final GameScreenActivity activity;

	public GameDriver()
	{
		// setup runs create, start and resume. idle then runs what they posted, so the screen is
		// settled.
		controller = Robolectric.buildActivity(GameScreenActivity.class).setup();
		activity = controller.get();
		idle();
	}

	/** Closes this start and starts the game again, as after a restart. */
	public GameDriver restart()
	{
		// Pausing saves the progress, and the new driver reads it back as a fresh start would.
		controller.pause().stop().destroy();
		return new GameDriver();
	}

	public static void idle()
	{
		// This runs only tasks that are due now. wait also moves the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void wait(Duration duration)
	{
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	public View view(int id)
	{
		return activity.findViewById(id);
	}

	public String text(int id)
	{
		return ((Button) view(id)).getText().toString();
	}

	public boolean visible(int id)
	{
		return view(id).getVisibility() == View.VISIBLE;
	}

	public void tap(int id)
	{
		view(id).performClick();
		idle();
	}

	/** The play button starts the game when it is released. */
	public void play()
	{
		View play = view(R.id.playButton);
		// A press is sent as a down and then an up at the same point, as a player's finger would.
		play.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
		play.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
		idle();
	}

	public String answer()
	{
		// Spaces are dropped because the letter buttons and slots hold letters only.
		return Logic.singleton().taskAnswer().replace(" ", "");
	}

	/** The shown letter button with this letter, or null. */
	public Button letterButton(String letter)
	{
		for (int row : new int[] { R.id.buttonsFirstRow, R.id.buttonsSecondRow })
		{
			LinearLayout layout = (LinearLayout) view(row);
			for (int i = 0; i < layout.getChildCount(); i++)
			{
				Button button = (Button) layout.getChildAt(i);
				// Used letters are hidden, so repeated taps on one letter take the next shown
				// button with it.
				if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(letter))
					return button;
			}
		}
		return null;
	}

	/** The letters of the shown letter buttons, in order. */
	public String visibleLetters()
	{
		String letters = "";
		for (int row : new int[] { R.id.buttonsFirstRow, R.id.buttonsSecondRow })
		{
			LinearLayout layout = (LinearLayout) view(row);
			for (int i = 0; i < layout.getChildCount(); i++)
				if (layout.getChildAt(i).getVisibility() == View.VISIBLE)
					letters += ((Button) layout.getChildAt(i)).getText();
		}
		return letters;
	}

	/** Taps the letter buttons that spell the word. */
	public void type(String word)
	{
		for (char c : word.toCharArray())
		{
			// If no shown button holds the letter, this fails with a NullPointerException.
			letterButton("" + c).performClick();
			idle();
		}
	}

	/** A result slot, counted over both rows. */
	public Button slot(int index)
	{
		LinearLayout first = (LinearLayout) view(R.id.resultButtonsFirstRow);
		// Indexes past the first row continue in the second.
		if (index < first.getChildCount())
			return (Button) first.getChildAt(index);
		return (Button) ((LinearLayout) view(R.id.resultButtonsSecondRow)).getChildAt(index - first.getChildCount());
	}
}
