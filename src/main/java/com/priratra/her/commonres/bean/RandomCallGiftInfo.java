package com.priratra.her.commonres.bean;

/**
 * The gift offered in a private chat opened by a random call (info is null when there is none).
 */
public class RandomCallGiftInfo {
    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {
        private String giftUrl;

        public String getGiftUrl() {
            return giftUrl;
        }
    }
}
