package com.jess.arms.integration;

import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for MVPArms's FragmentLifecycle (com.jess.arms.integration, the app's fork), which no
 * registry here serves: only what this app uses, the type its component provides and registers on
 * each activity's fragment manager. The per-fragment setup it drives in MVPArms needs the app's
 * AppComponent, so that part belongs to the app's side (a subclass made by its factory).
 */
public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
}
