package com.priratra.xiangxinbeauty.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The video beauty settings screen ("/beauty/video_beauty_set", UiProvider.getBeautyActivity).
 * The beauty engine is not part of this build, so the screen only shows its title.
 */
public class FaceBeautyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText("美颜设置");
        setContentView(title);
    }
}
