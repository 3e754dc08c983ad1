/*
 * Models a visitor-list response made of level configs, two unread counts, VIP and
 * profile-completion flags, colour strings, a TuHaoDetail and a list of VisitorBean rows. Gson
 * maps is_vip and is_complete_data onto camel-case fields through @SerializedName. Each
 * VisitorBean implements MultiItemEntity from the adapter library, so a multi-type list adapter
 * can ask it for an item type. Each row also carries its own type field, which starts as
 * TYPE_NOMAL. Both nickname getters strip line feeds and never return null.
 */
package com.priratra.her.user.di.module.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.priratra.her.expose.model.Adornment;

import java.util.List;

public class VisitorData {
    /**
     * The two level configs, the two colour strings and tuHaoDetail have getters but no setters,
     * so outside deserialization they keep their defaults of 0 or null.
     */
    private int tuhaoLevelConfig;//财富等级
    private int meiliLevelConfig;//魅力等级
    private int unread_ask_feed;
    private int unread_ask_home;
    /**
     * Stays null unless it is set or filled from input, so callers should check for null before
     * iterating.
     */
    private List<VisitorBean> list;
    /**
     * With only value given, the key is renamed and no alternate is accepted, so an "isVip" key in
     * the input is ignored.
     */
    @SerializedName(value = "is_vip")
    private int isVip;
    @SerializedName(value = "is_complete_data")
    private int isCompleteData;
    private String tuhaoHideLeftColor;
    private String tuhaoHiderightColor;
    /**
     * This field is separate from the public tuHaoDetail held by each VisitorBean.
     */
    private TuHaoDetail tuHaoDetail;


    public int getIsCompleteData() {
        return isCompleteData;
    }

    public int getIsVip() {
        return isVip;
    }

    public List<VisitorBean> getList() {
        return list;
    }

    public void setIsCompleteData(int isCompleteData) {
        this.isCompleteData = isCompleteData;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setList(List<VisitorBean> list) {
        this.list = list;
    }

    public TuHaoDetail getTuHaoDetail() {
        return tuHaoDetail;
    }

    public int getUnread_ask_feed() {
        return unread_ask_feed;
    }

    public void setUnread_ask_feed(int unread_ask_feed) {
        this.unread_ask_feed = unread_ask_feed;
    }

    public int getUnread_ask_home() {
        return unread_ask_home;
    }

    public void setUnread_ask_home(int unread_ask_home) {
        this.unread_ask_home = unread_ask_home;
    }

    public int getTuhaoLevelConfig() {
        return tuhaoLevelConfig;
    }

    public int getMeiliLevelConfig() {
        return meiliLevelConfig;
    }

    public String getTuhaoHideLeftColor() {
        return tuhaoHideLeftColor;
    }

    public String getTuhaoHiderightColor() {
        return tuhaoHiderightColor;
    }

    /**
     * A static nested class, so rows can be created without a VisitorData instance. Its public
     * tuHaoDetail field can be written directly as well as through setTuHaoDetail.
     */
    public static class VisitorBean implements MultiItemEntity {
        /**
         * These are the values for the type field below, and new rows start as TYPE_NOMAL.
         */
        public static final int TYPE_NOMAL = 1;
        public static final int TYPE_TIPS = 2;
        private String id;
        private String nickname;
        private String avatar;
        private int sex;
        private double distance;
        private int need_vague;
        private String video;
        private String video_time;
        /**
         * Gson fills adornment from "adornment" or from "nobleParams". If both keys arrive, the
         * one processed last wins, and output uses "adornment".
         */
        @SerializedName(value = "adornment", alternate = "nobleParams")
        private Adornment adornment;
        private int is_vip;
        private String city;
        private int old;
        private String created_at;
        private int real_verify_status;
        private String tips;
        public TuHaoDetail tuHaoDetail;

        private int tuhaov;

        /**
         * isClip and type keep their starting values, false and TYPE_NOMAL, when the input omits
         * them, because the implicit no-arg constructor runs these initialisers before the fields
         * are filled.
         */
        private boolean isClip = false;//是否被裁剪了
        private int type = TYPE_NOMAL;

        private String vpRoomId;

        public Adornment getAdornment() {
            return adornment;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCity() {
            return city;
        }

        public String getCreated_at() {
            return created_at;
        }

        public double getDistance() {
            return distance;
        }

        public String getId() {
            return id;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getNeed_vague() {
            return need_vague;
        }

        public String getNickname() {
            // Never returns null. A null or empty nickname gives "", and otherwise every "\n" is
            // removed, so "Li\nNa" becomes "LiNa".
            return (!TextUtils.isEmpty(nickname)) ? nickname.replace("\n", "") : "";
        }

        public int getOld() {
            return old;
        }

        public int getReal_verify_status() {
            return real_verify_status;
        }

        public int getSex() {
            return sex;
        }

        public String getTips() {
            return tips;
        }

        public TuHaoDetail getTuHaoDetail() {
            return tuHaoDetail;
        }

        public int getTuhaov() {
            return tuhaov;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_time() {
            return video_time;
        }

        public void setAdornment(Adornment adornment) {
            this.adornment = adornment;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setNeed_vague(int need_vague) {
            this.need_vague = need_vague;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOld(int old) {
            this.old = old;
        }

        public void setReal_verify_status(int real_verify_status) {
            this.real_verify_status = real_verify_status;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTuHaoDetail(TuHaoDetail tuHaoDetail) {
            this.tuHaoDetail = tuHaoDetail;
        }

        public void setTuhaov(int tuhaov) {
            this.tuhaov = tuhaov;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideo_time(String video_time) {
            this.video_time = video_time;
        }


        @Override
        public int getItemType() {
            return 0;
        }

        public boolean isClip() {
            return isClip;
        }

        public void setClip(boolean clip) {
            isClip = clip;
        }

        /**
         * Returns TYPE_NOMAL unless setType or the input supplied another value.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVpRoomId() {
            return vpRoomId;
        }

        public void setVpRoomId(String vpRoomId) {
            this.vpRoomId = vpRoomId;
        }
    }

    /**
     * TuHaoDetail is an inner class, not a static one, so each instance belongs to an enclosing
     * VisitorData. It holds the color and leftColor strings.
     */
    public class TuHaoDetail {
        private String color;
        private String leftColor;

        public String getColor() {
            return color;
        }

        public String getLeftColor() {
            return leftColor;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setLeftColor(String leftColor) {
            this.leftColor = leftColor;
        }
    }

}
