package com.priratra.her.message.mvp.model.entity;

/**
 * A recommended question.
 */
public class QABean {
    private String question;

    public String getQuestion() {
        return question;
    }
}
