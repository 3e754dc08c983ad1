/*
 * Persists and reads back app configuration through PrefsStore, each value under a fixed string
 * key. saveImConfig takes one IMConfigBean and passes its fields to the individual save methods.
 * Getters turn out-of-range or empty stored values into fixed defaults, such as 20 for the
 * top-message prices or an empty list for the menu orders. Many methods ignore their Context
 * argument and go through BaseApplication.app, while others use the passed context or its
 * application context, so a reader and its writer can reach the store through different contexts.
 * Two static flags hold process-wide state in memory only, apart from the stored values.
 */
package config;

import android.content.Context;
import android.text.TextUtils;

import app.config.PrefsStore;
import log.Logger;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.core.BackupHostUtils;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.ChatRoomBean;
import com.priratra.her.login.app.country.CountryBean;
import com.priratra.her.expose.model.IMConfigBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.SealItem;
import com.priratra.her.expose.model.gift.WeHomeBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static helpers that keep app configuration under string keys through AppService. A reader and
 * its writer must use the same key string, or the reader falls back to its default. Most methods
 * ignore the passed context and use BaseApplication.app instead.
 */
public class AppConfigUtil {
    /**
     * Kept only in memory and never written to PrefsStore, so it starts at false in every new
     * process until setMainFlag changes it.
     */
    public static boolean sMainFlag;
    /**
     * Starts true, unlike sMainFlag, and is likewise held only in memory.
     */
    public static boolean sReadyFlag = true;

    public static boolean isReadyFlag() {
        return sReadyFlag;
    }

    public static void setReadyFlag(boolean flag) {
        sReadyFlag = flag;
    }

    /**
     * 设置是否记录日志
     */
    public static void setRecordLogEnabled(Context context, boolean isEnable) {
        PrefsStore.remove(context, "sp_config_record_log");
        PrefsStore.putBoolean(context, "sp_config_record_log", isEnable);
    }

    /**
     * 是否记录日志
     */
    public static boolean isRecordLogEnabled(Context context) {
        // A key that was never written reads as false, the default passed here.
        return PrefsStore.getBoolean(context, "sp_config_record_log", false);
    }

    /**
     * Writes through the passed context. isOnSH reads the same key, and setOnShelf forwards here,
     * so both names reach one stored value.
     */
    public static void setOnSH(Context context, boolean isEnable) {
        PrefsStore.putBoolean(context, "onSH", isEnable);
    }

    /**
     * Stores the whole PointRule object under one key. getPointRule casts whatever that key holds
     * back to PointRule, so only objects of that type belong under this key.
     */
    public static void savePointRule(Context context, IMConfigBean.PointRule pointRule) {
        PrefsStore.remove(context, "SP_POINT_RULE");
        PrefsStore.putObject(context, "SP_POINT_RULE", pointRule);
    }

    public static IMConfigBean.PointRule getPointRule(Context context) {
        // The cast throws ClassCastException if the key holds another type. If getObject yields
        // null, the cast passes it through and the caller gets null.
        return (IMConfigBean.PointRule) PrefsStore.getObject(context, "SP_POINT_RULE");
    }

    public static boolean isOnSH(Context context) {
        return PrefsStore.getBoolean(context, "onSH", false);
    }

    public static void saveShowGoldFlow(Context context, boolean isShow) {
        PrefsStore.remove(BaseApplication.app, "sp_show_goldflow");
        PrefsStore.putBoolean(BaseApplication.app, "sp_show_goldflow", isShow);
    }

    /**
     * Reads through BaseApplication.app, like its writer, so both sides agree whatever contexts
     * callers pass.
     */
    public static boolean isGoldFlowShown(Context context) {
        return PrefsStore.getBoolean(BaseApplication.app, "sp_show_goldflow", false);
    }

    /**
     * Holds an int, not a boolean. getNewUserTipsFlag returns this same stored value.
     */
    public static void saveShowTaskGoldIcon(Context context, int isShow) {
        PrefsStore.remove(BaseApplication.app, "sp_config_show_task_gold_icon");
        PrefsStore.putInt(BaseApplication.app, "sp_config_show_task_gold_icon", isShow);
    }

    /**
     * Returned raw, with no default mapping, unlike the price getters.
     */
    public static int getShowTaskGoldIcon(Context context) {
        return PrefsStore.getInt(BaseApplication.app, "sp_config_show_task_gold_icon");
    }

    public static void saveTaskGold(Context context, String hint) {
        PrefsStore.remove(BaseApplication.app, "sp_config_task_gold");
        PrefsStore.putString(BaseApplication.app, "sp_config_task_gold", hint);
    }

    public static String getTaskGold(Context context) {
        return PrefsStore.getString(BaseApplication.app, "sp_config_task_gold");
    }

