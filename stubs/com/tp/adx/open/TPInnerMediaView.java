// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.open;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.tp.adx.sdk.bean.TPPayloadInfo;

public class TPInnerMediaView extends FrameLayout {
    private OnPlayerListener listener;
    private boolean mute;
    private boolean playing;

    public TPInnerMediaView(Context context) {
        super(context);
    }

    public TPInnerMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoConfig(TPPayloadInfo.SeatBid.BidCn bid, Object actionListener) {
    }

    public void setPayloadInfo(TPPayloadInfo.SeatBid.BidCn bid, TPPayloadInfo info, Object actionListener) {
    }

    public void setOnPlayerListener(OnPlayerListener listener) {
        this.listener = listener;
    }

    public void setIsMute(boolean mute) {
        setMute(mute);
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (listener != null) {
            if (mute) {
                listener.onVideoMute();
            } else {
                listener.onVideoNoMute();
            }
        }
    }

    /** There is no video to decode, so a start fails at once. */
    public void start() {
        if (listener != null) {
            listener.onVideoShowFailed();
        }
    }

    public void pause() {
        playing = false;
    }

    /** The video length in ms; no video is loaded here. */
    public int getVideoLength() {
        return 0;
    }

    public void seekToEnd() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        playing = false;
        listener = null;
    }

    public interface OnPlayerListener {
        void onVideoMute();

        void onVideoNoMute();

        void onVideoPlayStart();

        void onVideoUpdateProgress(int elapsedMs, int percent);

        void onVideoPlayCompletion();

        void onVideoPlayProgress(int progress);

        void onVideoShowFailed();
    }
}
