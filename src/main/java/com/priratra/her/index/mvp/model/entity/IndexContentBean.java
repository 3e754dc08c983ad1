/*
 * Wraps one of two kinds of item, a user entry or an AdvertBean list, and type tells them apart.
 * The UserInfoBean constructor sets TYPE_USER_CONTENT (1), and the list constructor sets
 * TYPE_BANNER (2) and leaves userInfoBean null. The user accessors check for that null and return
 * null or false instead of throwing, so they can be called on banner items.
 */
package com.priratra.her.index.mvp.model.entity;

import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.expose.model.AdvertBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页内容
 */
public class IndexContentBean {
   /**
   * 用户信息
   * */
   public UserInfoBean userInfoBean;
   /**
    * banner 列表
    * */
   public List<AdvertBean> bannerLists;
   public  static  final  int  TYPE_USER_CONTENT = 1;
   public static final  int   TYPE_BANNER =  2;
   public  int  type;
    /**
     * A null bean still produces TYPE_USER_CONTENT; the accessors below then return null or false.
     */
    public IndexContentBean(UserInfoBean bean) {
        this.userInfoBean = bean;
        this.type = TYPE_USER_CONTENT;
    }

    public DressUp getAvatarFrame() {
        if (null==userInfoBean){
            return null;
        }
        return userInfoBean.getAvatarFrame();
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public ArrayList<VideoImgBean> getUserInfoBeanAlbumList() {
        if (null==userInfoBean){
            return null;
        }
        return userInfoBean.getAlbumList();
    }

    public boolean isShowVipTag() {
        if (null==userInfoBean){
            return false;
        }
        return userInfoBean.isShowVipTag();
    }


    /**
     * Does not touch type, so setting a user on a banner item leaves type at TYPE_BANNER.
     */
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public IndexContentBean(List<AdvertBean> banner) {
        this.bannerLists = banner;
        this.type = TYPE_BANNER;
    }
}
