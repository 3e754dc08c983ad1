/*
 * Holds one message as a type string, a background string and a nested DataBean. DataBean
 * describes a gift going from one user to another: each side has an id, an int sex, two avatar
 * strings, a nickname and a flag, and the gift has a name, url, count and gold total. No value is
 * checked or derived, so each getter returns exactly what its setter stored, or null, 0 or false
 * if nothing was set.
 */
package com.priratra.her.commonsdk.model;

public class AldeNixBean {

    /**
     * Kept as a raw string; this class does not check it against any fixed set of values.
     */
    private String type;
    private String background;
    /**
     * Null until setData is called; callers must check for null before reading gift fields.
     */
    private DataBean data;

    public String getBackground() {
        return background;
    }

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested class, so it can be created without an outer AldeNixBean.
     */
    public static class DataBean {

        private String toUserId;
        private int toUserSex;
        private String toUserAvatar;
        private String toUserAvatarNew;
        private String toUserNickName;
        private String fromUserId;
        private int fromUserSex;
        private String fromUserAvatar;
        private String fromUserAvatarNew;
        private String fromUserNickName;
        private String giftName;
        /**
         * Stored separately from giftNum; nothing here computes one from the other, so the sender
         * of the data must keep them consistent.
         */
        private int giftTotalGold;
        private String giftUrl;
        /**
         * No lower bound is enforced; zero or negative counts are stored as given.
         */
        private int giftNum;
        /**
         * Public as well as having accessors, so code may write it directly and bypass setDim.
         */
        public boolean isDim;
        /**
         * Public like isDim; setToDim and isToDim read and write this same field.
         */
        public boolean isToDim;

        public String getFromUserAvatar() {
            return fromUserAvatar;
        }

        /**
         * Second avatar string for the sender, kept alongside fromUserAvatar; neither replaces the
         * other here.
         */
        public String getFromUserAvatarNew() {
            return fromUserAvatarNew;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getFromUserNickName() {
            return fromUserNickName;
        }

        public int getFromUserSex() {
            return fromUserSex;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public int getGiftTotalGold() {
            return giftTotalGold;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public String getToUserAvatar() {
            return toUserAvatar;
        }

        public String getToUserAvatarNew() {
            return toUserAvatarNew;
        }

        public String getToUserId() {
            return toUserId;
        }

        public String getToUserNickName() {
            return toUserNickName;
        }

        public int getToUserSex() {
            return toUserSex;
        }

        public void setFromUserAvatar(String fromUserAvatar) {
            this.fromUserAvatar = fromUserAvatar;
        }

        public void setFromUserAvatarNew(String fromUserAvatarNew) {
            this.fromUserAvatarNew = fromUserAvatarNew;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setFromUserNickName(String fromUserNickName) {
            this.fromUserNickName = fromUserNickName;
        }

        public void setFromUserSex(int fromUserSex) {
            this.fromUserSex = fromUserSex;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setGiftTotalGold(int giftTotalGold) {
            this.giftTotalGold = giftTotalGold;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public void setToUserAvatar(String toUserAvatar) {
            this.toUserAvatar = toUserAvatar;
        }

        public void setToUserAvatarNew(String toUserAvatarNew) {
            this.toUserAvatarNew = toUserAvatarNew;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public void setToUserNickName(String toUserNickName) {
            this.toUserNickName = toUserNickName;
        }

        public void setToUserSex(int toUserSex) {
            this.toUserSex = toUserSex;
        }

        /**
         * Has the same name as the public field it returns, so field and method are both reachable
         * as isDim.
         */
        public boolean isDim() {
            return isDim;
        }

        /**
         * The parameter name drops the prefix; the value lands in the public isDim field.
         */
        public void setDim(boolean dim) {
            isDim = dim;
        }

        public boolean isToDim() {
            return isToDim;
        }

        /**
         * Writes the public isToDim field, the same one isToDim() returns.
         */
        public void setToDim(boolean toDim) {
            isToDim = toDim;
        }
    }
}
