/*
 * Holds one user's profile details as a Serializable data object that Gson fills from JSON. Under
 * Gson's default naming, each JSON key matches its field name, except where @SerializedName
 * renames a key or accepts alternate keys. Nearly every member is a plain accessor that returns or
 * replaces one field, so the only shared state is the fields themselves and no call order is
 * required. Three getters change data on the way out: the avatar goes through
 * ImageUrlHelper.resolveUrl, the nickname loses its newline characters, and the ProfessionV2 pair
 * is joined into one string. Static nested classes model the nested JSON objects, and GradeBean is
 * reused for two level payloads.
 */
package com.priratra.her.expose.model;

import imageurl.ImageUrlHelper;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonres.bean.VideoConverUrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The only constructor is the implicit no-argument one, so a JSON key that is absent leaves its
 * field at the Java default: 0 for numbers, false for booleans, and null for strings, lists and
 * nested objects. Callers of the many getters should expect those defaults rather than an error
 * when the server omits a key.
 */
public class UserDetailsInfoBean implements Serializable {
    private String id;
    private String displayID;
    private int golds;
    /**
     * Stored as a String, unlike the int golds above, so any numeric use of points needs parsing
     * and must handle null or non-numeric text. The same applies to tuhaov and meili below.
     */
    private String points;
    private String nickname;
    private String timeExaltedTagUrl;//个人主页，加急标识（NEW）

    /**
     * This field keeps the value exactly as received or set. Only getAvatar resolves it through
     * ImageUrlHelper, so toString and any code reading the field directly see the raw string.
     */
    private String avatar;
    private int friends;
    private int fans; // TA的粉丝
    private int follows;
    private String tuhaov; //土豪值
    private String meili;

    private int show_distance;
    private int real_verify_status;
    private int is_vip; // 是否为vip
    private String vip_end_at; // vip到期时间
    private String intro;
    private int profession; // 职业

    /**
     * Parsed separately from the int profession field above, and nothing in this class keeps the
     * two in step. getProfessionV2Str flattens this object into a single "pID-id" string.
     */
    private ProfessionBean professionV2;


    private int is_follows;//是否已关注
    private float forIntimacy;
    private int isBlack;

    private String birthday;
    private int height;
    private int weight;
    private String hometown;
    /**
     * These profile attributes are primitive ints, so a missing key reads as 0. Callers cannot
     * tell that apart from an explicit 0 sent by the server.
     */
    private int tixing;
    private int income;
    private int education;
    private int meili_zone;
    private int emotion;//感情状况
    private int juzhu;
    private int tongju;
    private int yuehui;
    private int goufang;
    private int gouche;
    private int xiyan;
    private int yinjiu;
    private int chuyi;
    private String yundong;
    private String yinyue;
    private String yinshi;
    private String movie;
    private String book;
    private String lvyou;

    private String xingzuo;
    private String country;
    private String city;
    private String area;
    private String voice;
    private String my_group_id;
    private String my_group_avatar;

    private int informationTask;//头像任务领取状态
    private int informationMoreTask;//详细信息补充任务领取状态
    private int completeTagsAndHobbiesTask;//完善标签任务领取状态

    /**
     * Gson reads and writes this field under the JSON key carryInfo, not stamp. Renaming the field
     * or its accessors therefore leaves the wire format unchanged; only editing this annotation
     * changes the key.
     */
    @SerializedName("carryInfo")
    private CarryInfo stamp;//佩戴
    private boolean online;  // 是否在线
    private int hideOnlineStatus; // 是否隐藏在线状态

    private int voice_time;
    private String verify_voice;
    private int verify_voice_time; // 验证声音 时长
    private int is_like_voice; // 是否喜欢 验证声音
    private int verify_voice_status; // 是否存在 验证声音

    private String self_labels;
    private GroupBean group_info;
    private CarInfoBean car_info; // 车辆信息

    //标签list
    private List<String> base_info;//基本资料标签列表
    private List<LabelBean> other_labels;//其他标签列表
    /**
     * Each *_i label list sits beside a String field with the same stem, such as yinyue and
     * yinyue_i or self_labels and self_labels_i. Both are kept exactly as received, and nothing
     * here derives one from the other or checks that they agree.
     */
    private List<LabelBean> yinyue_i;//音乐列表
    private List<LabelBean> yundong_i;//运动列表
    private List<LabelBean> yinshi_i;//饮食列表
    private List<LabelBean> movie_i;//电影列表
    private List<LabelBean> book_i;//书籍列表
    private List<LabelBean> lvyou_i;//旅游列表
    private List<LabelBean> self_labels_i;//我的标签列表

    /**
     * Null when the response has no feeds object, so callers reading getFeeds().getNums() need a
     * null check first.
     */
    private FeedsBean feeds;//动态信息
    private int photoAlbumTask;//详细资料完成任务-相册

    private String need_golds; // 需要多少金币
    private String friendRelation;
    private String longitude;
    private String latitude;
    private String unique;
    private String lastActiveAt;
    private int sex;//性别
    private int old;
    private String album;//相册
    private String distance;
    private boolean canBanned;//是否可以禁言用户
    private FlagBean flag;

    private String tuhaov_remain;//剩余土豪值
    private String meili_remain; // 剩余魅力值

    private GradeBean tuHaoDetail; // 土豪等级信息
    private GradeBean charmDetail; // 魅力等级信息

    private int hide_tuhao_follows; // 是否公开土豪粉丝团的状态
    private int hide_your_gifts; // 是否展示上一次赠送礼物 的状态
    private int hide_city; // 是否展示位置
    private int hide_meili_follows; // 是否公开魅力粉丝团的状态

