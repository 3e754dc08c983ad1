package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * Stand-in for the BaseApplication of the app's MVPArms fork (com.jess.arms.base), which no
 * registry here serves: only the members this app calls. The app reads the application through
 * the fork's static fields (app, appContext, instance, all this object) and asks
 * isForeground() whether it is in the foreground.
 * <p>
 * As in MVPArms, the application hands its start-up steps to a delegate, which runs the registered
 * ConfigModules and builds the AppComponent. In this fork that delegate is app code (the
 * ComponentRegistry that AppApplication fills with ConfigModules before attachBaseContext), so it
 * is found by name, the way MVPArms finds ConfigModules: a class implementing AppLifecycles and App
 * with a constructor taking the base context.
 */
public class BaseApplication extends Application implements App {
    static final String APP_DELEGATE = "integration.ComponentRegistry";

    public static Application app;
    public static Context appContext;
    public static BaseApplication instance;
    /**
     * Set by LoginPresenter when a login completes, cleared when a one-key login is refused.
     */
    public static boolean loggedIn;
    private static int startedActivities;
    /** This object, as subclasses read it. */
    protected Application application;
    private AppLifecycles mAppDelegate;

    /**
     * The fields are set here, before attachBaseContext, because AppApplication runs code there
     * before calling super.
     */
    public BaseApplication() {
        app = this;
        appContext = this;
        instance = this;
        application = this;
        startedActivities = 0;
    }

    /**
     * Whether one of the app's activities is started, that is, the app is in the foreground.
     */
    public static boolean isForeground() {
        return startedActivities > 0;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mAppDelegate = createAppDelegate(base);
        if (mAppDelegate != null) {
            mAppDelegate.attachBaseContext(base);
        }
    }

    /**
     * The delegate, or null while the app has no such class.
     */
    private static AppLifecycles createAppDelegate(Context base) {
        try {
            return (AppLifecycles) Class.forName(APP_DELEGATE).getConstructor(Context.class).newInstance(base);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_DELEGATE, e);
        }
    }

    @NonNull
    @Override
    public Object getAppComponent() {
        if (!(mAppDelegate instanceof App)) {
            throw new IllegalStateException("No AppComponent: " + APP_DELEGATE + " is missing or does not implement App");
        }
        return ((App) mAppDelegate).getAppComponent();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            mAppDelegate.onTerminate(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        if (mAppDelegate != null) {
            mAppDelegate.onCreate(this);
        }
    }
}
