package app.http;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

/** The default request event listener: writes each request and response to the log. */
public class DefaultCookieJarFactory implements RequestEventListener {

    private static final String TAG = "HttpLog";

    @Override
    public void onRequestStart(@NonNull Request request) {
        Log.d(TAG, "--> " + request.method() + " " + request.url());
    }

    @Override
    public void onResponseStart(long startTime, boolean requestSuccess, int responseCode, @NonNull String message,
                                @NonNull List<String> headers, @NonNull String url, @NonNull String method) {
        Log.d(TAG, "<-- " + responseCode + " " + message + " " + method + " " + url);
    }

    @Override
    public void onRequestFailed(@NonNull Request request, @NonNull String error) {
        Log.w(TAG, "<-- FAILED " + request.method() + " " + request.url() + ": " + error);
    }

    @Override
    public void onResponseEnd(long endTime, boolean requestSuccess, int responseCode, @NonNull String message,
                              @Nullable MediaType mediaType, @Nullable String body, @NonNull List<String> headers,
                              @NonNull String url, @NonNull String method) {
        Log.d(TAG, "<-- END " + responseCode + " " + url + (body == null ? "" : " " + body));
    }
}