    /**
     * 保存微信id
     */
    public static void saveWxPayId(Context mContext, String wxPayAppId) {
        // Write-only in this class. saveImConfig fills it from getwID().
        PrefsStore.putString(mContext, "wxPayId", wxPayAppId);
    }

    public static void savePhonographRefreshTime(Context context, long millis) {
        PrefsStore.remove(context, "sp_phonograph_refresh_time");
        PrefsStore.putLong(context, "sp_phonograph_refresh_time", millis);
    }

    public static long getPhonographRefreshTime(Context context) {
        return PrefsStore.getLong(context, "sp_phonograph_refresh_time");
    }

    /**
     * saveImConfig writes this through BaseApplication.app, while getAchievementPage reads through
     * the passed context.
     */
    public static void saveAchievementPage(Context mContext, int achievementPage) {
        PrefsStore.putInt(mContext, "sp_achievementPage", achievementPage);
    }

    public static int getAchievementPage(Context context) {
        return PrefsStore.getInt(context, "sp_achievementPage");
    }

    /**
     * @param incomeShowExpired 为0时默认为12小时
     */
    public static void saveIncomeShowExpired(Context context, int incomeShowExpired) {
        // A zero becomes 60 * 60 * 12 = 43,200, the 12 hours of the parameter note counted in
        // seconds. Negative values are stored as given.
        if (incomeShowExpired == 0) incomeShowExpired = 60 * 60 * 12;
        PrefsStore.putInt(context, "incomeShowExpired", incomeShowExpired);
    }

    public static void saveWeHomeGiftList(Context context, List<WeHomeBean.GiftListDTO> giftList,
                                          int type) {
    }

    /**
     * Each gift type gets its own key, so type 2 is stored as "gift_list2" and read back by
     * getGiftList(context, 2). The suffix is an int, so these keys never equal "gift_list_pickup",
     * the key used by saveGiftListPickup.
     */
    public static void saveGiftList(Context context, List<GiftItem> giftList,
                                    int type) {
        PrefsStore.remove(BaseApplication.app, "gift_list" + type);
        PrefsStore.putObject(BaseApplication.app, "gift_list" + type, giftList);
        Logger.log("====saveGiftList礼物本地列表成功");
    }

    /**
     * Write-only in this class. saveImConfig fills it from the bean.
     */
    public static void saveGiftPreviewSwitch(Context context, int giftPreviewSwitch) {
        PrefsStore.putInt(context, "sp_giftPreviewSwitch", giftPreviewSwitch);
    }

    public static int getHomePageSelect(Context context) {
        // This reads through BaseApplication.app while saveHomePageSelect writes through the
        // passed context.
        int cc = PrefsStore.getInt(BaseApplication.app, "co_config_homePageSelect");
        // A negative stored value becomes 1, while 0 and positive values pass through: -1 gives 1,
        // 0 gives 0 and 2 gives 2.
        return cc < 0 ? 1 : cc;
    }

    public static void saveHomePageSelect(Context context, int cc) {
        PrefsStore.putInt(context, "co_config_homePageSelect", cc);
    }

    /**
     * Reads through BaseApplication.app, while saveShareUrl writes through the passed context.
     * saveImConfig passes BaseApplication.app, so the two line up on that path.
     */
    public static String getShareUrl(Context context) {
        return PrefsStore.getString(BaseApplication.app, "sp_config_share_url");
    }

    public static void saveShareUrl(Context context, String shareUrl) {
        PrefsStore.putString(context, "sp_config_share_url", shareUrl);
    }

    public static int getZhidingMessagePrice(Context context) {
        int price = PrefsStore.getInt(BaseApplication.app, "comm_zhiding_message_price");
        // Any value of 0 or less falls back to 20, so a stored 0 or -5 yields 20, while 35 is
        // returned as is.
        if (price <= 0) {
            price = 20;
        }
        return price;
    }

    public static void saveZhidingMessagePrice(Context context, int zhidingMessagePrice) {
        PrefsStore.remove(BaseApplication.app, "comm_zhiding_message_price");
        PrefsStore.putInt(BaseApplication.app, "comm_zhiding_message_price", zhidingMessagePrice);
    }

    public static int getZhidingMessagePriceRoom(Context context) {
        // Same rule for the chat-room price under its own key: a stored 0 gives 20.
        int price = PrefsStore.getInt(BaseApplication.app, "comm_zhiding_message_price_room");
        if (price <= 0) {
            price = 20;
        }
        return price;
    }

    public static void saveZhidingMessagePriceRoom(Context context, int zhidingMessagePrice) {
        PrefsStore.remove(BaseApplication.app, "comm_zhiding_message_price_room");
        PrefsStore.putInt(BaseApplication.app, "comm_zhiding_message_price_room", zhidingMessagePrice);
    }

