/*
 * Carries a chat ID together with the chat user's name and avatar and the front and group flags.
 * It is built by a mix of chained and plain setters.
 */
package com.priratra.her.expose.model;

public class GetChatIdEvent {
    public final static String TAG = "GETChatIdEvent";
    private String ChatId;
    private String mChatUserName;
    private String mChatUserAvatar;
    private boolean isFront;
    private boolean isGroup;

    public GetChatIdEvent() {
    }

    public void setChatId(String s) {
        ChatId = s;
    }

    public String getChatId() {
        return ChatId;
    }

    /**
     * Returns this so calls can be chained. setChatId and setGroup return void, so they must end a
     * chain or be called on their own.
     */
    public GetChatIdEvent setmChatUserName(String mChatUserName) {
        this.mChatUserName = mChatUserName;
        return this;
    }

    public String getmChatUserName() {
        return mChatUserName;
    }

    public GetChatIdEvent setmChatUserAvatar(String mChatUserAvatar) {
        this.mChatUserAvatar = mChatUserAvatar;
        return this;
    }

    public String getmChatUserAvatar() {
        return mChatUserAvatar;
    }

    public boolean isFront() {
        return isFront;
    }

    public GetChatIdEvent setFront(boolean front) {
        isFront = front;
        return this;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }
}
