// Stand-in for ZEGO Express (im.zego.zegoexpress, express-video), which no registry here serves: only the members this app calls.
// Nothing is decoded or rendered: a loaded resource "plays" for its duration (read from its metadata, a local
// file's or a URL's; 0, so at once, when unknown) and then reports PLAY_ENDED, or loops when repeat is on.
package im.zego.zegoexpress;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.HashMap;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoMediaPlayerMediaInfo;

public final class ZegoMediaPlayer {
    private IZegoMediaPlayerEventHandler handler;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private final ZegoMediaPlayerMediaInfo mediaInfo = new ZegoMediaPlayerMediaInfo();
    private String resource;
    private long totalDuration;
    private boolean repeat;
    /** Playback position when paused; start time (uptime) of the current run while playing. */
    private long position;
    private long startedAt;
    private final Runnable end = this::onEnded;
    private Handler main;

    ZegoMediaPlayer() {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        this.handler = handler;
    }

    public void setProgressInterval(long millisecond) {
    }

    public void setPlayerCanvas(ZegoCanvas canvas) {
    }

    public void setPlayVolume(int volume) {
    }

    public void enableRepeat(boolean enable) {
        this.repeat = enable;
    }

    /** A local path must exist; URLs and assets are taken as they are. */
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        stop();
        boolean local = path != null && !path.contains("://");
        int error = path == null || (local && !new File(path).isFile()) ? ZegoExpressEngine.ERROR_MEDIA_PLAYER_RESOURCE : 0;
        resource = error == 0 ? path : null;
        totalDuration = 0;
        mediaInfo.width = 0;
        mediaInfo.height = 0;
        if (error == 0) {
            readMetadata(path, local);
        }
        if (callback != null) {
            ZegoExpressEngine.post(() -> callback.onLoadResourceCallback(error));
        }
    }

    private void readMetadata(String path, boolean local) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (local) {
                retriever.setDataSource(path);
            } else {
                retriever.setDataSource(path, new HashMap<>());
            }
            totalDuration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            mediaInfo.width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mediaInfo.height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            // unreadable metadata: duration and size stay 0
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void start() {
        if (resource == null) {
            return;
        }
        position = 0;
        run();
    }

    public void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) {
            main().removeCallbacks(end);
            position += SystemClock.uptimeMillis() - startedAt;
            setState(ZegoMediaPlayerState.PAUSING, 0);
        }
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) {
            run();
        }
    }

    public void stop() {
        main().removeCallbacks(end);
        if (state != ZegoMediaPlayerState.NO_PLAY) {
            setState(ZegoMediaPlayerState.NO_PLAY, 0);
        }
    }

    /** Moves the playback position; a running playback goes on from there. */
    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        boolean playing = state == ZegoMediaPlayerState.PLAYING;
        main().removeCallbacks(end);
        position = millisecond;
        if (playing) {
            run();
        }
        if (callback != null) {
            ZegoExpressEngine.post(() -> callback.onSeekToTimeCallback(0));
        }
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public ZegoMediaPlayerMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    private void run() {
        startedAt = SystemClock.uptimeMillis();
        setState(ZegoMediaPlayerState.PLAYING, 0);
        if (!(repeat && totalDuration == 0)) {
            main().postDelayed(end, Math.max(0, totalDuration - position));
        }
    }

    private void onEnded() {
        if (repeat) {
            position = 0;
            run();
        } else {
            setState(ZegoMediaPlayerState.PLAY_ENDED, 0);
        }
    }

    private void setState(ZegoMediaPlayerState newState, int error) {
        state = newState;
        IZegoMediaPlayerEventHandler h = handler;
        if (h != null) {
            ZegoExpressEngine.post(() -> h.onMediaPlayerStateUpdate(this, newState, error));
        }
    }

    private Handler main() {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }
}
