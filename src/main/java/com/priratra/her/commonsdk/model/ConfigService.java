/*
 * Static helpers that read and write user settings through SPHelper, one preference key per
 * setting. Most booleans fall back to a fixed default when nothing is stored: true for beep,
 * vibration, avatar tips and the video-show guide, false for call buttons, chat room and the AI
 * tab. Two settings use dates or status codes: the video-dating red dot shows at most until it is
 * hidden on a given day, and fate matching counts as open unless its stored state is 2.
 */
package com.priratra.her.commonsdk.model;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Time;

import com.priratra.her.commonsdk.utils.SPHelper;

public class ConfigService {

    private static final String SP_CONFIG_BEEP = "sp_config_beep";
    private static final String SP_CONFIG_VIBRATION = "sp_config_vibration";
    private static final String SP_SHOW_EMOTICON = "SHOW_EMOTICON";
    private static final String SP_SHOW_VIDEO_CALL = "show_video_call";
    private static final String SP_SHOW_VOICE_CALL = "show_voice_call";
    private static final String SP_IS_ENABLE_CHAT_ROOM = "is_enable_chat_room";
    private static final String SP_VIDEO_SHOW_SWITCH = "sp_video_show_switch";
    private static final String SP_VIDEO_SHOW_GUID = "sp_video_show_guid";
    private static final String SP_MINE_TAB_NOTE = "sp_mine_tab_note";
    private static final String SP_VIDEO_DATING_RED_DOT = "sp_video_dating_red_dot_v2";
    private static final String SP_FATE_MATCH_STATE = "sp_fate_match_state";
    private static final String SP_SHOW_AITAB = "sp_show_ai_tab";
    private static final String SP_TIPS_AVATAR_STANDARD = "tips_avatar_standard";

    //获取是否显示表情，未设置时返回1
    public static int getEmoticon(Context context) {
        // Reads through the application context, like most methods here, so any Context passed in
        // works.
        int showEmoticon = SPHelper.getIntergerSF(context.getApplicationContext(), SP_SHOW_EMOTICON);
        // Any stored value of zero or below maps to 1: a stored 0 gives 1, a stored 3 gives 3.
        if (showEmoticon <= 0) return 1;
        return showEmoticon;
    }

    public static boolean isTipsAvatarStandard(Context context){
        // Defaults to true, so the avatar tip shows until it is saved as false.
        return SPHelper.getBooleanSF(context.getApplicationContext(), SP_TIPS_AVATAR_STANDARD, true);
    }

    public static void saveTipsAvatarStandard(Context context, boolean note){
        SPHelper.setBooleanSF(context.getApplicationContext(), SP_TIPS_AVATAR_STANDARD, note);
    }

    public static String getMineTabNote(Context context) {
        return SPHelper.getStringSF(context.getApplicationContext(), SP_MINE_TAB_NOTE);
    }

    public static void saveMineTabNote(Context context, String note) {
        SPHelper.setStringSF(context.getApplicationContext(), SP_MINE_TAB_NOTE, note);
    }

    public static void saveBeepConfig(Context context, boolean isBeep) {
        SPHelper.setBooleanSF(context.getApplicationContext(), SP_CONFIG_BEEP, isBeep);
    }

    public static void saveVibration(Context context, boolean isVibration) {
        SPHelper.setBooleanSF(context.getApplicationContext(), SP_CONFIG_VIBRATION, isVibration);
    }

    //保存是否显示表情
    public static void saveEmoticon(Context context, int showEmoticon) {
        SPHelper.setIntergerSF(context.getApplicationContext(), SP_SHOW_EMOTICON, showEmoticon);
    }

    public static boolean isOpenBeep(Context context) {
        // Beep and vibration both default to on.
        return SPHelper.getBooleanSF(context.getApplicationContext(), SP_CONFIG_BEEP, true);
    }

    public static boolean isOpenVibration(Context context) {
        return SPHelper.getBooleanSF(context.getApplicationContext(), SP_CONFIG_VIBRATION, true);
    }

    public static boolean isShowVideoCall(Context context) {
        // Defaults to false, so the video call entry stays hidden until it is saved as true.
        return SPHelper.getBooleanSF(context.getApplicationContext(), SP_SHOW_VIDEO_CALL, false);
    }

    public static void saveShowVideoCall(Context context, boolean isShowVideoCall) {
        SPHelper.setBooleanSF(context.getApplicationContext(), SP_SHOW_VIDEO_CALL, isShowVideoCall);
    }

