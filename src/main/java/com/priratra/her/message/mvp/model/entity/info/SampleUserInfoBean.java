/*
 * Carries a user's profile data (identity, avatar, level and rank images, verification, seal and
 * adornment) and copies it onto a UserInfoCardEntity in updateUserDetailPopEntity, which is the
 * only method here that combines the fields. Seal details come from the nested UserSealBean and
 * decoration from the Adornment. When either is absent, the matching card fields are cleared to
 * empty strings rather than left as they were.
 */
package com.priratra.her.message.mvp.model.entity.info;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonsdk.db.entity.UserInfoCardEntity;
import com.priratra.her.expose.model.Adornment;

public class SampleUserInfoBean {


    public int age;
    /**
     * auctionCnt, goldStar and isVip are private and have getters only, so outside this class they
     * can be filled only by reflection.
     */
    private int auctionCnt;
    public String avatar;
    public String backgroundUrl;
    public int dayMeiliRanking;
    public int dayRichRanking;
    public int gender;
    private int goldStar;
    public String medalIcon;
    public String meiliImg;
    public String nick;//昵称
    public String nobleImg;
    public String richImg;
    public String userId;
    public int verifyStatus;
    public UserSealBean userSeal;
    public Adornment adornment;
    public boolean isAnchor;
    public boolean isNewUser;
    private boolean isVip;

    public String getRichImg() {
        return richImg;
    }

    public String getMeiliImg() {
        return meiliImg;
    }

    public String getNobleImg() {
        return nobleImg;
    }

    public Adornment getAdornment() {
        return adornment;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public int getGender() {
        return gender;
    }

    public String getMedalIcon() {
        return medalIcon;
    }

    public int getAge() {
        return age;
    }

    public int getGoldStar() {
        return goldStar;
    }

    public boolean isVip() {
        return isVip;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAnchor() {
        return isAnchor;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    /**
     * Fills the given card entity in place, or a new one when entity is null, and returns it, so a
     * cached card keeps any fields this method does not touch; dayMeiliRanking, dayRichRanking and
     * isNewUser are not copied.
     */
    public UserInfoCardEntity updateUserDetailPopEntity(UserInfoCardEntity entity) {
        if (entity == null) {
            entity = new UserInfoCardEntity();
        }
        entity.userId = userId;
        entity.avatar = avatar;
        entity.nickName = nick;
        entity.cardBgUrl = backgroundUrl;
        // Only a verifyStatus of exactly 3 marks the avatar as authenticated; any other value,
        // including the default 0, gives false.
        entity.isAvatarAuth = verifyStatus == 3;
        // The card stores age as text, so 25 becomes "25" and an unset age becomes "0".
        entity.age = String.valueOf(age);
        entity.isVip = isVip;
        entity.isAnchor = isAnchor;
        entity.gender = gender;
        entity.goldStar = goldStar;
        entity.medialIcon = medalIcon;
        entity.richLevelIcon = richImg;
        entity.charmLevelIcon = meiliImg;
        entity.nobleLevelIcon = nobleImg;
        entity.auctionCnt = auctionCnt;
        if(userSeal != null){
            entity.sealImg = userSeal.getLogo();
            entity.sealFrom = userSeal.getTitle();
            entity.sealBgImg = userSeal.getBgImg();
            entity.sealName = userSeal.getSealName();
            entity.sealTextColor = userSeal.getTextColor();
        }else {
            // Empty strings overwrite whatever seal values the entity held from an earlier fill,
            // so none of them remain.
            entity.sealImg = "";
            entity.sealFrom = "";
            entity.sealBgImg = "";
            entity.sealName = "";
            entity.sealTextColor = "";
        }
        if (adornment != null) {
            entity.avatarFrame = adornment.getAvatarFrameUrl();
            entity.nameColor = adornment.getNameColor();
            // With an adornment present, its info panel URL replaces the backgroundUrl set above,
            // even when that URL is null; without one, cardBgUrl keeps backgroundUrl.
            entity.cardBgUrl = adornment.getInfoPanelUrl();
        } else {
            entity.avatarFrame = "";
            entity.nameColor = "";
        }
        return entity;
    }



    /**
     * 印章
     */
    public static class UserSealBean {

        /**
         * updateUserDetailPopEntity copies logo, title, bgImg, sealName and textColor to the card;
         * id, sealId and fromUserId are not copied there.
         */
        private String id;
        private int sealId;
        private String sealName;
        private String fromUserId;
        private String title;
        private String bgImg;
        /**
         * Gson reads this value from either the "logo" or the "logo2" JSON name and writes it back
         * as "logo".
         */
        @SerializedName(alternate = "logo2", value = "logo")
        private String logo;
        private String textColor;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSealId() {
            return sealId;
        }

        public void setSealId(int sealId) {
            this.sealId = sealId;
        }

        public String getSealName() {
            return sealName;
        }

        public void setSealName(String sealName) {
            this.sealName = sealName;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBgImg() {
            return bgImg;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }


        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }
    }

    public int getDayMeiliRanking() {
        return dayMeiliRanking;
    }

    public int getDayRichRanking() {
        return dayRichRanking;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public int getAuctionCnt() {
        return auctionCnt;
    }

    public UserSealBean getUserSeal() {
        return userSeal;
    }
}
