/*
 * Builds and runs the fast-mode screen, using views looked up through the GameScreenActivity held
 * by AppData. setLayoutForFastMode sizes the first row and fills it with five heart image buttons,
 * then sizes a second row and places two answer buttons. updateQuestion shows one text in
 * imageText, either the correct task answer or answers.get(0), picked at random. Each answer
 * button's click listener compares that shown text with Logic's task answer. A correct verdict
 * switches to the next question; a wrong one shakes the button, records the miss in GameInfo and
 * refreshes the hearts.
 */
package com.project.layout;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import ba.mygames.football_club_quiz_master.GameScreenActivity;
import ba.mygames.football_club_quiz_master.R;

import com.project.data.AppConfiguration;
import com.project.data.GameInfo;
import com.project.logic.Logic;
import com.sollatia.framework.AppData;
import com.sollatia.framework.ImageCreator;
import com.sollatia.framework.Print;
import com.sollatia.framework.ViewDisplay;
import com.sollatia.framework.WindowConfiguration;

import java.util.List;

public class GameMultipleModeLayout {

	public static void updateLifelines(boolean reset) {
		GameScreenActivity activity = (GameScreenActivity) AppData
				.singleton().getActivity();

		int lifes = GameInfo.singleton().getLifelines();
		ImageButton imgBtn = (ImageButton) activity
				.findViewById(R.id.speedModeHeart1);
		// The bitmap is sized from heart 1's current layout params, so it matches the size
		// setRowLifelines gave the hearts.
		ViewDisplay dp = new ViewDisplay(imgBtn.getLayoutParams().width,
				imgBtn.getLayoutParams().height, true);
		Print.OUT_LOGIC("Updating lifelines " + reset + " and lifelines "
				+ lifes);
		// img stays null unless reset is true, so in the non-reset branch setImageBitmap(null)
		// clears a heart's image.
		Bitmap img = null;
		if (reset) {
			img = ImageCreator.getBitmapImage(dp, R.drawable.heart);
		}
		// Heart n is cleared once lifes < n; for example lifes 3 clears hearts 4 and 5 and leaves
		// 1 to 3 as they were, so this path only removes hearts.
		if (reset == false) {
			if (lifes < 1) {
				imgBtn.setImageBitmap(img);
			}
			ImageButton heart2Btn = (ImageButton) activity
					.findViewById(R.id.speedModeHeart2);
			if (lifes < 2) {
				heart2Btn.setImageBitmap(img);
			}
			ImageButton heart3Btn = (ImageButton) activity
					.findViewById(R.id.speedModeHeart3);
			if (lifes < 3) {
				heart3Btn.setImageBitmap(img);
			}
			ImageButton heart4Btn = (ImageButton) activity
					.findViewById(R.id.speedModeHeart4);
			if (lifes < 4) {
				heart4Btn.setImageBitmap(img);
			}
			imgBtn = (ImageButton) activity.findViewById(R.id.speedModeHeart5);
			if (lifes < 5) {
				imgBtn.setImageBitmap(img);
			}
		} else {
			// On reset all five hearts get the freshly loaded heart bitmap whatever the lifeline
			// count is.
			imgBtn.setImageBitmap(img);
			ImageButton heart2Btn = (ImageButton) activity
					.findViewById(R.id.speedModeHeart2);
			heart2Btn.setImageBitmap(img);
			ImageButton heart3Btn = (ImageButton) activity
					.findViewById(R.id.speedModeHeart3);
			heart3Btn.setImageBitmap(img);
			ImageButton heart4Btn = (ImageButton) activity
					.findViewById(R.id.speedModeHeart4);
			heart4Btn.setImageBitmap(img);
			ImageButton heart5Btn = (ImageButton) activity
					.findViewById(R.id.speedModeHeart5);
			heart5Btn.setImageBitmap(img);
		}

	}

