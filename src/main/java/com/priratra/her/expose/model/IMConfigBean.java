/*
 * Holds a large set of configuration values as plain fields on one Serializable object, along with
 * four nested holder types for a point rule, task text, a splash banner and two string lists. Each
 * field's own name is its JSON key unless a @SerializedName annotation maps a different key, as
 * for taskGold and the four topMsg fields. Every method reads or writes exactly one field, so
 * there is no shared state between members and no call order to keep. A few fields have a getter
 * but no setter, so only a reflection-based fill such as a Gson parse can give them values.
 */
package com.priratra.her.expose.model;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonsdk.core.BackupHostUtils;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.SealItem;
import com.priratra.her.login.app.country.CountryBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including the lists of gifts, seals, hosts,
 * countries and chat rooms. Each element type stored in those lists must therefore be Serializable
 * too, or writeObject fails on a filled instance.
 */
public class IMConfigBean implements Serializable {

    /**
     * Has a getter but no setter, so it is set only by reflection, such as a Gson parse, and stays
     * null when the key is missing from the payload.
     */
    private PointRule pointRule;

    private boolean advertisingNotAutoPlay;
    private boolean fateMatchSwitch;

    /**
     * These flags are kept as int rather than boolean, so the raw number from the payload is
     * passed through unchanged and each caller decides which values count as on.
     */
    private int isCanAi;
    private int waitingTimeService;
    private int isEnableCertificationBtn;
    private boolean cancelWechatUnlockStatus;

    private int signNewVersion;
    private boolean signAlarmSwitch;
    /**
     * Kept as raw text with no parsing or format check here, so any time format the payload uses
     * reaches callers as it is; the same holds for vipAlarmTime.
     */
    private String signAlarmTime;

    private boolean vipAlarmSwitch;
    private String vipAlarmTime;

    private int newUserPrivilegeType;
    private boolean newUserPrivilegeShow;
    private String newUserPrivilegeBtn;
    private String newUserPrivilegeAction;
    private String newUserPrivilegeTitle;
    private String newUserPrivilegeMsg;

    public PointRule getPointRule() {
        return pointRule;
    }

    public String getwID() {
        return wID;
    }

    public void setwID(String wID) {
        this.wID = wID;
    }

    private String wID;

    public int getHandTotal() {
        return handTotal;
    }

    public void setHandTotal(int handTotal) {
        this.handTotal = handTotal;
    }

    private int handTotal;

    /**
     * The accessor has no get or is prefix, so bean tools that pair accessors by prefix will not
     * match it with setOnSH; callers must call onSH() by that exact name.
     */
    public boolean onSH() {
        return onSH;
    }

    public void setOnSH(boolean onSH) {
        this.onSH = onSH;
    }

    private boolean onSH;

    /**
     * Read-only from the outside: with no setter, only reflective filling can change store, and it
     * stays null when the key is absent.
     */
    public String getStore() {
        return store;
    }

    private String store;

    private String shareUrl;
    private int achievementPage;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getAchievementPage() {
        return achievementPage;
    }

    public void setAchievementPage(int achievementPage) {
        this.achievementPage = achievementPage;
    }

    public int getSenHeadlines() {
        return SenHeadlines;
    }

    public void setSenHeadlines(int senHeadlines) {
        SenHeadlines = senHeadlines;
    }

    public int getOrdHeadlines() {
        return OrdHeadlines;
    }

    public void setOrdHeadlines(int ordHeadlines) {
        OrdHeadlines = ordHeadlines;
    }

    public int getWorHeadlines() {
        return WorHeadlines;
    }

    public void setWorHeadlines(int worHeadlines) {
        WorHeadlines = worHeadlines;
    }

    /**
     * These three names start with an upper-case letter, so under Gson's default naming the JSON
     * keys must also start upper case. Their setters assign them without this. because the
     * parameter names differ only in the case of the first letter.
     */
    private int SenHeadlines;
    private int OrdHeadlines;
    private int WorHeadlines;

    private int protectExpired;
    private int protectInitGold;
    private int version;
    private boolean advertisingEnable;
    private SplashBanner activityPage;

