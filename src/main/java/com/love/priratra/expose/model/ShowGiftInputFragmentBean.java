package com.love.priratra.expose.model;

import java.io.Serializable;

/**
 * A web page's request to open the gift panel: who receives the gift (id, name, avatar) and
 * which gift to preselect.
 */
public class ShowGiftInputFragmentBean implements Serializable {

    private String mChatUserId;
    private String mChatUserName;
    private String mChatUserAvata;
    private String mGiftId;

    public String getmChatUserId() {
        return mChatUserId;
    }

    public void setmChatUserId(String mChatUserId) {
        this.mChatUserId = mChatUserId;
    }

    public String getmChatUserName() {
        return mChatUserName;
    }

    public void setmChatUserName(String mChatUserName) {
        this.mChatUserName = mChatUserName;
    }

    public String getmChatUserAvata() {
        return mChatUserAvata;
    }

    public void setmChatUserAvata(String mChatUserAvata) {
        this.mChatUserAvata = mChatUserAvata;
    }

    public String getmGiftId() {
        return mGiftId;
    }

    public void setmGiftId(String mGiftId) {
        this.mGiftId = mGiftId;
    }
}
