package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in for MVPArms's AppLifecycles (com.jess.arms.base.delegate, the app's fork), which no
 * registry here serves: the application steps BaseApplication hands on to its delegate.
 */
public interface AppLifecycles {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