    public static long getZhidingMessageTimeRoom(Context context) {
        long zhidingMessageTime = PrefsStore.getLong(BaseApplication.app, "comm_zhiding_message_time_room");

        // Values of 0 or less become 86400, while a stored 600 stays 600.
        if (zhidingMessageTime <= 0) {
            zhidingMessageTime = 86400;
        }
        return zhidingMessageTime;
    }

    public static void saveZhidingMessageTimeRoom(Context context, long zhidingMessageTime) {
        PrefsStore.remove(BaseApplication.app, "comm_zhiding_message_time_room");
        PrefsStore.putLong(BaseApplication.app, "comm_zhiding_message_time_room", zhidingMessageTime);
    }

    public static void saveWaitTimeService(Context context, int waitTimeService) {
        PrefsStore.remove(BaseApplication.app, "comm_wait_time_service");
        PrefsStore.putInt(BaseApplication.app, "comm_wait_time_service", waitTimeService);
    }


    /**
     * Write-only in this class. saveImConfig fills it from getTopMsgTime().
     */
    public static void saveZhidingTime(Context context, int zhidingTime) {
        PrefsStore.remove(BaseApplication.app, "comm_zhiding_time");
        PrefsStore.putInt(BaseApplication.app, "comm_zhiding_time", zhidingTime);
    }


    public static void saveCommWordsLady(Context context, List<String> wordsLady) {
        PrefsStore.remove(BaseApplication.app, "comm_words_lady");
        PrefsStore.putObject(BaseApplication.app, "comm_words_lady", wordsLady);
    }

    /**
     * getHandTotal forwards here, and both read through the passed context, as saveHandTotal
     * writes.
     */
    public static int gethandTotal(Context context) {
        return PrefsStore.getInt(context, "handTotal");
    }

    public static void saveHandTotal(Context context, int handTotal) {
        PrefsStore.putInt(context, "handTotal", handTotal);
    }


    public static String getIntimacyLimitByList(Context context) {
        String intimacyLimitByList = PrefsStore.getString(context, "intimacyLimitByList");
        // TextUtils.isEmpty is true for both null and "", so either gives the default "35". Any
        // other string, even "0", is returned unchanged.
        if (TextUtils.isEmpty(intimacyLimitByList)) intimacyLimitByList = "35";
        return intimacyLimitByList;
    }

    public static void saveIntimacyLimitByList(Context context, String intimacyLimitByList) {
        // Stores the string as given, even an empty one, which the getter turns back into "35".
        PrefsStore.remove(context, "intimacyLimitByList");
        PrefsStore.putString(context, "intimacyLimitByList", intimacyLimitByList);
    }


    /**
     * getHeadlinesState, getAppType, getRole and getMode all return the value stored here.
     */
    public static void saveHeadlinesState(Context context, int headlinesState) {
        PrefsStore.remove(BaseApplication.app, "sp_headlines_state");
        PrefsStore.putInt(BaseApplication.app, "sp_headlines_state", headlinesState);
    }

    /**
     * Raw int with no default mapping.
     */
    public static int getHeadlinesState(Context context) {
        return PrefsStore.getInt(BaseApplication.app, "sp_headlines_state");
    }

    public static void saveStore(Context context, String store) {
        PrefsStore.remove(BaseApplication.app, "sp_store");
        PrefsStore.putString(BaseApplication.app, "sp_store", store);
    }

    /**
     * Stores the raw int, which getCertificationEnabled later folds to 0 or 1.
     */
    public static void saveCertificationEnabled(Context context, int isEnable) {
        PrefsStore.remove(BaseApplication.app, "is_enable_certification");
        PrefsStore.putInt(BaseApplication.app, "is_enable_certification", isEnable);
    }

    public static void saveEnableCharm(Context context, int isEnable) {
        PrefsStore.remove(BaseApplication.app, "IS_ENABLE_CHARM");
        PrefsStore.putInt(BaseApplication.app, "IS_ENABLE_CHARM", isEnable);
    }

    /**
     * Kept as a string, exactly as the config bean supplies it, not as a boolean.
     */
    public static void saveEnableVoiceByTuhao(Context context, String isEnableVoiceByTuhao) {
        PrefsStore.remove(BaseApplication.app, "enable_voice_by_tuhao");
        PrefsStore.putString(BaseApplication.app, "enable_voice_by_tuhao", isEnableVoiceByTuhao);
    }

    public static void saveEnableVoiceByMeili(Context context, String isEnableVoiceByMeili) {
        PrefsStore.remove(BaseApplication.app, "sp_enable_voice_by_meili");
        PrefsStore.putString(BaseApplication.app, "sp_enable_voice_by_meili", isEnableVoiceByMeili);
    }

    public static void saveIntimacyShow(Context context, boolean isIntimacyShow) {
        PrefsStore.remove(BaseApplication.app, "IS_INTIMACY_SHOW");
        PrefsStore.putBoolean(BaseApplication.app, "IS_INTIMACY_SHOW", isIntimacyShow);
    }

