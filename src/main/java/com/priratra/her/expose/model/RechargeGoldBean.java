/*
 * Serializable description of one recharge option: gold amount, price, image, tags, flags and
 * optional SVGA info. Every setter returns void except setTags, which returns this so it can be
 * chained.
 */
package com.priratra.her.expose.model;

import java.io.Serializable;

public class RechargeGoldBean implements Serializable {
    private String content;
    private int golds;
    private String id;
    private String img;
    /**
     * These flags are read through isHot and isNewPeople and written through setIsHot and
     * setIsNewPeople. As primitive booleans, they default to false.
     */
    private boolean is_hot;
    private boolean is_new_people;
    private String none;
    /**
     * price is kept as a String, so no numeric parsing or rounding happens here.
     */
    private String price;
    private SvgaInfo savg;
    private String showContent;

    private String tags;
    private int type;

    public String getContent() {
        return content;
    }

    public int getGolds() {
        return golds;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getNone() {
        return none;
    }

    public String getPrice() {
        return price;
    }


    public SvgaInfo getSavg() {
        return savg;
    }

    public String getShowContent() {
        return showContent;
    }

    public String getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }


    public boolean isHot() {
        return is_hot;
    }

    public boolean isNewPeople() {
        return is_new_people;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGolds(int golds) {
        this.golds = golds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsHot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public void setIsNewPeople(boolean is_new_people) {
        this.is_new_people = is_new_people;
    }

    public void setNone(String none) {
        this.none = none;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSavg(SvgaInfo savg) {
        this.savg = savg;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    /**
     * Returns this so calls can be chained. For example, new
     * RechargeGoldBean().setTags(t).getTags() returns t.
     */
    public RechargeGoldBean setTags(String tags) {
        this.tags = tags;
        return this;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * SvgaInfo is a non-static inner class, so code that creates one needs an enclosing
     * RechargeGoldBean, as in bean.new SvgaInfo().
     */
    public class SvgaInfo implements Serializable {
        private String url;
        private String name;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }


        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
