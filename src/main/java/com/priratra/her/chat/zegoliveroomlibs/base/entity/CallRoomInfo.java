/*
 * Carries the details of one call room on top of the room identity and tokens inherited from
 * RoomInfo. These include call type and mode, pricing and income figures, the caller's profile as
 * a nested CallUser, an optional appraisal rating and game info, and dialog text. It is a plain
 * data holder: getters and setters read and write private fields with no checks, and no call order
 * is required. Because RoomInfo is Serializable, the whole object and its Serializable nested
 * types can go through Java serialization, except the transient from field.
 */
package com.priratra.her.chat.zegoliveroomlibs.base.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in RoomInfo, so Java computes one from the class shape.
 * Adding, removing or retyping a field makes instances serialized before the change fail to
 * deserialize.
 */
public class CallRoomInfo extends RoomInfo {
    private String callType;
    private String callMode;
    /**
     * experienceCharge, experienceIncome and experienceTime have getters only, as do charge,
     * labelText, user, secondCall and text. With no setter in this class, they keep their defaults
     * (null or 0) unless assigned by means outside these methods.
     */
    private String experienceCharge;
    private String experienceIncome;
    private long experienceTime;
    /**
     * charge is held as a whole number while income is a double and can carry fractions. The
     * experience figures above are Strings instead, so callers must parse them.
     */
    private int charge;
    private double income;
    private boolean isAnswer;
    private AppraiseRating appraiseRating;
    private String labelText;
    /**
     * Transient, so Java serialization skips it and a deserialized copy has from null until
     * setFrom is called again. toString still prints whatever the live object holds.
     */
    private transient String from;
    private String tips;
    /**
     * Read through getCallUser, not getUser, and never set by this class, so callers must allow
     * for null before reading the user's details.
     */
    private CallUser user;
    private int secondCall;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Kept as a String, so callers needing a number must parse it and handle null or non-numeric
     * text.
     */
    private String height;

    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    private int dialogType;
    private String text;
    private int gameType;
    private int newUserCharge;
    private double newUserIncome;
    private int videoMatchCharge;
    private String videoMatchCopy;
    private VideoGameInfoVO gameInfo;

    /**
     * A boxed Integer, so it starts as null, distinct from 0. Unboxing getLikeStatus() into an int
     * at a call site throws NullPointerException while it is still null.
     */
    private Integer likeStatus;

    private long msgCreateTime;

    public long getMsgCreateTime() {
        return msgCreateTime;
    }

    public void setMsgCreateTime(long msgCreateTime) {
        this.msgCreateTime = msgCreateTime;
    }

    public void setNewUserCharge(int newUserCharge) {
        this.newUserCharge = newUserCharge;
    }

    public void setNewUserIncome(double newUserIncome) {
        this.newUserIncome = newUserIncome;
    }

    public void setVideoMatchCharge(int videoMatchCharge) {
        this.videoMatchCharge = videoMatchCharge;
    }

    public void setVideoMatchCopy(String videoMatchCopy) {
        this.videoMatchCopy = videoMatchCopy;
    }

    public String getVideoMatchCopy() {
        return videoMatchCopy;
    }

    public int getVideoMatchCharge() {
        return videoMatchCharge;
    }

    public int getNewUserCharge() {
        return newUserCharge;
    }

    public double getNewUserIncome() {
        return newUserIncome;
    }

    public String getText() {
        return text;
    }

    public void setLikeStatus(Integer likeStatus) {
        this.likeStatus = likeStatus;
    }