    /**
     * Takes no context and reads through BaseApplication.app, matching saveIntimacyShow.
     */
    public static boolean isIntimacyShow() {
        return PrefsStore.getBoolean(BaseApplication.app, "IS_INTIMACY_SHOW", false);
    }

    /**
     * Written without clearing the key first. getBlackBoxId clamps what it reads.
     */
    public static void saveBlackBoxId(Context context, long blackBoxId) {
        PrefsStore.putLong(BaseApplication.app, "sp_black_box_id", blackBoxId);
    }

    public static long getBlackBoxId(Context context) {
        long blackBoxId = PrefsStore.getLong(BaseApplication.app, "sp_black_box_id");
        // Negative ids are clamped, so callers see 0 or a positive id: -3 gives 0 and 42 gives 42.
        if (blackBoxId <= 0) {
            blackBoxId = 0;
        }
        return blackBoxId;
    }

    public static int getCertificationEnabled(Context context) {
        int certificationEnabled = PrefsStore.getInt(BaseApplication.app, "is_enable_certification");
        // Folds the stored int to a flag: 1 or 7 gives 1, and 0 or -1 gives 0.
        return certificationEnabled > 0 ? 1 : 0;
    }

    public static void saveSplashBanner(Context context, IMConfigBean.SplashBanner banner) {
        PrefsStore.remove(BaseApplication.app, "splash_banner");
        PrefsStore.putObject(BaseApplication.app, "splash_banner", banner);
    }

    public static IMConfigBean.SplashBanner getSplashBanner(Context context) {
        // This reads through the passed context, while saveSplashBanner writes through
        // BaseApplication.app.
        IMConfigBean.SplashBanner banner = (IMConfigBean.SplashBanner) PrefsStore.getObject(context, "splash_banner");
        return banner;
    }

    public static List<ChatRoomBean> getChatRooms(Context context) {
        // Unchecked cast of the stored object. If getObject yields null, callers get null and must
        // check for it.
        List<ChatRoomBean> chatRooms = (List<ChatRoomBean>) PrefsStore.getObject(BaseApplication.app, "sp_chat_room");
        return chatRooms;
    }

    public static void saveChatRooms(Context context, List<ChatRoomBean> chatRooms) {
        PrefsStore.remove(BaseApplication.app, "sp_chat_room");
        PrefsStore.putObject(BaseApplication.app, "sp_chat_room", chatRooms);
    }

    public static List<GiftItem> getGiftList(Context context, int type) {
        // Reads the per-type key written by saveGiftList. A type that was never saved gives
        // whatever getObject returns for a missing key.
        List<GiftItem> giftItems = (List<GiftItem>) PrefsStore.getObject(BaseApplication.app, "gift_list" + type);
        return giftItems;
    }

    public static void saveSealList(Context context, List<SealItem> sealList) {
        PrefsStore.remove(BaseApplication.app, "seal_list");
        PrefsStore.putObject(BaseApplication.app, "seal_list", sealList);
    }

    public static void saveGiftListPickup(Context context, List<GiftItem> giftList) {
        PrefsStore.remove(BaseApplication.app, "gift_list_pickup");
        PrefsStore.putObject(BaseApplication.app, "gift_list_pickup", giftList);
    }

    public static void saveCountryCode(Context context, List<CountryBean> countrys) {
        PrefsStore.remove(BaseApplication.app, "country_code");
        PrefsStore.putObject(BaseApplication.app, "country_code", countrys);
    }

    /**
     * saveImConfig calls this first, before any other field is stored.
     */
    public static void saveVersion(Context context, int version) {
        PrefsStore.remove(BaseApplication.app, "version");
        PrefsStore.putInt(BaseApplication.app, "version", version);
    }

    public static int getVersion(Context context) {
        return PrefsStore.getInt(BaseApplication.app, "version");
    }

    public static void saveTaskDesc(Context context, IMConfigBean.TaskDescBean taskDesc) {
        PrefsStore.remove(context, "taskDesc");
        PrefsStore.putObject(context, "taskDesc", taskDesc);
    }

    public static void saveEnableAd(Context context, boolean isEnable) {
        PrefsStore.remove(BaseApplication.app, "sp_enable_ad");
        PrefsStore.putBoolean(BaseApplication.app, "sp_enable_ad", isEnable);
    }

    /**
     * saveImConfig stores the inverse of the bean's advertisingNotAutoPlay here.
     */
    public static void saveAutoOpenAd(Context context, boolean isEnable) {
        PrefsStore.remove(BaseApplication.app, "sp_auto_open_ad");
        PrefsStore.putBoolean(BaseApplication.app, "sp_auto_open_ad", isEnable);
    }

