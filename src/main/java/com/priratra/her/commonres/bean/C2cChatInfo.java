/*
 * Carries both sides of a one-to-one chat: the avatar URL, nickname and id of the logged-in user
 * and of the target. It is built in a single constructor call and then read or updated through
 * accessors.
 */
package com.priratra.her.commonres.bean;

/**
 * 单聊信息bean
 */
public class C2cChatInfo {
    //登录双方--头像
    public String loginHeadUrl;
    /**
     * The fields are public, so code can change them without going through the setters.
     */
    public String  targetHeadUrl;
    //目标id
    public String  targetId;
    //登录双方--昵称
    public String loginNickName ;
    public String  targeNickName ;
    //登录id
    public String loginId;

    /**
     * The argument order differs from the field order: the two avatar URLs come first, then
     * targetId, then loginId, then the two nicknames. Swapping the ids or the names here still
     * compiles.
     */
    public C2cChatInfo(String loginHeadUrl, String targetHeadUrl, String targetId, String loginId, String loginNickName, String targeNickName) {
        this.loginHeadUrl = loginHeadUrl;
        this.targetHeadUrl = targetHeadUrl;
        this.targetId = targetId;
        this.loginId = loginId;
        this.loginNickName = loginNickName;
        this.targeNickName = targeNickName;
    }

    public String getLoginHeadUrl() {
        return loginHeadUrl;
    }


    public String getLoginId() {
        return loginId;
    }

    public  String getLoginNickName() {
        return loginNickName;
    }

    public String getTargeNickName() {
        return targeNickName;
    }

    public String getTargetHeadUrl() {
        return targetHeadUrl;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setLoginHeadUrl(String loginHeadUrl) {
        this.loginHeadUrl = loginHeadUrl;
    }


    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setLoginNickName( String loginNickName) {
        this.loginNickName = loginNickName;
    }

    public void setTargeNickName(String targeNickName) {
        this.targeNickName = targeNickName;
    }

    public void setTargetHeadUrl(String targetHeadUrl) {
        this.targetHeadUrl = targetHeadUrl;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
