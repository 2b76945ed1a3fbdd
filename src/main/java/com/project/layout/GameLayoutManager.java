/*
 * Lays out the whole game screen in a fixed top-to-bottom order, giving each section a size and
 * margins as percentages through ViewDisplay. Fixed pixel values are used only for the square
 * image case. Each sized row is then handed to its own layout helper class, which reads the size
 * already applied. The space left for the game area shrinks by the banner percentage when the
 * banner is shown. After all rows are sized, updateLayoutFromMode switches between the help and
 * letter rows and the speed-mode answer box, according to GameInfo's current mode.
 */
package com.project.layout;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ba.mygames.football_club_quiz_master.GameScreenActivity;
import ba.mygames.football_club_quiz_master.R;

import com.project.data.AppConfiguration;
import com.project.data.GameInfo;
import com.sollatia.framework.AppData;
import com.sollatia.framework.ViewDisplay;
import com.sollatia.framework.WindowConfiguration;

public class GameLayoutManager {
		
	public static void setGameLayout(){	
		
		float bannerHeight = AppConfiguration.bannerHeightPercentage();
		
		if(!AppConfiguration.showBanner()){
			// With no banner, the game layout below gets the full 100%.
			bannerHeight = 0.0f;
		}
		
		//-----------------------------------------------------------
		GameScreenActivity activity = (GameScreenActivity)
				AppData.singleton().getActivity();
		
		LinearLayout linear = (LinearLayout)
				activity.findViewById(R.id.gameLayout);
		
		// The width matches the parent. The height takes whatever percentage the banner does not
		// use, which is 100% when the banner is off.
		ViewDisplay dp = new ViewDisplay (LinearLayout.LayoutParams.MATCH_PARENT,100.0f-bannerHeight);
		
		WindowConfiguration.setLinearLayout(linear, dp);
		//--------------------------------------------------------------
		
		int topHeight = 7;
		
		dp = new ViewDisplay (LinearLayout.LayoutParams.MATCH_PARENT, topHeight);
		linear = (LinearLayout)activity.findViewById(R.id.topLayout);
		WindowConfiguration.setLinearLayout(linear, dp);
		linear.setBackgroundDrawable(activity.getResources().getDrawable(
						R.drawable.background_top_row));
		
		// The top buttons are built from the same height percentage of 7 just applied to the top
		// row.
		GameTopLayout.setTopButtons(activity,topHeight);
		
		setNoEnoughtMoneyLayout();
		
		// The image is 80 wide and 32 high by default. With no banner and a square image, it
		// becomes 100 wide and 35 high. The left margin (100 − width) / 2 centres it: 10 for width
		// 80, 0 for width 100.
		int picHeight = 32;
		
		if(!AppConfiguration.showBanner() && AppConfiguration.useQuadratImage()){
			picHeight = 35;
		}
		
		linear = (LinearLayout)activity.findViewById(R.id.layoutForImage);
		
		int imageWidth = 80;
		
		if(!AppConfiguration.showBanner() && AppConfiguration.useQuadratImage()){
			imageWidth = 100;
		}
		
		dp = new ViewDisplay(imageWidth,picHeight);		
		dp.setMarginLeft((100 - imageWidth) / 2.0f);
		
		if(AppConfiguration.useQuadratImage()){
			// For square images the width becomes 90% of the height, and the image is centred in
			// pixels against the display width. With a display 1080 wide and an image 500 wide,
			// the fixed left margin is 290.
			float smWidth = dp.getHeight() - (dp.getHeight() * 0.1f);
			dp = new ViewDisplay(smWidth,dp.getHeight(),true);
			int mlFixed = (int)(((AppData.singleton().displayWidth - dp.getWidth()) / 2.0f));
			dp.setMarginLeftFixed(mlFixed);
		}
		
		dp.setMarginTop(2.0f);
		
		WindowConfiguration.setLinearLayout(linear, dp);
		linear.setBackgroundColor(Color.BLUE);
		
		TextView text = (TextView)activity.findViewById(R.id.imageText);		
		dp = new ViewDisplay(70.0f, 5.0f , 3.0f);
		dp.setMarginLeft(15.0f);		
		WindowConfiguration.setTextView(text, dp);
		
		text.setText("Bosnia and Herzegovina");
		text.setTextColor(Color.WHITE);
		if(AppConfiguration.debugMode()){
			text.setBackgroundColor(Color.BLACK);
		}
		
		
		linear = (LinearLayout)activity.findViewById(R.id.rowWithHelpButtons);
		
		float helpRowHeight = 7.0f;
		int marginTop = 3;
		
		// Without a banner, the help row moves further down, from a top margin of 3 to 6.
		if(!AppConfiguration.showBanner()){
			marginTop = 6;
		};
		
		// A width of 90 with a left margin of 5 centres the row; the later 95-wide rows use 2.5
		// for the same reason.
		dp = new ViewDisplay(90.0f, helpRowHeight,  5.0f, marginTop ,0.0f,0.0f);
		WindowConfiguration.setLinearLayout(linear, dp);
		
		if(AppConfiguration.debugMode()){
			linear.setBackgroundColor(Color.YELLOW);
		}
		
		// Must follow the setLinearLayout call above, because setHelpBox reads this row's
		// LayoutParams to size its boxes.
		GameHelpBoxLayout.setHelpBox(linear);	
		
		float fieldsHeight = 17.0f;
		float fieldsMarginTop = 1.0f;
		
		linear = (LinearLayout)activity.findViewById(R.id.resultButtonsLayout);
		dp = new ViewDisplay(95.0f, fieldsHeight,  2.5f, fieldsMarginTop,0.0f,0.0f);
		WindowConfiguration.setLinearLayout(linear, dp);
		
		if(AppConfiguration.debugMode()){
			linear.setBackgroundColor(Color.MAGENTA);
		}
		
		linear = (LinearLayout)activity.findViewById(R.id.buttonsLettersLayout);
		dp = new ViewDisplay(95.0f, 19.0f,  2.5f, 1.5f,0.0f,0.0f);
		WindowConfiguration.setLinearLayout(linear, dp);
		
		if(AppConfiguration.debugMode()){
			linear.setBackgroundColor(Color.LTGRAY);
		}
		
		// Builds the letter buttons for the row sized just above, using the configured maximum
		// letters per row.
		GameAnswerLettersLayout.setAnswerLetters(AppConfiguration.maxLettersInAnswersRow());
		
		linear = (LinearLayout)activity.findViewById(R.id.speedModeAnswerBoxLayout);
				
		dp = new ViewDisplay(90.0f, 46.0f,  5.0f, 0.5f,0.0f,0.0f);
		WindowConfiguration.setLinearLayout(linear, dp);
		
		if(AppConfiguration.debugMode()){
			linear.setBackgroundColor(Color.LTGRAY);
		}
		
		GameMultipleModeLayout.setLayoutForFastMode(linear);
		
		GameFinishedLayout.setGameFinishedLayout();
		
		GameGetCoinsLayout.setGetCoinsLayout();
		
		// Runs last, so the mode decides which rows are shown only after every row exists and has
		// a size.
		updateLayoutFromMode();
		
	}
	
