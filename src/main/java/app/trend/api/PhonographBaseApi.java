package app.trend.api;

import base.BaseApi;

/**
 * Adds no members; it only gives BaseApi a separate type name.
 */
public interface PhonographBaseApi extends BaseApi {

}
