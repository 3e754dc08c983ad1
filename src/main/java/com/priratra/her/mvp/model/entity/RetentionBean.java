/*
 * Holds the user retention reply returned by Api.getUserretention: five string fields, task,
 * messageMember, videoMember, goldMember and sign, plus a member field typed as the reflection
 * interface java.lang.reflect.Member.
 */
package com.priratra.her.mvp.model.entity;

import java.lang.reflect.Member;

/**
 * member is transient, so Java serialization and Gson's default exclusion of transient fields both
 * skip it; it only holds what setMember stores.
 */
public class RetentionBean {

    /**
     * member : null
     * task :
     * messageMember :
     * videoMember :
     * goldMember :
     * sign :
     */
    private transient Member member;
    private String task;
    private String messageMember;
    private String videoMember;
    private String goldMember;
    private String sign;

    public String getGoldMember() {
        return goldMember;
    }

    public Member getMember() {
        return member;
    }

    public String getMessageMember() {
        return messageMember;
    }

    public String getSign() {
        return sign;
    }

    public String getTask() {
        return task;
    }

    public String getVideoMember() {
        return videoMember;
    }

    public void setGoldMember(String goldMember) {
        this.goldMember = goldMember;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public void setMessageMember(String messageMember) {
        this.messageMember = messageMember;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setVideoMember(String videoMember) {
        this.videoMember = videoMember;
    }
}
