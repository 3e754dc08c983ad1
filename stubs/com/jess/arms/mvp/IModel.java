package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms's IModel (com.jess.arms.mvp, the app's fork), which no registry here
 * serves: only the members this app calls. The model interfaces the presenters use extend it.
 */
public interface IModel {

    void onDestroy();
}
