package com.priratra.her.group.mvp.model;

import DdCDd.CDDdCcDC_2;

import android.app.Application;

import cCCDC.DDcdcdCcc_2;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModel_MembersInjector implements CDDdCcDC_2<MainModel> {
  private final DDcdcdCcc_2<Gson> mGsonProvider;

  private final DDcdcdCcc_2<Application> mApplicationProvider;

  public MainModel_MembersInjector(DDcdcdCcc_2<Gson> mGsonProvider,
      DDcdcdCcc_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static CDDdCcDC_2<MainModel> create(DDcdcdCcc_2<Gson> mGsonProvider,
      DDcdcdCcc_2<Application> mApplicationProvider) {
    return new MainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainModel instance) {
    // Gson is assigned before Application, and each call asks each provider once.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
