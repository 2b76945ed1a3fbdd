/*
 * Holds one quiz question: a picture id, question text, the expected answer and an optional list
 * of wrong answers.
 */
package com.project.logic;

import java.util.Collections;
import java.util.List;

public class Task {
    private String answer;
    private String questionText;
    private int questionPictureId;
    private List<String> wrongAnswers;

    public Task(int questionPicture, String question, String answer) {
        setQuestionPictureId(questionPicture);
        setQuestionText(question);
        setAnswer(answer);
    }

    /**
     * Leaves the strings and the list null and the picture id 0 until the setters are called.
     */
    public Task() {

    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public int getQuestionPictureId() {
        return questionPictureId;
    }

    public void setQuestionPictureId(int questionPictureId) {
        this.questionPictureId = questionPictureId;
    }

    public void setWrongAnswers(List<String> answers) {
        wrongAnswers = answers;
    }

    /**
     * Shuffles the stored list in place and returns that same object. The list passed to
     * setWrongAnswers is therefore reordered too and must be mutable. If no list was set,
     * Collections.shuffle throws NullPointerException.
     */
    public List<String> multipleAnswers() {
        Collections.shuffle(wrongAnswers);
        Collections.shuffle(wrongAnswers);
        Collections.shuffle(wrongAnswers);
        return wrongAnswers;
    }
}
