/*
 * Fills MainModel's Gson and Application fields from providers. injectMembers fetches both and
 * writes them through the static setters, which MainModel_Factory also calls directly after
 * construction. The setters assign the public fields with no checks, so a null provided value is
 * stored as null.
 */
package com.priratra.her.trend.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class MainModel_MembersInjector implements MembersInjector<MainModel>{
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(MainModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<MainModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes the public field directly, so it works on any MainModel already built; calling it again
   * replaces the earlier value.
   */
  public static void injectMApplication(MainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(MainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
