/*
 * Builds MineModel instances for the dependency graph. get first constructs the model with a
 * RepositoryManager, then sets its Gson and Application fields through MineModel_MembersInjector,
 * so construction always comes before field injection. Each get call asks every provider once and
 * returns a new instance.
 */
package com.priratra.her.user.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

import app.manager.RepositoryManager;

public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineModel_Factory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineModel get() {
    // Each call builds a new model; any reuse of one instance has to come from whatever holds this
    // factory.
    MineModel instance = newInstance(repositoryManagerProvider.get());
    MineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the constructor alone, so its mGson and mApplication stay null until
   * something injects them.
   */
  public static MineModel newInstance(RepositoryManager repositoryManager) {
    return new MineModel(repositoryManager);
  }
}
