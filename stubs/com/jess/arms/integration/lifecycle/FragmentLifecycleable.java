package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

/**
 * Stand-in for MVPArms's FragmentLifecycleable (com.jess.arms.integration.lifecycle, the app's
 * fork), which no registry here serves: a fragment whose lifecycle events feed RxLifecycle. The
 * app's base fragments name the accessor getLifecycleSubject.
 */
public interface FragmentLifecycleable {

    @NonNull
    Subject<FragmentEvent> getLifecycleSubject();
}
