package app.api;

import base.BaseApi;

/**
 * 直播间业务回调
 */
public interface LiveCallback extends BaseApi {
}