    /**
     * Another value with a getter and no setter; an int field left unfilled stays 0.
     */
    public int getStopSystemChatUp() {
        return stopSystemChatUp;
    }

    private int stopSystemChatUp;

    public int getHeadlineSet() {
        return headlineSet;
    }

    public void setHeadlineSet(int headlineSet) {
        this.headlineSet = headlineSet;
    }


    private int headlineSet;
    private int downloadIosPackageSwitch;
    private TaskDescBean taskDesc;

    private int showTaskGoldIcon;

    /**
     * Reads the JSON key taskGolds into a field named taskGold, so the Java name can change freely
     * but the annotation value must keep matching the payload key.
     */
    @SerializedName("taskGolds")
    private String taskGold;

    private boolean showGoldFlow;

    private int giftPreviewSwitch;

    private int videShowSwitchStatus;

    private boolean msgIntimacyShowStatus;
    private String intimacyLimitByList;
    private boolean showAiTab;
    /**
     * The four annotated keys fill the topMsg fields: this pair holds a price and a time, and the
     * pair ending in _room below holds the chat-room price and time. The getters and setters
     * follow the Java names, not the JSON keys.
     */
    @SerializedName("zhiding_message_price")
    private int topMsgPrice;
    @SerializedName("zhiding_time")
    private int topMsgTime;

    @SerializedName("zhiding_message_price_room")
    private int topMsgPriceChatRoom;
    @SerializedName("zhiding_time_room")
    private int topMsgTimeChatRoom;
    /**
     * The accessors for this list are getChatRoomBean and setChatRoomBean, not getShowChatRoom, so
     * a search by the field name alone will miss them.
     */
    private List<ChatRoomBean> showChatRoom;
    /**
     * officialGroup and intimacyLimitByList each have a getter and no setter, so their values come
     * only from reflective filling.
     */
    private List<String> officialGroup;

    private String giftInDesc;

    private boolean myFarmShowStatus;
    private String myFarmShowIconImg;
    public boolean isCancelWechatUnlockStatus() {
        return cancelWechatUnlockStatus;
    }

    public void setCancelWechatUnlockStatus(boolean cancelWechatUnlockStatus) {
        this.cancelWechatUnlockStatus = cancelWechatUnlockStatus;
    }

    /**
     * Despite the is prefix this returns the int field, so callers compare it with a number
     * instead of using it directly as a condition.
     */
    public int isEnableCertificationBtn() {
        return isEnableCertificationBtn;
    }

    public void setEnableCertificationBtn(int enableCertificationBtn) {
        isEnableCertificationBtn = enableCertificationBtn;
    }

    public int getIsCanAi() {
        return isCanAi;
    }

    public void setIsCanAi(int isCanAi) {
        this.isCanAi = isCanAi;
    }

    public int getWaitingTimeService() {
        return waitingTimeService;
    }

    public void setWaitingTimeService(int waitingTimeService) {
        this.waitingTimeService = waitingTimeService;
    }

    public boolean isFateMatchSwitch() {
        return fateMatchSwitch;
    }

    public void setFateMatchSwitch(boolean fateMatchSwitch) {
        this.fateMatchSwitch = fateMatchSwitch;
    }

    public int getVideShowSwitchStatus() {
        return videShowSwitchStatus;
    }

    public void setVideShowSwitchStatus(int videShowSwitchStatus) {
        this.videShowSwitchStatus = videShowSwitchStatus;
    }

    public String getGiftInDesc() {
        return giftInDesc;
    }

    public void setGiftInDesc(String giftInDesc) {
        this.giftInDesc = giftInDesc;
    }

    public List<String> getOfficialGroup() {
        return officialGroup;
    }

    public List<ChatRoomBean> getChatRoomBean() {
        return showChatRoom;
    }

    public void setChatRoomBean(List<ChatRoomBean> chatRoomBean) {
        showChatRoom = chatRoomBean;
    }

    public int getGiftPreviewSwitch() {
        return giftPreviewSwitch;
    }

    public void setGiftPreviewSwitch(int giftPreviewSwitch) {
        this.giftPreviewSwitch = giftPreviewSwitch;
    }

    public List<String> getMenuSortBelow() {
        return menuSortBelow;
    }

