package app.trend.api;

import androidx.annotation.Nullable;

import base.BaseApi;

/**
 * The view of TrendPresenter: each request hands its result to onResult with a code that says
 * which request it was (often the list position it concerns); messages use string resources.
 */
public interface PhonographBaseApi extends BaseApi {

    void onResult(int what, @Nullable Object data);

    String getString(int resId);
}
