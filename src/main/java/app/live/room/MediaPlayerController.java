/*
 * Owns four media players made by the room engine (background, main, aux and repeat) and gives
 * each one load, play, canvas, volume, loop, seek and release calls. Players are created lazily:
 * initPlayers creates whichever players are missing once RoomManager reports the engine as
 * created, and the load calls and several setters run it again when their player is null. Each
 * player's event handler reads the matching listener fields at event time and forwards
 * first-frame, buffering, progress, end and error events. The main player gets its handler only
 * when a source is loaded. Once that player reaches PLAYING, PlayerEventHandler, ViewAttachTask
 * and a worker thread read the video's rotation and set the canvas mode on the view's thread.
 */
package app.live.room;

import android.media.MediaMetadataRetriever;
import android.view.View;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerFirstFrameEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;

import java.util.HashMap;

/**
 * 播放器控制模块
 */
public class MediaPlayerController {

    /**
     * Shared instance built on the first getInstance call; callers reach the controller through
     * getInstance, not the constructor.
     */
    public static MediaPlayerController instance;

    /**
     * If the engine is not created yet, all four players stay null, and later calls create them
     * through initPlayers.
     */
    public MediaPlayerController() {
        // 初始化实例
        initPlayers();

    }

    /**
     * Volume applied to new background and repeat players; only setBackgroundVolume writes it, so
     * the main, aux and repeat volume setters leave it unchanged.
     */
    public int volume = 100;

    /**
     * Each player has a group of listener fields. Its event handler reads them on every event, so
     * a listener assigned after the handler is attached still gets events, and a null listener
     * means that event is dropped.
     */
    public ZegoMediaPlayer backgroundPlayer;
    public PlayerEventListener backgroundPlayerListener;
    public BufferEventListener backgroundBufferListener;
    public ProgressListener backgroundProgressListener;

    public ZegoMediaPlayer mainPlayer;
    /**
     * Path of the last main source passed to loadMainSource; postCanvasSetup reads it to find the
     * video rotation.
     */
    public String sourceUri;
    public PlayerEventListener mainPlayerListener;
    public BufferEventListener mainBufferListener;
    public ProgressListener mainProgressListener;

    public ZegoMediaPlayer auxPlayer;
    public PlayerEventListener auxPlayerListener;
    public BufferEventListener auxBufferListener;
    public ProgressListener auxProgressListener;

