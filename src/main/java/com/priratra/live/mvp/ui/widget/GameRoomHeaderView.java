/*
 * Game room top bar that inflates its layout into itself with a transparent background. An insets
 * listener pads it so its content sits below the status bar.
 */
package com.priratra.live.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.priratra.live.R;
import com.priratra.live.databinding.ViewGameRoomHeaderBinding;

public class GameRoomHeaderView extends ConstraintLayout {

    public ViewGameRoomHeaderBinding binding;

    public GameRoomHeaderView(@NonNull Context context) {
        this(context, null);
    }

    private androidx.core.view.WindowInsetsCompat applyWindowInsets(View v, androidx.core.view.WindowInsetsCompat insets) {
        androidx.core.graphics.Insets statusBars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars());
        // Example: a status bar of 72 px and dp_12 resolving to 36 px give padding (36, 72, 36,
        // 36). The top takes the status bar height alone, with no base added, and the insets are
        // returned unconsumed.
        int basePadding = getResources().getDimensionPixelSize(R.dimen.dp_12);
        setPadding(basePadding, statusBars.top, basePadding, basePadding);
        return insets;
    }

    public GameRoomHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewGameRoomHeaderBinding getBinding() {
        return binding;
    }

    /**
     * The other constructors delegate here, so init runs once per instance.
     */
    public GameRoomHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        binding = ViewGameRoomHeaderBinding.inflate(LayoutInflater.from(getContext()), this);
        // 背景透明
        setBackgroundResource(android.R.color.transparent);

        // 根据状态栏高度设置顶部 padding
        ViewCompat.setOnApplyWindowInsetsListener(this, this::applyWindowInsets);
    }
}
