package notifier;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.context.AppContextHolder;

/** Short toasts from any thread, shown on the main thread with the application context. */
public final class MessageNotifier {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MessageNotifier() {
    }

    public static void show(CharSequence message) {
        Context context = AppContextHolder.getApplication();
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Runnable toast = () -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            MAIN.post(toast);
        }
    }

    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void showError(CharSequence message) {
        show(message);
    }
}
