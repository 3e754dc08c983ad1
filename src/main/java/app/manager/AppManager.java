package app.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.AppContextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Stack of the app's live activities, kept by its own ActivityLifecycleCallbacks: created
 * activities are pushed, destroyed ones removed, and the last resumed one is the current one.
 * It registers itself on the first {@link #init} or, failing that, on the first
 * {@link #getInstance} after the Application is known to {@link AppContextHolder}.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    public static final AppManager instance = new AppManager();

    private final LinkedList<Activity> activities = new LinkedList<>();
    private final Map<String, Object> values = new HashMap<>();
    private Application application;
    @Nullable
    private Activity currentActivity;
    @Nullable
    private String currentClassName;

    public AppManager() {
    }

    public static AppManager getInstance() {
        if (instance.application == null && AppContextHolder.getApplication() != null) {
            instance.init(AppContextHolder.getApplication());
        }
        return instance;
    }

    public static AppManager getAppManager() {
        return getInstance();
    }

    public static AppManager getActivityManager() {
        return getInstance();
    }

    public static AppManager getActivityStack() {
        return getInstance();
    }

    /** Starts tracking the activities of this application; later calls do nothing. */
    public synchronized AppManager init(Application app) {
        if (application == null && app != null) {
            application = app;
            app.registerActivityLifecycleCallbacks(this);
        }
        return this;
    }

    public Application getApplication() {
        return application;
    }

    public Application application() {
        return application;
    }

    // ---- stack queries

    @Nullable
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.getLast();
    }

    @Nullable
    public Activity topActivity() {
        return getTopActivity();
    }

    /** The last resumed activity that is still alive, else the top of the stack. */
    @Nullable
    public synchronized Activity getCurrentActivity() {
        if (currentActivity != null && activities.contains(currentActivity)) {
            return currentActivity;
        }
        return getTopActivity();
    }

    @Nullable
    public Activity currentActivity() {
        return getCurrentActivity();
    }

    @Nullable
    public Activity getActivity() {
        return getCurrentActivity();
    }

    /** The activity a just-received response should be shown on: the current one. */
    @Nullable
    public Activity onDataReceived() {
        return getCurrentActivity();
    }

    /** The current activity, or the application when no activity is alive. */
    public Context getCurrentContext() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity : application;
    }

    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(activities);
    }

    /** Name of the current activity's class, or the one last set through setCurrentClassName. */
    @Nullable
    public String getClassName() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity.getClass().getName() : currentClassName;
    }

    public void setCurrentActivity(@Nullable Activity activity) {
        currentActivity = activity;
    }

    public void setCurrentClassName(@Nullable String className) {
        currentClassName = className;
    }

    @Nullable
    public synchronized Activity findActivity(Class<?> clazz) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }

    @Nullable
    public synchronized Activity findActivity(String className) {
        for (Activity activity : activities) {
            if (activity.getClass().getName().equals(className)) {
                return activity;
            }
        }
        return null;
    }

    public boolean isActivityExist(Class<?> clazz) {
        return findActivity(clazz) != null;
    }

    public boolean isActivityExist(String className) {
        return findActivity(className) != null;
    }

    public boolean isActivityAlive(Class<?> clazz) {
        return isActivityExist(clazz);
    }

    public boolean isActivityAlive(String className) {
        return isActivityExist(className);
    }

    public boolean hasActivity(Class<?> clazz) {
        return isActivityExist(clazz);
    }

    public boolean hasActivity(String className) {
        return isActivityExist(className);
    }

    public boolean isTopActivity(Class<?> clazz) {
        Activity top = getTopActivity();
        return top != null && top.getClass().equals(clazz);
    }

    public boolean isTopActivity(String className) {
        Activity top = getTopActivity();
        return top != null && top.getClass().getName().equals(className);
    }

    // ---- finishing

    public synchronized void killActivity(Class<?> clazz) {
        for (Activity activity : getActivityList()) {
            if (activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
    }

    public synchronized void killActivity(String className) {
        for (Activity activity : getActivityList()) {
            if (activity.getClass().getName().equals(className)) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> clazz) {
        killActivity(clazz);
    }

    public void finishActivity(String className) {
        killActivity(className);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /** Finishes every activity whose class is one of the given classes or class names. */
    public void finishActivities(Object... classes) {
        for (Object c : classes) {
            if (c instanceof Class) {
                killActivity((Class<?>) c);
            } else if (c != null) {
                killActivity(c.toString());
            }
        }
    }

    public void finishActivitiesByPackage(String packageName) {
        String prefix = packageName + ".";
        for (Activity activity : getActivityList()) {
            if (activity.getClass().getName().startsWith(prefix)) {
                activity.finish();
            }
        }
    }

    public void killAll() {
        for (Activity activity : getActivityList()) {
            activity.finish();
        }
    }

    /** Finishes every activity except those of the given classes or class names. */
    public void killAll(String... keepClassNames) {
        for (Activity activity : getActivityList()) {
            boolean keep = false;
            for (String name : keepClassNames) {
                keep |= activity.getClass().getName().equals(name);
            }
            if (!keep) {
                activity.finish();
            }
        }
    }

    public void killAllExcept(String... keepClassNames) {
        killAll(keepClassNames);
    }

    public void finishAllActivitiesExcept(String... keepClassNames) {
        killAll(keepClassNames);
    }

    public void finishAll() {
        killAll();
    }

    public void finishAllActivities() {
        killAll();
    }

    /** Ends the session on this device: stored login info and user name are cleared and every activity is finished. */
    public void logout() {
        values.remove("loginInfo");
        values.remove("userName");
        killAll();
    }

    /** Finishes every activity, then ends the process. */
    public void exitApp() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    // ---- starting

    /** Starts the intent from the current activity, or as a new task from the application. */
    public void startActivity(Intent intent) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else if (application != null) {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(getCurrentContext(), clazz));
    }

    public void startActivityByName(String className) {
        Context context = getCurrentContext();
        if (context != null) {
            startActivity(new Intent().setClassName(context, className));
        }
    }

    public void navigate(String className) {
        startActivityByName(className);
    }

    /** Opens a page; a requestCode of 0 or more asks the current activity for a result. */
    public void openPage(Class<?> clazz, int requestCode) {
        Activity activity = getCurrentActivity();
        if (requestCode >= 0 && activity != null) {
            activity.startActivityForResult(new Intent(activity, clazz), requestCode);
        } else {
            startActivity(clazz);
        }
    }

    /** Shows a dialog-styled activity over the current one. */
    public void showDialog(Class<?> dialogActivity) {
        startActivity(dialogActivity);
    }

    public void showPayPopup(Class<?> payPage) {
        startActivity(payPage);
    }

    // ---- values kept for the session

    public void saveLoginInfo(Object loginInfo) {
        values.put("loginInfo", loginInfo);
    }

    public void saveUserName(String userName) {
        values.put("userName", userName);
    }

    public void setUiHost(Object uiHost) {
        values.put("uiHost", uiHost);
    }

    @Nullable
    public Object getValue(String key) {
        return values.get(key);
    }

    // ---- ActivityLifecycleCallbacks

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
