package app.util2;

import android.app.Activity;

/** Tells the ad networks' full-screen pages apart from the app's own screens. */
public final class AdCloseButton {

    private static final String[] AD_PACKAGES = {
            "com.tp.", "com.tradplus.", "com.bytedance.sdk.openadsdk.", "com.kwad.", "com.qq.e.", "com.baidu.mobads."
    };

    private AdCloseButton() {
    }

    public static boolean isAdActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        String name = activity.getClass().getName();
        for (String prefix : AD_PACKAGES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
