// Stand-in for SUD game SDK (tech.sud.gip, SudGIP, and its SudGIPWrapper), which no registry here serves: only the members this app calls.
package tech.sud.base.utils;

import android.app.Application;
import android.content.Context;

public final class Utils {
    private static Application app;

    public static void init(Context context) {
        app = (Application) context.getApplicationContext();
    }

    /** The application given to init, else the running one. */
    public static Application getApp() {
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return app;
    }
}
