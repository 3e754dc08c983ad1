/*
 * Holds a Gson-parsed response: a list of top-up entries, an int cashCouponSwitch and a
 * timeLimitDialog object typed by RechargeData. Each NewAllTopUpDTO binds snake_case JSON keys to
 * camelCase fields through @SerializedName, and adds three booleans that no annotation names.
 * NewAllTopUpDTO implements the adapter library's MultiItemEntity, so a multi-type adapter can
 * take these items directly. getItemType returns the shared static RECHARGE value for each item.
 * Past that, both classes only store and return values.
 */
package com.priratra.her.user.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FastPayData {

    /**
     * Gson leaves this null when the key is missing or null, so callers must handle null as well
     * as an empty list. The getter and setter pass the list by reference.
     */
    @SerializedName("newAllTopUp")
    private List<NewAllTopUpDTO> newAllTopUp;
    /**
     * A JSON number 1 and a quoted "1" both parse into this int. A missing key leaves it at 0.
     */
    @SerializedName("cashCouponSwitch")
    private int cashCouponSwitch;

    /**
     * Without an annotation, Gson matches the JSON key timeLimitDialog exactly. Its type is nested
     * in RechargeData, which ties this response to that class.
     */
    private RechargeData.TimeLimitDialog timeLimitDialog;

    public int getCashCouponSwitch() {
        return cashCouponSwitch;
    }

    public List<NewAllTopUpDTO> getNewAllTopUp() {
        return newAllTopUp;
    }

    public RechargeData.TimeLimitDialog getTimeLimitDialog() {
        return timeLimitDialog;
    }

    public void setCashCouponSwitch(int cashCouponSwitch) {
        this.cashCouponSwitch = cashCouponSwitch;
    }

    public void setNewAllTopUp(List<NewAllTopUpDTO> newAllTopUp) {
        this.newAllTopUp = newAllTopUp;
    }

    public void setTimeLimitDialog(RechargeData.TimeLimitDialog timeLimitDialog) {
        this.timeLimitDialog = timeLimitDialog;
    }

    /**
     * This is a static nested class, so it carries no hidden reference to an outer FastPayData and
     * Gson can build it on its own. Gson uses the implicit no-arg constructor, since no other
     * constructor is declared.
     */
    public static class NewAllTopUpDTO implements MultiItemEntity {

        /**
         * This field is public, static and not final. One value is shared by every item, and any
         * code can reassign it. It holds 0 until assigned, and getItemType reports whatever it
         * holds at call time.
         */
        public static int RECHARGE;

        /**
         * The Java field names can change freely, but changing an annotation value changes which
         * JSON key is read. A key that no longer matches leaves the field at null or 0.
         */
        @SerializedName("all_title")
        private String allTitle;
        @SerializedName("all_title_vi")
        private String allTitleVi;
        /**
         * The _zh fields are typed Object, so Gson picks the runtime type from the JSON. A string
         * becomes a String, a number a Double, an object a LinkedTreeMap and an array an
         * ArrayList, and null stays null. Callers must check the type before casting.
         */
        @SerializedName("all_title_zh")
        private Object allTitleZh;
        /**
         * app_imgs and h5_imgs are also Object. A JSON array of strings therefore arrives as an
         * ArrayList of String, not as a typed list.
         */
        @SerializedName("app_imgs")
        private Object appImgs;
        @SerializedName("badge_style")
        private int badgeStyle;
        @SerializedName("content")
        private String content;
        @SerializedName("content_2")
        private String content2;
        @SerializedName("content_2_vi")
        private String content2Vi;
        @SerializedName("content_2_zh")
        private Object content2Zh;
        @SerializedName("content_3")
        private String content3;
        @SerializedName("content_3_vi")
        private String content3Vi;
        @SerializedName("content_3_zh")
        private Object content3Zh;
        @SerializedName("content_vi")
        private String contentVi;
        @SerializedName("content_zh")
        private Object contentZh;
        /**
         * Int fields such as this one stay 0 when the key is absent or null. A non-numeric string
         * makes Gson throw JsonSyntaxException, and then the whole response fails to parse.
         */
        @SerializedName("daily_receive_golds")
        private int dailyReceiveGolds;
        @SerializedName("device")
        private String device;
        @SerializedName("give_car_id")
        private int giveCarId;
        @SerializedName("give_free_golds")
        private int giveFreeGolds;
        @SerializedName("give_golds")
        private int giveGolds;
        @SerializedName("give_vip_id")
        private int giveVipId;
        @SerializedName("golds")
        private int golds;
        @SerializedName("h5_imgs")
        private Object h5Imgs;
        @SerializedName("id")
        private int id;
        @SerializedName("img")
        private String img;
        @SerializedName("is_auto_renewal")
        private int isAutoRenewal;
        /**
         * is_hot is a String, unlike int flags such as is_lottery. A check on it must compare
         * text, as in "1".equals(isHot), rather than an int.
         */
        @SerializedName("is_hot")
        private String isHot;
        @SerializedName("is_lottery")
        private int isLottery;
        /**
         * is_new is Object, so a JSON 1 arrives as Double 1.0 and a quoted "1" arrives as a
         * String. Code reading it has to handle both forms.
         */
        @SerializedName("is_new")
        private Object isNew;
        /**
         * This flag is a String, like isHot, not an int.
         */
        @SerializedName("is_new_people")
        private String isNewPeople;
        /**
         * This key is camelCase where most of its neighbours use snake_case. The annotation must
         * spell the key exactly as the JSON does, or the field stays 0.
         */
        @SerializedName("isNewTimeout")
        private int isNewTimeout;
        @SerializedName("is_show")
        private int isShow;
        @SerializedName("language")
        private String language;
        @SerializedName("new_sort")
        private int newSort;
        /**
         * o_price is an int while price is a String. Comparing them needs price parsed first, for
         * example o_price 30 against price "25.00".
         */
        @SerializedName("o_price")
        private int oPrice;
        @SerializedName("price")
        private String price;
        @SerializedName("product_id")
        private String productId;
        @SerializedName("quick")
        private String quick;
        @SerializedName("receive_days")
        private int receiveDays;
        @SerializedName("sort")
        private int sort;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private int type;
        /**
         * This is another camelCase key, matched exactly as written.
         */
        @SerializedName("useCashCoupon")
        private int useCashCoupon;
        @SerializedName("vest")
        private int vest;
        @SerializedName("video_card_num")
        private int videoCardNum;

        /**
         * 是否为支付宝
         */
        private boolean isAlipay;

        /**
         * isAlipay, isSelect and autoRenew carry no annotation. Gson still fills one if the JSON
         * has a key equal to its field name; otherwise each stays false until its setter runs.
         */
        private boolean isSelect;
        /**
         * This boolean is separate from the int isAutoRenewal above. Nothing here keeps the two in
         * step, so setting one leaves the other unchanged.
         */
        private boolean autoRenew;

        public String getAllTitle() {
            return allTitle;
        }

        public String getAllTitleVi() {
            return allTitleVi;
        }

        public Object getAllTitleZh() {
            return allTitleZh;
        }

        public Object getAppImgs() {
            return appImgs;
        }

        public int getBadgeStyle() {
            return badgeStyle;
        }

        public String getContent() {
            return content;
        }

        public String getContent2() {
            return content2;
        }

        public String getContent2Vi() {
            return content2Vi;
        }

        public Object getContent2Zh() {
            return content2Zh;
        }

        public String getContent3() {
            return content3;
        }

        public String getContent3Vi() {
            return content3Vi;
        }

        public Object getContent3Zh() {
            return content3Zh;
        }

        public String getContentVi() {
            return contentVi;
        }

        public Object getContentZh() {
            return contentZh;
        }

        public int getDailyReceiveGolds() {
            return dailyReceiveGolds;
        }

        public String getDevice() {
            return device;
        }

        public int getGiveCarId() {
            return giveCarId;
        }

        public int getGiveFreeGolds() {
            return giveFreeGolds;
        }

        public int getGiveGolds() {
            return giveGolds;
        }

        public int getGiveVipId() {
            return giveVipId;
        }

        public int getGolds() {
            return golds;
        }

        public Object getH5Imgs() {
            return h5Imgs;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getIsAutoRenewal() {
            return isAutoRenewal;
        }

        public String getIsHot() {
            return isHot;
        }

        public int getIsLottery() {
            return isLottery;
        }

        public Object getIsNew() {
            return isNew;
        }

        public String getIsNewPeople() {
            return isNewPeople;
        }

        public int getIsNewTimeout() {
            return isNewTimeout;
        }

        public int getIsShow() {
            return isShow;
        }

        public String getLanguage() {
            return language;
        }

        public int getNewSort() {
            return newSort;
        }

        /**
         * Bean introspection keeps "OPrice" as the property name here, because its first two
         * letters are both upper case. Gson ignores this and uses the o_price annotation.
         */
        public int getOPrice() {
            return oPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getQuick() {
            return quick;
        }

        public int getReceiveDays() {
            return receiveDays;
        }

        public int getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getUseCashCoupon() {
            return useCashCoupon;
        }

        public int getVest() {
            return vest;
        }

        public int getVideoCardNum() {
            return videoCardNum;
        }

        /**
         * The setter drops the "is" (setAlipay beside isAlipay), so accessor-based tools see a
         * property named alipay. Gson uses the field name isAlipay.
         */
        public void setAlipay(boolean alipay) {
            isAlipay = alipay;
        }

        public boolean isAlipay() {
            return isAlipay;
        }

        public void setAllTitle(String allTitle) {
            this.allTitle = allTitle;
        }

        public void setAllTitleVi(String allTitleVi) {
            this.allTitleVi = allTitleVi;
        }

        public void setAllTitleZh(Object allTitleZh) {
            this.allTitleZh = allTitleZh;
        }

        public void setAppImgs(Object appImgs) {
            this.appImgs = appImgs;
        }

        public void setBadgeStyle(int badgeStyle) {
            this.badgeStyle = badgeStyle;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent2(String content2) {
            this.content2 = content2;
        }

        public void setContent2Vi(String content2Vi) {
            this.content2Vi = content2Vi;
        }

        public void setContent2Zh(Object content2Zh) {
            this.content2Zh = content2Zh;
        }

        public void setContent3(String content3) {
            this.content3 = content3;
        }

        public void setContent3Vi(String content3Vi) {
            this.content3Vi = content3Vi;
        }

        public void setContent3Zh(Object content3Zh) {
            this.content3Zh = content3Zh;
        }

        public void setContentVi(String contentVi) {
            this.contentVi = contentVi;
        }

        public void setContentZh(Object contentZh) {
            this.contentZh = contentZh;
        }

        public void setDailyReceiveGolds(int dailyReceiveGolds) {
            this.dailyReceiveGolds = dailyReceiveGolds;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setGiveCarId(int giveCarId) {
            this.giveCarId = giveCarId;
        }

        public void setGiveFreeGolds(int giveFreeGolds) {
            this.giveFreeGolds = giveFreeGolds;
        }

        public void setGiveGolds(int giveGolds) {
            this.giveGolds = giveGolds;
        }

        public void setGiveVipId(int giveVipId) {
            this.giveVipId = giveVipId;
        }

        public void setGolds(int golds) {
            this.golds = golds;
        }

        public void setH5Imgs(Object h5Imgs) {
            this.h5Imgs = h5Imgs;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsAutoRenewal(int isAutoRenewal) {
            this.isAutoRenewal = isAutoRenewal;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public void setIsLottery(int isLottery) {
            this.isLottery = isLottery;
        }

        public void setIsNew(Object isNew) {
            this.isNew = isNew;
        }

        public void setIsNewPeople(String isNewPeople) {
            this.isNewPeople = isNewPeople;
        }

        public void setIsNewTimeout(int isNewTimeout) {
            this.isNewTimeout = isNewTimeout;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setNewSort(int newSort) {
            this.newSort = newSort;
        }

        public void setOPrice(int oPrice) {
            this.oPrice = oPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setQuick(String quick) {
            this.quick = quick;
        }

        public void setReceiveDays(int receiveDays) {
            this.receiveDays = receiveDays;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUseCashCoupon(int useCashCoupon) {
            this.useCashCoupon = useCashCoupon;
        }

        public void setVest(int vest) {
            this.vest = vest;
        }

        public void setVideoCardNum(int videoCardNum) {
            this.videoCardNum = videoCardNum;
        }

        /**
         * Every NewAllTopUpDTO returns the same static RECHARGE value. A multi-type adapter that
         * holds only these items therefore lays them all out with the one layout registered for
         * that value.
         */
        @Override
        public int getItemType() {
            return RECHARGE;
        }

        /**
         * Nothing in this class clears the flag on other items. Keeping a single selection across
         * a list is left to the code that calls setSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isAutoRenew() {
            return autoRenew;
        }

        public void setAutoRenew(boolean autoRenew) {
            this.autoRenew = autoRenew;
        }
    }
}
