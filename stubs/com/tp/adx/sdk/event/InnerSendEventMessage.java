// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.event;

import android.content.Context;

import com.tp.adx.sdk.bean.TPPayloadInfo;

public class InnerSendEventMessage {
    private final String adUnitId;
    private final TPPayloadInfo payloadInfo;

    public InnerSendEventMessage(Context context, String adUnitId, TPPayloadInfo payloadInfo) {
        this.adUnitId = adUnitId;
        this.payloadInfo = payloadInfo;
    }

    // Event reports to the ad server. This stand-in has no ad server, so they are dropped.
    public void sendLoadAdNetworkEnd(int result) {
    }

    public void sendDownloadAdEnd(String code, int result, long startTime) {
    }

    public void sendShowAdStart() {
    }

    public void sendShowEndAd(int result) {
    }

    public void sendClickAdStart(float x, float y, String url, String pkgName) {
    }

    public void sendClickAdEnd(int result, float x, float y, String url, String pkgName) {
    }

    public void sendUnClickable(float x, float y, String url, String pkgName) {
    }

    public void sendCloseAd(float x, float y) {
    }
}
