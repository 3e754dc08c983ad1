package com.priratra.her.user.mvp.model;

import DdCDd.CDDdCcDC_2;

import android.app.Application;

import cCCDC.DDcdcdCcc_2;

import com.google.gson.Gson;

/**
 * Writes UserInfoModel's mGson and mApplication directly, so those fields must stay visible to
 * this class.
 */
@SuppressWarnings("ALL")
public final class UserInfoModel_MembersInjector implements CDDdCcDC_2<UserInfoModel> {
  private final DDcdcdCcc_2<Gson> mGsonProvider;

  private final DDcdcdCcc_2<Application> mApplicationProvider;

  public UserInfoModel_MembersInjector(DDcdcdCcc_2<Gson> mGsonProvider,
      DDcdcdCcc_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static CDDdCcDC_2<UserInfoModel> create(DDcdcdCcc_2<Gson> mGsonProvider,
      DDcdcdCcc_2<Application> mApplicationProvider) {
    return new UserInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserInfoModel instance) {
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
