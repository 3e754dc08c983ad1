/*
 * Builds MainModel instances for dependency injection. get() creates the model from the repository
 * manager, then sets mGson and mApplication through the static setters on
 * MainModel_MembersInjector. Every get() call makes a new model and asks each provider once, in
 * that order.
 */
package com.priratra.her.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

import app.manager.RepositoryManager;

public final class MainModel_Factory implements Factory<MainModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MainModel_Factory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MainModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static MainModel newInstance(RepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }

    @Override
    public MainModel get() {
        // Constructor injection happens first and field injection after it, so both fields stay
        // null until the two setters below have run.
        MainModel instance = newInstance(repositoryManagerProvider.get());
        MainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
