/*
 * Builds a MainModel for Dagger. get creates the instance through newInstance with the repository
 * manager, then sets mGson and then mApplication through MainModel_MembersInjector's static
 * setters. Each get call asks all three providers again and returns a new MainModel, while
 * newInstance alone leaves both injected fields null.
 */
package com.priratra.her.trend.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

import app.manager.RepositoryManager;

public final class MainModel_Factory implements Factory<MainModel>{
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainModel_Factory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainModel get() {
    // Construction has to come first because the field setters need an instance; mGson and
    // mApplication stay null until the next two lines run.
    MainModel instance = newInstance(repositoryManagerProvider.get());
    MainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MainModel newInstance(RepositoryManager repositoryManager) {
    return new MainModel(repositoryManager);
  }
}
