package com.tencent.qcloud.tim.uikit.modules.message.custom;

/** A chat VIP invite: its picture, title and text, and who invited. */
public class CustomInviteData {
    private String img;
    private String title;
    private String content;
    private String inviteUserId;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getInviteUserId() {
        return inviteUserId;
    }
}
