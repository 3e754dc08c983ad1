package com.priratra.her.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import cCCDC.DDcdcdCcc_2;

import com.google.gson.Gson;

import dCdCc.ddcCd_2;

/**
 * Builds MainModel in two steps: the constructor takes only the repository manager, then mGson and
 * mApplication are set through MainModel_MembersInjector.
 */
public final class MainModel_Factory implements Factory<MainModel> {
    private final DDcdcdCcc_2<ddcCd_2> repositoryManagerProvider;

    private final DDcdcdCcc_2<Gson> mGsonProvider;

    private final DDcdcdCcc_2<Application> mApplicationProvider;

    public MainModel_Factory(DDcdcdCcc_2<ddcCd_2> repositoryManagerProvider, DDcdcdCcc_2<Gson> mGsonProvider, DDcdcdCcc_2<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MainModel_Factory create(DDcdcdCcc_2<ddcCd_2> repositoryManagerProvider, DDcdcdCcc_2<Gson> mGsonProvider, DDcdcdCcc_2<Application> mApplicationProvider) {
        return new MainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs the constructor only; the returned model still has null mGson and mApplication.
     */
    public static MainModel newInstance(ddcCd_2 repositoryManager) {
        return new MainModel(repositoryManager);
    }

    @Override
    public MainModel get() {
        // Each get() creates a new MainModel and calls every provider once; the fields are
        // assigned after the constructor returns, so the constructor can never see them.
        MainModel instance = newInstance(repositoryManagerProvider.get());
        MainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
