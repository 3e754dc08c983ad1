// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.open;

public abstract class TPInnerAdListener {
    public void onAdLoaded() {
    }

    public void onAdLoadFailed(AdError error) {
    }

    public void onVideoStart() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onCountDown(int remaining) {
    }

    public void onReward() {
    }

    public void onVideoEnd() {
    }
}
