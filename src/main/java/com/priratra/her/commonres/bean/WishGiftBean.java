/*
 * Holds one wish-gift record as Gson parses it from JSON: the outer object carries four boolean
 * flags, a message string and a nested gift object, and Gson fills that nested object into
 * GiftBean through the same annotated-field mapping. Neither class has logic, so every value
 * reaches callers exactly as parsed or as last set. Both implement Serializable, which Java
 * serialization needs for each object reachable from the outer one.
 */
package com.priratra.her.commonres.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WishGiftBean implements Serializable {
    @SerializedName("gift")
    private GiftBean gift;
    @SerializedName("giftsIsExist")
    private boolean giftsIsExist;
    @SerializedName("hasTakeDownRecord")
    private boolean hasTakeDownRecord;
    @SerializedName("isSent")
    private boolean isSent;
    @SerializedName("isTakeDown")
    private boolean isTakeDown;
    @SerializedName("wishGiftMsg")
    private String wishGiftMsg;

    public GiftBean getGift() {
        return gift;
    }

    public String getWishGiftMsg() {
        return wishGiftMsg;
    }

    public boolean isGiftsIsExist() {
        return giftsIsExist;
    }

    public boolean isHasTakeDownRecord() {
        return hasTakeDownRecord;
    }

    /**
     * This accessor and isIsTakeDown put the is prefix before fields already named isSent and
     * isTakeDown; Gson reads fields, not accessors, so renaming them changes no parsing but breaks
     * callers.
     */
    public boolean isIsSent() {
        return isSent;
    }

    public boolean isIsTakeDown() {
        return isTakeDown;
    }

    /**
     * Setters assign without checks; null passed to setGift or setWishGiftMsg is kept and read
     * back as null.
     */
    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public void setGiftsIsExist(boolean giftsIsExist) {
        this.giftsIsExist = giftsIsExist;
    }

    public void setHasTakeDownRecord(boolean hasTakeDownRecord) {
        this.hasTakeDownRecord = hasTakeDownRecord;
    }

    public void setIsSent(boolean isSent) {
        this.isSent = isSent;
    }

    public void setIsTakeDown(boolean isTakeDown) {
        this.isTakeDown = isTakeDown;
    }

    public void setWishGiftMsg(String wishGiftMsg) {
        this.wishGiftMsg = wishGiftMsg;
    }


    /**
     * Static, so an instance needs no enclosing WishGiftBean and Gson can build it alone through
     * its implicit no-argument constructor. Keys mix snake_case and camelCase, and each annotation
     * string must match the JSON spelling exactly or the field keeps its default.
     */
    public static class GiftBean  implements Serializable{
        /**
         * Fields typed Object (this one, arTitle, enTitle, idTitle, imgNewVn, imgVn, iosVersion
         * and viTitle) take whatever JSON arrives: Gson gives a String for text, a Double for any
         * number, a map or list for nested JSON, and null for null or a missing key, so callers
         * must check the runtime type before casting.
         */
        @SerializedName("and_version")
        private Object andVersion;
        /**
         * Int fields default to 0 when the key is absent, so a stored 0 cannot be told apart from
         * a missing value.
         */
        @SerializedName("andVersionCode")
        private int andVersionCode;
        @SerializedName("arTitle")
        private Object arTitle;
        @SerializedName("class_id")
        private int classId;
        /**
         * Kept as the raw JSON text; nothing here parses it as a date.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("enTitle")
        private Object enTitle;
        @SerializedName("fireVal")
        private int fireVal;
        @SerializedName("giftDesc")
        private String giftDesc;
        @SerializedName("giftType")
        private int giftType;
        /**
         * Unlike arTitle, enTitle and the other titles typed Object, this one is a String, so a
         * JSON object or array here makes Gson throw a JsonSyntaxException rather than store it.
         */
        @SerializedName("hkTitle")
        private String hkTitle;
        @SerializedName("id")
        private int id;
        @SerializedName("idTitle")
        private Object idTitle;
        @SerializedName("img")
        private String img;
        @SerializedName("img_new")
        private String imgNew;
        @SerializedName("img_new_vn")
        private Object imgNewVn;
        @SerializedName("img_vn")
        private Object imgVn;
        /**
         * Typed String beside the int intimacyVal, so a JSON number here is accepted and kept in
         * its text form, for example 1.5 becomes "1.5".
         */
        @SerializedName("intimacy_reta")
        private String intimacyReta;
        @SerializedName("intimacyVal")
        private int intimacyVal;
        @SerializedName("ios_version")
        private Object iosVersion;
        @SerializedName("iosVersionCode")
        private int iosVersionCode;
        /**
         * Keys named like flags, such as isDefault, isGiftWall, is_top and isVpRoom, are ints, so
         * a JSON true or false here fails to parse; they hold whatever integer the JSON sends.
         */
        @SerializedName("isDefault")
        private int isDefault;
        @SerializedName("isGiftWall")
        private int isGiftWall;
        @SerializedName("is_top")
        private int isTop;
        @SerializedName("isVpRoom")
        private int isVpRoom;
        @SerializedName("num")
        private int num;
        @SerializedName("pre_sale_status")
        private int preSaleStatus;
        /**
         * Held as int: a JSON value with a fractional part, such as 9.5, or one beyond the int
         * range makes Gson throw rather than truncate.
         */
        @SerializedName("price")
        private int price;
        @SerializedName("send_self")
        private int sendSelf;
        @SerializedName("sex")
        private int sex;
        @SerializedName("sort")
        private int sort;
        @SerializedName("status")
        private int status;
        @SerializedName("svga_url")
        private String svgaUrl;
        @SerializedName("svga_url_new")
        private String svgaUrlNew;
        @SerializedName("tags")
        private String tags;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private int type;
        @SerializedName("url")
        private String url;
        /**
         * Stored only as text; nothing in this class computes or compares a hash.
         */
        @SerializedName("vap_md5")
        private String vapMd5;
        @SerializedName("viTitle")
        private Object viTitle;
        @SerializedName("weHome")
        private int weHome;

        /**
         * Getters return the stored values directly, so an Object getter hands back the same
         * instance Gson built, and changes to a returned map or list show up in this bean.
         */
        public Object getAndVersion() {
            return andVersion;
        }

        public int getAndVersionCode() {
            return andVersionCode;
        }

        public Object getArTitle() {
            return arTitle;
        }

        public int getClassId() {
            return classId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getEnTitle() {
            return enTitle;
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

        public String getHkTitle() {
            return hkTitle;
        }

        public int getId() {
            return id;
        }

        public Object getIdTitle() {
            return idTitle;
        }

        public String getImg() {
            return img;
        }

        public String getImgNew() {
            return imgNew;
        }

        public Object getImgNewVn() {
            return imgNewVn;
        }

        public Object getImgVn() {
            return imgVn;
        }

        public String getIntimacyReta() {
            return intimacyReta;
        }

        public int getIntimacyVal() {
            return intimacyVal;
        }

        public Object getIosVersion() {
            return iosVersion;
        }

        public int getIosVersionCode() {
            return iosVersionCode;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public int getIsGiftWall() {
            return isGiftWall;
        }

        public int getIsTop() {
            return isTop;
        }

        public int getIsVpRoom() {
            return isVpRoom;
        }

        public int getNum() {
            return num;
        }

        public int getPreSaleStatus() {
            return preSaleStatus;
        }

        public int getPrice() {
            return price;
        }

        public int getSendSelf() {
            return sendSelf;
        }

        public int getSex() {
            return sex;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getSvgaUrl() {
            return svgaUrl;
        }

        public String getSvgaUrlNew() {
            return svgaUrlNew;
        }

        public String getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVapMd5() {
            return vapMd5;
        }

        public Object getViTitle() {
            return viTitle;
        }

        public int getWeHome() {
            return weHome;
        }

        /**
         * Setters overwrite fields with no checks and no notification; Gson does not call them,
         * since it writes fields directly.
         */
        public void setAndVersion(Object andVersion) {
            this.andVersion = andVersion;
        }

        public void setAndVersionCode(int andVersionCode) {
            this.andVersionCode = andVersionCode;
        }

        public void setArTitle(Object arTitle) {
            this.arTitle = arTitle;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setEnTitle(Object enTitle) {
            this.enTitle = enTitle;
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

        public void setHkTitle(String hkTitle) {
            this.hkTitle = hkTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdTitle(Object idTitle) {
            this.idTitle = idTitle;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImgNew(String imgNew) {
            this.imgNew = imgNew;
        }

        public void setImgNewVn(Object imgNewVn) {
            this.imgNewVn = imgNewVn;
        }

        public void setImgVn(Object imgVn) {
            this.imgVn = imgVn;
        }

        public void setIntimacyReta(String intimacyReta) {
            this.intimacyReta = intimacyReta;
        }

        public void setIntimacyVal(int intimacyVal) {
            this.intimacyVal = intimacyVal;
        }

        public void setIosVersion(Object iosVersion) {
            this.iosVersion = iosVersion;
        }

        public void setIosVersionCode(int iosVersionCode) {
            this.iosVersionCode = iosVersionCode;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setIsGiftWall(int isGiftWall) {
            this.isGiftWall = isGiftWall;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setIsVpRoom(int isVpRoom) {
            this.isVpRoom = isVpRoom;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPreSaleStatus(int preSaleStatus) {
            this.preSaleStatus = preSaleStatus;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSendSelf(int sendSelf) {
            this.sendSelf = sendSelf;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSvgaUrl(String svgaUrl) {
            this.svgaUrl = svgaUrl;
        }

        public void setSvgaUrlNew(String svgaUrlNew) {
            this.svgaUrlNew = svgaUrlNew;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVapMd5(String vapMd5) {
            this.vapMd5 = vapMd5;
        }

        public void setViTitle(Object viTitle) {
            this.viTitle = viTitle;
        }

        public void setWeHome(int weHome) {
            this.weHome = weHome;
        }
    }
}
