package app.api;

import base.BaseApi;

/**
 * 直播间业务回调
 */
public interface LiveCallback extends BaseApi {

    /**
     * 请求结果：code 为发起请求时传入的类型，data 为结果（可为 null）
     */
    default void onResult(int code, Object data) {}

    String getString(int resId);
}
