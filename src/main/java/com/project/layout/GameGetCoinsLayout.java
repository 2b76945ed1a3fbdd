/*
 * Builds the panel where the player earns coins and connects every item in it to one click
 * handler. setGetCoinsLayout styles the panel and adds six reward rows separated by thin white
 * lines. addCoinsRow builds each row from a coin box with a points label plus a reward icon, and
 * tags every view with the row's action name. The shared listener reads that tag to open a link,
 * start a video ad or start a purchase, recording claimed rewards in the Logic singleton;
 * updateCoinsRows reads the same flags to fade the rows already claimed.
 */
package com.project.layout;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import ba.mygames.football_club_quiz_master.GameScreenActivity;
import ba.mygames.football_club_quiz_master.R;

import com.android.vending.billing.MyBilling;
import com.project.data.AppConfiguration;
import com.project.data.ColorConfiguration;
import com.project.data.MonetisationLogic;
import com.project.logic.Logic;
import com.sollatia.framework.AppData;
import com.sollatia.framework.ImageCreator;
import com.sollatia.framework.MyAnimation;
import com.sollatia.framework.ViewDisplay;
import com.sollatia.framework.WindowConfiguration;

public class GameGetCoinsLayout {

	public static void setGetCoinsLayout() {
		GameScreenActivity gsa = (GameScreenActivity) AppData.singleton().getActivity();
		
		LinearLayout gameGetCoinsMainLayout = (LinearLayout) gsa.findViewById(R.id.gameGetCoinsMainLayout);
		gameGetCoinsMainLayout.setBackgroundColor(ColorConfiguration.gameGetCoinsMainBackground());
		
		LinearLayout gameGetCoinsLayout = (LinearLayout) gsa.findViewById(R.id.gameGetCoinsLayout);
		int w=50, h=45;
		ViewDisplay dp = new ViewDisplay(w,h,25,27,0,0);
		
		WindowConfiguration.setLinearLayout(gameGetCoinsLayout, dp);
		gameGetCoinsLayout.setBackgroundDrawable(ImageCreator.getGradientDrawableBT(ColorConfiguration.gameGetCoinsBackground(), 10f));
		
		/*
		 *  like row
		 *  rate row
		 *  download row
		 *  gift row
		 *  video ad row
		 *  buy row
		 */
		
		addCoinsRow(gameGetCoinsLayout,""+AppConfiguration.likePoints(),R.drawable.facebook_like,"like");
		
		addCoinsLine(gameGetCoinsLayout);
		// The rate row displays downloadPoints with the download icon, and clicking it also awards
		// downloadPoints.
		addCoinsRow(gameGetCoinsLayout,""+AppConfiguration.downloadPoints(),R.drawable.download,"rate");
		addCoinsLine(gameGetCoinsLayout);
		addCoinsRow(gameGetCoinsLayout,""+AppConfiguration.downloadPoints(),R.drawable.download,"download");
		addCoinsLine(gameGetCoinsLayout);
		addCoinsRow(gameGetCoinsLayout,""+AppConfiguration.giftPoints(),R.drawable.gift,"gift");
		addCoinsLine(gameGetCoinsLayout);
		addCoinsRow(gameGetCoinsLayout,""+AppConfiguration.watchVideoPoints(),R.drawable.video_play,"video");
		addCoinsLine(gameGetCoinsLayout);
		// The video and buy1000 rows have no claimed flag, so updateCoinsRows never fades them.
		addCoinsRow(gameGetCoinsLayout,""+AppConfiguration.buyPoints1(),R.drawable.many_coins,"buy1000");
	}

