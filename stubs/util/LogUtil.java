// Stand-in for the msepay SDK's support code (Tencent's web checkout SDK, com.tencent.msepay), which no registry here serves: only the members its activities in the tree call.
package util;

/** The SDK's settings: the WeChat app id its callback registers with (a placeholder, as the app's own). */
public final class LogUtil {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private LogUtil() {
    }
}
