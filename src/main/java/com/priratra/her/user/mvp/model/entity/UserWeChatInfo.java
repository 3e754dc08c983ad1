/*
 * Holds data for a WeChat info exchange: a type, title and description, two URL strings, and a
 * Gift with its id, image, name, count, price and svga_url. The fields are public and only getters
 * exist, so values are set by assigning fields directly or by reflection-based mapping.
 */
package com.priratra.her.user.mvp.model.entity;

/**
 * 微信交换信息
 */
public class UserWeChatInfo {
    public int type;
    public String desc;
    public String title;
    /**
     * 二维码地址
     */
    public String code_url;
    public String info_url;
    public Gift gift;

    public String getCode_url() {
        return code_url;
    }

    public String getDesc() {
        return desc;
    }

    public Gift getGift() {
        return gift;
    }

    public String getInfo_url() {
        return info_url;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }


    /**
     * Static nested, so a Gift can be built without a UserWeChatInfo; giftNum is an int while
     * giftPrice is a String.
     */
    public static class Gift {
        public String giftId;
        public String giftImg;
        public String giftName;
        public int giftNum;
        public String giftPrice;
        public String svga_url;

        public String getGiftId() {
            return giftId;
        }

        public String getGiftImg() {
            return giftImg;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public String getGiftPrice() {
            return giftPrice;
        }

        public String getSvga_url() {
            return svga_url;
        }
    }
}