    public Integer getLikeStatus() {
        return likeStatus;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getSecondCall() {
        return secondCall;
    }

    public String getFrom() {
        return from;
    }

    /**
     * isAnswer and setAnswer follow the JavaBeans naming for a boolean property called answer,
     * although the field itself is named isAnswer.
     */
    public boolean isAnswer() {
        return isAnswer;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setGameInfo(VideoGameInfoVO gameInfo) {
        this.gameInfo = gameInfo;
    }

    public VideoGameInfoVO getGameInfo() {
        return gameInfo;
    }

    public AppraiseRating getAppraiseRating() {
        return appraiseRating;
    }

    public void setAppraiseRating(AppraiseRating appraiseRating) {
        this.appraiseRating = appraiseRating;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Returns the user field under a different name, so search for getCallUser, not getUser.
     */
    public CallUser getCallUser() {
        return user;
    }

    public int getCharge() {
        return charge;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCallMode() {
        return callMode;
    }

    public void setCallMode(String callMode) {
        this.callMode = callMode;
    }

    public String getExperienceCharge() {
        return experienceCharge;
    }

    public String getExperienceIncome() {
        return experienceIncome;
    }

    public long getExperienceTime() {
        return experienceTime;
    }

    /**
     * Static nested, so it can be created and serialized without any CallRoomInfo. price is a
     * String while the two scores and type are ints.
     */
    public static class AppraiseRating implements Serializable {

        private String action;
        private int currentScore;
        private String image;
        private String price;
        private int targetScore;
        private int type;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public int getCurrentScore() {
            return currentScore;
        }

        public void setCurrentScore(int currentScore) {
            this.currentScore = currentScore;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getTargetScore() {
            return targetScore;
        }

        public void setTargetScore(int targetScore) {
            this.targetScore = targetScore;
        }

        public int getType() {
            return type;
        }

        /**
         * Unboxes its argument, so passing null throws NullPointerException. An int argument
         * selects the overload below instead, and both overloads store the same field.
         */
        public void setType(Integer type) {
            this.type = type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * An inner, non-static class, so each instance holds a reference to a CallRoomInfo and must be
     * built as outer.new VideoGameInfoVO(). Java serialization of it also writes that enclosing
     * object.
     */
    public class VideoGameInfoVO implements Serializable{
        private String icon;

        private String name;
        private String bgId;
        private int code;
        private String gameCode;

        private long mgId;

        private String key;

        public String getBgId() {
            return bgId;
        }

        public void setBgId(String bgId) {
            this.bgId = bgId;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getGameCode() {
            return gameCode;
        }

        public void setGameCode(String gameCode) {
            this.gameCode = gameCode;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public long getMgId() {
            return mgId;
        }

        public void setMgId(long mgId) {
            this.mgId = mgId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Static nested profile of the other party. isRealName and isRealVerify are ints, not
     * booleans, so their meaning rests on the numbers stored.
     */
    public static class CallUser implements Serializable {
        private String userId;
        private String avatar;
        private String nickname;
        private String videoUrl;
        private String videoCover;
        private int gender;
        private int age;
        private String city;
        private int isRealName;
        private int isRealVerify;

        /**
         * Only giftDesc, intimacy, isRealName and isRealVerify have setters. The other profile
         * fields are readable here but never written by this class's methods.
         */
        public void setGiftDesc(String giftDesc) {
            this.giftDesc = giftDesc;
        }

        private String giftDesc;
        private String intimacy;

        public void setIntimacy(String intimacy) {
            this.intimacy = intimacy;
        }

        public void setIsRealName(int isRealName) {
            this.isRealName = isRealName;
        }

        public void setIsRealVerify(int isRealVerify) {
            this.isRealVerify = isRealVerify;
        }

        public String getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public String getGiftDesc() {
            return giftDesc;
        }

        public String getIntimacy() {
            return intimacy;
        }

        public int getIsRealName() {
            return isRealName;
        }

        public int getIsRealVerify() {
            return isRealVerify;
        }

        /**
         * Prints identity and profile fields but leaves out giftDesc, intimacy, isRealName and
         * isRealVerify.
         */
        @Override
        public String toString() {
            return "CallUser{" +
                    "userId='" + userId + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", videoCover='" + videoCover + '\'' +
                    ", gender=" + gender +
                    ", age=" + age +
                    ", city='" + city + '\'' +
                    '}';
        }
    }

    /**
     * Lists the call fields and the user through CallUser.toString. It leaves out the inherited
     * RoomInfo fields, appraiseRating, tips, isAnswer, likeStatus, gameType, gameInfo,
     * msgCreateTime and the new-user and video-match figures, so two objects that print alike can
     * still differ.
     */
    @Override
    public String toString() {
        return "CallRoomInfo{" +
                "callType='" + callType + '\'' +
                ", callMode='" + callMode + '\'' +
                ", experienceCharge='" + experienceCharge + '\'' +
                ", experienceIncome='" + experienceIncome + '\'' +
                ", experienceTime=" + experienceTime +
                ", charge=" + charge +
                ", income=" + income +
                ", user=" + user +
                ", labelText='" + labelText + '\'' +
                ", from='" + from + '\'' +
                ", secondCall=" + secondCall +
                ", dialogType=" + dialogType +
                ", text='" + text + '\'' +
                ", height='" + height + '\'' +
                '}';
    }
}
