package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Stand-in for MVPArms's BaseModel (com.jess.arms.mvp, the app's fork), which no registry here
 * serves: only the members this app calls. Models reach their Retrofit services through
 * mRepositoryManager.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        this.mRepositoryManager = null;
    }
}
