package app.ad.download;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the tracker urls an ad gives for an event, with the macros in each url (__DOWN_X__,
 * __TS__, ...) replaced from the show's tracking params. The event reports to the ad server go
 * through InnerSendEventMessage at the callers.
 */
public final class AdTrackingHelper {

    /** The macros known when the ad is shown; clicks add the touch positions later. */
    public static HashMap<String, Object> buildTrackingParams(TPPayloadInfo payloadInfo) {
        HashMap<String, Object> params = new HashMap<>();
        long now = System.currentTimeMillis();
        params.put("__TIMESTAMP__", now / 1000L);
        params.put("__TS__", now);
        return params;
    }

    public static String buildRequest(String url, Map params) {
        if (params != null) {
            for (Object key : params.keySet()) {
                url = url.replace(String.valueOf(key), String.valueOf(params.get(key)));
            }
        }
        return url;
    }

    static void track(TPPayloadInfo.SeatBid.BidCn bid, String event, Map params) {
        if (bid != null) {
            send(bid.getTrackers(event), params, false);
        }
    }

    private static void send(List<String> urls, Map params, boolean report) {
        HashMap copy = params == null ? new HashMap() : new HashMap(params);
        for (String url : urls) {
            InnerTaskManager.getInstance().getThreadHandler().post(report ? new TrackingReportRunnable(url, copy) : new TrackingRunnable(url, copy));
        }
    }

    /** The ad's media is downloaded and the ad is ready. */
    public static void reportLoadSuccess(TPPayloadInfo payloadInfo) {
        if (payloadInfo != null) {
            send(payloadInfo.getTrackers("load"), null, true);
        }
    }

    public static void trackImpression(TPPayloadInfo.SeatBid.BidCn bid, InnerSendEventMessage eventMessage, Map params) {
        track(bid, "imp", params);
    }

    /** An express ad's impression, with the tracking parameters of its payload. */
    public static void reportImpression(TPPayloadInfo.SeatBid.BidCn bid, InnerSendEventMessage eventMessage, TPPayloadInfo payloadInfo) {
        trackImpression(bid, eventMessage, buildTrackingParams(payloadInfo));
    }

    public static void trackClick(TPPayloadInfo.SeatBid.BidCn bid, InnerSendEventMessage eventMessage, Map params) {
        track(bid, "click", params);
    }

    public static void trackStart(TPPayloadInfo.SeatBid.BidCn bid, Map params) {
        track(bid, "download_start", params);
    }

    public static void trackSuccess(TPPayloadInfo.SeatBid.BidCn bid, Map params) {
        track(bid, "download_finish", params);
    }

    public static void trackOpenUrl(TPPayloadInfo.SeatBid.BidCn bid, Map params) {
        track(bid, "deeplink", params);
    }

    public static void trackOpenUrlSuccess(TPPayloadInfo.SeatBid.BidCn bid, Map params) {
        track(bid, "deeplink_success", params);
    }

    public static void trackMiniProgram(TPPayloadInfo.SeatBid.BidCn bid, Map params) {
        track(bid, "mini_program", params);
    }
}
