/*
 * Runs the word-guessing game for one screen: it loads the quiz data once, builds each question's
 * picture, answer slots and letter buttons, and handles the hints that cost points. Questions come
 * from QuizLogic through prepareTask and are read back through taskAnswer and the other task
 * getters. The current activity is looked up on each call through AppData. In single mode a tap
 * goes through setResultLetter, then checkResult, then switchQuestion. Hint state (shownLetters,
 * removedLetters) and the ad flags are kept in fields, written to SharedPreferences by save and
 * read back by init, so hints survive a restart.
 */
package com.project.logic;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ba.mygames.football_club_quiz_master.GameScreenActivity;
import ba.mygames.football_club_quiz_master.R;

import com.project.data.AppConfiguration;
import com.project.data.GameInfo;
import com.project.data.LettersButton;
import com.project.layout.GameAnswerLettersLayout;
import com.project.layout.GameMultipleModeLayout;
import com.project.layout.GameSingleModeResultLayout;
import com.sollatia.framework.AlphabetManager;
import com.sollatia.framework.AppData;
import com.sollatia.framework.Print;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

public class Logic
{
	// SINGLETON STUFF
	static private Logic singleton = null;

	/**
	 * Creates the instance lazily on first access; later calls return that same object until
	 * initializeSingleton replaces it.
	 */
	static public Logic singleton()
	{
		if (singleton == null)
			singleton = new Logic();
		return singleton;
	}

	public static void initializeSingleton()
	{
		// Always replaces any existing instance, so state that init loaded into the old one is
		// dropped until init runs again.
		singleton = new Logic();
	}

	public static boolean isSingletonInitialised()
	{
		return singleton != null;
	}

	/**
	 * Defaults to English; init picks its own file suffix from the device country and does not
	 * read this field.
	 */
	public String selectedLanguage = "en";

	// task
	private Task currentTask = null;

	private final String SHOWN_LETTERS_KEY = ".shownletters";
	/**
	 * Letters of the current answer revealed by showCorrectLetter, appended in reveal order;
	 * updateShownLetters replays them after the buttons are rebuilt.
	 */
	private String shownLetters = "";
	private final String REMOVED_LETTERS_KEY = ".removedletters";
	/**
	 * Decoy letters hidden by bombAnswerLetters, appended one character per hidden button;
	 * updateRemovedLetters replays them when the question is shown again.
	 */
	private String removedLetters = "";
	public String correctLetterToShow = "";

	// ADS PART
	private final String GAME_DOWNLOAD_KEY = ".gameDownloadKey";
	private final String GAME_RATED_KEY = ".gameRatedKey";
	private final String GAME_LIKED_KEY = ".gamelikedKey";
	private final String GAME_GIFT_RECEIVED_KEY = ".giftReceivedKey";

	public boolean gameDownload = false;
	public boolean gameRated = false;
	public boolean gameliked = false;
	public boolean giftReceived = false;

	private final String ENABLE_VIDEO_ADS_KEY = ".enableVideoAdsKey";
	public boolean enableVideoAds = false;

	public CountDownTimer timer = null;
	private Random rand = null;

	/**
	 * -1 means no points are pending; any positive value is added once by onResume and then reset
	 * to -1.
	 */
	public int addPointsOnResume = -1;

	Logic()
	{
		rand = new Random();
	}

