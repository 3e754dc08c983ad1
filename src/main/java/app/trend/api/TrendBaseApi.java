package app.trend.api;

import base.BaseApi;

/**
 * Declares nothing of its own; all members come from BaseApi.
 */
public interface TrendBaseApi extends BaseApi {
}