	public static void setViewVisible(View v)
	{
		v.setVisibility(View.VISIBLE);
	}
	
	public static void setViewGone(View v)
	{
		v.setVisibility(View.GONE);
	}
	
	/**
	 * Does nothing unless modes are enabled. In single-quiz mode the help, result and letter rows
	 * are shown and the speed-mode box is set to GONE; otherwise it is the reverse. GONE frees the
	 * hidden rows' space for the visible ones.
	 */
	public static void updateLayoutFromMode()
	{
		if(AppConfiguration.useModes()){
		
			GameScreenActivity activity = 
					(GameScreenActivity) AppData.singleton().getActivity();
		
			boolean isSlowMode =    GameInfo.singleton().isSingleQuizMode();
		
			if(isSlowMode){
				setViewVisible(activity.findViewById(R.id.rowWithHelpButtons));
				setViewVisible(activity.findViewById(R.id.resultButtonsLayout));
				setViewVisible(activity.findViewById(R.id.buttonsLettersLayout));
				
				setViewGone(activity.findViewById(R.id.speedModeAnswerBoxLayout));				
				
			} else {
				
				setViewVisible(activity.findViewById(R.id.speedModeAnswerBoxLayout));				
				
				setViewGone(activity.findViewById(R.id.rowWithHelpButtons));
				setViewGone(activity.findViewById(R.id.resultButtonsLayout));
				setViewGone(activity.findViewById(R.id.buttonsLettersLayout));				
			}
		}
	}

	/**
	 * Places the cost badge box at 89% from the left and 6% from the top, 10% wide and 6% high. It
	 * then reuses the same ViewDisplay for the button inside, after initMargins.
	 */
	public static void setNoEnoughtMoneyLayout() {
		
		GameScreenActivity activity = 
				(GameScreenActivity) AppData.singleton().getActivity();
		
		ViewDisplay dp = null;
		
		dp = new ViewDisplay(10.0f, 6.0f);	
		dp.setMarginTop(6.0f);		
		dp.setMarginLeft(89.0f);
		LinearLayout linear = (LinearLayout)activity.findViewById(R.id.noMoneyButtonBox);		
		WindowConfiguration.setLinearLayout(linear, dp);
		
		dp.initMargins();
		
		Button btn = (Button)activity.findViewById(R.id.noMoneyButton);
		WindowConfiguration.setButton(btn, dp);
		
		String text = "- 100";
		
		// The text size is measured on "- 100", so labels of that length fit the button.
		int textSize = WindowConfiguration.getMaxTextSize(text, dp);
		btn.setTextSize(textSize);
		
		btn.setText("50");
		btn.setTextColor(Color.RED);		
		btn.setTypeface(null, Typeface.BOLD);
		
		// Starts hidden; showNoEnoughtMoneyIcon later sets the real text and makes it visible.
		btn.setVisibility(View.INVISIBLE);
		btn.setSingleLine();
		
		if(AppConfiguration.debugMode()){
			btn.setBackgroundColor(Color.YELLOW);
		}
		
	}
}
