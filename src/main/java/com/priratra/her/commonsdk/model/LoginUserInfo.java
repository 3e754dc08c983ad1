/*
 * Holds one signed-in user's profile, session and account state as a single mutable object with no
 * behaviour of its own beyond storage. Identity and session values such as id, token, imSign and
 * location are public fields, so callers can write them directly as well as through setters. Every
 * other value is private behind getters and setters. Several values have two accessor names that
 * read or write the same backing field. Only beMessageVip and beVideoVip derive anything, by
 * turning an int flag into a boolean, and toString builds a partial text form. A nested holder
 * carries the noble decoration values.
 */
package com.priratra.her.commonsdk.model;

/**
 * Nothing is set in a constructor, so every field starts at its Java default: null for String,
 * Boolean and object fields, 0 for numbers and false for boolean. A fresh instance therefore reads
 * as sex 0, gold 0 and is_vip 0 until filled. No setter checks its argument, so any value,
 * including null or a negative number, is stored exactly as given.
 */
public class LoginUserInfo {
    /**
     * Public fields like this one can be assigned directly, which skips the setter; since the
     * setters only store the value, both paths give the same result.
     */
    public String id;
    public String nickname;
    public String avatar;
    public int old;
    public int sex;
    public String token;
    // IM
    public String imSign;
    public String city;
    /**
     * Kept as a long, so balances beyond the int range are not cut off. setGold replaces the whole
     * value rather than adding to it, so callers adjusting the balance must compute the new total
     * first.
     */
    public long gold;                           //金币数量
    /**
     * An unset location reads as 0.0 for both longitude and latitude, which cannot be told apart
     * from a real coordinate at that point.
     */
    public double longitude;                    //经度
    public double latitude;                     //纬度
    public String unique;                       //个人唯一标识
    public String groupId;                      //群组唯一标识
    private String groupName;
    private String groupRole;                   // group role
    private int realNameStatus;                 //真人认证标签开关
    public String visitorGroupId;
    public boolean autoLogin;//自动登录
    /**
     * Raw int flag. isVip() and getIs_vip() both read it, and setIsVip and setIs_vip both write
     * it, so the two naming styles always agree.
     */
    public int is_vip;//是否VIP
    /**
     * Text value kept apart from the int tuhaov_level field; writing one never changes the other,
     * so a caller that wants both in step must set both.
     */
    public String tuhao;//土豪等级
    /**
     * Text value kept apart from the int meili_level field; each has its own accessors and neither
     * is derived from the other.
     */
    public String meili;//魅力等级
    /**
     * This class never updates it on its own; whatever code refreshes the user data has to call
     * setRefreshTime with the new time itself.
     */
    public long refreshTime;//上次刷新user信息时间
    private String voice;//语音
    /**
     * Reachable under two name pairs: getVoiceTime or getVoice_time to read, setVoiceTime or
     * setVoice_time to write, all on this one field.
     */
    private int voice_time;//语音时长
    /**
     * Same two-name scheme as voice_time: the camel-case and underscore accessors both read and
     * write this one field.
     */
    private int verify_voice_status;//是否验证音频
    private String matchVoice;//匹配语音
    private int matchVoiceTime;//匹配语音时长
    private int matchVoiceStatus;//匹配语音状态
    public int joinTemporary;
    public int isSuspiciousAccounts;
    public boolean avatarsIsUnqualified;//头像是否不合格
    public int verifyMobileStatus;//是否验证手机

    public int realVerifyStatus;//是否真人认证
    public String freeGolds;//免费金币

    /**
     * Has two getter and two setter spellings, camel case and underscore, that all read or write
     * this field.
     */
    private int tuhaov_level;
    private int meili_level;
    /**
     * Stored as a long and never converted or compared here; the unit is whatever the caller
     * supplies.
     */
    private long createdAt;
    private String sealImg;//认证标签图标
    private String sealName;//认证标签名称
    private String sealBgImg;//认证标签背景
    /**
     * Read through either isShoot() or getShoot(); setShoot is the only writer.
     */
    private boolean isShoot;
    private String sealTextColor;//认证标签文字颜色
    private String medalRoomIcon;//直播间勋章图
    /**
     * Also reachable as getNobleAdornment and setNobleAdornment; both pairs share this single
     * reference, so setting through one is seen by the other.
     */
    private NobleAdornment nobleParams;
    private int isAnchorAuthentication;   //是否认证主播
    private boolean isPayUser;//是否付费用户
    private boolean isNewUser;//是否新用户
    /**
     * Held by reference and returned as is by the getter; its setter returns this object so it can
     * be chained with the other fluent setters.
     */
    private RichLevelBean tuHaoDetail;//土豪详情
    private String newPersonUrl;
    private int chatUpCardNum;//搭讪卡数量
    private int goddessLevel;//女神等级
    private long vpReceiveRanking;//收礼排名
    private long vpGiveRanking;//送礼排名
    private String goidNote2;
    private int completeProgress;
    /**
     * A boolean kept apart from the int flags isMessageVip and isVideoVip; none of them is
     * computed from another.
     */
    private boolean chatVip;
    private String carInfoName;
    private boolean currentIsSign;   //当前时间是否签到
    private String carInfoImg;
    private String carInfoSvgaUrl;
    private String carInfoSvgaKey;
    private String carInfoFontColor;

