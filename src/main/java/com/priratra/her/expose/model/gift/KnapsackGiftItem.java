/*
 * Describes one backpack gift entry: prize identity and images, price and intimacy values, a
 * count, expiry text and flags, plus an optional DialogJsonDate holding a title, tips and a
 * CursorDTOBean of data, key, link, type and value. There is no logic: each getter returns its
 * field and each setter replaces one field. Some fields describe overlapping facts (backpackType
 * and isFreeGift, expireAt and dueSoon), and nothing in the class keeps them consistent.
 */
package com.priratra.her.expose.model.gift;

public class KnapsackGiftItem {
    private String prizeName;//礼物名称
    private String prizeId;//礼物id
    private String bannerUrl;//跳转地址
    private String bannerImage;//大图
    private String url;// webp 图片
    private String price;//价格	String
    /**
     * Stored as raw text; nothing here parses it, and dueSoon is set separately rather than
     * computed from it.
     */
    private String expireAt;
    private String intimacyReta;
    private String svgaUrl;
    private String giftDesc;
    private String prizeIcon;
    private int fireVal;//免费礼物可以给好友充值亲密度值	int
    private int level;//礼物等级	int
    /**
     * Changing this does not update isFreeGift, and setFreeGift does not update this, so a caller
     * that changes one must set the other itself to keep them matching.
     */
    private int backpackType;//背包类型（1为免费礼物，2为付费礼物）	int
    private float intimacyVal;//礼物可以给好友充值的亲密度值
    /**
     * Stays 0 when never set; no range is enforced here.
     */
    private int count;//礼物数量	int
    private boolean dueSoon;//是否到期
    /**
     * Its accessors are isFreeGift and setFreeGift, so the property name derived from the setter
     * drops the is prefix while the field keeps it.
     */
    private boolean isFreeGift;//是否为免费礼物

    /**
     * Null until setDialogJsonDate is called; callers reach the nested cursor through two getters
     * and must check each level for null.
     */
    private DialogJsonDate dialogJsonDate;

    private String backpackId;

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getUrl() {
        return url;
    }

    public String getPrice() {
        return price;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public String getIntimacyReta() {
        return intimacyReta;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public String getPrizeIcon() {
        return prizeIcon;
    }

    public int getFireVal() {
        return fireVal;
    }

    public int getLevel() {
        return level;
    }

    public int getBackpackType() {
        return backpackType;
    }

    public float getIntimacyVal() {
        return intimacyVal;
    }

    public int getCount() {
        return count;
    }

    public boolean isDueSoon() {
        return dueSoon;
    }

    public DialogJsonDate getDialogJsonDate() {
        return dialogJsonDate;
    }

    public String getBackpackId() {
        return backpackId;
    }

    public boolean isFreeGift() {
        return isFreeGift;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public void setIntimacyReta(String intimacyReta) {
        this.intimacyReta = intimacyReta;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }

    public void setPrizeIcon(String prizeIcon) {
        this.prizeIcon = prizeIcon;
    }

    public void setFireVal(int fireVal) {
        this.fireVal = fireVal;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setBackpackType(int backpackType) {
        this.backpackType = backpackType;
    }

    public void setIntimacyVal(float intimacyVal) {
        this.intimacyVal = intimacyVal;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDueSoon(boolean dueSoon) {
        this.dueSoon = dueSoon;
    }

    public void setDialogJsonDate(DialogJsonDate dialogJsonDate) {
        this.dialogJsonDate = dialogJsonDate;
    }

    public void setBackpackId(String backpackId) {
        this.backpackId = backpackId;
    }

    public void setFreeGift(boolean freeGift) {
        isFreeGift = freeGift;
    }

    /**
     * Static, so it holds no reference to an outer KnapsackGiftItem and can be created on its own.
     */
    public static class DialogJsonDate {

        private CursorDTOBean cursorDTO;
        private String tips;
        private String title;

        public CursorDTOBean getCursorDTO() {
            return cursorDTO;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public void setCursorDTO(CursorDTOBean cursorDTO) {
            this.cursorDTO = cursorDTO;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Also static, nested one level deeper; type is an int that stays 0 when unset, while the
         * other four values are strings that stay null.
         */
        public static class CursorDTOBean {

            private String data;
            private String key;
            private String link;
            private int type;
            private String value;

            public String getData() {
                return data;
            }

            public String getKey() {
                return key;
            }

            public String getLink() {
                return link;
            }

            public int getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

            public void setData(String data) {
                this.data = data;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
