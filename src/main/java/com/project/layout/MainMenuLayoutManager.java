/*
 * Lays out the main menu of the running activity: a title bar, an info box, a centred play button
 * with an optional mode switch, a row with a reset icon and app tiles, and an optional smart
 * banner ad. Sizes are given to ViewDisplay mostly as shares of the screen out of 100, or as
 * pixels when the third constructor argument is true, and WindowConfiguration applies them to the
 * views. setMainMenuLayout is the entry point and calls the other layout methods in a fixed order.
 * Every method takes the activity from the AppData singleton and finds views by id, so it must run
 * after that activity is registered and its content view is set.
 */
package com.project.layout;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import ba.mygames.football_club_quiz_master.GameScreenActivity;
import ba.mygames.football_club_quiz_master.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.project.data.AppConfiguration;
import com.project.data.ColorConfiguration;
import com.project.data.GameInfo;
import com.sollatia.framework.AppData;
import com.sollatia.framework.ImageCreator;
import com.sollatia.framework.Print;
import com.sollatia.framework.ViewDisplay;
import com.sollatia.framework.WindowConfiguration;

public class MainMenuLayoutManager {
	


	/**
	 * Does nothing when AppConfiguration.showBanner() is false, so the banner container keeps its
	 * inflated visibility. Otherwise it sizes the container to a strip of the screen and loads an
	 * AdMob smart banner into it.
	 */
	public static void setBottomBannerLayout() {				

		if(AppConfiguration.showBanner()){	

			GameScreenActivity activity= (GameScreenActivity) AppData.singleton().getActivity();			



			final boolean topBanner=AppConfiguration.showTopBanner();

			LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.bannerLayout);
			linearLayout.setVisibility(View.VISIBLE);


			// The strip is 10 percent of the screen height; on displays with density 1.0 or lower,
			// such as 0.75, it grows to 11.
			float addsPercentage= 10;
			if(AppData.singleton().displayDensity<=1.0f){
				addsPercentage=11;
			}

			ViewDisplay dp = new ViewDisplay(AppData.singleton().displayWidth,WindowConfiguration.calculateHeight(addsPercentage),true);
			// For a bottom banner the top margin is 100 minus the strip, so a 10 percent strip
			// starts at 90 and ends at the screen's bottom edge. A top banner keeps the default
			// margin.
			if(!topBanner){
				dp.setMarginTop(100-addsPercentage);
			}
			WindowConfiguration.setLinearLayout(linearLayout, dp);

			if(AppConfiguration.debugMode()){
				linearLayout.setBackgroundColor(Color.RED);
			}





			AdView adView = new AdView(activity);

			adView.setAdUnitId(AppConfiguration.gameSmartBanner());	



			adView.setAdSize(AdSize.SMART_BANNER);




			linearLayout.addView(adView);
			linearLayout.setVisibility(View.VISIBLE);

			// The ad view gets the same display values as its container, so it fills the strip.
			WindowConfiguration.setMarginPaddingLayout(adView, dp);

			// The request carries the activity's location and registers two test devices before it
			// is built.
			AdRequest adRequest = new AdRequest.Builder().setLocation(activity.getLocation())
					.addTestDevice("F7B09B97744FE217484AB4D671F8DF3A")
					.addTestDevice("C2C2E4F635327B9138543E30E42B962E")
					.build();

			adView.loadAd(adRequest);	


			// Both callbacks only log through Print.OUT. A failed load leaves the empty strip in
			// place.
			adView.setAdListener(new AdListener() {
				public void onAdLoaded () {
					Print.OUT("AdListener  onAdLoaded");			

				}

				public void onAdFailedToLoad (int errorcode){
					Print.OUT("AdListener  onAdFailedToLoad");			

				}
			});



		}

	}


	/**
	 * Entry point for the menu. The banner is set up first, then the main field and title bar are
	 * sized, and the info box, play row and other-apps row follow in that order.
	 */
	public static void setMainMenuLayout() {	



		setBottomBannerLayout();

		GameScreenActivity activity= (GameScreenActivity) AppData.singleton().getActivity();

		// With the banner hidden its share drops to zero and the main field takes the full 100. A
		// banner share of 10 leaves 90.
		float bannerHeight=AppConfiguration.bannerHeightPercentage();	

		if(!AppConfiguration.showBanner()){
			bannerHeight=0.0f;

		}

		
		LinearLayout mainField= (LinearLayout) activity.findViewById(R.id.maineMenuLayout);
		float maineMenuHeight=100.0f-bannerHeight;
		ViewDisplay dp= new ViewDisplay(LinearLayout.LayoutParams.MATCH_PARENT, maineMenuHeight);		

		WindowConfiguration.setLinearLayout(mainField, dp);		
		
		
		
		int topBoxHeight=7;

		ViewDisplay dpBar= new ViewDisplay(LinearLayout.LayoutParams.MATCH_PARENT, topBoxHeight);

		LinearLayout topMainBox= (LinearLayout) activity.findViewById(R.id.topMainBox);

		WindowConfiguration.setLinearLayout(topMainBox, dpBar);		
		

		Resources res=activity.getResources();
		topMainBox.setBackgroundDrawable(res.getDrawable(R.drawable.background_top_row));

		// The title button is 90 wide with a left margin of 5, so it sits centred (5 + 90 + 5 =
		// 100). Its top margin of 1 sits inside the 7-high top box.
		ViewDisplay topBarDisplay= new ViewDisplay(90, 5);
		topBarDisplay.setMarginLeft(5.0f);
		topBarDisplay.setMarginTop(1.0f);

		Button topRow = (Button) activity.findViewById(R.id.topMainButton);
		WindowConfiguration.setButton(topRow, topBarDisplay);
		topRow.setBackgroundColor(Color.RED);

		Drawable dr=ImageCreator.getGradientDrawableBT(ColorConfiguration.moneyInfoBackgrounColor(),10);
		topRow.setBackgroundDrawable(dr);	

		String s=AppConfiguration.appName();		


		// The text size is the largest that lets the app name fit the title bar's measured area.
		int textSize=WindowConfiguration.getMaxTextSize(s,topBarDisplay);
		topRow.setTextSize(textSize);
		topRow.setText(s);
		topRow.setTextColor(Color.WHITE);
		topRow.setTypeface(null, Typeface.BOLD);

		setMainInfoBoxLayout();
		setPlayBoxLayout();
		setOtherAppsLayout();
		
		
		


	}



	/**
	 * Lays out the row under the info box: app tile 1, the reset icon and app tile 2. Both tiles
	 * are skipped for SlideME builds.
	 */
	public static void setOtherAppsLayout() {


		GameScreenActivity activity= (GameScreenActivity) AppData.singleton().getActivity();

		// The row starts at 19. When the banner is hidden, the banner share is added, so a share
		// of 10 moves the row to 29.
		float top=19;
		if(!AppConfiguration.showBanner()){
			top+=AppConfiguration.bannerHeightPercentage();

		}

		LinearLayout otherAppsBox= (LinearLayout) activity.findViewById(R.id.otherAppsBox);

		int maxHeight=7;

		ViewDisplay otherAppsDisplay= new ViewDisplay(LinearLayout.LayoutParams.MATCH_PARENT, maxHeight);	

		otherAppsDisplay.setMarginTop(top);	


		WindowConfiguration.setLinearLayout(otherAppsBox, otherAppsDisplay);	

		int marginLeft=5;


		int maxWidth=25;

		if(!AppConfiguration.isSlideMEApp()){
			setSingleAppLayout(maxHeight,maxWidth,marginLeft,1);
		}

		int resetWidth=8;
		// This evaluates to 47, with the reset box 8 wide.
		marginLeft=45-4+6;	

		// The reset box is 80 percent of the row's height (7 × 0.8 = 5.6) with a 10 percent top
		// margin (0.7). The icon inside is 80 percent of that again (4.48) with a top margin of
		// 0.56.
		float marginTop=maxHeight*0.1f;

		float smallerMaxHeight=maxHeight*0.8f;

		ViewDisplay resetDisplay= new ViewDisplay(resetWidth, smallerMaxHeight);	

		resetDisplay.setMarginLeft(marginLeft);	
		resetDisplay.setMarginTop(marginTop);	


		LinearLayout resetGameBox= (LinearLayout) activity.findViewById(R.id.resetGameBox);
		WindowConfiguration.setLinearLayout(resetGameBox, resetDisplay);

		resetDisplay= new ViewDisplay(resetWidth, (float)(smallerMaxHeight*0.8));
		resetDisplay.setMarginTop(smallerMaxHeight*0.1f);

		ImageButton iconButton = (ImageButton) activity.findViewById(R.id.resetGameIcon);
		WindowConfiguration.setImageButton(iconButton, resetDisplay);

		
		Resources res=activity.getResources();		

		Drawable drawable =res.getDrawable(R.drawable.reset);

		iconButton.setBackgroundDrawable(drawable);


		// This evaluates to -15 and is passed unchanged as the left margin of the second tile.
		marginLeft=32-47;
		
		if(!AppConfiguration.isSlideMEApp()){
			setSingleAppLayout(maxHeight,maxWidth,marginLeft,2);
		}

	}





	/**
	 * currentApp 1 selects the app1 views, drawable and name; any other value selects app2. Box
	 * sizes are screen shares, but the icon and text button inside it are placed in pixels taken
	 * from the box's measured size.
	 */
	public static void setSingleAppLayout(int maxHeight, int maxWidth, int marginLeft, int currentApp) {

		GameScreenActivity activity= (GameScreenActivity) AppData.singleton().getActivity();

		

		// For a row height of 7 the tile is 5.6 high with a 0.7 top margin, which centres it
		// vertically.
		float marginTop=maxHeight*0.1f;

		float smallerMaxHeight=maxHeight*0.8f;


		int id = 0;
		if(currentApp == 1 ) id = R.id.app1Box; else id = R.id.app2Box;
		LinearLayout appBox= (LinearLayout) activity.findViewById(id);

		ViewDisplay display= new ViewDisplay(maxWidth, smallerMaxHeight);	

		display.setMarginTop(marginTop);	
		display.setMarginLeft(marginLeft);	



		WindowConfiguration.setLinearLayout(appBox, display);	

		Drawable dr=ImageCreator.getGradientDrawableBT(ColorConfiguration.moneyInfoBackgrounColor(),10);
		appBox.setBackgroundDrawable(dr);		

		int totalWidth=display.getWidth();
		int totalHeigth=display.getHeight();



		// The icon is a square whose side is 80 percent of the tile's pixel height, with a 10
		// percent inset on top and left.
		float iconSize=totalHeigth*0.8f;
		
		if(currentApp == 1 ) id = R.id.app1Icon; else id = R.id.app2Icon;
		ImageButton iconButton = (ImageButton) activity.findViewById(id);

		display= new ViewDisplay(iconSize, iconSize, true);
		display.setMarginTopFixed(iconSize*0.1f);
		display.setMarginLeftFixed(iconSize*0.1f);
		WindowConfiguration.setImageButton(iconButton, display);




		Resources res=activity.getResources();
		Drawable drawable;

		if(currentApp == 1 ) drawable = res.getDrawable(R.drawable.app1); else drawable = res.getDrawable(R.drawable.app2);
		iconButton.setBackgroundDrawable(drawable);


		// The text button takes the tile width left over after the icon, truncated to int, and
		// matches the icon's height.
		int buttonsWidth= (int) (totalWidth-iconSize);
		display= new ViewDisplay(buttonsWidth, iconSize, true);
		display.setMarginTopFixed(iconSize*0.1f);

		if(currentApp == 1 ) id = R.id.app1Text; else id = R.id.app2Text;
		Button button = (Button) activity.findViewById(id);

		WindowConfiguration.setButton(button, display);

		String s;
		if(currentApp == 1 ) s =  AppConfiguration.app1_name(); else s =  AppConfiguration.app2_name();

		// The text size is fitted to the app name. setMinLines(2) keeps room for a name that wraps
		// onto a second line.
		int textSize=WindowConfiguration.getMaxTextSize(s,display);
		button.setTextSize(textSize);
		button.setText(s);
		button.setMinLines(2);
		button.setTextColor(Color.WHITE);


	}





	/**
	 * Centres a square play button in a row, wires its touch handling to start the game, and
	 * optionally adds the slow/fast mode switch to the right.
	 */
	public static void setPlayBoxLayout() {


		GameScreenActivity activity= (GameScreenActivity) AppData.singleton().getActivity();


		// rowDisplay is only measured and never applied to a view. The icon side is the pixel
		// height of a 25 share, and the left margin centres it. If the row measured 480 × 200 px,
		// the margin would be (480 − 200) / 2 = 140.
		ViewDisplay rowDisplay= new ViewDisplay(100, 25);
		float iconMainSize=rowDisplay.getHeight();
		float iconSize=iconMainSize;
		float marginLeft=(rowDisplay.getWidth()-iconSize)/2;

		LinearLayout playRowBox= (LinearLayout) activity.findViewById(R.id.playRowBox);

		ViewDisplay dp = new ViewDisplay(LinearLayout.LayoutParams.MATCH_PARENT,iconMainSize,true);
		dp.setMarginTop(10);

		WindowConfiguration.setLinearLayout(playRowBox, dp);

		LinearLayout playButtonBox= (LinearLayout) activity.findViewById(R.id.playButtonBox);

		final ViewDisplay iconViewDisplay = new ViewDisplay(iconSize,iconSize,true);
		iconViewDisplay.setMarginLeftFixed((int)marginLeft);


		WindowConfiguration.setLinearLayout(playButtonBox, iconViewDisplay);	

		// The box has already used the centring margin. Margins are reset before the same display
		// sizes the button inside it, so the offset is not applied twice.
		iconViewDisplay.initMargins();

		Button playButton = (Button) activity.findViewById(R.id.playButton);
		WindowConfiguration.setButton(playButton, iconViewDisplay);	

		Drawable drawable=ImageCreator.getDrawable(R.drawable.play,iconViewDisplay);

		playButton.setBackgroundDrawable(drawable);	


		// Pressed image on touch down, start the game on release
		playButton.setOnTouchListener(new View.OnTouchListener() {				


			public boolean onTouch(View v, MotionEvent event) {

				boolean result=false;

				GameScreenActivity activity=(GameScreenActivity)AppData.singleton().getActivity();
				Button playButton = (Button) activity.findViewById(R.id.playButton);


				// DOWN and UP return true, so the button keeps receiving the gesture. UP restores
				// the normal image and starts the game. CANCEL only restores the image. Other
				// actions such as MOVE return false.
				if(event.getAction()==MotionEvent.ACTION_UP){

					result=true;

					Drawable drawable=ImageCreator.getDrawable(R.drawable.play,iconViewDisplay);

					playButton.setBackgroundDrawable(drawable);	

					activity.startGame(null);

				}		
				else if(event.getAction()==MotionEvent.ACTION_DOWN){

					result=true;

					Drawable drawable=ImageCreator.getDrawable(R.drawable.play_clicked,iconViewDisplay);

					playButton.setBackgroundDrawable(drawable);	
				}
				else if(event.getAction()==MotionEvent.ACTION_CANCEL){

					playButton.setBackgroundDrawable(ImageCreator.getDrawable(R.drawable.play,iconViewDisplay));
				}

				return result;

			}
		});	



		if(AppConfiguration.useModes()){

			int allChildsWidth=WindowConfiguration.getAllChildsWidth(playRowBox);

			LinearLayout switchModeBox= (LinearLayout) activity.findViewById(R.id.switchModeBox);


			// The switch box is 30 percent of the icon's width and half its height. A top margin
			// of a quarter of the icon's height centres it vertically (¼ + ½ + ¼).
			ViewDisplay switchModeBoxDisplay = new ViewDisplay(iconViewDisplay.getWidth()*0.3f,iconViewDisplay.getHeight()/2,true);

			switchModeBoxDisplay.setMarginTopFixed(iconViewDisplay.getHeight()/4);
			

			// The left offset is the display width minus what the row's children already take and
			// minus the box itself, so the box ends at the screen's right edge.
			int xOffset=(int) (AppData.singleton().displayWidth-allChildsWidth-switchModeBoxDisplay.getWidth());

			

			switchModeBoxDisplay.setMarginLeftFixed(xOffset);

			int[] backgroudColor=ColorConfiguration.switchModeBackgrounColor();
			Drawable switchModeBoxlDrawable=ImageCreator.getGradientDrawableBT(backgroudColor,5);

			switchModeBox.setBackgroundDrawable(switchModeBoxlDrawable);		


			WindowConfiguration.setLinearLayout(switchModeBox, switchModeBoxDisplay);


			int buttonHeight=switchModeBoxDisplay.getHeight()/4;
			int buttonWidth=switchModeBoxDisplay.getWidth();

			float margin=0.1f;
			int buttonMarginTop=(int)(margin*buttonHeight);
			
			// Each side loses 10 percent of the box width. For a 60 px box, widthReduction is 6
			// and the buttons are 48 wide.
			int widthReduction=(int)(0.2f*switchModeBoxDisplay.getWidth())/2;

			buttonWidth-=widthReduction*2;


			ViewDisplay buttonDisplay = new ViewDisplay(buttonWidth,buttonHeight,true);
			buttonDisplay.setMarginTopFixed(buttonMarginTop);
			buttonDisplay.setMarginLeftFixed(widthReduction);

			ImageButton slowButton = (ImageButton) activity.findViewById(R.id.slowModeIcon);
			WindowConfiguration.setImageButton(slowButton, buttonDisplay);
			WindowConfiguration.setImageButtonBackground(slowButton,R.drawable.slow_quiz_icon, buttonDisplay);

			slowButton.setTag(GameInfo.GameMode.SINGLE_QUESTION_MODE);


			// This places the fast button low in the box. For a 100 px box: buttonHeight is 25 and
			// buttonMarginTop is 2, so the margin is 100 − (4 + 25) − 25 = 46.
			buttonDisplay.setMarginTopFixed(switchModeBoxDisplay.getHeight()-((buttonMarginTop*2)+buttonHeight)-buttonDisplay.getHeight() );

			ImageButton fastButton = (ImageButton) activity.findViewById(R.id.fastModeIcon);
			WindowConfiguration.setImageButton(fastButton, buttonDisplay);

			WindowConfiguration.setImageButtonBackground(fastButton, R.drawable.fast_quiz_icon,buttonDisplay);
			fastButton.setTag(GameInfo.GameMode.MULTIPLE_QUESTION_MODE);

			// Runs after both buttons carry their GameMode tags, which identify each mode button.
			GameInfo.singleton().updateQuizMode();

		}


	}
	
	
	
	



	/**
	 * Lays out the 10-high info box with a top margin of 10 and a status display inside a 13-wide
	 * box. The inner box is 8 high, with a 1 top margin and a 43 left margin.
	 */
	public static void setMainInfoBoxLayout() {

		GameScreenActivity activity= (GameScreenActivity) AppData.singleton().getActivity();

		
		
		int topBoxHeight=10;
		int coinsWidth=13;

		float margin=0.1f;
		

		float marginTop=topBoxHeight*margin;

		

		float smallerMaxHeight=topBoxHeight*0.8f;
		
		
		LinearLayout mainInfoBox= (LinearLayout) activity.findViewById(R.id.mainInfoBox);

		ViewDisplay mainInfoDisplay= new ViewDisplay(LinearLayout.LayoutParams.MATCH_PARENT, topBoxHeight);	

		mainInfoDisplay.setMarginTop(10);	



		WindowConfiguration.setLinearLayout(mainInfoBox, mainInfoDisplay);		

		
		
		
		LinearLayout moneyButtonsBox= (LinearLayout) activity.findViewById(R.id.mainMoneyButtonsBox);

		ViewDisplay moneyBoxDisplay= new ViewDisplay(coinsWidth, smallerMaxHeight);	

		moneyBoxDisplay.setMarginTop(marginTop);	
		moneyBoxDisplay.setMarginLeft(43);			
		
		


		WindowConfiguration.setLinearLayout(moneyButtonsBox, moneyBoxDisplay);	
	
		

		
		Drawable dr=ImageCreator.getGradientDrawableBT(ColorConfiguration.helpItemsColors(),10);
		moneyButtonsBox.setBackgroundDrawable(dr);			

		float counter=3;

		
		
		float buttonMargin=smallerMaxHeight/counter;		
		buttonMargin/=2;
		
		float buttonHeight=smallerMaxHeight;
		buttonHeight-=buttonMargin*2;

		
		
		
		
		int allWidth=moneyBoxDisplay.getWidth();
		
		
		
		int buttonWidth=coinsWidth;
		
	

		ViewDisplay mainGameStatusInfoDisplay= new ViewDisplay(buttonWidth, smallerMaxHeight);	
		// The status button is built from the same 13 share as the money box, so both measure the
		// same width and this centring offset comes out at zero.
		mainGameStatusInfoDisplay.setMarginLeftFixed((allWidth-mainGameStatusInfoDisplay.getWidth())/2);

		
		Button mainGameStatusInfo = (Button) activity.findViewById(R.id.mainGameStatusInfo);
		WindowConfiguration.setButton(mainGameStatusInfo, mainGameStatusInfoDisplay);	
		
		

		mainGameStatusInfo.setTextColor(Color.WHITE);		
		mainGameStatusInfo.setGravity(Gravity.CENTER);
		
		
		String s="999";
		
		// The text size is picked for a three-digit string, and setSingleLine keeps the text from
		// wrapping.
		int textSize=WindowConfiguration.getMaxTextSize(s,mainGameStatusInfoDisplay);
		
		mainGameStatusInfo.setText(s);
		mainGameStatusInfo.setTextSize(textSize);
		mainGameStatusInfo.setSingleLine();
		

		

	}
}
