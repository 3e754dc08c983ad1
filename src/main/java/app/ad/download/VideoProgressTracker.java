package app.ad.download;

import com.tp.adx.sdk.bean.TPPayloadInfo;

import java.util.Map;
import java.util.WeakHashMap;

/** Sends a bid's video trackers video_0, video_25, ... video_100 once each, as playback reaches them. */
public final class VideoProgressTracker {
    public static VideoProgressTracker instance;
    private final Map<TPPayloadInfo.SeatBid.BidCn, Integer> reached = new WeakHashMap<>();

    public static void update(int percent, TPPayloadInfo.SeatBid.BidCn bid) {
        if (instance == null) {
            instance = new VideoProgressTracker();
        }
        instance.track(percent, bid);
    }

    public synchronized void track(int percent, TPPayloadInfo.SeatBid.BidCn bid) {
        Integer last = reached.get(bid);
        for (int mark = last == null ? 0 : last + 25; mark <= Math.min(percent, 100); mark += 25) {
            AdTrackingHelper.track(bid, "video_" + mark, null);
            reached.put(bid, mark);
        }
    }
}
