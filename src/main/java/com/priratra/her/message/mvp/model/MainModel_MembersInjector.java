/*
 * Sets the Gson and Application fields of an already-built MainModel from two providers. A caller
 * gets the injector through create or the constructor, and injectMembers then takes one value from
 * each provider and passes it to the static setters, which write the fields directly. The static
 * setters can also be called on their own, without any provider.
 */
package com.priratra.her.message.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class MainModel_MembersInjector implements MembersInjector<MainModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MainModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MainModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MainModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MainModel instance) {
        // Gson is set before Application, and each provider's get() is called once for each
        // injectMembers call.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * This writes the field directly, so MainModel must keep mGson visible to this package, which
     * means it cannot be private.
     */
    public static void injectMGson(MainModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MainModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
