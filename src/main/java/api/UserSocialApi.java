package api;

import base.BaseApi;

/**
 * Declares nothing of its own; every member it offers is inherited from BaseApi.
 */
public interface UserSocialApi extends BaseApi {
}
