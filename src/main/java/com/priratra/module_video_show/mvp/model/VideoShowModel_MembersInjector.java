package com.priratra.module_video_show.mvp.model;

import DdCDd.CDDdCcDC_2;

import android.app.Application;

import cCCDC.DDcdcdCcc_2;

import com.google.gson.Gson;

/**
 * Sets the two public fields on an existing VideoShowModel. The repository manager comes only
 * through the constructor.
 */
public final class VideoShowModel_MembersInjector implements CDDdCcDC_2<VideoShowModel> {
  private final DDcdcdCcc_2<Gson> mGsonProvider;

  private final DDcdcdCcc_2<Application> mApplicationProvider;

  public VideoShowModel_MembersInjector(DDcdcdCcc_2<Gson> mGsonProvider,
      DDcdcdCcc_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static CDDdCcDC_2<VideoShowModel> create(DDcdcdCcc_2<Gson> mGsonProvider,
      DDcdcdCcc_2<Application> mApplicationProvider) {
    return new VideoShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoShowModel instance) {
    // One value is pulled from each provider per call. Injecting again overwrites both fields,
    // even after onDestroy has cleared them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
