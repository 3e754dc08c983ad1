/*
 * Fills IndexModel's two public fields from a Gson provider and an Application provider.
 * injectMembers takes one value from each provider and hands it to the static setters.
 * IndexModel_Factory.get also calls those setters directly after construction. The setters only
 * assign, so a second call replaces the earlier value.
 */
package com.priratra.her.index.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class IndexModel_MembersInjector implements MembersInjector<IndexModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public IndexModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<IndexModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new IndexModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(IndexModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(IndexModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(IndexModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
