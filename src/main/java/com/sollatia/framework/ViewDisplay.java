/*
 * Holds a view's width, height, margins, paddings and text size, converting the numbers it is
 * given into pixels (text size into sp) so WindowConfiguration can apply them to Android layout
 * params. Plain setters read their arguments as percentages of the display width or height stored
 * in AppData, so WindowConfiguration.initialiseWindowConfiguration must run first. The Fixed
 * setters, setFixedWidthHeight and setMarginsFixed store pixel values unchanged. Horizontal values
 * scale by display width, vertical ones by display height, and the getters truncate the stored
 * floats to int.
 */
package com.sollatia.framework;

import android.view.View;
import android.widget.LinearLayout;

public class ViewDisplay {
	/**
	 * Held in pixels after conversion, except that width and height may also hold the
	 * MATCH_PARENT/FILL_PARENT (-1) or WRAP_CONTENT (-2) constants passed through by setWidth and
	 * setHeight.
	 */
	private  float width;
	private  float height;
	private  float marginLeft;
	private  float marginRight;
	private  float marginTop;
	private  float marginBottom;
	private  float paddingLeft;
	private  float paddingRight;
	private  float paddingTop;
	private  float paddingBottom;
	/**
	 * Held in sp, not pixels; see setTextSize.
	 */
	private float textSize;
	
	/**
	 * All ten values are percentages of the display, so a width of 50 on a 1080-pixel-wide display
	 * gives 540. The text size becomes 0.
	 */
	public ViewDisplay(float width, float height, float marginLeft, float marginTop, float marginRight, float marginBottom, float paddingLeft, float paddingTop, 
							 float paddingRight, float paddingBottom ) 
	{	
		setWidth(width);
		setHeight(height);
		setMarginLeft(marginLeft);
		setMarginTop(marginTop);
		setMarginRight(marginRight);
		setMarginBottom(marginBottom);	
		setTextSize(0);
		setPaddingLeft(paddingLeft);
		setPaddingTop(paddingTop);
		setPaddingRight(paddingRight);
		setPaddingBottom(paddingBottom);
	}
	
	public ViewDisplay(float width, float height, float marginLeft, float marginTop, float marginRight, float marginBottom) 
	{	
		setWidth(width);
		setHeight(height);
		setMarginLeft(marginLeft);
		setMarginTop(marginTop);
		setMarginRight(marginRight);
		setMarginBottom(marginBottom);	
		initPaddings();
		setTextSize(0);
	}
	
	/**
	 * Width and height are stored as pixels without scaling, margins and paddings are zero, and
	 * the text size keeps the field default of 0.
	 */
	public ViewDisplay(float width, float height, boolean fixed ) 
	{	
		setFixedWidthHeight(width, height);
		setMargins(0, 0, 0, 0);
		setPaddings(0, 0, 0, 0);
	}
	
	/**
	 * Width, height and the four margins are stored as pixels without scaling; setMarginsFixed
	 * writes the margins after setMargins has zeroed them.
	 */
	public ViewDisplay(float width, float height, float marginLeft, float marginTop, float marginRight, float marginBottom, boolean fixed ) 
	{	
		setFixedWidthHeight(width, height);
		setMargins(0, 0, 0, 0);
		setMarginsFixed(marginLeft, marginTop, marginRight, marginBottom);
		setPaddings(0, 0, 0, 0);
	}

	/**
	 * The text size is a percentage of display width, which setTextSize converts to sp.
	 */
	public ViewDisplay(float width, float height, float textSize) 
	{	
		setWidth(width);
		setHeight(height);
		initMargins();
		initPaddings();
		setTextSize(textSize);		
	}
	
	
	public ViewDisplay(float width, float height) 
	{	
		setWidth(width);
		setHeight(height);
		initMargins();
		initPaddings();
		setTextSize(0);		
	}

