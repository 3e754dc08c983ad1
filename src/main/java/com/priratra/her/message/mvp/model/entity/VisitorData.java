/*
 * Holds a visitor-list payload: a top-level object with account flags, unread counters and level
 * and colour settings, plus a list of per-visitor rows. The Gson @SerializedName annotations bind
 * a few fields to snake_case keys; every other field binds to the key spelled exactly like its
 * name. Each VisitorBean row carries its own copy of the level and colour fields next to the
 * top-level ones, and both levels can hold a TuHaoDetail colour pair.
 */
package com.priratra.her.message.mvp.model.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.priratra.her.expose.model.Adornment;

import java.util.List;

public class VisitorData {

    /**
     * Has no initializer, so it stays null rather than empty when the payload omits the key or a
     * caller never sets it.
     */
    private List<VisitorBean> list;
    /**
     * The two annotated flags are ints read from is_complete_data and is_vip; a missing key leaves
     * them at 0.
     */
    @SerializedName("is_complete_data")
    private int isCompleteData;
    @SerializedName("is_vip")
    private int isVip;
    /**
     * Bound to keys spelled exactly as these field names, so renaming either field changes the
     * JSON key it reads.
     */
    private int unread_ask_home;
    private int unread_ask_feed;
    /**
     * These level and colour fields, like tuHaoDetail, have getters but no setters, so their
     * values come only from deserialization.
     */
    private int meiliLevelConfig;
    private int tuhaoLevelConfig;
    private String tuhaoHideLeftColor;
    private String tuhaoHiderightColor;
    /**
     * The type is the inner class below, so an instance can only be built together with an
     * enclosing VisitorData.
     */
    private TuHaoDetail tuHaoDetail;

    public int getUnread_ask_feed() {
        return unread_ask_feed;
    }

    public void setUnread_ask_feed(int unread_ask_feed) {
        this.unread_ask_feed = unread_ask_feed;
    }

    public int getIsCompleteData() {
        return isCompleteData;
    }

    public int getIsVip() {
        return isVip;
    }

    public List<VisitorBean> getList() {
        return list;
    }

    public int getMeiliLevelConfig() {
        return meiliLevelConfig;
    }

    public TuHaoDetail getTuHaoDetail() {
        return tuHaoDetail;
    }

    public String getTuhaoHideLeftColor() {
        return tuhaoHideLeftColor;
    }

    public String getTuhaoHiderightColor() {
        return tuhaoHiderightColor;
    }

    public int getTuhaoLevelConfig() {
        return tuhaoLevelConfig;
    }

    public int getUnread_ask_home() {
        return unread_ask_home;
    }

    public void setIsCompleteData(int completeData) {
        isCompleteData = completeData;
    }

    public void setIsVip(int vip) {
        isVip = vip;
    }

    public void setList(List<VisitorBean> visitorBeanList) {
        list = visitorBeanList;
    }

    public void setUnread_ask_home(int unread_ask_home) {
        this.unread_ask_home = unread_ask_home;
    }

    /**
     * A non-static inner class: each instance keeps a reference to a VisitorData, so code building
     * one by hand must write outer.new TuHaoDetail().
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
    /**
     * One row of the visitor list; static so it can be created without a VisitorData, and a
     * MultiItemEntity so it can feed a BaseRecyclerViewAdapterHelper multi-type adapter.
     */
    public static class VisitorBean implements MultiItemEntity {
        /**
         * 访客:1
         * 提示：2
         */
        public final static int TYPE_NOMAL = 1;
        /**
         * These are the values stored in the type field below.
         */
        public final static int TYPE_TIPS = 2;

        private String id;
        private String avatar;
        private String nickname;
        private int sex;
        private String city;
        private String created_at;
        private int old;
        private double distance;
        private int real_verify_status;
        private String tips;
        private int meiliLevelConfig;
        private int tuhaoLevelConfig;
        private int tuhaov;
        private String tuhaoHideLeftColor;
        private String tuhaoHiderightColor;
        /**
         * Uses the outer class's inner TuHaoDetail type, so this static row refers to a type whose
         * instances need an enclosing VisitorData.
         */
        private TuHaoDetail tuHaoDetail;
        private String video;
        private String video_time;
        /**
         * Gson fills this from either the adornment key or the nobleParams key; if a payload
         * carries both, the one processed last wins.
         */
        @SerializedName(value = "adornment", alternate = {"nobleParams"})
        private Adornment adornment;
        /**
         * Starts as TYPE_NOMAL (1); because the class has a no-argument constructor Gson runs this
         * initializer, so a row without a type key keeps 1 rather than 0.
         */
        private int type = TYPE_NOMAL;
        private int is_vip;
        private int need_vague;
        /**
         * 是否剪辑过
         */
        private boolean isClip = false;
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

        public int getMeiliLevelConfig() {
            return meiliLevelConfig;
        }

        public int getNeed_vague() {
            return need_vague;
        }

        /**
         * Returns 0 for every row regardless of the type field, so an adapter keyed on getItemType
         * sees a single view type; the TYPE_NOMAL or TYPE_TIPS value is available only from
         * getType.
         */
        @Override
        public int getItemType() {
            return 0;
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

        public String getTuhaoHideLeftColor() {
            return tuhaoHideLeftColor;
        }

        public String getTuhaoHiderightColor() {
            return tuhaoHiderightColor;
        }

        public int getTuhaoLevelConfig() {
            return tuhaoLevelConfig;
        }

        public int getTuhaov() {
            return tuhaov;
        }

        public int getType() {
            return type;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_time() {
            return video_time;
        }

        public String getNickname() {
            // Never returns null: a null or empty name gives an empty string, and otherwise every
            // line feed is removed, so a name with a line feed between Ann and Lee becomes AnnLee;
            // carriage returns stay.
            return !TextUtils.isEmpty(nickname) ? nickname.replace("\n", "") : "";
        }

        public String getVpRoomId() {
            return vpRoomId;
        }

        public boolean isClip() {
            return isClip;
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

        public void setClip(boolean clip) {
            isClip = clip;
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

        public void setTuhaov(int tuhaov) {
            this.tuhaov = tuhaov;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideo_time(String video_time) {
            this.video_time = video_time;
        }

        public void setVpRoomId(String vpRoomId) {
            this.vpRoomId = vpRoomId;
        }
    }
}
