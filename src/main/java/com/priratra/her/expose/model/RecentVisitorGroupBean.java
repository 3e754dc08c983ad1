/*
 * Holds one group's summary: id, name, avatar, message and online counts, rank and flags, all as
 * plain fields with getters and setters. toString reports only the group id.
 */
package com.priratra.her.expose.model;

public class RecentVisitorGroupBean {
    private String groupId;         //群id
    private int onlineNums;         //在线人数
    private int privateMsgNums;       //私信消息条数
    private int atMsgNums;          //@ 消息条数
    /**
     * disturb is a String and enableVisitor is an int, so these flags are not booleans. This class
     * does not limit their values.
     */
    private String disturb;      //是否勿扰
    private String faceUrl; //群头像
    private int rank;                //等级
    private String name;
    private int enableVisitor;      //是否能看访客
    private String type;

    public int getAtMsgNums() {
        return atMsgNums;
    }

    public String getDisturb() {
        return disturb;
    }

    public int getEnableVisitor() {
        return enableVisitor;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public int getOnlineNums() {
        return onlineNums;
    }

    public int getPrivateMsgNums() {
        return privateMsgNums;
    }

    public int getRank() {
        return rank;
    }

    public String getType() {
        return type;
    }

    public void setAtMsgNums(int atMsgNums) {
        this.atMsgNums = atMsgNums;
    }

    public void setDisturb(String disturb) {
        this.disturb = disturb;
    }

    public void setEnableVisitor(int enableVisitor) {
        this.enableVisitor = enableVisitor;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineNums(int onlineNums) {
        this.onlineNums = onlineNums;
    }

    public void setPrivateMsgNums(int privateMsgNums) {
        this.privateMsgNums = privateMsgNums;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Only groupId is printed, so logging this bean hides counts, name and avatar. A null id
        // prints as null inside the quotes.
        return "RecentVisitorGroupBean{" +
                "groupId='" + groupId + '\'' +
                '}';
    }
}