	public void init()
	{
		// QuizLogic is recreated before XMLLoader fills it, so data from an earlier load is not
		// kept.
		QuizLogic.initializeSingleton();
		// XML LOADING IMPLEMENTATION
		InputStream orderFileStream;
		InputStream dataFileStream;
		try
		{
			String orderFileName = AppConfiguration.orderFileName();
			String xmlFileName = AppConfiguration.xmlFileName();

			Print.OUT_LOGIC("Loading orderFileName: " + orderFileName);
			Print.OUT_LOGIC("Loading xmlFileName: " + xmlFileName);

			// With language support on, the data file name gets a country-based suffix: a device
			// whose country is "de" loads the base name plus "_de.xml", and any country other than
			// de, tr or es falls back to "_en.xml".
			if (AppConfiguration.supportLanguages())
			{
				String lang = "en";
				String country = Locale.getDefault().getCountry().toLowerCase();

				if (country.equals("de"))
					lang = "de";
				else if (country.equals("tr"))
					lang = "tr";
				else if (country.equals("es"))
					lang = "es";

				xmlFileName += "_" + lang + ".xml";
			}
			else
				xmlFileName += ".xml";

			orderFileStream = AppData.singleton().getAppContext().getAssets()
					.open(orderFileName);
			dataFileStream = AppData.singleton().getAppContext().getAssets()
					.open(xmlFileName);

			XMLLoader.loadData(orderFileStream, dataFileStream);
		}
		catch (IOException e)
		{
			// A missing asset is only printed, not rethrown, so the saved preferences below are
			// still loaded even when no quiz data was read.
			e.printStackTrace();
		}

		// Each preference key is the app key plus a suffix, so several apps sharing this code keep
		// separate values.
		SharedPreferences pref = AppData.singleton().getShared();
		String appKey = AppConfiguration.appKey();
		shownLetters = pref.getString(appKey + SHOWN_LETTERS_KEY, "");
		removedLetters = pref.getString(appKey + REMOVED_LETTERS_KEY, "");

		gameDownload = pref.getBoolean(appKey + GAME_DOWNLOAD_KEY, false);
		gameRated = pref.getBoolean(appKey + GAME_RATED_KEY, false);
		gameliked = pref.getBoolean(appKey + GAME_LIKED_KEY, false);
		giftReceived = pref.getBoolean(appKey + GAME_GIFT_RECEIVED_KEY, false);

		enableVideoAds = pref.getBoolean(appKey + ENABLE_VIDEO_ADS_KEY, false);

	}

	/**
	 * Adds the points stored in addPointsOnResume, if any, and clears them
	 */
	public void onResume()
	{
		if (addPointsOnResume > 0)
		{
			GameInfo.singleton().increasePoints(addPointsOnResume);
			addPointsOnResume = -1;
		}
	}

	public void save()
	{
		SharedPreferences pref = AppData.singleton().getShared();
		String appKey = AppConfiguration.appKey();
		// Each value is written in its own editor and committed synchronously, so every write is
		// stored before the next one starts.
		pref.edit().putString(appKey + SHOWN_LETTERS_KEY, shownLetters)
				.commit();
		pref.edit().putString(appKey + REMOVED_LETTERS_KEY, removedLetters)
				.commit();

		pref.edit().putBoolean(appKey + GAME_DOWNLOAD_KEY, gameDownload)
				.commit();
		pref.edit().putBoolean(appKey + GAME_RATED_KEY, gameRated).commit();
		pref.edit().putBoolean(appKey + GAME_LIKED_KEY, gameliked).commit();
		pref.edit().putBoolean(appKey + GAME_GIFT_RECEIVED_KEY, giftReceived)
				.commit();

		pref.edit().putBoolean(appKey + ENABLE_VIDEO_ADS_KEY, enableVideoAds)
				.commit();
	}

	/**
	 * Clears hint progress and the ad-reward flags and saves them at once; enableVideoAds is not
	 * reset.
	 */
	public void reset()
	{
		shownLetters = "";
		removedLetters = "";

		gameDownload = false;
		gameRated = false;
		gameliked = false;
		giftReceived = false;

		// In multiple mode the quiz data itself is dropped too, so the next access rebuilds the
		// question set.
		if (GameInfo.singleton().isMultipleQuizMode())
			QuizLogic.deleteSingleton();

		save();
	}

	/**
	 * Prepares Task for the current question
	 */
	public void prepareTask()
	{
		// Only the ordered path assigns a task, so currentTask stays null when orderedQuiz is off.
		currentTask = null;

		if (AppConfiguration.orderedQuiz())
		{
			int index = GameInfo.singleton().currentQuestion();

			if (GameInfo.singleton().isSingleQuizMode())
				currentTask = QuizLogic.singleton().nextSingleQuestion(index);
			else
				currentTask = QuizLogic.singleton().nextMultipleQuestion(index);
		}
	}

