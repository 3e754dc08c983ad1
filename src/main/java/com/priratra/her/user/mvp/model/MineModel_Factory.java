package com.priratra.her.user.mvp.model;

import DCcdDccDd.CDDdCcDC_2;

import android.app.Application;

import cCCDC.DDcdcdCcc_2;

import com.google.gson.Gson;

import dCdCc.ddcCd_2;

/**
 * Builds MineModel: the repository manager goes through the constructor, and Gson and Application
 * are then set through MineModel_MembersInjector.
 */
public final class MineModel_Factory implements CDDdCcDC_2<MineModel> {
  private final DDcdcdCcc_2<ddcCd_2> repositoryManagerProvider;

  private final DDcdcdCcc_2<Gson> mGsonProvider;

  private final DDcdcdCcc_2<Application> mApplicationProvider;

  public MineModel_Factory(DDcdcdCcc_2<ddcCd_2> repositoryManagerProvider, DDcdcdCcc_2<Gson> mGsonProvider, DDcdcdCcc_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineModel get() {
    // Each call reads every provider once and returns a new MineModel.
    MineModel instance = newInstance(repositoryManagerProvider.get());
    MineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineModel_Factory create(DDcdcdCcc_2<ddcCd_2> repositoryManagerProvider,
      DDcdcdCcc_2<Gson> mGsonProvider, DDcdcdCcc_2<Application> mApplicationProvider) {
    return new MineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds without field injection, so mGson and mApplication stay null.
   */
  public static MineModel newInstance(ddcCd_2 repositoryManager) {
    return new MineModel(repositoryManager);
  }
}
