/*
 * Assigns the Gson and Application fields of an existing VideoShowModel. injectMembers pulls one
 * value from each provider and hands it to the static setters, which the factory also calls
 * directly.
 */
package com.priratra.module_video_show.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class VideoShowModel_MembersInjector implements MembersInjector<VideoShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoShowModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoShowModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoShowModel instance) {
    // Gson is assigned before Application; the two setters are independent, so the order does not
    // change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoShowModel instance, Gson mGson) {
    // Writes the public field directly, overwriting any earlier value with whatever is passed,
    // null included.
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
