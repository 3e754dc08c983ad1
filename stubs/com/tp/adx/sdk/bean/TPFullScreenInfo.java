// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.bean;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.event.InnerSendEventMessage;

public class TPFullScreenInfo {
    /** What InnerActivity needs to show one full-screen ad. */
    private String adUnitId;
    private TPPayloadInfo tpPayloadInfo;
    private TPPayloadInfo.SeatBid.BidCn bidInfo;
    private TPInnerAdListener tpInnerAdListener;
    private InnerSendEventMessage innerSendEventMessage;
    private boolean mute;
    private int isRewared;
    private int skipTime;
    private boolean canSecondCardFullClick;

    public String getAdUnitId() {
        return adUnitId;
    }

    public TPPayloadInfo getTpPayloadInfo() {
        return tpPayloadInfo;
    }

    public TPPayloadInfo.SeatBid.BidCn getBidInfo() {
        return bidInfo;
    }

    public TPInnerAdListener getTpInnerAdListener() {
        return tpInnerAdListener;
    }

    public InnerSendEventMessage getInnerSendEventMessage() {
        return innerSendEventMessage;
    }

    public boolean isMute() {
        return mute;
    }

    public int getIsRewared() {
        return isRewared;
    }

    public int getSkipTime() {
        return skipTime;
    }

    public boolean isCanSecondCardFullClick() {
        return canSecondCardFullClick;
    }
}
