/*
 * Sizes and wires the row of four help boxes under the quiz image, and shows the temporary cost
 * badge when a help is used. setHelpBox reads the pixel size that the caller has already given the
 * row and splits it into one wider coin box and three equal help boxes. It then hands each box to
 * a sub-item method that places its button inside the box's resolved size. All three help icons
 * share one click listener, which compares the points cost from AppConfiguration with GameInfo's
 * balance before asking Logic to act. Every icon click then calls showNoEnoughtMoneyIcon, which
 * restarts a single shared timer held on Logic.
 */
package com.project.layout;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import ba.mygames.football_club_quiz_master.GameScreenActivity;
import ba.mygames.football_club_quiz_master.R;

import com.project.data.AppConfiguration;
import com.project.data.ColorConfiguration;
import com.project.data.GameInfo;
import com.project.logic.Logic;
import com.sollatia.framework.AppData;
import com.sollatia.framework.ImageCreator;
import com.sollatia.framework.Print;
import com.sollatia.framework.ViewDisplay;
import com.sollatia.framework.WindowConfiguration;

public class GameHelpBoxLayout {

	/**
	 * Expects the row's LayoutParams to be set to pixel width and height before the call, because
	 * every box size is derived from them. With a width of 1000, box 1 gets 250 and each other box
	 * gets 240 plus a 10 margin, so 250 + 3 × 250 fills exactly 1000.
	 */
	public static void setHelpBox(LinearLayout linearLayout) {
		
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)linearLayout.getLayoutParams();
		
		int maxWidth = params.width;
		int maxHeight = params.height;
		
		final GameScreenActivity activity = (GameScreenActivity)AppData.singleton().getActivity();
		
