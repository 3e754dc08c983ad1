/*
 * Implements Tracker by passing every call, with its arguments unchanged, to the wrapped core
 * tracker and handing back whatever core returns. Apart from that one reference it holds no state,
 * and the class and all its methods are final, so its behaviour can be changed only by supplying a
 * different core.
 */
package app.analytics.bridge;

import android.os.Bundle;

import tracking.TrackingListener;
import tracking.Tracker;

import java.util.List;
import java.util.Map;

public final class ForwardingTracker implements Tracker {

    /**
     * Public and final: it is assigned once in the constructor and stays readable, so callers can
     * bypass the wrapper by calling core directly.
     */
    public final Tracker core;

    public ForwardingTracker(Tracker core) {
        // There is no null check, so a null core only shows up as a NullPointerException on the
        // first delegated call.
        this.core = core;
    }

    @Override
    public final String getSessionId() {
        return core.getSessionId();
    }

    @Override
    public final List<Bundle> queryEvents(String projectKey, String host) {
        // Returns core's own list reference, which nothing here copies or filters.
        return core.queryEvents(projectKey, host);
    }

    @Override
    public final String getChannel() {
        return core.getChannel();
    }

    @Override
    public final String getDeviceModel() {
        return core.getDeviceModel();
    }

    @Override
    public final long getCurrentTime() {
        return core.getCurrentTime();
    }

    @Override
    public final Map<String, Object> loadConfig(String eventId, String options, boolean createReport) {
        return core.loadConfig(eventId, options, createReport);
    }

    @Override
    public final int getCount(String eventId) {
        return core.getCount(eventId);
    }

    @Override
    public final String getAppKey() {
        return core.getAppKey();
    }

    @Override
    public final void logEvent(String eventName, String eventAction, Bundle params) {
        core.logEvent(eventName, eventAction, params);
    }

    @Override
    public final void addListener(TrackingListener listener) {
        core.addListener(listener);
    }

    @Override
    public final void setUserId(String userId) {
        core.setUserId(userId);
    }

    @Override
    public final void clearTag(String tagName) {
        core.clearTag(tagName);
    }

    @Override
    public final void setUserProperties(Bundle properties) {
        core.setUserProperties(properties);
    }

    @Override
    public final void trackEvent(String category, String action, Bundle params) {
        core.trackEvent(category, action, params);
    }

    @Override
    public final void removeListener(TrackingListener listener) {
        core.removeListener(listener);
    }
}
