/*
 * Dagger factory that builds a TrendModel in two steps: it constructs the model with the
 * RepositoryManager from its provider, then fills mGson and mApplication through
 * TrendModel_MembersInjector's static setters. Each get() call asks every provider anew and
 * returns a new model.
 */
package com.priratra.her.trend.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

import app.manager.RepositoryManager;

public final class TrendModel_Factory implements Factory<TrendModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TrendModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static TrendModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TrendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * This builds the object through the constructor only, so mGson and mApplication stay null
     * until they are injected.
     */
    public static TrendModel newInstance(RepositoryManager repositoryManager) {
        return new TrendModel(repositoryManager);
    }

    @Override
    public TrendModel get() {
        TrendModel instance = newInstance(repositoryManagerProvider.get());
        // Field injection must follow construction, because the fields belong to the instance that
        // newInstance has just returned.
        TrendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TrendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
