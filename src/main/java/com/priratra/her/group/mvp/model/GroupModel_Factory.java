/*
 * Builds GroupModel objects for dependency injection from three providers. get() first runs the
 * constructor with a repository manager, then uses GroupModel_MembersInjector's static methods to
 * set the Gson and Application fields. Because of that order, those fields are still null while
 * the constructor runs. Each get() call asks every provider again and returns a new GroupModel.
 */
package com.priratra.her.group.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;

import app.manager.RepositoryManager;

public final class GroupModel_Factory implements Factory<GroupModel> {
	/**
	 * One provider for each constructor argument and each injected field, read only inside get().
	 */
	private final Provider<RepositoryManager> repositoryManagerProvider;
	private final Provider<Gson> mGsonProvider;
	private final Provider<Application> mApplicationProvider;

	public GroupModel_Factory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	@Override
	public GroupModel get() {
		// Construction comes before field injection, so the two inject calls below must follow
		// newInstance.
		GroupModel instance = newInstance(repositoryManagerProvider.get());
		GroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
		GroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		return instance;
	}

	/**
	 * Static entry point that only stores the three providers; none of them is read until get() is
	 * called.
	 */
	public static GroupModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		return new GroupModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	/**
	 * Runs only the constructor, so the instance it returns still has null mGson and mApplication
	 * unless the caller injects them.
	 */
	public static GroupModel newInstance(RepositoryManager repositoryManager) {
		return new GroupModel(repositoryManager);
	}
}