	public static void updateQuestion(List<String> answers) {
		// The list must hold at least one element; only index 0 is ever shown.
		String wrongAnsw = answers.get(0);
		String correct = Logic.singleton().taskAnswer();

		String value;
		// A draw above 50 from Logic.next(100) shows the wrong answer; anything else shows the
		// correct one.
		if (Logic.singleton().next(100) > 50) {
			value = wrongAnsw;
		} else {
			value = correct;
		}
		
		GameScreenActivity activity = (GameScreenActivity) AppData.singleton().getActivity();
		
		TextView text = (TextView) activity.findViewById(R.id.imageText);
		// answerListener later reads this text back to judge a click, so it is the real state of
		// the question.
		text.setText(value);
		
		// The text size is fitted to a fixed ViewDisplay box, not to the TextView's measured size.
		int size = WindowConfiguration.getMaxTextSize(value, new ViewDisplay(70f, 5f, 3f));
		text.setTextSize(size);

	}

	public static void setLayoutForFastMode(LinearLayout parent) {
		GameScreenActivity activity = (GameScreenActivity) AppData.singleton().getActivity();

		LinearLayout linear = (LinearLayout) activity
				.findViewById(R.id.speedModeAnswerBoxFirstRow);
		// The first row sits lower (10 instead of 5) when no banner is shown.
		float marginTop = 5;
		if (AppConfiguration.showBanner() == false) {
			marginTop = 10;
		}
		ViewDisplay dp = new ViewDisplay(75, 6, 10, marginTop, 0, 0);

		WindowConfiguration.setLinearLayout(linear, dp);
		if (AppConfiguration.debugMode()) {
			linear.setBackgroundColor(Color.YELLOW);
		}
		// setRowLifelines reads this row's layout height, so it must run after setLinearLayout has
		// sized the row.
		setRowLifelines(linear);

		LinearLayout secondRow = (LinearLayout) activity
				.findViewById(R.id.speedModeAnswerBoxSecondRow);
		// Low-density screens (density 1 or less) get a top margin of 6 and a row height of 24;
		// other screens get 10 and 22.
		if (AppData.singleton().displayDensity <= 1) {
			marginTop = 6;
		} else {
			marginTop = 10;
		}
		float rowHeight;
		
		if (AppData.singleton().displayDensity <= 1) {
			rowHeight = 24;
		} else {
			rowHeight = 22;
		}
		ViewDisplay secondRowDp = new ViewDisplay(90, rowHeight, 0, marginTop,
				0, 0);

		WindowConfiguration.setLinearLayout(secondRow, secondRowDp);
		if (AppConfiguration.debugMode()) {
			secondRow.setBackgroundColor(Color.RED);
		}
		secondRow.setBaselineAligned(false);
		// The row must be sized first because setRowAnswerButtons reads its layout width.
		setRowAnswerButtons(secondRow, secondRowDp, R.id.speedModeAnswer1,
				R.id.speedModeAnswer2);

	}

	/**
	 * Each heart is a square whose side equals the parent row's height.
	 */
	public static void setRowLifelines(LinearLayout parent) {
		GameScreenActivity activity = (GameScreenActivity) AppData
				.singleton().getActivity();
		int maxHeight = parent.getLayoutParams().height;

		ViewDisplay dp = new ViewDisplay(maxHeight, maxHeight, true);
		ImageButton imgBtn = (ImageButton) activity
				.findViewById(R.id.speedModeHeart1);
		WindowConfiguration.setImageButton(imgBtn, dp);
		WindowConfiguration.setImageButtonBackground(imgBtn, R.drawable.heart,
				dp);
		// The shared dp is changed only after heart 1 is placed, so hearts 2 to 5 get a left gap;
		// for a 40 px row that gap is 26 px.
		dp.setMarginLeftFixed(maxHeight * 0.65f);
		ImageButton heart2Btn = (ImageButton) activity
				.findViewById(R.id.speedModeHeart2);
		WindowConfiguration.setImageButton(heart2Btn, dp);
		WindowConfiguration.setImageButtonBackground(heart2Btn,
				R.drawable.heart, dp);

		ImageButton heart3Btn = (ImageButton) activity
				.findViewById(R.id.speedModeHeart3);
		WindowConfiguration.setImageButton(heart3Btn, dp);
		WindowConfiguration.setImageButtonBackground(heart3Btn,
				R.drawable.heart, dp);
		ImageButton heart4Btn = (ImageButton) activity
				.findViewById(R.id.speedModeHeart4);
		WindowConfiguration.setImageButton(heart4Btn, dp);
		WindowConfiguration.setImageButtonBackground(heart4Btn,
				R.drawable.heart, dp);

		ImageButton heart5Btn = (ImageButton) activity
				.findViewById(R.id.speedModeHeart5);
		WindowConfiguration.setImageButton(heart5Btn, dp);
		WindowConfiguration.setImageButtonBackground(heart5Btn,
				R.drawable.heart, dp);

	}

