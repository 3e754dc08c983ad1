// Stand-in for the msepay SDK's support code (Tencent's web checkout SDK, com.tencent.msepay), which no registry here serves: only the members its activities in the tree call.
package app.payment.support;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.tencent.msepay.sdk.result.PayResult;

/** Hands a checkout link to the app that takes it (a wallet), or goes back to the host app's start screen. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /** success when an app took the intent, fail when none is installed for it. */
    public static PayResult launch(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return new PayResult(PayResult.Status.success, "", null);
        } catch (ActivityNotFoundException e) {
            return new PayResult(PayResult.Status.fail, "no app for " + intent.getData(), null);
        }
    }

    public static void startMainActivity(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
