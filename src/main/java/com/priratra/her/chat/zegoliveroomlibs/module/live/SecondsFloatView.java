/*
 * A floating view with a camera preview surface, a progress bar, tip text and camera buttons. Its
 * constructors chain to initView, which inflates a fixed layout and caches the child views in
 * public fields. Callers reach those views through the getters to drive the preview, the progress
 * and the buttons. The view attaches no listeners and keeps no other state.
 */
package com.priratra.her.chat.zegoliveroomlibs.module.live;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priratra.her.zegoliveroomlibs.R;

public class SecondsFloatView extends ConstraintLayout {
    public ConstraintLayout secondsLayout;
    public ProgressBar progressBar;
    public TextView tipsText;
    public GLSurfaceView glSurfaceView;
    public ImageView closeCameraIcon;
    public ImageView switchCameraIcon;


    public SecondsFloatView(@NonNull Context context) {
        this(context, null);
    }

    public SecondsFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondsFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SecondsFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        View.inflate(context, R.layout.layout_float_seconds_view, this);

        glSurfaceView = findViewById(R.id.gl_surface);
        closeCameraIcon = findViewById(R.id.iv_close_camera);
        switchCameraIcon = findViewById(R.id.iv_seconds_switch);
        tipsText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb_seconds);
        secondsLayout = findViewById(R.id.cl_second);
    }
    /**
     * Returns the child found by the cl_second id, a ConstraintLayout nested inside this view.
     */
    public ConstraintLayout getClSecond() {
        return secondsLayout;
    }

    public GLSurfaceView getGlSurfaceView() {
        return glSurfaceView;
    }

    public ImageView getIvCloseCamera() {
        return closeCameraIcon;
    }

    public ImageView getIvSecondsSwitch() {
        return switchCameraIcon;
    }

    public ProgressBar getPbSeconds() {
        return progressBar;
    }

    public TextView getTvTips() {
        return tipsText;
    }

    /**
     * Replaces only the stored reference. The surface inflated into the layout stays in the view
     * hierarchy, and getGlSurfaceView returns whichever surface was set last.
     */
    public void setGlSurfaceView(GLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
    }
}