	/**
	 * The two square buttons plus the gap fill the row: for a 500 px row the margin is 100 and
	 * each button is 200, so 200 + 100 + 200 = 500.
	 */
	public static void setRowAnswerButtons(LinearLayout parent,
			ViewDisplay parentDp, int id1, int id2) {
		int maxWidth = parent.getLayoutParams().width;
		int margin = (int) (maxWidth * 0.2f);

		int width = ((maxWidth - margin) / 2);

		ViewDisplay dp = new ViewDisplay(width, width, true);

		setButton(id1, dp, R.drawable.correct_fast);

		// The margin is set after the first button, so only the second button gets the gap.
		dp.setMarginLeftFixed(margin);

		setButton(id2, dp, R.drawable.wrong_fast);
	}

	/**
	 * Each call attaches a new answerListener, and the icon drawable sized by dp becomes the
	 * button's background.
	 */
	public static void setButton(int id, ViewDisplay dp, int icon) {
		GameScreenActivity activity = (GameScreenActivity) AppData
				.singleton().getActivity();
		Button btn = (Button) activity.findViewById(id);
		WindowConfiguration.setButton(btn, dp);
		btn.setOnClickListener(answerListener());
		if (AppConfiguration.debugMode()) {
			btn.setBackgroundColor(Color.GREEN);
		}
		Drawable drawable = ImageCreator.getDrawable(icon, dp);
		btn.setBackgroundDrawable(drawable);
	}

	public static View.OnTouchListener answerTouchListener() {
		return new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false leaves the touch unconsumed, so normal click handling still
				// runs.
				return false;
			}

		};
	}

	public static View.OnClickListener answerListener() {
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				boolean correctClicked = false;
				// Only speedModeAnswer1, which carries the correct_fast icon, counts as the
				// "correct" button; any other view counts as the "wrong" button.
				if (v.getId() == R.id.speedModeAnswer1) {
					correctClicked = true;
				}
				Print.OUT_LOGIC("Fast Quiz, check result ");

				GameScreenActivity activity = (GameScreenActivity) AppData
						.singleton().getActivity();
				TextView text = (TextView) activity
						.findViewById(R.id.imageText);

				String answ = text.getText().toString();
				boolean correct;
				String correctAnswer = Logic.singleton().taskAnswer();

				// The verdict is right when the player presses "correct" and the shown text equals
				// the task answer, or presses "wrong" and it differs; for example shown "X",
				// answer "Y", wrong pressed gives true.
				if ((correctAnswer.equals(answ) && correctClicked == true)
						|| (correctAnswer.equals(answ) == false && correctClicked == false)) {
					correct = true;
				} else {
					correct = false;
				}

				if (correct == true) {
					Logic.singleton().switchQuestion(true);
				} else {
					Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
					v.startAnimation(shake);
					// This runs before updateLifelines(false), which reads GameInfo's lifeline
					// count, so the hearts follow the count after this miss is recorded.
					GameInfo.singleton().wrongAnswer();
					updateLifelines(false);
					
				}

			}
		};
		return listener;
	}

}
