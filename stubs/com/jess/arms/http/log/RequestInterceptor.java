package com.jess.arms.http.log;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for MVPArms's RequestInterceptor (com.jess.arms.http.log, the app's fork), which no
 * registry here serves: only the members this app calls. An OkHttp interceptor that logs each
 * request and its response to logcat as far as the level asks; the app sets NONE.
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private final Level printLevel;

    public RequestInterceptor(Level printLevel) {
        this.printLevel = printLevel == null ? Level.ALL : printLevel;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        boolean logRequest = printLevel == Level.ALL || printLevel == Level.REQUEST;
        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;
        if (logRequest) {
            Log.d(TAG, request.method() + " " + request.url());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (printLevel != Level.NONE) {
                Log.w(TAG, "failed: " + request.method() + " " + request.url(), e);
            }
            throw e;
        }
        if (logResponse) {
            long ms = (System.nanoTime() - start) / 1_000_000;
            Log.d(TAG, response.code() + " " + request.url() + " (" + ms + " ms)");
        }
        return response;
    }

    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }
}
