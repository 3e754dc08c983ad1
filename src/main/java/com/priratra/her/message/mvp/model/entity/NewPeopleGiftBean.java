/*
 * Holds one gift offer's fields as plain strings, plus a nested ImagesBean that Gson fills from
 * the JSON key "app_imgs". The other fields have no annotation, so each takes the key that matches
 * its own name.
 */
package com.priratra.her.message.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 类描述：新人礼
 */

public class NewPeopleGiftBean {

    private String id;
    private String type;
    /**
     * Price and golds are kept as strings, so any caller that needs a number must parse it and
     * handle null or non-numeric text.
     */
    private String price;
    private String golds;
    private String content;
    private String img;
    /**
     * The JSON key comes from this annotation, not from the field name. Renaming imagesBean keeps
     * the mapping, but removing the annotation makes Gson look for a key named "imagesBean"
     * instead.
     */
    @SerializedName("app_imgs")
    private ImagesBean imagesBean;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGolds() {
        return golds;
    }

    public void setGolds(String golds) {
        this.golds = golds;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public ImagesBean getImagesBean() {
        return imagesBean;
    }

    public void setImagesBean(ImagesBean imagesBean) {
        this.imagesBean = imagesBean;
    }

    /**
     * Groups two image strings, btn and bag, that arrive together under "app_imgs".
     */
    public class ImagesBean {

        private String btn;
        private String bag;

        public String getBtn() {
            return btn;
        }

        public void setBtn(String btn) {
            this.btn = btn;
        }

        public String getBag() {
            return bag;
        }

        public void setBag(String bag) {
            this.bag = bag;
        }
    }
}
