package api.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseApi;

/**
 * The view of MainPresenter: each request hands its result to showResult with the request code
 * the caller passed in (what), and messages are shown as toasts built from string resources. A
 * screen that does not override showResult ignores the results.
 */
public interface ThreadSupport extends BaseApi {

    default void showResult(int what, @Nullable Object data) {
    }

    String getStringById(int resId);

    void showToast(@NonNull String message);
}
