/*
 * Maps a JSON object holding a weHome flag and a giftList array onto Java, with every field pinned
 * to its JSON key by @SerializedName, so renaming a Java field leaves its key unchanged. Each
 * GiftListDTO holds one gift's display, price, intimacy and version fields; five of them are typed
 * Object, so Gson fills them with whatever JSON type arrives. The DTO is separate from GiftItem,
 * and nothing here converts between the two, sorts by sort or filters by version codes.
 */
package com.priratra.her.expose.model.gift;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeHomeBean {

    /**
     * False when the key is missing, since Gson leaves an absent primitive at its Java default.
     */
    @SerializedName("weHome")
    private boolean weHome;
    /**
     * A missing or null giftList key leaves this null rather than empty, so iterate only after a
     * null check.
     */
    @SerializedName("giftList")
    private List<GiftListDTO> giftList;

    public boolean isWeHome() {
        return weHome;
    }

    public void setWeHome(boolean weHome) {
        this.weHome = weHome;
    }

    public List<GiftListDTO> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftListDTO> giftList) {
        this.giftList = giftList;
    }

    /**
     * Static nested, so Gson can build it without an outer WeHomeBean instance.
     */
    public static class GiftListDTO {

        @SerializedName("purchase")
        private boolean purchase;
        @SerializedName("giftType")
        private int giftType;
        @SerializedName("leve")
        private int leve;
        /**
         * Carried as data only; GiftListDTO does not implement Comparable, so any ordering by this
         * value is up to the caller.
         */
        @SerializedName("sort")
        private int sort;
        @SerializedName("title")
        private String title;
        @SerializedName("id")
        private String id;
        /**
         * Kept as a string, like price, while intimacyVal below is a float; the two are read from
         * different keys and are not linked here.
         */
        @SerializedName("intimacy_reta")
        private String intimacyReta;
        @SerializedName("img")
        private String img;
        @SerializedName("price")
        private String price;
        @SerializedName("intimacyVal")
        private float intimacyVal;
        @SerializedName("num")
        private int num;
        @SerializedName("giftDesc")
        private String giftDesc;
        /**
         * The JSON key uses underscores while the field uses camel case; this annotation joins
         * them, and the same holds for every other snake_case key in this class.
         */
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Typed Object, so under Gson's default settings a JSON string arrives as a String, a
         * number as a Double (for example 3 becomes 3.0), an object as a map and an array as a
         * list; callers must test the runtime type before casting.
         */
        @SerializedName("img_vn")
        private Object imgVn;
        @SerializedName("svga_url")
        private String svgaUrl;
        /**
         * Object like imgVn, while iosVersionCode below is an int read from a different key; the
         * two are not linked.
         */
        @SerializedName("ios_version")
        private Object iosVersion;
        /**
         * Stays 0 when the key is absent, the same as an explicit 0 in the JSON, so the two cases
         * cannot be told apart here.
         */
        @SerializedName("andVersionCode")
        private int andVersionCode;
        @SerializedName("svga_url_new")
        private String svgaUrlNew;
        @SerializedName("img_new")
        private String imgNew;
        @SerializedName("img_new_vn")
        private Object imgNewVn;
        /**
         * The field and the key both keep the underscore name, so the getter and setter carry it
         * too, unlike the camel-case fields around it.
         */
        @SerializedName("banner_url")
        private String banner_url;
        @SerializedName("banner_image")
        private String banner_image;
        /**
         * Read as an int, so under Gson a JSON value with a fraction such as 1.5 fails to parse
         * here, whereas intimacyVal, a float, accepts it.
         */
        @SerializedName("fireVal")
        private int fireVal;
        @SerializedName("and_version")
        private Object andVersion;
        @SerializedName("iosVersionCode")
        private int iosVersionCode;
        @SerializedName("vap_md5")
        private String vapMd5;
        @SerializedName("url")
        private String url;
        @SerializedName("viTitle")
        private Object viTitle;

        public String getGiftDesc() {
            return giftDesc;
        }

        public void setGiftDesc(String giftDesc) {
            this.giftDesc = giftDesc;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public Object getImgVn() {
            return imgVn;
        }

        public void setImgVn(Object imgVn) {
            this.imgVn = imgVn;
        }

        public String getSvgaUrl() {
            return svgaUrl;
        }

        public void setSvgaUrl(String svgaUrl) {
            this.svgaUrl = svgaUrl;
        }

        public Object getIosVersion() {
            return iosVersion;
        }

        public void setIosVersion(Object iosVersion) {
            this.iosVersion = iosVersion;
        }

        public int getAndVersionCode() {
            return andVersionCode;
        }

        public void setAndVersionCode(int andVersionCode) {
            this.andVersionCode = andVersionCode;
        }

        public String getSvgaUrlNew() {
            return svgaUrlNew;
        }

        public void setSvgaUrlNew(String svgaUrlNew) {
            this.svgaUrlNew = svgaUrlNew;
        }

        public String getImgNew() {
            return imgNew;
        }

        public void setImgNew(String imgNew) {
            this.imgNew = imgNew;
        }

        public Object getImgNewVn() {
            return imgNewVn;
        }

        public void setImgNewVn(Object imgNewVn) {
            this.imgNewVn = imgNewVn;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public String getBanner_image() {
            return banner_image;
        }

        public void setBanner_image(String banner_image) {
            this.banner_image = banner_image;
        }

        public int getFireVal() {
            return fireVal;
        }

        public void setFireVal(int fireVal) {
            this.fireVal = fireVal;
        }

        public Object getAndVersion() {
            return andVersion;
        }

        public void setAndVersion(Object andVersion) {
            this.andVersion = andVersion;
        }

        public int getIosVersionCode() {
            return iosVersionCode;
        }

        public void setIosVersionCode(int iosVersionCode) {
            this.iosVersionCode = iosVersionCode;
        }

        public String getVapMd5() {
            return vapMd5;
        }

        public void setVapMd5(String vapMd5) {
            this.vapMd5 = vapMd5;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Object getViTitle() {
            return viTitle;
        }

        public void setViTitle(Object viTitle) {
            this.viTitle = viTitle;
        }

        public boolean isPurchase() {
            return purchase;
        }

        public void setPurchase(boolean purchase) {
            this.purchase = purchase;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public int getLeve() {
            return leve;
        }

        public void setLeve(int leve) {
            this.leve = leve;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIntimacyReta() {
            return intimacyReta;
        }

        public void setIntimacyReta(String intimacyReta) {
            this.intimacyReta = intimacyReta;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public float getIntimacyVal() {
            return intimacyVal;
        }

        public void setIntimacyVal(float intimacyVal) {
            this.intimacyVal = intimacyVal;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
