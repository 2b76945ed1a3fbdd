/*
 * Changes how transparent a view looks: ImageButtons get an integer alpha, and other views get a
 * zero-length AlphaAnimation held by fillAfter.
 */
package com.sollatia.framework;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;

public class MyAnimation{

	
	public static void setAlpha(View view,float alpha){
		if(view instanceof ImageButton){
			ImageButton btn = ((ImageButton) view);
			// Uses the 0 to 255 scale and sets a fixed value of 100, about 39 percent opacity.
			btn.setAlpha(100);
		}else{
			AlphaAnimation alphaUp = new AlphaAnimation(alpha, alpha);
	        alphaUp.setFillAfter(true);
	        view.startAnimation(alphaUp);			
		}
	}
	
	public static void removeAlpha(View view){
		if(view instanceof ImageButton){
			ImageButton btn = ((ImageButton) view);
			btn.setAlpha(255);
		}else{
			// A 1-to-1 animation with fillAfter shows the view fully opaque again.
			AlphaAnimation alphaUp = new AlphaAnimation(1, 1);
	        alphaUp.setFillAfter(true);
	        view.startAnimation(alphaUp);	
		}
	}
	
	
}