    private String dressUpName;
    private String dressUpImg;
    private String dressUpSvgaUrl;
    private String dressUpSvgaKey;
    private String dressUpFontColor;
    /**
     * Only a raw int getter exists for this flag, unlike isMessageVip and isVideoVip, which also
     * have boolean helpers that test for exactly 1.
     */
    private int isGoldVip;
    /**
     * Prices are kept as text; nothing here parses or compares them, so any numeric handling is up
     * to the caller.
     */
    private String o_price;
    private String n_price;
    private String goldTips;
    private String goldTipsNew;
    private String goldNote3;
    private String goldNote3New;
    private String priceDays;
    private String priceDaysNew;
    private String goldVipNote;
    /**
     * End time held as a plain string and never parsed here, so its format is whatever the caller
     * stored.
     */
    private String goldVipEndAt;
    private String messageNote3;
    private String messageNote3New;
    private boolean isRegisterOnlineTime;
    private boolean indexFirshRecharge;
    private String timeExaltedTagUrl;
    private boolean bannerFlag;
    private String videoVipEndAt;
    private String videoCardEndTime;
    /**
     * Read as a boolean through beMessageVip, which is true only when this is exactly 1.
     */
    private int isMessageVip;
    /**
     * Read as a boolean through beVideoVip, which is true only when this is exactly 1.
     */
    private int isVideoVip;
    private String videoTips;
    private String videoTipsNew;
    private String videoNote3;
    private String videoNote3New;
    private String videoNote;
    private int videoCard;
    private int signVipType;
    private boolean followOfficialStatus;
    private String messageBubble;
    private String messageBubbleFontColor;
    private String messageBubbleLowUrl;
    private boolean isPayNewUserBackage;
    private String messageCard;
    private String addFeedTaskDesc;
    private String dayGoldNote;
    private String dayVideoNote;
    private int userCashCouponCount;
    private boolean firshRecharge;
    private boolean lookPlayLetStatus;
    private int stopSystemChatUp;
    private String videoNote2;
    private boolean isLookAdStatus;
    private boolean yaq;
    /**
     * Four accessors reach this one field: getIsAutoPayGoldCard and isAutoPayGoldCard to read,
     * setIsAutoPayGoldCard and setAutoPayGoldCard to write.
     */
    private boolean isAutoPayGoldCard;
    private int voiceGameCard;
    private boolean editSexFlag;
    private boolean isSetting;
    private String videobannerImg;
    private String messageTips;
    private String messageTipsNew;
    /**
     * Boxed Boolean, so it starts as null rather than false and keeps a three-way state of unset,
     * true or false.
     */
    private Boolean voiceRoomTagShow;
    /**
     * Boxed like voiceRoomTagShow, so null means never set; assigning it straight to a boolean
     * throws NullPointerException in that case.
     */
    private Boolean feedTagShow;
    private boolean isShowVipTag;
    /**
     * Gift totals are longs, so large cumulative sums stay exact; the setters replace the total
     * rather than add to it.
     */
    private long send_gift_sum_rmb;
    private long send_gift_sum_gold;
    /**
     * Kept as text, separate from the int field old; setting one never updates the other.
     */
    private String birthday;
    private int intimacyWeixinAuthStatus;
    private String provinceName;

    public int getStopSystemChatUp() {
        return stopSystemChatUp;
    }

    public void setStopSystemChatUp(int stopSystemChatUp) {
        this.stopSystemChatUp = stopSystemChatUp;
    }

    /**
     * Same field as isAutoPayGoldCard(); both getters return the same value.
     */
    public boolean getIsAutoPayGoldCard() {
        return this.isAutoPayGoldCard;
    }

