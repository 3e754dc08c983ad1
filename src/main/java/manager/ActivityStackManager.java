package manager;

import android.app.Activity;

import app.manager.AppManager;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stack-order view of the app's activities (kept by AppManager), top first: the current activity
 * is the topmost one not finishing and not removed, and the stack can be unwound to a screen.
 */
public final class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final Set<Activity> removed = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    private List<Activity> stack() {
        return AppManager.getInstance().getActivityList();
    }

    private boolean live(Activity activity) {
        return !activity.isFinishing() && !removed.contains(activity);
    }

    public Activity getCurrentActivity() {
        List<Activity> stack = stack();
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (live(stack.get(i))) {
                return stack.get(i);
            }
        }
        return null;
    }

    /** The topmost live activity of the class, or null. */
    public Activity getActivity(Class<?> clazz) {
        List<Activity> stack = stack();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i);
            if (activity.getClass().equals(clazz) && live(activity)) {
                return activity;
            }
        }
        return null;
    }

    public boolean isActivityExist(Class<?> clazz) {
        return getActivity(clazz) != null;
    }

    /** Takes the activity out of this view at once (it is about to finish). */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            removed.add(activity);
        }
    }

    /**
     * Finishes the activities above the topmost one whose class has this name; that one stays.
     * When none has the name, nothing is finished.
     */
    public void finishUntil(String className) {
        List<Activity> stack = stack();
        int target = -1;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass().getName().equals(className)) {
                target = i;
                break;
            }
        }
        for (int i = stack.size() - 1; i > target && target >= 0; i--) {
            removed.add(stack.get(i));
            stack.get(i).finish();
        }
    }

    public void backTo(String className) {
        finishUntil(className);
    }

    public void killAll() {
        for (Activity activity : stack()) {
            removed.add(activity);
            activity.finish();
        }
    }
}
