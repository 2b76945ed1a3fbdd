/*
 * Shows an answer as one-letter LettersButtons spread over the two rows of resultButtonsLayout.
 * setResultFieldsLayout clears both rows and gives each half the parent's height. It then chooses
 * between fixed letter sizes from getFixedSizeDisplay and width-shared sizes from
 * getAutoSizeDisplay. Next it splits the answer at spaces into row texts and calls
 * setResultButtons for each row, which adds the letters and centers them with left padding. An
 * answer that fits on one row is pushed down by a quarter of the parent height.
 */
package com.project.layout;

import android.view.View;
import android.widget.LinearLayout;

import ba.mygames.football_club_quiz_master.GameScreenActivity;
import ba.mygames.football_club_quiz_master.R;

import com.project.data.AppConfiguration;
import com.project.data.LettersButton;
import com.sollatia.framework.ImageCreator;
import com.sollatia.framework.Print;
import com.sollatia.framework.ViewDisplay;
import com.sollatia.framework.WindowConfiguration;

public class GameSingleModeResultLayout {

	public static void setResultFieldsLayout(String answer,
			GameScreenActivity activity) {
		int MAX_LETTERS_IN_ROW = AppConfiguration.maxLettersInAnswersRow();
		Print.OUT_LOGIC("Setting setAnswerFieldsLayout " + answer);
		LinearLayout parent = (LinearLayout) activity
				.findViewById(R.id.resultButtonsLayout);

		LinearLayout first = (LinearLayout) activity
				.findViewById(R.id.resultButtonsFirstRow);
		LinearLayout second = (LinearLayout) activity
				.findViewById(R.id.resultButtonsSecondRow);
		first.removeAllViews();
		second.removeAllViews();
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) parent
				.getLayoutParams();
		// The integer division happens before the float conversion, so a height of 101 gives rows
		// of 50.
		float rowHeight = params.height / 2;

		ViewDisplay rowDp = new ViewDisplay(params.width, rowHeight, true);
		WindowConfiguration.setLinearLayout(first, rowDp);
		WindowConfiguration.setLinearLayout(second, rowDp);

		if(AppConfiguration.showShareFacebookIcon()){
			// The appended "+" counts in every length check below; setResultButtons shows the
			// facebook drawable for buttons that report isFbButton.
			answer = answer +"+";
		}
		
		int lastInd = answer.lastIndexOf(" ");
		int length = answer.length();
		boolean useAutoSize = false;
		// Auto size is used when the text exceeds two rows, has no space but exceeds one row, has
		// any word longer than a row, or has more than one space.
		if (length > MAX_LETTERS_IN_ROW * 2) {
			useAutoSize = true;
		}
		if (lastInd < 0) {
			if (length > MAX_LETTERS_IN_ROW) {
				useAutoSize = true;
			}
		}

		if (lastInd > 0) {
			String[] results = answer.split(" ");
			for (int i = 0; i < results.length; i++) {
				if (results[i].length() > MAX_LETTERS_IN_ROW) {
					useAutoSize = true;
					break;
				}
			}
		}
		int spaces = 0;
		int count = answer.length();
		for (int i = 0; i < count; i++) {
			if (answer.charAt(i) == ' ') {
				spaces++;
			}
		}
		if (spaces > 1) {
			useAutoSize = true;
		}

