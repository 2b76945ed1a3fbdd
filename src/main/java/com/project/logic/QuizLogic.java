/*
 * Turns items from the shared Items store into quiz tasks. A single question reads an item
 * directly by its order key. The fast quiz walks a shuffled list of the keys 1..size by position
 * and adds three other items' names as wrong answers. That list and the random picks only use
 * 1..size, so they assume the orders run from 1 to N without gaps.
 */
package com.project.logic;

import com.sollatia.framework.Print;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class QuizLogic {
    private static QuizLogic singleton = null;
    /**
     * Public and created lazily in next, so a seeded Random assigned before the first draw makes
     * the picks repeatable.
     */
    public Random rand;
    /**
     * Stays null until prepareQuestions runs and is not rebuilt if Items changes afterwards.
     */
    public List<Integer> fastQuizQuestions = null;


    public static QuizLogic singleton() {
        if (singleton == null) {
            singleton = new QuizLogic();
        }
        return singleton;
    }


    public static void initializeSingleton() {
        deleteSingleton();
        singleton = new QuizLogic();
    }

    public static void deleteSingleton() {
        singleton = null;
    }

    public static boolean isSingletonInitialised() {
        return (singleton != null);
    }

    /**
     * ind is used directly as an order key. A missing key gives a null item, and getTask then
     * throws NullPointerException.
     */
    public Task nextSingleQuestion(int ind) {
        Item item = Items.singleton().get(ind);
        Print.OUT_LOGIC("Item is null: " + (item == null) + " for ind " + ind);
        return getTask(item);
    }

    public int questionsCount() {
        return Items.singleton().size();
    }

    /**
     * Valid only after prepareQuestions has run, either directly or through a first
     * nextMultipleQuestion.
     */
    public int fastQuizQuestionsCount() {
        return fastQuizQuestions.size();
    }

    /**
     * ind is a position from 0 to size-1 in the shuffled list, which maps it to an order key; for
     * example, the list [3, 1, 2] sends ind 0 to the item at key 3.
     */
    public Task nextMultipleQuestion(int ind) {
        if (fastQuizQuestions == null)
            prepareQuestions();

        int question = fastQuizQuestions.get(ind);

        Item item = Items.singleton().get(question);
        Print.OUT_LOGIC("PlayersCount: " + questionsCount() + " and fastQuizC: " + fastQuizQuestionsCount());
        Print.OUT_LOGIC("Item is null: " + (item == null) + " for ind " + ind + " question: " + question);
        Task task = getTask(item);
        task.setWrongAnswers(getMultipleAnswers(question));
        return task;
    }

    /**
     * The name serves as both question text and answer, and the picture comes from the item id.
     * Wrong answers stay null here, so Task.multipleAnswers works only on tasks from
     * nextMultipleQuestion.
     */
    public Task getTask(Item item) {
        Task quest = new Task();
        quest.setQuestionText(item.name);
        quest.setAnswer(item.name);
        quest.setQuestionPictureId(FindDrawable.id(item.id));
        return quest;
    }

    /**
     * Each of the three slots redraws while the key is already used and stops after eleven draws.
     * With too few items, a repeat is therefore kept: with three items and question 2, keys 1 and
     * 3 fill two slots, and the third slot can only repeat a key.
     */
    public List<String> getMultipleAnswers(int question) {
        List<String> strings = new ArrayList<String>();
        List<Integer> indexes = new ArrayList<Integer>();
        indexes.add(question);

        for (int i = 0; i < 3; i++) {
            int counter = 0;
            int index;
            do {
                // nextInt gives 0..count-1, shifted to the keys 1..count.
                index = next(questionsCount()) + 1;
                counter++;
            } while (indexes.contains(index) && (counter <= 10));

            indexes.add(index);
            Item item = Items.singleton().get(index);
            Print.OUT_LOGIC("getMultipleAnswers: item==null : " + (item == null) + " for index: " + index);
            strings.add(item.name);
        }

        return strings;
    }

    /**
     * Random.nextInt needs a positive bound, so max 0 (an empty store) throws
     * IllegalArgumentException; otherwise the results lie in 0..max-1.
     */
    public int next(int max) {
        if (rand == null)
            rand = new Random();
        return rand.nextInt(max);
    }

    /**
     * Rebuilds the list from scratch. For example, size 3 gives [1, 2, 3] before it is shuffled
     * into a random permutation.
     */
    public void prepareQuestions() {
        fastQuizQuestions = new ArrayList<Integer>();
        for (int i = 0; i < questionsCount(); i++) {
            fastQuizQuestions.add(i + 1);
        }
        Collections.shuffle(fastQuizQuestions);
        Collections.shuffle(fastQuizQuestions);
        Collections.shuffle(fastQuizQuestions);
        Collections.shuffle(fastQuizQuestions);
        Collections.shuffle(fastQuizQuestions);
        Collections.shuffle(fastQuizQuestions);
    }
}
