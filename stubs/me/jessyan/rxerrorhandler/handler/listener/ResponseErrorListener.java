// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry here serves: only the members this app calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** Receives every error that reaches an ErrorHandleSubscriber. */
public interface ResponseErrorListener {
    /** A listener that ignores every error. */
    ResponseErrorListener EMPTY = (context, t) -> {
    };

    void handleResponseError(Context context, Throwable t);
}
