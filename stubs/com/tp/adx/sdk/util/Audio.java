// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.util;

import android.content.Context;
import android.media.AudioManager;

public class Audio {
    /** True when the music stream is at volume 0. */
    public static boolean isAudioSilent(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio == null || audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
    }
}
