package config;

import dagger.internal.Factory;

import retrofit2.Retrofit;

/** Provides a fresh Retrofit builder for RetrofitFactory to fill. */
public final class RetrofitBuilderFactory {

    private RetrofitBuilderFactory() {
    }

    public static Factory<Retrofit.Builder> create() {
        return Retrofit.Builder::new;
    }
}
