package app.api;

import app.base.BaseApi;

/**
 * 直播间业务回调
 */
public interface LiveCallback extends BaseApi {
}