    public void setMenuSortBelow(List<String> menuSortBelow) {
        this.menuSortBelow = menuSortBelow;
    }

    public List<String> getMenuSortAbove() {
        return menuSortAbove;
    }

    public void setMenuSortAbove(List<String> menuSortAbove) {
        this.menuSortAbove = menuSortAbove;
    }

    private List<String> menuSortBelow;
    private List<String> menuSortAbove;

    /**
     * Holds host groups typed by the nested HostGroup class of BackupHostUtils; this bean only
     * stores and returns the list and never reads inside it.
     */
    private List<BackupHostUtils.HostGroup> host;
    private WenHouYu wenhouyu;

    private String enableVoiceByMeili;
    private String enableVoiceByTuhao;
    private String replyIncomeNote;

    private int isEnableCharm;

    private int incomeShowExpired;

    public int getIncomeShowExpired() {
        return incomeShowExpired;
    }

    /**
     * Unlike the other setters this one returns this, so calls can be chained:
     * bean.setIncomeShowExpired(7).getIncomeShowExpired() gives 7.
     */
    public IMConfigBean setIncomeShowExpired(int incomeShowExpired) {
        this.incomeShowExpired = incomeShowExpired;
        return this;
    }

    public int getIsEnableCharm() {
        return isEnableCharm;
    }

    public void setIsEnableCharm(int isEnableCharm) {
        this.isEnableCharm = isEnableCharm;
    }

    public String getReplyIncomeNote() {
        return replyIncomeNote;
    }

    public void setReplyIncomeNote(String replyIncomeNote) {
        this.replyIncomeNote = replyIncomeNote;
    }

    public String getEnableVoiceByMeili() {
        return enableVoiceByMeili;
    }

    public void setEnableVoiceByMeili(String enableVoiceByMeili) {
        this.enableVoiceByMeili = enableVoiceByMeili;
    }

    public String getEnableVoiceByTuhao() {
        return enableVoiceByTuhao;
    }

    public void setEnableVoiceByTuhao(String enableVoiceByTuhao) {
        this.enableVoiceByTuhao = enableVoiceByTuhao;
    }

    public WenHouYu getWenhouyu() {
        return wenhouyu;
    }

    public void setWenhouyu(WenHouYu wenhouyu) {
        this.wenhouyu = wenhouyu;
    }

    public List<BackupHostUtils.HostGroup> getHost() {
        return host;
    }

    public void setHost(List<BackupHostUtils.HostGroup> host) {
        this.host = host;
    }

    public String getGuardBadge() {
        return guardBadge;
    }

    public void setGuardBadge(String guardBadge) {
        this.guardBadge = guardBadge;
    }

    private String guardBadge;

    public String getGuardAvatarFrame() {
        return guardAvatarFrame;
    }

    public void setGuardAvatarFrame(String guardAvatarFrame) {
        this.guardAvatarFrame = guardAvatarFrame;
    }

    private String guardAvatarFrame;

    public boolean isMsgIntimacyShowStatus() {
        return msgIntimacyShowStatus;
    }

    public void setMsgIntimacyShowStatus(boolean msgIntimacyShowStatus) {
        this.msgIntimacyShowStatus = msgIntimacyShowStatus;
    }

    public String getIntimacyLimitByList() {
        return intimacyLimitByList;
    }

    public boolean isShowAiTab() {
        return showAiTab;
    }

    public void setShowAiTab(boolean showAiTab) {
        this.showAiTab = showAiTab;
    }

    public int getSignNewVersion() {
        return signNewVersion;
    }

    public void setSignNewVersion(int signNewVersion) {
        this.signNewVersion = signNewVersion;
    }

    public int getTopMsgPrice() {
        return topMsgPrice;
    }

    public void setTopMsgPrice(int topMsgPrice) {
        this.topMsgPrice = topMsgPrice;
    }

    public int getTopMsgPriceChatRoom() {
        return topMsgPriceChatRoom;
    }

    public void setTopMsgPriceChatRoom(int topMsgPriceChatRoom) {
        this.topMsgPriceChatRoom = topMsgPriceChatRoom;
    }

    public int getTopMsgTime() {
        return topMsgTime;
    }

