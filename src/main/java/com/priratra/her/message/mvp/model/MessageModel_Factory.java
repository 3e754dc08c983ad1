/*
 * Builds a MessageModel in two stages. The constructor receives a RepositoryManager, and then the
 * Gson and Application fields are filled through the static setters of
 * MessageModel_MembersInjector. get() runs both stages from three providers, so each call returns
 * a new instance with all three values set. newInstance on its own runs only the constructor
 * stage.
 */
package com.priratra.her.message.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

import app.manager.RepositoryManager;

public final class MessageModel_Factory implements Factory<MessageModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MessageModel_Factory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MessageModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static MessageModel newInstance(RepositoryManager repositoryManager) {
        return new MessageModel(repositoryManager);
    }

    @Override
    public MessageModel get() {
        // Construction must come first, because the member setters need an existing instance to
        // write into.
        MessageModel instance = newInstance(repositoryManagerProvider.get());
        MessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
