package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms's BasePresenter (com.jess.arms.mvp, the app's fork), which no registry here
 * serves: only the members this app calls. LoginPresenter reads the model and the view under the
 * fork's obfuscated names dCCC and DDcdcdCcc, so both are kept beside mModel and mRootView and
 * always hold the same objects.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;
    protected M dCCC;
    protected V DDcdcdCcc;

    public BasePresenter(M model, V rootView) {
        this.mModel = this.dCCC = model;
        this.mRootView = this.DDcdcdCcc = rootView;
    }

    /**
     * Destroys the model and drops both references, so requests that finish later find no view.
     */
    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = this.dCCC = null;
        this.mRootView = this.DDcdcdCcc = null;
    }
}