    /**
     * isAdEnabled forwards here. A missing key reads as false.
     */
    public static boolean isEnableAd(Context context) {
        return PrefsStore.getBoolean(BaseApplication.app, "sp_enable_ad", false);
    }

    /**
     * Takes a caller-supplied millisecond time, unlike saveMatchFloatShowTime, which stamps the
     * current time itself.
     */
    public static void saveAdvertCloseTime(Context context, long closeTime) {
        PrefsStore.remove(context, "sp_advert_close_time");
        PrefsStore.putLong(context, "sp_advert_close_time", closeTime);
    }

    public static boolean isAdvertCloseExpired(Context context) {
        long closeTime = PrefsStore.getLong(context, "sp_advert_close_time");
        // 1 * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, which fits in an int before widening
        // to long. Uses >=, so a close saved exactly one day ago already counts as expired. A
        // close time in the future gives a negative difference and false.
        return (System.currentTimeMillis() - closeTime) >= (1 * 24 * 60 * 60 * 1000);
    }

    public static void saveAdverts(Context context, List<AdvertBean> adverts) {
        PrefsStore.remove(context, "sp_advert");
        PrefsStore.putObject(context, "sp_advert", adverts);
    }

    public static List<AdvertBean> getAdverts(Context context) {
        List<AdvertBean> adverts = (List<AdvertBean>) PrefsStore.getObject(context, "sp_advert");
        return adverts;
    }

    public static void saveMatchFloatShowTime(Context context) {
        // Stamps the current time, so the context argument and any caller value play no part.
        PrefsStore.putLong(BaseApplication.app, "sp_match_float_show_time", System.currentTimeMillis());
    }

    public static boolean isMatchFloatExpired(Context context) {
        long showTime = PrefsStore.getLong(BaseApplication.app, "sp_match_float_show_time");
        // 24 * 60 * 60 * 1000 = 86,400,000 ms. The test is strictly greater, so exactly one day
        // after the stamp is not yet expired, unlike isAdvertCloseExpired.
        return (System.currentTimeMillis() - showTime) > (24 * 60 * 60 * 1000);
    }

    public static void saveNoticeFloatShowTime(Context context) {
        PrefsStore.putLong(BaseApplication.app, "sp_notice_float_show_time", System.currentTimeMillis());
    }

    public static boolean isNoticeFloatExpired(Context context) {
        long showTime = PrefsStore.getLong(BaseApplication.app, "sp_notice_float_show_time");
        // 48 * 60 * 60 * 1000 = 172,800,000 ms, two days. This is still below Integer.MAX_VALUE
        // (2,147,483,647), so the int product does not wrap.
        return (System.currentTimeMillis() - showTime) > (48 * 60 * 60 * 1000);
    }

    public static void saveGuardGold(Context context, int gold) {
        PrefsStore.remove(BaseApplication.app, "sp_guard_gold");
        PrefsStore.putInt(BaseApplication.app, "sp_guard_gold", gold);
    }

    public static void saveGuardTime(Context context, int guardTime) {
        PrefsStore.remove(BaseApplication.app, "sp_guard_time");
        PrefsStore.putInt(BaseApplication.app, "sp_guard_time", guardTime);
    }

    public static int getNomalHeadlines(Context context) {
        // getNormalHeadlines forwards here. Both use the key sp_nomal_headlines, so changing its
        // spelling would leave earlier stored values unread.
        return PrefsStore.getInt(BaseApplication.app, "sp_nomal_headlines");
    }

    public static void saveNomalHeadlines(Context context, int nomalHeadlines) {
        PrefsStore.remove(BaseApplication.app, "sp_nomal_headlines");
        PrefsStore.putInt(BaseApplication.app, "sp_nomal_headlines", nomalHeadlines);
    }

    public static int getSenHeadlines(Context context) {
        return PrefsStore.getInt(BaseApplication.app, "sp_sen_headlines");
    }

    public static void saveSenHeadlines(Context context, int senHeadlines) {
        PrefsStore.remove(BaseApplication.app, "sp_sen_headlines");
        PrefsStore.putInt(BaseApplication.app, "sp_sen_headlines", senHeadlines);
    }

    public static int getWordHeadlines(Context context) {
        return PrefsStore.getInt(BaseApplication.app, "sp_word_headlines");
    }

    public static void saveWordHeadlines(Context context, int headlines) {
        PrefsStore.remove(BaseApplication.app, "sp_word_headlines");
        PrefsStore.putInt(BaseApplication.app, "sp_word_headlines", headlines);
    }

    public static String getHeadLineActivityMd5(Context context) {
        String md5Code = PrefsStore.getString(BaseApplication.app, "sp_head_line_activity_md5");
        // Never returns null: a null or empty stored value comes back as "", so callers can
        // compare without a null check.
        return TextUtils.isEmpty(md5Code) ? "" : md5Code;
    }

