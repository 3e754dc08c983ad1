package app.remote.api2;

import base.BaseApi;

/**
 * Declares no methods of its own; its whole contract comes from BaseApi.
 */
public interface ExtraRoomApi extends BaseApi {
}
