// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.InteractCallbacks;

public class InnerNativeMgr {
    public TPInnerAdListener adListener;
    public InnerSendEventMessage sendEventMessage;
    public TPPayloadInfo.SeatBid.BidCn impressionSource;
    public TPPayloadInfo impressionPayload;
    /** The bid shown and its tracking macros. */
    public TPPayloadInfo.SeatBid.BidCn n;
    public java.util.HashMap r;

    public interface PlayerListener extends TPInnerMediaView.OnPlayerListener {
    }

    public interface AdActionListener extends InteractCallbacks.ActionClickListener {
    }

    public class ExpressImpressionListener {
        public final InnerNativeMgr this$0 = InnerNativeMgr.this;
    }
}
