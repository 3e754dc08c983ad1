package com.priratra.module_video_show.mvp.model;

import DCcdDccDd.CDDdCcDC_2;

import android.app.Application;

import cCCDC.DDcdcdCcc_2;

import com.google.gson.Gson;

import dCdCc.ddcCd_2;

/**
 * Builds a VideoShowModel by passing the repository manager to the constructor and then setting
 * Gson and Application on the fields.
 */
public final class VideoShowModel_Factory implements CDDdCcDC_2<VideoShowModel> {
  private final DDcdcdCcc_2<ddcCd_2> repositoryManagerProvider;

  private final DDcdcdCcc_2<Gson> mGsonProvider;

  private final DDcdcdCcc_2<Application> mApplicationProvider;

  public VideoShowModel_Factory(DDcdcdCcc_2<ddcCd_2> repositoryManagerProvider,
      DDcdcdCcc_2<Gson> mGsonProvider, DDcdcdCcc_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoShowModel get() {
    // Fields are set only after construction, so the constructor cannot rely on mGson or
    // mApplication. Every get() returns a new instance drawn from the providers.
    VideoShowModel instance = newInstance(repositoryManagerProvider.get());
    VideoShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoShowModel_Factory create(
      DDcdcdCcc_2<ddcCd_2> repositoryManagerProvider, DDcdcdCcc_2<Gson> mGsonProvider,
      DDcdcdCcc_2<Application> mApplicationProvider) {
    return new VideoShowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This covers construction only and leaves both injected fields null.
   */
  public static VideoShowModel newInstance(ddcCd_2 repositoryManager) {
    return new VideoShowModel(repositoryManager);
  }
}
