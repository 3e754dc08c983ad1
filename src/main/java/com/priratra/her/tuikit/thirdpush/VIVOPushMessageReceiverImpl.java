package com.priratra.her.tuikit.thirdpush;

import android.content.Context;

import java.util.Map;

import log.Logger;

/**
 * Receives vivo push notification clicks. vivo hands the payload to the receiver rather than to
 * the launched activity's intent, so the "ext" entry is kept here until the activity asks for it
 * with getPendingData.
 */
public class VIVOPushMessageReceiverImpl {

    private static String pendingData = "";

    public void onNotificationMessageClicked(Context context, Map<String, String> params) {
        Logger.d("-push vivo onNotificationMessageClicked: " + params);
        if (params != null && params.get("ext") != null) {
            pendingData = params.get("ext");
        }
    }

    /**
     * Returns the payload of the last clicked notification once; later calls return "" until the
     * next click.
     */
    public static String getPendingData() {
        String data = pendingData;
        pendingData = "";
        return data;
    }
}
