package config;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

/** Provides a fresh OkHttp client builder for OkHttpClientFactory to fill. */
public final class OkHttpBuilderFactory {

    private OkHttpBuilderFactory() {
    }

    public static Factory<OkHttpClient.Builder> create() {
        return OkHttpClient.Builder::new;
    }
}
