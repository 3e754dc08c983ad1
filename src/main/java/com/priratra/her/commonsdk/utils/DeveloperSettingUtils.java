package com.priratra.her.commonsdk.utils;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseApplication;

/**
 * Switches of the developer settings screen, kept in preferences: IM conversation handling,
 * upload toasts and how long income stays shown. Only debuggable builds offer the screen.
 */
public final class DeveloperSettingUtils {

    private static final String CONVERSATION_WITH_SERVER = "dev_conversation_with_server";
    private static final String DELETE_CONVERSATION = "dev_delete_conversation";
    private static final String AWAY_SHOW_SIGN = "dev_away_show_sign";
    private static final String REMOVE_ALL_UNREAD_WITH_SERVER = "dev_remove_all_unread_with_server";
    private static final String SC_UPLOAD_TOAST = "dev_sc_upload_toast";
    private static final String INCOME_SHOW_EXPIRED = "dev_income_show_expired";

    private DeveloperSettingUtils() {
    }

    /** Whether this build offers the developer settings (a debuggable build). */
    public static boolean supportSetting() {
        return BaseApplication.app != null
                && (BaseApplication.app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Clears every developer switch back to its default. */
    public static void cleanAllSetting() {
        for (String key : new String[]{CONVERSATION_WITH_SERVER, DELETE_CONVERSATION, AWAY_SHOW_SIGN,
                REMOVE_ALL_UNREAD_WITH_SERVER, SC_UPLOAD_TOAST, INCOME_SHOW_EXPIRED}) {
            SPUtils.getInstance().remove(key);
        }
    }

    public static void setConversationWithServer(boolean enabled) {
        SPUtils.getInstance().put(CONVERSATION_WITH_SERVER, enabled);
    }

    public static boolean getDeleteConversationWithServer() {
        return SPUtils.getInstance().getBoolean(CONVERSATION_WITH_SERVER, false);
    }

    public static void setDeleteConversation(boolean enabled) {
        SPUtils.getInstance().put(DELETE_CONVERSATION, enabled);
    }

    public static boolean isDeleteConversation() {
        return SPUtils.getInstance().getBoolean(DELETE_CONVERSATION, false);
    }

    public static void setAwayShowSign(boolean enabled) {
        SPUtils.getInstance().put(AWAY_SHOW_SIGN, enabled);
    }

    public static boolean isAwayShowSign() {
        return SPUtils.getInstance().getBoolean(AWAY_SHOW_SIGN, false);
    }

    public static void setRemoveAllUnReadWithServer(boolean enabled) {
        SPUtils.getInstance().put(REMOVE_ALL_UNREAD_WITH_SERVER, enabled);
    }

    public static boolean getRemoveAllUnReadWithServer() {
        return SPUtils.getInstance().getBoolean(REMOVE_ALL_UNREAD_WITH_SERVER, false);
    }

    public static void setScUploadToast(boolean enabled) {
        SPUtils.getInstance().put(SC_UPLOAD_TOAST, enabled);
    }

    public static boolean getSCUploadToast() {
        return SPUtils.getInstance().getBoolean(SC_UPLOAD_TOAST, false);
    }

    /** How long income stays shown, as entered on the screen; 0 keeps the app's own default. */
    public static void setIncomeShowExpired(int hours) {
        SPUtils.getInstance().put(INCOME_SHOW_EXPIRED, hours);
    }

    public static int getIncomeShowExpired() {
        return SPUtils.getInstance().getInt(INCOME_SHOW_EXPIRED, 0);
    }
}
