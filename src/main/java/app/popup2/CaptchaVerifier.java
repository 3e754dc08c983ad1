/*
 * Wraps a captcha listener and reports only a successful check to the caller. onValidate passes a
 * non-empty validate token to callback.onSuccess. The ready, close and error events do nothing.
 * start has an empty body.
 */
package app.popup2;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

public class CaptchaVerifier {
    public final CaptchaCallback callback;
    public Context context;
    public final CaptchaListener captchaListener = new CaptchaListener() {
        @Override // com.netease.nis.captcha.CaptchaListener
        public void onReady() {
        }

        @Override // com.netease.nis.captcha.CaptchaListener
        public void onValidate(String result, String validate, String message) {
            // A null or empty token means the callback is not called, so a failed check gives the
            // caller no signal.
            if (!TextUtils.isEmpty(validate)) {
                CaptchaVerifier.this.callback.onSuccess(validate);
            }
        }

        @Override // com.netease.nis.captcha.CaptchaListener
        public void onClose(Captcha.CloseType closeType) {
        }

        @Override // com.netease.nis.captcha.CaptchaListener
        public void onError(int errorCode, String message) {
        }
    };

    public interface CaptchaCallback {
        void onSuccess(String validate);
    }

    public CaptchaVerifier(Context context, CaptchaCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void start() {
    }
}
