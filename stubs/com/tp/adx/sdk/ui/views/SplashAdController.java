// Stand-in for the TradPlus ADX SDK's splash ad controller (com.tp.adx), which no registry here serves: only the
// members this app's countdown view reads and sets. The ad stand-in never fills, so no splash ad is shown.
package com.tp.adx.sdk.ui.views;

import android.view.View;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.event.InnerSendEventMessage;

/** The state of one splash ad's countdown: the seconds in all, when it may be skipped, and its views. */
public class SplashAdController {
    public int lastCountDown = -1;
    public int totalSeconds;
    public int skipAfterSeconds;
    public boolean closeReady;
    public boolean closeOnFinish;
    public TPInnerAdListener adListener;
    public InnerSendEventMessage adSender;
    public View contentView;
    public View skipView;
}