	/**
	 * Returns a value from 0 to max - 1; Random.nextInt throws when max is zero or negative.
	 */
	public int next(int max)
	{
		return rand.nextInt(max);
	}

	public boolean lastQuestion()
	{
		int index = GameInfo.singleton().currentQuestion();
		int max = QuizLogic.singleton().questionsCount();

		boolean lastQ = false;

		// The two modes use different bounds: with 10 questions, single mode counts index 10 as
		// playable and stops only at 11, while multiple mode stops at 10.
		if (GameInfo.singleton().isSingleQuizMode())
		{
			if (index > max)
				lastQ = true;
		}
		else
		{
			if (index >= max)
				lastQ = true;
		}

		Print.OUT_LOGIC("Last Question index: " + index + " and max: " + max);

		if (lastQ)
			Print.OUT_LOGIC("Last Question index: " + index + " and max: "
					+ max);

		return lastQ;
	}

	/**
	 * @return Id of the current puzzle picture
	 */
	public int taskId()
	{
		return currentTask.getQuestionPictureId();
	}

	/** Get text for the current puzzle */
	public String taskText()
	{
		return currentTask.getQuestionText();
	}

	/** Get answer for the current puzzle */
	public String taskAnswer()
	{
		return currentTask.getAnswer();
	}

	/** Set new puzzle values */
	public void setTask()
	{
		Print.OUT_LOGIC("Starting setTask...");
		GameScreenActivity activity = (GameScreenActivity) AppData.singleton()
				.getActivity();
		boolean singleQuizMode = GameInfo.singleton().isSingleQuizMode();

		// Once past the last question, multiple mode hands over to the activity's finish screen;
		// single mode does nothing here.
		if (lastQuestion())
		{
			Print.OUT_LOGIC("LAST Question has already been shown!");
			// lets check what is the mode and switch accordingly
			if (!singleQuizMode)
			{
				// show final congratulations (multiple mode)
				activity.multipleModeGameFinished();
			}
		}
		else
		{
			// set new question
			prepareTask();

			String value = taskText();
			Print.OUT_LOGIC("Setting value for " + value);

			// -- set image
			LinearLayout image = (LinearLayout) activity
					.findViewById(R.id.layoutForImage);
			// taskId is a drawable resource id taken from the task, used as the background of the
			// picture area.
			image.setBackgroundDrawable(activity.getResources().getDrawable(
					taskId()));

			Animation animationFadeIn = AnimationUtils.loadAnimation(
					((LinearLayout) image.getParent()).getContext(),
					android.R.anim.fade_in);

			image.startAnimation(animationFadeIn);

			TextView text = (TextView) activity.findViewById(R.id.imageText);

			// The question text row is shown only in multiple mode; single mode shows just the
			// picture.
			if (GameInfo.singleton().isMultipleQuizMode())
				text.setVisibility(View.VISIBLE);
			else
				text.setVisibility(View.GONE);

			if (singleQuizMode)
			{
				// CREATING BUTTONS

				// -- set result buttons
				GameSingleModeResultLayout.setResultFieldsLayout(taskAnswer(),
						activity);

				// The result slots are laid out first, so updateShownLetters below has slots to
				// fill.
				ArrayList<String> alphabet = AlphabetManager.singleton()
						.getAlphabet();
				ArrayList<String> finalLetters = prepareAnswerLetters(alphabet,
						taskAnswer());

				// available buttons
				setLetters(activity, finalLetters);

				// Hints already paid for on this question are reapplied after the buttons are
				// rebuilt, so a restarted question keeps them.
				if (!shownLetters.equals(""))
					updateShownLetters();

				if (!removedLetters.equals(""))
					updateRemovedLetters();
			}
			else
			{
				// configure multiple mode
				// switch to a new question and init buttons and stuff
				GameMultipleModeLayout.updateQuestion(currentTask
						.multipleAnswers());
			}

			// -- update lives, counts etc
			GameInfo.singleton().updateStatistic();

			Print.OUT_LOGIC("Starting setTask OVER!!!");
		}
	}

