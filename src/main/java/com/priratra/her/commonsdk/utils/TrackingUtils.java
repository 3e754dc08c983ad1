/*
 * Gives callers one lazily created shared instance whose methods accept login, registration,
 * event, order, duration and ad details and return without doing anything with them.
 */
package com.priratra.her.commonsdk.utils;

public class TrackingUtils {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile TrackingUtils sInstance;

    public static TrackingUtils getInstance() {
        if (sInstance == null) {
            synchronized (TrackingUtils.class) {
                if (sInstance == null) {
                    sInstance = new TrackingUtils();
                }
            }
        }
        return sInstance;
    }

    public void reportLogin(String loginType) {
    }

    public void reportRegister(String registerType) {
    }

    public void reportEvent(String eventName) {
    }

    public void reportOrder(String orderId, String amount) {
    }

    public void exitSdk() {
    }

    public void reportPageDuration(String pageName, long durationMs) {
    }

    public void reportAppDuration(long durationMs) {
    }

    public void reportAdShow(String adId, String pageName, String position) {
    }

    public void reportAdClick(String adId, String pageName) {
    }
}
