package app.group.api;

import base.BaseApi;

/**
 * Marker interface that adds no methods beyond BaseApi, for group APIs.
 */
public interface GroupServiceContract extends BaseApi {
}