    public static boolean isShowVoiceCall(Context context) {
        return SPHelper.getBooleanSF(context.getApplicationContext(), SP_SHOW_VOICE_CALL, false);
    }

    public static void saveShowVoiceCall(Context context, boolean isShowVoiceCall) {
        SPHelper.setBooleanSF(context.getApplicationContext(), SP_SHOW_VOICE_CALL, isShowVoiceCall);
    }

    public static boolean isEnableChatRoom(Context context) {
        return SPHelper.getBooleanSF(context.getApplicationContext(), SP_IS_ENABLE_CHAT_ROOM, false);
    }

    public static void saveEnableChatRoom(Context context, boolean isEnable) {
        SPHelper.setBooleanSF(context.getApplicationContext(), SP_IS_ENABLE_CHAT_ROOM, isEnable);
    }

    public static int getVideoShowStatus(Context context) {
        // Uses the given context directly, unlike the application-context calls elsewhere, and
        // falls back to 0.
        return SPHelper.getIntergerSF(context, SP_VIDEO_SHOW_SWITCH, 0);
    }

    public static void saveVideoShowStatus(Context context, int state) {
        // The key is removed and then written, so only the new int is stored under it.
        SPHelper.removeSF(context, SP_VIDEO_SHOW_SWITCH);
        SPHelper.setIntergerSF(context, SP_VIDEO_SHOW_SWITCH, state);
    }

    public static boolean isShowVideoShowGuid(Context context) {
        return SPHelper.getBooleanSF(context.getApplicationContext(), SP_VIDEO_SHOW_GUID, true);
    }

    public static void hideVideoShowGuid(Context context) {
        SPHelper.setBooleanSF(context.getApplicationContext(), SP_VIDEO_SHOW_GUID, false);
    }

    /**
     * 是否显示视频约会小红点（当天未隐藏过则显示）
     */
    public static boolean isShowVideoDatingRedDot(Context context) {
        // Deletes the key without the v2 suffix on every check; the state itself lives under
        // SP_VIDEO_DATING_RED_DOT.
        SPHelper.removeSF(context.getApplicationContext(), "sp_video_dating_red_dot");
        Time time = new Time();
        time.setToNow();
        // android.text.format.Time counts months from 0, so the twelfth month is written as 11;
        // the string is only compared with strings built the same way.
        String currentDate = time.year + "-" + time.month + "-" + time.monthDay;
        String datingDate = SPHelper.getStringSF(context.getApplicationContext(), SP_VIDEO_DATING_RED_DOT);
        // Shows the dot when no day is saved or the saved day is not today, so hiding it lasts
        // only until the date changes.
        return TextUtils.isEmpty(datingDate) || !TextUtils.equals(datingDate, currentDate);
    }

    /**
     * 隐藏视频约会小红点，记录当天日期
     */
    public static void hideVideoDatingRedDot(Context context) {
        // This literal is the same key as SP_VIDEO_DATING_RED_DOT, so the old day is cleared
        // before today's is written.
        SPHelper.removeSF(context.getApplicationContext(), "sp_video_dating_red_dot_v2");
        Time time = new Time();
        time.setToNow();
        String currentDate = time.year + "-" + time.month + "-" + time.monthDay;
        SPHelper.setStringSF(context.getApplicationContext(), SP_VIDEO_DATING_RED_DOT, currentDate);
    }

    /**
     * 是否开启缘分匹配，状态为2时表示停用
     */
    public static boolean isFateMatchOpen(Context context) {
        // Only the exact value 2 counts as closed; 0, 1 or any other value counts as open.
        int state = SPHelper.getIntergerSF(context, SP_FATE_MATCH_STATE);
        if (state != 2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 保存缘分匹配状态
     */
    public static void saveFateMatchState(Context context, int state) {
        // Removes the key before writing, as saveVideoShowStatus does.
        SPHelper.removeSF(context, SP_FATE_MATCH_STATE);
        SPHelper.setIntergerSF(context, SP_FATE_MATCH_STATE, state);
    }

    public static void setShowAiTab(Context context, boolean isShow) {
        // This literal key is shared with isShowAiTab; both must use the same string or the saved
        // value will not be read back.
        SPHelper.setBooleanSF(context.getApplicationContext(), "key_is_open_love", isShow);
    }

    public static boolean isShowAiTab(Context context) {
        // Defaults to false, so the AI tab stays hidden until it is saved as true.
        return SPHelper.getBooleanSF(context.getApplicationContext(), "key_is_open_love", false);
    }
}
