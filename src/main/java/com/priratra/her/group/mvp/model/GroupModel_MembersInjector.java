/*
 * Fills the public mGson and mApplication fields of a GroupModel that has already been built.
 * injectMembers pulls a fresh value from each provider and hands it to the matching static inject
 * method. GroupModel_Factory also calls those static methods directly, so they are the single
 * place where these fields are written.
 */
package com.priratra.her.group.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class GroupModel_MembersInjector implements MembersInjector<GroupModel> {
	private final Provider<Gson> mGsonProvider;
	private final Provider<Application> mApplicationProvider;

	public GroupModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	@Override
	public void injectMembers(GroupModel instance) {
		// Sets the Gson field before the Application field, asking each provider again on every
		// call.
		injectMGson(instance, mGsonProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
	}

	public static MembersInjector<GroupModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		return new GroupModel_MembersInjector(mGsonProvider, mApplicationProvider);
	}

	/**
	 * Plain field assignment, which only compiles while GroupModel keeps mGson public.
	 */
	public static void injectMGson(GroupModel instance, Gson mGson) {
		instance.mGson = mGson;
	}

	/**
	 * Plain field assignment like injectMGson; a null argument leaves the field null.
	 */
	public static void injectMApplication(GroupModel instance, Application mApplication) {
		instance.mApplication = mApplication;
	}
}
