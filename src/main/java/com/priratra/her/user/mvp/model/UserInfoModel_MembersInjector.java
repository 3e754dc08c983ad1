/*
 * Fills the mGson and mApplication fields of UserInfoModel from two providers. It works either for
 * a whole instance passed to injectMembers or one field at a time through the static setters that
 * UserInfoModel_Factory calls after construction. Each setter is a direct field assignment, so any
 * value a provider returns, null included, is stored as it is.
 */
package com.priratra.her.user.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

@SuppressWarnings("ALL")
public final class UserInfoModel_MembersInjector implements MembersInjector<UserInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserInfoModel instance) {
    // Gson is set before Application, and each provider is asked once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
