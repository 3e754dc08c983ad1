/*
 * Holds the profile and display data of a user attached to a custom message: avatar, nickname, VIP
 * and level values, badge icons, chat bubble styling, intimacy and warning texts, and reply reward
 * data. Gson maps it to JSON through the fields themselves, so each JSON key is the field name
 * unless @SerializedName says otherwise, as on level and SealBean.sealImg. Callers then read the
 * values through getters, a few public fields, and isShowMessageWarnTip. The nested SealBean,
 * ReplyReward and RichLevelBean hold grouped sub-objects of the same JSON. Apart from
 * isShowMessageWarnTip and toString, no method does more than read or write one field, so each
 * object is plain mutable state with no checks and no synchronization.
 */
package com.tencent.qcloud.tim.uikit.modules.message.custom;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.expose.model.Adornment;

/**
 * No field has an initializer, so when Gson builds an object through the implicit no-arg
 * constructor, any key missing from the JSON leaves its field at null, 0 or false.
 */
public class CustomMsgUserInfo {
    private String type;
    private String imgUrl;//头像
    private String nickName;//昵称
    private String videoCover;
    private int isVip;//是否是vip,1是0不是
    private String age;//年龄
    private String cityName;//所在地
    private String fromUser;
    private String medalRoomIcon;// 房间加入icon
    private String richIcon;// 财富等级icon
    private String intimacy;// 亲密度
    private String groupChampionIcon;
    private String medalIcon;
    private int showMessageWarnTip;//消息系统被动警告开关，1为开启

    /**
     * True only for the value 1. A missing key leaves the field at 0 and gives false, and any
     * other number, such as 2 or -1, also gives false.
     */
    public boolean isShowMessageWarnTip() {
        return showMessageWarnTip == 1;
    }

    private String giftIncome;//累计收到礼物的金币
    private String giftDesc;
    private String messageBubbleLowUrl;//主播聊天气泡图标
    private String messageBubbleFontColor;//主播聊天气泡文字色值
    private int realCer;
    /**
     * Stored as an int here, while UserDetailCardData keeps infoVersion as a String, so the two
     * can't be compared without a conversion.
     */
    private int infoVersion;
    /**
     * exp_id, log_id, weight, strategy_id and retrieve_id are public and have no accessors, so
     * callers read them directly. Their JSON keys are these exact snake_case names.
     */
    public String exp_id;
    public String log_id;
    public String weight;
    /**
     * Reachable both as a public field and through isNewUser()/setNewUser(). The JSON key is
     * isNewUser because Gson maps the field, not the accessor.
     */
    public boolean isNewUser;

    public String strategy_id; //策略组的id
    public String retrieve_id;

    private String messageActiveChatUpText;//后台没有回复的气泡文案

    public String getMessageWarnTextByPassive() {
        return messageWarnTextByPassive;
    }

    private String messageWarnTextByPassive;//被动提醒文案

    public String getIntimacyNum() {
        return intimacyNum;
    }

    public void setIntimacyNum(String intimacyNum) {
        this.intimacyNum = intimacyNum;
    }

    private String intimacyNum;//亲密度

    public String getMessageWarnTextByAccor() {
        return messageWarnTextByAccor;
    }

    private String messageWarnTextByAccor;//消息警告

    public String getMessageBubbleLowUrl() {
        return messageBubbleLowUrl;
    }

    public void setMessageBubbleLowUrl(String messageBubbleLowUrl) {
        this.messageBubbleLowUrl = messageBubbleLowUrl;
    }

    public String getMessageBubbleFontColor() {
        return messageBubbleFontColor;
    }

    public void setMessageBubbleFontColor(String messageBubbleFontColor) {
        this.messageBubbleFontColor = messageBubbleFontColor;
    }

    /**
     * Reads messageBubbleUrl, which is a separate field from messageBubbleLowUrl. Despite the
     * accessor name, the JSON key is messageBubbleUrl.
     */
    public String getMessageBubble() {
        return messageBubbleUrl;
    }

    public void setMessageBubble(String messageBubble) {
        this.messageBubbleUrl = messageBubble;
    }

    private String messageBubbleUrl;

    public int getUsedGoldTotal() {
        return usedGoldTotal;
    }

    public void setUsedGoldTotal(int usedGoldTotal) {
        this.usedGoldTotal = usedGoldTotal;
    }

    /**
     * Unlike giftIncome and msgPointsTotal, which are strings, this total is an int, so a missing
     * key reads as 0 rather than null.
     */
    private int usedGoldTotal;

    public String getGiftIncome() {
        return giftIncome;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }

    public String getBoyMessageRewardNote() {
        return boyMessageRewardNote;
    }

    public void setBoyMessageRewardNote(String boyMessageRewardNote) {
        this.boyMessageRewardNote = boyMessageRewardNote;
    }

    private String boyMessageRewardNote;

    public int getRealCer() {
        return realCer;
    }

    /**
     * Exposed only through setAdornment/getAdornment, so the accessor name differs from the field.
     * The JSON key stays nobleParams.
     */
    private Adornment nobleParams;

    public void setRealCer(int realCer) {
        this.realCer = realCer;
    }

