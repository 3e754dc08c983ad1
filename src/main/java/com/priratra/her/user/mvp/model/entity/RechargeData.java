/*
 * Plain data model for a recharge response, read and written through Gson field binding. The outer
 * RechargeData carries account numbers, payment-mode text and several lists of CommonTopUp
 * options, plus nested objects for banners, a limited-offer dialog, payment notes and add-on
 * purchases. No method computes or checks anything. Every getter returns the stored reference, so
 * lists and nested objects are shared with the caller and are null until set or deserialized.
 * CommonTopUp also serves as a row for a multi-type RecyclerView adapter through getItemType,
 * whose named values are its four static constants.
 */
package com.priratra.her.user.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.priratra.her.expose.model.AdvertBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson fills the private fields directly by field name, so renaming a field changes the key it
 * reads; reference fields stay null and primitive fields stay 0 or false when their key is
 * missing.
 */
public class RechargeData {
    /**
     * The balance is held as an int here, while each CommonTopUp keeps its golds as a String, so
     * moving a value between the two needs a parse or a format.
     */
    private int golds;
    /**
     * 注意事项
     */
    private Note note;
    /**
     * 充值支付类型   alipay:支付宝支付   weixin_qrcode：微信扫码  has_ald_pay:仅游戏上支持支付宝支付"
     */
    private String payNone;
    /**
     * MedalBanner is the static nested type, so the same class also appears as a field on every
     * CommonTopUp row.
     */
    private MedalBanner medalBanner;
    /**
     * 跳过广告，金币VIP充值
     */
    private SkipGoldVipBanner skipGoldVipBanner;
    private long expireTime;

    private int goldCurrency;
    private int freeGolds;

    private int chatFreelyVipType;
    /**
     * The four CommonTopUp lists are filled independently, and nothing here merges, filters or
     * falls back between them or to newAllTopUp, so a caller must choose the list, and null-check
     * it, itself.
     */
    private List<CommonTopUp> firstTopUp;
    private List<CommonTopUp> commonTopUp;

    private List<CommonTopUp> firstTopUpByWx;
    private List<CommonTopUp> commonTopUpByWx;
    /**
     * Elements are AddBuyTopUp, an inner class whose prices are ints rather than the Strings used
     * by CommonTopUp.
     */
    private List<AddBuyTopUp> addBuyTopUp;
    /**
     * A primitive, so it reads false when never set.
     */
    private boolean wxPayNotGiveGoldUser;//微信支付不赠送用户是否是
    /**
     * Stored as an int rather than a boolean, so checks against it compare numbers, and 0 is the
     * value when unset.
     */
    private int cashCouponSwitch;//提现券弹框开关
    /**
     * An int kept next to chatExaltedBanner; no method here bounds it by that list's size, so a
     * reader indexing the list with it must check the range first.
     */
    private int chatExaltedBannerIndex;
    /**
     * Declared as ArrayList, so its setter and getter use that concrete type rather than List.
     */
    private ArrayList<String> chatExaltedBanner;
    private TimeLimitDialog timeLimitDialog;//金币充值限时优惠弹框
    private List<CommonTopUp> newAllTopUp;//全量金币列表集合

    public List<AddBuyTopUp> getAddBuyTopUp() {
        return addBuyTopUp;
    }