    public static void saveHeadLineActivityMd5(Context context, String md5Code) {
        PrefsStore.putString(BaseApplication.app, "sp_head_line_activity_md5", md5Code);
    }

    public static String getHeadLineNewestId(Context context) {
        String content = PrefsStore.getString(BaseApplication.app, "sp_head_line_newest_id");
        // Same rule as the md5 getter: null or empty reads as "".
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public static void saveHeadLineNewestId(Context context, String content) {
        PrefsStore.putString(BaseApplication.app, "sp_head_line_newest_id", content);
    }

    public static void saveFireworkId(Context context, long id) {
        PrefsStore.putLong(BaseApplication.app, "sp_firework_id", id);
    }

    public static long getFireworkId(Context context) {
        long id = PrefsStore.getLong(BaseApplication.app, "sp_firework_id");
        // Clamped the same way as getBlackBoxId: -1 gives 0.
        if (id <= 0) {
            id = 0;
        }
        return id;
    }

    public static String getTrendLastId(Context context) {
        // Reader and writer both go through the passed context.
        return PrefsStore.getString(context, "sp_trend_last_id");
    }

    public static void saveTrendLastId(Context context, String content) {
        PrefsStore.remove(context, "sp_trend_last_id");
        PrefsStore.putString(context, "sp_trend_last_id", content);
    }

    public static void setMainFlag(boolean isMain) {
        sMainFlag = isMain;
    }

    public static boolean isMainFlag() {
        return sMainFlag;
    }

    public static long getConfessionId(Context context) {
        long id = PrefsStore.getLong(BaseApplication.app, "sp_confession_id");
        // Clamped like getFireworkId: 0 or a negative value reads as 0L.
        return id <= 0L ? 0L : id;
    }

    public static void saveConfessionId(Context context, long id) {
        PrefsStore.putLong(BaseApplication.app, "sp_confession_id", id);
    }

    public static List<String> getOfficialGroup(Context context) {
        // Stored as a set, so the ids come back without duplicates and in no promised order.
        Set<String> officialGroupSet = PrefsStore.getStringSet(BaseApplication.app, "SP_OFFICIAL_GROUP");
        if (officialGroupSet == null) {
            // A missing set yields a new empty list, so callers never receive null.
            return new ArrayList<String>();
        }
        // Copies into a new ArrayList, so callers may change the list without touching the set the
        // store returned.
        return new ArrayList<String>(officialGroupSet);
    }

    public static void saveOfficialGroup(Context context, List<String> groupIds) {
        // The key is cleared before the empty check, so passing null or an empty list erases the
        // stored groups instead of keeping the old ones.
        PrefsStore.remove(BaseApplication.app, "SP_OFFICIAL_GROUP");
        if (groupIds == null || groupIds.size() == 0) {
            return;
        }
        // HashSet drops duplicates and order: ["a", "b", "a"] is stored as the two ids a and b.
        PrefsStore.putStringSet(BaseApplication.app, "SP_OFFICIAL_GROUP", new HashSet<String>(groupIds));
    }

    public static void saveMineMenuSortAbove(Context context, List<String> menuSortAbove) {
        PrefsStore.remove(BaseApplication.app, "sp_mine_menu_sort_above");
        // Like saveOfficialGroup, null or empty input clears the key. Here the list is stored as
        // an object, so its order and duplicates are kept.
        if (menuSortAbove == null || menuSortAbove.size() == 0) {
            return;
        }
        PrefsStore.putObject(BaseApplication.app, "sp_mine_menu_sort_above", menuSortAbove);
    }

    public static List<String> getMineMenuSortAbove(Context context) {
        List<String> menuSortAbove = (List<String>) PrefsStore.getObject(BaseApplication.app, "sp_mine_menu_sort_above");
        if (menuSortAbove == null) {
            // A missing value becomes a new empty list, so callers never see null.
            menuSortAbove = new ArrayList<String>();
        }
        return menuSortAbove;
    }

    public static void saveMineMenuSortBelow(Context context, List<String> menuSortBelow) {
        PrefsStore.remove(BaseApplication.app, "sp_mine_menu_sort_below");
        // Same clearing rule as the upper menu: null or empty input leaves the key removed.
        if (menuSortBelow == null || menuSortBelow.size() == 0) {
            return;
        }
        PrefsStore.putObject(BaseApplication.app, "sp_mine_menu_sort_below", menuSortBelow);
    }

    public static List<String> getMineMenuSortBelow(Context context) {
        List<String> menuSortBelow = (List<String>) PrefsStore.getObject(BaseApplication.app, "sp_mine_menu_sort_below");
        if (menuSortBelow == null) {
            menuSortBelow = new ArrayList<String>();
        }
        return menuSortBelow;
    }

    public static boolean isVipAlarmSwitchOn(Context context) {
        // Goes through context.getApplicationContext(), so context must not be null.
        // saveAlarmSettings writes these keys the same way.
        return PrefsStore.getBoolean(context.getApplicationContext(), "sp_vip_alarm_switch", false);
    }

    public static boolean isSignAlarmOn(Context context) {
        return PrefsStore.getBoolean(context.getApplicationContext(), "sp_sign_alarm_switch", false);
    }

    public static String getVipAlarmTime(Context context) {
        return PrefsStore.getString(context.getApplicationContext(), "sp_vip_alarm_time");
    }

    public static String getSignAlarmTime(Context context) {
        return PrefsStore.getString(context.getApplicationContext(), "sp_sign_alarm_time");
    }

    public static void saveAlarmSettings(Context context, IMConfigBean content) {
        // Writes all four alarm values from one bean without clearing keys first. content must not
        // be null, and its getter results are stored as returned.
        Context applicationContext = context.getApplicationContext();
        PrefsStore.putBoolean(applicationContext, "sp_sign_alarm_switch", content.isSignAlarmSwitch());
        PrefsStore.putBoolean(applicationContext, "sp_vip_alarm_switch", content.isVipAlarmSwitch());
        PrefsStore.putString(applicationContext, "sp_sign_alarm_time", content.getSignAlarmTime());
        PrefsStore.putString(applicationContext, "sp_vip_alarm_time", content.getVipAlarmTime());
    }

    public static void saveReplyIncomeNote(Context context, String incomeNote) {
        PrefsStore.putString(context, "sp_reply_income_note", incomeNote);
    }

    public static void saveUserDetailsAutoVideoTime(Context context, int autoTime) {
        PrefsStore.remove(context, "sp_user_details_auto_video_time");
        PrefsStore.putInt(context, "sp_user_details_auto_video_time", autoTime);
    }

    /**
     * Reader and writer both use the passed context.
     */
    public static int getUserDetailsAutoVideoTime(Context context) {
        return PrefsStore.getInt(context, "sp_user_details_auto_video_time");
    }

    /**
     * imConfigBean must not be null, because its getters are called directly. Only the country
     * codes, greeting words, pickup gifts and seals are behind null checks; every other field is
     * passed on as returned. Most writes name BaseApplication.app explicitly.
     */
    public static void saveImConfig(Context context, IMConfigBean imConfigBean) {


        // Stored first. If a later step throws, the version is already written while the later
        // fields keep their previous values.
        saveVersion(BaseApplication.app, imConfigBean.getVersion());

        if (imConfigBean.getCountryCode() != null) {
            saveCountryCode(BaseApplication.app, imConfigBean.getCountryCode());
        }
        if (imConfigBean.getWenhouyu() != null) {
            if (imConfigBean.getWenhouyu().getWoman() != null) {
                saveCommWordsLady(BaseApplication.app, imConfigBean.getWenhouyu().getWoman());
            }
            if (imConfigBean.getWenhouyu().getMan() != null) {
                saveCommWordsLady(BaseApplication.app, imConfigBean.getWenhouyu().getMan());
            }
        }
        if (imConfigBean.getDashan_gifts() != null) {
            saveGiftListPickup(BaseApplication.app, imConfigBean.getDashan_gifts());
        }
        if (imConfigBean.getSeal() != null) {
            saveSealList(BaseApplication.app, imConfigBean.getSeal());
        }
        // This goes through saveShowGoldFlow, which writes to BaseApplication.app whatever
        // context it is passed.
        saveShowGoldFlow(context, imConfigBean.isShowGoldFlow());
        // Top-message price and time for chats, then the chat-room pair. On read, the price
        // getters map stored values of 0 or less to 20.
        saveZhidingMessagePrice(BaseApplication.app, imConfigBean.getTopMsgPrice());
        saveZhidingTime(BaseApplication.app, imConfigBean.getTopMsgTime());
        saveZhidingMessagePriceRoom(BaseApplication.app, imConfigBean.getTopMsgPriceChatRoom());
        saveZhidingMessageTimeRoom(BaseApplication.app, imConfigBean.getTopMsgTimeChatRoom());
        saveCertificationEnabled(BaseApplication.app, imConfigBean.isEnableCertificationBtn());
        saveEnableCharm(BaseApplication.app, imConfigBean.getIsEnableCharm());
        saveIntimacyShow(BaseApplication.app, imConfigBean.isMsgIntimacyShowStatus());
        saveEnableVoiceByTuhao(BaseApplication.app, imConfigBean.getEnableVoiceByTuhao());
        saveEnableVoiceByMeili(BaseApplication.app, imConfigBean.getEnableVoiceByMeili());
        saveWaitTimeService(BaseApplication.app, imConfigBean.getWaitingTimeService());
        saveEnableAd(BaseApplication.app, imConfigBean.isAdvertisingEnable());
        // Negated: a bean that reports not-auto-play stores false under sp_auto_open_ad.
        saveAutoOpenAd(BaseApplication.app, !imConfigBean.isAdvertisingNotAutoPlay());
        saveChatRooms(BaseApplication.app, imConfigBean.getChatRoomBean());
        saveGuardTime(BaseApplication.app, imConfigBean.getProtectExpired());
        saveGuardGold(BaseApplication.app, imConfigBean.getProtectInitGold());
        // Passes BaseApplication.app, so on this path the write and getHomePageSelect's read reach
        // the store through the same context.
        saveHomePageSelect(BaseApplication.app, imConfigBean.getHomePageSelect());
        saveShareUrl(BaseApplication.app, imConfigBean.getShareUrl());
        saveShowTaskGoldIcon(BaseApplication.app, imConfigBean.getShowTaskGoldIcon());
        saveTaskGold(BaseApplication.app, imConfigBean.getTaskGold());
        saveGiftPreviewSwitch(BaseApplication.app, imConfigBean.getGiftPreviewSwitch());
        saveAchievementPage(BaseApplication.app, imConfigBean.getAchievementPage());

        saveWxPayId(BaseApplication.app, imConfigBean.getwID());
        saveTaskDesc(BaseApplication.app, imConfigBean.getTaskDesc());

        saveHandTotal(BaseApplication.app, imConfigBean.getHandTotal());

        saveIntimacyLimitByList(BaseApplication.app, imConfigBean.getIntimacyLimitByList());

        setOnSH(BaseApplication.app, imConfigBean.onSH());
        // A zero from the bean becomes 43,200 inside saveIncomeShowExpired.
        saveIncomeShowExpired(BaseApplication.app, imConfigBean.getIncomeShowExpired());
        saveReplyIncomeNote(BaseApplication.app, imConfigBean.getReplyIncomeNote());


        // Hands the host list to BackupHostUtils instead of storing it under a key of this class.
        BackupHostUtils.saveHostGroups(imConfigBean.getHost());


        savePointRule(BaseApplication.app, imConfigBean.getPointRule());

        // From here on, the passed context is forwarded. The methods below that ignore it still
        // write through BaseApplication.app.
        saveSplashBanner(context, imConfigBean.getActivityPage());
        saveNomalHeadlines(context, imConfigBean.getOrdHeadlines());
        saveSenHeadlines(context, imConfigBean.getSenHeadlines());
        saveWordHeadlines(context, imConfigBean.getWorHeadlines());
        saveHeadlinesState(context, imConfigBean.getHeadlineSet());

        // Null or empty group and menu lists clear their keys rather than keep the old values.
        saveOfficialGroup(context, imConfigBean.getOfficialGroup());
        saveStore(context, imConfigBean.getStore());
        saveMineMenuSortAbove(context, imConfigBean.getMenuSortAbove());
        saveMineMenuSortBelow(context, imConfigBean.getMenuSortBelow());
        // Calls context.getApplicationContext(), so a null context first fails here, after the
        // earlier fields have been written.
        saveAlarmSettings(context, imConfigBean);
    }

    // ---- Names the screens that imported config.AppConfigUtil / config.AppConfigUtil call; each
    // reads the same stored value as the method it forwards to.

    public static int getHandTotal(Context context) {
        // Forwards to gethandTotal, reading the same key through the passed context.
        return gethandTotal(context);
    }

    public static boolean isAdEnabled(Context context) {
        return isEnableAd(context);
    }

    public static int getNormalHeadlines(Context context) {
        return getNomalHeadlines(context);
    }

    /**
     * Forwards to setOnSH, so isOnSH reads what this writes.
     */
    public static void setOnShelf(Context context, boolean isOnShelf) {
        setOnSH(context, isOnShelf);
    }

    /** The gift panels' headline state (3 hides the send-to-all entries). */
    public static int getAppType(Context context) {
        return getHeadlinesState(context);
    }

    /**
     * Returns the same stored headlines state as getAppType and getMode, so the three names always
     * give one value.
     */
    public static int getRole(Context context) {
        return getHeadlinesState(context);
    }

    public static int getMode(Context context) {
        return getHeadlinesState(context);
    }

    /** 1 while the new-user tips are to be shown: the IM config's showTaskGoldIcon. */
    public static int getNewUserTipsFlag(Context context) {
        return getShowTaskGoldIcon(context);
    }

    /** Whether the app's own floating window (the system overlay, FloatWindowService) may be shown: the phone's setting. */
    public static boolean isFloatEnabled(Context context) {
        // Asks the system for the overlay permission instead of reading a stored value.
        // Settings.canDrawOverlays exists from API level 23.
        return android.provider.Settings.canDrawOverlays(context);
    }
}
