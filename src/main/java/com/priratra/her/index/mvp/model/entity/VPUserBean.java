/*
 * Response holder pairing user lists with advert banner lists and Integer arrays of positions.
 * Only ai_banner_list has a setter; the other fields are filled by deserialization, and every
 * getter returns the stored reference, so a caller changing a returned list changes this bean.
 */
package com.priratra.her.index.mvp.model.entity;

import com.priratra.her.expose.model.AdvertBean;

import java.util.ArrayList;
import java.util.List;

public class VPUserBean {

    private List<AdvertBean> ai_banner_list;
    private List<List<AdvertBean>> banner_list;
    private ArrayList<UserInfoBean> lists;
    /**
     * Boxed Integer[] can hold null entries, unlike int[]; the spelling postion is kept because it
     * is also the JSON key Gson matches.
     */
    private Integer[] userlist_banner_postion;
    private ArrayList<UserInfoBean> vpRoomRecommend;
    private Integer[] vpRoomRecommend_postion;


    public List<AdvertBean> getAi_banner_list() {
        return this.ai_banner_list;
    }

    public List<List<AdvertBean>> getBanner_list() {
        return this.banner_list;
    }

    public ArrayList<UserInfoBean> getLists() {
        return this.lists;
    }

    public Integer[] getUserlist_banner_postion() {
        return this.userlist_banner_postion;
    }

    public ArrayList<UserInfoBean> getVpRoomRecommend() {
        return this.vpRoomRecommend;
    }

    public Integer[] getVpRoomRecommend_postion() {
        return this.vpRoomRecommend_postion;
    }

    public void setAi_banner_list(List<AdvertBean> list) {
        this.ai_banner_list = list;
    }

}