	/**
	 * Width and height are percentages of the parent's current layout-param width and height, so
	 * the parent must already have layout params. A parent width of 600 and a width of 25 give 150
	 * pixels.
	 */
	public ViewDisplay(float width, float height, View parent ) 
	{	
		int parentWidth =  parent.getLayoutParams().width;	
		int parentHeight =  parent.getLayoutParams().height;	
		setFixedWidthHeight( WindowConfiguration.calculateWidth(parentWidth, width),WindowConfiguration.calculateHeight(parentHeight, height));
		initMargins();
		initPaddings();
		setTextSize(0);
	}
	
	
	/**
	 * Width and height are percentages of the given parent size, stored as pixels.
	 */
	public ViewDisplay(float parentWidth, float parentHight, float width, float height) {
		float widthDimension = WindowConfiguration.calculateWidth(parentWidth, width);
		float heightDimension = WindowConfiguration.calculateHeight(parentHight, height);
		setFixedWidthHeight(widthDimension, heightDimension);
		initMargins();
		initPaddings();						
		setTextSize(0);
	}
	
	/**
	 * Rebuilds a ViewDisplay from a view's current params, which must be LinearLayout.LayoutParams
	 * or a subclass, otherwise the casts throw ClassCastException. The values are copied as pixels
	 * through the fixed setters, so they are not rescaled. Paddings stay zero and the text size
	 * reads 0.
	 */
	public static ViewDisplay getViewDisplay(View view) 
	{
		ViewDisplay dp = new ViewDisplay(0,0);
		float width = ((android.widget.LinearLayout.LayoutParams)view.getLayoutParams()).width ;
		float height = ((android.widget.LinearLayout.LayoutParams)view.getLayoutParams()).height ;
		float marginLeft = ((android.widget.LinearLayout.LayoutParams)view.getLayoutParams()).leftMargin ;
		float marginTop = ((android.widget.LinearLayout.LayoutParams)view.getLayoutParams()).topMargin ;
		float marginBottom = ((android.widget.LinearLayout.LayoutParams)view.getLayoutParams()).bottomMargin ;
		float marginRight = ((android.widget.LinearLayout.LayoutParams)view.getLayoutParams()).rightMargin ;
		dp.setFixedWidthHeight(width, height);
		dp.setMarginsFixed(marginLeft,marginTop,marginRight,marginBottom);
		return dp;
	}
	
	
	public void setWidth(float width) {
		// The -1 and -2 layout constants pass through unchanged. Any other value is a percentage
		// of display width, for example 50 on 1080 pixels gives 540, so a percentage of exactly -1
		// or -2 cannot be expressed.
		if (width == LinearLayout.LayoutParams.MATCH_PARENT || width == LinearLayout.LayoutParams.FILL_PARENT || width == LinearLayout.LayoutParams.WRAP_CONTENT)			
			this.width = width;
		else
			this.width = WindowConfiguration.calculateWidth(width);
	}
	public void setHeight(float height) {
		if (height == LinearLayout.LayoutParams.MATCH_PARENT || height == LinearLayout.LayoutParams.FILL_PARENT || height == LinearLayout.LayoutParams.WRAP_CONTENT)			
			this.height = height;
		else
			this.height = WindowConfiguration.calculateHeight(height);
	}
	
	public void setFixedWidthHeight(float width, float height) {				
		this.width =  width;
		this.height = height;
	}
	
	public void setMarginsFixed(float marginLeft, float marginTop, float marginRight,float marginBottom) {
		this.marginLeft = marginLeft;
		this.marginTop = marginTop;
		this.marginRight = marginRight;
		this.marginBottom = marginBottom;
	}
	/**
	 * Left and right are percentages of display width; top and bottom are percentages of display
	 * height.
	 */
	public void setMargins(float marginLeft, float marginTop, float marginRight,float marginBottom) {
		setMarginLeft(marginLeft);
		setMarginTop(marginTop);
		setMarginRight(marginRight);
		setMarginBottom(marginBottom);		
	}
	public void initMargins() {		
		setMargins(0, 0, 0, 0);		
	}
	public void initPaddings() {		
		setPaddings(0, 0, 0, 0);		
	}
	
