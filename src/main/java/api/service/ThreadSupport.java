package api.service;

import base.BaseApi;

public interface ThreadSupport extends BaseApi {
}
