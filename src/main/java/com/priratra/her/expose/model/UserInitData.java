/*
 * Carries one user's startup settings, counters and nested display data. Gson fills it from a JSON
 * object whose keys match the field names, except that audoPayDialog is read from the key
 * audo_pay_dialog. The class holds no logic: every accessor reads or writes one field, and nothing
 * checks ranges or keeps fields consistent with each other. Keys missing from the JSON leave int
 * and boolean fields at 0 and false and object fields at null, so readers must allow for null
 * strings, lists and nested objects. The nested types FirstChargeVO, HotGroup and
 * DressUpBackGround hold the sub-objects, and toString prints only part of the state.
 */
package com.priratra.her.expose.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class declares no constructor, so it has only the implicit no-argument one. An instance made
 * with new, or by Gson through that constructor, starts with every field at its default until a
 * setter or a JSON value changes it.
 */
public class UserInitData {

    /**
     * These counts are stored exactly as received. Nothing here keeps feedRedCount at or below
     * feedCount, and nothing rejects negative values.
     */
    private int phonographCount;
    private int feedCount;
    private int feedRedCount;
    /**
     * This is null when the JSON has no hotGroup object.
     */
    private HotGroup hotGroup;
    /**
     * Both icon fields are raw strings with no format check. A missing key leaves them null, not
     * empty.
     */
    private String bestBeautifulIcon;
    private String bestRichIcon;
    /**
     * The video match and invite values come in suffixed and unsuffixed variants for new and old
     * users, and each variant is a separate int filled from its own JSON key. The old-user groups
     * have no 2 variant, and every one of these fields is 0 when its key is missing.
     */
    private int newUserVideoMatchDialog1;
    private int newUserVideoMatchDialog2;
    private int newUserVideoMatchDialog;
    private int oldUserVideoMatchDialog1;
    private int oldUserVideoMatchDialog;
    private int newUserVideoInviteDialog1;
    private int newUserVideoInviteDialog2;
    private int newUserVideoInviteDialog;
    private int oldUserVideoInviteDialog1;
    private int oldUserVideoInviteDialog;
    /**
     * This is null when the key is absent. toString then prints the word null in its place;
     * otherwise it prints that object's own toString.
     */
    private FixVersionData fixVersionData;
    private String channelActivity;
    private String activityUrl;
    private int userDetailsAutoVideoTime;
    /**
     * When present, this carries only a meal id string. FirstChargeVO has its own toString, so the
     * id shows inside this object's toString.
     */
    private FirstChargeVO firstChargeVO;
    /**
     * This is null, not an empty list, when the key is missing, so check for null before
     * iterating. Each element is an inner DressUpBackGround.
     */
    private List<DressUpBackGround> dressUpBackgroundList;
    private int flashChatWaitTime;//闪电速配时长
    private int loadMessageListNumber;


    /**
     * These are two separate fields, and Gson fills each from its own JSON key. officialOrCodeFlag
     * is read by isOfficialOrCodeFlag() and written by setOfficialOrCodeFlag. The field
     * isOfficialOrCodeFlag is read only by getIsOfficialOrCodeFlag() and has no setter, so only
     * JSON input changes it. Renaming either field changes which key fills it.
     */
    private boolean officialOrCodeFlag;
    private boolean isOfficialOrCodeFlag;
    private boolean newUserGuide;
    /**
     * This is boxed, so it stays null when the key is absent. Unboxing it into a boolean without a
     * null check throws NullPointerException.
     */
    private Boolean look;

    public Boolean getLook() {
        return look;
    }

