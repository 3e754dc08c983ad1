/*
 * Ties video playback in the home banner to a lifecycle. Pause and destroy events stop the shared
 * background player, and resume tries to start the video of every banner item. Playback walks from
 * binding down to an item's VideoShowFloatView and plays the string held in that view's tag.
 * binding must be set before any resume event arrives, because it is read without a null check.
 */
package com.priratra.her.message.mvp.ui.widget;

import app.live.room.MediaPlayerController;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager2.widget.ViewPager2;

import config.AppConfigUtil;

import com.priratra.her.message.R;
import com.priratra.her.message.databinding.LayoutWeHomeBinding;
import com.blankj.utilcode.util.LogUtils;

public class WeHomeBanner extends FrameLayout implements LifecycleObserver {
    public LayoutWeHomeBinding binding;

    //停止播放视频
    public final void stopPlayback() {
        //停止播放视频
        MediaPlayerController.getInstance().stopBackground();
    }

    //播放视频
    public final void playItemVideo(int position) {
        // While AppConfigUtil.isOnSH is true for this context, nothing is played at all.
        if (AppConfigUtil.isOnSH(getContext())){
            return;
        }
        //媒体引擎未初始化 不自动播放视频
        if (!MediaPlayerController.isEngineReady()){
            return;
        }
        // The inner ViewPager2 is found by id inside the banner view. Each null along the chain
        // from pager to child to float view logs and returns, so a missing view just means nothing
        // is played.
        ViewPager2 viewPager2 = binding.bannerViewPager.findViewById(R.id.vp_main);
        if (viewPager2 == null) {
            LogUtils.e("WeHomeBanner", "viewPager2为空");
            return;
        }
        View itemRootView = viewPager2.getChildAt(position);
        if (itemRootView == null) {
            LogUtils.e("WeHomeBanner", "itemRootView为空");
            return;
        }
        VideoShowFloatView videoShowFloatView = (VideoShowFloatView) itemRootView.findViewById(R.id.video_show_float_view);
        if (videoShowFloatView == null) {
            LogUtils.e("WeHomeBanner", "videoShowFloatView为空");
            return;
        }
        //避免非视频模式 加载视频
        if (videoShowFloatView.getTag() != null && !TextUtils.isEmpty(videoShowFloatView.getTag().toString())) {
            LogUtils.e("WeHomeBanner", "播放视频");
            videoShowFloatView.playVideo(videoShowFloatView.getTag().toString());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        stopPlayback();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        stopPlayback();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Tries every index from 0 to data size minus 1. With 3 items, playItemVideo runs for 0, 1
        // and 2, and each call returns early on its own if its view is absent.
        for (int i = 0; i < binding.bannerViewPager.getData().size(); i++) {
            playItemVideo(i);
        }
    }

    protected WeHomeBanner() {
        super(null);
    }
}