    public String getGroupChampionIcon() {
        return groupChampionIcon;
    }

    public void setGroupChampionIcon(String groupChampionIcon) {
        this.groupChampionIcon = groupChampionIcon;
    }

    public int getInfoVersion() {
        return infoVersion;
    }

    public void setInfoVersion(int infoVersion) {
        this.infoVersion = infoVersion;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getImMaxBackgroundImg() {
        return imMaxBackgroundImg;
    }

    public void setImMaxBackgroundImg(String imMaxBackgroundImg) {
        this.imMaxBackgroundImg = imMaxBackgroundImg;
    }

    private String imMaxBackgroundImg;


    public String getMedalRoomIcon() {
        return medalRoomIcon;
    }

    public void setMedalRoomIcon(String medalRoomIcon) {
        this.medalRoomIcon = medalRoomIcon;
    }

    public String getMedalIcon() {
        return medalIcon;
    }

    public void setMedalIcon(String medalIcon) {
        this.medalIcon = medalIcon;
    }


    private int sex;
    private String version;
    private SealBean carryInfo;
    private DressUp avatarFrame;
    private int fromSex;
    /**
     * Gson reads and writes this field under the key tuHaoLevel, so {"tuHaoLevel":5} makes
     * getLevel() return 5, and a top-level key named level is not mapped here. It is separate from
     * tuHaoDetail.level, which comes from its own nested object.
     */
    @SerializedName("tuHaoLevel")
    private int level;//财富等级


    /**
     * Both names end in Leve, and the JSON keys must match them exactly because no annotation
     * renames them.
     */
    private int vpCharmLeve;
    private int vpTuHaoLeve;
    private ReplyReward replyReward;
    private String msgPointsTotal;
    private RichLevelBean tuHaoDetail;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Returns the raw int with no boolean helper, unlike showMessageWarnTip, so callers compare it
     * against 1 themselves.
     */
    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public SealBean getCarryInfo() {
        return carryInfo;
    }

    public void setCarryInfo(SealBean carryInfo) {
        this.carryInfo = carryInfo;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public int getFromSex() {
        return fromSex;
    }

    public void setFromSex(int fromSex) {
        this.fromSex = fromSex;
    }

    public String getRichIcon() {
        return richIcon;
    }

    public void setRichIcon(String richIcon) {
        this.richIcon = richIcon;
    }

    public String getBeautifulIcon() {
        return beautifulIcon;
    }

    public void setBeautifulIcon(String beautifulIcon) {
        this.beautifulIcon = beautifulIcon;
    }

    private String beautifulIcon;// 靓号icon


    public int getVpCharmLeve() {
        return vpCharmLeve;
    }

    /**
     * Returns this so calls can chain, as in info.setVpCharmLeve(3).setVpTuHaoLeve(4). Most other
     * setters here return void and can't be chained.
     */
    public CustomMsgUserInfo setVpCharmLeve(int vpCharmLeve) {
        this.vpCharmLeve = vpCharmLeve;
        return this;
    }

    public int getVpTuHaoLeve() {
        return vpTuHaoLeve;
    }

    public CustomMsgUserInfo setVpTuHaoLeve(int vpTuHaoLeve) {
        this.vpTuHaoLeve = vpTuHaoLeve;
        return this;
    }


    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(DressUp avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    /**
     * Keeps the reference it is given in nobleParams, and getAdornment hands back that same
     * object.
     */
    public void setAdornment(Adornment nobleParams) {
        this.nobleParams = nobleParams;
    }

    public Adornment getAdornment() {
        return nobleParams;
    }


    /**
     * Static nested holder for carryInfo. It has no outer reference, so it can be built on its own
     * with new SealBean().
     */
    public static class SealBean {

        /**
         * Gson writes this field as sealImg but accepts either sealImg or sealImg2 when reading,
         * so {"sealImg2":"a.png"} fills sealImg with a.png. If both keys arrive, the one read
         * later overwrites the other.
         */
        @SerializedName(value = "sealImg", alternate = "sealImg2")
        private String sealImg;
        private String bgImg;
        private String sealName;
        private String textColor;

        public String getSealImg() {
            return sealImg;
        }

        public void setSealImg(String sealImg) {
            this.sealImg = sealImg;
        }

        public String getBgImg() {
            return bgImg;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public String getSealName() {
            return sealName;
        }

        public void setSealName(String sealName) {
            this.sealName = sealName;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }
    }

    public ReplyReward getReplyReward() {
        return replyReward;
    }

    public void setReplyReward(ReplyReward reply_reward) {
        this.replyReward = reply_reward;
    }


    /**
     * Holds the object stored in replyReward. It is an inner class, not a static one, so creating
     * it in code needs an enclosing instance, as in info.new ReplyReward(). The two times are
     * longs and the point amount is a double, and each defaults to 0 when its key is absent.
     */
    public class ReplyReward {

        // 奖励文案
        private String note;
        // 回复时间
        private long replyTime;
        // 回复发放时间
        private long replyRewardTime;
        private double replyRewardPoint;
        //奖励有效期
        private int rewardValidTime;


        public String getNote() {
            return note;
        }


        public void setNote(String note) {
            this.note = note;
        }


        public double getReplyRewardPoint() {
            return replyRewardPoint;
        }

        /**
         * Setter parameters use snake_case names, but the JSON keys follow the camelCase field
         * names, such as replyRewardPoint.
         */
        public void setReplyRewardPoint(double reply_reward_point) {
            this.replyRewardPoint = reply_reward_point;
        }

        public long getReplyRewardTime() {
            return replyRewardTime;
        }

        public void setReplyRewardTime(long reply_reward_time) {
            this.replyRewardTime = reply_reward_time;
        }

        public long getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(long reply_time) {
            this.replyTime = reply_time;
        }

        public int getRewardValidTime() {
            return rewardValidTime;
        }

        public void setRewardValidTime(int rewardValidTime) {
            this.rewardValidTime = rewardValidTime;
        }
    }


    public String getMsgPointsTotal() {
        return msgPointsTotal;
    }

    public void setMsgPointsTotal(String msgPointsTotal) {
        this.msgPointsTotal = msgPointsTotal;
    }

    public RichLevelBean getTuHaoDetail() {
        return tuHaoDetail;
    }

    public void setTuHaoDetail(RichLevelBean tuHaoDetail) {
        this.tuHaoDetail = tuHaoDetail;
    }

    /**
     * Static nested holder for tuHaoDetail with its own level, image, colour and background image.
     * Every setter returns this, so a value can be built in one chain, e.g. new
     * RichLevelBean().setLevel(3).setColor(c).
     */
    public static class RichLevelBean {

        private int level;
        private String img;
        private String color;
        private String bgImg;

        public int getLevel() {
            return level;
        }

        public RichLevelBean setLevel(int level) {
            this.level = level;
            return this;
        }

        public String getImg() {
            return img;
        }

        public RichLevelBean setImg(String img) {
            this.img = img;
            return this;
        }

        public String getColor() {
            return color;
        }

        public RichLevelBean setColor(String color) {
            this.color = color;
            return this;
        }

        public String getBgImg() {
            return bgImg;
        }

        public RichLevelBean setBgImg(String bgImg) {
            this.bgImg = bgImg;
            return this;
        }
    }


    /**
     * Concatenates each listed field by hand, so a new field appears only once it is added here.
     * Null strings print as null between quotes. SealBean, ReplyReward and RichLevelBean don't
     * override toString, so they print as class name and hash code.
     */
    @Override
    public String toString() {
        return "CustomMsgUserInfo{" +
                "type='" + type + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", isVip=" + isVip +
                ", age='" + age + '\'' +
                ", sex=" + sex +
                ", realCer=" + realCer +
                ", version='" + version + '\'' +
                ", carryInfo=" + carryInfo +
                ", infoVersion=" + infoVersion +
                ", groupChampionIcon='" + groupChampionIcon + '\'' +
                ", medalIcon='" + medalIcon + '\'' +
                ", cityName='" + cityName + '\'' +
                ", fromUser='" + fromUser + '\'' +
                ", medalRoomIcon='" + medalRoomIcon + '\'' +
                ", level=" + level +
                ", intimacy='" + intimacy + '\'' +
                ", richIcon='" + richIcon + '\'' +
                ", beautifulIcon='" + beautifulIcon + '\'' +
                ", exp_id='" + exp_id + '\'' +
                ", log_id='" + log_id + '\'' +
                ", weight='" + weight + '\'' +
                ", isNewUser=" + isNewUser +
                ", strategy_id='" + strategy_id + '\'' +
                ", retrieve_id='" + retrieve_id + '\'' +
                ", replyReward=" + replyReward +
                ", vpCharmLeve=" + vpCharmLeve +
                ", vpTuHaoLeve=" + vpTuHaoLeve +
                ", usedGoldTotal=" + usedGoldTotal +
                ", boyMessageRewardNote='" + boyMessageRewardNote + '\'' +
                ", nobleParams=" + nobleParams +
                ", tuHaoDetail=" + tuHaoDetail +
                ", giftIncome='" + giftIncome + '\'' +
                ", messageWarnTextByAccor='" + messageWarnTextByAccor + '\'' +
                ", intimacyNum='" + intimacyNum + '\'' +
                ", messageActiveChatUpText='" + messageActiveChatUpText + '\'' +
                ", messageWarnTextByPassive='" + messageWarnTextByPassive + '\'' +
                ", showMessageWarnTip=" + showMessageWarnTip +
                ", videoShowId='" + videoShowId + '\'' +
                ", videoShowDesc='" + videoShowDesc + '\'' +
                ", videoCover='" + videoCover + '\'' +
                '}';
    }

    /**
     * Backed by the two fields declared at the end of the class. toString already prints both.
     */
    public String getVideoShowId() {
        return videoShowId;
    }

    public void setVideoShowId(String videoShowId) {
        this.videoShowId = videoShowId;
    }

    public String getVideoShowDesc() {
        return videoShowDesc;
    }

    public void setVideoShowDesc(String videoShowDesc) {
        this.videoShowDesc = videoShowDesc;
    }

    private String videoShowId;
    private String videoShowDesc;

}
