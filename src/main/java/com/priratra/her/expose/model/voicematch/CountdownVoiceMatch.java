package com.priratra.her.expose.model.voicematch;

/**
 * Custom message counting down a voice-match call: the time left, as the server sends it.
 */
public class CountdownVoiceMatch {
    public long lastTime;

    public long getLastTime() {
        return lastTime;
    }
}
