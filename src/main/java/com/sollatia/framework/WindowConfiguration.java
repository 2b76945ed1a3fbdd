/*
 * Turns ViewDisplay sizes into Android layout params, paddings and text sizes, and holds the
 * percentage-to-pixel arithmetic that ViewDisplay relies on. initialiseWindowConfiguration stores
 * display width, height and densities in AppData, and every display-relative calculation reads
 * them, so it must run before any ViewDisplay is built from percentages. Most set* methods end in
 * setMarginPaddingLayout, which picks the LayoutParams class that matches the view's current
 * parent. setTextView and setButtonMaxText first size the text with getMaxTextSize, which grows a
 * Paint size to fill the width and then shrinks it to fit the height.
 */
package com.sollatia.framework;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class WindowConfiguration {

	/**
	 * Takes pixel sizes from the default display's metrics, but density and scaled density from
	 * the Resources metrics.
	 */
	public static void initialiseWindowConfiguration(WindowManager windowManager, Resources resources)
	{			 
		//set the appData config values	
		Display display = windowManager.getDefaultDisplay();
	    DisplayMetrics outMetrics = new DisplayMetrics ();
	    display.getMetrics(outMetrics);
	    	
		AppData.singleton().scaledDisplayDensity = resources.getDisplayMetrics().scaledDensity;
		AppData.singleton().displayDensity = resources.getDisplayMetrics().density;			

		// reserve space for the status bar
		float notificationHeight= 25;
		// 25 dp in pixels: with density 2 this is 50, so a 1920-pixel-high display gets a usable
		// height of 1870.
		notificationHeight = AppData.singleton().displayDensity*notificationHeight;
		AppData.singleton().displayHeight = outMetrics.heightPixels-notificationHeight;
		AppData.singleton().displayWidth = outMetrics.widthPixels;
	}
	
	public static void info()
	{
		Print.OUT("WindowConfiguration:info");
		Print.OUT("Dencity: " +AppData.singleton().displayDensity);
		Print.OUT("Height: " +AppData.singleton().displayHeight);
		Print.OUT("Width: " +AppData.singleton().displayWidth);
	}
	
	/**
	 * Returns the same three values that info prints, one per line with each ending in a newline,
	 * and also prints them.
	 */
	public static String infoText()
	{
		Print.OUT("WindowConfiguration:infoText");
		String text = "Dencity: " +AppData.singleton().displayDensity +"\n";
		text = text + "Height: " + AppData.singleton().displayHeight +"\n"; 
		text = text + "Width: " +AppData.singleton().displayWidth +"\n";
		Print.OUT(text);
		return text;
	}	
	
	
	public static void setScrollView(ScrollView sc, ViewDisplay dp)
	{
		setMarginPaddingLayout(sc, dp);
	}	
	
	public static void setView(View view, ViewDisplay dp)
	{
		setMarginPaddingLayout(view, dp);
	}
	
	public static void setLinearLayout(LinearLayout lt, ViewDisplay dp)
	{
		setMarginPaddingLayout(lt, dp);
	}
	
	public static void setRelativeLayout(RelativeLayout lt, ViewDisplay dp)
	{
		setMarginPaddingLayout(lt, dp);
	}
	
	public static void  setTable(TableLayout view, ViewDisplay dp)
	{
		setMarginPaddingLayout(view, dp);
	}
	public static void  setTableRow(TableRow view, ViewDisplay dp)
	{
		setMarginPaddingLayout(view, dp);
	}
	
	
	public static void setTextView(TextView tv, ViewDisplay dp)
	{			
		// When no text size is set but there is text, the largest size that fits the box is
		// computed in pixels and stored as the percentage of the display width that setTextSize takes.
		if(dp.getTextSize() <= 0 && tv.getText().length() != 0)
		{	
			// Returns pixels, or -1 when the width is negative, as with MATCH_PARENT. The pixel
			// result is turned into a percentage of display width so that setTextSize can turn it
			// back into pixels and then sp; for example 54 px on 1080 is 5 percent. A -1 result
			// truncates to 0 or below, so no text size is applied below.
			int maxTextSize = getMaxTextSize(tv.getText().toString(), dp);
			dp.setTextSize(calculateWidthPercentage(maxTextSize));
		}
		if(dp.getTextSize() > 0)
		{
			// TextView.setTextSize(float) treats the value as sp, which is the unit ViewDisplay
			// stores.
			tv.setTextSize(dp.getTextSize());
		}
		
		setMarginPaddingLayout(tv, dp);		
	}
	
	public static void setCheckbox(CheckBox cb, ViewDisplay dp)
	{
		setMarginPaddingLayout(cb, dp);		
	}
	
	public static void setButton(Button btn, ViewDisplay dp)
	{
		// The stored size is applied even when it is 0, unlike in setTextView.
		btn.setTextSize(dp.getTextSize());
		
		setMarginPaddingLayout(btn, dp);
	}
	
	
	public static void setButtonMaxText(Button btn, String text)
	{
		// The button's layout params must be LinearLayout.LayoutParams (see
		// ViewDisplay.getViewDisplay), and its current pixel width and height bound the text.
		int textSize =  getMaxTextSize(text, ViewDisplay.getViewDisplay(btn));
		// Shrinks the fitted size by 5 percent, so 40 becomes 38.0. It is applied in pixels rather
		// than sp because the width pass of getMaxTextSize sizes Paint in pixels.
		float value = textSize*0.95f;
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,value);
		btn.setText(text);
		btn.setMaxLines(1);
		btn.setTextColor(Color.WHITE);
	}
	
	public static void setButtonDrawable(Button btn , int imageID, ViewDisplay dp)
	{
		Drawable drawable = ImageCreator.getDrawable(imageID, dp);
		btn.setBackgroundDrawable(drawable);
	}
	
	public static void setImageButtonBackground(ImageButton img, int imageID, int w, int h)
	{
		Bitmap bitMap = ImageCreator.getBitmapImage(imageID, w, h);
		img.setImageBitmap(bitMap);
	}
	
	public static void setImageButtonBackground(ImageButton img, int imageID,ViewDisplay dp)
	{
		Bitmap bitMap = ImageCreator.getBitmapImage( dp, imageID);
		img.setImageBitmap(bitMap);
	}
	
	public static void setImageButton(ImageButton ibut, ViewDisplay dp)
	{
		setMarginPaddingLayout(ibut, dp);
	}
	
	public static void setMarginPaddingLayout(View view, ViewDisplay dp) {
		// A layout casts its children's params to its own type, so the params class has to match
		// the parent. TableRow and TableLayout are LinearLayout subclasses and must be tested
		// before the LinearLayout fallback. A view with no parent also gets LinearLayout params.
		ViewParent viewParent = view.getParent();			
			if(viewParent instanceof FrameLayout)
			{
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp.getWidth(), dp.getHeight());
				params.setMargins(dp.getMarginLeft(), dp.getMarginTop(), dp.getMarginRight(), dp.getMarginBottom());
				view.setPadding(dp.getPaddingLeft(), dp.getPaddingTop(), dp.getPaddingRight(), dp.getPaddingBottom());
				view.setLayoutParams(params);
			}
			else if(viewParent instanceof RelativeLayout)
			{
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp.getWidth(), dp.getHeight());
				params.setMargins(dp.getMarginLeft(), dp.getMarginTop(), dp.getMarginRight(), dp.getMarginBottom());
				view.setPadding(dp.getPaddingLeft(), dp.getPaddingTop(), dp.getPaddingRight(), dp.getPaddingBottom());
				view.setLayoutParams(params);
			}
			else if(viewParent instanceof TableRow)
			{
				TableRow.LayoutParams params = new TableRow.LayoutParams(dp.getWidth(), dp.getHeight());
				params.setMargins(dp.getMarginLeft(), dp.getMarginTop(), dp.getMarginRight(), dp.getMarginBottom());
				view.setPadding(dp.getPaddingLeft(), dp.getPaddingTop(), dp.getPaddingRight(), dp.getPaddingBottom());
				view.setLayoutParams(params);
			}
			else if(viewParent instanceof TableLayout)
			{
				TableLayout.LayoutParams params = new TableLayout.LayoutParams(dp.getWidth(), dp.getHeight());
				params.setMargins(dp.getMarginLeft(), dp.getMarginTop(), dp.getMarginRight(), dp.getMarginBottom());
				view.setPadding(dp.getPaddingLeft(), dp.getPaddingTop(), dp.getPaddingRight(), dp.getPaddingBottom());
				view.setLayoutParams(params);
			}
			else if(viewParent instanceof ScrollView)
			{
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp.getWidth(), dp.getHeight());
				params.setMargins(dp.getMarginLeft(), dp.getMarginTop(), dp.getMarginRight(), dp.getMarginBottom());
				view.setPadding(dp.getPaddingLeft(), dp.getPaddingTop(), dp.getPaddingRight(), dp.getPaddingBottom());
				view.setLayoutParams(params);
			}
			else
			{
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp.getWidth(), dp.getHeight());
				params.setMargins(dp.getMarginLeft(), dp.getMarginTop(), dp.getMarginRight(), dp.getMarginBottom());
				view.setPadding(dp.getPaddingLeft(), dp.getPaddingTop(), dp.getPaddingRight(), dp.getPaddingBottom());
				view.setLayoutParams(params);
			}
	}
	
	/**
	 * Sums each child's width plus its left and right margins, in pixels, and every child must
	 * carry LinearLayout.LayoutParams. MATCH_PARENT or WRAP_CONTENT widths are added as -1 or -2.
	 * Two children 100 wide with 10-pixel margins give 240, and an empty layout gives 0.
	 */
	public static int getAllChildsWidth(LinearLayout mainLayout)
	{
		int totalWidth = 0;
		for (int x = 0; x < mainLayout.getChildCount(); x++) 
		{
			View view = mainLayout.getChildAt(x);
		
			totalWidth = totalWidth + ((LinearLayout.LayoutParams)view.getLayoutParams()).width;	
			totalWidth = totalWidth + ((LinearLayout.LayoutParams)view.getLayoutParams()).leftMargin;
			totalWidth = totalWidth + ((LinearLayout.LayoutParams)view.getLayoutParams()).rightMargin;
		}
		return totalWidth;
	}
	/**
	 * Same sum on the vertical axis; a null layout is logged and gives 0.
	 */
	public static int getAllChildsHeight(LinearLayout mainLayout)
	{
		if(mainLayout == null)
		{
			Print.ERROR("WindowConfiguration getAllChildsHeight mainLayout == null");
			return 0;
		}
		
		int totalHeight = 0;
		for (int x = 0; x < mainLayout.getChildCount(); x++) 
		{
			View view = mainLayout.getChildAt(x);
		
			totalHeight = totalHeight + ((LinearLayout.LayoutParams)view.getLayoutParams()).height;	
			totalHeight = totalHeight + ((LinearLayout.LayoutParams)view.getLayoutParams()).topMargin;
			totalHeight = totalHeight + ((LinearLayout.LayoutParams)view.getLayoutParams()).bottomMargin;
		}
		return totalHeight;
	}
	
	/**
	 * Returns the horizontal pixels the view takes inside a LinearLayout, or -1 for any other
	 * parent or for no parent.
	 */
	public static int getLayoutWidth(View v)
	{
		ViewParent viewParent = v.getParent();
		if(viewParent instanceof LinearLayout)
		{
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
			return params.width+params.leftMargin+params.rightMargin;
		}
		return -1;
	}
	
	public static int getLayoutHeigth(View v)
	{
		ViewParent viewParent = v.getParent();
		if(viewParent instanceof LinearLayout)
		{
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
			return params.height+params.topMargin+params.bottomMargin;
		}
		return -1;
	}
	
	
	/**
	 * Takes a percentage of a given base, so a base of 600 and 25 percent give 150. The height
	 * form below uses the same formula.
	 */
	public static float calculateWidth(float baseWidth, float percentageWidth)
	{
		return (baseWidth*percentageWidth)/100;
	}	
	public static float calculateHeight(float baseHight, float percentageHeight)
	{
		return (baseHight*percentageHeight)/100;
	}
	/**
	 * Takes a percentage of the display width stored by initialiseWindowConfiguration, so 50 on
	 * 1080 gives 540.
	 */
	public static float calculateWidth(float percentageWidth)
	{
		float rVal = (AppData.singleton().displayWidth*percentageWidth)/100;		
		return rVal;
	}	
	public static float calculateHeight(float percentageHeight)
	{
		float rVal = (AppData.singleton().displayHeight*percentageHeight)/100;		
		return rVal;
	}	
	/**
	 * Adds 0.5 so that a later int cast rounds to the nearest value: 56 px at scaled density 3
	 * gives 18.67 + 0.5, which truncates to 19.
	 */
	public static float pixelToSP(float value)
	{
		return (value /AppData.singleton().scaledDisplayDensity )+ 0.5f;
	}

	
	/**
	 * Inverse of calculateHeight: 935 pixels of a 1870-pixel display height give 50.
	 */
	public static float calculateHightPercentage(float value)
	{
		float height=AppData.singleton().displayHeight;
		float rVal = (value *100)/height;
		return rVal;
	}	
	public static float calculateWidthPercentage(float value)
	{
		float width=AppData.singleton().displayWidth;
		float rVal = (value*100) / width;
		return rVal;
	}
	
	/**
	 * partFieldValue*100 is computed in int before the float division, so the product stays exact
	 * only up to a partFieldValue of 21474836.
	 */
	public static float  calculatePercentageFromBaseValue(int partFieldValue, float baseValue)
	{
		float rVal = (partFieldValue*100)/baseValue;	
		return rVal;
	}	
	
	/**
	 * The width pass grows the size from 1 until Paint's measured width reaches maxWidth, so the
	 * result is the first size at least that wide, not the last one that fits. An empty string
	 * stops at 1. The height pass then measures the wrapped text through getTextHeight.
	 */
	public static int getMaxTextSize(String str,ViewDisplay dp)
	{
		int textSize=0;
		float maxWidth = dp.getWidth();
		float maxHeight = dp.getHeight();
		if(maxWidth < 0)
		{
			Print.OUT_MAIN_MENU("Error getMaxTextSize "+ textSize);
			return -1;			
		}
		
		Paint mTextPaint;
		mTextPaint = new Paint();  
		do
		{
			textSize++;
			mTextPaint.setTextSize(textSize);
		}
		while(str.length() > 0 && mTextPaint.measureText(str)< maxWidth);
		
		// A negative height skips the height fit and keeps the size from the width fit. If the
		// text never fits the height, the loop stops at 1.
		if(maxHeight >= 0)
		{
			// getTextHeight sets the size through TextView.setTextSize, which is in sp, while the
			// width pass sized Paint in pixels.
			while(textSize > 1 && getTextHeight(str,textSize,(int)maxWidth) > maxHeight)
			{
				textSize--;
			}
			Print.OUT_MAIN_MENU("Setting in height " + textSize);
		}		
		Print.OUT_MAIN_MENU("New Text Size " + textSize);
		return textSize;
	}
	
	/**
	 * A throwaway TextView wraps the text within deviceWidth (AT_MOST) with unlimited height, so
	 * the measured height grows with the number of wrapped lines. It needs the app context held in
	 * AppData.
	 */
	private static int getTextHeight(String text, int textSize,  int deviceWidth) {
		 TextView textView = new TextView(AppData.singleton().getAppContext());
		 textView.setText(text);
		 textView.setTextSize(textSize);
		 int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.AT_MOST);
		 int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		 textView.measure(widthMeasureSpec, heightMeasureSpec);
		 return textView.getMeasuredHeight();
		}
	 
}
