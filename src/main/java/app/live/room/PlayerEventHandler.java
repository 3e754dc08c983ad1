/*
 * Event handler attached to the main player. It forwards first-frame, buffering, progress, end and
 * error events to the controller's main listener fields, reading them when each event arrives.
 * When playback reaches PLAYING without an error and a view was given, it posts a ViewAttachTask
 * to the current activity's UI thread. That task starts the canvas setup, which picks the fit mode
 * and shows the view. On PLAY_ENDED it reports both the end and a buffer end to the main player
 * listener.
 */
package app.live.room;

import android.view.View;

import app.manager.AppManager;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerFirstFrameEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

/**
 * 播放器事件处理器
 *
 */
public class PlayerEventHandler extends IZegoMediaPlayerEventHandler {
    /**
     * Controller whose main listener fields receive the events.
     */
    public final MediaPlayerController controller;
    /**
     * Overlay view to configure; when it is null, the PLAYING branch schedules nothing.
     */
    public final View view;
    /**
     * The player used for canvas setup; the callback methods' mediaPlayer parameter hides this
     * field inside them.
     */
    public final ZegoMediaPlayer mediaPlayer;

    public PlayerEventHandler(MediaPlayerController controller, View view, ZegoMediaPlayer mediaPlayer) {
        this.controller = controller;
        this.view = view;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onMediaPlayerFirstFrameEvent(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerFirstFrameEvent event) {
        // The listener is looked up on each event, so one set after loading still receives events.
        if (MediaPlayerController.getMainPlayerListener(controller) != null) {
            MediaPlayerController.getMainPlayerListener(controller).onFirstFrame();
        }
        super.onMediaPlayerFirstFrameEvent(mediaPlayer, event);
    }

    @Override
    public void onMediaPlayerFrequencySpectrumUpdate(ZegoMediaPlayer mediaPlayer, float[] spectrumList) {
        super.onMediaPlayerFrequencySpectrumUpdate(mediaPlayer, spectrumList);
    }

    @Override
    public void onMediaPlayerLocalCache(ZegoMediaPlayer mediaPlayer, int errorCode, String resource, String cachedFile) {
        super.onMediaPlayerLocalCache(mediaPlayer, errorCode, resource, cachedFile);
    }

    @Override
    public void onMediaPlayerNetworkEvent(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerNetworkEvent networkEvent) {
        if (networkEvent.value() == ZegoMediaPlayerNetworkEvent.BUFFER_BEGIN.value()) {
            // Buffer events go to the main buffer listener, not the player listener.
            if (MediaPlayerController.getMainBufferListener(controller) != null) {
                MediaPlayerController.getMainBufferListener(controller).onBufferBegin();
            }
        } else if (networkEvent.value() == ZegoMediaPlayerNetworkEvent.BUFFER_ENDED.value()) {
            if (MediaPlayerController.getMainBufferListener(controller) != null) {
                MediaPlayerController.getMainBufferListener(controller).onBufferEnded();
            }
        }
        super.onMediaPlayerNetworkEvent(mediaPlayer, networkEvent);
    }

    @Override
    public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
        if (MediaPlayerController.getMainProgressListener(controller) != null) {
            MediaPlayerController.getMainProgressListener(controller).onProgress(millisecond);
        }
        super.onMediaPlayerPlayingProgress(mediaPlayer, millisecond);
    }

    @Override
    public void onMediaPlayerRecvSEI(ZegoMediaPlayer mediaPlayer, byte[] data) {
        super.onMediaPlayerRecvSEI(mediaPlayer, data);
    }

    @Override
    public void onMediaPlayerRenderingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
        super.onMediaPlayerRenderingProgress(mediaPlayer, millisecond);
    }

    @Override
    public void onMediaPlayerSoundLevelUpdate(ZegoMediaPlayer mediaPlayer, float soundLevel) {
        super.onMediaPlayerSoundLevelUpdate(mediaPlayer, soundLevel);
    }

    @Override
    public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState playerState, int errorCode) {
        super.onMediaPlayerStateUpdate(mediaPlayer, playerState, errorCode);

        // A nonzero error code reports an error and skips both the canvas setup and the end
        // handling.
        if (errorCode != 0) {
            if (MediaPlayerController.getMainPlayerListener(controller) != null) {
                MediaPlayerController.getMainPlayerListener(controller).onPlayError();
            }
        } else {
            // Any later switch back to PLAYING, such as after a resume, schedules the canvas setup
            // again.
            if (playerState == ZegoMediaPlayerState.PLAYING) {
                if (view != null) {
                    // Canvas work starts from the UI thread because startCanvasThread reads media
                    // info there before handing off to a worker.
                    AppManager.getInstance().getCurrentActivity().runOnUiThread(new ViewAttachTask(this));
                }
            }
            if (playerState.value() == ZegoMediaPlayerState.PLAY_ENDED.value()) {
                if (MediaPlayerController.getMainPlayerListener(controller) != null) {
                    MediaPlayerController.getMainPlayerListener(controller).onPlayEnded();
                    // At the end of playback the player listener also gets onBufferEnded, right
                    // after onPlayEnded.
                    MediaPlayerController.getMainPlayerListener(controller).onBufferEnded();
                }
            }
        }
    }

    @Override
    public void onMediaPlayerVideoSizeChanged(ZegoMediaPlayer mediaPlayer, int width, int height) {
        super.onMediaPlayerVideoSizeChanged(mediaPlayer, width, height);
    }
}
