package com.jess.arms.mvp;

import androidx.annotation.NonNull;

/**
 * Stand-in for MVPArms's IView (com.jess.arms.mvp, the app's fork), which no registry here
 * serves: only the members this app calls. Presenters call these on their view; a screen that
 * does not override one ignores the call.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(@NonNull String message) {
    }

    default void killMyself() {
    }
}
