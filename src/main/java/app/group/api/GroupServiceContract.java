package app.group.api;

import app.base.BaseApi;

/**
 * Marker interface that adds no methods beyond BaseApi, for group APIs.
 */
public interface GroupServiceContract extends BaseApi {
}
