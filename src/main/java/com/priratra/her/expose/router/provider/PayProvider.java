/*
 * Router service contract for starting a payment from an Activity: the caller picks the channel
 * through PAYTYPE, and the result arrives only through PayCallback.
 */
package com.priratra.her.expose.router.provider;

import callback.PayCallback;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.priratra.her.expose.router.provider.callback.PAYTYPE;

public interface PayProvider extends IProvider {

    public void pay(Activity activity, PAYTYPE payType, String body, int total_fee, String commodityId, int sourceType, String pageType, String buttonId,
             String awardId, int selectType, PayCallback payCallback);
}
