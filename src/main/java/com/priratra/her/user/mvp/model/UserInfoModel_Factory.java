/*
 * Builds UserInfoModel instances for the dependency graph. get constructs the model with a
 * RepositoryManager and then sets its Gson and Application fields through
 * UserInfoModel_MembersInjector, so those fields are still unset while the constructor runs. Each
 * get call asks every provider once and returns a new instance.
 */
package com.priratra.her.user.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

import app.manager.RepositoryManager;

public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserInfoModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserInfoModel get() {
    // Each call builds a new model rather than reusing one; the two field injections that follow
    // must run before the model is handed out.
    UserInfoModel instance = newInstance(repositoryManagerProvider.get());
    UserInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserInfoModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the constructor alone, so its mGson and mApplication stay unset until
   * something injects them.
   */
  public static UserInfoModel newInstance(RepositoryManager repositoryManager) {
    return new UserInfoModel(repositoryManager);
  }
}
