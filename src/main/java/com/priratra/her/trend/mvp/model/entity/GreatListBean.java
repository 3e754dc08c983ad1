/*
 * Groups a gift, one leading Great record and a list of further Great records. Gift and Great are
 * static nested types with no link back to the outer object, so they can be built and passed
 * around on their own. Every member only stores or returns a reference. The list from getLogs is
 * the same object that was set, so changes made through it show up in the bean, and it stays null
 * until set.
 */
package com.priratra.her.trend.mvp.model.entity;

import java.util.List;

/**
 * 最近点赞列表
 */
public class GreatListBean {

    /**
     * Stays null when no gift was set; no default is filled in here.
     */
    private Gift gift;
    private Great firstLike;


    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public Great getFirstLike() {
        return firstLike;
    }

    public void setFirstLike(Great firstLike) {
        this.firstLike = firstLike;
    }


    /**
     * Kept in the order it was supplied; nothing here sorts, filters or copies it.
     */
    private List<Great> logs;

    public List<Great> getLogs() {
        return logs;
    }

    public void setLogs(List<Great> logs) {
        this.logs = logs;
    }

    /**
     * Gift details. price is kept as text, so callers must parse it before comparing or summing.
     */
    public static class Gift {

        private String id;
        private String img;
        private String price;
        private String svgaUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSvgaUrl() {
            return svgaUrl;
        }

        public void setSvgaUrl(String svgaUrl) {
            this.svgaUrl = svgaUrl;
        }
    }

    /**
     * One like record. The ids use mixed widths: user_id is a long while id and feed_id are ints,
     * so a value above 2147483647 fits user_id but not feed_id.
     */
    public static class Great {

        private int id;
        private long user_id;
        private int feed_id;
        private String nickname;
        private int old;
        private int type;
        private int num;
        private String avatar;
        private int sex;
        private String updated_at;
        private String created_at;
        /**
         * firstGreat and listTop are primitive booleans that read false unless set, so an absent
         * flag cannot be told apart from an explicit false.
         */
        private boolean firstGreat;
        /**
         * isRealVerify is an int flag rather than a boolean, and its values are not interpreted
         * here.
         */
        private int isRealVerify;
        private boolean listTop;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public int getFeed_id() {
            return feed_id;
        }

        public void setFeed_id(int feed_id) {
            this.feed_id = feed_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getOld() {
            return old;
        }

        public void setOld(int old) {
            this.old = old;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public boolean isFirstGreat() {
            return firstGreat;
        }

        public void setFirstGreat(boolean firstGreat) {
            this.firstGreat = firstGreat;
        }

        public int getIsRealVerify() {
            return isRealVerify;
        }

        public void setIsRealVerify(int isRealVerify) {
            this.isRealVerify = isRealVerify;
        }

        public boolean isListTop() {
            return listTop;
        }

        public void setListTop(boolean listTop) {
            this.listTop = listTop;
        }
    }
}
