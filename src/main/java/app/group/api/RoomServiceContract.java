package app.group.api;

import base.BaseApi;

/**
 * Marker interface that adds no methods beyond BaseApi, for room APIs.
 */
public interface RoomServiceContract extends BaseApi {
}
