package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

/** Small one-off dialogs. */
public final class Dialogs {

    private Dialogs() {
    }

    /** A message with an OK button; nothing is shown for a blank message or a closing activity. */
    public static void showMessage(Activity activity, String message) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(message)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
