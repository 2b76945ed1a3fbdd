/*
 * A slot in the answer row that shows a letter copied from a linked button and remembers its
 * correct letter. setOtherButton links the source button and copies its text. Clicking a filled
 * slot clears it, makes the linked button visible and asks Logic to recheck the answer.
 * showCorrectLetter reveals the correct letter and locks the slot against clearing, and a correct
 * letter of "+" marks a slot that ignores both clicks and reveals.
 */
package com.project.data;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.project.logic.Logic;
import com.sollatia.framework.ImageCreator;
import com.sollatia.framework.ViewDisplay;
import com.sollatia.framework.WindowConfiguration;

public class LettersButton extends Button {

	/**
	 * The linked button whose text fills this slot; stays null until setOtherButton is given one.
	 */
	private Button otherButton = null;
	private String correctLetter = "";
	private boolean isCorrectLetterShown = false;
	
	public LettersButton(LinearLayout parent, ViewDisplay dp, int textSize, String correct){
		super(parent.getContext());
		parent.addView(this);
		
		WindowConfiguration.setButton(this, dp);
		
		this.setTypeface(null, Typeface.BOLD);
		this.setTextSize(textSize);
		this.setTextColor(ColorConfiguration.resultDefaultTextColor());
		
		correctLetter = correct;
		
		GradientDrawable gb = null;
		if( ColorConfiguration.resultLetterUseTopBottom() ){
			gb = ImageCreator.getGradientDrawableTB(ColorConfiguration.resultLetters(),
					10.0f);
		}else{
			gb = ImageCreator.getGradientDrawableBT(ColorConfiguration.resultLetters(),
                    							10.0f);
		}
		this.setBackgroundDrawable(gb);
		
		setListener();
	}
	
	public void showCorrectLetter(){
		// Slots whose correct letter is "+" are left untouched.
		if( correctLetter.equals("+"))	return;
		
		this.setText(correctLetter);
		int[] colors = ColorConfiguration.resultLettersShowCorrect();
		GradientDrawable gb = null;
		if( ColorConfiguration.resultLetterShowCorrectUseTopBottom() ){
			gb = ImageCreator.getGradientDrawableTB(colors,
					10.0f);
		}else{
			gb = ImageCreator.getGradientDrawableBT(colors,
                    10.0f);
		}
		this.setBackgroundDrawable(gb);
			
		// From here on the click handler ignores this slot, so a revealed letter cannot be
		// cleared.
		isCorrectLetterShown = true;
		setDefaultColor();
	}
	
	public void setDefaultColor(){
		this.setTextColor(ColorConfiguration.resultDefaultTextColor());
	}
	
	public void setInvalidLetterColor(){
		this.setTextColor(ColorConfiguration.resultInvalidtTextColor());
	}
	
	public boolean isCorrectLetterShown(){
		return isCorrectLetterShown;
	}
	
	public String correctLetter(){
		return correctLetter;
	}
	
	public boolean isFbButton(){
		return correctLetter.equals("+");
	}

	public void setListener(){
		OnClickListener listener = new OnClickListener(){
			@Override
			public void onClick(View v) {
				if( isFbButton() == true ) return;
				
				LettersButton btn = (LettersButton)v;
				String s = (String)btn.getText();
				
				// Nothing happens for an empty slot or a revealed letter, so Logic is not asked to
				// recheck in those cases.
				if( s.equals("") == true || btn.isCorrectLetterShown() == true )
					return;
				
				Button ob = btn.otherButton();
				if(ob != null){
					ob.setVisibility(VISIBLE);
				}

				btn.setText("");
				// The slot text is already cleared when checkResult is called with an empty
				// string.
				Logic.singleton().checkResult("");
			}
		};
		this.setOnClickListener(listener);
	}
	public void setOtherButton(Button btn){
		otherButton = btn;
		// A null argument unlinks the slot without changing its current text.
		if( btn != null){
			setText(btn.getText());
		}
	}
	
	public Button  otherButton(){
		return otherButton;
	}
}
