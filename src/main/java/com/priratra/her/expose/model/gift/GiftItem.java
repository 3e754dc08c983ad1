/*
 * Describes one gift for display and sending. It is filled either by the six-argument constructor
 * or from JSON, where title, img, id and svgaUrl each accept two key names. It plugs into a
 * multi-type list adapter by reporting item type 0 for every gift. Its natural order puts items
 * whose isLitGift is 1 ahead of the rest.
 */
package com.priratra.her.expose.model.gift;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftItem implements Serializable, MultiItemEntity, Comparable<GiftItem> {

    /**
     * Lets an empty gift be created and then filled through setters; every field starts as null, 0
     * or false.
     */
    public GiftItem() {
    }

    public String getBanner_image() {
        return banner_image;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getClassId() {
        return classId;
    }

    public int getFireVal() {
        return fireVal;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIntimacyReta() {
        return intimacyReta;
    }

    public float getIntimacyVal() {
        return intimacyVal;
    }

    public int getIsLitGift() {
        return isLitGift;
    }

    public int getLeve() {
        return leve;
    }

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public int getSendSelfState() {
        return sendSelfState;
    }

    public String getSvgaPath() {
        return svgaPath;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVap_md5() {
        return vap_md5;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Derived from sendSelfState rather than stored: true only for exactly 1, so 0, 2 or -1 all
     * give false.
     */
    public boolean isSendSelf() {
        return sendSelfState == 1;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setFireVal(int fireVal) {
        this.fireVal = fireVal;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntimacyReta(String intimacyReta) {
        this.intimacyReta = intimacyReta;
    }

    public void setIntimacyVal(float intimacyVal) {
        this.intimacyVal = intimacyVal;
    }

    public void setIsLitGift(int isLitGift) {
        this.isLitGift = isLitGift;
    }

    public void setLeve(int leve) {
        this.leve = leve;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSendSelfState(int sendSelfState) {
        this.sendSelfState = sendSelfState;
    }

    public void setSvgaPath(String svgaPath) {
        this.svgaPath = svgaPath;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVap_md5(String vap_md5) {
        this.vap_md5 = vap_md5;
    }

    /**
     * Gson reads this from either "title" or "giftName" and always writes it back under "title";
     * img, id and svgaUrl below follow the same pattern.
     */
    @SerializedName(alternate = "giftName", value = "title")
    private String title;
    @SerializedName(alternate = "giftImg", value = "img")
    private String img;
    private String price;
    private String banner_image;
    private String banner_url;
    /**
     * Only the value 1 makes isSendSelf true; the raw number is kept, so other values pass through
     * unchanged.
     */
    @SerializedName("send_self")
    private int sendSelfState;
    @SerializedName(alternate = "giftId", value = "id")
    private String id;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("intimacy_reta")
    private String intimacyReta;
    private float intimacyVal;//亲密度
    private int fireVal;//充值奖励送的亲密度，后台已经算好，前端只需要显示
    @SerializedName(alternate = "giftSvg", value = "svga_url")
    private String svgaUrl;
    private String vap_md5;
    private String svgaPath;
    private int giftType;//礼物类型，1是闪亮礼物
    private int isLitGift; //vip 半价礼物 是1 ，普通礼物 是 0
    private String giftDesc;//闪亮等级描述
    private String url;
    private int leve;//礼物等级

    private boolean isSelect;

    private int num;

    /**
     * Sets six identity and display fields; all numeric fields stay 0, so isSendSelf is false and
     * compareTo treats the gift as a regular one until setIsLitGift(1) is called.
     */
    public GiftItem(String title, String img, String price, String id, String classId, String intimacyReta) {
        this.title = title;
        this.img = img;
        this.price = price;
        this.id = id;
        this.classId = classId;
        this.intimacyReta = intimacyReta;
    }

    @Override
    public int getItemType() {
        // Every gift reports the same type, so an adapter that picks layouts by item type uses one
        // layout for all of them.
        return 0;
    }

    /**
     * The arguments are swapped to sort descending: if this has isLitGift 1 and o has 0,
     * Integer.compare(0, 1) returns -1 and this comes first. Any value other than 1 counts as 0,
     * and Collections.sort keeps equal items in their input order.
     */
    @Override
    public int compareTo(GiftItem o) {
        // VIP half-price gifts sort before the others; two items of the same kind compare as 0.
        return Integer.compare(o.isLitGift == 1 ? 1 : 0, isLitGift == 1 ? 1 : 0);
    }
}