    public void setLook(Boolean look) {
        this.look = look;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public int getAudoPayDialog() {
        return audoPayDialog;
    }

    public void setAudoPayDialog(int audoPayDialog) {
        this.audoPayDialog = audoPayDialog;
    }

    /**
     * Gson matches this field by the annotation value, not by the field name. Renaming the field
     * leaves the JSON mapping unchanged, but editing the annotation changes which key fills it.
     * Its accessors are declared above the field, which Java allows.
     */
    @SerializedName("audo_pay_dialog")
    private int audoPayDialog;

    /**
     * The payment-related fields are set independently. No code here ties defaultPayType to
     * wxPaySwitch or aliPaySwitch, so any combination can arrive from the JSON.
     */
    private int defaultPayType;
    private boolean wxPaySwitch;
    private boolean aliPaySwitch;
    private boolean aiBubbleSwitch;
    private boolean useShandeFlag;

    /**
     * This is kept as the raw string from the JSON. Nothing here parses it or checks its format.
     */
    private String versionUpdateTime;

    /**
     * This is an int, not a boolean, so values other than 0 and 1 pass through unchanged. A
     * missing key gives 0.
     */
    private int isSuspiciousAccounts;
    public int getIsSuspiciousAccounts() {
        return isSuspiciousAccounts;
    }

    public void setIsSuspiciousAccounts(int isSuspiciousAccounts) {
        this.isSuspiciousAccounts = isSuspiciousAccounts;
    }

    /**
     * This is a boxed Integer, so it is null when the key is absent. Assigning it to an int
     * without a null check throws NullPointerException.
     */
    private Integer kefuType;
    public Integer getKefuType() {
        return kefuType;
    }

    public void setKefuType(Integer kefuType) {
        this.kefuType = kefuType;
    }


    private boolean useLoveUpTopBannerFlag;
    private boolean channelCodeFlag;
    private boolean cancelWechatUnlockStatus;

    public boolean isWxPaySwitch() {
        return wxPaySwitch;
    }

    public void setWxPaySwitch(boolean wxPaySwitch) {
        this.wxPaySwitch = wxPaySwitch;
    }

    public boolean isAliPaySwitch() {
        return aliPaySwitch;
    }

    public void setAliPaySwitch(boolean aliPaySwitch) {
        this.aliPaySwitch = aliPaySwitch;
    }

    public int getDefaultPayType() {
        return defaultPayType;
    }

    public void setDefaultPayType(int defaultPayType) {
        this.defaultPayType = defaultPayType;
    }

    public boolean isAiBubbleSwitch() {
        return aiBubbleSwitch;
    }

    public void setAiBubbleSwitch(boolean aiBubbleSwitch) {
        this.aiBubbleSwitch = aiBubbleSwitch;
    }

    public boolean isNewUserGuide() {
        return newUserGuide;
    }

    public void setNewUserGuide(boolean newUserGuide) {
        this.newUserGuide = newUserGuide;
    }

    /**
     * This reads the isOfficialOrCodeFlag field, not officialOrCodeFlag. A value written through
     * setOfficialOrCodeFlag is therefore not returned here.
     */
    public boolean getIsOfficialOrCodeFlag() {
        return isOfficialOrCodeFlag;
    }

    /**
     * This writes officialOrCodeFlag, which only isOfficialOrCodeFlag() reads.
     */
    public void setOfficialOrCodeFlag(boolean officialOrCodeFlag) {
        this.officialOrCodeFlag = officialOrCodeFlag;
    }
    //是否显示赠送金币
    private boolean freeGoldsShow;

    public boolean isFreeGoldsShow() {
        return freeGoldsShow;
    }

    public void setFreeGoldsShow(boolean freeGoldsShow) {
        this.freeGoldsShow = freeGoldsShow;
    }

    public boolean isChannelCodeFlag() {
        return channelCodeFlag;
    }

    public void setChannelCodeFlag(boolean channelCodeFlag) {
        this.channelCodeFlag = channelCodeFlag;
    }

    public String getBestBeautifulIcon() {
        return bestBeautifulIcon;
    }

    public void setBestBeautifulIcon(String bestBeautifulIcon) {
        this.bestBeautifulIcon = bestBeautifulIcon;
    }

    public String getBestRichIcon() {
        return bestRichIcon;
    }

    public void setBestRichIcon(String bestRichIcon) {
        this.bestRichIcon = bestRichIcon;
    }

    public boolean isUseShandeFlag() {
        return useShandeFlag;
    }

    public void setUseShandeFlag(boolean useShandeFlag) {
        this.useShandeFlag = useShandeFlag;
    }

    public boolean isOfficialOrCodeFlag() {
        return officialOrCodeFlag;
    }

    public boolean isUseLoveUpTopBannerFlag() {
        return useLoveUpTopBannerFlag;
    }

    public void setUseLoveUpTopBannerFlag(boolean useLoveUpTopBannerFlag) {
        this.useLoveUpTopBannerFlag = useLoveUpTopBannerFlag;
    }

    /**
     * This is an int with no range check, and it is 0 when the key is missing.
     */
    private int goldListShowType;

    public int getGoldListShowType() {
        return goldListShowType;
    }

    public void setGoldListShowType(int goldListShowType) {
        this.goldListShowType = goldListShowType;
    }

    public boolean isCancelWechatUnlockStatus() {
        return cancelWechatUnlockStatus;
    }

    public void setCancelWechatUnlockStatus(boolean cancelWechatUnlockStatus) {
        this.cancelWechatUnlockStatus = cancelWechatUnlockStatus;
    }

    /**
     * It is a static nested class, so it can be created without a UserInitData instance. Its
     * single field is a string id that stays null when absent.
     */
    public static class FirstChargeVO {
        public String getFirstChargeMealId() {
            return firstChargeMealId;
        }

        public void setFirstChargeMealId(String firstChargeMealId) {
            this.firstChargeMealId = firstChargeMealId;
        }

        private String firstChargeMealId;

        @Override
        public String toString() {
            return "FirstChargeVO{" +
                    "firstChargeMealId='" + firstChargeMealId + '\'' +
                    '}';
        }
    }

    public int getPhonographCount() {
        return phonographCount;
    }

    public void setPhonographCount(int phonographCount) {
        this.phonographCount = phonographCount;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public int getFeedRedCount() {
        return feedRedCount;
    }

    public void setFeedRedCount(int feedRedCount) {
        this.feedRedCount = feedRedCount;
    }

    public HotGroup getHotGroup() {
        return hotGroup;
    }

    public void setHotGroup(HotGroup hotGroup) {
        this.hotGroup = hotGroup;
    }

    public int getNewUserVideoMatchDialog1() {
        return newUserVideoMatchDialog1;
    }

    public void setNewUserVideoMatchDialog1(int newUserVideoMatchDialog1) {
        this.newUserVideoMatchDialog1 = newUserVideoMatchDialog1;
    }

    public int getNewUserVideoMatchDialog2() {
        return newUserVideoMatchDialog2;
    }

    public void setNewUserVideoMatchDialog2(int newUserVideoMatchDialog2) {
        this.newUserVideoMatchDialog2 = newUserVideoMatchDialog2;
    }

    public int getNewUserVideoMatchDialog() {
        return newUserVideoMatchDialog;
    }

    public void setNewUserVideoMatchDialog(int newUserVideoMatchDialog) {
        this.newUserVideoMatchDialog = newUserVideoMatchDialog;
    }

    public int getOldUserVideoMatchDialog1() {
        return oldUserVideoMatchDialog1;
    }

    public void setOldUserVideoMatchDialog1(int oldUserVideoMatchDialog1) {
        this.oldUserVideoMatchDialog1 = oldUserVideoMatchDialog1;
    }

    public int getOldUserVideoMatchDialog() {
        return oldUserVideoMatchDialog;
    }

    public void setOldUserVideoMatchDialog(int oldUserVideoMatchDialog) {
        this.oldUserVideoMatchDialog = oldUserVideoMatchDialog;
    }

    public int getNewUserVideoInviteDialog1() {
        return newUserVideoInviteDialog1;
    }

    public void setNewUserVideoInviteDialog1(int newUserVideoInviteDialog1) {
        this.newUserVideoInviteDialog1 = newUserVideoInviteDialog1;
    }

    public int getNewUserVideoInviteDialog2() {
        return newUserVideoInviteDialog2;
    }

    public void setNewUserVideoInviteDialog2(int newUserVideoInviteDialog2) {
        this.newUserVideoInviteDialog2 = newUserVideoInviteDialog2;
    }

    public int getNewUserVideoInviteDialog() {
        return newUserVideoInviteDialog;
    }

    public void setNewUserVideoInviteDialog(int newUserVideoInviteDialog) {
        this.newUserVideoInviteDialog = newUserVideoInviteDialog;
    }

    public int getOldUserVideoInviteDialog1() {
        return oldUserVideoInviteDialog1;
    }

    public void setOldUserVideoInviteDialog1(int oldUserVideoInviteDialog1) {
        this.oldUserVideoInviteDialog1 = oldUserVideoInviteDialog1;
    }

    public int getOldUserVideoInviteDialog() {
        return oldUserVideoInviteDialog;
    }

    public void setOldUserVideoInviteDialog(int oldUserVideoInviteDialog) {
        this.oldUserVideoInviteDialog = oldUserVideoInviteDialog;
    }

    public FixVersionData getFixVersionData() {
        return fixVersionData;
    }

    public void setFixVersionData(FixVersionData fixVersionData) {
        this.fixVersionData = fixVersionData;
    }

    public String getChannelActivity() {
        return channelActivity;
    }

    public void setChannelActivity(String channelActivity) {
        this.channelActivity = channelActivity;
    }


    public int getUserDetailsAutoVideoTime() {
        return userDetailsAutoVideoTime;
    }

    public void setUserDetailsAutoVideoTime(int userDetailsAutoVideoTime) {
        this.userDetailsAutoVideoTime = userDetailsAutoVideoTime;
    }


    public FirstChargeVO getFirstChargeVO() {
        return firstChargeVO;
    }

    public void setFirstChargeVO(FirstChargeVO firstChargeVO) {
        this.firstChargeVO = firstChargeVO;
    }

    public List<DressUpBackGround> getDressUpBackgroundList() {
        return dressUpBackgroundList;
    }

    public void setDressUpBackgroundList(List<DressUpBackGround> dressUpBackgroundList) {
        this.dressUpBackgroundList = dressUpBackgroundList;
    }

    public int getFlashChatWaitTime() {
        return flashChatWaitTime;
    }

    public void setFlashChatWaitTime(int flashChatWaitTime) {
        this.flashChatWaitTime = flashChatWaitTime;
    }

    public String getVersionUpdateTime() {
        return versionUpdateTime;
    }

    public void setVersionUpdateTime(String versionUpdateTime) {
        this.versionUpdateTime = versionUpdateTime;
    }

    public int getLoadMessageListNumber() {
        return loadMessageListNumber;
    }

    public void setLoadMessageListNumber(int loadMessageListNumber) {
        this.loadMessageListNumber = loadMessageListNumber;
    }

    /**
     * This is a non-static inner class, so each instance holds a hidden reference to an enclosing
     * UserInitData. Building one directly requires outer.new HotGroup(). It declares no toString,
     * so the outer toString prints the default class-name-and-hash form for it.
     */
    public class HotGroup {
        private String groupAvatar;
        private String groupTitle;
        private String groupText;

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public String getGroupTitle() {
            return groupTitle;
        }

        public void setGroupTitle(String groupTitle) {
            this.groupTitle = groupTitle;
        }

        public String getGroupText() {
            return groupText;
        }

        public void setGroupText(String groupText) {
            this.groupText = groupText;
        }
    }

    /**
     * This is also a non-static inner class with no toString. Both fields are strings and stay
     * null when their keys are missing.
     */
    public class DressUpBackGround {
        private String imImgShow;
        private String id;

        public String getImImgShow() {
            return imImgShow;
        }

        public void setImImgShow(String imImgShow) {
            this.imImgShow = imImgShow;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * This prints only the fields declared up to firstChargeVO. It leaves out
     * dressUpBackgroundList, flashChatWaitTime, loadMessageListNumber, the flags, the payment
     * settings and every field declared further down. String values are wrapped in single quotes,
     * and null references print as null.
     */
    @Override
    public String toString() {
        return "UserInitData{" +
                "phonographCount=" + phonographCount +
                ", feedCount=" + feedCount +
                ", feedRedCount=" + feedRedCount +
                ", hotGroup=" + hotGroup +
                ", bestBeautifulIcon='" + bestBeautifulIcon + '\'' +
                ", bestRichIcon='" + bestRichIcon + '\'' +
                ", newUserVideoMatchDialog1=" + newUserVideoMatchDialog1 +
                ", newUserVideoMatchDialog2=" + newUserVideoMatchDialog2 +
                ", newUserVideoMatchDialog=" + newUserVideoMatchDialog +
                ", oldUserVideoMatchDialog1=" + oldUserVideoMatchDialog1 +
                ", oldUserVideoMatchDialog=" + oldUserVideoMatchDialog +
                ", newUserVideoInviteDialog1=" + newUserVideoInviteDialog1 +
                ", newUserVideoInviteDialog2=" + newUserVideoInviteDialog2 +
                ", newUserVideoInviteDialog=" + newUserVideoInviteDialog +
                ", oldUserVideoInviteDialog1=" + oldUserVideoInviteDialog1 +
                ", oldUserVideoInviteDialog=" + oldUserVideoInviteDialog +
                ", fixVersionData=" + fixVersionData +
                ", channelActivity='" + channelActivity + '\'' +
                ", activityUrl='" + activityUrl + '\'' +
                ", userDetailsAutoVideoTime=" + userDetailsAutoVideoTime +
                ", firstChargeVO=" + firstChargeVO +
                '}';
    }
}
