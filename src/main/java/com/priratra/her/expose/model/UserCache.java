/*
 * Holds one user's profile, account, VIP, pricing, unread-count and display state as a flat bean
 * that extends UserBean. Gson's @SerializedName maps the few fields whose JSON keys differ from
 * their Java names. Nearly every member is a field with a plain getter and setter, so values
 * arrive through deserialization or the setters and leave through the getters and toString.
 * Several accessor pairs are aliases over one shared field, so a write through either name changes
 * what both return. The only computed results are getWomanRegisterFlowIsSet, isSecondCall and the
 * float view of the progress value.
 */
package com.priratra.her.expose.model;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonres.bean.WomanFirendSettingBean;
import com.priratra.her.commonsdk.model.RichLevelBean;

import java.util.ArrayList;

/**
 * Extends UserBean, which must sit in this same package because it is not imported. When Gson
 * parses a UserCache, it fills the inherited fields from the same JSON object as the fields
 * declared here. The class declares no constructor, so instances start from Java defaults: 0,
 * false and null.
 */
public class UserCache extends UserBean {
    /**
     * An absent key leaves this at 0, which is not one of the documented codes, so a check for the
     * verified code fails in that case.
     */
    private int verify_mobile_status;//1未认证，2已认证
    /**
     * Stored as the raw string received, with no parsing. A getter and setter exist, but they sit
     * far apart in the class.
     */
    private String coupons;
    private DressUp messageBubble; // 气泡挂件
    private DressUp carInfo;//坐驾
    private DressUp avatarFrame;//头像框
    /**
     * Numeric-looking quantities such as this one, golds and the prices are kept as Strings
     * exactly as received. Any arithmetic needs an explicit parse, and a null or non-numeric value
     * has to be handled at that point.
     */
    private String points;
    private int friends;
    private int fans;
    private int follows;
    private int is_set;
    /**
     * With Gson's default naming this is read from the key "isComplete". The accessors are named
     * isComplete and setComplete.
     */
    private boolean isComplete;
    private String city;
    private int old;
    /**
     * The call prices below are Strings, while their on/off flags is_video and is_voice are ints.
     * A missing flag therefore reads as 0 and a missing price as null.
     */
    private String video_price;
    private int is_video;
    private String voice_price;
    private int is_voice;
    private String msg_price;
    private String unique;
    private int real_name_status;
    private String longitude;
    private String latitude;
    /**
     * Read through isIs_complete_data. Its value is independent of the isComplete field above; no
     * code here keeps the two in step.
     */
    private boolean is_complete_data;//个人信息是否完整
    private long createdAt;
    private String goidNote2;
    private String visitorGroupId;
    /**
     * Nested SealInfo object. It is null whenever the key is absent from the source data or no
     * setter has run.
     */
    private SealInfo carryInfo;
    private String medalIcon;
    private String medalRoomIcon;
    /**
     * Has a getter but no setter, so it is filled only by reflective deserialization. Its value is
     * null when no data supplied it.
     */
    private ArrayList<String> medalIconArr;
    private boolean hasReward;
    /**
     * One field behind two getters, getAdornment and getNobleParams, which always return the same
     * reference.
     */
    private Adornment nobleParams;
    /**
     * With Gson's default naming the JSON key is "isPayUser". The accessor pair drops the prefix
     * and is named isPayUser and setPayUser.
     */
    private boolean isPayUser;
    /**
     * Read from the snake_case key in the annotation instead of from the field name. The field can
     * be renamed without affecting parsing, but editing the annotation string changes which key is
     * read.
     */
    @SerializedName("is_video_vip")
    private int isVideoVip;
    @SerializedName("is_message_vip")
    private int isMessageVip;
    @SerializedName("is_gold_vip")
    private int isGoldVip;
    /**
     * A plain int with no annotation, so it is read from the key "isAnchorAuthentication" under
     * Gson's default naming.
     */
    private int isAnchorAuthentication;
    private boolean currentIsSign;
    private boolean isNewUser;
    private boolean isPayNewUserBackage;//是否首次充币
    /**
     * RichLevelBean comes from another module. This class only stores and returns the reference.
     */
    private RichLevelBean tuHaoDetail;//徽章
    private String topUpBtnTabText;//"领取您的优惠充值首选项"
    private boolean firshRecharge;
    private int goddessLevel;
    private int guards;
    private int unreadNum;
    private int farmLevel;
    private boolean followOfficialStatus;
    /**
     * Like the VIP flags above, this is tied to the snake_case key named in the annotation.
     */
    @SerializedName("gold_vip_note")
    private String goldVipNote;
    private boolean isLookAdStatus;
    private int verify_voice_status;//语音认证
    /**
     * The balance is stored as text. toString prints it first, quoted, so a null prints as
     * golds='null'.
     */
    private String golds;
    private int bannedNum;
    private String birthday;
    private String mobile;
    private int hide_tuhao_follows;
    /**
     * An opaque string that this class only stores, returns and includes in toString.
     */
    private String im_sign;
    private int intimacyWeixinAuthStatus;
    /**
     * An int flag that is separate from isVideoVip, isMessageVip, isGoldVip and isChatVip. Each of
     * these fields is set and read on its own.
     */
    private int is_vip;
    private boolean isRegisterOnlineTime;
    private String n_price;
    private String o_price;
    private String provinceName;
    private String videoNote3;
    private String videoNote3New;
    /**
     * False unless the source data or setYouthShowFlag sets it.
     */
    private boolean youthShowFlag;

    /**
     * 破冰超级显弹窗数据
     * true 未执行过 显示别弹
     * flase 执行过 不显示
     */
    private boolean yaq;

    private String real_avatar;//真实头像

    /**
     * The field this getter reads is declared much further down. Java gives fields class-wide
     * scope, so their position in the class does not matter.
     */
    public String getSocialPointsColour() {
        return socialPointsColour;
    }

