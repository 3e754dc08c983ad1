package app.http3;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;

import io.rx_cache2.internal.RxCache;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The hooks a module's ConfigModule hands to ClientConfig to adjust the shared network stack
 * while it is built: OkHttp client, Retrofit, RxCache and Gson.
 */
public class ClientConfigurationProvider {

    /** Adjusts the OkHttp client builder (timeouts, proxy, interceptors). */
    public interface ClientConfigurator {
        void configure(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    /** Adjusts the Retrofit builder. */
    public interface ConfigurationHolder {
        void configure(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /** Adjusts the RxCache builder; a non-null result replaces the cache built from it. */
    public interface RxCacheConfiguration {
        RxCache configure(@NonNull Context context, @NonNull RxCache.Builder builder);
    }

    /** Adjusts the Gson builder. */
    public interface GsonConfiguration {
        void configure(@NonNull Context context, @NonNull GsonBuilder builder);
    }
}
