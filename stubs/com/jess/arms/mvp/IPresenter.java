package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms's IPresenter (com.jess.arms.mvp, the app's fork), which no registry here
 * serves: only the members this app calls. The base screens call onDestroy when they go away.
 */
public interface IPresenter {

    void onDestroy();
}
