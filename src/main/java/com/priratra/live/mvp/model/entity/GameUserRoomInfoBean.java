/*
 * Serializable, Gson-mapped profile of a user inside a game room. It holds identity and sex,
 * several level and flag ints, an avatar frame, and two nested detail objects, TuHaoDetail and
 * CharmDetail. Only userId has a setter, so every other value comes from the parsed response. In
 * both nested classes, getDesc returns the same text as the matching tuHaoDesc or meiliDesc
 * accessor.
 */
package com.priratra.live.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;

import java.io.Serializable;

/**
 * desc 游戏用户信息
 */
public class GameUserRoomInfoBean implements Serializable {
    /**
     * age : 0
     * is_follows : 2
     * wealthLevel : 0
     * meiliLevel : 0
     * avatar : /file/6e9854c6456cb455cce7550aedd9de96.png
     * userId : 897687
     * meiliLevelConfig : 0
     * tuhaoLevelConfig : 0
     * hide_meili_follows : 2
     * hide_tuhao_follows : 2
     * tuHaoDetail : {"bgImg":"/file1/21ff2481c82aeb7a37018ac8be69b2dd.png","img":"/file/977207696bd40e863dd392e1861e5bc7.png","color":"#197bc1","title":"财神","desc":"你将是超凡入胜的领导者","tuHaoLevel":24,"tuHaoDesc":"你将是超凡入胜的领导者","leftColor":"#041236","level":24}
     * roleType : 0
     * charmDetail : {"desc":"无趣","bgImg":"/file1/ab7354dc9642db8dd693ad40586f0947.png","img":"/file/a30dd10db30e0977fd2cc4dea9d3cd7c.png","color":"#71EF86","meiliLevel":18,"title":"无趣","meiliDesc":"无趣"}
     * sex : 1
     * realVerifyStatus : 0
     */

    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("userId")
    private String userId;
    @SerializedName("sex")
    private int sex;
    /**
     * Bound to the key old, which the sample does not list, so this field stays 0 whenever that
     * key is absent.
     */
    @SerializedName("old")
    private int old;
    /**
     * The level is read from the key "meili_level", or from "meiliLevel" as in the sample above.
     */
    @SerializedName(value = "meili_level", alternate = {"meiliLevel"})
    private int meiliLevel;
    /**
     * Bound only to wealthLevel, so a response that uses any other spelling leaves it at 0.
     */
    @SerializedName("wealthLevel")
    private int wealthLevel;
    @SerializedName("roleType")
    private int roleType;
    /**
     * Keeps the snake_case JSON name, but its getter is getIsFollows; the two hide_ fields below
     * keep their underscores in their getters as well.
     */
    @SerializedName("is_follows")
    private int is_follows;
    /**
     * Both detail objects are null when their keys are missing, so they need a null check before
     * their getters are read.
     */
    @SerializedName("tuHaoDetail")
    private TuHaoDetail tuHaoDetail;
    @SerializedName("charmDetail")
    private CharmDetail charmDetail;
    @SerializedName("hide_tuhao_follows")
    private int hide_tuhao_follows;
    @SerializedName("hide_meili_follows")
    private int hide_meili_follows;
    /**
     * The *Config ints are stored separately from meiliLevel and wealthLevel, and nothing in this
     * class relates them.
     */
    @SerializedName("meiliLevelConfig")
    private int meiliLevelConfig;
    @SerializedName("tuhaoLevelConfig")
    private int tuhaoLevelConfig;
    @SerializedName("realVerifyStatus")
    private int realVerifyStatus;
    @SerializedName("avatarFrame")
    private DressUp avatarFrame;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserId() {
        return userId;
    }

    public int getSex() {
        return sex;
    }

    public int getOld() {
        return old;
    }

    public int getMeiliLevel() {
        return meiliLevel;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public int getRoleType() {
        return roleType;
    }

    public int getIsFollows() {
        return is_follows;
    }

    public TuHaoDetail getTuHaoDetail() {
        return tuHaoDetail;
    }

    public CharmDetail getCharmDetail() {
        return charmDetail;
    }

    public int getHide_tuhao_follows() {
        return hide_tuhao_follows;
    }

    public int getHide_meili_follows() {
        return hide_meili_follows;
    }

    public int getMeiliLevelConfig() {
        return meiliLevelConfig;
    }

    public int getTuhaoLevelConfig() {
        return tuhaoLevelConfig;
    }

    public int getRealVerifyStatus() {
        return realVerifyStatus;
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    /**
     * This is the only setter, so a userId can be attached to an instance after parsing while all
     * other fields stay as they were filled.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Nested level detail; it implements Serializable because serializing a filled outer bean
     * would otherwise throw NotSerializableException for this field.
     */
    public static class TuHaoDetail implements Serializable {
        /**
         * bgImg : /file1/21ff2481c82aeb7a37018ac8be69b2dd.png
         * img : /file/977207696bd40e863dd392e1861e5bc7.png
         * color : #197bc1
         * title : 财神
         * desc : 你将是超凡入胜的领导者
         * tuHaoLevel : 24
         * tuHaoDesc : 你将是超凡入胜的领导者
         * leftColor : #041236
         * level : 24
         */
        @SerializedName("level")
        private int level;
        @SerializedName("color")
        private String color;
        @SerializedName("leftColor")
        private String leftColor;
        @SerializedName("title")
        private String title;
        @SerializedName("img")
        private String img;
        @SerializedName("bgImg")
        private String bgImg;
        @SerializedName("tuHaoDesc")
        private String tuHaoDesc;
        /**
         * tuHaoLevel has its own key, separate from level; the sample shows 24 for both, but no
         * code keeps them equal.
         */
        @SerializedName("tuHaoLevel")
        private int tuHaoLevel;

        public int getLevel() {
            return level;
        }

        public String getColor() {
            return color;
        }

        public String getLeftColor() {
            return leftColor;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getBgImg() {
            return bgImg;
        }

        /**
         * Returns tuHaoDesc, because the sample's desc key has no field here; getDesc and
         * getTuHaoDesc therefore always give the same value.
         */
        public String getDesc() {
            return tuHaoDesc;
        }

        public int getTuHaoLevel() {
            return tuHaoLevel;
        }

        public String getTuHaoDesc() {
            return tuHaoDesc;
        }
    }

    /**
     * Nested charm detail, Serializable for the same reason as TuHaoDetail.
     */
    public static class CharmDetail implements Serializable {
        /**
         * desc : 无趣
         * bgImg : /file1/ab7354dc9642db8dd693ad40586f0947.png
         * img : /file/a30dd10db30e0977fd2cc4dea9d3cd7c.png
         * color : #71EF86
         * meiliLevel : 18
         * title : 无趣
         * meiliDesc : 无趣
         */
        @SerializedName("meiliLevel")
        private int meiliLevel;
        @SerializedName("color")
        private String color;
        @SerializedName("title")
        private String title;
        @SerializedName("img")
        private String img;
        @SerializedName("bgImg")
        private String bgImg;
        @SerializedName("meiliDesc")
        private String meiliDesc;

        /**
         * Returns meiliDesc because the sample's desc key is not mapped, so this matches
         * getMeiliDesc.
         */
        public String getDesc() {
            return meiliDesc;
        }

        /**
         * Gives the same value as getMeiliLevel, whereas TuHaoDetail.getLevel reads a separate
         * level field.
         */
        public int getLevel() {
            return meiliLevel;
        }

        public String getColor() {
            return color;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getBgImg() {
            return bgImg;
        }

        public String getMeiliDesc() {
            return meiliDesc;
        }

        public int getMeiliLevel() {
            return meiliLevel;
        }
    }
}
