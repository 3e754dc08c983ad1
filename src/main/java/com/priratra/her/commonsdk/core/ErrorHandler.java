/*
 * Handles errors from request pipelines. It logs each throwable and sorts it by type. Connection
 * failures count toward a host switch, a toast shows the message of an ApiException, and every
 * other throwable is reported with the current API host. HTTP errors get a message per status
 * code, and a 401 also starts the logout route.
 */
package com.priratra.her.commonsdk.core;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.R;
import com.priratra.her.commonsdk.net.ApiException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import app.analytics.callback.EventBroadcaster;

import log.Logger;

import locator.ServiceLocator;

public class ErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Logger.log("Catch-Error" + t.getMessage());
        String errorMessage;
        // UnknownHostException and SSLHandshakeException share the unknown-host message in the
        // final else branch.
        if (!(t instanceof UnknownHostException) && !(t instanceof SSLHandshakeException)) {
            // ConnectException is a subclass of SocketException and is tested first, so refused
            // connections land here. Its class name is the counter key, so all of them share one
            // count, and the third one triggers ErrorCounter.switchHost.
            if (t instanceof ConnectException) {
                errorMessage = t.getClass().getName();
                ErrorCounter.recordError(errorMessage);
                Logger.logException(t);
            } else if (t instanceof InterruptedIOException) {
                // 超时不做处理
            } else if (t instanceof SocketException) {
                // Reached by SocketException types other than ConnectException.
                errorMessage = context.getString(R.string.error_socket_timeout);
                Logger.logException(t);
            } else if (t instanceof HttpException) {
                errorMessage = this.getHttpErrorMessage(context, (HttpException) t);
                Logger.logException(t);
            } else if (!(t instanceof JsonParseException) && !(t instanceof ParseException) && !(t instanceof JSONException)) {
                // Exact class-name equality matches only ApiException itself, not its subclasses.
                // Throwables that match no branch get no message and are only reported below.
                if (t.getClass().getName().equals(ApiException.class.getName())) {
                    errorMessage = t.getMessage();
                    if (!TextUtils.isEmpty(errorMessage) && t instanceof ApiException) {
                        // A toast is shown only when the server supplied a non-empty message.
                        Toaster.show(errorMessage);
                    }
                }
            } else {
                // Reached by any of the three JSON and parse exception types.
                errorMessage = context.getString(R.string.error_data_parse);
                Logger.logException(t);
            }
        } else {
            errorMessage = context.getString(R.string.error_unknown_host);
            Logger.logException(t);
        }
        // The same exact-class test means plain ApiException errors are not reported, while
        // subclasses and all other types are.
        if (!t.getClass().getName().equals(ApiException.class.getName())) {
            // getCurrentHostGroup never returns null, so the report always carries a host.
            EventBroadcaster.reportError(context, t, t.getMessage(), BackupHostUtils.getCurrentHostGroup().serviceHost);
        }

    }

    public final String getHttpErrorMessage(Context context, HttpException httpException) {
        String errorMessage;
        // Known codes 500, 404, 403 and 401 map to their own strings. Any other code, such as 502,
        // falls back to the unknown-host message.
        if (httpException.code() == 500) {
            errorMessage = context.getString(R.string.error_http_500);
        } else if (httpException.code() == 404) {
            errorMessage = context.getString(R.string.error_http_404);
        } else if (httpException.code() == 403) {
            errorMessage = context.getString(R.string.error_http_403);
        } else if (httpException.code() == 401) {
            errorMessage = context.getString(R.string.error_http_401);
            // Every 401 opens the logout route with type 1, so repeated 401 responses open it
            // again each time.
            ServiceLocator.getInstance().build("/message/login_out").withInt("type", 1).navigation(context);
        } else {
            errorMessage = context.getString(R.string.error_unknown_host);
        }

        return errorMessage;
    }
}