    public void setSocialPointsColour(String socialPointsColour) {
        this.socialPointsColour = socialPointsColour;
    }

    public void setYaq(boolean yaq) {
        this.yaq = yaq;
    }

    public boolean isYaq() {
        return yaq;
    }
    
    public String getReal_avatar() {
        return real_avatar;
    }

    public void setReal_avatar(String real_avatar) {
        this.real_avatar = real_avatar;
    }

    /**
     * The tuhaov and tuhaov_level fields are declared just below these accessors. The two are
     * independent: one is a String and the other an int.
     */
    public int getTuhaov_level() {
        return tuhaov_level;
    }

    public void setTuhaov_level(int tuhaov_level) {
        this.tuhaov_level = tuhaov_level;
    }

    private String tuhaov;
    private int tuhaov_level;
    /**
     * A free-form string that this class only stores, returns and prints in toString.
     */
    private String returnMessage;
    /**
     * An int flag with no documented codes here. A missing key reads as 0.
     */
    private int hide_your_gifts;

    public int getHide_your_gifts() {
        return hide_your_gifts;
    }

    public void setHide_your_gifts(int hide_your_gifts) {
        this.hide_your_gifts = hide_your_gifts;
    }

    private boolean hideOnline;//是否允许显示在线状态
    private boolean hideAddress;//是否允许显示地址

    private String voice;//语音介绍音频地址
    /**
     * Also returned by getVoiceTime further down, which reads this same field.
     */
    private int    voice_time;//语音介绍时长
    /**
     * A missing key leaves 0, which matches neither documented value. Callers comparing against 1
     * or 2 see neither case.
     */
    private int    joinTemporary;//聊天形象是否是临时取消的 ， 非临时取消的/默认/1 ，临时取消的/2
    /**
     * Stored as a long even though the existing note describes it as a show/hide status. Both the
     * getter and the setter use long.
     */
    private long matureSurplusTimeStatus;//是否显示成熟悬浮框
    private String matureSurplusTime;//成熟悬浮框悬浮时间
    private String timeExaltedTagUrl;//逆转时空传送门悬浮框

    /**
     * This field and videoVipTimeEnd are separate. Under Gson's default naming this one reads the
     * key "videoVipEndAt", while the next reads "video_vip_end_at", so the two can hold different
     * values.
     */
    private String videoVipEndAt;//视频通话的过期时间
    @SerializedName("video_vip_end_at")
    private String videoVipTimeEnd;

    /**
     * Returns the value parsed from video_vip_end_at, not the one behind getVideoVipEndAt.
     */
    public String getVideoVipTimeEnd() {
        return videoVipTimeEnd;
    }

    public void setVideoVipTimeEnd(String videoVipTimeEnd) {
        this.videoVipTimeEnd = videoVipTimeEnd;
    }

    public int getJoinTemporary() {
        return joinTemporary;
    }

