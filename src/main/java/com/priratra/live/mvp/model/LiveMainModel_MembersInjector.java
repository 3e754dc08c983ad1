/*
 * Dagger members injector that fills LiveMainModel's mGson and mApplication fields after
 * construction. injectMembers fetches one value from each provider and passes it to the static
 * inject methods. LiveMainModel_Factory also calls those methods directly.
 */
package com.priratra.live.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class LiveMainModel_MembersInjector implements MembersInjector<LiveMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveMainModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, which needs the field to be accessible from this package. A null
   * argument leaves the field null, and a later call overwrites the earlier value.
   */
  public static void injectMGson(LiveMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LiveMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
