package com.priratra.her.commonsdk.model;

/**
 * The envelope of every backend answer: {"code", "message", "data"}. code 0 (and 10009) is
 * success; the others are handled by UpdateResponseHelper.handleErrorCode (2002 logs out, 2008
 * asks for real-person verification, 2009 says the user is banned, ...), which turns them into
 * an ApiException with code and childCode. childCode/childMessage refine some codes (99999);
 * userId, email, desc and downloadUrl come with the codes whose dialogs show them.
 */
public class ResponseWrapBean<T> {
    private int code;
    private String message;
    private T data;
    private int childCode;
    private String childMessage;
    private String userId;
    private String email;
    private String desc;
    private String downloadUrl;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getChildCode() {
        return childCode;
    }

    public String getChildMessage() {
        return childMessage;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
