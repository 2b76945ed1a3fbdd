/*
 * Builds drawables for the layouts: rounded gradient backgrounds from colour arrays, and resource
 * images decoded and stretched to a pixel size taken from a ViewDisplay or given directly.
 */
package com.sollatia.framework;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds the drawables the layouts use: rounded gradients from colour arrays, and resource images
 * scaled to the pixel size of a ViewDisplay or to a given size.
 */
public class ImageCreator {

	/**
	 * Goes through AppData, so its context must be set before any image is built.
	 */
	private static Resources resources(){
		return AppData.singleton().getResources();
	}

	public static GradientDrawable getGradientDrawableBT(int[] colors, float radius)
	{
		return getGradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors, radius);
	}

	public static GradientDrawable getGradientDrawableTB(int[] colors, float radius)
	{
		return getGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors, radius);
	}

	private static GradientDrawable getGradientDrawable(GradientDrawable.Orientation orientation, int[] colors, float radius)
	{
		GradientDrawable gd = new GradientDrawable(orientation, colors);
		// The radius is in pixels and rounds all four corners.
		gd.setCornerRadius(radius);
		return gd;
	}

	public static Drawable getDrawable(int drawableId, ViewDisplay dp)
	{
		return new BitmapDrawable(resources(), getBitmapImage(dp, drawableId));
	}

	public static Bitmap getBitmapImage(ViewDisplay dp, int drawableId)
	{
		return getBitmapImage(drawableId, dp.getWidth(), dp.getHeight());
	}

	public static Bitmap getBitmapImage(int drawableId, int width, int height)
	{
		Bitmap image = BitmapFactory.decodeResource(resources(), drawableId);
		// The full image is decoded first and then stretched to exactly width by height, so its
		// aspect ratio is not kept; both sizes must be above zero.
		return Bitmap.createScaledBitmap(image, width, height, true);
	}
}