    private List<MedalBean> medals; // 勋章

    private int isCompleteAlbum; // 是否完整相册

    private Adornment nobleParams; //贵族

    private int goddessLevel; // 女神等级

    private ProfileVPRoom profileVPRoom;  //房间信息

    /**
     * The key is pinned explicitly to isAnchorAuthentication, so a later rename of the field still
     * reads the same JSON key. The value stays an int and is never turned into a boolean here.
     */
    @SerializedName("isAnchorAuthentication")
    private int isAnchorAuthentication; //主播认证
    /**
     * Two getter/setter pairs share this one field: getCompleteProgress/getComplete_progress and
     * setCompleteProgress/setComplete_progress. A write through either setter is seen by both
     * getters.
     */
    private int complete_progress;

    /**
     * Read by both getWechatStatus and getWechat_status, which return the same value;
     * setWechat_status is the only setter.
     */
    private int wechat_status;
    private int goldStar;
    /**
     * medalHideStatus, medalIcon, medalIconArr and medalIconMaxArr are parsed independently of the
     * medals list above. Nothing in this class derives any of them from another.
     */
    private int medalHideStatus;
    private String medalIcon;
    private ArrayList<String> medalIconArr;  // 勋章列表
    private ArrayList<MedalIconMaxBean> medalIconMaxArr;

    //召唤相关
    private boolean isFreeVideo; //视频是否免费
    /**
     * Under Gson's default naming, these boolean fields keep their "is" prefix as the JSON key
     * (isFreeVideo, isNeedSummon, isSummoned, and likewise isEditSex, isAiUser, isNewUser below).
     * Their setters drop the prefix, as in setFreeVideo or setNeedSummon.
     */
    private int intimacyWeixinAuthStatus; //是否可以获取亲密微信
    private int intimacyWeixinOldStatus; //是否有亲密微信
    private String intimacyWeixinUrl; //亲密微信地址
    private boolean isNeedSummon; //是否需要召唤群聊
    private boolean isSummoned; //是否已经被召唤
    private String summonPrice; //支付召唤金额
    private int intimacyUnlockNumber; //需要解锁的妹子个数
    /**
     * The option lists are ArrayLists stored beside the single chosen String values
     * emotional_status and social_expectancy. Nothing here checks that a chosen value appears in
     * its option list.
     */
    private ArrayList<String> emotionalStatusOption; //情感条件选项
    private String emotional_status; //情感状态
    private ArrayList<String> socialExpectationsOption; //社交期望选项
    private String social_expectancy; //社交期望

    /**
     * Declared as long, so very large totals are held without int overflow. A missing key still
     * reads as 0.
     */
    private long send_gift_sum_rmb; // 送礼总rmb
    private long send_gift_sum_gold;// 送礼总gold

    private int farmLevel;

    private String giftImg;
    private String giftName;


    //视频内容列表
    private ArrayList<VideoConverUrl> videoShowList;
    /**
     * Kept as received, with no link to city, area or hometown above; each location string comes
     * from its own JSON key.
     */
    private String live_city;
    private String imMaxBackgroundImg;
    private boolean takeDown;
    private int flashChatStatus;
    private boolean wishGiftShow;  // 是否在详情显示 最近赠送礼物信息

    private int likeScore;


    private String campLink;
    private String campLinkType;

    private String matureSurplusTime;
    private long matureSurplusTimeStatus;

    private DressUp avatarFrame; // 头像框资源
    /**
     * Distinct from car_info above. This DressUp comes from the JSON key carInfo and the
     * CarInfoBean from car_info, and getCarInfo and getCar_info return them separately.
     */
    private DressUp carInfo; // 座驾资源
    private DressUp homeDressUp; // 个人主页资源


    /**
     * A boxed Integer, so it stays null when the key is absent instead of defaulting to 0.
     * Unboxing the result of getWealthLevel into an int without a null check throws
     * NullPointerException.
     */
    private Integer wealthLevel;
    private String guardAvatar;

    /**
     * Written by two setters, setEditSex and setisEditSex, which do the same thing.
     */
    private boolean isEditSex; //是否是测试编辑用户性别类型
    private boolean isAiUser; //是否是Ai智能类型
    private boolean isNewUser; //是否是新手
    private int hidingStatus;

    /**
     * Both config values are plain ints read as sent, with no validation of their range here.
     */
    private int meiliLevelConfig;//公会魅力等级配置
    private int tuhaoLevelConfig;//公会我的土豪等级配置

    private String tuhaoHideLeftColor;
    private String tuhaoHiderightColor;

    private String language;

    public String getAlbum() {
        return album;
    }

    public String getArea() {
        return area;
    }

