/*
 * Reports the outcome of a chat-up action toward one user, with the target's ID, nickname, avatar,
 * a result code and a position.
 */
package com.priratra.her.expose.model;

public class ClipChatUpResultBean {
    public static final int RESULT_STATUS_SUCCESS=1;
    public static final int RESULT_STATUS_SHOW_SEND_GIFT=2;
    public static final int RESULT_STATUS_COMPLETE_INFO=3;
    public String toUserId;
    public String nickName;
    public String avatar;
    public int resultStatus;
    // -1 发消息   2 回复招呼语
    public int position;

    public String errorMessage;

    /**
     * errorMessage is not set here and stays null until setErrorMessage is called.
     */
    public ClipChatUpResultBean(String toUserId, String nickName, String avatar, int resultStatus,int position) {
        this.toUserId = toUserId;
        this.nickName = nickName;
        this.avatar = avatar;
        this.resultStatus = resultStatus;
        this.position = position;
    }

    /**
     * True only for code 1; codes 2 and 3, and any other value, count as not successful.
     */
    public boolean isSuccess(){
        return resultStatus==RESULT_STATUS_SUCCESS;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
