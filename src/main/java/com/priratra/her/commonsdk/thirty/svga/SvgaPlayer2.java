/*
 * Plays one SVGA animation at a time in a single shared overlay view, which each activity adds to
 * and removes from its content frame. init must run first, because it builds the overlay, the
 * image view and the playback callback. setPendingPlay stores a bean and its tip text, and
 * resume/startPlayback then load it through ComboGiftManager, either from assets or by a cached
 * load. showEntity draws the parsed result and clears the pending bean. progress is updated on
 * every frame and shared across calls: attach uses it to jump a half-played animation back to the
 * same point, and startPlayback will not start while it lies strictly between 0 and 1.
 */
package com.priratra.her.commonsdk.thirty.svga;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import svga.AvatarFrameData;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import gift.ComboGiftManager;

import log.Logger;

import com.priratra.her.commonsdk.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * SVGA 动画播放器
 * 原理：把Svga动画放在页面的加载布局中，然后在Activity的onAttachedToWindow()和onDetachedFromWindow()
 * 生命周期回调中分别把Svga控件加入和移除页面
 **/
public class SvgaPlayer2 {
    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static SvgaPlayer2 getInstance() {
        if (instance == null) {
            synchronized (SvgaPlayer2.class) {
                if (instance == null) {
                    instance = new SvgaPlayer2();
                }
            }
        }
        return instance;
    }

    /**
     * volatile makes sure other threads see a fully constructed instance once the field is
     * non-null.
     */
    public static volatile SvgaPlayer2 instance;
    public SVGAImageView svgaView;
    /**
     * The last fraction reported by onStep, from 0 to 1; nothing here resets it, so it keeps its
     * value between animations.
     */
    public double progress = 0;
    // 待播动画资源
    public SvgaResourceBean pendingBean;
    public String tipsText;
    public TextView tipsView;
    public View overlayView;

    /**
     * Svga控件初始化
     */
    public void init(Context context) {
        ComboGiftManager.getInstance().init(context.getApplicationContext());
        // Inflated with no parent so that attach can later add it to any activity's content frame.
        overlayView = LayoutInflater.from(context).inflate(R.layout.layout_intimate_svga, null);
        svgaView = overlayView.findViewById(R.id.svga);
        tipsView = overlayView.findViewById(R.id.tv_tips);
        // Detaching the overlay during an activity switch leaves the drawable in place, so attach
        // can add it back mid-animation.
        svgaView.setClearsAfterDetached(false);
        svgaView.setClearsAfterStop(true);
        // Each animation plays once, then onFinished hides the tip.
        svgaView.setLoops(1);
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
                Logger.log("------------SVGA play - onPause");
            }

            @Override
            public void onFinished() {
                tipsView.setVisibility(View.GONE);
                Logger.log("------------SVGA play - onFinished");
            }

            @Override
            public void onRepeat() {
                Logger.log("------------SVGA play - onRepeat");
            }

            @Override
            public void onStep(int frame, double percentage) {
                progress = percentage;
            }
        });
    }

    public SvgaResourceBean getPendingBean() {
        return pendingBean;
    }

    /**
     * This only stores the bean and replaces any earlier one; nothing plays until resume or
     * startPlayback runs.
     */
    public void setPendingPlay(SvgaResourceBean pendingPlay, String tipsText) {
        this.pendingBean = pendingPlay;
        this.tipsText = tipsText;
    }

    public void resume() {
        if (pendingBean != null) {
            startPlayback();
        }
    }

    // 解析Svga资源
    public final void loadSvga(SvgaResourceBean bean) {
        Logger.log("------------SVGA play - decodeFromAssets");
        SVGAParser.ParseCompletion parseCallback = new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
                Logger.log("------------SVGA play - onError");
                tipsView.setVisibility(View.GONE);
            }

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                Logger.log("------------SVGA play - onComplete");
                // Parse errors only hide the tips and log. pendingBean then stays set, so a later resume()
                // tries again.
                showEntity(bean, svgaVideoEntity);
            }
        };
        // Only the exact type "asset" decodes from the app's assets; a null, empty or any other
        // type treats svgUrl as a remote address for loadWithCache.
        if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("asset")) {
            ComboGiftManager.getInstance().decodeFromAssets(bean.getSvgUrl(), parseCallback);
        } else {
            String svgUrl = bean.getSvgUrl();
            ComboGiftManager.getInstance().loadWithCache(svgUrl, parseCallback);
        }
    }

    // 播放Svga资源
    public final void showEntity(SvgaResourceBean pendingPlay, SVGAVideoEntity videoEntity) {
        SVGADrawable drawable;
        // With null or empty params the drawable is built from the entity alone.
        if (pendingPlay.getParams() != null && !pendingPlay.getParams().isEmpty()) {
            AvatarFrameData frameData = new AvatarFrameData();
            for (SVGAWorldBean.SvgaParam param : pendingPlay.getParams()) {
                // For example, params [{key "avatar", type "image"}, {key "name", type "text"}]
                // pass only "avatar" and its value to the frame data.
                if (TextUtils.equals(param.getType(), "image")) {
                    frameData.setImage(param.getKey(), param.getValue());
                }
            }
            drawable = new SVGADrawable(videoEntity, frameData);
        } else {
            drawable = new SVGADrawable(videoEntity);
        }
        svgaView.setImageDrawable(drawable);
        svgaView.startAnimation();
        // The pending bean is cleared only here, after a successful parse, so resume does not
        // replay an animation that has already started.
        pendingBean = null;
    }

    // 显示Svga控件
    public void attach(Activity activity) {
        Logger.log("------------SVGA play - onAttachedToWindow");
        // A View can have only one parent, so it is removed from the previous activity first;
        // otherwise addView would throw.
        ViewGroup parent = (ViewGroup) overlayView.getParent();
        if (parent != null) {
            parent.removeView(overlayView);
        }
        FrameLayout contentLayout = findContentLayout(activity.getWindow().getDecorView());
        contentLayout.addView(overlayView);
        // A run that stopped at 0.4 restarts from 40% and keeps playing, while 0 or 1 leaves the
        // view as it is.
        if (progress > 0 && progress < 1) {
            svgaView.stepToPercentage(progress, true);
        }
    }

    // 移除Svga控件
    public void detach(Activity activity) {
        Logger.log("------------SVGA play - onDetachedFromWindow");
        // A failure is printed and swallowed, so the caller's lifecycle code keeps running.
        try {
            FrameLayout contentLayout = findContentLayout(activity.getWindow().getDecorView());
            contentLayout.removeView(overlayView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final FrameLayout findContentLayout(View view) {
        FrameLayout contentLayout = view.findViewById(android.R.id.content);
        return contentLayout;
    }

    /**
     * Example: with progress 0.5 nothing happens; with progress 0 or 1, no animation running and a
     * pending bean, the tip is shown and loading starts.
     */
    public final void startPlayback() {
        if (progress > 0 && progress < 1) {
            return;
        }
        if (svgaView.isAnimating()) return;
        if (progress == 0 || progress == 1) {
            if (pendingBean != null) {
                // An empty tip leaves the view as it was; a shown tip stays visible until
                // onFinished or a parse error hides it.
                if (!TextUtils.isEmpty(tipsText)) {
                    tipsView.setVisibility(View.VISIBLE);
                    tipsView.setText(tipsText);
                }
                loadSvga(pendingBean);
            }
        }
    }
}
