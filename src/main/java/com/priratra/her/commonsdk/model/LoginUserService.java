/*
 * Keeps the logged-in user's profile as one process-wide instance, backed by a JSON copy in shared
 * preferences under a single key. The constructor loads that JSON with Gson into a LoginUserInfo
 * object, or an empty one if nothing is stored. Profile getters read the cached object through
 * getLoginUerInfo, which reloads from storage whenever the cache is null. Profile setters change
 * one field and then rewrite the whole object as JSON. A separate set of flags and counters lives
 * only in this instance and is never written to storage.
 */
package com.priratra.her.commonsdk.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import chat.ChatManager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.priratra.her.commonsdk.utils.SPHelper;

import app.context.AppContextHolder;

import java.io.Serializable;

//用户数据的保存
public class LoginUserService implements Serializable {
    /**
     * Preference key for the Gson JSON of LoginUserInfo: read by init and getLoginUerInfo, written
     * by setLoginUserInfo, removed by clearLoginUserInfo.
     */
    private static final String SP_USER_MODEL = "sp_user_model";

    /**
     * volatile lets the double-checked locking in getInstance hand out only a fully built
     * instance. The lint suppression covers keeping a Context in a static holder; init stores only
     * the application context.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile LoginUserService mInstance;
    private Context mContext;
    /**
     * Cached profile. getToken can set it to null, and the next getLoginUerInfo call then rebuilds
     * it from storage.
     */
    private LoginUserInfo mUserInfo;
    /**
     * These fields and the ones that follow with no profile backing are memory-only:
     * setLoginUserInfo serializes only mUserInfo, so their values are not saved. mIsComplete is a
     * boxed Boolean, so setIsComplete(null) leaves it null.
     */
    private Boolean mIsComplete = false;
    private int mCompleteTagsAndHobbies;
    private int mCompleteGreeting;
    /**
     * Starts true, unlike the other memory-only switches, which start false or 0.
     */
    private boolean isShowRandomVideoMatch = true;
    private boolean indexChatPopup = false;

    //是否展示新的举报方式
    private boolean showNewReport = false;

    public boolean isShowNewReport() {
        return showNewReport;
    }

    public void setShowNewReport(boolean showNewReport) {
        this.showNewReport = showNewReport;
    }

    private String messagePageTop;

    private String fromPage;
    private int loginCode;

