/*
 * Builds one selectable letter button inside a given row: the constructor attaches it to the
 * parent and sizes it through WindowConfiguration. It then styles its text and gradient from
 * ColorConfiguration and installs a click handler that hands the pressed button to Logic.
 */
package com.project.data;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.project.logic.Logic;
import com.sollatia.framework.ImageCreator;
import com.sollatia.framework.Print;
import com.sollatia.framework.ViewDisplay;
import com.sollatia.framework.WindowConfiguration;

public class AnswerButton extends Button {
	
    public AnswerButton(LinearLayout parent, ViewDisplay dp, int textSize){
		super(parent.getContext());
		parent.addView(this);
		WindowConfiguration.setButton(this, dp);

    	this.setTypeface(null, Typeface.BOLD);
		this.setTextSize(textSize);
		this.setTextColor(ColorConfiguration.answerLetterTextColor());

		// The gradient direction is picked by the answerLetterUseTopBottom flag; both branches use
		// the answerLetters color array and the same 10.0f value.
		GradientDrawable gb = null;
		if( ColorConfiguration.answerLetterUseTopBottom() ){
			gb = ImageCreator.getGradientDrawableTB(ColorConfiguration.answerLetters(),
					10.0f);
		}else{
			gb = ImageCreator.getGradientDrawableBT(ColorConfiguration.answerLetters(),
	                                                10.0f);
		}
		this.setBackgroundDrawable(gb);
		
		setListener();
	}
	
	public void setListener(){
		OnClickListener listener = new OnClickListener(){
			@Override
			public void onClick(View v) {
				Print.OUT_LOGIC("AnswerButton calling setResultLetter ");
				// The view is cast back to Button before being passed on; it is this AnswerButton,
				// since the listener is attached only to it.
				Logic.singleton().setResultLetter(((Button)v));
			}
		};
		this.setOnClickListener(listener);
	}
	
	
}
