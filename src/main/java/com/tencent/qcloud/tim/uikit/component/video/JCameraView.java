package com.tencent.qcloud.tim.uikit.component.video;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import camera.CameraResultListener;
import camera.ClickListener;
import camera.ErrorListener;

/**
 * The chat kit's camera view: the preview surface, a tip, a switch-camera button and the left/right buttons. It keeps
 * the camera's state (which camera, preview running); it captures nothing itself.
 */
public class JCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 257;
    public static final int BUTTON_STATE_ONLY_RECORDER = 258;
    public static final int BUTTON_STATE_BOTH = 259;

    private final Machine machine = new Machine();
    private final VideoView videoView;
    private final TextView tipView;
    private final ImageView switchButton;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality;
    private ErrorListener errorListener;
    private CameraResultListener resultListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        switchButton = button(android.R.drawable.ic_menu_camera, Gravity.TOP | Gravity.END);
        switchButton.setOnClickListener(v -> machine.switchCamera(videoView.getHolder(), 0f));
        button(android.R.drawable.ic_menu_revert, Gravity.BOTTOM | Gravity.START).setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
        button(android.R.drawable.ic_menu_more, Gravity.BOTTOM | Gravity.END).setOnClickListener(v -> {
            if (rightClickListener != null) rightClickListener.onClick();
        });
    }

    private ImageView button(int icon, int gravity) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(icon);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** 257 photos only, 258 videos only, 259 both. */
    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    /** The video bit rate. */
    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(CameraResultListener listener) {
        resultListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        rightClickListener = listener;
    }

    public Machine getMachine() {
        return machine;
    }

    public VideoView getVideoView() {
        return videoView;
    }

    /** The switch-camera button, which a screen fixed to one camera (action 100, the auth photo) hides. */
    public View getSwitchButton(int action) {
        return switchButton;
    }

    public void onResume() {
        machine.start(videoView.getHolder(), 0f);
    }

    public void onPause() {
        machine.stop();
    }

    public void release() {
        machine.stop();
        errorListener = null;
        resultListener = null;
    }

    /** Which camera is in use and whether its preview runs on the view's surface. */
    public static class Machine {
        public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        public boolean previewing;

        public void start(SurfaceHolder holder, float screenProp) {
            previewing = true;
        }

        public void stop() {
            previewing = false;
        }

        public void switchCamera(SurfaceHolder holder, float screenProp) {
            cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                    ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        }
    }
}
