package com.priratra.her.group.mvp.model;

import DCcdDccDd.CDDdCcDC_2;

import android.app.Application;

import cCCDC.DDcdcdCcc_2;

import com.google.gson.Gson;

import dCdCc.ddcCd_2;

/**
 * Builds MainModel in two steps: the constructor with the repository manager, then field
 * assignment through MainModel_MembersInjector.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModel_Factory implements CDDdCcDC_2<MainModel> {
  private final DDcdcdCcc_2<ddcCd_2> repositoryManagerProvider;

  private final DDcdcdCcc_2<Gson> mGsonProvider;

  private final DDcdcdCcc_2<Application> mApplicationProvider;

  public MainModel_Factory(DDcdcdCcc_2<ddcCd_2> repositoryManagerProvider,
      DDcdcdCcc_2<Gson> mGsonProvider, DDcdcdCcc_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainModel get() {
    // Each get() makes a new MainModel and asks every provider once. The fields are set only after
    // the constructor returns, so the constructor cannot use them.
    MainModel instance = newInstance(repositoryManagerProvider.get());
    MainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainModel_Factory create(
      DDcdcdCcc_2<ddcCd_2> repositoryManagerProvider, DDcdcdCcc_2<Gson> mGsonProvider,
      DDcdcdCcc_2<Application> mApplicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Sets neither mGson nor mApplication; they stay null until injected.
  public static MainModel newInstance(ddcCd_2 repositoryManager) {
    return new MainModel(repositoryManager);
  }
}
