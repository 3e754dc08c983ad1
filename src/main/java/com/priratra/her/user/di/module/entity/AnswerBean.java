package com.priratra.her.user.di.module.entity;

/**
 * One answer on a user's profile: the question and what the user answered.
 */
public class AnswerBean {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
