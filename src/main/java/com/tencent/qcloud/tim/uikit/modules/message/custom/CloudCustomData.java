/*
 * Holds optional extra data for one message: linked video details, a quoted reply, a page note, a
 * tag, a token string and two chat-permission flags. Both constructors take the token. The longer
 * one also fills the video, reply and tag fields. The page note and both flags are left to setters
 * or direct field writes. MessageReply is a nested holder for the quoted message's id, sender,
 * type, abstract and version, and it is reached only through the messageReply field.
 */
package com.tencent.qcloud.tim.uikit.modules.message.custom;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CloudCustomData {

    /**
     * A numeric flag, unlike the string systemIsChatUp below. Neither constructor sets it, so it
     * stays 0 unless it is assigned directly.
     */
    public int autoIsChatUp;
    public String videoShowId;
    public String videoCover;
    public String videoUserId;
    public String videoShowDesc;
    public MessageReply messageReply;
    public String messagePageNote;
    public String messageTag;
    public String dunToken;
    public String systemIsChatUp;

    /**
     * SOURCE retention drops this annotation at compile time. It only documents which strings
     * messageTag is meant to hold, and nothing checks the value at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageTag {
        /**
         * Both tag values are Strings, so compare messageTag with equals or TextUtils.equals, not
         * with ==.
         */
        String NORMA = "0";
        String AI = "1";
    }

    /**
     * Sets only the token. Every other field keeps its default: null, or 0 for autoIsChatUp.
     */
    public CloudCustomData(String dunToken) {
        this.dunToken = dunToken;
    }

    public String getDunToken() {
        return dunToken;
    }

    public void setDunToken(String dunToken) {
        this.dunToken = dunToken;
    }

    public String getMessagePageNote() {
        return messagePageNote;
    }

    public void setMessagePageNote(String messagePageNote) {
        this.messagePageNote = messagePageNote;
    }

    public MessageReply getMessageReply() {
        return messageReply;
    }

    public void setMessageReply(MessageReply messageReply) {
        this.messageReply = messageReply;
    }

    public String getMessageTag() {
        return messageTag;
    }

    public void setMessageTag(String messageTag) {
        this.messageTag = messageTag;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoShowDesc() {
        return videoShowDesc;
    }

    public void setVideoShowDesc(String videoShowDesc) {
        this.videoShowDesc = videoShowDesc;
    }

    public String getVideoShowId() {
        return videoShowId;
    }

    public void setVideoShowId(String videoShowId) {
        this.videoShowId = videoShowId;
    }

    public String getVideoUserId() {
        return videoUserId;
    }

    public void setVideoUserId(String videoUserId) {
        this.videoUserId = videoUserId;
    }

    /**
     * 是否可进行聊天
     * false 不可聊天，true 可聊天
     */
    public boolean isSystemIsChatUp() {
        // TextUtils.equals is null-safe. A null flag, or any value other than exactly "1" (for
        // example "0", " 1" or "true"), yields false.
        return TextUtils.equals("1",systemIsChatUp);
    }

    public void setSystemIsChatUp(String systemIsChatUp) {
        this.systemIsChatUp = systemIsChatUp;
    }

    /**
     * Only getters and setters. All fields start as null, and messageType as 0, until they are
     * set.
     */
    public static class MessageReply {
        private int messageType;
        private String messageSender;
        private String messageID;
        private String messageAbstract;
        private String version;

        public String getMessageAbstract() {
            return messageAbstract;
        }

        public String getMessageID() {
            return messageID;
        }

        public String getMessageSender() {
            return messageSender;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getVersion() {
            return version;
        }

        public void setMessageAbstract(String messageAbstract) {
            this.messageAbstract = messageAbstract;
        }

        public void setMessageID(String messageID) {
            this.messageID = messageID;
        }

        public void setMessageSender(String messageSender) {
            this.messageSender = messageSender;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * The token is the first argument but is assigned last. messagePageNote, systemIsChatUp and
     * autoIsChatUp are not touched, so they keep their defaults.
     */
    public CloudCustomData(String dunToken, String videoShowId, String videoCover, String videoUserId, MessageReply messageReply, String messageTag) {
        this.videoShowId = videoShowId;
        this.videoCover = videoCover;
        this.videoUserId = videoUserId;
        this.messageReply = messageReply;
        this.messageTag = messageTag;
        this.dunToken = dunToken;
    }
}