	/**
	 * Splits the letters over two rows of existing buttons: with 15 letters, half is 7, so the
	 * first row gets 7 and the second row 8, and the row size passed to the layout is (int)(15 / 2
	 * + 0.5) = 8.
	 */
	public void setLetters(GameScreenActivity activity,
			ArrayList<String> finalLetters)
	{
		float lettersCount = (finalLetters.size() / 2F) + 0.5F;
		GameAnswerLettersLayout.setAnswerLetters((int) lettersCount);

		Print.OUT_LOGIC("New letters count " + lettersCount + " and other "
				+ (int) lettersCount + " and finalSize " + finalLetters.size());

		LinearLayout lettersFirstRow = (LinearLayout) activity
				.findViewById(R.id.buttonsFirstRow);
		LinearLayout lettersSecondRow = (LinearLayout) activity
				.findViewById(R.id.buttonsSecondRow);
		int half = finalLetters.size() / 2;

		int ind = 0;
		for (int i = 0; i < finalLetters.size(); i++)
		{
			// Resets the child index when moving to the second row, so both rows fill from their
			// first button.
			if (ind == half)
				ind = 0;

			Button btn;
			if (i < half)
				btn = (Button) lettersFirstRow.getChildAt(ind);
			else
				btn = (Button) lettersSecondRow.getChildAt(ind);

			if (btn == null)
				Print.ERROR("Button is null for i: " + i + " for size "
						+ finalLetters.size());

			btn.setText(finalLetters.get(i));
			btn.setVisibility(View.VISIBLE);

			ind++;
		}
	}

	/**
	 * Builds the letter pool from every answer character with spaces taken out, then pads it with
	 * random alphabet letters and shuffles it.
	 */
	public ArrayList<String> prepareAnswerLetters(
			ArrayList<String> alphabetLetters, String answer)
	{
		// prepare final letters for current question to be shown
		ArrayList<String> finalLetters = new ArrayList<String>();
		String s = answer.replace(" ", "");

		Print.OUT("String to add " + s);
		for (int i = 0; i < s.length(); i++)
		{
			String item = s.charAt(i) + "";
			if (item != " ")
				finalLetters.add(item);

			Print.OUT("Adding value : " + item);
		}

		// Rounds half the answer length up: 9 letters give (int)(4.5 + 0.5) = 5.
		int lettersCount = (int) ((s.length()) / 2F + 0.5f);
		int defaultMax = AppConfiguration.maxLettersInAnswersRow();
		// The pool fills two full rows: the configured row width, or the answer's half length when
		// that is larger. With a row width of 7 and a 10-letter answer, left = 14 - 10 = 4 filler
		// letters.
		int left = defaultMax < lettersCount ? (lettersCount * 2)
				- finalLetters.size() : (defaultMax * 2) - finalLetters.size();
		Print.OUT("Left : " + left);
		if (left < 0)
			Print.ERROR("Answer is too big, max is 20 letters");

		// fill the remaining places with random alphabet letters
		Random rand = new Random();
		// Each chosen filler is removed from the alphabet list, so fillers never repeat among
		// themselves, and the passed list shrinks by one entry per filler.
		for (int i = 0; i < left; i++)
		{
			int ind = rand.nextInt(alphabetLetters.size() - 1);
			finalLetters.add(alphabetLetters.get(ind));
			Print.OUT("Added to final size : " + alphabetLetters.get(ind));
			alphabetLetters.remove(ind);
		}

		Collections.shuffle(finalLetters);
		Collections.shuffle(finalLetters);
		Collections.shuffle(finalLetters);

		Print.OUT("FinalLetters Size : " + finalLetters.size());
		return finalLetters;
	}