	public void setPaddings(float paddingLeft, float paddingTop, float paddingRight,float paddingBottom) {
		setPaddingLeft(paddingLeft);
		setPaddingTop(paddingTop);
		setPaddingRight(paddingRight);
		setPaddingBottom(paddingBottom);		
	}
	
	
	/**
	 * These parent-based overloads take a percentage of the parent's layout-param width or height
	 * (top and bottom use the height) and store the pixel result through the Fixed setters. The
	 * two-argument calculateWidth and calculateHeight share one formula, so passing a height to
	 * calculateWidth gives the same number.
	 */
	public void setMarginRight(float marginRight,View parent) {
		int parentWidth =  parent.getLayoutParams().width;
		setMarginRightFixed(WindowConfiguration.calculateWidth(parentWidth, marginRight));
	}	
	public void setMarginBottom(float marginBottom,View parent) {
		int parentHeight =  parent.getLayoutParams().height;
		setMarginBottomFixed(WindowConfiguration.calculateWidth(parentHeight, marginBottom));
	}	
	public void setMarginLeft(float marginLeft,View parent) {
		int parentWidth =  parent.getLayoutParams().width;
		setMarginLeftFixed(WindowConfiguration.calculateWidth(parentWidth, marginLeft));
	}	
	public void setMarginTop(float marginTop,View parent) {
		int parentHeight =  parent.getLayoutParams().height;
		setMarginTopFixed(WindowConfiguration.calculateWidth( parentHeight, marginTop));
	}
		
	public void setMarginLeftFixed(float marginLeft) {
		this.marginLeft = marginLeft;
	}	
	public void setMarginLeft(float marginLeft) {
		this.marginLeft = WindowConfiguration.calculateWidth(marginLeft);
	}
	public void setMarginTopFixed(float marginTop) {
		this.marginTop = marginTop;
	}
	public void setMarginTop(float marginTop) {
		this.marginTop = WindowConfiguration.calculateHeight(marginTop);
	}
	public void setMarginRightFixed(float marginRight) {
		this.marginRight = marginRight;
	}
	public void setMarginRight(float marginRight) {
		this.marginRight = WindowConfiguration.calculateWidth(marginRight);
	}
	public void setMarginBottomFixed(float marginBottom) {
		this.marginBottom = marginBottom;
	}
	public void setMarginBottom(float marginBottom) {
		this.marginBottom = WindowConfiguration.calculateHeight(marginBottom);
	}
	
	public void setPaddingLeftFixed(float paddingLeft) {
		this.paddingLeft = paddingLeft;
	}	
	public void setPaddingLeft(float paddingLeft) {
		this.paddingLeft = WindowConfiguration.calculateWidth(paddingLeft);
	}
	public void setPaddingTopFixed(float paddingTop) {
		this.paddingTop = paddingTop;
	}
	public void setPaddingTop(float paddingTop) {
		this.paddingTop = WindowConfiguration.calculateHeight(paddingTop);
	}
	public void setPaddingRightFixed(float paddingRight) {
		this.paddingRight = paddingRight;
	}
	public void setPaddingRight(float paddingRight) {
		this.paddingRight = WindowConfiguration.calculateWidth(paddingRight);
	}
	public void setPaddingBottomFixed(float paddingBottom) {
		this.paddingBottom = paddingBottom;
	}
	public void setPaddingBottom(float paddingBottom) {
		this.paddingBottom = WindowConfiguration.calculateHeight(paddingBottom);
	}
	/**
	 * The value is a percentage of display width, converted to pixels and then to sp. On a
	 * 1080-pixel display with scaled density 3, a value of 5 gives 54 px, stores 18.5, and
	 * getTextSize returns 18. setTextSize(0) stores 0.5, which getTextSize reports as 0.
	 */
	public void setTextSize(float textSize) {
		this.textSize = WindowConfiguration.pixelToSP(WindowConfiguration.calculateWidth(textSize));
		
	}
		
	
	
	/**
	 * The cast truncates toward zero, so 540.9 becomes 540, while the -1 and -2 layout constants
	 * come through exactly.
	 */
	public int getWidth() {return (int)this.width;}
	public int getHeight() {return (int)this.height;}
	public int getMarginLeft() {return (int)this.marginLeft;}
	public int getMarginTop() {return (int)this.marginTop;}
	public int getMarginRight() {return (int)this.marginRight;}
	public int getMarginBottom() {return (int)this.marginBottom;}
	public int getPaddingLeft() {return (int)this.paddingLeft;}
	public int getPaddingTop() {return (int)this.paddingTop;}
	public int getPaddingRight() {return (int)this.paddingRight;}
	public int getPaddingBottom() {return (int)this.paddingBottom;}
	public int getTextSize() {return (int)this.textSize;}
	
}