    public void setIsAutoPayGoldCard(boolean isAutoPayGoldCard) {
        this.isAutoPayGoldCard = isAutoPayGoldCard;
    }

    public boolean isAutoPayGoldCard() {
        return isAutoPayGoldCard;
    }

    /**
     * Writes the same field as setIsAutoPayGoldCard, so either setter can be used.
     */
    public void setAutoPayGoldCard(boolean isAutoPayGoldCard) {
        this.isAutoPayGoldCard = isAutoPayGoldCard;
    }

    public String getTimeExaltedTagUrl() {
        return timeExaltedTagUrl;
    }

    public void setTimeExaltedTagUrl(String timeExaltedTagUrl) {
        this.timeExaltedTagUrl = timeExaltedTagUrl;
    }

    public boolean isRegisterOnlineTime() {
        return isRegisterOnlineTime;
    }

    /**
     * The parameter drops the "is" prefix, but the value lands in the isRegisterOnlineTime field
     * that isRegisterOnlineTime() returns.
     */
    public void setRegisterOnlineTime(boolean registerOnlineTime) {
        isRegisterOnlineTime = registerOnlineTime;
    }

    /**
     * setTuhaovLevel and setTuhaov_level both write tuhaov_level, so the last call of either wins.
     */
    public void setTuhaovLevel(int level) {
        tuhaov_level = level;
    }

    public void setTuhaov_level(int level) {
        tuhaov_level = level;
    }

    public int getTuhaovLevel() {
        return tuhaov_level;
    }

    public int getTuhaov_level() {
        return tuhaov_level;
    }

    /**
     * setMeiliLevel and setMeili_level both write meili_level; getMeiliLevel and getMeili_level
     * return it.
     */
    public void setMeiliLevel(int level) {
        meili_level = level;
    }

    public void setMeili_level(int level) {
        meili_level = level;
    }

    public int getMeiliLevel() {
        return meili_level;
    }

