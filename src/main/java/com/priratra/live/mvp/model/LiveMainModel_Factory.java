/*
 * Dagger factory that produces LiveMainModel instances. get() calls the constructor with a
 * RepositoryManager from its provider, then writes mGson and mApplication through
 * LiveMainModel_MembersInjector's static methods. Each get() call reads all three providers again
 * and returns a new instance.
 */
package com.priratra.live.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

import app.manager.RepositoryManager;

public final class LiveMainModel_Factory implements Factory<LiveMainModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveMainModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveMainModel get() {
    // Construction must come first, because the two fields can only be written once the instance
    // exists. They stay null until the next two lines run.
    LiveMainModel instance = newInstance(repositoryManagerProvider.get());
    LiveMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static LiveMainModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveMainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so mGson and mApplication stay null unless the caller
   * injects them.
   */
  public static LiveMainModel newInstance(RepositoryManager repositoryManager) {
    return new LiveMainModel(repositoryManager);
  }
}