    /**
     * Passes the stored value through ImageUrlHelper.resolveUrl on every call rather than once on
     * write. The raw string therefore stays in the field, and setAvatar followed by this getter
     * may not return the string that was set.
     */
    public String getAvatar() {
        return ImageUrlHelper.resolveUrl(avatar);
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to it show
     * up in this bean. The same holds for every list getter in this class.
     */
    public List<String> getBase_info() {
        return base_info;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBook() {
        return book;
    }

    public List<LabelBean> getBook_i() {
        return book_i;
    }

    public String getCampLink() {
        return campLink;
    }
    public String getCampLinkType() {
        return campLinkType;
    }

    /**
     * Returns the DressUp parsed from carInfo, not the CarInfoBean from car_info. Use getCar_info
     * for that one.
     */
    public DressUp getCarInfo() {
        return carInfo;
    }

    public CarInfoBean getCar_info() {
        return car_info;
    }

    /**
     * Level and description are filled from meiliLevel and meiliDesc when those keys are sent, via
     * the alternates on GradeBean.
     */
    public GradeBean getCharmDetail() {
        return charmDetail;
    }

    public int getChuyi() {
        return chuyi;
    }

    public String getCity() {
        return city;
    }

    /**
     * Same field as getComplete_progress; either name may be used.
     */
    public int getCompleteProgress() {
        return complete_progress;
    }

    public int getCompleteTagsAndHobbiesTask() {
        return completeTagsAndHobbiesTask;
    }

    public int getComplete_progress() {
        return complete_progress;
    }

    public String getCountry() {
        return country;
    }

    public String getDisplayID() {
        return displayID;
    }

    public String getDistance() {
        return distance;
    }

    public int getEducation() {
        return education;
    }

    public int getEmotion() {
        return emotion;
    }

    /**
     * Declared as ArrayList rather than List, so replacing it through the setter requires an
     * ArrayList instance.
     */
    public ArrayList<String> getEmotionalStatusOption() {
        return emotionalStatusOption;
    }

    public String getEmotional_status() {
        return emotional_status;
    }

    public int getFans() {
        return fans;
    }

    public int getFarmLevel() {
        return farmLevel;
    }

    /**
     * May be null; the nums it carries is independent of the size of its list.
     */
    public FeedsBean getFeeds() {
        return feeds;
    }

    public FlagBean getFlag() {
        return flag;
    }

    public int getFlashChatStatus() {
        return flashChatStatus;
    }

    public int getFollows() {
        return follows;
    }

    public float getForIntimacy() {
        return forIntimacy;
    }

    public String getFriendRelation() {
        return friendRelation;
    }

    public int getFriends() {
        return friends;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGoddessLevel() {
        return goddessLevel;
    }

    public int getGoldStar() {
        return goldStar;
    }

    public int getGolds() {
        return golds;
    }

    public int getGouche() {
        return gouche;
    }

    public int getGoufang() {
        return goufang;
    }

    public GroupBean getGroup_info() {
        return group_info;
    }

    public String getGuardAvatar() {
        return guardAvatar;
    }

    public int getHeight() {
        return height;
    }

    public int getHideOnlineStatus() {
        return hideOnlineStatus;
    }

    public int getHide_city() {
        return hide_city;
    }

    public int getHide_meili_follows() {
        return hide_meili_follows;
    }

    public int getHide_tuhao_follows() {
        return hide_tuhao_follows;
    }

    public int getHide_your_gifts() {
        return hide_your_gifts;
    }

    public int getHidingStatus() {
        return hidingStatus;
    }

    public DressUp getHomeDressUp() {
        return homeDressUp;
    }

    public String getHometown() {
        return hometown;
    }

    public String getId() {
        return id;
    }

    public String getImMaxBackgroundImg() {
        return imMaxBackgroundImg;
    }

    public int getIncome() {
        return income;
    }

    public int getInformationMoreTask() {
        return informationMoreTask;
    }

    public int getInformationTask() {
        return informationTask;
    }

    public int getIntimacyUnlockNumber() {
        return intimacyUnlockNumber;
    }

    public int getIntimacyWeixinAuthStatus() {
        return intimacyWeixinAuthStatus;
    }

    public int getIntimacyWeixinOldStatus() {
        return intimacyWeixinOldStatus;
    }

    public String getIntimacyWeixinUrl() {
        return intimacyWeixinUrl;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsAnchorAuthentication() {
        return isAnchorAuthentication;
    }

    public int getIsBlack() {
        return isBlack;
    }

    public int getIsCompleteAlbum() {
        return isCompleteAlbum;
    }

    public int getIs_follows() {
        return is_follows;
    }

    public int getIs_like_voice() {
        return is_like_voice;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getJuzhu() {
        return juzhu;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastActiveAt() {
        return lastActiveAt;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getLikeScore() {
        return likeScore;
    }

    public String getLive_city() {
        return live_city;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLvyou() {
        return lvyou;
    }

    public List<LabelBean> getLvyou_i() {
        return lvyou_i;
    }

    public String getMatureSurplusTime() {
        return matureSurplusTime;
    }

    public long getMatureSurplusTimeStatus() {
        return matureSurplusTimeStatus;
    }

    public int getMedalHideStatus() {
        return medalHideStatus;
    }

    public String getMedalIcon() {
        return medalIcon;
    }

    /**
     * No setter here writes this list, so its contents come only from deserialization. The
     * returned ArrayList is the stored instance, not a copy.
     */
    public ArrayList<String> getMedalIconArr() {
        return medalIconArr;
    }

    public ArrayList<MedalIconMaxBean> getMedalIconMaxArr() {
        return medalIconMaxArr;
    }

    public List<MedalBean> getMedals() {
        return medals;
    }

    public String getMeili() {
        return meili;
    }

    public int getMeiliLevelConfig() {
        return meiliLevelConfig;
    }

    public String getMeili_remain() {
        return meili_remain;
    }

    public int getMeili_zone() {
        return meili_zone;
    }

    public String getMovie() {
        return movie;
    }

    public List<LabelBean> getMovie_i() {
        return movie_i;
    }

    public String getMy_group_avatar() {
        return my_group_avatar;
    }

    public String getMy_group_id() {
        return my_group_id;
    }

    public String getNeed_golds() {
        return need_golds;
    }

    /**
     * Removes every line-feed character and passes null through unchanged, so "Ann\nLee" becomes
     * "AnnLee". A carriage return "\r" is not removed, so "Ann\r\nLee" becomes "Ann\rLee". The
     * stored field and toString keep the original newlines.
     */
    public String getNickname() {
        return nickname == null ? null : nickname.replace("\n","");
    }

    public Adornment getNobleParams() {
        return nobleParams;
    }

    public int getOld() {
        return old;
    }

    public List<LabelBean> getOther_labels() {
        return other_labels;
    }

    public int getPhotoAlbumTask() {
        return photoAlbumTask;
    }

    public String getPoints() {
        return points;
    }

    public int getProfession() {
        return profession;
    }

    public ProfessionBean getProfessionV2() {
        return professionV2;
    }
    /**
     * Joins the two ids as "pID-id", so pID "2" and id "15" give "2-15", and returns null when
     * professionV2 itself is null. The fields are read directly, which the enclosing class may do
     * with a nested class's private members. Because this is string concatenation, a null inner id
     * is printed as the word null, so pID null with id "15" gives "null-15".
     */
    public String getProfessionV2Str() {
        return professionV2 != null ? professionV2.pID + "-" + professionV2.id : null;
    }

    public ProfileVPRoom getProfileVPRoom() {
        return profileVPRoom;
    }

    public int getReal_verify_status() {
        return real_verify_status;
    }

    public String getSelf_labels() {
        return self_labels;
    }

    public List<LabelBean> getSelf_labels_i() {
        return self_labels_i;
    }

    public long getSend_gift_sum_gold() {
        return send_gift_sum_gold;
    }

    public long getSend_gift_sum_rmb() {
        return send_gift_sum_rmb;
    }

    public int getSex() {
        return sex;
    }

    public int getShow_distance() {
        return show_distance;
    }

    public ArrayList<String> getSocialExpectationsOption() {
        return socialExpectationsOption;
    }

    public String getSocial_expectancy() {
        return social_expectancy;
    }

    /**
     * Returns the object that Gson parsed from the JSON key carryInfo.
     */
    public CarryInfo getStamp() {
        return stamp;
    }

    public String getSummonPrice() {
        return summonPrice;
    }

    public String getTimeExaltedTagUrl() {
        return timeExaltedTagUrl;
    }

    public int getTixing() {
        return tixing;
    }

    public int getTongju() {
        return tongju;
    }

    /**
     * Filled from tuHaoLevel and tuHaoDesc, or from their meili alternates when those are the keys
     * present.
     */
    public GradeBean getTuHaoDetail() {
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

    public String getTuhaov() {
        return tuhaov;
    }

    public String getTuhaov_remain() {
        return tuhaov_remain;
    }

    public String getUnique() {
        return unique;
    }

    public String getVerify_voice() {
        return verify_voice;
    }

    public int getVerify_voice_status() {
        return verify_voice_status;
    }

    public int getVerify_voice_time() {
        return verify_voice_time;
    }

    public ArrayList<VideoConverUrl> getVideoShowList() {
        return videoShowList;
    }

    public String getVip_end_at() {
        return vip_end_at;
    }

    public String getVoice() {
        return voice;
    }

    public int getVoice_time() {
        return voice_time;
    }

    /**
     * May return null; see the field comment for the unboxing risk.
     */
    public Integer getWealthLevel() {
        return wealthLevel;
    }

    /**
     * Alias of getWechat_status; both read wechat_status.
     */
    public int getWechatStatus() {
        return wechat_status;
    }

    public int getWechat_status() {
        return wechat_status;
    }

    public int getWeight() {
        return weight;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public int getXiyan() {
        return xiyan;
    }

    public int getYinjiu() {
        return yinjiu;
    }

    public String getYinshi() {
        return yinshi;
    }

    public List<LabelBean> getYinshi_i() {
        return yinshi_i;
    }

    public String getYinyue() {
        return yinyue;
    }

    public List<LabelBean> getYinyue_i() {
        return yinyue_i;
    }

    public int getYuehui() {
        return yuehui;
    }

    public String getYundong() {
        return yundong;
    }

    public List<LabelBean> getYundong_i() {
        return yundong_i;
    }

    public boolean isAiUser() {
        return isAiUser;
    }

    public boolean isCanBanned() {
        return canBanned;
    }

    public boolean isEditSex() {
        return isEditSex;
    }

    public boolean isFreeVideo() {
        return isFreeVideo;
    }

    public boolean isNeedSummon() {
        return isNeedSummon;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isSummoned() {
        return isSummoned;
    }

    public boolean isTakeDown() {
        return takeDown;
    }

    public boolean isWishGiftShow() {
        return wishGiftShow;
    }

    /**
     * The setter name drops the "is" prefix while the field keeps it. Gson binds the field, not
     * this method, so the name difference does not affect parsing.
     */
    public void setAiUser(boolean aiUser) {
        isAiUser = aiUser;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Stores the value unresolved; resolution happens only when getAvatar is read.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrame(DressUp avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setBase_info(List<String> base_info) {
        this.base_info = base_info;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public void setBook_i(List<LabelBean> book_i) {
        this.book_i = book_i;
    }

    public void setCampLink(String campLink) {
        this.campLink = campLink;
    }

    public void setCampLinkType(String campLinkType) {
        this.campLinkType = campLinkType;
    }

    public void setCanBanned(boolean canBanned) {
        this.canBanned = canBanned;
    }

    public void setCarInfo(DressUp carInfo) {
        this.carInfo = carInfo;
    }

    public void setCar_info(CarInfoBean car_info) {
        this.car_info = car_info;
    }

    public void setCharmDetail(GradeBean charmDetail) {
        this.charmDetail = charmDetail;
    }

    public void setChuyi(int chuyi) {
        this.chuyi = chuyi;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Writes the same field as setComplete_progress.
     */
    public void setCompleteProgress(int complete_progress) {
        this.complete_progress = complete_progress;
    }

    public void setCompleteTagsAndHobbiesTask(int completeTagsAndHobbiesTask) {
        this.completeTagsAndHobbiesTask = completeTagsAndHobbiesTask;
    }

    public void setComplete_progress(int complete_progress) {
        this.complete_progress = complete_progress;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDisplayID(String displayID) {
        this.displayID = displayID;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Same effect as setisEditSex further down; both assign isEditSex.
     */
    public void setEditSex(boolean editSex) {
        isEditSex = editSex;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public void setEmotionalStatusOption(ArrayList<String> emotionalStatusOption) {
        this.emotionalStatusOption = emotionalStatusOption;
    }

    public void setEmotional_status(String emotional_status) {
        this.emotional_status = emotional_status;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFarmLevel(int farmLevel) {
        this.farmLevel = farmLevel;
    }

    public void setFeeds(FeedsBean feeds) {
        this.feeds = feeds;
    }

    public void setFlag(FlagBean flag) {
        this.flag = flag;
    }

    public void setFlashChatStatus(int flashChatStatus) {
        this.flashChatStatus = flashChatStatus;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public void setForIntimacy(float forIntimacy) {
        this.forIntimacy = forIntimacy;
    }

    public void setFreeVideo(boolean freeVideo) {
        isFreeVideo = freeVideo;
    }

    public void setFriendRelation(String friendRelation) {
        this.friendRelation = friendRelation;
    }

    public void setFriends(int friends) {
        this.friends = friends;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGoddessLevel(int goddessLevel) {
        this.goddessLevel = goddessLevel;
    }

    public void setGoldStar(int goldStar) {
        this.goldStar = goldStar;
    }

    public void setGolds(int golds) {
        this.golds = golds;
    }

    public void setGouche(int gouche) {
        this.gouche = gouche;
    }

    public void setGoufang(int goufang) {
        this.goufang = goufang;
    }

    public void setGroup_info(GroupBean group_info) {
        this.group_info = group_info;
    }

    public void setGuardAvatar(String guardAvatar) {
        this.guardAvatar = guardAvatar;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHideOnlineStatus(int hideOnlineStatus) {
        this.hideOnlineStatus = hideOnlineStatus;
    }

    public void setHide_city(int hide_city) {
        this.hide_city = hide_city;
    }

    public void setHide_meili_follows(int hide_meili_follows) {
        this.hide_meili_follows = hide_meili_follows;
    }

    public void setHide_tuhao_follows(int hide_tuhao_follows) {
        this.hide_tuhao_follows = hide_tuhao_follows;
    }

    public void setHide_your_gifts(int hide_your_gifts) {
        this.hide_your_gifts = hide_your_gifts;
    }

    public void setHidingStatus(int hidingStatus) {
        this.hidingStatus = hidingStatus;
    }

    public void setHomeDressUp(DressUp homeDressUp) {
        this.homeDressUp = homeDressUp;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImMaxBackgroundImg(String imMaxBackgroundImg) {
        this.imMaxBackgroundImg = imMaxBackgroundImg;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public void setInformationMoreTask(int informationMoreTask) {
        this.informationMoreTask = informationMoreTask;
    }

    public void setInformationTask(int informationTask) {
        this.informationTask = informationTask;
    }

    public void setIntimacyUnlockNumber(int intimacyUnlockNumber) {
        this.intimacyUnlockNumber = intimacyUnlockNumber;
    }

    public void setIntimacyWeixinAuthStatus(int intimacyWeixinAuthStatus) {
        this.intimacyWeixinAuthStatus = intimacyWeixinAuthStatus;
    }

    public void setIntimacyWeixinOldStatus(int intimacyWeixinOldStatus) {
        this.intimacyWeixinOldStatus = intimacyWeixinOldStatus;
    }

    public void setIntimacyWeixinUrl(String intimacyWeixinUrl) {
        this.intimacyWeixinUrl = intimacyWeixinUrl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsAnchorAuthentication(int isAnchorAuthentication) {
        this.isAnchorAuthentication = isAnchorAuthentication;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    public void setIsCompleteAlbum(int isCompleteAlbum) {
        this.isCompleteAlbum = isCompleteAlbum;
    }

    public void setIs_follows(int is_follows) {
        this.is_follows = is_follows;
    }

    public void setIs_like_voice(int is_like_voice) {
        this.is_like_voice = is_like_voice;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setJuzhu(int juzhu) {
        this.juzhu = juzhu;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastActiveAt(String lastActiveAt) {
        this.lastActiveAt = lastActiveAt;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLikeScore(int likeScore) {
        this.likeScore = likeScore;
    }

    public void setLive_city(String live_city) {
        this.live_city = live_city;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLvyou(String lvyou) {
        this.lvyou = lvyou;
    }

    public void setLvyou_i(List<LabelBean> lvyou_i) {
        this.lvyou_i = lvyou_i;
    }

    public void setMatureSurplusTime(String matureSurplusTime) {
        this.matureSurplusTime = matureSurplusTime;
    }

    public void setMatureSurplusTimeStatus(long matureSurplusTimeStatus) {
        this.matureSurplusTimeStatus = matureSurplusTimeStatus;
    }

    public void setMedalHideStatus(int medalHideStatus) {
        this.medalHideStatus = medalHideStatus;
    }

    public void setMedalIcon(String medalIcon) {
        this.medalIcon = medalIcon;
    }

    /**
     * Requires an ArrayList, matching the declared field type, rather than any List.
     */
    public void setMedalIconMaxArr(ArrayList<MedalIconMaxBean> medalIconMaxArr) {
        this.medalIconMaxArr = medalIconMaxArr;
    }

    public void setMedals(List<MedalBean> medals) {
        this.medals = medals;
    }

    public void setMeili(String meili) {
        this.meili = meili;
    }

    public void setMeiliLevelConfig(int meiliLevelConfig) {
        this.meiliLevelConfig = meiliLevelConfig;
    }

    public void setMeili_remain(String meili_remain) {
        this.meili_remain = meili_remain;
    }

    public void setMeili_zone(int meili_zone) {
        this.meili_zone = meili_zone;
    }

    public void setMovie(String movie) {
        this.movie = movie;
    }

    public void setMovie_i(List<LabelBean> movie_i) {
        this.movie_i = movie_i;
    }

    public void setMy_group_avatar(String my_group_avatar) {
        this.my_group_avatar = my_group_avatar;
    }

    public void setMy_group_id(String my_group_id) {
        this.my_group_id = my_group_id;
    }

    public void setNeedSummon(boolean needSummon) {
        isNeedSummon = needSummon;
    }

    public void setNeed_golds(String need_golds) {
        this.need_golds = need_golds;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    /**
     * Stores the text as given, newlines included. They are stripped only when getNickname is
     * read.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNobleParams(Adornment nobleParams) {
        this.nobleParams = nobleParams;
    }

    public void setOld(int old) {
        this.old = old;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOther_labels(List<LabelBean> other_labels) {
        this.other_labels = other_labels;
    }

    public void setPhotoAlbumTask(int photoAlbumTask) {
        this.photoAlbumTask = photoAlbumTask;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    /**
     * Replacing this object changes what getProfessionV2Str returns; setting null makes it return
     * null. The int profession field is left untouched.
     */
    public void setProfessionV2(ProfessionBean professionV2) {
        this.professionV2 = professionV2;
    }

    public void setProfileVPRoom(ProfileVPRoom profileVPRoom) {
        this.profileVPRoom = profileVPRoom;
    }

    public void setReal_verify_status(int real_verify_status) {
        this.real_verify_status = real_verify_status;
    }

    public void setSelf_labels(String self_labels) {
        this.self_labels = self_labels;
    }

    public void setSelf_labels_i(List<LabelBean> self_labels_i) {
        this.self_labels_i = self_labels_i;
    }

    public void setSend_gift_sum_gold(long send_gift_sum_gold) {
        this.send_gift_sum_gold = send_gift_sum_gold;
    }

    public void setSend_gift_sum_rmb(long send_gift_sum_rmb) {
        this.send_gift_sum_rmb = send_gift_sum_rmb;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShow_distance(int show_distance) {
        this.show_distance = show_distance;
    }

    public void setSocialExpectationsOption(ArrayList<String> socialExpectationsOption) {
        this.socialExpectationsOption = socialExpectationsOption;
    }

    public void setSocial_expectancy(String social_expectancy) {
        this.social_expectancy = social_expectancy;
    }

    /**
     * Sets the object that is serialized under the JSON key carryInfo.
     */
    public void setStamp(CarryInfo stamp) {
        this.stamp = stamp;
    }

    public void setSummonPrice(String summonPrice) {
        this.summonPrice = summonPrice;
    }

    public void setSummoned(boolean summoned) {
        isSummoned = summoned;
    }

    public void setTakeDown(boolean takeDown) {
        this.takeDown = takeDown;
    }

    public void setTimeExaltedTagUrl(String timeExaltedTagUrl) {
        this.timeExaltedTagUrl = timeExaltedTagUrl;
    }

    public void setTixing(int tixing) {
        this.tixing = tixing;
    }

    public void setTongju(int tongju) {
        this.tongju = tongju;
    }

    public void setTuHaoDetail(GradeBean tuHaoDetail) {
        this.tuHaoDetail = tuHaoDetail;
    }

    public void setTuhaoHideLeftColor(String tuhaoHideLeftColor) {
        this.tuhaoHideLeftColor = tuhaoHideLeftColor;
    }

    public void setTuhaoHiderightColor(String tuhaoHiderightColor) {
        this.tuhaoHiderightColor = tuhaoHiderightColor;
    }

    public void setTuhaoLevelConfig(int tuhaoLevelConfig) {
        this.tuhaoLevelConfig = tuhaoLevelConfig;
    }

    public void setTuhaov(String tuhaov) {
        this.tuhaov = tuhaov;
    }

    public void setTuhaov_remain(String tuhaov_remain) {
        this.tuhaov_remain = tuhaov_remain;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }

    public void setVerify_voice(String verify_voice) {
        this.verify_voice = verify_voice;
    }

    public void setVerify_voice_status(int verify_voice_status) {
        this.verify_voice_status = verify_voice_status;
    }

    public void setVerify_voice_time(int verify_voice_time) {
        this.verify_voice_time = verify_voice_time;
    }

    /**
     * Takes an ArrayList, the declared type, so a plain List must be copied into one first.
     */
    public void setVideoShowList(ArrayList<VideoConverUrl> videoShowList) {
        this.videoShowList = videoShowList;
    }

    public void setVip_end_at(String vip_end_at) {
        this.vip_end_at = vip_end_at;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVoice_time(int voice_time) {
        this.voice_time = voice_time;
    }

    /**
     * Accepts null, which getWealthLevel then returns as is.
     */
    public void setWealthLevel(Integer wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    /**
     * The only writer of wechat_status, which both getWechatStatus and getWechat_status read.
     */
    public void setWechat_status(int wechat_status) {
        this.wechat_status = wechat_status;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWishGiftShow(boolean wishGiftShow) {
        this.wishGiftShow = wishGiftShow;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }

    public void setXiyan(int xiyan) {
        this.xiyan = xiyan;
    }

    public void setYinjiu(int yinjiu) {
        this.yinjiu = yinjiu;
    }

    public void setYinshi(String yinshi) {
        this.yinshi = yinshi;
    }

    public void setYinshi_i(List<LabelBean> yinshi_i) {
        this.yinshi_i = yinshi_i;
    }

    public void setYinyue(String yinyue) {
        this.yinyue = yinyue;
    }

    public void setYinyue_i(List<LabelBean> yinyue_i) {
        this.yinyue_i = yinyue_i;
    }

    public void setYuehui(int yuehui) {
        this.yuehui = yuehui;
    }

    public void setYundong(String yundong) {
        this.yundong = yundong;
    }

    public void setYundong_i(List<LabelBean> yundong_i) {
        this.yundong_i = yundong_i;
    }

    /**
     * Duplicate of setEditSex; both write the same boolean.
     */
    public void setisEditSex(boolean editSex) {
        isEditSex = editSex;
    }

    /**
     * Builds a debugging string from the raw fields, so avatar appears unresolved and nickname
     * keeps its newlines, unlike their getters. It covers the fields from id through
     * send_gift_sum_gold, plus hidingStatus. Later fields such as the medal icon lists, summon
     * settings, videoShowList, dress-up resources, wealthLevel and language are not included.
     * Nested objects print through their own toString, and the nested classes declared in this
     * file define none.
     */
    @Override
    public String toString() {
        return "UserDetailsInfoBean{" +
                "id='" + id + '\'' +
                ", displayID='" + displayID + '\'' +
                ", golds=" + golds +
                ", points='" + points + '\'' +
                ", nickname='" + nickname + '\'' +
                ", timeExaltedTagUrl='" + timeExaltedTagUrl + '\'' +
                ", avatar='" + avatar + '\'' +
                ", friends=" + friends +
                ", fans=" + fans +
                ", follows=" + follows +
                ", tuhaov='" + tuhaov + '\'' +
                ", meili='" + meili + '\'' +
                ", show_distance=" + show_distance +
                ", real_verify_status=" + real_verify_status +
                ", is_vip=" + is_vip +
                ", vip_end_at='" + vip_end_at + '\'' +
                ", intro='" + intro + '\'' +
                ", profession=" + profession +
                ", professionV2=" + professionV2 +
                ", is_follows=" + is_follows +
                ", forIntimacy=" + forIntimacy +
                ", isBlack=" + isBlack +
                ", birthday='" + birthday + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", hometown='" + hometown + '\'' +
                ", tixing=" + tixing +
                ", income=" + income +
                ", education=" + education +
                ", meili_zone=" + meili_zone +
                ", emotion=" + emotion +
                ", juzhu=" + juzhu +
                ", tongju=" + tongju +
                ", yuehui=" + yuehui +
                ", goufang=" + goufang +
                ", gouche=" + gouche +
                ", xiyan=" + xiyan +
                ", yinjiu=" + yinjiu +
                ", chuyi=" + chuyi +
                ", yundong='" + yundong + '\'' +
                ", yinyue='" + yinyue + '\'' +
                ", yinshi='" + yinshi + '\'' +
                ", movie='" + movie + '\'' +
                ", book='" + book + '\'' +
                ", lvyou='" + lvyou + '\'' +
                ", xingzuo='" + xingzuo + '\'' +
                ", country='" + country + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", voice='" + voice + '\'' +
                ", my_group_id='" + my_group_id + '\'' +
                ", my_group_avatar='" + my_group_avatar + '\'' +
                ", informationTask=" + informationTask +
                ", informationMoreTask=" + informationMoreTask +
                ", completeTagsAndHobbiesTask=" + completeTagsAndHobbiesTask +
                ", stamp=" + stamp +
                ", online=" + online +
                ", hideOnlineStatus=" + hideOnlineStatus +
                ", voice_time=" + voice_time +
                ", verify_voice='" + verify_voice + '\'' +
                ", verify_voice_time=" + verify_voice_time +
                ", is_like_voice=" + is_like_voice +
                ", verify_voice_status=" + verify_voice_status +
                ", self_labels='" + self_labels + '\'' +
                ", group_info=" + group_info +
                ", car_info=" + car_info +
                ", base_info=" + base_info +
                ", other_labels=" + other_labels +
                ", yinyue_i=" + yinyue_i +
                ", yundong_i=" + yundong_i +
                ", yinshi_i=" + yinshi_i +
                ", movie_i=" + movie_i +
                ", book_i=" + book_i +
                ", lvyou_i=" + lvyou_i +
                ", self_labels_i=" + self_labels_i +
                ", feeds=" + feeds +
                ", photoAlbumTask=" + photoAlbumTask +
                ", need_golds='" + need_golds + '\'' +
                ", friendRelation='" + friendRelation + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", unique='" + unique + '\'' +
                ", lastActiveAt='" + lastActiveAt + '\'' +
                ", sex=" + sex +
                ", old=" + old +
                ", album='" + album + '\'' +
                ", distance='" + distance + '\'' +
                ", canBanned=" + canBanned +
                ", flag=" + flag +
                ", tuhaov_remain='" + tuhaov_remain + '\'' +
                ", meili_remain='" + meili_remain + '\'' +
                ", tuHaoDetail=" + tuHaoDetail +
                ", charmDetail=" + charmDetail +
                ", hide_tuhao_follows=" + hide_tuhao_follows +
                ", hide_your_gifts=" + hide_your_gifts +
                ", hide_city=" + hide_city +
                ", hide_meili_follows=" + hide_meili_follows +
                ", medals=" + medals +
                ", isCompleteAlbum=" + isCompleteAlbum +
                ", nobleParams=" + nobleParams +
                ", goddessLevel=" + goddessLevel +
                ", profileVPRoom=" + profileVPRoom +
                ", isAnchorAuthentication=" + isAnchorAuthentication +
                ", complete_progress=" + complete_progress +
                ", wechat_status=" + wechat_status +
                ", goldStar=" + goldStar +
                ", intimacyWeixinAuthStatus=" + intimacyWeixinAuthStatus +
                ", intimacyWeixinOldStatus=" + intimacyWeixinOldStatus +
                ", intimacyWeixinUrl='" + intimacyWeixinUrl + '\'' +
                ", intimacyUnlockNumber=" + intimacyUnlockNumber +
                ", send_gift_sum_rmb=" + send_gift_sum_rmb +
                ", send_gift_sum_gold=" + send_gift_sum_gold +
                ", hidingStatus" + hidingStatus +
                '}';
    }
    /**
     * Mapped from the JSON object under carryInfo through the outer stamp field. Its fields are
     * set either by Gson reflection or by the setters below, and each image string is stored
     * independently.
     */
    public static class CarryInfo {//佩戴
        private String logoLevel;
        private String sealImg;
        private String sealImg2;
        private String sealName;

        //设置背景
        private boolean isChangeBg;

        public String getLogoLevel() {
            return logoLevel;
        }


        public String getSealImg() {
            return sealImg;
        }

        public String getSealImg2() {
            return sealImg2;
        }

        public String getSealName() {
            return sealName;
        }


        /**
         * Reads the field isChangeBg, which under Gson's default naming is also its JSON key. The
         * matching setter is named setChangeBg.
         */
        public boolean isChangeBg() {
            return isChangeBg;
        }

        public void setChangeBg(boolean changeBg) {
            isChangeBg = changeBg;
        }

        public void setLogoLevel(String logoLevel) {
            this.logoLevel = logoLevel;
        }

        public void setSealImg(String sealImg) {
            this.sealImg = sealImg;
        }

        public void setSealImg2(String sealImg2) {
            this.sealImg2 = sealImg2;
        }

        public void setSealName(String sealName) {
            this.sealName = sealName;
        }

    }


    /**
     * Has getters only, so callers cannot modify its values; they arrive through Gson's
     * field-level deserialization. Unlike the outer getAvatar, getAvatar here returns its value
     * without ImageUrlHelper resolution.
     */
    public static class ProfileVPRoom {
        private String ownerId;
        private String roomId;
        private String avatar;
        private String title;//直播间标题
        private String topic;
        public String getOwnerId() {
            return ownerId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic() {
            return topic;
        }

    }

    public static class GradeBean {
        /**
         * On reading, either tuHaoLevel or meiliLevel fills level. On writing, Gson uses the
         * primary name, so a charm grade turned back into JSON comes out keyed tuHaoLevel.
         */
        @SerializedName(alternate = {"meiliLevel"}, value = "tuHaoLevel")
        private int level;
        private String title;
        /**
         * Works like the level annotation above: reading accepts tuHaoDesc or meiliDesc, and
         * writing always emits tuHaoDesc.
         */
        @SerializedName(alternate = {"meiliDesc"}, value = "tuHaoDesc")
        private String desc;
        private String img;
        private String color;
        /**
         * The JSON key is leftColor, the field name, even though the accessors are spelled
         * getLeftcolor and setLeftcolor. Gson binds fields, not accessors, so the spelling
         * difference does not affect parsing.
         */
        private String leftColor;
        private String bgImg;

        public String getBgImg() {
            return bgImg;
        }

        public String getColor() {
            return color;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getLeftcolor() {
            return leftColor;
        }

        /**
         * Returns 0 when neither tuHaoLevel nor meiliLevel was present, since level is a primitive
         * int.
         */
        public int getLevel() {
            return level;
        }

        public String getTitle() {
            return title;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLeftcolor(String leftColor) {
            this.leftColor = leftColor;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * nums and list are parsed independently, and nothing here ties nums to list.size(). A
     * response may carry nums 10 with only three strings in list.
     */
    public static class FeedsBean {
        private int nums;
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public int getNums() {
            return nums;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

    }

    /**
     * Holds a single url alongside a list of strings, both taken as received with no link checked
     * between them.
     */
    public static class FlagBean {
        private String url;
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public String getUrl() {
            return url;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * The JSON key for pID is exactly "pID", matching the field name; the accessors are spelled
     * getpID and setpID. getProfessionV2Str in the outer class reads both fields directly.
     */
    public static class ProfessionBean {
        private String id;
        private String pID;

        public String getId() {
            return id;
        }

        public String getpID() {
            return pID;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setpID(String pID) {
            this.pID = pID;
        }

    }

    /**
     * Parsed from the JSON key car_info. It is unrelated to the DressUp stored under carInfo, even
     * though both describe a car.
     */
    public static class CarInfoBean {
        private String cars_id;
        private String img;
        private String name;

        public String getCars_id() {
            return cars_id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public void setCars_id(String cars_id) {
            this.cars_id = cars_id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
