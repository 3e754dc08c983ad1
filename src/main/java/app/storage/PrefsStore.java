/*
 * Thin helpers over SharedPreferences, opened in private mode (0) by file name. Writes use commit,
 * so they finish synchronously before returning.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PrefsStore {
    public static String getString(Context context, String filePath, String key, String defaultVal) {
        return context.getSharedPreferences(filePath, 0).getString(key, defaultVal);
    }

    public static void putString(Context context, String filePath, String key, String rawVal) {
        // A null value is skipped rather than written, so it never removes an existing entry.
        if (rawVal != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(filePath, 0).edit();
            if (editor != null) {
                editor.putString(key, rawVal);
                editor.commit();
            }
        }
    }

    public static void putAll(Context context, String filePath, Map<String, String> dataMap) {
        if (dataMap != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(filePath, 0).edit();
            if (editor != null) {
                // All entries go through one editor and one commit, so they are saved together; a
                // null map writes nothing.
                for (String key : dataMap.keySet()) {
                    editor.putString(key, dataMap.get(key));
                }
                editor.commit();
            }
        }
    }
}
