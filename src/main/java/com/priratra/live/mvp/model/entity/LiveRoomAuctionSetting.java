/*
 * Read-only auction options: a list of content labels, a list of duration labels and a list of
 * gift choices, each exposed through a getter with no setters.
 */
package com.priratra.live.mvp.model.entity;

import java.util.List;

/**
 * @desc 竞拍设置项， 文字 并且 礼物
 */
public class LiveRoomAuctionSetting {

    /**
     * content : ["内容1","内容2","内容3",....]
     * duration : ["一分钟","二分钟","三分钟",....]
     * giftList : [
     * //礼物
     * {
     * coin:"",
     * giftId:"",
     * giftImg:"",
     * giftName:"",
     * }
     * ]
     */

    private List<String> content;
    /**
     * Durations are display strings, not numeric lengths, so no time arithmetic is possible on
     * them here.
     */
    private List<String> duration;
    private List<AuctionGift> giftList;

    public List<String> getContent() {
        return content;
    }

    public List<String> getDuration() {
        return duration;
    }

    public List<AuctionGift> getGiftList() {
        return giftList;
    }

    public static class AuctionGift {
        /**
         * coin is a String, so the amount stays as text and is never summed or compared here.
         */
        private String coin;
        private String giftId;
        private String giftImg;
        private String giftName;

        public String getCoin() {
            return coin;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getGiftImg() {
            return giftImg;
        }

        public String getGiftName() {
            return giftName;
        }
    }
}
