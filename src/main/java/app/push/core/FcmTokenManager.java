package app.push.core;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import log.Logger;

/**
 * Holds the offline-push token of whichever vendor channel delivered one (FCM, HMS, vivo, OPPO)
 * and keeps the last one in preferences under "push_token", so it survives a restart.
 */
public final class FcmTokenManager {

    private static final FcmTokenManager INSTANCE = new FcmTokenManager();

    private String token;

    private FcmTokenManager() {
    }

    public static FcmTokenManager getInstance() {
        return INSTANCE;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return TextUtils.isEmpty(token) ? SPUtils.getInstance().getString("push_token", "") : token;
    }

    /** Stores the current token; an empty one leaves the stored token as it is. */
    public void syncToken(Context context) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        SPUtils.getInstance().put("push_token", token);
        Logger.d("-push token synced: " + token);
    }

    /** Called when a channel issues a new token; it is synced at once. */
    public void register(Context context) {
        syncToken(context);
    }
}
