/*
 * Builds IndexModel instances for Dagger. The constructor and create only store the three
 * providers, and nothing is fetched from them until get runs. get builds the model from the
 * repository manager provider, then fills mGson and mApplication through
 * IndexModel_MembersInjector's static setters. Every call to get asks each provider again.
 */
package com.priratra.her.index.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

import app.manager.RepositoryManager;

public final class IndexModel_Factory implements Factory<IndexModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public IndexModel_Factory(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static IndexModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new IndexModel_Factory(
                repositoryManagerProvider,
                mGsonProvider,
                mApplicationProvider);
    }

    public static IndexModel newInstance(RepositoryManager repositoryManager) {
        return new IndexModel(repositoryManager);
    }

    @Override
    public IndexModel get() {
        // Field injection has to come after construction because IndexModel's constructor accepts
        // only the repository manager.
        IndexModel instance = newInstance(repositoryManagerProvider.get());
        IndexModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        IndexModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
