// Stand-in for Huawei HMS push / AppGallery Connect (com.huawei), which no registry here serves: only the members this app calls. There is no HMS Core here, so push registers nothing.
package com.huawei.hms.push;

import android.content.Context;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class HmsMessaging {
    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    /** Fails: there is no HMS Core to turn push on in. */
    public Task<Void> turnOnPush() {
        return Task.failed(new ApiException(ApiException.HMS_NOT_AVAILABLE, "HMS Core not available"));
    }
}
