package com.priratra.her.trend.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.widget.AudioWaveView;
import com.priratra.her.trend.R;

import app.call.room.DurationFormatter;

import java.text.MessageFormat;

public class PhonographView extends LinearLayout {
    public String audioUrl;
    public int duration;
    public ImageView speakerIcon;
    public TextView durationText;
    public AudioWaveView waveView;

    public PhonographView(Context context) {
        super(context);
        initView(context);
    }

    public PhonographView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhonographView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_phonograph, this);
        speakerIcon = (ImageView) findViewById(R.id.iconSpeaker);
        durationText = (TextView) findViewById(R.id.textDuration);
        waveView = (AudioWaveView) findViewById(R.id.audioWaveView);
    }

    public void setAudio(String audioUrl, int duration) {
        this.audioUrl = audioUrl;
        this.duration = duration;
        durationText.setText(MessageFormat.format("{0}''''", DurationFormatter.toSeconds(duration)));
    }

    public void startPlaying() {
        speakerIcon.setImageResource(R.drawable.anim_voice_playing);
        ((AnimationDrawable) speakerIcon.getDrawable()).start();
        waveView.start();
    }

    public void stopPlaying() {
        if (speakerIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) speakerIcon.getDrawable()).stop();
        }
        speakerIcon.setImageResource(R.drawable.voice_playing_3);
        waveView.stop();
    }
}
