// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.InteractCallbacks;

public class InnerSplashMgr {
    public TPInnerAdListener e;
    public InnerSendEventMessage o;
    public TPPayloadInfo p;
    /** Ad media downloaded and ready. */
    public boolean r;

    public interface SplashActionListener extends InteractCallbacks.ActionClickListener {
    }
}