	public static void addCoinsRow(LinearLayout linear,String points, int id, String tag) {
		View.OnClickListener l = getCoinsListener();
		
		if(tag.equals("download")) {
			if(Logic.singleton().gameDownload)
				;
		} else if(tag.equals("rate")) {
			if(Logic.singleton().gameRated)
				;
		} else if(tag.equals("like")) {
			if(Logic.singleton().gameliked)
				;
		} else if(tag.equals("gift")) {
			if(Logic.singleton().giftReceived)
				;
		}
		
		// Sizes here are relative to the parent panel; allUsedWidth starts at twice the left
		// margin, counting the same gap on both sides of the row.
		ViewDisplay rowDp = new ViewDisplay(100,10,linear);
		rowDp.setMarginLeft(4,linear);
		rowDp.setMarginTop(3, linear);
		int baseWidth = rowDp.getWidth();
		int allUsedWidth = rowDp.getMarginLeft()*2;
		LinearLayout row = new LinearLayout(linear.getContext());
		row.setBackgroundDrawable(null);
		row.setOrientation(LinearLayout.HORIZONTAL);
		linear.addView(row);
		WindowConfiguration.setLinearLayout(row, rowDp);
		// The row, the box and each inner view all get the tag and the listener, so a tap anywhere
		// in the row triggers the same action, and updateCoinsRows can find the row by its tag.
		handleGetCoinsBoxViews(row,tag,l);
		
		ViewDisplay boxDp = new ViewDisplay(50,10,linear);
		allUsedWidth += boxDp.getWidth();
		LinearLayout box = new LinearLayout(row.getContext());
		box.setBackgroundDrawable(ImageCreator.getGradientDrawableBT(ColorConfiguration.coinsBoxBackgrounColor(), 10f));
		row.addView(box);
		WindowConfiguration.setLinearLayout(box, boxDp);
		handleGetCoinsBoxViews(box,tag,l);
		
		// The coin icon is a square whose side is 70% of the box height, so a box 40 high gives an
		// icon 28 by 28.
		ViewDisplay iconDp = new ViewDisplay(0,70,box);
		iconDp.setFixedWidthHeight(iconDp.getHeight(), iconDp.getHeight());
		iconDp.setMarginTop(15,box);
		iconDp.setMarginLeft(10, box);
		ImageButton boxIcon = new ImageButton(box.getContext());
		box.addView(boxIcon);
		WindowConfiguration.setImageButton(boxIcon, iconDp);
		WindowConfiguration.setImageButtonBackground(boxIcon, R.drawable.coins, iconDp);
		boxIcon.setBackgroundDrawable(null);
		handleGetCoinsBoxViews(boxIcon,tag,l);
		
		int usedWidth = iconDp.getWidth()+iconDp.getMarginLeft();
		ViewDisplay labelDp = new ViewDisplay(60,100,box);
		// This left margin pushes the label against the box's right edge: a box width of 200, an
		// icon of 28 plus a margin of 20, and a label of 120 give 200 - 48 - 120 = 32.
		int marginLeft = box.getLayoutParams().width-usedWidth-labelDp.getWidth();
		labelDp.setMarginLeftFixed(marginLeft);
		
		Button pointsButton = new Button(box.getContext());
		box.addView(pointsButton);
		WindowConfiguration.setButton(pointsButton, labelDp);
		int textSize = WindowConfiguration.getMaxTextSize(points, labelDp);
		pointsButton.setTextSize(textSize);

		pointsButton.setBackgroundDrawable(null);
		pointsButton.setTextColor(Color.WHITE);
		pointsButton.setText(points);
		handleGetCoinsBoxViews(pointsButton,tag,l);
		
		// The reward icon is a square 80% of the row height, centred vertically, with a left
		// margin that takes whatever width the side margins and the box leave, placing it at the
		// row's right end.
		ViewDisplay rowIconDp = new ViewDisplay(0,80,row);
		rowIconDp.setFixedWidthHeight(rowIconDp.getHeight(), rowIconDp.getHeight());
		rowIconDp.setMarginLeftFixed(baseWidth-allUsedWidth-rowIconDp.getWidth());
		int marginTop = (row.getLayoutParams().height-rowIconDp.getHeight())/2;
		rowIconDp.setMarginTopFixed(marginTop);
		
		ImageButton rowIcon = new ImageButton(row.getContext());
		row.addView(rowIcon);
		WindowConfiguration.setImageButton(rowIcon, rowIconDp);
		WindowConfiguration.setImageButtonBackground(rowIcon, id, rowIconDp);
		rowIcon.setBackgroundDrawable(null);
		handleGetCoinsBoxViews(rowIcon,tag,l);
		
		// refresh the faded state of all rows
		updateCoinsRows();
	}
	