	/**
	 * Puts the tapped letter into the first empty, visible result slot, then rebuilds the whole
	 * entered string and checks it. A null button only rebuilds and checks, which
	 * showCorrectLetter uses after it reveals a letter.
	 */
	public void setResultLetter(Button clickedBtn)
	{
		GameScreenActivity activity = (GameScreenActivity) AppData.singleton()
				.getActivity();
		// check with empty ones for the first one that is not empty
		LinearLayout first = (LinearLayout) activity
				.findViewById(R.id.resultButtonsFirstRow);
		LinearLayout second = (LinearLayout) activity
				.findViewById(R.id.resultButtonsSecondRow);

		Print.OUT_LOGIC("setResultLetter button is null " + (clickedBtn == null));
		Print.OUT_LOGIC("First childs " + first.getChildCount());
		Print.OUT_LOGIC("Sec childs " + second.getChildCount());

		LinearLayout[] layouts = { first, second };

		String result = "";

		boolean answerIsSet = false;
		for (int l = 0; l < layouts.length; l++)
		{

			LinearLayout layout = layouts[l];
			int count = layout.getChildCount();
			for (int i = 0; i < count; i++)
			{
				LettersButton btn = (LettersButton) layout.getChildAt(i);

				// Skips the FB slot, so it never receives a letter and adds nothing to the result
				// string.
				if (btn.isFbButton())
					continue; // FB button is not part of the answer

				String letter = (String) btn.getText();
				if (letter.equals("") && !answerIsSet
						&& btn.getVisibility() == View.VISIBLE
						&& clickedBtn != null)
				{
					letter = (String) clickedBtn.getText();
					btn.setText(letter);
					// Only one slot is filled per tap; answerIsSet stops later empty slots from
					// taking the same letter.
					btn.setOtherButton(clickedBtn); // in case user removes the
													// letter we know which one
													// to
													// show again
					clickedBtn.setVisibility(View.INVISIBLE);
					answerIsSet = true;
				}
				// Empty slots add nothing, so the result is the entered letters in slot order with
				// the gaps closed.
				result += letter;
			}
		}
		checkResult(result);
	}

	/**
	 * Colors the filled slots by how the entry compares with the answer without spaces, and moves
	 * on when it matches.
	 */
	public void checkResult(String result)
	{
		GameScreenActivity activity = (GameScreenActivity) AppData.singleton()
				.getActivity();
		LinearLayout first = (LinearLayout) activity
				.findViewById(R.id.resultButtonsFirstRow);
		LinearLayout second = (LinearLayout) activity
				.findViewById(R.id.resultButtonsSecondRow);
		LinearLayout[] layouts = { first, second };

		// color every button based on correct answer
		String cleanResultString = taskAnswer().replace(" ", "");
		boolean correctAnswer = cleanResultString.equals(result) ? true : false;
		// A full answer is judged by length alone: for "REAL MADRID" any 10 entered letters count
		// as full, and only then are slots marked wrong or shown as correct.
		boolean fullAnswer = cleanResultString.length() == result.length() ? true
				: false;

		Print.OUT_LOGIC("Check result for " + cleanResultString
				+ " and input " + result);

		for (int l = 0; l < layouts.length; l++)
		{
			LinearLayout layout = layouts[l];
			for (int i = 0; i < layout.getChildCount(); i++)
			{
				LettersButton btn = (LettersButton) layout.getChildAt(i);
				String letter = (String) btn.getText();

				if (!letter.equals(""))
				{
					if (!fullAnswer)
						btn.setDefaultColor();
					else
					{
						if (!correctAnswer)
							btn.setInvalidLetterColor();
						else
							btn.showCorrectLetter();
					}
				}
			}
		}

		if (correctAnswer)
			switchQuestion(true);
	}

	/**
	 * Method called after a question is answered correctly (or detected as
	 * answered, in case of the correct answer button is pressed)
	 */

