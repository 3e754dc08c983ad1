package com.priratra.living_person;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nis.alivedetected.AliveDetector;
import com.netease.nis.alivedetected.DetectedListener;
import com.netease.nis.alivedetected.NISCameraPreview;

/**
 * Face liveness check: runs NetEase's AliveDetector on the camera preview. A passed check returns
 * RESULT_OK with the check's token under "key_token", which the caller verifies on the server; any
 * other outcome shows the reason and leaves the result RESULT_CANCELED.
 */
@Route(path = "/detection/living_detection_activity")
public class DetectionActivity extends AppCompatActivity {

    private TextView tipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        NISCameraPreview preview = new NISCameraPreview(this);
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tipView = new TextView(this);
        tipView.setTextColor(Color.WHITE);
        tipView.setGravity(Gravity.CENTER);
        root.addView(tipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        setResult(RESULT_CANCELED);

        AliveDetector detector = AliveDetector.getInstance();
        detector.init(this, preview, getPackageName());
        detector.setDetectedListener(new DetectedListener() {
            @Override
            public void onPassed(boolean isPassed, String token) {
                if (isPassed) {
                    setResult(RESULT_OK, new Intent().putExtra("key_token", token));
                    finish();
                } else {
                    tipView.setText("活体检测未通过，请重试");
                }
            }

            @Override
            public void onError(int code, String msg, String token) {
                tipView.setText(msg);
            }
        });
        detector.startDetect();
    }

    @Override
    protected void onDestroy() {
        AliveDetector.getInstance().stopDetect();
        super.onDestroy();
    }
}
