package app.cache.callback;

import androidx.annotation.Nullable;

import app.geometry.AnimConfig;

/** Playback events of an alpha-video animation view. */
public interface AnimListener {

    /** The config is read; return false to stop before playing. */
    boolean onVideoConfigReady(AnimConfig config);

    void onVideoStart();

    void onVideoRender(int frameIndex, @Nullable AnimConfig config);

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, @Nullable String errorMsg);
}
