/*
 * Keeps one shared MediaPlayer behind a lazily created singleton and plays a file either looped on
 * a SurfaceHolder or once with a completion callback. Both startPlay overloads call stopPlay
 * first, which stops and releases any earlier player and clears the field. Playback starts only
 * when asynchronous preparation finishes. Static helpers read the ringer mode, and
 * setMediaPlayerVolume sets the music stream to a fraction of its maximum.
 */
package com.priratra.her.commonsdk.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

public class MediaPlayerHelper {

    private MediaPlayer mMediaPlayer1;

    private static MediaPlayerHelper instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static MediaPlayerHelper getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerHelper.class) {
                if (instance == null) {
                    instance = new MediaPlayerHelper();
                }
            }
        }
        return instance;
    }

    //是否是正常模式
    public static boolean isRingNormalMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    //是否是震动或者是正常模式
    public static boolean isRingVibrateMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();
        return (ringerMode == AudioManager.RINGER_MODE_VIBRATE || ringerMode == AudioManager.RINGER_MODE_NORMAL);
    }

    private void releasePlayer() {
        if (mMediaPlayer1 != null) {
            mMediaPlayer1.release();
        }
        // The field is cleared even when it was already null, so isPlaying reports false
        // afterwards.
        mMediaPlayer1 = null;
    }

    public boolean isPlaying() {
        return null != mMediaPlayer1 && mMediaPlayer1.isPlaying();
    }

    public void setMediaPlayerDefaultVolume(Context context) {
    }

    public void setMediaPlayerVolume(Context context, float leftVolume) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int stream = AudioManager.STREAM_MUSIC;
        int maxVolume = audioManager.getStreamMaxVolume(stream);
        // The fraction is truncated toward zero, e.g. maxVolume 15 with leftVolume 0.5 gives 7.5,
        // stored as 7.
        int volume = (int) (maxVolume * leftVolume);
        // Flag 0 changes the volume without showing the system volume UI.
        audioManager.setStreamVolume(stream, volume, 0);
    }

    public void startPlay(SurfaceHolder surfaceHolder, String filePath) {
        // Releases any player still running, so a new one never replaces a live one unreleased.
        stopPlay();
        try {
            mMediaPlayer1 = new MediaPlayer();
            mMediaPlayer1.reset();
            mMediaPlayer1.setDisplay(surfaceHolder);
            mMediaPlayer1.setDataSource(filePath);
            mMediaPlayer1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer1.start();
                }
            });
            mMediaPlayer1.setLooping(true);
            // Returns at once; only setup failures thrown before this point, such as a bad path,
            // reach the catch below.
            mMediaPlayer1.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    public void stopPlay() {
        if (mMediaPlayer1 == null) {
            return;
        }
        try {
            mMediaPlayer1.stop();
        } catch (RuntimeException e) {
            mMediaPlayer1.reset();
        }
        releasePlayer();
    }

    public void startPlay(String filename, OnPlayCompleteListener listener) {
        stopPlay();
        try {
            mMediaPlayer1 = new MediaPlayer();
            mMediaPlayer1.setDataSource(filename);
            mMediaPlayer1.setOnCompletionListener(mediaPlayer -> {
                // Frees the player as soon as playback ends, before the caller is notified.
                releasePlayer();
                if (listener != null) {
                    listener.onComplete();
                }
            });
            mMediaPlayer1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mMediaPlayer1.start();
                    // Sets both channels to 0.8 of the current stream level.
                    mMediaPlayer1.setVolume(0.8f, 0.8f);
                }
            });
            mMediaPlayer1.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            releasePlayer();
            // onError is called only for exceptions raised during setup in this method.
            if (listener != null) {
                listener.onError();
            }
        }
    }


    public interface OnPlayCompleteListener {
        void onComplete();

        void onError();
    }

}
