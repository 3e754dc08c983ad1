package com.priratra.her.user.mvp.model;

import DdCDd.CDDdCcDC_2;

import android.app.Application;

import cCCDC.DDcdcdCcc_2;

import com.google.gson.Gson;

/**
 * Writes MineModel's mGson and mApplication directly, so those fields must stay visible to this
 * class.
 */
@SuppressWarnings("ALL")
public final class MineModel_MembersInjector implements CDDdCcDC_2<MineModel> {
  private final DDcdcdCcc_2<Gson> mGsonProvider;

  private final DDcdcdCcc_2<Application> mApplicationProvider;

  public MineModel_MembersInjector(DDcdcdCcc_2<Gson> mGsonProvider,
      DDcdcdCcc_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static CDDdCcDC_2<MineModel> create(DDcdcdCcc_2<Gson> mGsonProvider,
      DDcdcdCcc_2<Application> mApplicationProvider) {
    return new MineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
