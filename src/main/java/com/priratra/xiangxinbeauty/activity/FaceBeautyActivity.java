package com.priratra.xiangxinbeauty.activity;

import com.priratra.live.mvp.ui.activity.c2c.VideoBeautySetActivity;

/**
 * The video beauty settings screen ("/beauty/video_beauty_set", UiProvider.getBeautyActivity): the live module's
 * VideoBeautySetActivity (camera preview with the beauty switched on, save), under the name the route table gives.
 */
public class FaceBeautyActivity extends VideoBeautySetActivity {
}
