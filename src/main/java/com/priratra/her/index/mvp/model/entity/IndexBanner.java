/*
 * Models a Gson-read payload with one FirstBanner, a nested list of AdvertBean groups and two
 * integer lists. Three fields carry @SerializedName so their snake-case JSON keys fill camel-case
 * Java fields. firstBanner and the nested class's fields have no annotation and map by their own
 * names under default Gson naming.
 */
package com.priratra.her.index.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.expose.model.AdvertBean;

import java.util.List;

public class IndexBanner {
    /**
     * No annotation, so the JSON key must be firstBanner.
     */
    private FirstBanner firstBanner;
    /**
     * The outer list holds groups and each inner list holds that group's AdvertBean items.
     * Renaming the Java field is harmless, but the annotation string must match the server key
     * exactly.
     */
    @SerializedName("banner_list")
    private List<List<AdvertBean>> bannerList;
    /**
     * The key is read as spelled, postion included; correcting the spelling in the annotation
     * would leave bannerPosition null.
     */
    @SerializedName("userlist_banner_postion")
    private List<Integer> bannerPosition;
    /**
     * Same rule as above: the misspelt vpRoomRecommend_postion key is what fills recommendPostion.
     */
    @SerializedName("vpRoomRecommend_postion")
    private List<Integer> recommendPostion;

    public List<List<AdvertBean>> getBannerList() {
        return bannerList;
    }

    public List<Integer> getBannerPosition() {
        return bannerPosition;
    }

    public FirstBanner getFirstBanner() {
        return firstBanner;
    }

    public List<Integer> getRecommendPostion() {
        return recommendPostion;
    }

    public void setBannerList(List<List<AdvertBean>> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBannerPosition(List<Integer> bannerPosition) {
        this.bannerPosition = bannerPosition;
    }

    public void setFirstBanner(FirstBanner firstBanner) {
        this.firstBanner = firstBanner;
    }

    public void setRecommendPostion(List<Integer> recommendPostion) {
        this.recommendPostion = recommendPostion;
    }


    /**
     * Four unannotated strings, so the JSON keys are action, img, params and type.
     */
    public static class FirstBanner{
        private String action;
        private String img;
        private String params;
        private String type;

        public String getAction() {
            return action;
        }

        public String getImg() {
            return img;
        }

        public String getParams() {
            return params;
        }

        public String getType() {
            return type;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
