/*
 * Holds one chat room entry as a plain data bean on top of ChatGroupBaseBean, adding four int
 * counters and one string, each with a getter and setter that copy the value without checks.
 */
package com.priratra.her.group.mvp.model.entity.ranking;

import com.priratra.her.expose.model.group.ChatGroupBaseBean;

public class ChatRoomBean extends ChatGroupBaseBean {

    /**
     * The int fields default to 0 when a setter is never called, so a 0 cannot be told apart from
     * a value that was never set.
     */
    private int MaxMemberNum;
    private int MemberNum;
    private int OnlineMemberNum;
    /**
     * This field and OnlineMemberNum are separate: setOnlineNums writes only this one and
     * setOnlineMemberNum writes only the other, so each must be set on its own.
     */
    private int onlineNums;
    private String newMsg;

    public int getMaxMemberNum() {
        return MaxMemberNum;
    }

    public int getMemberNum() {
        return MemberNum;
    }

    public String getNewMsg() {
        return newMsg;
    }

    public int getOnlineMemberNum() {
        return OnlineMemberNum;
    }

    public int getOnlineNums() {
        return onlineNums;
    }

    public void setMaxMemberNum(int maxMemberNum) {
        MaxMemberNum = maxMemberNum;
    }

    public void setMemberNum(int memberNum) {
        MemberNum = memberNum;
    }

    public void setNewMsg(String newMsg) {
        this.newMsg = newMsg;
    }

    public void setOnlineMemberNum(int onlineMemberNum) {
        OnlineMemberNum = onlineMemberNum;
    }

    public void setOnlineNums(int onlineNums) {
        this.onlineNums = onlineNums;
    }
}