	public void switchQuestion(boolean increasePoints)
	{
		Print.OUT_LOGIC("Switching question from current "
				+ GameInfo.singleton().currentQuestion() + " and answ: "
				+ GameInfo.singleton().answeredQuestions());

		final GameScreenActivity activity = (GameScreenActivity) AppData
				.singleton().getActivity();

		GameInfo.singleton().correctAnswer(increasePoints);

		if (GameInfo.singleton().isSingleQuizMode())
		{
			shownLetters = "";
			removedLetters = "";
			activity.switchMainView(2);
		}
		else
			setTask();
	}

	/**
	 * Removes letters from answers list All letters that are in correct answer
	 * are not removed
	 */

	public void bombAnswerLetters()
	{
		GameScreenActivity activity = (GameScreenActivity) AppData.singleton()
				.getActivity();
		LinearLayout lettersFirstRow = (LinearLayout) activity
				.findViewById(R.id.buttonsFirstRow);
		LinearLayout lettersSecondRow = (LinearLayout) activity
				.findViewById(R.id.buttonsSecondRow);

		LinearLayout[] layouts = { lettersFirstRow, lettersSecondRow };
		ArrayList<String> letters = new ArrayList<String>();

		for (int l = 0; l < layouts.length; l++)
		{
			LinearLayout layout = layouts[l];
			for (int i = 0; i < layout.getChildCount(); i++)
			{
				Button btn = (Button) layout.getChildAt(i);

				if (btn.getVisibility() == View.VISIBLE)
				{
					String text = (String) btn.getText();
					letters.add(text);
				}
			}
		}

		String correctAnswer = taskAnswer();
		correctAnswer.replace(" ", "");
		// List.remove(Object) drops one matching entry per answer character, so an answer with two
		// A's keeps only the extra A's as candidates.
		for (int i = 0, length = correctAnswer.length(); i < length; i++)
		{
			String character = (correctAnswer.charAt(i) + "");
			letters.remove(character);
			Print.OUT_LOGIC("Check 1 Removing " + character);
		}

		int removeLetters = 2;
		int removedCount = 0;

		// The candidates are shuffled so the hidden decoys are picked at random among the ones
		// left.
		Collections.shuffle(letters);
		Collections.shuffle(letters);
		Collections.shuffle(letters);

		for (int i = 0; i < letters.size(); i++)
		{
			String letter = letters.get(i);

			boolean removed = false;
			for (int l = 0; l < layouts.length; l++)
			{
				LinearLayout layout = layouts[l];
				for (int k = 0; k < layout.getChildCount(); k++)
				{
					Button btn = (Button) layout.getChildAt(k);
					if (btn.getVisibility() == View.VISIBLE)
					{
						String text = (String) btn.getText();
						// Only the first visible button with a candidate's text is hidden; the
						// removed flag stops the search for that candidate.
						if (text.equals(letter))
						{
							btn.setVisibility(View.INVISIBLE);
							btn.setClickable(false);
							removedCount++;
							Print.OUT_LOGIC("Check final Removing " + letter);
							removed = true;
							removedLetters += letter;
						}
					}

					// After the second hidden button the points are charged and the method returns
					// here, before the updateStatistic call at the end.
					if (removedCount == removeLetters)
					{
						if (removedCount != 0)
						{
							int pointsNeeded = AppConfiguration
									.removeLetterPoints();
							GameInfo.singleton().decreasePoints(pointsNeeded);
						}

						return;
					}

					if (removed)
						break;
				}

				if (removed)
					break;
			}
		}

		// Reached when fewer than two decoys could be hidden: one hidden button is still charged
		// the full price, and none is free.
		if (removedCount != 0)
		{
			int pointsNeeded = AppConfiguration.removeLetterPoints();
			GameInfo.singleton().decreasePoints(pointsNeeded);
		}

		GameInfo.singleton().updateStatistic();
	}

