package app.prefs;

/**
 * Preference keys of per-user state that logout resets (AccountLogoutManager.clearUserData):
 * a saved count and flag in PrefsStore, and a saved value in SPUtils.
 */
public final class PrefKeys {

    public static final String KEY_SAVED_COUNT = "key_saved_count";
    public static final String KEY_SAVED_FLAG = "key_saved_flag";
    public static final String KEY_SAVED_VALUE = "key_saved_value";

    private PrefKeys() {
    }
}
