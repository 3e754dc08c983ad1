package com.priratra.her.expose.wdget.popup.version;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its response status under tag. Bodies are not read, so a streamed
 * download passes through untouched.
 */
public class HttpLoggingInterceptor implements Interceptor {

    private final String tag;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(tag, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long millis = (System.nanoTime() - start) / 1_000_000;
        Log.d(tag, "<-- " + response.code() + " " + request.url() + " (" + millis + "ms, "
                + response.header("Content-Length", "?") + " bytes)");
        return response;
    }
}
