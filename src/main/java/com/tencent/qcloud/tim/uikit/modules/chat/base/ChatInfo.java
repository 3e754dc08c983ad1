package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/**
 * The chat a screen shows: the peer's user id (one-to-one) or the group id, its title and
 * avatar. type is V2TIMConversation.V2TIM_C2C (1) or V2TIM_GROUP (2).
 */
public class ChatInfo implements Serializable {
    private String id;
    private String chatName;
    private String faceUrl;
    private int type = 1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
