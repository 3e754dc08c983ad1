/*
 * Handles playback events for the greeting voice started in EditGreetingActivity's voice tap. On
 * completion it stops the running frame animation, if the icon still holds one, and restores the
 * static icon with the same 180° rotation refreshGreetingViews uses; on error it only shows a
 * toast.
 */
package com.priratra.her.message.mvp.ui.activity;

import android.graphics.drawable.AnimationDrawable;

import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.message.R;

public class VoicePlayCallback implements MediaPlayerHelper.OnPlayCompleteListener {
    public final EditGreetingActivity outer;

    public VoicePlayCallback(EditGreetingActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onComplete() {
        if (outer.binding.audioPlayIv.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) outer.binding.audioPlayIv.getDrawable()).stop();
        }
        outer.binding.audioPlayIv.setImageResource(R.drawable.voice_msg_playing_3);
        outer.binding.audioPlayIv.setRotation(180f);
    }

    @Override
    public void onError() {
        outer.showToast(outer.getString(R.string.error_audio_play));
    }
}
