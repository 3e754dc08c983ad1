// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which no registry here serves: only the members this app calls.
package me.jessyan.retrofiturlmanager;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends requests that carry a "Domain-Name: NAME" header to the base URL registered for NAME:
 * its scheme, host and port replace the request's, and its path goes in front of the request path.
 */
public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private boolean debug;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(name);
        if (domain == null) {
            return builder.build();
        }
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(domain.scheme()).host(domain.host()).port(domain.port());
        for (int i = request.url().pathSize() - 1; i >= 0; i--) {
            url.removePathSegment(i);
        }
        for (String segment : domain.pathSegments()) {
            if (!segment.isEmpty()) {
                url.addPathSegment(segment);
            }
        }
        for (String segment : request.url().pathSegments()) {
            url.addPathSegment(segment);
        }
        HttpUrl newUrl = url.build();
        if (debug) {
            Log.d("RetrofitUrlManager", request.url() + " -> " + newUrl);
        }
        return builder.url(newUrl).build();
    }
}
