package audio;

import android.media.MediaPlayer;

import log.Logger;

/**
 * Plays one voice message at a time. Starting a new one stops the current one first; the
 * callback hears true when the file played to its end, false when it could not be played.
 */
public class AudioPlayerHelper {

    public interface PlayCallback {
        void onCompletion(Boolean success);
    }

    private static final AudioPlayerHelper INSTANCE = new AudioPlayerHelper();

    private MediaPlayer player;
    private String path;
    private PlayCallback callback;

    public static AudioPlayerHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void startPlay(String filePath, PlayCallback playCallback) {
        stopPlay();
        path = filePath;
        callback = playCallback;
        try {
            MediaPlayer mp = new MediaPlayer();
            player = mp;
            mp.setDataSource(filePath);
            mp.setOnCompletionListener(p -> finish(p, true));
            mp.setOnErrorListener((p, what, extra) -> {
                finish(p, false);
                return true;
            });
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            Logger.e("AudioPlayerHelper", "startPlay failed: " + e);
            finish(player, false);
        }
    }

    private synchronized void finish(MediaPlayer mp, boolean success) {
        if (mp == null || mp != player) {
            return;
        }
        PlayCallback cb = callback;
        release();
        if (cb != null) {
            cb.onCompletion(success);
        }
    }

    /** Stops the current playback without telling its callback. */
    public synchronized void stopPlay() {
        release();
    }

    public void stop() {
        stopPlay();
    }

    private void release() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            player.release();
            player = null;
        }
        callback = null;
    }

    public synchronized boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** The file last asked to play, kept after it stops. */
    public String getPath() {
        return path;
    }
}
