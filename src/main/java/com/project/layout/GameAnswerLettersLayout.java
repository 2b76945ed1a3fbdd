/*
 * Builds the on-screen answer letter buttons as two equal rows inside the letters panel of the
 * game screen activity. setAnswerLetters clears both rows, gives each one half of the panel's
 * height, and works out one button size and one text size from the row width and maxLettersInRow.
 * It then creates maxLettersInRow*2 AnswerButtons, filling the first row before the second.
 */
package com.project.layout;

import android.widget.LinearLayout;

import ba.mygames.football_club_quiz_master.GameScreenActivity;
import ba.mygames.football_club_quiz_master.R;

import com.project.data.AnswerButton;
import com.sollatia.framework.AppData;
import com.sollatia.framework.Print;
import com.sollatia.framework.ViewDisplay;
import com.sollatia.framework.WindowConfiguration;

public class GameAnswerLettersLayout {
	
	public static void setAnswerLetters(int maxLettersInRow) {
		GameScreenActivity gsa = (GameScreenActivity) AppData.singleton().getActivity();
		LinearLayout lettersParent = (LinearLayout)gsa.findViewById(R.id.buttonsLettersLayout);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lettersParent.getLayoutParams();
		
		LinearLayout lettersFirstRow = (LinearLayout)gsa.findViewById(R.id.buttonsFirstRow);
		LinearLayout lettersSecondRow = (LinearLayout)gsa.findViewById(R.id.buttonsSecondRow);
		// Clearing both rows first means repeated calls replace the buttons instead of appending
		// to them.
		lettersFirstRow.removeAllViews();
		lettersSecondRow.removeAllViews();
		
		// Each row takes half of the parent's layout height; integer division means an odd height
		// of 201 gives 100.
		int rowHeight = params.height/2;
		

		ViewDisplay rowDp = new ViewDisplay(0,0);
		rowDp.setFixedWidthHeight(params.width,rowHeight);
		WindowConfiguration.setLinearLayout(lettersFirstRow, rowDp);
		WindowConfiguration.setLinearLayout(lettersSecondRow, rowDp);
		
		
		// width available on two rows, margin is 10%
		float allLettersMargin = rowDp.getWidth()*0.1f;
		// height is 80% of available space, 10% top margin, 10% bottom margin
		float letterHeigt = (float)(rowHeight - rowHeight * 0.2);
		// width is available remaining width divided among all letters in row
		float letterWidth = (rowDp.getWidth() - allLettersMargin)/maxLettersInRow;
		// horizontal margin for each letter
		float letterMargin = allLettersMargin / maxLettersInRow;
		// one vertical Top margin for all letters equals 10% each
		
		float letterTopMargin = (rowHeight - letterHeigt)/2;
		// Example: row width 500 and maxLettersInRow 10 give a total margin of 50, a letter width
		// of 45 and a letter margin of 5, while a row height of 100 gives letter height 80 and top
		// margin 10. Trimming 0.25 leaves the summed widths and margins just below the row width.
		letterWidth = letterWidth - 0.25f;
		ViewDisplay dp = new ViewDisplay(letterWidth,letterHeigt,true);
		
		String value = "W";
		
		// find max text size
		int textSize = WindowConfiguration.getMaxTextSize(value, dp);

		AnswerButton btn;
		for (int i=0 ; i<maxLettersInRow*2 ; i++) {

			Print.OUT_LOGIC("Setting button for i: "+i+" and max is "+maxLettersInRow);
			// dp is one object reused for every button, so its margins are re-initialised and set
			// again on each pass.
			dp.initMargins();
			
			dp.setMarginTopFixed(letterTopMargin);
			dp.setMarginLeftFixed(letterMargin);
			
			// Indices 0 to maxLettersInRow-1 go to the first row and the rest to the second; with
			// 7 per row, i = 7..13 fill the second row.
			if(i<maxLettersInRow)
				btn = new AnswerButton(lettersFirstRow, dp, textSize);
			else
				btn = new AnswerButton(lettersSecondRow, dp, textSize);
			
			btn.setText(value);
			
		}
		
	}
	
}
