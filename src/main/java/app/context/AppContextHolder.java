/*
 * Process-wide static slot for the Application; getApplication returns null until it is assigned.
 */
package app.context;

import android.app.Application;

public class AppContextHolder {

    public static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