		ViewDisplay dp;
		boolean useOneRow = false;
		if (useAutoSize == false) {
			Print.OUT_LOGIC("NOT using autoSize for " + answer + " length " + answer.length());
			dp = getFixedSizeDisplay(first);
			// With a space, the text is split when the space is at index 0 or the total exceeds
			// one row; otherwise it stays on one row.
			if (lastInd >= 0 && (lastInd <= 0 || length > MAX_LETTERS_IN_ROW)) {
				String res1 = null;
				String res2 = null;
				String[] results = answer.split(" ");
				String tmp = results[0]+ " " + results[1]; 
				if(tmp.length() <= MAX_LETTERS_IN_ROW){
					res1 = tmp;
				}else{
					// With a row limit of 10, "REAL MADRID+" (12 letters) puts "REAL" on row one
					// and "MADRID+" on row two.
					res1 = results[0]; 
					int ind = answer.indexOf(" ");
					ind = ind+1;
					res2 = answer.substring(ind, length);
				}
				
				Print.OUT_LOGIC("Res1 " + res1 + " " + res2);
				setResultButtons(first, dp, res1);
				setResultButtons(second, dp, res2);
			} else {
				setResultButtons(first, dp, answer);
				useOneRow = true;
			}
		} else {
			Print.OUT_LOGIC("Use autoSize " + useAutoSize + " for " + answer);
			int textLength = answer.length();
			// This first size uses the whole length; when the text is split it is recomputed from
			// the longer line, so both rows share one letter size.
			dp = getAutoSizeDisplay(first, textLength);

			if (lastInd < 0) {
				setResultButtons(first, dp, answer);
				useOneRow = true;
			} else {

				String res1, res2 = null;
				String[] results = answer.split(" ");
				// With more than one space, row one gets the first two words and row two gets only
				// the third word.
				if (results.length > 2) {
					res1 = results[0] + " " + results[1];
					res2 = results[2];
				} else {
					res1 = results[0];
					res2 = results[1];
				}
				if (res1.length() > res2.length()) {
					textLength = res1.length();
				} else {
					textLength = res2.length();
				}
				dp = getAutoSizeDisplay(first, textLength);
				setResultButtons(first, dp, res1);
				setResultButtons(second, dp, res2);

			}
		}

		if (useOneRow == true) {
			LinearLayout.LayoutParams firstParams = (LinearLayout.LayoutParams) first
					.getLayoutParams();
			firstParams.topMargin = params.height / 4;
		}
	}

	public static void setResultButtons(LinearLayout row, ViewDisplay dp,
			String text) {
		Print.OUT_LOGIC("Setting text " + text);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) row
				.getLayoutParams();
		// Every letter uses the size fitted to "W" in dp, so all buttons share one text size.
		int textSize = WindowConfiguration.getMaxTextSize("W", dp);

		int textCount = text.length();
		for (int i = 0; i < textCount; i++) {
			String stringChar = "" + text.charAt(i);
			LettersButton btn = new LettersButton(row, dp, textSize, stringChar);
			if (stringChar.equals(" ")) {
				// A space still takes a button slot but is hidden, which keeps the gap between
				// words.
				btn.setVisibility(View.INVISIBLE);
			}
			if (btn.isFbButton()) {
				btn.setText("");
				btn.setBackgroundDrawable(ImageCreator.getDrawable(
						R.drawable.facebook, dp));
			}
		}

		// The padding centers the letters: for a 300 px row with 10 letters of 20 px and a 2 px
		// margin it is (300 - 220) / 2 = 40.
		int paddingLeft = (params.width - (dp.getWidth() + dp
				.getMarginLeft()) * textCount) / 2;

		row.setPadding(paddingLeft, 0, 0, 0);

	}

	public static ViewDisplay getFixedSizeDisplay(LinearLayout row) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) row
				.getLayoutParams();
		int height = params.height;
		// Letters are squares at 75% of the row height, with a left margin of 10% of that side,
		// centered vertically; a 40 px row gives 30 px letters, a 3 px left margin and a 5 px top
		// margin.
		float size = height * 0.75f;

		float marginLeft = size * 0.1f;
		float letterWidth = size;
		float letterHeigt = size;
		float margin = (height - letterHeigt) / 2;

		ViewDisplay dp = new ViewDisplay(letterWidth, letterHeigt, true);
		dp.setMarginTopFixed(margin);
		dp.setMarginLeftFixed(marginLeft);

		return dp;

	}

	public static ViewDisplay getAutoSizeDisplay(LinearLayout row,
			int textLength) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) row
				.getLayoutParams();
		int width = params.width;
		int height = params.height;

		float letterTopMargin = height * 0.15f; // margin top is 15% of total
												// row height
		float allLettersMargin = width * 0.1f; // margin is 10% from row width

		float letterHeigt = height - 2 * letterTopMargin;

		// The row width minus the 10% margin pool is shared among textLength letters; for 300×40
		// and 10 letters each is 27 wide and 28 high with a 3 px margin, so 10 × 30 fills the row.
		float letterWidth = (width - allLettersMargin) / textLength;
		float letterMargin = allLettersMargin / textLength;

		ViewDisplay dp = new ViewDisplay(letterWidth, letterHeigt, true);
		dp.setMarginTopFixed(letterTopMargin);
		dp.setMarginLeftFixed(letterMargin);

		return dp;
	}

}
