/*
 * Sizes and styles the game-finished overlay on the game screen and animates its parts into view.
 * setGameFinishedLayout lays out, from top to bottom, a correct icon with a hidden text button of
 * the same size, a row holding a coin icon and the points awarded, and a next button whose
 * gradient flips while it is pressed. animateOnVisibility reads the measured sizes of those same
 * views to slide them in, so it must run after setGameFinishedLayout and after layout has given
 * the views their sizes.
 */
package com.project.layout;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import ba.mygames.football_club_quiz_master.GameScreenActivity;
import ba.mygames.football_club_quiz_master.R;

import com.project.data.AppConfiguration;
import com.project.data.ColorConfiguration;
import com.sollatia.framework.AppData;
import com.sollatia.framework.ImageCreator;
import com.sollatia.framework.ViewDisplay;
import com.sollatia.framework.WindowConfiguration;

public class GameFinishedLayout {
	
	public static void setGameFinishedLayout() {
		GameScreenActivity gsa = (GameScreenActivity) AppData.singleton().getActivity();
		float bannerHeight = AppConfiguration.bannerHeightPercentage();
		// When the banner is hidden its share becomes zero, so the overlay takes the full 100
		// height units instead of 100 minus the banner percentage.
		if(!AppConfiguration.showBanner())
			bannerHeight = 0;
		
		LinearLayout gameFinishedLayout = (LinearLayout)gsa.findViewById(R.id.gameFinishedLayout);
		ViewDisplay dp = new ViewDisplay(100,100-bannerHeight);
		WindowConfiguration.setLinearLayout(gameFinishedLayout, dp);
		gameFinishedLayout.setBackgroundColor(ColorConfiguration.gameFinishedBackground());
		
		// icon correct
		ImageButton imgBtn= (ImageButton)gsa.findViewById(R.id.correctIcon);
		ViewDisplay correctIconDp = new ViewDisplay(50,30);
		// A left margin of 25 with a width of 50 centres the icon horizontally (25 + 50 + 25 =
		// 100); the correct row and the next box follow the same pattern.
		correctIconDp.setMarginLeft(25);
		correctIconDp.setMarginTop(10);
		WindowConfiguration.setImageButton(imgBtn, correctIconDp);
		WindowConfiguration.setImageButtonBackground(imgBtn, R.drawable.correct, correctIconDp);
		
		
		Button btn = (Button)gsa.findViewById(R.id.gameFinishedText);
		// The text button reuses the icon's display, so its text size is fitted to the icon's
		// area; it is then set GONE and takes no space.
		WindowConfiguration.setButton(btn, correctIconDp);
		
		String gameCompleted = "Great, Game Completed!!!";
		int textSize = WindowConfiguration.getMaxTextSize(gameCompleted, correctIconDp);
		btn.setTextColor(Color.WHITE);
		btn.setTextSize(textSize);
		btn.setText(gameCompleted);
		btn.setMaxLines(2);
		btn.setVisibility(View.GONE);
		
		// correct buttons
		float w = 50,h=20;
		LinearLayout correctButtonsLayout = (LinearLayout)gsa.findViewById(R.id.correctButtons);
		ViewDisplay rowDp = new ViewDisplay(w,h);
		rowDp.setMarginLeft(25);
		WindowConfiguration.setLinearLayout(correctButtonsLayout, rowDp);
		
		// The coin icon is a quarter of the row width and a third of its height, centred
		// vertically; a 400 by 90 row gives 100 by 30 with top margin 30.
		w=rowDp.getWidth()/4;
		h=rowDp.getHeight()/3;
		float marginTop = (rowDp.getHeight()-h)/2;
		ImageButton moneyIcon= (ImageButton)gsa.findViewById(R.id.correctMoneyIcon);
		ViewDisplay moneyIconDp = new ViewDisplay(w,h,true);
		moneyIconDp.setMarginTopFixed(marginTop);
		WindowConfiguration.setImageButton(moneyIcon, moneyIconDp);
		WindowConfiguration.setImageButtonBackground(moneyIcon, R.drawable.coins, moneyIconDp);
		
		// The count takes the remaining width and half the height; the same 400 by 90 row gives
		// 300 by 45 with top margin 22.5.
		w=rowDp.getWidth()-w;
		h=rowDp.getHeight()/2;
		marginTop = (rowDp.getHeight()-h)/2;
		// correct count
		ViewDisplay countDp = new ViewDisplay(w,h,true);
		countDp.setMarginTopFixed(marginTop);
		Button correctCountButton = (Button)gsa.findViewById(R.id.correctCount);
		WindowConfiguration.setButton(correctCountButton, countDp);
		
		String text = " + "+AppConfiguration.correctAnswerPoints();
		textSize = WindowConfiguration.getMaxTextSize(text, countDp);
		correctCountButton.setTextColor(Color.WHITE);
		correctCountButton.setTextSize(textSize);
		correctCountButton.setText(text);
		
		// NEXT button
		ViewDisplay nextButtonsDp = new ViewDisplay(50,18);
		nextButtonsDp.setMarginLeft(25);
		nextButtonsDp.setMarginTop(12);
		LinearLayout nextButtonsLayout = (LinearLayout)gsa.findViewById(R.id.nextButtons);
		WindowConfiguration.setLinearLayout(nextButtonsLayout, nextButtonsDp);
		nextButtonsLayout.setBackgroundDrawable(ImageCreator.getGradientDrawableTB(ColorConfiguration.gameFinishedNextButtonBackgrounColor(), 30f) );
		
		// next icon
		float marginTopFixed = (nextButtonsDp.getHeight()-nextButtonsDp.getHeight()*0.8f)/2;
		float marginleftFixed = (nextButtonsDp.getWidth()-nextButtonsDp.getWidth()*0.8f)/2;
		ViewDisplay nextIconDp = new ViewDisplay(nextButtonsDp.getWidth()*0.8f,nextButtonsDp.getHeight()*0.8f,true);
		nextIconDp.setMarginTopFixed(marginTopFixed);
		nextIconDp.setMarginLeftFixed(marginleftFixed);
		ImageButton nextIcon= (ImageButton)gsa.findViewById(R.id.nextIcon);
		WindowConfiguration.setImageButton(nextIcon, nextIconDp);
		WindowConfiguration.setImageButtonBackground(nextIcon, R.drawable.next, nextIconDp);
		
		// Pressing swaps the box's top-to-bottom gradient for a bottom-to-top one, and releasing
		// restores it, which gives a pressed look.
		nextIcon.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				LinearLayout nextButtons;
				nextButtons = (LinearLayout)((GameScreenActivity) AppData.singleton().getActivity()).findViewById(R.id.nextButtons);
				
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					GradientDrawable gb = ImageCreator.getGradientDrawableBT(ColorConfiguration.gameFinishedNextButtonBackgrounColor(), 30f);
					nextButtons.setBackgroundDrawable(gb);
				} else if(event.getAction() == MotionEvent.ACTION_UP){
					GradientDrawable gb = ImageCreator.getGradientDrawableTB(ColorConfiguration.gameFinishedNextButtonBackgrounColor(), 30f);
					nextButtons.setBackgroundDrawable(gb);
			    }
				// Returning false leaves the event unconsumed, so the icon's normal click handling
				// still receives it.
				return false;
			}
 
		});
		
		
	}

	public static void animateOnVisibility(boolean b) {
		GameScreenActivity gsa = (GameScreenActivity) AppData.singleton().getActivity();

		LinearLayout linear = (LinearLayout) gsa.findViewById(R.id.nextButtons);
		// getWidth and getHeight stay 0 until Android has laid the views out, so calling this any
		// earlier produces animations with no offset.
		LinearLayout parent = (LinearLayout) linear.getParent();

		int anim = android.R.anim.slide_in_left;
		linear.startAnimation(AnimationUtils.loadAnimation(parent.getContext(), anim));

		// icon correct
		ImageButton imgBtn= (ImageButton)gsa.findViewById(R.id.correctIcon);
		// The correct icon drops in from one icon height above its place; setFillAfter keeps each
		// view at its end position after the 500 ms run.
		TranslateAnimation animation = new TranslateAnimation(
				0, 0,								// From x to x
				-imgBtn.getHeight(), 0);			// From y to y
		animation.setDuration(500);
		animation.setFillAfter(true);
		imgBtn.startAnimation(animation);


		// correct buttons - money
		ImageButton moneyIcon= (ImageButton)gsa.findViewById(R.id.correctMoneyIcon);
		// The coin icon enters from its own width to the left, while the count enters from its own
		// width to the right, so the two meet within the row.
		animation = new TranslateAnimation(
				-moneyIcon.getWidth(), 0,								// From x to x
				0,0);			// From y to y
		animation.setDuration(500);
		animation.setFillAfter(true);
		moneyIcon.startAnimation(animation);

		// correct count
		Button correctCountButton = (Button)gsa.findViewById(R.id.correctCount);
		animation = new TranslateAnimation(
				correctCountButton.getWidth(), 0,								// From x to x
				0,0);			// From y to y
		animation.setDuration(500);
		animation.setFillAfter(true);
		correctCountButton.startAnimation(animation);

	}

}