    public void setTopMsgTime(int topMsgTime) {
        this.topMsgTime = topMsgTime;
    }

    public int getTopMsgTimeChatRoom() {
        return topMsgTimeChatRoom;
    }

    public void setTopMsgTimeChatRoom(int topMsgTimeChatRoom) {
        this.topMsgTimeChatRoom = topMsgTimeChatRoom;
    }

    public boolean isShowGoldFlow() {
        return showGoldFlow;
    }

    public void setShowGoldFlow(boolean showGoldFlow) {
        this.showGoldFlow = showGoldFlow;
    }

    public int getShowTaskGoldIcon() {
        return showTaskGoldIcon;
    }

    public void setShowTaskGoldIcon(int showTaskGoldIcon) {
        this.showTaskGoldIcon = showTaskGoldIcon;
    }

    public String getTaskGold() {
        return taskGold;
    }

    public void setTaskGold(String taskGold) {
        this.taskGold = taskGold;
    }


    public TaskDescBean getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(TaskDescBean taskDesc) {
        this.taskDesc = taskDesc;
    }

    public int getDownloadIosPackageSwitch() {
        return downloadIosPackageSwitch;
    }

    public void setDownloadIosPackageSwitch(int downloadIosPackageSwitch) {
        this.downloadIosPackageSwitch = downloadIosPackageSwitch;
    }

    public int getHomePageSelect() {
        return homePageSelect;
    }

    public void setHomePageSelect(int homePageSelect) {
        this.homePageSelect = homePageSelect;
    }

    private int homePageSelect;

    /**
     * Lists left out of the payload stay null rather than empty, so every list getter in this
     * class can return null.
     */
    private List<CountryBean> countryCode;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isAdvertisingEnable() {
        return advertisingEnable;
    }

    public void setAdvertisingEnable(boolean advertisingEnable) {
        this.advertisingEnable = advertisingEnable;
    }

    public boolean isAdvertisingNotAutoPlay() {
        return advertisingNotAutoPlay;
    }

    public void setAdvertisingNotAutoPlay(boolean advertisingNotAutoPlay) {
        this.advertisingNotAutoPlay = advertisingNotAutoPlay;
    }

    /**
     * Getter only; activityPage is filled by reflection and is null when the key is absent.
     */
    public SplashBanner getActivityPage() {
        return activityPage;
    }

    public List<CountryBean> getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(List<CountryBean> countryCode) {
        this.countryCode = countryCode;
    }

    private List<GiftItem> gifts;
    /**
     * The field name with its underscore is the JSON key under default naming, and the accessors
     * getDashan_gifts and setDashan_gifts keep that same spelling.
     */
    private List<GiftItem> dashan_gifts;
    private List<SealItem> seal;

    public boolean isNewUserPrivilegeShow() {
        return newUserPrivilegeShow;
    }

    public void setNewUserPrivilegeShow(boolean newUserPrivilegeShow) {
        this.newUserPrivilegeShow = newUserPrivilegeShow;
    }

    public String getNewUserPrivilegeBtn() {
        return newUserPrivilegeBtn;
    }

    public void setNewUserPrivilegeBtn(String newUserPrivilegeBtn) {
        this.newUserPrivilegeBtn = newUserPrivilegeBtn;
    }

    public String getNewUserPrivilegeAction() {
        return newUserPrivilegeAction;
    }

    public void setNewUserPrivilegeAction(String newUserPrivilegeAction) {
        this.newUserPrivilegeAction = newUserPrivilegeAction;
    }

    public int getNewUserPrivilegeType() {
        return newUserPrivilegeType;
    }

    public void setNewUserPrivilegeType(int newUserPrivilegeType) {
        this.newUserPrivilegeType = newUserPrivilegeType;
    }

    public String getNewUserPrivilegeTitle() {
        return newUserPrivilegeTitle;
    }

    public void setNewUserPrivilegeTitle(String newUserPrivilegeTitle) {
        this.newUserPrivilegeTitle = newUserPrivilegeTitle;
    }

    public String getNewUserPrivilegeMsg() {
        return newUserPrivilegeMsg;
    }

