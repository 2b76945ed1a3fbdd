/*
 * Holds the player's quiz progress as a lazily created singleton: points, answered-question count
 * and mode persist in SharedPreferences under appKey-prefixed keys, while multiple-mode points,
 * the multiple-mode question index, lifelines and the start time live only in memory. The
 * constructor loads the saved values, correctAnswer, wrongAnswer and increasePoints change them,
 * and save writes the persisted ones back. updateStatistic and updateQuizMode push state into
 * views after casting AppData's current activity to GameScreenActivity, so that screen must be the
 * active one.
 */
package com.project.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.ImageButton;

import ba.mygames.football_club_quiz_master.GameScreenActivity;
import ba.mygames.football_club_quiz_master.R;

import com.project.layout.GameLayoutManager;
import com.sollatia.framework.AppData;
import com.sollatia.framework.Print;

public class GameInfo {
	
	/**
	 * initializeSingleton replaces this instance, which rereads the stored values and restarts the
	 * clock and the in-memory counters.
	 */
	private static GameInfo singleton = null;

	public static GameInfo singleton() {
		if( singleton == null)
			singleton = new GameInfo();

		return singleton;
	}
	
	public static void initializeSingleton() {
		singleton = new GameInfo();
	}
	
	public static boolean isSingletonInitialised(){
		return (singleton != null);
	}

	/**
	 * Suffixes appended to AppConfiguration.appKey() to form the preference keys, so each app key
	 * keeps its own saved progress.
	 */
	private String QUESTION_KEY = ".gamequestion";
	private String POINTS_KEY = ".gamepoints";
	private String QUIZ_MODE_KEY = ".quizMode";

	public enum GameMode{
		SINGLE_QUESTION_MODE,
		MULTIPLE_QUESTION_MODE
	 }
	
	private GameMode quizMode;
	private int points;
	private int answeredQuestions;
	private int currentQuestion;
	private int multipleCurrentQuestion;
	private int multipleModePoints;
	private long gameTime;
	private int lifelines;

	
	/**
	 * A stored mode of 1, also the default, means single mode; lifelines always start at
	 * defaultLifelines rather than any stored value.
	 */
	GameInfo(){
		SharedPreferences pref = AppData.singleton().getShared();
		String key = AppConfiguration.appKey();
		
		setAnsweredQuestions(pref.getInt(key + QUESTION_KEY, 0));
		setPoints(pref.getInt(key + POINTS_KEY, AppConfiguration.defaultPointsValue()));

		quizMode = modeFromInt(pref.getInt(key + QUIZ_MODE_KEY, 1));
		gameTime = System.currentTimeMillis();
		setLifelines(AppConfiguration.defaultLifelines());
		multipleModePoints = 0;
		multipleCurrentQuestion=0;
	}
	
	public void save(){
		SharedPreferences pref = AppData.singleton().getShared();
		String key = AppConfiguration.appKey();
		
		pref.edit().putInt(key + POINTS_KEY, points).commit();
		pref.edit().putInt(key + QUESTION_KEY, answeredQuestions).commit();
		pref.edit().putInt(key + QUIZ_MODE_KEY, modeToInt()).commit();
	}

	public void resetStatistic() {
		// In single mode the stored points and question count are overwritten at once; in multiple
		// mode only the in-memory counters and lifelines are reset, and nothing is written.
		if(isSingleQuizMode()) {
			SharedPreferences pref = AppData.singleton().getShared();
			String key = AppConfiguration.appKey();
						
			pref.edit().putInt(key + POINTS_KEY, AppConfiguration.defaultPointsValue()).commit();
			pref.edit().putInt(key + QUESTION_KEY, 0).commit();
			pref.edit().putInt(key + QUIZ_MODE_KEY, modeToInt()).commit();
			setPoints(AppConfiguration.defaultPointsValue());
			setAnsweredQuestions(0);
		}else { //multiple
			multipleCurrentQuestion = 0;
			multipleModePoints = 0;
			lifelines = AppConfiguration.defaultLifelines();
		}
		updateStatistic();
	}

	public int minutesFromStart(){
		// Integer division truncates: 150000 ms elapsed gives 2 minutes.
		int min = (int)((System.currentTimeMillis() - gameTime) / 60000);
		return min;
	}
	
	public int points() {
		return points;
	}
	
	public int multipleModePoints(){
		return multipleModePoints;
	}

	public void setPoints(int p) {
		points = p;
	}	
	
	public GameMode modeFromInt(int mode){
		// Any value other than 1 maps to multiple mode, so it round-trips with modeToInt's 1 and
		// 2.
		return (mode==1)? GameMode.SINGLE_QUESTION_MODE : GameMode.MULTIPLE_QUESTION_MODE;
	}
	
