package loading;

import android.content.Context;
import android.content.ContextWrapper;

import com.priratra.her.commonsdk.base.YiQiBaseActivity;

/**
 * The screen-wide "loading" spinner, reached from any context of the screen: it is the progress
 * dialog of the YiQiBaseActivity the context belongs to. Other contexts have none.
 */
public final class LoadingDialog {

    private LoadingDialog() {
    }

    private static YiQiBaseActivity<?> screenOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof YiQiBaseActivity) {
                return (YiQiBaseActivity<?>) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void show(Context context) {
        YiQiBaseActivity<?> screen = screenOf(context);
        if (screen != null) {
            screen.showDialog();
        }
    }

    public static void dismiss(Context context) {
        YiQiBaseActivity<?> screen = screenOf(context);
        if (screen != null) {
            screen.dismissDialog();
        }
    }
}