    public int getMeili_level() {
        return meili_level;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getSealImg() {
        return sealImg;
    }

    public void setSealImg(String sealImg) {
        this.sealImg = sealImg;
    }

    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public String getSealBgImg() {
        return sealBgImg;
    }

    public void setSealBgImg(String sealBgImg) {
        this.sealBgImg = sealBgImg;
    }

    public boolean isShoot() {
        return isShoot;
    }

    /**
     * Alias of isShoot(): both return the isShoot field.
     */
    public boolean getShoot() {
        return isShoot;
    }

    public void setShoot(boolean shoot) {
        isShoot = shoot;
    }

    public String getSealTextColor() {
        return sealTextColor;
    }

    public void setSealTextColor(String sealTextColor) {
        this.sealTextColor = sealTextColor;
    }

    public String getMedalRoomIcon() {
        return medalRoomIcon;
    }

    public void setMedalRoomIcon(String medalRoomIcon) {
        this.medalRoomIcon = medalRoomIcon;
    }

    /**
     * Writes the same field that setNobleAdornment writes, so either call replaces the other's
     * value.
     */
    public void setNobleParams(NobleAdornment noble) {
        this.nobleParams = noble;
    }

    public NobleAdornment getNobleParams() {
        return nobleParams;
    }

    /**
     * Returns this so the call can be chained, for example
     * info.setIsAnchorAuthentication(1).setGoddessLevel(3); setters that return void cannot be
     * used this way.
     */
    public LoginUserInfo setIsAnchorAuthentication(int isAnchorAuthentication) {
        this.isAnchorAuthentication = isAnchorAuthentication;
        return this;
    }

    public boolean isPayUser() {
        return isPayUser;
    }

    public void setPayUser(boolean isPayUser) {
        this.isPayUser = isPayUser;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    /**
     * Returns the nobleParams field, the same object that getNobleParams returns.
     */
    public NobleAdornment getNobleAdornment() {
        return nobleParams;
    }

    public void setNobleAdornment(NobleAdornment noble) {
        this.nobleParams = noble;
    }

    public int getIsAnchorAuthentication() {
        return isAnchorAuthentication;
    }

    public RichLevelBean getTuHaoDetail() {
        return tuHaoDetail;
    }

    public LoginUserInfo setTuHaoDetail(RichLevelBean tuHaoDetail) {
        this.tuHaoDetail = tuHaoDetail;
        return this;
    }

    /**
     * Stores the phone string in the private mobile field and returns this for chaining. The field
     * is declared further down, which Java allows.
     */
    public LoginUserInfo setMobile(String phone) {
        mobile = phone;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public long getVpReceiveRanking() {
        return vpReceiveRanking;
    }

    /**
     * Fluent setter like setVpGiveRanking and setGoddessLevel: stores the value and returns this.
     */
    public LoginUserInfo setVpReceiveRanking(long vpReceiveRanking) {
        this.vpReceiveRanking = vpReceiveRanking;
        return this;
    }

    public long getVpGiveRanking() {
        return vpGiveRanking;
    }

    public LoginUserInfo setVpGiveRanking(long vpGiveRanking) {
        this.vpGiveRanking = vpGiveRanking;
        return this;
    }

    public int getGoddessLevel() {
        return goddessLevel;
    }

    public LoginUserInfo setGoddessLevel(int goddessLevel) {
        this.goddessLevel = goddessLevel;
        return this;
    }

    public int getCompleteProgress() {
        return completeProgress;
    }

    /**
     * The value is stored as given with no range check, so an out-of-range number such as 150 or
     * -1 is kept unchanged.
     */
    public void setCompleteProgress(int progress) {
        completeProgress = progress;
    }

    public String getGoidNote2() {
        return goidNote2;
    }

    public void setGoidNote2(String goidNote2) {
        this.goidNote2 = goidNote2;
    }

    /**
     * Despite the "is" prefix this returns the raw int, not a boolean, so a caller has to compare
     * it, as in isVip() == 1; it returns the same value as getIs_vip().
     */
    public int isVip() {
        return is_vip;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIsVip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Private and only reachable through setMobile and getMobile; declaring it below its accessors
     * does not change how it is initialised, so it still starts as null.
     */
    private String mobile;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getOld() {
        return old;
    }

    public void setOld(int old) {
        this.old = old;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the public id field; code that assigns info.id directly gives the same result here.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImSign() {
        return imSign;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getUnique() {
        return unique;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupRole() {
        return groupRole;
    }

    public void setGroupRole(String groupRole) {
        this.groupRole = groupRole;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public String getVisitorGroupId() {
        return visitorGroupId;
    }

    public void setVisitorGroupId(String visitorGroupId) {
        this.visitorGroupId = visitorGroupId;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public String getTuhao() {
        return tuhao;
    }

    public void setTuhao(String tuhao) {
        this.tuhao = tuhao;
    }

    public String getMeili() {
        return meili;
    }

    public void setMeili(String meili) {
        this.meili = meili;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getVoiceTime() {
        return voice_time;
    }

    public int getVoice_time() {
        return voice_time;
    }

    public void setVoiceTime(int voiceTime) {
        this.voice_time = voiceTime;
    }

    public void setVoice_time(int voice_time) {
        this.voice_time = voice_time;
    }

    public int getVerifyVoiceStatus() {
        return verify_voice_status;
    }

    public int getVerify_voice_status() {
        return verify_voice_status;
    }

    public void setVerifyVoiceStatus(int verifyVoiceStatus) {
        this.verify_voice_status = verifyVoiceStatus;
    }

    public void setVerify_voice_status(int verify_voice_status) {
        this.verify_voice_status = verify_voice_status;
    }

    public String getMatchVoice() {
        return matchVoice;
    }

    public void setMatchVoice(String matchVoice) {
        this.matchVoice = matchVoice;
    }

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

    public int getJoinTemporary() {
        return joinTemporary;
    }

    public void setJoinTemporary(int joinTemporary) {
        this.joinTemporary = joinTemporary;
    }

    public int getIsSuspiciousAccounts() {
        return isSuspiciousAccounts;
    }

    public void setIsSuspiciousAccounts(int isSuspiciousAccounts) {
        this.isSuspiciousAccounts = isSuspiciousAccounts;
    }

    public boolean isAvatarsIsUnqualified() {
        return avatarsIsUnqualified;
    }

    public void setAvatarsIsUnqualified(boolean avatarsIsUnqualified) {
        this.avatarsIsUnqualified = avatarsIsUnqualified;
    }

    public int getVerifyMobileStatus() {
        return verifyMobileStatus;
    }

    public void setVerifyMobileStatus(int verifyMobileStatus) {
        this.verifyMobileStatus = verifyMobileStatus;
    }

    public int getRealVerifyStatus() {
        return realVerifyStatus;
    }

    public void setRealVerifyStatus(int realVerifyStatus) {
        this.realVerifyStatus = realVerifyStatus;
    }

    public String getFreeGolds() {
        return freeGolds;
    }

    public void setFreeGolds(String freeGolds) {
        this.freeGolds = freeGolds;
    }

    public boolean isChatVip() {
        return chatVip;
    }

    public void setChatVip(boolean chatVip) {
        this.chatVip = chatVip;
    }

    public String getCarInfoName() {
        return carInfoName;
    }

    public void setCarInfoName(String carInfoName) {
        this.carInfoName = carInfoName;
    }

    public boolean isCurrentIsSign() {
        return currentIsSign;
    }

    public void setCurrentIsSign(boolean currentIsSign) {
        this.currentIsSign = currentIsSign;
    }

    public String getCarInfoImg() {
        return carInfoImg;
    }

    public void setCarInfoImg(String carInfoImg) {
        this.carInfoImg = carInfoImg;
    }

    public String getCarInfoSvgaUrl() {
        return carInfoSvgaUrl;
    }

    public void setCarInfoSvgaUrl(String carInfoSvgaUrl) {
        this.carInfoSvgaUrl = carInfoSvgaUrl;
    }

    public String getCarInfoSvgaKey() {
        return carInfoSvgaKey;
    }

    public void setCarInfoSvgaKey(String carInfoSvgaKey) {
        this.carInfoSvgaKey = carInfoSvgaKey;
    }

    public String getCarInfoFontColor() {
        return carInfoFontColor;
    }

    public void setCarInfoFontColor(String carInfoFontColor) {
        this.carInfoFontColor = carInfoFontColor;
    }

    public String getDressUpName() {
        return dressUpName;
    }

    public void setDressUpName(String dressUpName) {
        this.dressUpName = dressUpName;
    }

    public String getDressUpImg() {
        return dressUpImg;
    }

    public void setDressUpImg(String dressUpImg) {
        this.dressUpImg = dressUpImg;
    }

    public String getDressUpSvgaUrl() {
        return dressUpSvgaUrl;
    }

    public void setDressUpSvgaUrl(String dressUpSvgaUrl) {
        this.dressUpSvgaUrl = dressUpSvgaUrl;
    }

    public String getDressUpSvgaKey() {
        return dressUpSvgaKey;
    }

    public void setDressUpSvgaKey(String dressUpSvgaKey) {
        this.dressUpSvgaKey = dressUpSvgaKey;
    }

    public String getDressUpFontColor() {
        return dressUpFontColor;
    }

    public void setDressUpFontColor(String dressUpFontColor) {
        this.dressUpFontColor = dressUpFontColor;
    }

    public boolean isSetting() {
        return isSetting;
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
    }

    public void setYaq(boolean yaq) {
        this.yaq = yaq;
    }

    public boolean isYaq() {
        return yaq;
    }

    public int getIsGoldVip() {
        return isGoldVip;
    }

    public void setIsGoldVip(int isGoldVip) {
        this.isGoldVip = isGoldVip;
    }

    public String getO_price() {
        return o_price;
    }

    public void setO_price(String o_price) {
        this.o_price = o_price;
    }

    public String getN_price() {
        return n_price;
    }

    public void setN_price(String n_price) {
        this.n_price = n_price;
    }

    public String getGoldTips() {
        return goldTips;
    }

    public void setGoldTips(String goldTips) {
        this.goldTips = goldTips;
    }

    public String getGoldTipsNew() {
        return goldTipsNew;
    }

    public void setGoldTipsNew(String goldTipsNew) {
        this.goldTipsNew = goldTipsNew;
    }

    public String getGoldNote3() {
        return goldNote3;
    }

    public void setGoldNote3(String goldNote3) {
        this.goldNote3 = goldNote3;
    }

    public String getGoldNote3New() {
        return goldNote3New;
    }

    public void setGoldNote3New(String goldNote3New) {
        this.goldNote3New = goldNote3New;
    }

    public String getPriceDays() {
        return priceDays;
    }

    public void setPriceDays(String priceDays) {
        this.priceDays = priceDays;
    }

    public String getPriceDaysNew() {
        return priceDaysNew;
    }

    public void setPriceDaysNew(String priceDaysNew) {
        this.priceDaysNew = priceDaysNew;
    }

    public String getGoldVipNote() {
        return goldVipNote;
    }

    public void setGoldVipNote(String goldVipNote) {
        this.goldVipNote = goldVipNote;
    }

    public String getGoldVipEndAt() {
        return goldVipEndAt;
    }

    public void setGoldVipEndAt(String goldVipEndAt) {
        this.goldVipEndAt = goldVipEndAt;
    }

    public String getMessageNote3() {
        return messageNote3;
    }

    public void setMessageNote3(String messageNote3) {
        this.messageNote3 = messageNote3;
    }

    public String getMessageNote3New() {
        return messageNote3New;
    }

    public void setMessageNote3New(String messageNote3New) {
        this.messageNote3New = messageNote3New;
    }

    public boolean isIndexFirshRecharge() {
        return indexFirshRecharge;
    }

    public void setIndexFirshRecharge(boolean indexFirshRecharge) {
        this.indexFirshRecharge = indexFirshRecharge;
    }

    public boolean isBannerFlag() {
        return bannerFlag;
    }

    public void setBannerFlag(boolean bannerFlag) {
        this.bannerFlag = bannerFlag;
    }

    public String getVideoVipEndAt() {
        return videoVipEndAt;
    }

    public void setVideoVipEndAt(String videoVipEndAt) {
        this.videoVipEndAt = videoVipEndAt;
    }

    public String getVideoCardEndTime() {
        return videoCardEndTime;
    }

    public void setVideoCardEndTime(String videoCardEndTime) {
        this.videoCardEndTime = videoCardEndTime;
    }

    /**
     * True only when isMessageVip is exactly 1. Traced: 1 gives true, 0 gives false, and 2 or -1
     * also give false, so any other non-zero code counts as not a member.
     */
    public boolean beMessageVip() {
        return isMessageVip == 1;
    }

    /**
     * Same rule as beMessageVip applied to isVideoVip: it returns isVideoVip == 1, so only the
     * value 1 yields true.
     */
    public boolean beVideoVip() {
        return isVideoVip == 1;
    }

    public String getVideoTips() {
        return videoTips;
    }

    public void setVideoTips(String videoTips) {
        this.videoTips = videoTips;
    }

    public String getVideoTipsNew() {
        return videoTipsNew;
    }

    public void setVideoTipsNew(String videoTipsNew) {
        this.videoTipsNew = videoTipsNew;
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

    public String getVideoNote() {
        return videoNote;
    }

    public void setVideoNote(String videoNote) {
        this.videoNote = videoNote;
    }

    /**
     * Accepts any int; beVideoVip then treats everything except 1 as false, so storing 2 reads
     * back as not a video member.
     */
    public void setIsVideoVip(int isVideoVip) {
        this.isVideoVip = isVideoVip;
    }

    public int getIsVideoVip() {
        return isVideoVip;
    }

    public void setIsMessageVip(int isMessageVip) {
        this.isMessageVip = isMessageVip;
    }

    public int getIsMessageVip() {
        return isMessageVip;
    }

    public int getVideoCard() {
        return videoCard;
    }

    public void setVideoCard(int videoCard) {
        this.videoCard = videoCard;
    }

    public int getSignVipType() {
        return signVipType;
    }

    public void setSignVipType(int signVipType) {
        this.signVipType = signVipType;
    }

    public boolean isFollowOfficialStatus() {
        return followOfficialStatus;
    }

    public void setFollowOfficialStatus(boolean followOfficialStatus) {
        this.followOfficialStatus = followOfficialStatus;
    }

    public String getMessageBubble() {
        return messageBubble;
    }

    public void setMessageBubble(String messageBubble) {
        this.messageBubble = messageBubble;
    }

    public String getMessageBubbleLowUrl() {
        return messageBubbleLowUrl;
    }

    public void setMessageBubbleLowUrl(String messageBubbleLowUrl) {
        this.messageBubbleLowUrl = messageBubbleLowUrl;
    }

    public boolean isPayNewUserBackage() {
        return isPayNewUserBackage;
    }

    public void setPayNewUserBackage(boolean payNewUserBackage) {
        isPayNewUserBackage = payNewUserBackage;
    }

    public String getMessageCard() {
        return messageCard;
    }

    public void setMessageCard(String messageCard) {
        this.messageCard = messageCard;
    }

    public String getDayGoldNote() {
        return dayGoldNote;
    }

    public void setDayGoldNote(String dayGoldNote) {
        this.dayGoldNote = dayGoldNote;
    }

    public String getDayVideoNote() {
        return dayVideoNote;
    }

    public void setDayVideoNote(String dayVideoNote) {
        this.dayVideoNote = dayVideoNote;
    }

    public String getNewPersonUrl() {
        return newPersonUrl;
    }

    public void setNewPersonUrl(String newPersonUrl) {
        this.newPersonUrl = newPersonUrl;
    }

    public int getChatUpCardNum() {
        return chatUpCardNum;
    }

    public void setChatUpCardNum(int chatUpCardNum) {
        this.chatUpCardNum = chatUpCardNum;
    }

    public int getUserCashCouponCount() {
        return userCashCouponCount;
    }

    public void setUserCashCouponCount(int userCashCouponCount) {
        this.userCashCouponCount = userCashCouponCount;
    }

    public boolean isFirshRecharge() {
        return firshRecharge;
    }

    public void setFirshRecharge(boolean firshRecharge) {
        this.firshRecharge = firshRecharge;
    }

    public boolean isLookPlayLetStatus() {
        return lookPlayLetStatus;
    }

    public void setLookPlayLetStatus(boolean lookPlayLetStatus) {
        this.lookPlayLetStatus = lookPlayLetStatus;
    }

    public String getVideoNote2() {
        return videoNote2;
    }

    public void setVideoNote2(String videoNote2) {
        this.videoNote2 = videoNote2;
    }

    public boolean isLookAdStatus() {
        return isLookAdStatus;
    }

    public void setLookAdStatus(boolean isLookAdStatus) {
        this.isLookAdStatus = isLookAdStatus;
    }

    public int getVoiceGameCard() {
        return voiceGameCard;
    }

    public void setVoiceGameCard(int voiceGameCard) {
        this.voiceGameCard = voiceGameCard;
    }

    public boolean isEditSexFlag() {
        return editSexFlag;
    }

    public void setEditSexFlag(boolean editSexFlag) {
        this.editSexFlag = editSexFlag;
    }

    public String getVideobannerImg() {
        return videobannerImg;
    }

    public void setVideobannerImg(String videobannerImg) {
        this.videobannerImg = videobannerImg;
    }

    public String getMessageTips() {
        return messageTips;
    }

    public void setMessageTips(String messageTips) {
        this.messageTips = messageTips;
    }

    public String getMessageTipsNew() {
        return messageTipsNew;
    }

    public void setMessageTipsNew(String messageTipsNew) {
        this.messageTipsNew = messageTipsNew;
    }

    /**
     * Returns the boxed value, which is null until a setter runs; an if test or a boolean
     * assignment on that null throws NullPointerException, so callers should check for null first
     * or compare with Boolean.TRUE.
     */
    public Boolean isVoiceRoomTagShow() {
        return voiceRoomTagShow;
    }

    public void setVoiceRoomTagShow(Boolean voiceRoomTagShow) {
        this.voiceRoomTagShow = voiceRoomTagShow;
    }

    /**
     * Named get rather than is, unlike isVoiceRoomTagShow, but behaves the same way: it returns
     * null when the value was never set.
     */
    public Boolean getFeedTagShow() {
        return feedTagShow;
    }

    public void setFeedTagShow(Boolean feedTagShow) {
        this.feedTagShow = feedTagShow;
    }

    public String getAddFeedTaskDesc() {
        return addFeedTaskDesc;
    }

    public void setAddFeedTaskDesc(String addFeedTaskDesc) {
        this.addFeedTaskDesc = addFeedTaskDesc;
    }

    public boolean isShowVipTag() {
        return isShowVipTag;
    }

    /**
     * The parameter drops the "is" prefix, but the value goes into the isShowVipTag field that
     * isShowVipTag() returns.
     */
    public void setShowVipTag(boolean showVipTag) {
        isShowVipTag = showVipTag;
    }

    public String getMessageBubbleFontColor() {
        return messageBubbleFontColor;
    }

    public void setMessageBubbleFontColor(String messageBubbleFontColor) {
        this.messageBubbleFontColor = messageBubbleFontColor;
    }

    public long getSend_gift_sum_rmb() {
        return send_gift_sum_rmb;
    }

    public void setSend_gift_sum_rmb(long send_gift_sum_rmb) {
        this.send_gift_sum_rmb = send_gift_sum_rmb;
    }

    public long getSend_gift_sum_gold() {
        return send_gift_sum_gold;
    }

    public void setSend_gift_sum_gold(long send_gift_sum_gold) {
        this.send_gift_sum_gold = send_gift_sum_gold;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getIntimacyWeixinAuthStatus() {
        return intimacyWeixinAuthStatus;
    }

    public void setIntimacyWeixinAuthStatus(int intimacyWeixinAuthStatus) {
        this.intimacyWeixinAuthStatus = intimacyWeixinAuthStatus;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Plain holder for the noble decoration values, stored in the outer object's nobleParams
     * field. It declares no toString, so the outer toString prints it in Java's default
     * class-name-and-hash form, or as null when unset. Every setter returns void, so these calls
     * cannot be chained.
     */
    public static class NobleAdornment {
        private String avatarFrame;
        private String messageBubble;
        private String messageTextColor;
        private String nameColor;
        private String nobleIcon;
        private int nobleLevel;

        public String getAvatarFrame() {
            return avatarFrame;
        }

        public String getMessageBubble() {
            return messageBubble;
        }

        public String getMessageTextColor() {
            return messageTextColor;
        }

        public String getNameColor() {
            return nameColor;
        }

        public String getNobleIcon() {
            return nobleIcon;
        }

        /**
         * Defaults to 0 until setNobleLevel is called, so an unset level cannot be told apart from
         * level 0.
         */
        public int getNobleLevel() {
            return nobleLevel;
        }

        /**
         * Reads nobleMedal, which is declared just below this getter; Java allows the field to be
         * used before its declaration line.
         */
        public String getNobleMedal() {
            return nobleMedal;
        }

        private String nobleMedal;

        public void setAvatarFrame(String val) {
            this.avatarFrame = val;
        }

        public void setMessageBubble(String val) {
            this.messageBubble = val;
        }

        public void setMessageTextColor(String val) {
            this.messageTextColor = val;
        }

        public void setNameColor(String val) {
            this.nameColor = val;
        }

        public void setNobleIcon(String val) {
            this.nobleIcon = val;
        }

        public void setNobleMedal(String val) {
            this.nobleMedal = val;
        }

        public void setNobleLevel(int val) {
            this.nobleLevel = val;
        }
    }

    /**
     * Prints only part of the state. Most fields declared after yaq, from isGoldVip onward, are
     * left out, and a new field shows up here only if it is added by hand. String fields are
     * wrapped in quotes, so a null one prints as id='null'. token and imSign show only whether
     * they are set; mobile is printed as stored, so any text built from this carries it.
     */
    @Override
    public String toString() {
        // Built by plain string concatenation, so null objects print as null and unset doubles
        // print as 0.0. The noble holder prints in its default class-name-and-hash form. The whole
        // string is rebuilt on each call, and a field that is not listed here never shows up in
        // the output.
        return "LoginUserInfo{" +
                "id='" + id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", old=" + old +
                ", sex=" + sex +
                ", token='" + (token == null ? null : "***") + '\'' +
                ", imSign='" + (imSign == null ? null : "***") + '\'' +
                ", city='" + city + '\'' +
                ", gold=" + gold +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", unique='" + unique + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupRole='" + groupRole + '\'' +
                ", realNameStatus=" + realNameStatus +
                ", visitorGroupId='" + visitorGroupId + '\'' +
                ", autoLogin=" + autoLogin +
                ", avatarsIsUnqualified=" + avatarsIsUnqualified +
                ", verifyMobileStatus=" + verifyMobileStatus +
                ", realVerifyStatus=" + realVerifyStatus +
                ", is_vip=" + is_vip +
                ", tuhao='" + tuhao + '\'' +
                ", meili='" + meili + '\'' +
                ", refreshTime=" + refreshTime +
                ", voice='" + voice + '\'' +
                ", voice_time=" + voice_time +
                ", verify_voice_status=" + verify_voice_status +
                ", matchVoice='" + matchVoice + '\'' +
                ", matchVoiceTime=" + matchVoiceTime +
                ", matchVoiceStatus=" + matchVoiceStatus +
                ", joinTemporary=" + joinTemporary +
                ", tuhaov_level=" + tuhaov_level +
                ", meili_level=" + meili_level +
                ", createdAt=" + createdAt +
                ", sealImg='" + sealImg + '\'' +
                ", sealName='" + sealName + '\'' +
                ", sealBgImg='" + sealBgImg + '\'' +
                ", isShoot=" + isShoot +
                ", sealTextColor='" + sealTextColor + '\'' +
                ", medalRoomIcon='" + medalRoomIcon + '\'' +
                ", nobleParams=" + nobleParams +
                ", isAnchorAuthentication=" + isAnchorAuthentication +
                ", isPayUser=" + isPayUser +
                ", isNewUser=" + isNewUser +
                ", tuHaoDetail=" + tuHaoDetail +
                ", vpReceiveRanking=" + vpReceiveRanking +
                ", vpGiveRanking=" + vpGiveRanking +
                ", goddessLevel=" + goddessLevel +
                ", completeProgress=" + completeProgress +
                ", chatVip=" + chatVip +
                ",currentIsSign=" + currentIsSign +
                ", mobile='" + mobile + '\'' +
                ", yaq=" + yaq +
                ", videoCard=" + videoCard +
                '}';
    }
}