	/**
	 * Replays removedLetters by hiding, for each recorded character, the first visible button with
	 * that text, but never a letter that appears in the answer.
	 */
	public void updateRemovedLetters()
	{
		GameScreenActivity activity = (GameScreenActivity) AppData.singleton()
				.getActivity();
		LinearLayout lettersFirstRow = (LinearLayout) activity
				.findViewById(R.id.buttonsFirstRow);
		LinearLayout lettersSecondRow = (LinearLayout) activity
				.findViewById(R.id.buttonsSecondRow);

		LinearLayout[] layouts = { lettersFirstRow, lettersSecondRow };

		String answer = taskAnswer();

		// check for removed letters inside the task answer as well
		for (int i = 0; i < removedLetters.length(); i++)
		{
			String letter = (removedLetters.charAt(i) + "");

			boolean removed = false;
			for (int l = 0; l < layouts.length; l++)
			{
				LinearLayout layout = layouts[l];
				for (int k = 0; k < layout.getChildCount(); k++)
				{
					Button btn = (Button) layout.getChildAt(k);
					String text = (String) btn.getText();
					if (btn.getVisibility() == View.VISIBLE
							&& text.equals(letter) && !answer.contains(text))
					{
						btn.setVisibility(View.INVISIBLE);
						btn.setClickable(false);
						Print.OUT_LOGIC("Check final Removing " + letter);
						removed = true;
					}

					if (removed)
						break;
				}

				if (removed)
					break;
			}
		}
	}

	/**
	 * Tells whether the visible letter buttons, with one occurrence of text taken out, still
	 * contain each character of the answer; it checks only that each character is present, not how
	 * many times. Visible "AABR", answer "BAR", text "A": left becomes "ABR", so the result is
	 * true.
	 */
	public boolean canBeRemoved(String text)
	{
		GameScreenActivity activity = (GameScreenActivity) AppData.singleton()
				.getActivity();
		LinearLayout lettersFirstRow = (LinearLayout) activity
				.findViewById(R.id.buttonsFirstRow);
		LinearLayout lettersSecondRow = (LinearLayout) activity
				.findViewById(R.id.buttonsSecondRow);

		LinearLayout[] layouts = { lettersFirstRow, lettersSecondRow };

		String left = "";
		for (int l = 0; l < layouts.length; l++)
		{
			LinearLayout layout = layouts[l];
			for (int k = 0; k < layout.getChildCount(); k++)
			{
				Button btn = (Button) layout.getChildAt(k);
				if (btn.getVisibility() == View.VISIBLE)
					left += btn.getText();
			}
		}
		// replaceFirst treats text as a regular expression and removes only its first match.
		left = left.replaceFirst(text, "");

		// Every answer character must still be among the letters left.
		boolean resultOk = false;
		// An answer with no letters leaves resultOk false, so nothing counts as removable then.
		String answer = taskAnswer().replace(" ", "");
		for (int i = 0; i < answer.length(); i++)
		{
			resultOk = false;
			for (int j = 0; j < left.length(); j++)
			{

				if (answer.charAt(i) == left.charAt(j))
				{
					resultOk = true;
				}
			}
			if (!resultOk)
				break;
		}

		return resultOk;
	}

	/** Set answer result letters based on shownLetters field */
	public void updateShownLetters()
	{
		GameScreenActivity activity = (GameScreenActivity) AppData.singleton()
				.getActivity();
		LinearLayout first = (LinearLayout) activity
				.findViewById(R.id.resultButtonsFirstRow);
		LinearLayout second = (LinearLayout) activity
				.findViewById(R.id.resultButtonsSecondRow);
		LinearLayout[] layouts = { first, second };

		for (int k = 0; k < shownLetters.length(); k++)
		{
			String letter = shownLetters.charAt(k) + "";

			boolean isLetterSet = false;
			for (int l = 0; l < layouts.length; l++)
			{
				LinearLayout layout = layouts[l];
				for (int i = 0; i < layout.getChildCount(); i++)
				{
					LettersButton btn = (LettersButton) layout.getChildAt(i);

					if (btn.getVisibility() == View.VISIBLE
							&& btn.correctLetter().equals(letter))
					{
						btn.showCorrectLetter();
						isLetterSet = true;
					}

					if (isLetterSet)
						break;
				}

				if (isLetterSet)
					break;
			}

		}
	}