    public void setNewUserPrivilegeMsg(String newUserPrivilegeMsg) {
        this.newUserPrivilegeMsg = newUserPrivilegeMsg;
    }

    public int getProtectExpired() {
        return protectExpired;
    }

    public void setProtectExpired(int protectExpired) {
        this.protectExpired = protectExpired;
    }

    public int getProtectInitGold() {
        return protectInitGold;
    }

    public void setProtectInitGold(int protectInitGold) {
        this.protectInitGold = protectInitGold;
    }


    public List<GiftItem> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftItem> gifts) {
        this.gifts = gifts;
    }

    public List<GiftItem> getDashan_gifts() {
        return dashan_gifts;
    }

    public void setDashan_gifts(List<GiftItem> dashan_gifts) {
        this.dashan_gifts = dashan_gifts;
    }

    public List<SealItem> getSeal() {
        return seal;
    }

    public void setSeal(List<SealItem> seal) {
        this.seal = seal;
    }

    public boolean isSignAlarmSwitch() {
        return signAlarmSwitch;
    }

    public void setSignAlarmSwitch(boolean signAlarmSwitch) {
        this.signAlarmSwitch = signAlarmSwitch;
    }

    public String getSignAlarmTime() {
        return signAlarmTime;
    }

    public void setSignAlarmTime(String signAlarmTime) {
        this.signAlarmTime = signAlarmTime;
    }

    public boolean isVipAlarmSwitch() {
        return vipAlarmSwitch;
    }

    public void setVipAlarmSwitch(boolean vipAlarmSwitch) {
        this.vipAlarmSwitch = vipAlarmSwitch;
    }

    public String getVipAlarmTime() {
        return vipAlarmTime;
    }

    public void setVipAlarmTime(String vipAlarmTime) {
        this.vipAlarmTime = vipAlarmTime;
    }

    public String getMyFarmShowIconImg() {
        return myFarmShowIconImg;
    }

    public void setMyFarmShowIconImg(String myFarmShowIconImg) {
        this.myFarmShowIconImg = myFarmShowIconImg;
    }

    public boolean isMyFarmShowStatus() {
        return myFarmShowStatus;
    }

    public void setMyFarmShowStatus(boolean myFarmShowStatus) {
        this.myFarmShowStatus = myFarmShowStatus;
    }


    /**
     * A static nested holder for six text fields, stored in the taskDesc field. Each accessor
     * reads or writes one field, and no value is derived from another.
     */
    public static class TaskDescBean implements Serializable {
        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        private String info;

        public String getRealCertification() {
            return realCertification;
        }

        public void setRealCertification(String realCertification) {
            this.realCertification = realCertification;
        }

        private String realCertification;

        public String getOtherInfo() {
            return otherInfo;
        }

        public void setOtherInfo(String otherInfo) {
            this.otherInfo = otherInfo;
        }

        private String otherInfo;

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        private String voice;

        public String getAlbum() {
            return album;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        private String album;


        public String getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(String baseInfo) {
            this.baseInfo = baseInfo;
        }

        private String baseInfo;
    }

    /**
     * Has getters only, so its image, URL and int time can be set only by a reflective fill such
     * as a Gson parse. An unfilled time reads as 0.
     */
    public static class SplashBanner implements Serializable {

        public String getActivityImg() {
            return activityImg;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public int getTime() {
            return time;
        }

        private String activityImg;
        private String activityUrl;
        private int time;
    }

    /**
     * Unlike the other nested types this class is not static, so each instance holds a reference
     * to an enclosing IMConfigBean, and Java serialization writes that outer object along with it.
     */
    public class WenHouYu implements Serializable {
        public List<String> getMan() {
            return man;
        }

        public void setMan(List<String> man) {
            this.man = man;
        }

        public List<String> getWoman() {
            return woman;
        }

        public void setWoman(List<String> woman) {
            this.woman = woman;
        }

        private List<String> man;
        private List<String> woman;
    }

    /**
     * Exposes its three strings through getters only; values arrive only through reflective
     * filling, and a missing key leaves the matching string null.
     */
    public static class PointRule implements Serializable {
        public String getContent() {
            return content;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        private String content;
        private String subTitle;
        private String title;
    }
}
