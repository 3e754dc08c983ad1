/*
 * Lifecycle hooks for an HTTP call: request start, request failure, and the start and end of the
 * response, each given the request or the response's status, headers, url and method.
 */
package app.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface RequestEventListener {

    void onRequestStart(@NonNull Request request);

    void onResponseStart(long startTime, boolean requestSuccess, int responseCode, @NonNull String message,
                         @NonNull List<String> headers, @NonNull String url, @NonNull String method);

    void onRequestFailed(@NonNull Request request, @NonNull String error);

    void onResponseEnd(long endTime, boolean requestSuccess, int responseCode, @NonNull String message, @Nullable MediaType mediaType,
                       @Nullable String body, @NonNull List<String> headers, @NonNull String url, @NonNull String method);
}
