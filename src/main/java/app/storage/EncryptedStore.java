/*
 * Follows the same encrypt-and-store path as EncryptedPrefs.saveEncrypted, but static synchronized
 * locks on EncryptedStore.class, so it does not serialize with EncryptedPrefs calls on the same
 * file. An empty path or key, a null context, or any thrown error leaves the file unchanged.
 */
package app.storage;

import crypto.CryptoUtil;

import android.content.Context;

import util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class EncryptedStore {
    public static synchronized void storeEncrypted(Context context, String filePath, String key, String content) {
        if (!StringUtil.isEmpty(filePath)) {
            if (!StringUtil.isEmpty(key)) {
                if (context != null) {
                    try {
                        String encryptStr = CryptoUtil.encrypt(CryptoUtil.getKey(), content);
                        Map<String, String> map = new HashMap<>();
                        map.put(key, encryptStr);
                        PrefsStore.putAll(context, filePath, map);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
