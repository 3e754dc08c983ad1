/*
 * Lazily creates one process-wide holder of the private SharedPreferences file for local file
 * encryption keys, opened through the context from Utils.getApp().
 */
package pay.storage;

import android.content.Context;
import android.content.SharedPreferences;

import tech.sud.base.utils.Utils;

/**
 * 单例，持有本地文件加密 key 所用的 SharedPreferences。
 */
public final class LocalKeyStore {

    private static final String FILE_NAME = "sudmgp_local_file_encrypt_key";
    public static LocalKeyStore instance;

    public static LocalKeyStore getInstance() {
        // The outer check skips locking once created; the inner check stops two threads that both
        // saw null from each creating one.
        if (instance == null) {
            synchronized (LocalKeyStore.class) {
                if (instance == null) {
                    instance = new LocalKeyStore();
                }
            }
        }
        return instance;
    }

    public final SharedPreferences prefs;

    public LocalKeyStore() {
        this.prefs = Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

}
