package config;

import android.app.Application;

import app.http3.ClientConfigurationProvider;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the one Retrofit: base url, the shared client, RxJava2 call adapter and Gson converter,
 * then the modules' own adjustments to the builder.
 */
public final class RetrofitFactory {

    private RetrofitFactory() {
    }

    public static Factory<Retrofit> create(Provider<Application> application,
                                           Provider<ClientConfigurationProvider.ConfigurationHolder> configuration,
                                           Provider<Retrofit.Builder> builder,
                                           Provider<OkHttpClient> client,
                                           Provider<HttpUrl> baseUrl,
                                           Provider<Gson> gson) {
        return () -> {
            Retrofit.Builder b = builder.get()
                    .baseUrl(baseUrl.get())
                    .client(client.get())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson.get()));
            ClientConfigurationProvider.ConfigurationHolder config = configuration.get();
            if (config != null) {
                config.configure(application.get(), b);
            }
            return b.build();
        };
    }
}
