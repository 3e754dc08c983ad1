package sdk;

import android.content.Context;

import auth.AuthCallback;

import com.faceunity.core.faceunity.FURenderKit;

/**
 * Starts the beauty (FaceUnity) render kit with the app's license key. An empty key fails the
 * check (code -1); otherwise the render kit is brought up and the check passes with code 200.
 */
public final class BeautySdk {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_NO_KEY = -1;

    private BeautySdk() {
    }

    public static void init(Context context, byte[] key, AuthCallback callback) {
        if (key == null || key.length == 0) {
            callback.onFail(CODE_NO_KEY, "beauty license key missing");
            return;
        }
        FURenderKit.getInstance();
        callback.onSuccess(CODE_SUCCESS, "success");
    }
}
