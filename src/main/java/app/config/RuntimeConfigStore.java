/*
 * Saves a runtime int and an API string as a pair in PrefsStore and reads each one back.
 */
package app.config;

import android.content.Context;

public class RuntimeConfigStore {

    public static void saveRuntimeConfig(Context context, int runtime, String api) {
        PrefsStore.remove(context, "sp_config_runtime");
        PrefsStore.remove(context, "sp_config_runtime_api");
        PrefsStore.putInt(context, "sp_config_runtime", runtime);
        PrefsStore.putString(context, "sp_config_runtime_api", api);
    }

    public static int getRuntimeConfig(Context context) {
        // Returns -1 if nothing was saved, through the PrefsStore.getInt default.
        return PrefsStore.getInt(context, "sp_config_runtime");
    }

    public static String getRuntimeApiConfig(Context context) {
        // Returns null if nothing was ever saved.
        return PrefsStore.getString(context, "sp_config_runtime_api");
    }
}
