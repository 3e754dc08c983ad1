// Stand-in for Toaster (com.hjq.toast), which no registry here serves: only the members this app calls.
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/** Shows an android Toast from any thread, with the gravity last set; empty text is not shown. */
public final class Toaster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast sLast;
    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;

    private Toaster() {
    }

    /** The running application (not cached, so a new application under test is picked up). */
    @SuppressLint("PrivateApi")
    private static Context context() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Toaster has no application", e);
        }
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(int id) {
        show(context().getText(id));
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int id) {
        showShort(context().getText(id));
    }

    private static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable r = () -> {
            if (sLast != null) {
                sLast.cancel();
            }
            Toast toast = Toast.makeText(context(), text, duration);
            if (sGravity != -1) {
                toast.setGravity(sGravity, sXOffset, sYOffset);
            }
            toast.show();
            sLast = toast;
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
