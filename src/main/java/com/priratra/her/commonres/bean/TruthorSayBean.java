package com.priratra.her.commonres.bean;

/**
 * Truth-or-dare state: whether a game is running, and the current question.
 */
public class TruthorSayBean {
    private int isGame;
    private String truthOrDareQuestionId;
    private String truthOrDareQuestion;

    public int getIsGame() {
        return isGame;
    }

    public String getTruthOrDareQuestionId() {
        return truthOrDareQuestionId;
    }

    public String getTruthOrDareQuestion() {
        return truthOrDareQuestion;
    }
}
