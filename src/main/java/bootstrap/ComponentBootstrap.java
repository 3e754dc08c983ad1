package bootstrap;

import android.app.Application;

import app.context.AppContextHolder;
import app.manager.AppManager;

/**
 * Starts the app-wide pieces the screens rely on once the Application is created (the modules'
 * ConfigModules are run by the application's delegate, not here): the activity stack, so
 * "current/top activity" lookups work from the first screen on. Later calls do nothing.
 */
public final class ComponentBootstrap {

    private static final ComponentBootstrap INSTANCE = new ComponentBootstrap();

    private ComponentBootstrap() {
    }

    public static ComponentBootstrap getInstance() {
        return INSTANCE;
    }

    public void init() {
        Application application = AppContextHolder.getApplication();
        if (application != null) {
            AppManager.getInstance().init(application);
        }
    }
}
