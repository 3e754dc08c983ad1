package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * Custom message: the peer asks for a gift; data is the gift (a tap opens the gift panel on it).
 */
public class CustomInviteSendGiftBean {
    private String msg;
    private GiftData data;

    public String getMsg() {
        return msg;
    }

    public GiftData getData() {
        return data;
    }

    public static class GiftData {
        private int giftId;
        private String title;
        private String img;
        private String price;

        public int getGiftId() {
            return giftId;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }
    }
}
