package com.tencent.qcloud.tim.uikit.component.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import com.tencent.qcloud.tim.uikit.R;

/** The chat kit's full-screen camera screen: its content is one JCameraView (id jcameraview), set up by subclasses. */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        JCameraView cameraView = new JCameraView(this);
        cameraView.setId(R.id.jcameraview);
        setContentView(cameraView);
    }
}
