/*
 * Runs a camera screen in photo or video mode, chosen by the intent's "type" extra (default 257),
 * with an "action" extra of 100 switching cameras and hiding the switch button. A photo is saved
 * and returned through setResult with RESULT_OK and an "imagePath" extra. A recorded video is not
 * returned that way: its paths, first-frame size and duration go in an intent handed to the static
 * resultListener. A camera error ends the screen with result code 103. Lifecycle calls are
 * forwarded to the camera view, and onDestroy releases it and clears resultListener.
 */
package com.priratra.her.message.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.component.video.JCameraView;

import tools.LogUtil;
import notifier.MessageNotifier;

import camera.CameraResultListener;
import camera.ClickListener;
import camera.ErrorListener;

import callback.ConversationCallback;

import java.io.File;

@Route(path = "/message/auth_photo")
public class AuthCameraActivity extends CameraActivity {

    public JCameraView cameraView;

    public int action;

    /**
     * Static so a caller can set it before launching this screen. onDestroy sets it back to null,
     * so the callback is not kept after the screen closes.
     */
    public static ConversationCallback resultListener;

    @Override
    public void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cameraView = findViewById(R.id.jcameraview);

        // 257 gets the tap-to-capture tip and 258 the long-press-to-record tip. Any other value
        // leaves the tip unset.
        int features = getIntent().getIntExtra("type", 257);

        action = getIntent().getIntExtra("action", 0);

        cameraView.setFeatures(features);
        if (features == 257) {
            cameraView.setTip(getString(R.string.click_camera));
        } else if (features == 258) {
            cameraView.setTip(getString(R.string.long_click_video));
        }

        cameraView.setMediaQuality(1600000);

        cameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onAudioPermissionError() {
                MessageNotifier.show("给点录音权限可以?");
            }

            @Override
            public void onError() {

                Intent i = new Intent();
                // An error returns code 103 with an empty intent, distinct from RESULT_OK, so the
                // caller can tell failure apart from a capture.
                setResult(103, i);
                finish();
            }
        });
        cameraView.setJCameraLisenter(new CameraResultListener() {
            @Override
            public void recordSuccess(String url, Bitmap firstFrame, long time) {
                String saveVideo = url;
                // The first frame is saved to disk so the result carries an image path alongside
                // the video path. The width and height extras come from that same bitmap.
                String imagePath = LogUtil.saveBitmap("JCamera", firstFrame);
                Intent intent = new Intent();
                intent.putExtra("image_width", firstFrame.getWidth());
                intent.putExtra("image_height", firstFrame.getHeight());
                intent.putExtra("video_time", time);
                intent.putExtra("camera_image_path", imagePath);
                intent.putExtra("camera_video_path", saveVideo);
                int width = firstFrame.getWidth();

                // Reading the static field once into a local means the null check and the call act
                // on the same value.
                ConversationCallback callback = resultListener;
                if (callback != null) {
                    callback.onSuccess(intent);
                }

                // The screen finishes whether or not a callback was set. No setResult is made for
                // video, so a caller without resultListener receives nothing.
                finish();
            }

            @Override
            public void captureSuccess(Bitmap bitmap) {
                String path = LogUtil.saveBitmap("JCamera", bitmap);
                Logger.debug("============captureSuccess" + path);
                // The saved file path is turned into a file Uri and resolved back to a path
                // through LogUtil before being returned.
                Uri uri = Uri.fromFile(new File(path));
                String imagePath = LogUtil.getPathFromUri(uri);
                Intent i = new Intent();
                i.putExtra("imagePath", imagePath);
                Logger.debug("============captureSuccess" + imagePath);

                setResult(RESULT_OK, i);
                finish();
            }
        });
        //左边按钮点击事件
        cameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        //右边按钮点击事件
        cameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
               MessageNotifier.show("Right");
            }
        });

        if (action == 100) {
            // The camera switch happens before the switch button is hidden, so with action 100 the
            // user stays on the switched camera.
            cameraView.getMachine().switchCamera(cameraView.getVideoView().getHolder(), 0f);

            cameraView.getSwitchButton(action).setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release runs after the superclass teardown, once per destroy.
        cameraView.release();

        resultListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        View decorView = getWindow().getDecorView();

        // Sticky immersive flags hide the status and navigation bars, and the stable layout flags
        // keep the content from resizing when the bars reappear.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera view only learns of resume and pause through these forwarded calls.
        cameraView.onResume();

    }


    @Override
    public void onPause() {
        super.onPause();
        cameraView.onPause();
    }
}
