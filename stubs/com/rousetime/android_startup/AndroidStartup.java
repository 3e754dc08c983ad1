// Stand-in for android-startup (com.rousetime.android_startup), which no registry here serves: only the members this app calls.
// The app runs its tasks itself (app.launch.SdkInitializer), so there is no StartupManager.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.List;

/** One start-up task: what it makes, and on which thread. */
public abstract class AndroidStartup<T> {
    public abstract T create(Context context);

    public abstract boolean callCreateOnMainThread();

    public abstract boolean waitOnMainThread();

    /** Class names of the tasks that must run first; null for none. */
    public List<String> dependenciesByName() {
        return null;
    }
}
