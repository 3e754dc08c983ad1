package app.trend.api;

import base.BaseApi;

/**
 * The trend screens' view: the BaseApi members, plus the result of a presenter request.
 */
public interface TrendBaseApi extends BaseApi {
    /** A finished request: code says which one, data carries its result (may be null). */
    default void onResult(int code, Object data) {
    }

    /** A string resource in the screen's language (the trend screens are activities: Context.getString). */
    String getString(int resId);
}
