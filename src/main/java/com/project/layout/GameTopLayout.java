/*
 * Sizes the game screen's top bar from left to right: back button, app icon, question counter
 * button, then a money box holding a coin icon and a count. Later elements take their left margins
 * from the pixel width already used by earlier ones, so the steps must run in this order. The
 * counter and count texts are fitted to the sample strings "200" and "9999", which are also set as
 * their text.
 */
package com.project.layout;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import ba.mygames.football_club_quiz_master.GameScreenActivity;
import ba.mygames.football_club_quiz_master.R;

import com.project.data.ColorConfiguration;
import com.sollatia.framework.AppData;
import com.sollatia.framework.ImageCreator;
import com.sollatia.framework.ViewDisplay;
import com.sollatia.framework.WindowConfiguration;

public class GameTopLayout {

	/**
	 * Widths given as bare ints are percentages converted by ViewDisplay, and maxHeight is a
	 * percentage of the display height, as GameLayoutManager passes it.
	 */
	public static void setTopButtons(GameScreenActivity activity, int maxHeight) {
		// Integer math gives 1.5 times maxHeight rounded down; 10 gives 15.
		int appIconWidth = maxHeight + (maxHeight / 2);
		int moneyWidth = 23;
		int questionsWidth = 15;
		int backWidth = 4;

		// The elements use 80% of maxHeight, with a 10% top margin.
		float marginTop = maxHeight * 0.1f;
		float smallerMaxHeight = maxHeight * .8f;

		ImageButton imgBtn = (ImageButton) activity
				.findViewById(R.id.imageBackTop);
		// maxHeight / 3 is integer division; for 10 the back button is 3 high with a top margin of
		// 3.5, which centers it vertically.
		float backHeight = maxHeight / 3; 
		ViewDisplay dp = new ViewDisplay(backWidth, backHeight, 0,
				(maxHeight - backHeight) / 2, 0, 0);
		WindowConfiguration.setImageButton(imgBtn, dp);
		WindowConfiguration.setImageButtonBackground(imgBtn, R.drawable.back, 
				dp.getWidth(), dp.getHeight());

		// set app icon button
		imgBtn = (ImageButton) activity.findViewById(R.id.imageAppIconTop);
		ViewDisplay appIconDp = new ViewDisplay(appIconWidth, smallerMaxHeight);
		appIconDp.setMarginTop(marginTop);

		WindowConfiguration.setImageButton(imgBtn, appIconDp);
		WindowConfiguration.setImageButtonBackground(imgBtn,
				R.drawable.ic_launcher, appIconDp);

		// usedWidth is in pixels and totalLeftPerc is the remaining display width converted to a
		// percentage.
		int usedWidth = WindowConfiguration
				.getLayoutWidth(activity.findViewById(R.id.imageAppIconTop));
		usedWidth += WindowConfiguration.getLayoutWidth(activity
				.findViewById(R.id.imageBackTop));
		float left = AppData.singleton().displayWidth - usedWidth;
		float totalLeftPerc = WindowConfiguration
				.calculateWidthPercentage(left);

		ViewDisplay questionDp = new ViewDisplay(questionsWidth,
				smallerMaxHeight);
		// With 80% remaining and 20% used, the margin is 40 - 10 - 7 = 23.
		questionDp.setMarginLeft(totalLeftPerc / 2
				- WindowConfiguration.calculateWidthPercentage(usedWidth) / 2
				- 7);
		questionDp.setMarginTop(marginTop);
		Button btn = (Button) activity.findViewById(R.id.question);
		WindowConfiguration.setButton(btn, questionDp);

		String questions = "200";
		int textSize = WindowConfiguration.getMaxTextSize(questions, questionDp);
		btn.setText(questions);
		btn.setTextSize(textSize);
		btn.setTextColor(Color.WHITE);
		btn.setSingleLine();
		btn.setBackgroundDrawable(ImageCreator.getGradientDrawableBT(
				ColorConfiguration.moneyInfoBackgrounColor(), 50f));

		// The question button's width is added so the money box is placed within what is still
		// free.
		usedWidth += (WindowConfiguration.getLayoutWidth(btn));

		totalLeftPerc = WindowConfiguration.calculateWidthPercentage(AppData
				.singleton().displayWidth - usedWidth);

		LinearLayout linear = (LinearLayout) activity
				.findViewById(R.id.moneyButtons);
		ViewDisplay moneyDp = new ViewDisplay(moneyWidth, smallerMaxHeight);
		// The left margin takes the free percentage minus the box width minus 1; for 50% free that
		// is 26, with a right margin of 2.3.
		moneyDp.setMarginLeft(totalLeftPerc - moneyWidth - 1);
		moneyDp.setMarginTop(marginTop);
		moneyDp.setMarginRight(moneyWidth * 0.1f);

		WindowConfiguration.setLinearLayout(linear, moneyDp);

		linear.setBackgroundDrawable(ImageCreator.getGradientDrawableBT(
				ColorConfiguration.moneyInfoBackgrounColor(), 5f));

		// set Money button icon
		float iconWidth = 5;
		// The icon's top margin is one sixth of smallerMaxHeight and its height is two thirds; for
		// 8 that is about 1.33 and 5.33.
		float margin = (smallerMaxHeight / 3) / 2;
		float iconHeight = smallerMaxHeight - 2 * margin;
		imgBtn = (ImageButton) activity.findViewById(R.id.moneyButtonIcon);
		ViewDisplay iconDp = new ViewDisplay(iconWidth, iconHeight);
		iconDp.setMarginTop(margin);
		WindowConfiguration.setImageButton(imgBtn, iconDp);
		imgBtn.setBackgroundDrawable(ImageCreator.getDrawable(R.drawable.coins,
				iconDp));

		// and set money count button
		float moneyMarginLeft = moneyWidth * 0.1f;
		// The count gets the box width left after the icon and its margin: 23 - 5 - 2.3 = 15.7.
		ViewDisplay moneyCountDp = new ViewDisplay(moneyWidth - iconWidth
				- (moneyMarginLeft), smallerMaxHeight);
		moneyCountDp.setMarginLeft(moneyMarginLeft);
		btn = (Button) activity.findViewById(R.id.moneyCount);

		WindowConfiguration.setButton(btn, moneyCountDp);
		btn.setTextColor(Color.WHITE);
		btn.setGravity(Gravity.CENTER);
		String points = "9999";
		textSize = WindowConfiguration.getMaxTextSize(points, moneyCountDp);
		btn.setText(points);
		btn.setTextSize(textSize);
		btn.setSingleLine();

	}

}