	public static void handleGetCoinsBoxViews(View v, String tag,View.OnClickListener l) {
		v.setTag(tag);
		v.setOnClickListener(l);
		
	}

	
	// fades the rows whose reward has already been claimed
	public static void updateCoinsRows() {
		LinearLayout linear = (LinearLayout) ((GameScreenActivity) AppData.singleton().getActivity()).findViewById(R.id.gameGetCoinsLayout);
		
		
		boolean setAlpha = false;
		for(int i=0;i<linear.getChildCount();i++){
			LinearLayout row = (LinearLayout)linear.getChildAt(i);
			String tag = (String)row.getTag();
			// Separator lines from addCoinsLine carry no tag and are skipped; every child reaching
			// the cast above must be a LinearLayout.
			if(tag == null)
				continue;
			// Resetting this for each row stops one claimed row from fading the rows after it.
			setAlpha = false;
			
			if(tag.equals("download")) {
				if(Logic.singleton().gameDownload)
					setAlpha = true;
			} 
			if(tag.equals("rate")) {
				if(Logic.singleton().gameRated)
					setAlpha = true;
			} 
			if(tag.equals("like")) {
				if(Logic.singleton().gameliked)
					setAlpha = true;
			} 
			if(tag.equals("gift")) {
				if(Logic.singleton().giftReceived)
					setAlpha = true;
			}
			
			
			// Fading goes two levels deep: the row's direct children (the box and the reward icon)
			// and the box's own children (the coin icon and the points label).
			for(int j=0;j<row.getChildCount();j++) {
				View v = row.getChildAt(j);
				
				if(setAlpha)
					MyAnimation.setAlpha(v,100);
				else
					MyAnimation.removeAlpha(v);
				
				if(v instanceof LinearLayout) {
					LinearLayout childLayout = (LinearLayout)v;
					for(int k=0;k<childLayout.getChildCount();k++) {
						v = childLayout.getChildAt(k);
						if(setAlpha)
							MyAnimation.setAlpha(v,100);
						else
							MyAnimation.removeAlpha(v);
					}
				}
			}
		}
		
	}

	public static View.OnClickListener getCoinsListener() {
		
		View.OnClickListener l = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This flag is set on every click, even when the reward was already claimed and
				// the handler returns early.
				MonetisationLogic.singleton().showAdOnResume = true;
				
				GameScreenActivity gsa = (GameScreenActivity) AppData.singleton().getActivity();
				String tag = (String)v.getTag();
				
				// for each tag, run link and add points on resume 
				
				if(tag.equals("rate")) {
					// An already claimed reward returns here, before switchMainView, so no view
					// switch happens.
					if(Logic.singleton().gameRated)
						return;
					gsa.startActivity(new Intent(Intent.ACTION_VIEW, 
							Uri.parse(AppConfiguration.appLink())));
					// No points are added here; the amount is stored in addPointsOnResume for
					// other code to pick up. The claimed flag is set as soon as the link opens, so
					// a second tap does nothing.
					Logic.singleton().addPointsOnResume = AppConfiguration.downloadPoints(); 
					Logic.singleton().gameRated = true; 
				} else if(tag.equals("download")) {
					if(Logic.singleton().gameDownload)
						return;
					gsa.startActivity(new Intent(Intent.ACTION_VIEW, 
							Uri.parse(AppConfiguration.allAppsLink())));
					Logic.singleton().addPointsOnResume = AppConfiguration.downloadPoints(); 
					Logic.singleton().gameDownload = true; 
				} else if(tag.equals("like")) {
					if(Logic.singleton().gameliked)
						return;
					gsa.startActivity(new Intent(Intent.ACTION_VIEW, 
							Uri.parse(AppConfiguration.likeLink())));
					Logic.singleton().addPointsOnResume = AppConfiguration.likePoints(); 
					Logic.singleton().gameliked = true; 
				} else if(tag.equals("gift")) {
					if(Logic.singleton().giftReceived)
						return;
					
					gsa.startActivity(new Intent(Intent.ACTION_VIEW, 
							Uri.parse(AppConfiguration.appLink())));
					Logic.singleton().addPointsOnResume = AppConfiguration.giftPoints(); 
					Logic.singleton().giftReceived = true; 
				} else if(tag.equals("video")) {
					// When video ads are not yet enabled, the tap calls gsa.enableVideoAds instead
					// of showing an ad.
					if(!Logic.singleton().enableVideoAds)
						gsa.enableVideoAds();
					else
						MonetisationLogic.singleton().showVideoAdd();
					
				} else if(tag.equals("buy1000")) {
					MyBilling.singleton().buyProduct();
				}
				
				// Every action that reaches this line switches the activity to main view 1.
				gsa.switchMainView(1);
			}
		};
		
		return l;
	}

	
	
	
	public static void addCoinsLine(LinearLayout linear) {
		// A 92-wide line with a left margin of 4 is centred (4 + 92 + 4 = 100); its height is then
		// halved from 1% to 0.5% of the panel.
		ViewDisplay dp = new ViewDisplay(92, 1,linear);
		dp.setMarginTop(3,linear);
		dp.setMarginLeft(4,linear);
		dp.setFixedWidthHeight(dp.getWidth(), dp.getHeight()*0.5f);
		LinearLayout line = new LinearLayout(linear.getContext());
		line.setBackgroundDrawable(null);
		line.setOrientation(LinearLayout.HORIZONTAL);
		linear.addView(line);
		WindowConfiguration.setLinearLayout(line, dp);
		line.setBackgroundColor(Color.WHITE);
	}
	
}
