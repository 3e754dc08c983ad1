/*
 * Relays player events from the media view to the InnerActivity that owns it. Start sends the
 * start and impression notices, reports the impression and resets tracked progress to 0. Progress
 * ticks drive the countdown label in activity.countdownText and feed VideoProgressTracker. Completion, or
 * playing past 30 seconds, ends the video. The shared flag activity.videoEnded makes sure this
 * listener calls InnerActivity.onVideoFinished at most once.
 */
package app.ad.download;

import android.view.View;

import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.ui.InnerActivity;

public final class VideoPlayerListener implements TPInnerMediaView.OnPlayerListener {
    public final InnerActivity activity;

    public VideoPlayerListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVideoMute() {
    }

    @Override
    public final void onVideoNoMute() {
    }

    @Override
    public final void onVideoPlayStart() {
        if (activity.adListener != null) {
            activity.adListener.onVideoStart();
        }
        if (activity.bidInfo != null) {
            // VideoProgressTracker.instance is created lazily on first use, but the update goes
            // through the static update method.
            if (VideoProgressTracker.instance == null) {
                VideoProgressTracker.instance = new VideoProgressTracker();
            }
            VideoProgressTracker.instance.getClass();
            VideoProgressTracker.update(0, activity.bidInfo);
        }
        activity.countdownText.setVisibility(View.VISIBLE);
        AdTrackingHelper.trackImpression(activity.bidInfo, activity.eventMessage, activity.trackingParams);
        if (activity.adListener != null) {
            activity.adListener.onAdImpression();
        }
    }

    @Override
    public final void onVideoUpdateProgress(int elapsedMs, int percent) {
        // The countdown covers at most the first 30 seconds of the video
        int videoDurationMs = activity.mediaView.getVideoLength();
        if (videoDurationMs > 30000) {
            videoDurationMs = 30000;
        }
        // Example: a 45 s video is capped to 30000 ms. At elapsedMs 12500, remaining is 17500 and
        // remainingSeconds is 17. The label shows 18 because of the +1, so it reads 1 rather than
        // 0 in the last second.
        int remaining = videoDurationMs - elapsedMs;
        int remainingSeconds = remaining / 1000;
        if (remainingSeconds >= 0) {
            int displayRewardSeconds = activity.mediaView.getVideoLength() / 1000 < 30
                    ? activity.mediaView.getVideoLength() / 1000 : 30;
            // When rewardType is 1 the reward prompt is shown. Otherwise, once elapsed whole seconds
            // reach skipTime, the label gains the skip text and skipVisible is set true.
            if (activity.rewardType == 1) {
                activity.countdownText.setText("观看" + (remainingSeconds + 1) + "秒即可获得奖励");
            } else if (elapsedMs / 1000 >= activity.skipTime) {
                activity.countdownText.setText((remainingSeconds + 1) + "s | 跳过");
                activity.skipVisible = true;
            } else {
                activity.countdownText.setText((remainingSeconds + 1) + "s");
            }
            // rewarded latches true once the capped length has played; for a 12 s video that is at
            // 12000 ms.
            if (activity.rewardType == 1 && elapsedMs >= displayRewardSeconds * 1000 && !activity.rewarded) {
                activity.rewarded = true;
            }
        }
        // From elapsedMs 31000 on, the player seeks to its end and the activity's end handling
        // runs. The flag stops this from repeating on later ticks and turns onVideoPlayCompletion
        // into a no-op.
        if (elapsedMs / 1000 > 30 && !activity.videoEnded) {
            activity.videoEnded = true;
            activity.mediaView.seekToEnd();
            InnerActivity.onVideoFinished(activity);
        }
    }

    @Override
    public final void onVideoPlayCompletion() {
        if (activity.videoEnded) {
            return;
        }
        activity.videoEnded = true;
        InnerActivity.onVideoFinished(activity);
    }

    @Override
    public final void onVideoPlayProgress(int progress) {
        if (activity.bidInfo != null) {
            if (VideoProgressTracker.instance == null) {
                VideoProgressTracker.instance = new VideoProgressTracker();
            }
            VideoProgressTracker.instance.getClass();
            VideoProgressTracker.update(progress, activity.bidInfo);
        }
    }

    @Override
    public final void onVideoShowFailed() {
        activity.reportEndAdFallback();
        activity.bindEndCard();
    }
}
