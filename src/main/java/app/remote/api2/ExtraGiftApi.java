package app.remote.api2;

import base.BaseApi;

/**
 * Adds no methods; its whole contract is inherited from BaseApi.
 */
public interface ExtraGiftApi extends BaseApi {
}
