package com.jess.arms.integration;

/**
 * Stand-in for MVPArms's IRepositoryManager (com.jess.arms.integration, the app's fork), which no
 * registry here serves: only the members this app calls. The app's models ask for their Retrofit
 * service under four names; the three besides obtainRetrofitService are the same lookup.
 */
public interface IRepositoryManager {

    /**
     * The Retrofit implementation of the given service interface.
     */
    <T> T obtainRetrofitService(Class<T> service);

    default <T> T obtainService(Class<T> service) {
        return obtainRetrofitService(service);
    }

    default <T> T getService(Class<T> service) {
        return obtainRetrofitService(service);
    }

    default <T> T createService(Class<T> service) {
        return obtainRetrofitService(service);
    }
}
