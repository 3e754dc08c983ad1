package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms's BasePresenter (com.jess.arms.mvp, the app's fork), which no registry here
 * serves: only the members this app calls. Presenters read the model and the view as mModel and
 * mRootView.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Destroys the model and drops both references, so requests that finish later find no view.
     */
    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
