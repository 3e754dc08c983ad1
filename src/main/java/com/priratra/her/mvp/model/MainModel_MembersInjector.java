package com.priratra.her.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import cCCDC.DDcdcdCcc_2;

import com.google.gson.Gson;

/**
 * Writes MainModel's public fields directly; those fields must stay accessible from this package
 * for the static setters to compile.
 */
public final class MainModel_MembersInjector implements MembersInjector<MainModel> {
    private final DDcdcdCcc_2<Gson> mGsonProvider;
    private final DDcdcdCcc_2<Application> mApplicationProvider;

    public MainModel_MembersInjector(DDcdcdCcc_2<Gson> mGsonProvider, DDcdcdCcc_2<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MainModel> create(DDcdcdCcc_2<Gson> mGsonProvider, DDcdcdCcc_2<Application> mApplicationProvider) {
        return new MainModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MainModel instance) {
        // Each call takes current values from both providers and overwrites the fields, including
        // fields that onDestroy has already nulled.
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
