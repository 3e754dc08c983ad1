package pay.webview;

import android.app.Activity;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

/**
 * 处理 JS prompt 中的 Native.returnToMerchant 调用。
 */
public class PayChromeClient extends WebChromeClientBase {

    public Activity activity;
    public MerchantCallback callback;

    public PayChromeClient(Activity activity, MerchantCallback callback) {
        super(activity, callback);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public boolean handleJsPrompt(WebView view, String message, String value, JsPromptResult result) {
        // Returning true claims the prompt; without a callback it is cancelled so the page's prompt call completes.
        if (callback == null) {
            result.cancel();
            return true;
        }

        if ("Native.returnToMerchant".equals(message)) {
            callback.returnToMerchant(value);
        }

        // Every prompt, matching or not, is confirmed so the page's prompt call completes.
        result.confirm();
        return true;
    }
}