		View.OnClickListener helpBoxListener = new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Only helpBox1Text is a plain Button; it has its own listener in
				// setHelpBox1SubItems, so this branch only logs.
				if(v instanceof Button){
					Print.OUT("HelpIcon1 clicked");
				}else {
					ImageButton imgBtn = (ImageButton) v;
					if(imgBtn.getId() == R.id.helpBox2Icon){
						Print.OUT("HelpIcon2 clicked");
						
						// The cost is checked against the current balance, so a cost equal to the
						// balance is still accepted and leaves zero points.
						int pointsNeeded = AppConfiguration.answerQuestionPoints();
						
						if(pointsNeeded <= GameInfo.singleton().points()){
							Logic.singleton().showCorrectAnswer();
							GameInfo.singleton().decreasePoints(pointsNeeded);
							GameInfo.singleton().updateStatistic();
						}
						
						// With a cost of 50, the badge reads "- 50".
						GameHelpBoxLayout.showNoEnoughtMoneyIcon("- "+pointsNeeded);
						
					}else if(imgBtn.getId() == R.id.helpBox3Icon){
						Print.OUT("HelpIcon3 clicked");
						
						int pointsNeeded = AppConfiguration.showLetterPoints();
						
						if(pointsNeeded <= GameInfo.singleton().points()){
							Logic.singleton().showCorrectLetter();
							GameInfo.singleton().decreasePoints(pointsNeeded);
							GameInfo.singleton().updateStatistic();
						}
						
						GameHelpBoxLayout.showNoEnoughtMoneyIcon("- "+pointsNeeded);
						
					}else if(imgBtn.getId() == R.id.helpBox4Icon){
						Print.OUT("HelpIcon4 clicked");
						
						int pointsNeeded = AppConfiguration.removeLetterPoints();
						
						if(pointsNeeded <= GameInfo.singleton().points()){
							// This branch calls updateStatistic after the bomb action but makes no
							// decreasePoints call here.
							Logic.singleton().bombAnswerLetters();
							GameInfo.singleton().updateStatistic();
						}
						
						GameHelpBoxLayout.showNoEnoughtMoneyIcon("- "+pointsNeeded);
						
					}
				}
				
			}
			
		};
		
		// The 1% gap plus 24% per box gives 25% per slot, which matches the 25% first box, so the
		// four slots add up to 100%.
		float betweenBoxtMargin = maxWidth * 0.01f;
		
		float firstBoxPercentage = 0.25f;
		
		float otherBoxesPercentage = 0.24f;
		
		ViewDisplay dp = new ViewDisplay(maxWidth * firstBoxPercentage, maxHeight,true);
		
		LinearLayout helpBox1 = (LinearLayout) activity.findViewById(R.id.helpBox1);
		
		WindowConfiguration.setLinearLayout(helpBox1, dp);
		
		if(AppConfiguration.debugMode()){
			helpBox1.setBackgroundColor(Color.RED);
		}
		
		// A single gradient instance is built once and set as the background of all four boxes.
		GradientDrawable helpBoxBackground = 
				ImageCreator.getGradientDrawableBT(
						ColorConfiguration.helpItemsColors(), 10.0f);
		
		helpBox1.setBackgroundDrawable(helpBoxBackground);
		
		// Must run after setLinearLayout above, because the sub-item method reads helpBox1's new
		// LayoutParams.
		setHelpBox1SubItems(helpBox1,helpBoxListener);
		
		float additionalMarginLeft = 0.0f;
		
		ViewDisplay otherBoxesDp = new ViewDisplay(maxWidth * otherBoxesPercentage, maxHeight,true);
		
		// additionalMarginLeft is 0, so box 2 gets the same left gap as boxes 3 and 4.
		otherBoxesDp.setMarginLeftFixed(additionalMarginLeft + betweenBoxtMargin);
				
		LinearLayout helpBox2 = (LinearLayout) activity.findViewById(R.id.helpBox2);
		
		WindowConfiguration.setLinearLayout(helpBox2, otherBoxesDp);
		
		if(AppConfiguration.debugMode()){
			helpBox2.setBackgroundColor(Color.GREEN);
		}
		
		helpBox2.setBackgroundDrawable(helpBoxBackground);
				
		setHelpBoxOtherSubItems(helpBox2, (ImageButton)activity.findViewById(R.id.helpBox2Icon),R.drawable.correct,helpBoxListener);
		
		
		
		//Other boxes:
		
		otherBoxesDp.setMarginLeftFixed(betweenBoxtMargin);		
		
		//2)
		
		LinearLayout helpBox3 = (LinearLayout) activity.findViewById(R.id.helpBox3);
		
		// Reuses the same ViewDisplay as box 2, now with only the plain gap as its left margin, so
		// boxes 3 and 4 get identical size and offset.
		WindowConfiguration.setLinearLayout(helpBox3, otherBoxesDp);
		
		if(AppConfiguration.debugMode()){
			helpBox3.setBackgroundColor(Color.WHITE);
		}
		
		helpBox3.setBackgroundDrawable(helpBoxBackground);
		
		setHelpBoxOtherSubItems(helpBox3, (ImageButton)activity.findViewById(R.id.helpBox3Icon), R.drawable.show_letter,helpBoxListener);
		
		//3)
		
		LinearLayout helpBox4 = (LinearLayout) activity.findViewById(R.id.helpBox4);
		
		WindowConfiguration.setLinearLayout(helpBox4, otherBoxesDp);
		
		if(AppConfiguration.debugMode()){
			helpBox4.setBackgroundColor(Color.BLUE);
		}
		helpBox4.setBackgroundDrawable(helpBoxBackground);

		
		setHelpBoxOtherSubItems(helpBox4, (ImageButton)activity.findViewById(R.id.helpBox4Icon),R.drawable.bomb_letter, helpBoxListener);
		
	}

	
	/**
	 * Sizes the icon to three quarters of the box width and offsets it by one sixth of the width,
	 * using integer division. With a box 240 wide, the icon is 180 wide and sits 40 from the left.
	 */
	public static void setHelpBoxOtherSubItems(LinearLayout helpBox,ImageButton imgBtn,int drawableID,View.OnClickListener helpBoxListener) {
		
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)helpBox.getLayoutParams();
		
		int maxWidth = params.width;
		int maxHeight = params.height;
	
		ViewDisplay dp = new ViewDisplay(maxWidth - maxWidth/4, maxHeight ,true);
		dp.setMarginLeftFixed(maxWidth/6);
		
		WindowConfiguration.setImageButton(imgBtn,dp);
		
		WindowConfiguration.setImageButtonBackground(imgBtn, drawableID, dp);
		
		imgBtn.setOnClickListener(helpBoxListener);
		
		
	}
	
	/**
	 * Makes the coin button a square whose side equals the box height and centres it horizontally.
	 * In a box 250 by 80, the button is 80 by 80 with a left margin of (250 − 80) / 2 = 85.
	 * Clicking it asks the activity to switch to main view 3.
	 */
	public static void setHelpBox1SubItems(LinearLayout helpBox,View.OnClickListener helpBoxListener) {

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)helpBox.getLayoutParams();
		
		int maxWidth = params.width;
		int maxHeight = params.height;

		// Square button sized by the box height
		float buttonSize = maxHeight;

		GameScreenActivity activity = (GameScreenActivity)AppData.singleton().getActivity();
		
		Button btn = (Button)activity.findViewById(R.id.helpBox1Text);
		
		ViewDisplay dp = new ViewDisplay(buttonSize, maxHeight,true);
		dp.setMarginLeftFixed((maxWidth - buttonSize) / 2.0f);
		
		WindowConfiguration.setButton(btn, dp);
				
		btn.setBackgroundDrawable(ImageCreator.getDrawable(R.drawable.many_coins, dp));

		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((GameScreenActivity)AppData.singleton().getActivity()).switchMainView(3);
			}
		});
		
	}


	/**
	 * Shows the given text on noMoneyButton, then hides the button again after 3000 ms. Any
	 * earlier timer is cancelled first, so a quick second click does not hide the new badge early.
	 * The replacement timer is stored on Logic before it starts. Ticks arrive every 1000 ms and
	 * only log. INVISIBLE keeps the button's space in the layout.
	 */
	public static void showNoEnoughtMoneyIcon(String moneyNeeded) {
		
		GameScreenActivity activity = (GameScreenActivity)AppData.singleton().getActivity();
		
		Button btn = (Button)activity.findViewById(R.id.noMoneyButton);
		
		btn.setText(moneyNeeded);
		btn.setVisibility(View.VISIBLE);
		
		if(Logic.singleton().timer != null)
		{
			Logic.singleton().timer.cancel();
		}
		
		Logic.singleton().timer = new CountDownTimer(3000,1000) {
		     public void onTick(long millisUntilFinished) {
		    	 Print.OUT("On tick called");
		     }

			@Override
			public void onFinish() {
				Button btn = (Button)((GameScreenActivity)AppData.singleton().getActivity()).findViewById(R.id.noMoneyButton);
				btn.setVisibility(View.INVISIBLE);
				Print.OUT("On finish called");
			}
		  };
		  
		Logic.singleton().timer.start();

	}
	
}
