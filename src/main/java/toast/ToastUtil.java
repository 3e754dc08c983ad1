package toast;

import android.content.Context;

import notifier.MessageNotifier;

/** Toast shortcuts for the live-room screens; see {@link MessageNotifier}. */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(CharSequence message) {
        MessageNotifier.show(message);
    }

    public static void showToast(Context context, CharSequence message) {
        MessageNotifier.show(message);
    }
}
