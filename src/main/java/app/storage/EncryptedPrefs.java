/*
 * Encrypts a string and stores it under a key in a named SharedPreferences file, then reads it
 * back decrypted. Both methods lock on EncryptedPrefs.class, so a save and a load never overlap.
 * Both also swallow every failure.
 */
package app.storage;

import crypto.CryptoUtil;

import android.content.Context;

import util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class EncryptedPrefs {
    public static void saveEncrypted(Context context, String filePath, String key, String content) {
        synchronized (EncryptedPrefs.class) {
            // An empty file path or key, or a null context, makes the save a silent no-op.
            if (!StringUtil.isEmpty(filePath)) {
                if (!StringUtil.isEmpty(key)) {
                    if (context != null) {
                        try {
                            String encryptStr = CryptoUtil.encrypt(CryptoUtil.getKey(), content);
                            Map<String, String> map = new HashMap<>();
                            map.put(key, encryptStr);
                            // Writes through PrefsStore.putAll with a one-entry map, which commits
                            // synchronously.
                            PrefsStore.putAll(context, filePath, map);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
    }

    public static String loadEncrypted(Context context, String filePath, String key) {
        synchronized (EncryptedPrefs.class) {
            // Invalid arguments return null before any storage access.
            if (context == null || StringUtil.isEmpty(filePath) || StringUtil.isEmpty(key)) {
                return null;
            }
            try {
                String content = PrefsStore.getString(context, filePath, key, "");
                // A missing key yields the default empty string, which maps to null just like a
                // decryption failure.
                if (StringUtil.isEmpty(content)) {
                    return null;
                }
                return CryptoUtil.decrypt(CryptoUtil.getKey(), content);
            } catch (Throwable ignored) {
                return null;
            }
        }
    }
}