	/**
	 * Reveals one random answer slot, records its letter in shownLetters, and rechecks the entry
	 * through setResultLetter(null).
	 */
	public void showCorrectLetter()
	{
		String correctAnswer = taskAnswer();
		int length = correctAnswer.length(); // for random task

		Random rand = new Random();
		// The position is drawn from the answer length including spaces, then clamped to the
		// number of slots: with 11 characters and 10 slots, a draw of 10 becomes 9.
		int pos = rand.nextInt(length);

		GameScreenActivity activity = (GameScreenActivity) AppData.singleton()
				.getActivity();
		LinearLayout first = (LinearLayout) activity
				.findViewById(R.id.resultButtonsFirstRow);
		LinearLayout second = (LinearLayout) activity
				.findViewById(R.id.resultButtonsSecondRow);
		LinearLayout[] layouts = { first, second };

		Print.OUT_LOGIC("Showing correct letters " + taskAnswer() + " length "
				+ taskAnswer().length() + " and pos: " + pos);
		int count = 0;

		int childsCount = layouts[0].getChildCount()
				+ layouts[1].getChildCount();
		// Clamping keeps the walk below from running past the last slot.
		if (pos >= childsCount)
			pos = childsCount - 1;

		for (int l = 0; l < layouts.length; l++)
		{
			LinearLayout layout = layouts[l];
			for (int i = 0; i < layout.getChildCount(); i++)
			{
				Print.OUT_LOGIC("Showing count " + count + " and pos: " + pos);
				if (count == pos)
				{
					LettersButton btn = (LettersButton) layout.getChildAt(i);

					Print.OUT_LOGIC("showCorrectLetter calling setResultLetter with count: "
							+ count + " and pos: " + pos);

					// check if there is a hidden letter on this
					if (btn.getVisibility() == View.INVISIBLE)
						btn = (LettersButton) layout.getChildAt(i - 1);

					if (!btn.isCorrectLetterShown() && !btn.isFbButton())
					{
						btn.showCorrectLetter();
						shownLetters += btn.getText();

						Print.OUT_LOGIC("showCorrectLetter calling setResultLetter with text: "
								+ btn.getText());
						setResultLetter(null);
					}
					else
					{
						// A slot that is already revealed or is the FB slot makes the method draw
						// a fresh random position.
						showCorrectLetter(); // if correct letter was already
												// shown to the user, do not
												// continue
						// with final letter
					}
					return;
				}

				count++;
			}
		}

		// Reached only when the walk ends without meeting pos; the normal path returns inside the
		// loop.
		GameInfo.singleton().updateStatistic();
		Print.OUT_LOGIC("Showing correct letters finished pos: " + pos);
	}

	/**
	 * Reveals every result slot, shows the cost of the full answer in red on the correct-count
	 * button, and moves on without adding points.
	 */
	public void showCorrectAnswer()
	{
		// shows correct answer
		GameScreenActivity activity = (GameScreenActivity) AppData.singleton()
				.getActivity();
		LinearLayout first = (LinearLayout) activity
				.findViewById(R.id.resultButtonsFirstRow);
		LinearLayout second = (LinearLayout) activity
				.findViewById(R.id.resultButtonsSecondRow);
		LinearLayout[] layouts = { first, second };

		Print.OUT_LOGIC("Showing correct letters");
		for (int l = 0; l < layouts.length; l++)
		{
			LinearLayout layout = layouts[l];
			for (int i = 0; i < layout.getChildCount(); i++)
			{
				LettersButton btn = (LettersButton) layout.getChildAt(i);
				btn.showCorrectLetter();
			}
		}
		Button btn = (Button) activity.findViewById(R.id.correctCount);

		String text = " - " + AppConfiguration.answerQuestionPoints();
		btn.setText(text);
		btn.setTextColor(Color.RED);

		// Passing false tells GameInfo to record the answer without adding points.
		switchQuestion(false);
	}
}
