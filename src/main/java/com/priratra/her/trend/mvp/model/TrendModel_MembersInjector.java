/*
 * Dagger members injector that assigns the public mGson and mApplication fields of an already
 * constructed TrendModel, using values taken from its two providers. Its static setters are also
 * reused by TrendModel_Factory.
 */
package com.priratra.her.trend.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class TrendModel_MembersInjector implements MembersInjector<TrendModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TrendModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TrendModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TrendModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(TrendModel instance) {
        // Each provider is queried once per injectMembers call, in Gson-then-Application order.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field assignment with no null check: a null from the provider is stored as is.
     */
    public static void injectMGson(TrendModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(TrendModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
