package config;

import app.http3.ClientConfig;

import okhttp3.HttpUrl;

import dagger.internal.Factory;

/** Provides the API base url the ClientConfig resolves (provider, fixed url, then default). */
public final class BaseUrlFactory {

    private BaseUrlFactory() {
    }

    public static Factory<HttpUrl> create(ClientConfig config) {
        return () -> config.getBaseUrl();
    }
}
