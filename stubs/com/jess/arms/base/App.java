package com.jess.arms.base;

import androidx.annotation.NonNull;

/**
 * Stand-in for MVPArms's App (com.jess.arms.base, the app's fork), which no registry here serves:
 * the application hands out the app-wide component it built at start-up. The component's type is
 * the app's own, so callers cast it.
 */
public interface App {

    @NonNull
    Object getAppComponent();
}
