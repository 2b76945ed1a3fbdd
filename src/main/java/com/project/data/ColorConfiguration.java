/*
 * Supplies the game's color settings as static getters over the app resources: single colors come
 * from integer resources, gradient color lists from integer arrays, and boolean flags choose the
 * gradient direction. Values are read anew on every call through AppData's resources. AnswerButton
 * and LettersButton pass these arrays straight to ImageCreator when building button backgrounds.
 */
package com.project.data;

import android.content.res.Resources;

import ba.mygames.football_club_quiz_master.R;

import com.sollatia.framework.AppData;

public class ColorConfiguration {

	/**
	 * Same lookup pattern as AppConfiguration; every getter depends on AppData.singleton()
	 * returning resources at call time.
	 */
	private static Resources resources(){
		return AppData.singleton().getResources();
	}
	
	public static int gameFinishedBackground(){
		return resources().getInteger(R.integer.gameFinishedBackground);
	}

	public static int gameGetCoinsMainBackground(){
		return resources().getInteger(R.integer.gameGetCoinsMainBackground);
	}
	
	public static int[] gameGetCoinsBackground(){
		return resources().getIntArray(R.array.gameGetCoinsBackground);
	}
	
	public static int[] gameFinishedNextButtonBackgrounColor(){
		return resources().getIntArray(R.array.gameFinishedNextButtonBackgrounColor);
	}

	/**
	 * Pairs with resultLetterUseTopBottom: LettersButton feeds both to ImageCreator for its normal
	 * background.
	 */
	public static int[] resultLetters(){
		return resources().getIntArray(R.array.resultLetters);
	}

	/**
	 * Used by LettersButton.showCorrectLetter together with resultLetterShowCorrectUseTopBottom to
	 * restyle a slot once its correct letter is revealed.
	 */
	public static int[] resultLettersShowCorrect(){
		return resources().getIntArray(R.array.resultLettersShowCorrect);
	}

	public static boolean resultLetterShowCorrectUseTopBottom(){
		return resources().getBoolean(R.bool.resultLetterShowCorrectUseTopBottom);
	}

	public static boolean resultLetterUseTopBottom(){
		return resources().getBoolean(R.bool.resultLetterUseTopBottom);
	}

	/**
	 * LettersButton applies this color when a slot is created and again through setDefaultColor
	 * after the correct letter is shown.
	 */
	public static int resultDefaultTextColor(){
		return resources().getInteger(R.integer.resultDefaultTextColor);
	}

	/**
	 * Applied by LettersButton.setInvalidLetterColor; AppConfiguration reads the same resource.
	 */
	public static int resultInvalidtTextColor(){
		return resources().getInteger(R.integer.resultInvalidtTextColor);
	} 
	 	
	public static int resultCorrectTextColor(){
		return resources().getInteger(R.integer.resultCorrectTextColor);
	} 	
	
	public static int answerLetterTextColor(){
		return resources().getInteger(R.integer.answerLetterTextColor);
	} 	
	
	public static int[] helpItemsColors(){
		return resources().getIntArray(R.array.helpItemsColors);
	}
	
	
	public static int[] answerLetters(){ //Colors for the letters that are shown for selection.
		return resources().getIntArray(R.array.answerLetters);
	}

	public static boolean answerLetterUseTopBottom(){
		return resources().getBoolean(R.bool.answerLetterUseTopBottom);
	}

	
	/**
	 * Only one direction flag, fastAnswerUseTopBottom, is provided for the three fastAnswer
	 * arrays.
	 */
	public static int[] fastAnswerDefault(){
		return resources().getIntArray(R.array.fastAnswerDefault);
	}
	
	public static int[] fastAnswerCorrect(){
		return resources().getIntArray(R.array.fastAnswerCorrect);
	}
	
	public static int[] fastAnswerWrong(){
		return resources().getIntArray(R.array.fastAnswerWrong);
	}

	public static boolean fastAnswerUseTopBottom(){
		return resources().getBoolean(R.bool.fastAnswerUseTopBottom);
	}
	
	public static int[] tasksInfoBackgrounColor(){
		return resources().getIntArray(R.array.tasksInfoBackgrounColor);
	}

	public static int[] topRowBackgrounColor(){		
		return resources().getIntArray(R.array.topRowBackgrounColor);
	}

	public static int[] moneyInfoBackgrounColor(){ 		
		return resources().getIntArray(R.array.moneyInfoBackgrounColor);
	}
	
	public static int[] coinsBoxBackgrounColor(){ 		
		return resources().getIntArray(R.array.coinsBoxBackgrounColor);
	}
	public static int[] switchModeBackgrounColor(){ 		
		return resources().getIntArray(R.array.switchModeBackgrounColor);
	}
	
	public static int extraPointsForVideoColor(){ 	
		return resources().getInteger(R.integer.extraPointsForVideoColor);
	}
}
