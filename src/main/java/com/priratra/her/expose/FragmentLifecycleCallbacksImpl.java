/*
 * Logs each fragment lifecycle event as the fragment's toString() followed by " - " and the event
 * name. It also makes every created fragment a retained instance. An instance does nothing until
 * it is registered with a FragmentManager. It then receives callbacks for the fragments that
 * manager handles. It keeps no state of its own, so the only side effect beyond logging is the
 * retain flag set at creation.
 */
package com.priratra.her.expose;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import log.Logger;

public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        // The message is the fragment's toString() with the event appended. A resume therefore
        // logs something like "HomeFragment{...} - onFragmentResumed", and each callback below
        // follows the same pattern.
        Logger.log(f.toString() + " - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        Logger.log(f.toString() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        Logger.log(f.toString() + " - onFragmentCreated");
        // Marks the fragment as retained, so the Fragment API keeps the same instance when its
        // activity is recreated after a configuration change. This runs for every fragment whose
        // creation this callback sees.
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Logger.log(f.toString() + " - onFragmentDestroyed");
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Logger.log(f.toString() + " - onFragmentDetached");
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Logger.log(f.toString() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Logger.log(f.toString() + " - onFragmentResumed");
    }

    @Override
    public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {
        Logger.log(f.toString() + " - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Logger.log(f.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Logger.log(f.toString() + " - onFragmentStopped");
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        Logger.log(f.toString() + " - onFragmentViewCreated");
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Logger.log(f.toString() + " - onFragmentViewDestroyed" );
    }
}
