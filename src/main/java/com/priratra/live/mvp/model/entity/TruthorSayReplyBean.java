/*
 * Holds one question-and-reply record: question, title, subtitle and tips text, one user's avatar
 * and nickname, another user's id and avatar, and two int flags. It implements Serializable and
 * holds only String and int fields, so the whole object can go through Java serialization.
 */
package com.priratra.live.mvp.model.entity;

import java.io.Serializable;

public class TruthorSayReplyBean implements Serializable {


    /**
     * question :    开发健康七个方面
     * anotherId : 444
     * title : 服务
     * anotherAvatar : 444
     * nickname : 测试
     * whoAnswers : 1
     * tips : 好吧
     * avatar : 333
     * subTitle : 2afsda
     * isanswerer : 0
     */

    private String question;
    private String anotherId;
    private String title;
    private String anotherAvatar;
    private String nickname;
    /**
     * whoAnswers and isanswerer are raw int codes and read as 0 when they are missing from the
     * input.
     */
    private int whoAnswers;
    private String tips;
    private String avatar;
    private String subTitle;
    private int isanswerer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnotherId() {
        return anotherId;
    }

    public void setAnotherId(String anotherId) {
        this.anotherId = anotherId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * anotherAvatar has only a getter. Every other field can be changed through a setter, but this
     * one keeps the value set at decoding.
     */
    public String getAnotherAvatar() {
        return anotherAvatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getWhoAnswers() {
        return whoAnswers;
    }

    public void setWhoAnswers(int whoAnswers) {
        this.whoAnswers = whoAnswers;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * The getter keeps the all-lowercase field name, so bean tools see the property as isanswerer.
     */
    public int getIsanswerer() {
        return isanswerer;
    }

    public void setIsanswerer(int isanswerer) {
        this.isanswerer = isanswerer;
    }
}
