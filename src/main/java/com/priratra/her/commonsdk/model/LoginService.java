/*
 * Static helpers that keep reminder and UI state in PrefsStore: once-per-day checks, first-shown
 * flags, remembered tab positions and small capped id lists. Day checks use two encodings that
 * must not be mixed: a UTC day index (epoch millis divided down to days) for the video-call and
 * auth-remind keys, and a local yyyy-MM-dd string for sign-in and accost records. Apart from
 * isFirstSign, the check methods only read, so the caller must call the matching update method
 * once an item is shown. Sign-in records are a JSON list per logged-in user id, capped at ten
 * entries.
 */
package com.priratra.her.commonsdk.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.config.PrefsStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class LoginService {

    private static final String ACCOSTED_TIME = "accosted_time";
    private static final String SHOW_TEMPORARY_POPUP = "show_temporary_popup";
    private static final String SHOW_TEMPORARY_RULE = "show_temporary_rule";
    private static final String SHOW_TEMPORARY_RULE_IDS = "show_temporary_rule_ids";
    private static final String SP_HAT_RULE = "sp_hat_rule";
    private static final String SP_VIDEO_MATCH_RULE = "sp_video_match_rule";


    private static final String SP_SECOND_CALL_POSITION = "sp_second_call_position";
    private static final String SP_SECOND_MESSAGE_LEVEL_POSITION = "sp_second_message_level_position";
    private static final String SP_MESSAGE_TAB_RECENT_STAY_POSITION = "message_tab_recent_stay_position";
    private static final String SP_AUTO_PLAY_USER_AUDIO_INTRO = "auto_play_user_audio_intro";

    private static final String SP_VIDEO_CALL_FREE = "sp_video_call_free_tips";

    private static final String SP_LOGIN_USER_RECORD = "sp_login_user_record_";

    private static final String SIGN_TIME = "sign_time";
    private static final String SP_WECHAT_AUTH_REMIND = "sp_wechat_auth_remind";

    public static void updateWeChatAuthRemind(Context context) {
        long today = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        PrefsStore.putLong(context, SP_WECHAT_AUTH_REMIND, today);
    }

    public static boolean isShowWeChatAuthRemind(Context context) {
        return false;
    }

    public static void updateVideoCallFreeTips(Context context) {
        long today = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        // Stored as a decimal string, so the check below compares strings rather than numbers.
        PrefsStore.putString(context, SP_VIDEO_CALL_FREE, String.valueOf(today));
    }

    public static boolean isTodayFistShowVideoCallFreeTips(Context context) {
        long today = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        String lastDay = PrefsStore.getString(context, SP_VIDEO_CALL_FREE);
        // Shows once per UTC day: stored "19675" against today 19675 gives false, against 19676
        // gives true, and a missing value gives true.
        if (TextUtils.isEmpty(lastDay) || !TextUtils.equals(lastDay, String.valueOf(today))) {
            return true;
        }
        return false;
    }

    public static void updateShowVideoMatchRule(Context context) {
        // Once set, this flag stays true until clearCache removes it.
        PrefsStore.putBoolean(context.getApplicationContext(), SP_VIDEO_MATCH_RULE, true);
    }

    public static boolean isShowVideoMatchRule(Context context) {
        return PrefsStore.getBoolean(context.getApplicationContext(), SP_VIDEO_MATCH_RULE, false);
    }

    public static void clearCache(Context context) {
        // Keys not listed here, such as the video-call day, tab positions and sign-in records,
        // survive a clear.
        PrefsStore.remove(context.getApplicationContext(), SIGN_TIME);
        PrefsStore.remove(context.getApplicationContext(), ACCOSTED_TIME);
        PrefsStore.remove(context.getApplicationContext(), SHOW_TEMPORARY_POPUP);
        PrefsStore.remove(context.getApplicationContext(), SHOW_TEMPORARY_RULE);
        PrefsStore.remove(context.getApplicationContext(), SHOW_TEMPORARY_RULE_IDS);
        PrefsStore.remove(context.getApplicationContext(), SP_HAT_RULE);
        PrefsStore.remove(context.getApplicationContext(), SP_AUTO_PLAY_USER_AUDIO_INTRO);
        PrefsStore.remove(context.getApplicationContext(), SP_VIDEO_MATCH_RULE);
        PrefsStore.remove(context.getApplicationContext(), SP_WECHAT_AUTH_REMIND);
    }

    public static void setCallSecondLevelPosition(Context context, int position) {
        PrefsStore.putInt(context.getApplicationContext(), SP_SECOND_CALL_POSITION, position);
    }

    public static int getCallSecondLevelPosition(Context context) {
        int position = PrefsStore.getInt(context.getApplicationContext(), SP_SECOND_CALL_POSITION);
        // A stored -1 is treated as unset and mapped to the first position, 0.
        if (position == -1) {
            return 0;
        }
        return position;
    }

    public static void setMessageSecondLevelPosition(Context context, int position) {
        PrefsStore.putInt(context.getApplicationContext(), SP_SECOND_MESSAGE_LEVEL_POSITION, position);
    }

    public static int getMessageSecondLevelPosition(Context context) {
        int position = PrefsStore.getInt(context.getApplicationContext(), SP_SECOND_MESSAGE_LEVEL_POSITION);
        if (position == -1) {
            // When unset, the result depends on gender: 1 when isMale() is true, otherwise 2; this
            // fallback is not saved.
            if (!LoginUserService.getInstance().isMale())
                position = 2;
            else
                position = 1;
        }
        return position;
    }

    public static String getDateYMd() {
        // Formats in the device's default time zone, so the date turns over at local midnight,
        // unlike the UTC day index used by the other day checks.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date());
    }

    public static List<DeviceLoginInfo> getDeviceLoginInfo(Context context) {
        // The key is sp_login_user_record_ plus the logged-in user's id, so each user keeps a
        // separate list.
        String str = PrefsStore.getString(context, SP_LOGIN_USER_RECORD + LoginUserService.getInstance().getId());
        // updateSignTime adds to and removes from whatever comes back, so both this path and the
        // Gson path must return a modifiable list.
        if (TextUtils.isEmpty(str)) return new ArrayList<>();
        Gson gson = new Gson();
        List<DeviceLoginInfo> list = gson.fromJson(str, new TypeToken<List<DeviceLoginInfo>>() {
        }.getType());
        return list;
    }

    public static void saveDeviceLoginInfo(Context context, List<DeviceLoginInfo> list) {
        PrefsStore.putString(context, SP_LOGIN_USER_RECORD + LoginUserService.getInstance().getId(), new Gson().toJson(list));
    }

    /**
     * Returns true only when id already has a record whose date is not today. An id without a
     * record gets one dated today and returns false. A found record is left unchanged, so the
     * caller must call updateSignTime after acting on a true result.
     */
    public static boolean isFirstSign(Context context, String id) {
        List<DeviceLoginInfo> list = getDeviceLoginInfo(context);
        boolean isFirst = true;
        boolean isHave = false;
        DeviceLoginInfo deviceLoginInfo;
        Iterator<DeviceLoginInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            deviceLoginInfo = iterator.next();
            if (TextUtils.equals(deviceLoginInfo.userId, id)) {
                // A record from an earlier day gives true; one dated today gives false.
                isFirst = !TextUtils.equals(deviceLoginInfo.signTime, getDateYMd());
                isHave = true;
                break;
            }
        }
        if (!isHave) {
            // The first sighting stores today's date, so a check on a later day reports true.
            updateSignTime(context, id);
        }
        return isHave && isFirst;
    }

    public static void updateSignTime(Context context, String id) {
        List<DeviceLoginInfo> list = getDeviceLoginInfo(context);
        DeviceLoginInfo infoData = new DeviceLoginInfo();
        DeviceLoginInfo deviceLoginInfo;
        Iterator<DeviceLoginInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            deviceLoginInfo = iterator.next();
            if (TextUtils.equals(deviceLoginInfo.userId, id)) {
                // Removing from the list inside the iterator loop only works because break follows
                // at once; iterating further would throw ConcurrentModificationException.
                list.remove(deviceLoginInfo);
                break;
            }
        }
        infoData.userId = id;
        infoData.signTime = getDateYMd();
        // The refreshed record is appended, so list order runs from least to most recently signed.
        list.add(infoData);
        // keep at most 10 records, dropping the oldest
        if (list.size() > 10) {
            // Removes one entry per call, which is enough because each call adds only one: 10
            // entries plus a new one make 11, trimmed back to 10.
            list.remove(0);
        }
        saveDeviceLoginInfo(context, list);
    }

    public static boolean isFirstAccosted(Context context) {
        String dateTime = PrefsStore.getString(context.getApplicationContext(), ACCOSTED_TIME);
        // True when nothing is stored, because null never equals today's string, or when the
        // stored date is from another day.
        boolean isFirst = !TextUtils.equals(dateTime, getDateYMd());
        return isFirst;
    }

    public static void updateAccostedTime(Context context) {
        // Builds the same yyyy-MM-dd string as getDateYMd; if the two patterns differ,
        // isFirstAccosted always reports true.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(new Date());
        PrefsStore.putString(context.getApplicationContext(), ACCOSTED_TIME, date);
    }

    public static boolean isFirstShowTemporaryPopup(Context context, String id) {
        // Users with sex code 2 whose account is under a day old never get the popup: with
        // createAt compared in seconds, an account 3,600 s old gives 3600 < 86400 and returns
        // false.
        if (LoginUserService.getInstance().getSex() == 2 && (System.currentTimeMillis() / 1000 - LoginUserService.getInstance().getCreateAt()) < 24L * 60 * 60) {
            return false;
        }
        List<String> alist = (List<String>) PrefsStore.getObject(context.getApplicationContext(), SHOW_TEMPORARY_POPUP);
        // Otherwise the popup shows for an id until updateShowTemporaryPopup records that id.
        if (alist == null || alist.isEmpty() || !alist.contains(id)) {
            return true;
        }
        return false;
    }

    public static void updateShowTemporaryPopup(Context context, String id) {
        List<String> alist = (List<String>) PrefsStore.getObject(context.getApplicationContext(), SHOW_TEMPORARY_POPUP);
        if (alist == null) {
            alist = new ArrayList<>();
        }
        // Appends without a duplicate check or size cap, so repeated calls grow the stored list.
        alist.add(id);
        PrefsStore.putList(context.getApplicationContext(), SHOW_TEMPORARY_POPUP, alist);
    }

    public static boolean isShowTemporaryRule(Context context, String text, String id) {
        List<String> rules = (List<String>) PrefsStore.getObject(context.getApplicationContext(), SHOW_TEMPORARY_RULE);
        List<String> ids = (List<String>) PrefsStore.getObject(context.getApplicationContext(), SHOW_TEMPORARY_RULE_IDS);
        // Both lists must miss: the result is true only when text is not among the stored rules
        // and id is not among the last four stored ids.
        return (rules == null || rules.isEmpty() || !rules.contains(text)) && (ids == null || ids.isEmpty() || !ids.contains(id));
    }

    /**
     * The argument named id is added to the list that isShowTemporaryRule searches with its text
     * argument, so this value is matched against text there, not against id.
     */
    public static void updateShowTemporaryRule(Context context, String id) {
        List<String> alist = (List<String>) PrefsStore.getObject(context.getApplicationContext(), SHOW_TEMPORARY_RULE);
        if (alist == null) {
            alist = new ArrayList<>();
        }
        alist.add(id);
        PrefsStore.putList(context.getApplicationContext(), SHOW_TEMPORARY_RULE, alist);
    }

    public static void updateTemporaryRuleIds(Context context, String id) {
        List<String> alist = (List<String>) PrefsStore.getObject(context.getApplicationContext(), SHOW_TEMPORARY_RULE_IDS);
        if (alist == null) {
            alist = new ArrayList<>();
        }
        // Duplicates are skipped, so re-adding an id does not move it to the end.
        if (!alist.contains(id))
            alist.add(id);
        // Caps the list at the four most recent distinct ids: [a, b, c, d] plus e becomes [b, c,
        // d, e].
        if (alist.size() > 4) {
            alist.remove(0);
        }
        PrefsStore.putList(context.getApplicationContext(), SHOW_TEMPORARY_RULE_IDS, alist);
    }

    /**
     * 获取上次消息一级页停留位置
     */
    public static int getMessageTabRecentStayPosition(Context context) {
        int position = PrefsStore.getInt(context.getApplicationContext(), SP_MESSAGE_TAB_RECENT_STAY_POSITION);
        // A stored -1 is treated as unset and mapped to 0, as in getCallSecondLevelPosition.
        if (position == -1) {
            return 0;
        }
        return position;
    }

    /**
     * 保存消息一级页停留位置
     */
    public static void updateMessageTabRecentStayPosition(Context context, int position) {
        PrefsStore.putInt(context.getApplicationContext(), SP_MESSAGE_TAB_RECENT_STAY_POSITION, position);
    }

    public static boolean isAutoPlayUserAudioIntro(Context context) {
        // Defaults to true, so audio intros auto-play until updateAutoPlayUserAudioIntro stores
        // false.
        boolean isPlay = PrefsStore.getBoolean(context.getApplicationContext(), SP_AUTO_PLAY_USER_AUDIO_INTRO, true);
        return isPlay;
    }

    public static void updateAutoPlayUserAudioIntro(Context context, boolean isPlay) {
        PrefsStore.putBoolean(context.getApplicationContext(), SP_AUTO_PLAY_USER_AUDIO_INTRO, isPlay);
    }

    public static boolean isShowHatRule(Context context) {
        // False until updateShowHatRule runs; clearCache resets it.
        return PrefsStore.getBoolean(context.getApplicationContext(), SP_HAT_RULE, false);
    }

    public static void updateShowHatRule(Context context) {
        PrefsStore.putBoolean(context.getApplicationContext(), SP_HAT_RULE, true);
    }


}