    public ZegoMediaPlayer repeatPlayer;
    public PlayerEventListener repeatPlayerListener;
    public BufferEventListener repeatBufferListener;
    public ProgressListener repeatProgressListener;


    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads from both constructing it.
     */
    public static MediaPlayerController getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerController.class) {
                if (instance == null) {
                    instance = new MediaPlayerController();
                }
            }
        }
        return instance;
    }

    // 核心初始化方法
    public void initPlayers() {
        // Without a created engine nothing is built, so every player field stays as it was.
        if (!isEngineReady()) return;
        if (backgroundPlayer == null) {
            backgroundPlayer = RoomManager.getInstance().getEngine().createMediaPlayer();
            setBackgroundVolume(volume);
            // The background player is wired to the background listener fields; the main player
            // gets no handler here because loadMainSource attaches PlayerEventHandler when a
            // source is loaded.
            attachPrimaryListener(backgroundPlayer);
        }
        if (mainPlayer == null) {
            mainPlayer = RoomManager.getInstance().getEngine().createMediaPlayer();
            setMainVolume(volume);
        }
        if (auxPlayer == null) {
            auxPlayer = RoomManager.getInstance().getEngine().createMediaPlayer();
            setAuxVolume(volume);
            attachAuxListener(auxPlayer);
        }
        // The repeat player is created through its own method so stopRepeat can create it alone.
        prepareRepeatPlayer();
    }

    public static boolean isEngineReady() {
        return RoomManager.getInstance().isEngineCreated();
    }

    /**
     * Loads the path and starts playback only when the load callback reports error code 0; any
     * other code is dropped without a notice.
     */
    public void loadBackgroundAndPlay(String assetPath) {
        if (backgroundPlayer == null) {
            initPlayers();
        }
        if (backgroundPlayer == null) {
            return;
        }
        backgroundPlayer.loadResource(assetPath, new IZegoMediaPlayerLoadResourceCallback() {
            @Override
            public void onLoadResourceCallback(int errorCode) {
                if (errorCode == 0) {
                    // The field is read again inside the callback because the player may have been
                    // released and nulled while the load was pending.
                    if (getBackgroundPlayer(MediaPlayerController.this) == null) {
                        return;
                    }
                    getBackgroundPlayer(MediaPlayerController.this).start();
                }
            }
        });
    }

    /**
     * Unlike loadBackgroundAndPlay, this never starts playback, so a caller has to call
     * startBackground after the load.
     */
    public void loadBackgroundSource(String resPath) {
        if (backgroundPlayer == null) {
            initPlayers();
        }
        if (backgroundPlayer == null) {
            return;
        }
        backgroundPlayer.loadResource(resPath, new IZegoMediaPlayerLoadResourceCallback() {
            @Override
            public void onLoadResourceCallback(int errorCode) {
                // reported whatever the error code is
                if (getBackgroundBufferListener(MediaPlayerController.this) != null) {
                    getBackgroundBufferListener(MediaPlayerController.this).onPlayError();
                }
            }
        });
    }

    public void startBackground() {
        // This does not create a missing player; with no background player the call does nothing.
        if (backgroundPlayer == null) return;
        backgroundPlayer.start();
    }

    public void pauseBackground() {
        if (backgroundPlayer == null) return;
        backgroundPlayer.pause();
    }

    public void stopBackground() {
        if (backgroundPlayer == null) return;
        backgroundPlayer.stop();
    }

    /**
     * Same as bindBackgroundCanvas except that it first tries to create a missing player.
     */
    public void setBackgroundCanvas(View displayView) {
        if (backgroundPlayer == null) {
            initPlayers();
        }
        if (backgroundPlayer == null) return;
        ZegoCanvas canvas = new ZegoCanvas(displayView);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        backgroundPlayer.setPlayerCanvas(canvas);
    }

    public void bindBackgroundCanvas(View displayView) {
        if (backgroundPlayer == null) return;
        ZegoCanvas canvas = new ZegoCanvas(displayView);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        backgroundPlayer.setPlayerCanvas(canvas);
    }

    /**
     * The value is stored before the null check, so it is kept even when no player exists and is
     * applied when initPlayers next creates the background player.
     */
    public void setBackgroundVolume(int vol) {
        volume = vol;
        if (backgroundPlayer == null) return;
        backgroundPlayer.setPlayVolume(vol);
    }

    /**
     * The argument is not read; repeat is always turned on.
     */
    public void setBackgroundLoop(int ignored) {
        if (backgroundPlayer == null) initPlayers();
        if (backgroundPlayer == null) return;
        backgroundPlayer.enableRepeat(true);
    }

    public void loadMainSource(String resPath, View overlayView) {
        // Stored before the player check, so the path is recorded even when the engine is not
        // ready and the call returns early.
        sourceUri = resPath;
        if (mainPlayer == null) initPlayers();
        if (mainPlayer == null) return;
        mainPlayer.loadResource(resPath, new IZegoMediaPlayerLoadResourceCallback() {
            @Override
            public void onLoadResourceCallback(int errorCode) {
                if (errorCode == 0) {
                    if (getMainPlayer(MediaPlayerController.this) == null) {
                        return;
                    }
                    getMainPlayer(MediaPlayerController.this).start();
                }
            }
        });
        // hide overlay view until playback begins
        if (overlayView != null) {
            // The view stays hidden until applyCanvasMode makes it visible, after the player
            // reports PLAYING and the canvas mode has been chosen.
            overlayView.setVisibility(View.GONE);
        }
        // Replaces any earlier handler on the main player with one bound to this overlay view; it
        // is attached after the load request has been issued.
        attachFrameHandler(mainPlayer, overlayView);
    }

    public void resumeMain() {
        if (mainPlayer == null) return;
        // Uses resume rather than start, so it continues paused playback instead of starting a
        // newly loaded resource.
        mainPlayer.resume();
    }

    public void pauseMain() {
        if (mainPlayer == null) return;
        mainPlayer.pause();
    }

    public void stopMain() {
        if (mainPlayer == null) return;
        mainPlayer.stop();
    }

    public void setMainCanvas(View displayView) {
        if (mainPlayer == null) initPlayers();
        if (mainPlayer == null) return;
        ZegoCanvas canvas = new ZegoCanvas(displayView);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        mainPlayer.setPlayerCanvas(canvas);
    }

    /**
     * Only applies the volume to an existing main player and does not update the stored volume
     * field.
     */
    public void setMainVolume(int vol) {
        if (mainPlayer == null) return;
        mainPlayer.setPlayVolume(vol);
    }

    /**
     * The argument is ignored; looping is switched on whatever value is passed.
     */
    public void setMainLoop(int ignored) {
        if (mainPlayer == null) initPlayers();
        if (mainPlayer == null) return;
        mainPlayer.enableRepeat(true);
    }

    public long getMainDuration() {
        if (mainPlayer != null) {
            return mainPlayer.getTotalDuration();
        }
        // With no main player this returns 10000 instead of a measured length.
        return 10000;
    }

    /**
     * Destroys the main player and clears its player and buffer listeners, so they must be set
     * again after the next load; the progress listener is kept.
     */
    public void releaseMain() {
        if (mainPlayer != null) {
            RoomManager.getInstance().getEngine().destroyMediaPlayer(mainPlayer);
        }
        mainPlayer = null;
        mainBufferListener = null;
        mainPlayerListener = null;
    }

    /**
     * Destroys every existing player and nulls all four fields, so a later initPlayers creates
     * fresh ones; listener fields are left as they were.
     */
    public void releaseAllPlayers() {
        if (backgroundPlayer != null) {
            RoomManager.getInstance().getEngine().destroyMediaPlayer(backgroundPlayer);
            backgroundPlayer = null;
        }
        if (backgroundPlayer != null) {
            RoomManager.getInstance().getEngine().destroyMediaPlayer(backgroundPlayer);
        }
        backgroundPlayer = null;
        if (mainPlayer != null) {
            RoomManager.getInstance().getEngine().destroyMediaPlayer(mainPlayer);
            mainPlayer = null;
        }
        if (mainPlayer != null) {
            RoomManager.getInstance().getEngine().destroyMediaPlayer(mainPlayer);
        }
        mainPlayer = null;
        if (auxPlayer != null) {
            RoomManager.getInstance().getEngine().destroyMediaPlayer(auxPlayer);
            auxPlayer = null;
        }
        if (auxPlayer != null) {
            RoomManager.getInstance().getEngine().destroyMediaPlayer(auxPlayer);
        }
        auxPlayer = null;
        if (repeatPlayer != null) {
            RoomManager.getInstance().getEngine().destroyMediaPlayer(repeatPlayer);
            repeatPlayer = null;
        }
        if (repeatPlayer != null) {
            RoomManager.getInstance().getEngine().destroyMediaPlayer(repeatPlayer);
        }
        repeatPlayer = null;
    }

    /**
     * Starts the aux player once the load reports error code 0; the callback reads the field again
     * in case the player was released meanwhile.
     */
    public void loadAuxSource(String resPath) {
        if (auxPlayer == null) initPlayers();
        if (auxPlayer == null) return;
        auxPlayer.loadResource(resPath, new IZegoMediaPlayerLoadResourceCallback() {
            @Override
            public void onLoadResourceCallback(int errorCode) {
                if (errorCode == 0) {
                    if (getAuxPlayer(MediaPlayerController.this) == null) {
                        return;
                    }
                    getAuxPlayer(MediaPlayerController.this).start();
                }
            }
        });
    }

    /**
     * Does not create a missing aux player, unlike loadAuxSource.
     */
    public void setAuxCanvas(View displayView) {
        if (auxPlayer == null) return;
        ZegoCanvas canvas = new ZegoCanvas(displayView);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        auxPlayer.setPlayerCanvas(canvas);
    }

    public void setAuxVolume(int vol) {
        if (auxPlayer == null) return;
        auxPlayer.setPlayVolume(vol);
    }

    /**
     * The argument is not read; repeat is enabled unconditionally.
     */
    public void setAuxLoop(int ignored) {
        if (auxPlayer == null) initPlayers();
        if (auxPlayer == null) return;
        auxPlayer.enableRepeat(true);
    }

    /**
     * Only the player is destroyed; the aux listener fields stay set and serve the next aux player
     * that initPlayers creates.
     */
    public void releaseAux() {
        if (auxPlayer != null) {
            RoomManager.getInstance().getEngine().destroyMediaPlayer(auxPlayer);
        }
        auxPlayer = null;
    }

    /**
     * Creates only the repeat player, attaches its handler, then applies the stored volume.
     */
    public void prepareRepeatPlayer() {
        if (!isEngineReady()) return;
        if (repeatPlayer == null) {
            repeatPlayer = RoomManager.getInstance().getEngine().createMediaPlayer();
            attachSecondaryListener(repeatPlayer);
            // Runs after the field is assigned, so setRepeatVolume finds the new player.
            setRepeatVolume(volume);
        }
    }

    /**
     * Load then auto-start on error code 0, like the other load calls; a missing player triggers a
     * full initPlayers.
     */
    public void loadRepeatSource(String resPath) {
        if (repeatPlayer == null) initPlayers();
        if (repeatPlayer == null) return;
        repeatPlayer.loadResource(resPath, new IZegoMediaPlayerLoadResourceCallback() {
            @Override
            public void onLoadResourceCallback(int errorCode) {
                if (errorCode == 0) {
                    if (getRepeatPlayer(MediaPlayerController.this) == null) {
                        return;
                    }
                    getRepeatPlayer(MediaPlayerController.this).start();
                }
            }
        });
    }


    /**
     * No lazy creation here; the view is set only if a repeat player already exists.
     */
    public void setRepeatCanvas(View displayView) {
        if (repeatPlayer == null) return;
        ZegoCanvas canvas = new ZegoCanvas(displayView);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        repeatPlayer.setPlayerCanvas(canvas);
    }

    public void setRepeatVolume(int vol) {
        // A missing repeat player triggers initPlayers, which can create the other players as
        // well.
        if (repeatPlayer == null) initPlayers();
        if (repeatPlayer == null) return;
        repeatPlayer.setPlayVolume(vol);
    }

    public void setRepeatLoop(int ignored) {
        if (repeatPlayer == null) initPlayers();
        if (repeatPlayer == null) return;
        repeatPlayer.enableRepeat(true);
    }

    public void bindRepeatCanvas(View displayView) {
        if (repeatPlayer == null) return;
        ZegoCanvas canvas = new ZegoCanvas(displayView);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        repeatPlayer.setPlayerCanvas(canvas);
    }

    /** Moves the repeat player to ms. */
    public void seekRepeat(long ms) {
        if (repeatPlayer == null) return;
        // A null callback means the seek result is not reported back.
        repeatPlayer.seekTo(ms, null);
    }

    /** Moves the aux player to ms. */
    public void seekAux(long ms) {
        if (auxPlayer == null) return;
        // As with seekRepeat, no callback is passed, so completion is not reported.
        auxPlayer.seekTo(ms, null);
    }

    public void stopRepeat() {
        // Creates only the repeat player here, while stopAux runs the full initPlayers.
        if (repeatPlayer == null) prepareRepeatPlayer();
        if (repeatPlayer == null) return;
        repeatPlayer.stop();
    }

    /**
     * Listener fields for the repeat player are kept, so a recreated repeat player reports to the
     * same listeners.
     */
    public void releaseRepeat() {
        if (repeatPlayer != null) {
            RoomManager.getInstance().getEngine().destroyMediaPlayer(repeatPlayer);
        }
        repeatPlayer = null;
    }

    public void bindAuxCanvas(View displayView) {
        if (auxPlayer == null) return;
        ZegoCanvas canvas = new ZegoCanvas(displayView);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        auxPlayer.setPlayerCanvas(canvas);
    }

    public void stopAux() {
        // A missing aux player triggers initPlayers, so stopping can create players as a side
        // effect.
        if (auxPlayer == null) initPlayers();
        if (auxPlayer == null) return;
        auxPlayer.stop();
    }

    /**
     * Sets an aspect-fill canvas; once playback reaches PLAYING, the canvas setup chain replaces
     * it with the mode chosen by applyCanvasMode.
     */
    public void bindMainCanvas(View displayView) {
        if (mainPlayer == null) return;
        ZegoCanvas canvas = new ZegoCanvas(displayView);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        mainPlayer.setPlayerCanvas(canvas);
    }

    /**
     * Receives lifecycle events; onPlayError fires on any state update with a nonzero error code,
     * and onPlayEnded fires on PLAY_ENDED with error code 0.
     */
    public interface PlayerEventListener {
        void onFirstFrame();

        void onPlayEnded();

        void onPlayError();

        void onBufferEnded();
    }

    /**
     * Receives BUFFER_BEGIN and BUFFER_ENDED network events; loadBackgroundSource also calls
     * onPlayError on the background one after every load.
     */
    public interface BufferEventListener {
        void onBufferBegin();

        void onBufferEnded();

        void onPlayError();
    }

    /**
     * Gets the playing position in milliseconds at the interval set by setProgressInterval.
     */
    public interface ProgressListener {
        void onProgress(long progress);
    }

    /**
     * Setters only assign the field, because the handlers read it again on every event.
     */
    public void setMainPlayerListener(PlayerEventListener listener) {
        mainPlayerListener = listener;
    }

    public void setMainBufferListener(BufferEventListener listener) {
        mainBufferListener = listener;
    }

    public void setBackgroundPlayerListener(PlayerEventListener listener) {
        backgroundPlayerListener = listener;
    }

    public void setMainProgressListener(ProgressListener listener) {
        mainProgressListener = listener;
    }

    public void setBackgroundBufferListener(BufferEventListener listener) {
        backgroundBufferListener = listener;
    }

    public void setAuxPlayerListener(PlayerEventListener listener) {
        auxPlayerListener = listener;
    }

    public void setRepeatPlayerListener(PlayerEventListener listener) {
        repeatPlayerListener = listener;
    }

    /**
     * Routes the given player's events to the background listener fields, whatever player is
     * passed in.
     */
    public void attachPrimaryListener(ZegoMediaPlayer player) {
        if (player == null) return;
        // Progress callbacks are requested every 100 ms.
        player.setProgressInterval(100);
        player.setEventHandler(new IZegoMediaPlayerEventHandler() {
            @Override
            public void onMediaPlayerFirstFrameEvent(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerFirstFrameEvent event) {
                if (getBackgroundPlayerListener(MediaPlayerController.this) != null) {
                    getBackgroundPlayerListener(MediaPlayerController.this).onFirstFrame();
                }
                // Listeners are notified before the base handler runs.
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
                // Events are matched by their numeric value; network events other than buffer
                // begin and end are ignored.
                if (networkEvent.value() == ZegoMediaPlayerNetworkEvent.BUFFER_BEGIN.value()) {
                    if (getBackgroundBufferListener(MediaPlayerController.this) != null) {
                        getBackgroundBufferListener(MediaPlayerController.this).onBufferBegin();
                    }
                } else if (networkEvent.value() == ZegoMediaPlayerNetworkEvent.BUFFER_ENDED.value()) {
                    if (getBackgroundBufferListener(MediaPlayerController.this) != null) {
                        getBackgroundBufferListener(MediaPlayerController.this).onBufferEnded();
                    }
                }
                super.onMediaPlayerNetworkEvent(mediaPlayer, networkEvent);
            }

            @Override
            public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
                if (getBackgroundProgressListener(MediaPlayerController.this) != null) {
                    getBackgroundProgressListener(MediaPlayerController.this).onProgress(millisecond);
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

                // An error code wins over the state: a nonzero code reports onPlayError even if
                // the state is PLAY_ENDED.
                if (errorCode != 0) {
                    if (getBackgroundPlayerListener(MediaPlayerController.this) != null) {
                        getBackgroundPlayerListener(MediaPlayerController.this).onPlayError();
                    }
                } else {
                    if (playerState.value() == ZegoMediaPlayerState.PLAY_ENDED.value()) {
                        if (getBackgroundPlayerListener(MediaPlayerController.this) != null) {
                            getBackgroundPlayerListener(MediaPlayerController.this).onPlayEnded();
                        }
                    }
                }
            }

            @Override
            public void onMediaPlayerVideoSizeChanged(ZegoMediaPlayer mediaPlayer, int width, int height) {
                super.onMediaPlayerVideoSizeChanged(mediaPlayer, width, height);
            }
        });
    }

    /**
     * Same forwarding as attachPrimaryListener, but to the aux listener fields.
     */
    public void attachAuxListener(ZegoMediaPlayer player) {
        if (player == null) return;
        player.setProgressInterval(100);
        player.setEventHandler(new IZegoMediaPlayerEventHandler() {
            @Override
            public void onMediaPlayerFirstFrameEvent(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerFirstFrameEvent event) {
                if (getAuxPlayerListener(MediaPlayerController.this) != null) {
                    getAuxPlayerListener(MediaPlayerController.this).onFirstFrame();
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
                    if (getAuxBufferListener(MediaPlayerController.this) != null) {
                        getAuxBufferListener(MediaPlayerController.this).onBufferBegin();
                    }
                } else if (networkEvent.value() == ZegoMediaPlayerNetworkEvent.BUFFER_ENDED.value()) {
                    if (getAuxBufferListener(MediaPlayerController.this) != null) {
                        getAuxBufferListener(MediaPlayerController.this).onBufferEnded();
                    }
                }
                super.onMediaPlayerNetworkEvent(mediaPlayer, networkEvent);
            }

            @Override
            public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
                if (getAuxProgressListener(MediaPlayerController.this) != null) {
                    getAuxProgressListener(MediaPlayerController.this).onProgress(millisecond);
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

                if (errorCode != 0) {
                    if (getAuxPlayerListener(MediaPlayerController.this) != null) {
                        getAuxPlayerListener(MediaPlayerController.this).onPlayError();
                    }
                } else {
                    if (playerState.value() == ZegoMediaPlayerState.PLAY_ENDED.value()) {
                        if (getAuxPlayerListener(MediaPlayerController.this) != null) {
                            getAuxPlayerListener(MediaPlayerController.this).onPlayEnded();
                        }
                    }
                }
            }

            @Override
            public void onMediaPlayerVideoSizeChanged(ZegoMediaPlayer mediaPlayer, int width, int height) {
                super.onMediaPlayerVideoSizeChanged(mediaPlayer, width, height);
            }
        });
    }

    /**
     * The view is captured by the handler so that reaching PLAYING can schedule canvas setup for
     * it.
     */
    public void attachFrameHandler(final ZegoMediaPlayer player, final View displayView) {
        if (player == null) return;
        player.setProgressInterval(100);

        player.setEventHandler(new PlayerEventHandler(this, displayView, player));
    }

    /**
     * Same forwarding pattern, bound to the repeat listener fields.
     */
    public void attachSecondaryListener(ZegoMediaPlayer player) {
        if (player == null) return;
        player.setProgressInterval(100);

        player.setEventHandler(new IZegoMediaPlayerEventHandler() {
            @Override
            public void onMediaPlayerFirstFrameEvent(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerFirstFrameEvent event) {
                if (getRepeatPlayerListener(MediaPlayerController.this) != null) {
                    getRepeatPlayerListener(MediaPlayerController.this).onFirstFrame();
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
                    if (getRepeatBufferListener(MediaPlayerController.this) != null) {
                        getRepeatBufferListener(MediaPlayerController.this).onBufferBegin();
                    }
                } else if (networkEvent.value() == ZegoMediaPlayerNetworkEvent.BUFFER_ENDED.value()) {
                    if (getRepeatBufferListener(MediaPlayerController.this) != null) {
                        getRepeatBufferListener(MediaPlayerController.this).onBufferEnded();
                    }
                }
                super.onMediaPlayerNetworkEvent(mediaPlayer, networkEvent);
            }

            @Override
            public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
                if (getRepeatProgressListener(MediaPlayerController.this) != null) {
                    getRepeatProgressListener(MediaPlayerController.this).onProgress(millisecond);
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

                if (errorCode != 0) {
                    if (getRepeatPlayerListener(MediaPlayerController.this) != null) {
                        getRepeatPlayerListener(MediaPlayerController.this).onPlayError();
                    }
                } else {
                    if (playerState.value() == ZegoMediaPlayerState.PLAY_ENDED.value()) {
                        if (getRepeatPlayerListener(MediaPlayerController.this) != null) {
                            getRepeatPlayerListener(MediaPlayerController.this).onPlayEnded();
                        }
                    }
                }
            }

            @Override
            public void onMediaPlayerVideoSizeChanged(ZegoMediaPlayer mediaPlayer, int width, int height) {
                super.onMediaPlayerVideoSizeChanged(mediaPlayer, width, height);
            }
        });
    }

    // unrotated landscape video fits the view, unrotated portrait fills it, rotated video always fits
    public static void applyCanvasMode(int rotation, int width, int height, View displayView, ZegoMediaPlayer player) {
        ZegoViewMode viewMode;
        // Example: rotation 0 at 1920x1080 gives ASPECT_FIT, 720x1280 gives ASPECT_FILL, 1080x1080
        // gives ASPECT_FILL since width is not greater, and rotation 90 gives ASPECT_FIT at any
        // size.
        if (rotation == 0) {
            viewMode = (width > height) ?
                    ZegoViewMode.ASPECT_FIT : ZegoViewMode.ASPECT_FILL;
        } else {
            viewMode = ZegoViewMode.ASPECT_FIT;
        }
        ZegoCanvas canvas = new ZegoCanvas(displayView);
        canvas.viewMode = viewMode;
        player.setPlayerCanvas(canvas);
        // Makes the overlay hidden by loadMainSource visible again.
        if (displayView != null) {
            displayView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the rotation on the calling worker thread, then queues the canvas change on the view's
     * message queue.
     */
    private void postCanvasSetup(final View view, final int width, final int height, final ZegoMediaPlayer player) {
        // Uses the path of the last loadMainSource call, not the player, to find the rotation.
        final int rotation = extractRotation(sourceUri);
        view.post(new Runnable() {
            @Override
            public void run() {
                applyCanvasMode(rotation, width, height, view, player);
            }
        });
    }

    public final void startCanvasThread(final ZegoMediaPlayer player, final View view) {
        // Width and height are read on the caller's thread before the worker starts, and the
        // worker receives them as captured values.
        final int w = player.getMediaInfo().width;
        final int h = player.getMediaInfo().height;
        // A new thread runs each time, so the metadata read in extractRotation does not block the
        // calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                postCanvasSetup(view, w, h, player);
            }
        }).start();
    }

    /**
     * Returns the rotation in degrees, for example 90 for a video recorded upright on a phone, or
     * 0 when it cannot be read.
     */
    public final int extractRotation(String path) {
        int rotation = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // The path-with-headers form of setDataSource is used, with no headers.
                retriever.setDataSource(path, new HashMap<String, String>());
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (value != null) {
                    // A non-numeric value throws here, and the catch below turns it into 0.
                    rotation = Integer.parseInt(value);
                }
            } finally {
                // The retriever is released even when reading fails.
                retriever.release();
            }
        } catch (Exception ignored) {
        }
        // Errors of any kind, including a null or unreadable path, leave the result at 0.
        return rotation;
    }

    /**
     * These static accessors let the anonymous handlers and PlayerEventHandler read the current
     * field values when an event arrives.
     */
    public static ZegoMediaPlayer getAuxPlayer(MediaPlayerController controller) {
        return controller.auxPlayer;
    }

    public static PlayerEventListener getBackgroundPlayerListener(MediaPlayerController controller) {
        return controller.backgroundPlayerListener;
    }

    public static BufferEventListener getBackgroundBufferListener(MediaPlayerController controller) {
        return controller.backgroundBufferListener;
    }

    public static PlayerEventListener getRepeatPlayerListener(MediaPlayerController controller) {
        return controller.repeatPlayerListener;
    }

    public static ZegoMediaPlayer getBackgroundPlayer(MediaPlayerController controller) {
        return controller.backgroundPlayer;
    }

    public static ProgressListener getMainProgressListener(MediaPlayerController controller) {
        return controller.mainProgressListener;
    }

    public static ZegoMediaPlayer getRepeatPlayer(MediaPlayerController controller) {
        return controller.repeatPlayer;
    }

    public static PlayerEventListener getAuxPlayerListener(MediaPlayerController controller) {
        return controller.auxPlayerListener;
    }

    public static BufferEventListener getMainBufferListener(MediaPlayerController controller) {
        return controller.mainBufferListener;
    }

    public static ProgressListener getAuxProgressListener(MediaPlayerController controller) {
        return controller.auxProgressListener;
    }

    public static ZegoMediaPlayer getMainPlayer(MediaPlayerController controller) {
        return controller.mainPlayer;
    }

    public static ProgressListener getRepeatProgressListener(MediaPlayerController controller) {
        return controller.repeatProgressListener;
    }

    public static BufferEventListener getRepeatBufferListener(MediaPlayerController controller) {
        return controller.repeatBufferListener;
    }

    public static ProgressListener getBackgroundProgressListener(MediaPlayerController controller) {
        return controller.backgroundProgressListener;
    }

    public static PlayerEventListener getMainPlayerListener(MediaPlayerController controller) {
        return controller.mainPlayerListener;
    }

    public static BufferEventListener getAuxBufferListener(MediaPlayerController controller) {
        return controller.auxBufferListener;
    }

    /**
     * Entry point used by ViewAttachTask to start the rotation lookup and canvas setup.
     */
    public static void triggerCanvasSetup(MediaPlayerController controller, ZegoMediaPlayer player, View view) {
        controller.startCanvasThread(player, view);
    }

}
