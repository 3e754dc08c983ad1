package app.manager;

import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Hands out Retrofit service instances. Each service interface is created once from the Retrofit
 * the component built and then served from the cache, so all models share one instance per
 * interface. The other lookup names (obtainService, createService, getService) come from
 * {@link IRepositoryManager} and resolve here too.
 */
public class RepositoryManager implements IRepositoryManager {

    /** Makes the map that holds the created services. */
    public interface CacheProvider {
        Map<String, Object> createCache();
    }

    /** Hook in the client configuration for upload requests; the repository itself does not use it. */
    public interface UploadHandler {
    }

    private final Provider<Retrofit> retrofit;
    private final Map<String, Object> services;

    public RepositoryManager(Provider<Retrofit> retrofit) {
        this(retrofit, null);
    }

    public RepositoryManager(Provider<Retrofit> retrofit, CacheProvider cacheProvider) {
        this.retrofit = retrofit;
        Map<String, Object> cache = cacheProvider != null ? cacheProvider.createCache() : null;
        this.services = cache != null ? cache : new ConcurrentHashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service.getName());
        if (instance == null) {
            instance = retrofit.get().create(service);
            services.put(service.getName(), instance);
        }
        return (T) instance;
    }
}
