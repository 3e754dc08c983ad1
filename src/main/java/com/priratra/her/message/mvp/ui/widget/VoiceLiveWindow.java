/*
 * Inflates a fixed card layout into a ConstraintLayout and exposes its text, gift and background
 * views for callers to fill in.
 */
package com.priratra.her.message.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priratra.her.message.R;

public class VoiceLiveWindow extends ConstraintLayout {
    public ImageView giftImage;
    public TextView contentText;
    public ImageView backgroundImage;

    public VoiceLiveWindow(@NonNull Context context) {
        this(context, null);
    }

    public VoiceLiveWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceLiveWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_voice_lottery, this);
        contentText = findViewById(R.id.tv_content);
        giftImage = findViewById(R.id.iv_gift);
        backgroundImage = findViewById(R.id.iv_bg);
        // The no-op listener makes the card clickable, so taps on it stop here instead of reaching
        // views behind it.
        setOnClickListener(VoiceLiveWindow::onWindowClicked);
    }

    public static void onWindowClicked(View view) {
        // clicks are consumed without further action
    }


}