    /**
     * A new instance always has a null mContext, so this check always passes and init runs with
     * the application from AppContextHolder.
     */
    private LoginUserService() {
        if (mContext == null) {
            init(AppContextHolder.getApplication());
        }
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from building two instances.
     */
    public static LoginUserService getInstance() {
        if (mInstance == null) {
            synchronized (LoginUserService.class) {
                if (mInstance == null) {
                    mInstance = new LoginUserService();
                }
            }
        }
        return mInstance;
    }

    /**
     * An empty or missing preference string gives an empty LoginUserInfo without parsing. Gson can
     * still return null for stored text such as "null", so the second fallback keeps mUserInfo
     * non-null.
     */
    private void init(Context context) {
        mContext = context.getApplicationContext();
        String sp = SPHelper.getStringSF(mContext, SP_USER_MODEL);
        if (TextUtils.isEmpty(sp)) {
            mUserInfo = new LoginUserInfo();
            return;
        }
        // If the stored text is not valid JSON for LoginUserInfo, Gson throws, and the exception
        // propagates out of the constructor and getInstance.
        mUserInfo = new Gson().fromJson(sp, LoginUserInfo.class);
        if (mUserInfo == null) {
            mUserInfo = new LoginUserInfo();
        }
    }

    /**
     * Resets both the cache and the stored copy. Memory-only fields such as loginCode, fromPage
     * and the completion counters keep their values.
     */
    public void clearLoginUserInfo() {
        mUserInfo = new LoginUserInfo();
        SPHelper.removeSF(mContext, SP_USER_MODEL);
    }

    /**
     * Reads the same field as getOld.
     */
    public int getAge() {
        return getLoginUerInfo().old;
    }

    public String getAvatar() {
        return getLoginUerInfo().avatar;
    }

    public boolean getAvatarsIsUnqualified() {
        return getLoginUerInfo().avatarsIsUnqualified;
    }

    public String getCity(){
        return getLoginUerInfo().city;
    }

    public int getCompleteGreeting() {
        return mCompleteGreeting;
    }

    public int getCompleteProgress() {
        return getLoginUerInfo().getCompleteProgress();
    }

    public int getCompleteTagsAndHobbies() {
        return mCompleteTagsAndHobbies;
    }

    public long getCreateAt() {
        return getLoginUerInfo().getCreatedAt();
    }

    public String getFreeGold() {
        return getLoginUerInfo().freeGolds;
    }

    public String getFromPage() {
        return fromPage;
    }

    public long getGold() {
        return getLoginUerInfo().gold;
    }

    public String getGroupId() {
        return getLoginUerInfo().groupId;
    }

    public String getId() {
        return getLoginUerInfo().id;
    }

    public String getImSign() {
        return getLoginUerInfo().imSign;
    }

    public Boolean getIsComplete() {
        return mIsComplete;
    }

    public int getIsSuspiciousAccounts() {
        return getLoginUerInfo().isSuspiciousAccounts;
    }

    public int getIsVip() {
        return getLoginUerInfo().is_vip;
    }

    public double getLatitude() {
        return getLoginUerInfo().latitude;
    }

    public int getLoginCode() {
        return loginCode;
    }

    /**
     * The reload runs only while mUserInfo is null. Gson returns null for null or empty input, so
     * a missing preference ends in a fresh empty LoginUserInfo rather than null.
     */
    public LoginUserInfo getLoginUerInfo() {
        if (mUserInfo == null) {
            String sp = SPHelper.getStringSF(mContext, SP_USER_MODEL);
            mUserInfo = new Gson().fromJson(sp, LoginUserInfo.class);

            if (mUserInfo == null) {
                mUserInfo = new LoginUserInfo();
            }
        }
        return mUserInfo;
    }

    public double getLongitude() {
        return getLoginUerInfo().longitude;
    }

    public String getMeili() {
        return getLoginUerInfo().meili;
    }

    public int getMeiliLevel() {
        return getLoginUerInfo().getMeiliLevel();
    }

    public String getMessagePageTop() {
        return this.messagePageTop;
    }

    public String getNickname() {
        return getLoginUerInfo().nickname;
    }

    public int getOld() {
        return getLoginUerInfo().old;
    }

    public int getRealVerifyStatus() {
        return getLoginUerInfo().realVerifyStatus;
    }

    public long getRefreshTime() {
        return getLoginUerInfo().refreshTime;
    }

    public long getSendGiftSum() {
        return getLoginUerInfo().getSend_gift_sum_gold();
    }

    public long getSendGiftSumRmb() {
        return getLoginUerInfo().getSend_gift_sum_rmb();
    }

    public boolean getSetStatus() {
        return getLoginUerInfo() != null && getLoginUerInfo().isSetting();
    }

    public int getSex() {
        return getLoginUerInfo().sex;
    }

    public String getToken() {
        //token为空时清空缓存，重新从本地读取
        if (TextUtils.isEmpty(getLoginUerInfo().token))
            mUserInfo = null;
        // When the cache was just cleared, this call re-reads storage. For example, a cached token
        // "" with "abc" stored returns "abc", and the reloaded object replaces the cache.
        return getLoginUerInfo().token;
    }

    public String getTuhao() {
        return getLoginUerInfo().tuhao;
    }

    public int getTuhaoLevel() {
        return getLoginUerInfo().getTuhaovLevel();
    }

    public String getUnique() {
        return getLoginUerInfo().unique;
    }

    public int getVerifyMobileStatus() {
        return getLoginUerInfo().verifyMobileStatus;
    }

    public String getVisitorGroupId() {
        return getLoginUerInfo().visitorGroupId;
    }

    public boolean isAutoLogin() {
        // getLoginUerInfo returns the cached object, so both calls see the same autoLogin value.
        return getLoginUerInfo() != null && getLoginUerInfo().autoLogin;
    }

    //判断个人信息是否有公会
    public boolean isHasGroup() {
        // Null and empty group ids both count as no group.
        return !TextUtils.isEmpty(getLoginUerInfo().groupId);
    }

    public boolean isIndexChatPopup() {
        return indexChatPopup;
    }

    public boolean isMale() {
        // Only sex code 1 counts as male; any other value, including the default 0, gives false.
        return getSex() == 1;
    }

    public boolean isNewUser() {
        return getLoginUerInfo().isNewUser();
    }

    public boolean isPayUser() {
        return getLoginUerInfo().isPayUser();
    }

    /**
     * TextUtils.equals is true when both sides are null, so a null id matches a profile with no
     * id.
     */
    public boolean isSelf(String id) {
        return TextUtils.equals(id, getLoginUerInfo().id);
    }

    /**
     * Returns false whenever the auto-play preference is on. Otherwise it returns true if the gold
     * gift sum is at least 30000 and male_reward exceeds 520, or if female_reward exceeds 30000.
     * Example: sum 30000 with male_reward 521 gives true; sum 29999, male_reward 1000 and
     * female_reward 30000 gives false.
     */
    public boolean isShowFZP(long male_reward, long female_reward) {
        boolean autoPlay = SPUtils.getInstance().getBoolean(ChatManager.KEY_AUTO_PLAY, false);
        if (autoPlay) {
            return false;
        }
        if (getLoginUerInfo().getSend_gift_sum_gold() >= 30000) {
            if (male_reward > 520) {
                return true;
            }
        }
        return female_reward > 30000;
    }

    public boolean isShowRandomVideoMatch() {
        return isShowRandomVideoMatch;
    }

    /**
     * Profile setters follow this pattern: change the cached object, then rewrite the full JSON.
     * Each single-field change therefore serializes the whole profile.
     */
    public void setAutoLogin(boolean autoLogin) {
        getLoginUerInfo().autoLogin = autoLogin;
        setLoginUserInfo();
    }

    public void setAvatar(String avatar) {
        getLoginUerInfo().avatar = avatar;
        setLoginUserInfo();
    }

    public void setAvatarsIsUnqualified(boolean avatarsIsUnqualified) {
        getLoginUerInfo().avatarsIsUnqualified = avatarsIsUnqualified;
        setLoginUserInfo();
    }

    public void setCity(String city){
        getLoginUerInfo().city = city;
        setLoginUserInfo();
    }

    /**
     * Memory-only, like setCompleteTagsAndHobbies, setIsComplete, setFromPage, setLoginCode and
     * setMessagePageTop.
     */
    public void setCompleteGreeting(int completeGreeting) {
        mCompleteGreeting = completeGreeting;
    }

    public void setCompleteProgress(int completeProgress) {
        getLoginUerInfo().setCompleteProgress(completeProgress);
        setLoginUserInfo();
    }

    public void setCompleteTagsAndHobbies(int completeTagsAndHobbies) {
        mCompleteTagsAndHobbies = completeTagsAndHobbies;
    }

    public void setFeedTagShow(Boolean mFeedTagShow) {
        getLoginUerInfo().setFeedTagShow(mFeedTagShow);
        setLoginUserInfo();
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * The value is stored through LoginUserInfo.setVoiceRoomTagShow and then persisted.
     */
    public void setGamePayTabShow(Boolean mGamePayTabShow) {
        getLoginUerInfo().setVoiceRoomTagShow(mGamePayTabShow);
        setLoginUserInfo();
    }

    public void setGold(long gold) {
        getLoginUerInfo().gold = gold;
        setLoginUserInfo();
    }

    public void setGroupId(String groupId) {
        getLoginUerInfo().groupId = groupId;
        setLoginUserInfo();
    }

    public void setId(String id) {
        getLoginUerInfo().id = id;
        setLoginUserInfo();
    }

    public void setImSign(String imSign) {
        getLoginUerInfo().imSign = imSign;
        setLoginUserInfo();
    }

    public void setIndexChatPopup(boolean indexChatPopup) {
        this.indexChatPopup = indexChatPopup;
    }

    public void setIsComplete(Boolean isComplete) {
        mIsComplete = isComplete;
    }

    public void setIsSuspiciousAccounts(int isSuspiciousAccounts) {
        getLoginUerInfo().isSuspiciousAccounts = isSuspiciousAccounts;
        setLoginUserInfo();
    }

    public void setIsVip(int isVip) {
        getLoginUerInfo().is_vip = isVip;
        setLoginUserInfo();
    }

    public void setJoinTemporary(int joinTemporary) {
        getLoginUerInfo().joinTemporary = joinTemporary;
        setLoginUserInfo();
    }

    public void setLatitude(double latitude) {
        getLoginUerInfo().latitude = latitude;
        setLoginUserInfo();
    }

    public void setLoginCode(int loginCode) {
        this.loginCode = loginCode;
    }

    /**
     * Serializes mUserInfo directly instead of going through getLoginUerInfo. If the cache were
     * null here, Gson would store the text "null", which later loads turn into an empty profile.
     */
    public void setLoginUserInfo() {
        SPHelper.setStringSF(mContext, SP_USER_MODEL, new Gson().toJson(mUserInfo));
    }

    public void setLongitude(double longitude) {
        getLoginUerInfo().longitude = longitude;
        setLoginUserInfo();
    }

    public void setMeili(String meili) {
        getLoginUerInfo().meili = meili;
        setLoginUserInfo();
    }

    public void setMessagePageTop(String pageTop) {
        this.messagePageTop = pageTop;
    }

    public void setNewPersonUrl(String mNewPersonUrl) {
        getLoginUerInfo().setNewPersonUrl(mNewPersonUrl);
        setLoginUserInfo();
    }

    public void setNewUser(boolean newUser) {
        getLoginUerInfo().setNewUser(newUser);
        setLoginUserInfo();
    }

    public void setNickname(String nickname) {
        getLoginUerInfo().nickname = nickname;
        setLoginUserInfo();
    }

    public void setOld(int old) {
        getLoginUerInfo().old = old;
        setLoginUserInfo();
    }

    public void setPayUser(boolean payUser) {
        getLoginUerInfo().setPayUser(payUser);
        setLoginUserInfo();
    }

    public void setRealVerifyStatus(int realVerifyStatus) {
        getLoginUerInfo().realVerifyStatus = realVerifyStatus;
        setLoginUserInfo();
    }

    public void setRefreshTime(long refreshTime) {
        getLoginUerInfo().refreshTime = refreshTime;
        setLoginUserInfo();
    }

    public void setSendGiftSum(long send_gift_sum) {
        getLoginUerInfo().setSend_gift_sum_gold(send_gift_sum);
        setLoginUserInfo();
    }

    public void setSendGiftSumRmb(long send_gift_sum) {
        getLoginUerInfo().setSend_gift_sum_rmb(send_gift_sum);
        setLoginUserInfo();
    }

    public void setSetStatus(boolean setStatus) {
        getLoginUerInfo().setSetting(setStatus);
        setLoginUserInfo();
    }

    public void setSex(int sex) {
        getLoginUerInfo().sex = sex;
        setLoginUserInfo();
    }

    /**
     * Returns this so calls can be chained. The value is kept in memory only.
     */
    public LoginUserService setShowRandomVideoMatch(boolean showRandomVideoMatch) {
        isShowRandomVideoMatch = showRandomVideoMatch;
        return this;
    }

    public void setToken(String token) {
        getLoginUerInfo().token = token;
        setLoginUserInfo();
    }

    public void setTuhao(String tuhao) {
        getLoginUerInfo().tuhao = tuhao;
        setLoginUserInfo();
    }

    public void setUnique(String unique) {
        getLoginUerInfo().unique = unique;
        setLoginUserInfo();
    }

    public void setVerifyMobileStatus(int verifyMobileStatus) {
        getLoginUerInfo().verifyMobileStatus = verifyMobileStatus;
        setLoginUserInfo();
    }

    public void setVisitorGroupId(String visitorGroupId) {
        getLoginUerInfo().visitorGroupId = visitorGroupId;
        setLoginUserInfo();
    }

    /**
     * The output includes the full profile and the held Context alongside the memory-only fields.
     */
    @Override
    public String toString() {
        return "LoginUserService{" +
                "mIsComplete=" + mIsComplete +
                ", mCompleteTagsAndHobbies=" + mCompleteTagsAndHobbies +
                ", mCompleteGreeting=" + mCompleteGreeting +
                ", mUserInfo=" + mUserInfo +
                ", mContext=" + mContext +
                ", isShowRandomVideoMatch=" + isShowRandomVideoMatch +
                ", indexChatPopup=" + indexChatPopup +
                ", showNewReport=" + showNewReport +
                ", messagePageTop='" + messagePageTop + '\'' +
                ", fromPage='" + fromPage + '\'' +
                ", loginCode=" + loginCode +
                '}';
    }
}
