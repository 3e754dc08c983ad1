/*
 * Supplies VideoShowModel instances to Dagger. get() builds one from the repository manager
 * provider, then sets mGson and mApplication through the members injector's static setters, so
 * those fields are null while the constructor runs. create wraps the three providers, and
 * newInstance only constructs, without field injection.
 */
package com.priratra.module_video_show.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

import app.manager.RepositoryManager;

public final class VideoShowModel_Factory implements Factory<VideoShowModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoShowModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoShowModel get() {
    // Every get() builds a new model and calls each provider once.
    VideoShowModel instance = newInstance(repositoryManagerProvider.get());
    // Field injection has to follow construction because the fields belong to the instance built
    // above.
    VideoShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoShowModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoShowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoShowModel newInstance(RepositoryManager repositoryManager) {
    return new VideoShowModel(repositoryManager);
  }
}
