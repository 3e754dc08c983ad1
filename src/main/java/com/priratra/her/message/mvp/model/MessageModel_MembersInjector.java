/*
 * Fills the Gson and Application fields of an already-built MessageModel from two providers.
 * injectMembers takes one value from each provider for each call and passes it to the static
 * setters. MessageModel_Factory calls the same setters directly right after it constructs the
 * model, so both paths set the same fields in the same order.
 */
package com.priratra.her.message.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class MessageModel_MembersInjector implements MembersInjector<MessageModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MessageModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MessageModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MessageModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * This writes the field directly, so MessageModel's mGson cannot be private.
     */
    public static void injectMGson(MessageModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MessageModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