	public int modeToInt(){
		return (quizMode == GameMode.SINGLE_QUESTION_MODE)? 1 : 2;
	}
	
	public void switchGameMode(){
		// The mode is read through the singleton rather than this instance; the new mode then
		// updates the icons via setQuizMode and the layout via GameLayoutManager.
		GameMode mode = GameInfo.singleton().quizMode();
	
		if(mode == GameMode.SINGLE_QUESTION_MODE)
			setQuizMode(GameMode.MULTIPLE_QUESTION_MODE);
		else
			setQuizMode(GameMode.SINGLE_QUESTION_MODE);
				
		GameLayoutManager.updateLayoutFromMode();
	}
	
	public void setQuizMode(GameMode newMode){
		quizMode = newMode;
		updateQuizMode();
	}
	
	public GameMode quizMode(){
		return quizMode;
	}
	
	public void decreasePoints(int value) {
		// In test mode spending points leaves the balance unchanged.
		if(!AppConfiguration.testMode())
			points -= value;
	}
	
	public int answeredQuestions() {
		return answeredQuestions;
	}

	public int currentQuestion() {
		return (isSingleQuizMode()) ? currentQuestion : (multipleCurrentQuestion);
	}


	public void setAnsweredQuestions(int q) {
		answeredQuestions = q;
		// currentQuestion is kept one past answeredQuestions, e.g. 4 answered gives question 5.
		currentQuestion = answeredQuestions+1;
	}
	
	public void increasePoints(int newPoints) {
		points +=newPoints;
		
		updateStatistic();
	}
	
	public void correctAnswer(boolean increasePoints) {
		Print.OUT_LOGIC("Correct question, increasing answered questions ");
		
		// Single mode advances answeredQuestions and currentQuestion together; multiple mode moves
		// only multipleCurrentQuestion. This method does not call updateStatistic itself.
		if(isSingleQuizMode()) {
			answeredQuestions++;
			currentQuestion = answeredQuestions+1;
			if(increasePoints)
				points +=AppConfiguration.correctAnswerPoints();
		}else { //multiple quiz mode 
			multipleCurrentQuestion++;
			if(increasePoints){
				multipleModePoints += AppConfiguration.correctAnswerPoints();
			}
		}
	}

	public void wrongAnswer() {
		// Test mode skips the lifeline loss entirely; otherwise multipleModeGameFinished runs once
		// lifelines fall below 1, and a 100 ms vibration happens only in multiple mode.
		if(!AppConfiguration.testMode()) {
			lifelines--;
			GameScreenActivity activity = (GameScreenActivity) AppData.singleton().getActivity();
			
			if(lifelines < 1) activity.multipleModeGameFinished();
			
			if(isMultipleQuizMode()) {
				Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
				v.vibrate(100);
			}
				
		}
	}
		
	public void updateStatistic() {
		GameScreenActivity activity = (GameScreenActivity) AppData.singleton().getActivity();
		Button btn = (Button)activity.findViewById(R.id.question);
		
		if(isSingleQuizMode())
			btn.setText(""+currentQuestion);
		else
			btn.setText(""+(multipleCurrentQuestion+1));
	
		
		btn = (Button)activity.findViewById(R.id.moneyCount);

		if(isSingleQuizMode())
			btn.setText(""+points);
		else
			btn.setText(""+multipleModePoints);

		
		btn = (Button)activity.findViewById(R.id.mainGameStatusInfo);
		btn.setText(""+currentQuestion);
	}

	public boolean isSingleQuizMode(){
		return (quizMode == GameMode.SINGLE_QUESTION_MODE);
	}
	
	public boolean isMultipleQuizMode(){
		return (quizMode == GameMode.MULTIPLE_QUESTION_MODE);
	}
	
	public void updateQuizMode() {
		GameScreenActivity activity = (GameScreenActivity) AppData.singleton().getActivity();

		ImageButton imgBtn = (ImageButton)activity.findViewById(R.id.slowModeIcon);		
		// Alpha 100 dims the icon of the inactive mode, while 255 shows the active one fully.
		if(isMultipleQuizMode())
			imgBtn.setAlpha(100);
		else
			imgBtn.setAlpha(255);

		imgBtn = (ImageButton)activity.findViewById(R.id.fastModeIcon);		
		if(isSingleQuizMode())
			imgBtn.setAlpha(100);
		else
			imgBtn.setAlpha(255);
	}
	
	public int getLifelines() {
		return lifelines;
	}
	
	public void setLifelines(int lifelines) {
		this.lifelines = lifelines;
	}
}
