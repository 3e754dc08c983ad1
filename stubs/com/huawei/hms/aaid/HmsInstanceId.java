// Stand-in for Huawei HMS push / AppGallery Connect (com.huawei), which no registry here serves: only the members this app calls. There is no HMS Core here, so push registers nothing.
package com.huawei.hms.aaid;

import android.content.Context;
import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Throws: there is no HMS Core to issue a push token. */
    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(ApiException.HMS_NOT_AVAILABLE, "HMS Core not available");
    }
}