    public int getCashCouponSwitch() {
        return cashCouponSwitch;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<String> getChatExaltedBanner() {
        return chatExaltedBanner;
    }

    public int getChatExaltedBannerIndex() {
        return chatExaltedBannerIndex;
    }

    public int getChatFreelyVipType() {
        return chatFreelyVipType;
    }

    public List<CommonTopUp> getCommonTopUp() {
        return commonTopUp;
    }

    public List<CommonTopUp> getCommonTopUpByWx() {
        return commonTopUpByWx;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public List<CommonTopUp> getFirstTopUp() {
        return firstTopUp;
    }

    public List<CommonTopUp> getFirstTopUpByWx() {
        return firstTopUpByWx;
    }

    public int getFreeGolds() {
        return freeGolds;
    }

    public int getGoldCurrency() {
        return goldCurrency;
    }

    public int getGolds() {
        return golds;
    }

    public MedalBanner getMedalBanner() {
        return medalBanner;
    }

    public List<CommonTopUp> getNewAllTopUp() {
        return newAllTopUp;
    }

    public Note getNote() {
        return note;
    }

    /**
     * Returns the raw mode string; the values listed in the field comment are text codes, so
     * compare them with equals.
     */
    public String getPayNone() {
        return payNone;
    }

    public SkipGoldVipBanner getSkipGoldVipBanner() {
        return skipGoldVipBanner;
    }

    public TimeLimitDialog getTimeLimitDialog() {
        return timeLimitDialog;
    }

    public boolean isWxPayNotGiveGoldUser() {
        return wxPayNotGiveGoldUser;
    }

    public void setAddBuyTopUp(List<AddBuyTopUp> addBuyTopUp) {
        this.addBuyTopUp = addBuyTopUp;
    }

    public void setCashCouponSwitch(int cashCouponSwitch) {
        this.cashCouponSwitch = cashCouponSwitch;
    }

    public void setChatExaltedBanner(ArrayList<String> chatExaltedBanner) {
        this.chatExaltedBanner = chatExaltedBanner;
    }

    public void setChatExaltedBannerIndex(int chatExaltedBannerIndex) {
        this.chatExaltedBannerIndex = chatExaltedBannerIndex;
    }

    public void setChatFreelyVipType(int chatFreelyVipType) {
        this.chatFreelyVipType = chatFreelyVipType;
    }

    public void setCommonTopUp(List<CommonTopUp> commonTopUp) {
        this.commonTopUp = commonTopUp;
    }

    public void setCommonTopUpByWx(List<CommonTopUp> commonTopUpByWx) {
        this.commonTopUpByWx = commonTopUpByWx;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFirstTopUp(List<CommonTopUp> firstTopUp) {
        this.firstTopUp = firstTopUp;
    }

    public void setFirstTopUpByWx(List<CommonTopUp> firstTopUpByWx) {
        this.firstTopUpByWx = firstTopUpByWx;
    }

    public void setFreeGolds(int freeGolds) {
        this.freeGolds = freeGolds;
    }

    public void setGoldCurrency(int goldCurrency) {
        this.goldCurrency = goldCurrency;
    }

    public void setGolds(int golds) {
        this.golds = golds;
    }

    public void setMedalBanner(MedalBanner medalBanner) {
        this.medalBanner = medalBanner;
    }

    public void setNewAllTopUp(List<CommonTopUp> newAllTopUp) {
        this.newAllTopUp = newAllTopUp;
    }

    public void setNote(Note note) {
        this.note = note;
    }

    public void setPayNone(String payNone) {
        this.payNone = payNone;
    }

    public void setSkipGoldVipBanner(SkipGoldVipBanner skipGoldVipBanner) {
        this.skipGoldVipBanner = skipGoldVipBanner;
    }

    public void setTimeLimitDialog(TimeLimitDialog timeLimitDialog) {
        this.timeLimitDialog = timeLimitDialog;
    }

    public void setWxPayNotGiveGoldUser(boolean wxPayNotGiveGoldUser) {
        this.wxPayNotGiveGoldUser = wxPayNotGiveGoldUser;
    }

    @Override
    public String toString() {
        // Builds a debug string from only part of the state: medalBanner, skipGoldVipBanner,
        // freeGolds, addBuyTopUp, cashCouponSwitch, chatExaltedBannerIndex, chatExaltedBanner and
        // timeLimitDialog are left out. Note defines no toString, so note prints in the default
        // Object form, or as null. Each list prints its elements through CommonTopUp.toString.
        return "RechargeData{" +
                "golds=" + golds +
                ", note=" + note +
                ", payNone='" + payNone + '\'' +
                ", expireTime=" + expireTime +
                ", goldCurrency=" + goldCurrency +
                ", chatFreelyVipType=" + chatFreelyVipType +
                ", firstTopUp=" + firstTopUp +
                ", commonTopUp=" + commonTopUp +
                ", firstTopUpByWx=" + firstTopUpByWx +
                ", commonTopUpByWx=" + commonTopUpByWx +
                ", wxPayNotGiveGoldUser=" + wxPayNotGiveGoldUser +
                ",newAllTopUp" + newAllTopUp +
                '}';
    }

    /**
     * Static nested, so it can be created without an enclosing RechargeData; it is shared by the
     * top-level medalBanner field and the per-row field in CommonTopUp.
     */
    public static class MedalBanner {
        private String img;
        private String action;
        private String title;
        private AdvertBean.Params params;
        private int type;

        public String getAction() {
            return action;
        }

        public String getImg() {
            return img;
        }

        public AdvertBean.Params getParams() {
            return params;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setParams(AdvertBean.Params params) {
            this.params = params;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * 金币充值限时优惠弹框
     */
    public class TimeLimitDialog {
        /**
         * TimeLimitDialog is an inner, non-static class, so creating one in code needs an
         * enclosing RechargeData instance; the same type is held both at the top level and on each
         * CommonTopUp row.
         */
        private String btnImg;
        private String closeDesc;
        private String dialogImg;
        /**
         * The field isShow pairs with the accessors isShow() and setShow(); field-based mapping
         * uses the field name, not the accessor names.
         */
        private boolean isShow;
        private int itemId;
        /**
         * The price is kept as a String, so any arithmetic on it needs parsing first.
         */
        private String price;

        public String getBtnImg() {
            return btnImg;
        }

        public String getCloseDesc() {
            return closeDesc;
        }

        public String getDialogImg() {
            return dialogImg;
        }

        public int getItemId() {
            return itemId;
        }

        public String getPrice() {
            return price;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setBtnImg(String btnImg) {
            this.btnImg = btnImg;
        }

        public void setCloseDesc(String closeDesc) {
            this.closeDesc = closeDesc;
        }

        public void setDialogImg(String dialogImg) {
            this.dialogImg = dialogImg;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }

    /**
     * Inner, non-static class in which every price field is a String, so comparing price with
     * o_price needs parsing first.
     */
    public class SkipGoldVipBanner {
        private String action;
        private String title;
        private String content;
        private String content_2;
        private String price;
        private String o_price;
        private String priceDays;
        private String priceDetail;
        /**
         * Reads the key badge_style; the other fields here, content_2 and o_price included, use
         * their own names as keys.
         */
        @SerializedName("badge_style")
        private int badgeStyle;
        private int type;

        public String getAction() {
            return action;
        }

        public int getBadgeStyle() {
            return badgeStyle;
        }

        public String getContent() {
            return content;
        }

        public String getContent_2() {
            return content_2;
        }

        public String getO_price() {
            return o_price;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceDays() {
            return priceDays;
        }

        public String getPriceDetail() {
            return priceDetail;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setBadgeStyle(int badgeStyle) {
            this.badgeStyle = badgeStyle;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent_2(String content_2) {
            this.content_2 = content_2;
        }

        public void setO_price(String o_price) {
            this.o_price = o_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceDays(String priceDays) {
            this.priceDays = priceDays;
        }

        public void setPriceDetail(String priceDetail) {
            this.priceDetail = priceDetail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Inner class with two text fields and no toString override, so RechargeData.toString prints
     * it in the default class-name-and-hash form.
     */
    public class Note {
        private String weiXin;
        private String zhiFuBao;

        public String getWeiXin() {
            return weiXin;
        }

        public String getZhiFuBao() {
            return zhiFuBao;
        }

        public void setWeiXin(String weiXin) {
            this.weiXin = weiXin;
        }

        public void setZhiFuBao(String zhiFuBao) {
            this.zhiFuBao = zhiFuBao;
        }
    }

    /**
     * 金币券
     */
    public class CashCouponInfo {
        /**
         * Inner class referenced from CommonTopUp.cashCouponInfo; every amount here is a String,
         * so checking a payment against at_least_money or subtracting less_money needs parsing
         * first.
         */
        private String title;//整标题
        private String price;//礼券价格
        private String at_least_money;//满多少金额可用
        private String less_money;//可抵扣多少金额
        /**
         * A primitive, so a coupon read without an ID holds 0.
         */
        private int couponPayID;//金币券ID

        public String getAt_least_money() {
            return at_least_money;
        }

        public int getCouponPayID() {
            return couponPayID;
        }

        public String getLess_money() {
            return less_money;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setAt_least_money(String at_least_money) {
            this.at_least_money = at_least_money;
        }

        public void setCouponPayID(int couponPayID) {
            this.couponPayID = couponPayID;
        }

        public void setLess_money(String less_money) {
            this.less_money = less_money;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    public class BannerItem {
        /**
         * The fields are public and also have accessors, so direct field access and the getters
         * and setters read and write the same values.
         */
        public String title;
        public String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Static nested top-up row that implements MultiItemEntity, so a multi-type BaseQuickAdapter
     * calls getItemType to choose the layout for each row.
     */
    public static class CommonTopUp implements MultiItemEntity {
        /**
         * Named item types 1 to 4 for itemType; setItemType accepts any int, so only these four
         * match a named kind.
         */
        public static int RECHARGE = 1;//金币充值
        public static int BANNER = 2;//Banner
        public static int GOLD = 3;//赠送金币
        public static int COUNT_DOWN = 4;//限时优惠

        /**
         * The initializer makes every instance built through the constructor start as RECHARGE
         * (1); a row becomes a BANNER, GOLD or COUNT_DOWN row only through setItemType or
         * deserialized data that carries itemType.
         */
        private int itemType = RECHARGE;
        /**
         * Reads the key give_vip_id into a public field that has no getter or setter.
         */
        @SerializedName("give_vip_id")
        public int giveVipId;

        private int id;
        /**
         * golds is text while give_golds is an int, so totalling the two needs a parse; for
         * example, "100" and 20 give 120 only after Integer.parseInt.
         */
        private String golds;
        private String img;
        private String price;
        private int give_golds;
        private String content;
        private String content_2;
        /**
         * setSelect changes only this row, so keeping a single selected row in a list is up to the
         * caller.
         */
        private boolean isSelect;
        private boolean isMonthCard;
        private int best;
        private boolean isFirstRecharge;
        private String action;
        /**
         * Holds an instance of the inner CashCouponInfo class, and is null until set.
         */
        private CashCouponInfo cashCouponInfo;
        private String o_price;
        private int type;
        private ArrayList<String> banner;
        private MedalBanner medalBanner;
        private TimeLimitDialog timeLimitDialog;//金币充值限时优惠弹框
        @SerializedName("badge_style")
        private int badgeStyle;
        private boolean autoRenew;//是否是自动续费
        private boolean isAlipay;//是否是支付宝下单
        /**
         * A boxed Long, so it is null until set; unboxing it into a long without a null check
         * throws NullPointerException.
         */
        private Long timestamp;//倒计时使用


        public ArrayList<String> getBanner() {
            return banner;
        }

        public String getAction() {
            return action;
        }

        public int getBadgeStyle() {
            return badgeStyle;
        }

        public int getBest() {
            return best;
        }

        public CashCouponInfo getCashCouponInfo() {
            return cashCouponInfo;
        }

        public String getContent() {
            return content;
        }

        public String getContent_2() {
            return content_2;
        }

        public int getGive_golds() {
            return give_golds;
        }

        public String getGolds() {
            return golds;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        /**
         * The accessors are named getIsMonthCard and setIsMonthCard, but the stored field, and so
         * the key for field-based mapping, is isMonthCard.
         */
        public boolean getIsMonthCard() {
            return isMonthCard;
        }

        /**
         * Returns itemType, which defaults to RECHARGE; the adapter uses this value for each row
         * to choose a view type.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public MedalBanner getMedalBanner() {
            return medalBanner;
        }

        public String getO_price() {
            return o_price;
        }

        public String getPrice() {
            return price;
        }

        public TimeLimitDialog getTimeLimitDialog() {
            return timeLimitDialog;
        }

        public Long getTimestamp() {
            return timestamp;
        }

        public int getType() {
            return type;
        }

        public boolean isAlipay() {
            return isAlipay;
        }

        public boolean isAutoRenew() {
            return autoRenew;
        }

        public boolean isFirstRecharge() {
            return isFirstRecharge;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setAlipay(boolean alipay) {
            isAlipay = alipay;
        }

        public void setAutoRenew(boolean autoRenew) {
            this.autoRenew = autoRenew;
        }

        public void setBadgeStyle(int badgeStyle) {
            this.badgeStyle = badgeStyle;
        }

        public void setBanner(ArrayList<String> banner) {
            this.banner = banner;
        }

        public void setBest(int best) {
            this.best = best;
        }

        public void setCashCouponInfo(CashCouponInfo cashCouponInfo) {
            this.cashCouponInfo = cashCouponInfo;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent_2(String content_2) {
            this.content_2 = content_2;
        }

        public void setFirstRecharge(boolean firstRecharge) {
            isFirstRecharge = firstRecharge;
        }

        public void setGive_golds(int give_golds) {
            this.give_golds = give_golds;
        }

        public void setGolds(String golds) {
            this.golds = golds;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsMonthCard(boolean isMonthCard) {
            this.isMonthCard = isMonthCard;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setMedalBanner(MedalBanner medalBanner) {
            this.medalBanner = medalBanner;
        }

        public void setO_price(String o_price) {
            this.o_price = o_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTimeLimitDialog(TimeLimitDialog timeLimitDialog) {
            this.timeLimitDialog = timeLimitDialog;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Debug string for id through isFirstRecharge only; golds and price are Strings but print
         * without quotes, and itemType, giveVipId, action, o_price, banner and timestamp are left
         * out.
         */
        @Override
        public String toString() {
            return "CommonTopUp{" +
                    "id=" + id +
                    ", golds=" + golds +
                    ", img='" + img + '\'' +
                    ", price=" + price +
                    ", give_golds=" + give_golds +
                    ", content='" + content + '\'' +
                    ", isSelect=" + isSelect +
                    ", isMonthCard=" + isMonthCard +
                    ", best=" + best +
                    ", isFirstRecharge=" + isFirstRecharge + '}';
        }
    }

    /**
     * Inner class for add-on options. Unlike CommonTopUp, its prices o_price, n_price and
     * addBuyPrice are ints. isMonthly, isNew, status and automaticDeduction are ints rather than
     * booleans, so tests on them compare numbers.
     */
    public class AddBuyTopUp {
        private int id;
        private int type;
        private String device;
        private int sort;
        private int sort_id;
        private String title;
        private int o_price;
        private int n_price;
        private String addBuyTitle;
        private int addBuyPrice;
        private int giveGolds;
        private int duration;
        private int isMonthly;
        private int status;
        private int isNew;
        private String tips;
        private String label;
        private int automaticDeduction;
        private String copy;

        public int getAddBuyPrice() {
            return addBuyPrice;
        }

        public String getAddBuyTitle() {
            return addBuyTitle;
        }

        public int getAutomaticDeduction() {
            return automaticDeduction;
        }

        public String getCopy() {
            return copy;
        }

        public String getDevice() {
            return device;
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

        public int getIsNew() {
            return isNew;
        }

        public String getLabel() {
            return label;
        }

        public int getN_price() {
            return n_price;
        }

        public int getO_price() {
            return o_price;
        }

        public int getSort() {
            return sort;
        }

        public int getSort_id() {
            return sort_id;
        }

        public int getStatus() {
            return status;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setAddBuyPrice(int addBuyPrice) {
            this.addBuyPrice = addBuyPrice;
        }

        public void setAddBuyTitle(String addBuyTitle) {
            this.addBuyTitle = addBuyTitle;
        }

        public void setAutomaticDeduction(int automaticDeduction) {
            this.automaticDeduction = automaticDeduction;
        }

        public void setCopy(String copy) {
            this.copy = copy;
        }

        public void setDevice(String device) {
            this.device = device;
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

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setN_price(int n_price) {
            this.n_price = n_price;
        }

        public void setO_price(int o_price) {
            this.o_price = o_price;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
