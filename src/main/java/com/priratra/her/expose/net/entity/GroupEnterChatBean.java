/*
 * Holds the counts returned when entering a group chat (at-messages, private messages and online
 * users), along with a rank and a type string. It is a plain holder with getters and setters and
 * no checks on the values.
 */
package com.priratra.her.expose.net.entity;

public class GroupEnterChatBean {
    private int atMsgNums;
    private int onlineNums;
    private int privateMsgNums;
    private int rank;
    /**
     * A string, unlike the int counts. No set of allowed values is enforced here.
     */
    private String type;

    public int getAtMsgNums() {
        return this.atMsgNums;
    }

    public int getOnlineNums() {
        return this.onlineNums;
    }

    public int getPrivateMsgNums() {
        return this.privateMsgNums;
    }

    public int getRank() {
        return this.rank;
    }

    public String getType() {
        return this.type;
    }

    public void setAtMsgNums(int atMsgNums) {
        this.atMsgNums = atMsgNums;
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
}
