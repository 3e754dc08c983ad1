/*
 * Holds a note, price text, a sex value, a card count, a VIP status string, two flags and a list
 * of VipListBean options, each option with its own selection flag. Every accessor stores or
 * returns the value as is, with no checks or conversion, so nulls and zeros pass through. Both
 * flags have two accessor pairs that share one field.
 */
package com.priratra.her.expose.model.videoprice;

import java.util.List;

public class VideoCardBean {

    private String note;
    private String priceDesc;
    private int sex;
    private int videoCardCount;
    private String vipStatus;
    /**
     * isVip/setVip and isIsVip/setIsVip all touch this one field, so a value set through either
     * pair is read by both getters.
     */
    private boolean isVip;
    /**
     * Shared the same way by isContinuousBuy/setContinuousBuy and
     * isIsContinuousBuy/setIsContinuousBuy.
     */
    private boolean isContinuousBuy;
    /**
     * Null until set; getVipList returns this list itself, so changes a caller makes to it show
     * here.
     */
    private List<VipListBean> vipList;

    public String getNote() {
        return note;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public int getSex() {
        return sex;
    }

    public int getVideoCardCount() {
        return videoCardCount;
    }

    public List<VipListBean> getVipList() {
        return vipList;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public boolean isContinuousBuy() {
        return isContinuousBuy;
    }

    public boolean isIsContinuousBuy() {
        return isContinuousBuy;
    }

    public boolean isIsVip() {
        return isVip;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setContinuousBuy(boolean continuousBuy) {
        isContinuousBuy = continuousBuy;
    }

    public void setIsContinuousBuy(boolean isContinuousBuy) {
        this.isContinuousBuy = isContinuousBuy;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setVideoCardCount(int videoCardCount) {
        this.videoCardCount = videoCardCount;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipList(List<VipListBean> vipList) {
        this.vipList = vipList;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }

    /**
     * One option in vipList; it is a static nested class, so an instance needs no enclosing
     * VideoCardBean.
     */
    public static class VipListBean {

        private String label;
        private String title;
        /**
         * n_price and o_price are kept as strings exactly as received; nothing here parses or
         * compares them.
         */
        private String n_price;
        private String o_price;
        private int type;
        /**
         * isMonthly is an int and automaticDeduction a String, each stored without conversion.
         */
        private int isMonthly;
        private int giveGolds;
        private int id;
        /**
         * duration and giveGolds are plain ints that default to 0 when unset.
         */
        private int duration;
        private String automaticDeduction;
        /**
         * Each entry holds its own flag, so setting one entry's flag leaves the others unchanged;
         * it defaults to false.
         */
        private boolean isSelect;

        public String getAutomaticDeduction() {
            return automaticDeduction;
        }

        public int getDuration() {
            return duration;
        }

        public int getGiveGolds() {
            return giveGolds;
        }

        public int getId() {
            return id;
        }

        public int getIsMonthly() {
            return isMonthly;
        }

        public String getLabel() {
            return label;
        }

        public String getN_price() {
            return n_price;
        }

        public String getO_price() {
            return o_price;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAutomaticDeduction(String automaticDeduction) {
            this.automaticDeduction = automaticDeduction;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setGiveGolds(int giveGolds) {
            this.giveGolds = giveGolds;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsMonthly(int isMonthly) {
            this.isMonthly = isMonthly;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setN_price(String n_price) {
            this.n_price = n_price;
        }

        public void setO_price(String o_price) {
            this.o_price = o_price;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
