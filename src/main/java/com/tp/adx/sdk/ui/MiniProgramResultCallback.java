package com.tp.adx.sdk.ui;

import android.content.Context;
import android.text.TextUtils;
import com.tp.adx.sdk.bean.TPPayloadInfo;

/** The outcome of opening the ad's WeChat mini program; when it did not open, the landing page opens instead. */
public class MiniProgramResultCallback {
    private final InnerActivity activity;
    private final Context context;

    public MiniProgramResultCallback(InnerActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void onResult(boolean opened) {
        TPPayloadInfo.SeatBid.BidCn.Action action = activity.bidInfo == null ? null : activity.bidInfo.getAction();
        if (!opened && action != null && !TextUtils.isEmpty(action.getLandingpage_url())) {
            activity.openUrl(context, action.getLandingpage_url());
        }
    }
}