    public void setJoinTemporary(int joinTemporary) {
        this.joinTemporary = joinTemporary;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getVoice_time() {
        return voice_time;
    }

    public void setVoice_time(int voice_time) {
        this.voice_time = voice_time;
    }

    public boolean isHideOnline() {
        return hideOnline;
    }

    public void setHideOnline(boolean hideOnline) {
        this.hideOnline = hideOnline;
    }

    public boolean isHideAddress() {
        return hideAddress;
    }

    public void setHideAddress(boolean hideAddress) {
        this.hideAddress = hideAddress;
    }

    /**
     * The level is an int, while the remaining amount and the value itself are Strings.
     * getMeili_remain and getMeiliRemain both read meili_remain.
     */
    private int meili_level; //魅力等级
    private String meili_remain; //魅力奉献升档剩余
    private String meili; //魅力值
    /**
     * The gold and message text fields come in pairs: a base field and a ...New variant. Each has
     * its own key and accessors, and nothing here copies one into the other.
     */
    private String freeGolds;
    private String goldTips;
    private String goldTipsNew;
    private String goldNote3;
    private String goldNote3New;

    private String messageTips;
    private String messageTipsNew;
    private String messageNote3;
    private String messageNote3New;

    /**
     * Stored and returned as received, with no parsing or defaulting.
     */
    private String dayGoldNote;
    /**
     * Mapped to the JSON key video_note by the annotation. The other video note fields use their
     * own names.
     */
    @SerializedName("video_note")
    private String videoNote;//是否是会员优化弹窗
    private String dayVideoNote;
    private int chatUpCardNum;//主动真人认领的数量
    /**
     * Read through getIsChatVip. It is an int, so a missing key gives 0.
     */
    private int isChatVip;//是否是 主动私信的六个会员中的 任一会员
    public int getIsChatVip() {
        return isChatVip;
    }

    public void setIsChatVip(int isChatVip) {
        this.isChatVip = isChatVip;
    }


    /**
     * priceDays and priceDaysNew are separate Strings, each with its own accessors.
     */
    private String priceDays;
    private String priceDaysNew;
    /**
     * An int count that defaults to 0 when absent. This class never increments it.
     */
    private int userCashCouponCount; //用户已领取的金币抵扣券(礼聊币优惠券)
    private String socialEtiquettePoints;// 社交文明点数
    private String socialPointsColour;// 文明积点颜色
    /**
     * The video tip, banner image and new tip fields are plain Strings, independent of bannerFlag.
     */
    private String videoTips;
    private String videobannerImg;
    private String videoTipsNew;
    private boolean bannerFlag;//视频通话时是否投放banner false就投放 ,true不投放

    /**
     * Reads gold9MoneyText, which is declared further down alongside the group info.
     */
    public String getGold9MoneyText() {
        return gold9MoneyText;
    }

    public void setGold9MoneyText(String gold9MoneyText) {
        this.gold9MoneyText = gold9MoneyText;
    }

    public String getVideoTipsNew() {
        return videoTipsNew;
    }

    public void setVideoTipsNew(String videoTipsNew) {
        this.videoTipsNew = videoTipsNew;
    }

    public boolean isBannerFlag() {
        return bannerFlag;
    }

    public void setBannerFlag(boolean bannerFlag) {
        this.bannerFlag = bannerFlag;
    }

    public String getVideobannerImg() {
        return videobannerImg;
    }

    public void setVideobannerImg(String videobannerImg) {
        this.videobannerImg = videobannerImg;
    }

    public String getVideoTips() {
        return videoTips;
    }

    public void setVideoTips(String videoTips) {
        this.videoTips = videoTips;
    }

    /**
     * The setter and getter sit directly next to each other here. The getter qualifies the field
     * with this, although nothing shadows it.
     */
    public void setSocialEtiquettePoints(String socialEtiquettePoints){
        this.socialEtiquettePoints = socialEtiquettePoints;
    }
    public String getSocialEtiquettePoints(){
        return this.socialEtiquettePoints;
    }

    public String getPriceDaysNew() {
        return priceDaysNew;
    }

    public void setPriceDaysNew(String priceDaysNew) {
        this.priceDaysNew = priceDaysNew;
    }

    public String getGoldTipsNew() {
        return goldTipsNew;
    }

    public void setGoldTipsNew(String goldTipsNew) {
        this.goldTipsNew = goldTipsNew;
    }

    public String getGoldNote3New() {
        return goldNote3New;
    }

    public void setGoldNote3New(String goldNote3New) {
        this.goldNote3New = goldNote3New;
    }

    public String getMessageTipsNew() {
        return messageTipsNew;
    }

    public void setMessageTipsNew(String messageTipsNew) {
        this.messageTipsNew = messageTipsNew;
    }

    public String getMessageNote3New() {
        return messageNote3New;
    }

    public void setMessageNote3New(String messageNote3New) {
        this.messageNote3New = messageNote3New;
    }


    /**
     * getMeili_remain and getMeiliRemain further down return the same meili_remain reference.
     */
    public String getMeili_remain() {
        return meili_remain;
    }

    public void setMeili_remain(String meili_remain) {
        this.meili_remain = meili_remain;
    }

    public int getMeili_level() {
        return meili_level;
    }

    public void setMeili_level(int meili_level) {
        this.meili_level = meili_level;
    }

    public String getMeili() {
        return meili;
    }

    /**
     * An alias of getMeili_remain with a camel-case name. There is no matching camel-case setter.
     */
    public String getMeiliRemain() {
        return meili_remain;
    }

    public void setMeili(String meili) {
        this.meili = meili;
    }

    public String getTuhaov() {
        return tuhaov;
    }

    public void setTuhaov(String tuhaov) {
        this.tuhaov = tuhaov;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public int getFarmLevel() {
        return farmLevel;
    }

    public void setFarmLevel(int farmLevel) {
        this.farmLevel = farmLevel;
    }

    public boolean isFollowOfficialStatus() {
        return followOfficialStatus;
    }

    public void setFollowOfficialStatus(boolean followOfficialStatus) {
        this.followOfficialStatus = followOfficialStatus;
    }

    /**
     * The score and its color are both stored as Strings. Nothing here parses or validates them.
     */
    private String creditScore; //信用
    private String creditScoreColor;
    //聊天顶部tip消息
    private MessagePageTop messagePageTop;
    private int closureChatUp;//1 直接关闭 2 引导用户认证
    private int chatUpConfigSwitch;//聊天上卡提示语开关，0关闭 1打开
    //最新活人感消息顶部icon
    @SerializedName("visitor_nickname")
    private String visitorNickname;
    @SerializedName("vistior_city")
    private String vistiorCity;
    @SerializedName("vistior_old")
    private int vistiorOld;
    /**
     * Read and written through getGuardCoun and setGuardCoun. Those method names differ from the
     * field name, so a search for the field name alone will not find them.
     */
    private int guardCount;//每日可打招呼(守护)次数

    // 新的骰子弹窗
    private String addFeedTaskDesc;

    /**
     * A string that is only stored and returned.
     */
    public String getAddFeedTaskDesc() {
        return addFeedTaskDesc;
    }

    public void setAddFeedTaskDesc(String addFeedTaskDesc) {
        this.addFeedTaskDesc = addFeedTaskDesc;
    }

    /**
     * Returns false when womanRegisterFlow is null, which is the case if the source data has no
     * such object. Otherwise it returns true only when all three settings read directly from that
     * object are true. For example, callSetting true, videoShowSetting true and albumSetting false
     * gives false.
     */
    public boolean getWomanRegisterFlowIsSet() {
        if (null == womanRegisterFlow) {
            return false;
        }
        // The && chain stops at the first false operand, so later fields are not read once one is
        // false. The null check above keeps this line from throwing.
        boolean registerVIP = womanRegisterFlow.callSetting && womanRegisterFlow.videoShowSetting && womanRegisterFlow.albumSetting;
        return registerVIP;
    }

    /**
     * matchVoiceTime and matchVoiceStatus are declared just below. matchVoice, the String these
     * accompany, is declared a little further on.
     */
    public int getMatchVoiceTime() {
        return matchVoiceTime;
    }

    public void setMatchVoiceTime(int matchVoiceTime) {
        this.matchVoiceTime = matchVoiceTime;
    }

    public int getMatchVoiceStatus() {
        return matchVoiceStatus;
    }

    public void setMatchVoiceStatus(int matchVoiceStatus) {
        this.matchVoiceStatus = matchVoiceStatus;
    }

    private int matchVoiceTime;
    private int matchVoiceStatus;


    public String getMatchVoice() {
        return matchVoice;
    }

    public void setMatchVoice(String matchVoice) {
        this.matchVoice = matchVoice;
    }

    /**
     * Shares verify_voice_status with getVerifyVoiceStatus and setVerifyVoiceStatus further down.
     * Both pairs read and write the same int.
     */
    public int getVerify_voice_status() {
        return verify_voice_status;
    }

    public void setVerify_voice_status(int verify_voice_status) {
        this.verify_voice_status = verify_voice_status;
    }

    private String matchVoice;

    /**
     * An int count with default 0. It is not included in toString.
     */
    private int readmeCount;

    public int getReadmeCount() {
        return readmeCount;
    }

    public void setReadmeCount(int readmeCount) {
        this.readmeCount = readmeCount;
    }

    /**
     * The field for these accessors is declared right after them.
     */
    public int getCompleteTagsAndHobbies() {
        return completeTagsAndHobbies;
    }

    public void setCompleteTagsAndHobbies(int completeTagsAndHobbies) {
        this.completeTagsAndHobbies = completeTagsAndHobbies;
    }

    private int completeTagsAndHobbies; //完善标签及介绍
    /**
     * The avatar string and the int flag beside it are stored independently. Nothing checks one
     * against the other.
     */
    private String read_user_avatar;
    private int read_user_need_vague;// '是否显示阅读了您的人的模糊头像',

    private int completeGreeting;//是否打完招呼

    /**
     * Each of these four unread fields is a separate int. There is no combined total, and
     * unreadNum is its own field.
     */
    private int fansUnreadStatus;  //是否有粉丝未读
    private int followUnreadStatus;  //是否有关注未读
    private int guardUnreadStatus;  //是否有守护未读
    private int friendUnreadStatus;  //是否有好友未读

    /**
     * Declared here but read by getGold9MoneyText near the top. toString prints it without
     * surrounding quotes.
     */
    private String gold9MoneyText; //9.9购买金币文本
    /**
     * Four accessors share this field: getGroupInfo, getGroup_info, setGroupInfo and
     * setGroup_info. A write through either setter is seen by both getters.
     */
    private GroupBean group_info;
    /**
     * Stored as an int. getCompleteProgress returns it unchanged, while getComplete_progress
     * widens it to float, so a stored 75 comes back as 75 or as 75.0.
     */
    private int complete_progress; // 完整度：0-100
    // 聊天规定处理
    private int secondCall; //是否需要邀请二次打招呼

    /**
     * An int count that defaults to 0 when absent. The existing note's lower bound is not enforced
     * here.
     */
    private int videoCard;//视频聊天卡片数量 大于0
    private int voiceGameCard;//语音连接成功过卡

    private int signVipType; //签到倍率会员， 2：黄金， 3：钻石

    /**
     * Read from the snake_case key in the annotation. The Java field type is boolean.
     */
    @SerializedName("auto_pay_gold_card")
    private boolean autoPayGoldCard;// 否自动续费黄金会员, 1是, 0否
    /**
     * Mapped to gold_vip_end_at. The existing note describes an empty value on expiry; this class
     * passes the stored value through unchanged.
     */
    @SerializedName("gold_vip_end_at")
    private String goldVipEndAt;// 黄金会员到期时间, 如过期, 则空

    /**
     * Has no getter or setter of its own. It is read only by getWomanRegisterFlowIsSet, which
     * accesses three of its fields directly.
     */
    private WomanFirendSettingBean womanRegisterFlow; //女生注册引导流程状态

    public boolean isAutoPayGoldCard() {
        return autoPayGoldCard;
    }

    public void setAutoPayGoldCard(boolean autoPayGoldCard) {
        this.autoPayGoldCard = autoPayGoldCard;
    }

    public String getGoldVipEndAt() {
        return goldVipEndAt;
    }

    public void setGoldVipEndAt(String goldVipEndAt) {
        this.goldVipEndAt = goldVipEndAt;
    }

    public int getSignVipType() {
        return signVipType;
    }

    public void setSignVipType(int signVipType) {
        this.signVipType = signVipType;
    }

    public int getVoiceGameCard() {
        return voiceGameCard;
    }

    public void setVoiceGameCard(int voiceGameCard) {
        this.voiceGameCard = voiceGameCard;
    }

    public int getVideoCard() {
        return videoCard;
    }

    public void setVideoCard(int videoCard) {
        this.videoCard = videoCard;
    }

    public String getMsg_price() {
        return msg_price;
    }

    public void setMsg_price(String msg_price) {
        this.msg_price = msg_price;
    }

    /**
     * Returns the int parsed from is_message_vip, or whatever was last set through
     * setIsMessageVip.
     */
    public int getIsMessageVip() {
        return isMessageVip;
    }

    public void setIsMessageVip(int isMessageVip) {
        this.isMessageVip = isMessageVip;
    }

    //视频通话倒计时
    private String videoNote2;

    public int getUserCashCouponCount() {
        return userCashCouponCount;
    }

    public void setUserCashCouponCount(int userCashCouponCount) {
        this.userCashCouponCount = userCashCouponCount;
    }

    /**
     * Returns the stored progress as an int. Compare getComplete_progress, which returns the same
     * number as a float.
     */
    public int getCompleteProgress() {
        return complete_progress;
    }

    /**
     * The messageCard field is declared directly below. It is a String, even though the existing
     * note reads like a yes/no value.
     */
    public String getMessageCard() {
        return messageCard;
    }

    public void setMessageCard(String messageCard) {
        this.messageCard = messageCard;
    }

    private String messageCard;//是否发送过3条消息

    public String getVideoNote() {
        return videoNote;
    }

    public void setVideoNote(String videoNote) {
        this.videoNote = videoNote;
    }

    /**
     * Returns the raw coupon string. Its setter appears further down, after the chat-up card
     * accessors.
     */
    public String getCoupons() {
        return coupons;
    }

    /**
     * Returns the list itself rather than a copy, so changes a caller makes to it are visible
     * through this object. The result may be null.
     */
    public ArrayList<String> getMedalIconArr() {
        return medalIconArr;
    }


    public String getMessageTips() {
        return messageTips;
    }

    public void setMessageTips(String messageTips) {
        this.messageTips = messageTips;
    }

    public String getGoldTips() {
        return goldTips;
    }

    public void setGoldTips(String goldTips) {
        this.goldTips = goldTips;
    }

    /**
     * Returns the stored code as an int, including codes other than 1.
     */
    public int getSecondCall() {
        return secondCall;
    }

    public void setSecondCall(int secondCall) {
        this.secondCall = secondCall;
    }

    /**
     * True only when secondCall is exactly 1. A missing key (0) or any other code, such as 2,
     * gives false.
     */
    public boolean isSecondCall() {
        return secondCall == 1;
    }


    /**
     * Despite the is prefix, this returns the String field, the same one getVideoNote2 returns.
     */
    public String isVideoNote2() {
        return videoNote2;
    }

    public void setVideoNote2(String videoNote2) {
        this.videoNote2 = videoNote2;
    }

    public int getChatUpCardNum() {
        return chatUpCardNum;
    }

    public void setChatUpCardNum(int chatUpCardNum) {
        this.chatUpCardNum = chatUpCardNum;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    /**
     * The stored string is returned exactly as set, with no processing.
     */
    public String getGoidNote2() {
        return goidNote2;
    }

    public void setGoidNote2(String goidNote2) {
        this.goidNote2 = goidNote2;
    }

    /**
     * Has getters only. Its four Strings are filled by reflective deserialization, and an instance
     * created in code keeps all four null.
     */
    public static class SealInfo {
        private String bgImg;
        private String sealImg2;
        private String sealName;
        private String textColor;

        /**
         * Returns the stored reference, which is null when the source data did not include it.
         */
        public String getBgImg() {
            return bgImg;
        }

        public String getSealImg2() {
            return sealImg2;
        }

        public String getSealName() {
            return sealName;
        }

        public String getTextColor() {
            return textColor;
        }
    }

    /**
     * Returns the int parsed from is_gold_vip. It is independent of goldVipEndAt and
     * autoPayGoldCard.
     */
    public int getIsGoldVip() {
        return isGoldVip;
    }

    public void setIsGoldVip(int isGoldVip) {
        this.isGoldVip = isGoldVip;
    }

    /**
     * Unlike SealInfo, this class has both getters and setters, so callers can build or change one
     * in code as well as parse it.
     */
    public static class MessagePageTop {
        /**
         * An absent type leaves 0, which is neither of the documented values.
         */
        private int type; //消息类型:1聊天时长过短,2上卡
        private String btnText; //点击跳转文案
        private String content;
        private String link;

        public String getBtnText() {
            return btnText;
        }

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }

        public int getType() {
            return type;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Null when the parent data carried no message page top object.
     */
    public MessagePageTop getMessagePageTop() {
        return messagePageTop;
    }

    public void setMessagePageTop(MessagePageTop messagePageTop) {
        this.messagePageTop = messagePageTop;
    }

    /**
     * The codes in the existing field note are not checked here. Any int is stored and returned as
     * is.
     */
    public int getClosureChatUp() {
        return closureChatUp;
    }

    public void setClosureChatUp(int closureChatUp) {
        this.closureChatUp = closureChatUp;
    }

    public int getChatUpConfigSwitch() {
        return chatUpConfigSwitch;
    }

    public void setChatUpConfigSwitch(int chatUpConfigSwitch) {
        this.chatUpConfigSwitch = chatUpConfigSwitch;
    }

    public String getVisitorNickname() {
        return visitorNickname;
    }

    public void setVisitorNickname(String visitorNickname) {
        this.visitorNickname = visitorNickname;
    }

    public String getVistiorCity() {
        return vistiorCity;
    }

    public void setVistiorCity(String vistiorCity) {
        this.vistiorCity = vistiorCity;
    }

    /**
     * Mapped through the annotation to the key spelled vistior_old. A missing key gives 0.
     */
    public int getVistiorOld() {
        return vistiorOld;
    }

    public void setVistiorOld(int vistiorOld) {
        this.vistiorOld = vistiorOld;
    }

    public int getRead_user_need_vague() {
        return read_user_need_vague;
    }

    public void setRead_user_need_vague(int read_user_need_vague) {
        this.read_user_need_vague = read_user_need_vague;
    }

    /**
     * The getter name ends in Coun, but it reads the guardCount field.
     */
    public int getGuardCoun() {
        return guardCount;
    }

    public void setGuardCoun(int guardCount) {
        this.guardCount = guardCount;
    }


    public String getRead_user_avatar() {
        return read_user_avatar;
    }

    public void setRead_user_avatar(String read_user_avatar) {
        this.read_user_avatar = read_user_avatar;
    }


    public int getGuards() {
        return guards;
    }

    public void setGuards(int guards) {
        this.guards = guards;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public int getGoddessLevel() {
        return goddessLevel;
    }

    public void setGoddessLevel(int goddessLevel) {
        this.goddessLevel = goddessLevel;
    }

    public String getTopUpBtnTabText() {
        return topUpBtnTabText;
    }

    public void setTopUpBtnTabText(String topUpBtnTabText) {
        this.topUpBtnTabText = topUpBtnTabText;
    }

    /**
     * Returns the stored RichLevelBean reference directly.
     */
    public RichLevelBean getTuHaoDetail() {
        return tuHaoDetail;
    }

    public void setTuHaoDetail(RichLevelBean tuHaoDetail) {
        this.tuHaoDetail = tuHaoDetail;
    }

    public String getUnique() {
        return unique;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }

    /**
     * The getter has the same name as the field. The setter below assigns it without this.,
     * because its parameter is named payUser.
     */
    public boolean isPayUser() {
        return isPayUser;
    }

    public void setPayUser(boolean payUser) {
        isPayUser = payUser;
    }

    public int getIsAnchorAuthentication() {
        return isAnchorAuthentication;
    }

    public void setIsAnchorAuthentication(int isAnchorAuthentication) {
        this.isAnchorAuthentication = isAnchorAuthentication;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public boolean isPayNewUserBackage() {
        return isPayNewUserBackage;
    }

    public void setPayNewUserBackage(boolean payNewUserBackage) {
        isPayNewUserBackage = payNewUserBackage;
    }

    public boolean isHasReward() {
        return hasReward;
    }

    public void setHasReward(boolean hasReward) {
        this.hasReward = hasReward;
    }

    public String getMedalIcon() {
        return medalIcon;
    }

    public void setMedalIcon(String medalIcon) {
        this.medalIcon = medalIcon;
    }

    public String getMedalRoomIcon() {
        return medalRoomIcon;
    }

    public void setMedalRoomIcon(String medalRoomIcon) {
        this.medalRoomIcon = medalRoomIcon;
    }

    public String getVisitorGroupId() {
        return visitorGroupId;
    }

    public void setVisitorGroupId(String visitorGroupId) {
        this.visitorGroupId = visitorGroupId;
    }

    /**
     * Returns the SealInfo reference directly. It may be null.
     */
    public SealInfo getCarryInfo() {
        return carryInfo;
    }

    public void setCarryInfo(SealInfo carryInfo) {
        this.carryInfo = carryInfo;
    }

    /**
     * messageBubble, carInfo and avatarFrame are all DressUp objects, each stored under its own
     * field and key.
     */
    public DressUp getMessageBubble() {
        return messageBubble;
    }

    public void setMessageBubble(DressUp messageBubble) {
        this.messageBubble = messageBubble;
    }

    public DressUp getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(DressUp carInfo) {
        this.carInfo = carInfo;
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(DressUp avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    /**
     * A long value that this class stores and prints but never converts.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Same field as getNobleParams. The two methods always return the same reference.
     */
    public Adornment getAdornment() {
        return nobleParams;
    }

    public Adornment getNobleParams() {
        return nobleParams;
    }

    /**
     * The only setter for the field behind both getAdornment and getNobleParams.
     */
    public void setNobleParams(Adornment nobleParams) {
        this.nobleParams = nobleParams;
    }

    /**
     * The field is declared after this pair. A missing key leaves 0, which is not one of the
     * documented codes.
     */
    public int getStopSystemChatUp() {
        return stopSystemChatUp;
    }

    public void setStopSystemChatUp(int stopSystemChatUp) {
        this.stopSystemChatUp = stopSystemChatUp;
    }

    private int stopSystemChatUp;//是否引导上卡，1.默认规则 2.非引导上卡 3.手动触发上卡
    private boolean editSexFlag;

    public boolean isEditSexFlag() {
        return editSexFlag;
    }

    public void setEditSexFlag(boolean editSexFlag) {
        this.editSexFlag = editSexFlag;
    }

    /**
     * Same field as getGroup_info below, so the two getters always agree.
     */
    public GroupBean getGroupInfo() {
        return group_info;
    }

    public GroupBean getGroup_info() {
        return group_info;
    }

    /**
     * Both this setter and setGroupInfo assign group_info.
     */
    public void setGroup_info(GroupBean group_info) {
        this.group_info = group_info;
    }

    public void setGroupInfo(GroupBean group_info) {
        this.group_info = group_info;
    }


    /**
     * The field is declared a few lines below. The setter assigns it without this., because its
     * parameter is named showVipTag.
     */
    public boolean isShowVipTag() {
        return isShowVipTag;
    }

    public void setShowVipTag(boolean showVipTag) {
        isShowVipTag = showVipTag;
    }

    private boolean isShowVipTag;//是否显示vip tag

    private boolean lookPlayLetStatus;//枫叶样式游艇背景，别弹头像

    public boolean isLookPlayLetStatus() {
        return lookPlayLetStatus;
    }

    public void setLookPlayLetStatus(boolean lookPlayLetStatus) {
        this.lookPlayLetStatus = lookPlayLetStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * These accessors use the sex field declared in this class, a few lines below.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getOld() {
        return old;
    }

    public void setOld(int old) {
        this.old = old;
    }

    /**
     * Declared in this class, so getSex and setSex resolve to it. It is an int, so a missing key
     * gives 0.
     */
    private int sex;

    public String getPriceDays() {
        return priceDays;
    }

    public void setPriceDays(String priceDays) {
        this.priceDays = priceDays;
    }

    public String getGoldNote3() {
        return goldNote3;
    }

    public void setGoldNote3(String goldNote3) {
        this.goldNote3 = goldNote3;
    }

    public String getMessageNote3() {
        return messageNote3;
    }

    public void setMessageNote3(String messageNote3) {
        this.messageNote3 = messageNote3;
    }

    public String getVideoVipEndAt() {
        return videoVipEndAt;
    }

    public void setVideoVipEndAt(String videoVipEndAt) {
        this.videoVipEndAt = videoVipEndAt;
    }


    public String getFreeGolds() {
        return freeGolds;
    }

    public void setFreeGolds(String freeGolds) {
        this.freeGolds = freeGolds;
    }

    public String getDayVideoNote() {
        return dayVideoNote;
    }

    public void setDayVideoNote(String dayVideoNote) {
        this.dayVideoNote = dayVideoNote;
    }

    public String getDayGoldNote() {
        return dayGoldNote;
    }

    public void setDayGoldNote(String dayGoldNote) {
        this.dayGoldNote = dayGoldNote;
    }

    /**
     * getAvatarsIsUnqualified and isAvatarsIsUnqualified return the same boolean.
     */
    public boolean getAvatarsIsUnqualified() {
        return avatarsIsUnqualified;
    }

    public boolean isAvatarsIsUnqualified() {
        return avatarsIsUnqualified;
    }

    public void setAvatarsIsUnqualified(boolean avatarsIsUnqualified) {
        this.avatarsIsUnqualified = avatarsIsUnqualified;
    }

    private boolean avatarsIsUnqualified;//头像是否不合格，配合悬浮框等使用，false合格

    public int getBannedNum() {
        return bannedNum;
    }

    public void setBannedNum(int bannedNum) {
        this.bannedNum = bannedNum;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Reads the isComplete field. Its meaning is separate from is_complete_data.
     */
    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public int getCompleteGreeting() {
        return completeGreeting;
    }

    public void setCompleteGreeting(int completeGreeting) {
        this.completeGreeting = completeGreeting;
    }

    /**
     * The same value as getCompleteProgress, widened from int to float. A stored 60 becomes 60.0f.
     */
    public float getComplete_progress() {
        return complete_progress;
    }

    /**
     * The only setter for complete_progress. It takes an int, even though one getter returns a
     * float.
     */
    public void setComplete_progress(int complete_progress) {
        this.complete_progress = complete_progress;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public String getCreditScoreColor() {
        return creditScoreColor;
    }

    public void setCreditScoreColor(String creditScoreColor) {
        this.creditScoreColor = creditScoreColor;
    }

    public boolean isCurrentIsSign() {
        return currentIsSign;
    }

    public void setCurrentIsSign(boolean currentIsSign) {
        this.currentIsSign = currentIsSign;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFansUnreadStatus() {
        return fansUnreadStatus;
    }

    public void setFansUnreadStatus(int fansUnreadStatus) {
        this.fansUnreadStatus = fansUnreadStatus;
    }

    public boolean isFirshRecharge() {
        return firshRecharge;
    }

    public void setFirshRecharge(boolean firshRecharge) {
        this.firshRecharge = firshRecharge;
    }

    public int getFollowUnreadStatus() {
        return followUnreadStatus;
    }

    public void setFollowUnreadStatus(int followUnreadStatus) {
        this.followUnreadStatus = followUnreadStatus;
    }

    public int getFollows() {
        return follows;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public int getFriendUnreadStatus() {
        return friendUnreadStatus;
    }

    public void setFriendUnreadStatus(int friendUnreadStatus) {
        this.friendUnreadStatus = friendUnreadStatus;
    }

    public int getFriends() {
        return friends;
    }

    public void setFriends(int friends) {
        this.friends = friends;
    }

    public String getGoldVipNote() {
        return goldVipNote;
    }

    public void setGoldVipNote(String goldVipNote) {
        this.goldVipNote = goldVipNote;
    }

    public String getGolds() {
        return golds;
    }

    public void setGolds(String golds) {
        this.golds = golds;
    }

    public int getGuardUnreadStatus() {
        return guardUnreadStatus;
    }

    public void setGuardUnreadStatus(int guardUnreadStatus) {
        this.guardUnreadStatus = guardUnreadStatus;
    }

    public int getHide_tuhao_follows() {
        return hide_tuhao_follows;
    }

    public void setHide_tuhao_follows(int hide_tuhao_follows) {
        this.hide_tuhao_follows = hide_tuhao_follows;
    }

    public String getIm_sign() {
        return im_sign;
    }

    public void setIm_sign(String im_sign) {
        this.im_sign = im_sign;
    }

    public int getIntimacyWeixinAuthStatus() {
        return intimacyWeixinAuthStatus;
    }

    public void setIntimacyWeixinAuthStatus(int intimacyWeixinAuthStatus) {
        this.intimacyWeixinAuthStatus = intimacyWeixinAuthStatus;
    }

    public int getIsVideoVip() {
        return isVideoVip;
    }

    public void setIsVideoVip(int isVideoVip) {
        this.isVideoVip = isVideoVip;
    }

    /**
     * The name repeats is because the field itself is named is_complete_data.
     */
    public boolean isIs_complete_data() {
        return is_complete_data;
    }

    public void setIs_complete_data(boolean is_complete_data) {
        this.is_complete_data = is_complete_data;
    }

    public int getIs_set() {
        return is_set;
    }

    public void setIs_set(int is_set) {
        this.is_set = is_set;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_voice() {
        return is_voice;
    }

    public void setIs_voice(int is_voice) {
        this.is_voice = is_voice;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Its setter is named setLookAdStatus. With Gson's default naming the key is "isLookAdStatus".
     */
    public boolean isLookAdStatus() {
        return isLookAdStatus;
    }

    public void setLookAdStatus(boolean isLookAdStatus) {
        this.isLookAdStatus = isLookAdStatus;
    }

    public String getMatureSurplusTime() {
        return matureSurplusTime;
    }

    public void setMatureSurplusTime(String matureSurplusTime) {
        this.matureSurplusTime = matureSurplusTime;
    }

    /**
     * Returns a long, matching how the field is stored.
     */
    public long getMatureSurplusTimeStatus() {
        return matureSurplusTimeStatus;
    }

    public void setMatureSurplusTimeStatus(long matureSurplusTimeStatus) {
        this.matureSurplusTimeStatus = matureSurplusTimeStatus;
    }

    public String getN_price() {
        return n_price;
    }

    public void setN_price(String n_price) {
        this.n_price = n_price;
    }

    public String getO_price() {
        return o_price;
    }

    public void setO_price(String o_price) {
        this.o_price = o_price;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getReal_name_status() {
        return real_name_status;
    }

    public void setReal_name_status(int real_name_status) {
        this.real_name_status = real_name_status;
    }

    public boolean isRegisterOnlineTime() {
        return isRegisterOnlineTime;
    }

    public void setRegisterOnlineTime(boolean isRegisterOnlineTime) {
        this.isRegisterOnlineTime = isRegisterOnlineTime;
    }

    public String getTimeExaltedTagUrl() {
        return timeExaltedTagUrl;
    }

    public void setTimeExaltedTagUrl(String timeExaltedTagUrl) {
        this.timeExaltedTagUrl = timeExaltedTagUrl;
    }

    /**
     * A camel-case alias of getVerify_voice_status. It reads the same verify_voice_status field.
     */
    public int getVerifyVoiceStatus() {
        return verify_voice_status;
    }

    public void setVerifyVoiceStatus(int verify_voice_status) {
        this.verify_voice_status = verify_voice_status;
    }

    public int getVerify_mobile_status() {
        return verify_mobile_status;
    }

    public void setVerify_mobile_status(int verify_mobile_status) {
        this.verify_mobile_status = verify_mobile_status;
    }

    /**
     * Returns the same field as isVideoNote2.
     */
    public String getVideoNote2() {
        return videoNote2;
    }

    public String getVideoNote3() {
        return videoNote3;
    }

    public void setVideoNote3(String videoNote3) {
        this.videoNote3 = videoNote3;
    }

    public String getVideoNote3New() {
        return videoNote3New;
    }

    public void setVideoNote3New(String videoNote3New) {
        this.videoNote3New = videoNote3New;
    }

    public String getVideo_price() {
        return video_price;
    }

    public void setVideo_price(String video_price) {
        this.video_price = video_price;
    }

    /**
     * A camel-case alias of getVoice_time. There is no matching setVoiceTime.
     */
    public int getVoiceTime() {
        return voice_time;
    }

    public String getVoice_price() {
        return voice_price;
    }

    public void setVoice_price(String voice_price) {
        this.voice_price = voice_price;
    }

    public boolean isYouthShowFlag() {
        return youthShowFlag;
    }

    public void setYouthShowFlag(boolean youthShowFlag) {
        this.youthShowFlag = youthShowFlag;
    }

    /**
     * Lists a fixed selection of fields rather than every field. For example, messageBubble,
     * carInfo, avatarFrame and the VIP flags are not in the output.
     */
    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as null and nested objects print
        // through their own toString. Strings are wrapped in single quotes, so a golds of "5"
        // appears as golds='5'. Adding or renaming a field needs a matching edit here, or the
        // output leaves it out.
        return "UserCache{golds='" + golds + "', points='" + points + "', friends=" + friends + ", fans=" + fans
                + ", follows=" + follows + ", is_set=" + is_set + ", mobile='" + mobile + "', sex=" + sex + ", is_vip="
                + is_vip + ", isChatVip=" + isChatVip + ", birthday='" + birthday + "', group_info=" + group_info
                + ", isComplete=" + isComplete + ", city='" + city + "', im_sign='" + im_sign + "', old=" + old
                + ", video_price='" + video_price + "', is_video=" + is_video + ", voice_price='" + voice_price
                + "', is_voice=" + is_voice + ", msg_price='" + msg_price + "', unique='" + unique
                + "', real_name_status=" + real_name_status + ", longitude='" + longitude + "', latitude='" + latitude
                + "', is_complete_data=" + is_complete_data + ", verify_mobile_status=" + verify_mobile_status
                + ", bannedNum=" + bannedNum + ", completeGreeting=" + completeGreeting + ", hide_tuhao_follows="
                + hide_tuhao_follows + ", hide_your_gifts=" + hide_your_gifts + ", meili_level=" + meili_level
                + ", meili='" + meili + "', meili_remain='" + meili_remain + "', tuhaov='" + tuhaov + "', tuhaov_level="
                + tuhaov_level + ", returnMessage='" + returnMessage + "', hideOnline=" + hideOnline + ", hideAddress="
                + hideAddress + ", voice='" + voice + "', voice_time=" + voice_time + ", verify_voice_status="
                + verify_voice_status + ", matchVoice='" + matchVoice + "', matchVoiceTime=" + matchVoiceTime
                + ", matchVoiceStatus=" + matchVoiceStatus + ", joinTemporary=" + joinTemporary + ", createdAt="
                + createdAt + ", coupons='" + coupons + "', visitorGroupId='" + visitorGroupId + "', carryInfo="
                + carryInfo + ", medalIcon='" + medalIcon + "', medalRoomIcon='" + medalRoomIcon + "', hasReward="
                + hasReward + ", nobleParams=" + nobleParams + ", isPayUser=" + isPayUser + ", isAnchorAuthentication="
                + isAnchorAuthentication + ", isNewUser=" + isNewUser + ", tuHaoDetail=" + tuHaoDetail
                + ", topUpBtnTabText='" + topUpBtnTabText + "', goddessLevel=" + goddessLevel + ", guards=" + guards
                + ", unreadNum=" + unreadNum + ", read_user_need_vague=" + read_user_need_vague + ", read_user_avatar='"
                + read_user_avatar + "', complete_progress=" + complete_progress + ", completeTagsAndHobbies="
                + completeTagsAndHobbies + ", messagePageTop=" + messagePageTop + ", closureChatUp=" + closureChatUp
                + ", chatUpConfigSwitch=" + chatUpConfigSwitch + ", visitorNickname='" + visitorNickname
                + "', vistiorCity='" + vistiorCity + "', vistiorOld=" + vistiorOld + ", secondCall=" + secondCall
                + ", yaq=" + yaq + ",gold9MoneyText=" + gold9MoneyText + ", videoCard=" + videoCard
                + ", avatarsIsUnqualified=" + avatarsIsUnqualified + "}";
    }
}
