/*
 * Plays queued SVGA animations one at a time in a single shared SVGAImageView that moves between
 * activities' content layouts. enqueue and enqueueAll add items, and then playNext polls the
 * queue, decodeAndPlay loads the file through SvgaLoader, and bindEntity builds the drawable and
 * starts it. The recorded progress lets attachToActivity and onFinished resume an interrupted
 * animation at its percentage or move on to the next item. enqueue reads imageView directly, so
 * initView must run first, which attachToActivity does on first use.
 */
package com.priratra.her.commonsdk.thirty.svga;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import svga.AvatarFrameData;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import app.chat.guard.SvgaLoader;

import com.priratra.her.commonsdk.core.AppConfig;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import download.DownloadManager;

import log.Logger;

import locator.ServiceLocator;

import java.util.LinkedList;
import java.util.List;

public class SvgaPlayer {

    public static SvgaPlayer instance;

    /**
     * Last percentage reported by onStep; a value strictly between 0 and 1 counts as mid-play and
     * makes playNext return without starting anything.
     */
    public double progress = 0; // 播放进度
    /**
     * FIFO of pending items: enqueue appends at the tail and playNext takes the head with
     * pollFirst, which yields null when the queue is empty.
     */
    public LinkedList<SVGAWorldBean> queue = new LinkedList<>();
    public SVGAWorldBean currentBean; // 当前正在播放的bean

    public SVGAImageView imageView;


    public static SvgaPlayer getInstance() {
        if (instance == null) {
            synchronized (SvgaPlayer.class) {
                if (instance == null) {
                    instance = new SvgaPlayer();
                }
            }
        }
        return instance;
    }

    private double getProgress() {
        return progress;
    }

    private double setProgress(double value) {
        progress = value;
        return value;
    }

    private SVGAWorldBean setCurrentBean(SVGAWorldBean value) {
        currentBean = value;
        return value;
    }

    private SVGAImageView getImageView() {
        return imageView;
    }

    private void advance() {
        playNext();
    }

    /**
     * Opens the in-app web route when the tapped key is h5link, the click area that bindEntity
     * registers. currentBean's title is used as the URL, and an empty title falls back to the
     * default web URL. With no current item, or with any other key, nothing happens.
     */
    private void handleAnimKey(Context context, String key) {
        if (TextUtils.equals(key, "h5link")) {
            if (currentBean != null) {
                if (!TextUtils.isEmpty(currentBean.getTitle())) {
                    ServiceLocator.getInstance().build("/app/web")
                            .withString("url", currentBean.getTitle())
                            .navigation(context);
                } else
                    ServiceLocator.getInstance().build("/app/web")
                            .withString("url", AppConfig.AgreementUrls.DEFAULT_WEB_URL)
                            .navigation(context);
            }
        }
    }

    public void enqueueAll(List<SVGAWorldBean> beans) {
        Logger.d("------------SVGA play - addWordGiftSVGAList");
        queue.addAll(beans);
        // The emptiness check lets an empty list pass without starting playback, and a running
        // animation is left alone; queued items are picked up later through onFinished.
        if (!queue.isEmpty() && !imageView.isAnimating())
            playNext();
    }

    public void enqueue(SVGAWorldBean bean) {
        Logger.d("------------SVGA play - addWorldGiftSVGA");
        queue.add(bean);
        if (!queue.isEmpty() && !imageView.isAnimating())
            playNext();
    }

    public final void decodeAndPlay(SVGAWorldBean bean) {
        Logger.d("------------SVGA play - decodeFromAssets");
        SVGAParser.ParseCompletion callback = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                Logger.d("------------SVGA play - onComplete");
                bindEntity(bean, videoItem);
            }

            @Override
            public void onError() {
                Logger.d("------------SVGA play - onError");
            }
        };

        // asset 类型从本地资源加载，其余按地址加载
        if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("asset")) {
            String url1 = bean.getSvgUrl();
            SvgaLoader.getInstance().decodeFromNetwork(url1, callback);
        } else {
            // Non-asset items, including those with a null or empty type, go through the cached
            // load path.
            String url = bean.getSvgUrl();
            SvgaLoader.getInstance().loadWithCache(url, callback);
        }
    }

    /**
     * The view is built from the application context, so it can outlive one activity and be
     * reattached to the next.
     */
    public void attachToActivity(Activity activity) {
        if (imageView == null) {
            initView(activity.getApplicationContext());
        }

        Logger.d("------------SVGA play - onAttachedToWindow");

        // 安全移除
        ViewGroup parent = (ViewGroup) imageView.getParent();
        // A View may have only one parent, so it is removed from the previous layout before
        // addView; otherwise addView would throw.
        if (parent != null) {
            parent.removeView(imageView);
        }

        // 提前获取 contentView，做空安全检查
        ViewGroup contentView = findContentLayout(activity.getWindow().getDecorView());
        if (contentView == null) {
            Logger.w("------------SVGA play - contentView is null, skip attach world svga: %s", activity.getClass().getName());
            return;
        }

        contentView.addView(imageView);

        // Example: a progress of 0.4 resumes the current animation at 40%, while 0 or 1 means
        // nothing was cut off, so the next queued item starts instead.
        if (getProgress() > 0 && getProgress() < 1) {
            imageView.stepToPercentage(getProgress(), true);
        } else {
            playNext();
        }
    }

    /**
     * Removes only the view; the queue, currentBean and progress stay, so the next
     * attachToActivity can resume.
     */
    public void onActivityDetached(Activity activity) {
        if (imageView == null) {
            return;
        }
        Logger.d("------------SVGA play - onDetachedFromWindow");
        try {
            ViewGroup contentView = findContentLayout(activity.getWindow().getDecorView());
            if (contentView != null)
                contentView.removeView(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final FrameLayout findContentLayout(View view) {
        return view.findViewById(android.R.id.content);
    }

    /**
     * The view keeps its frames after detach and stop, so a reattached view can step back to a
     * saved percentage; each animation plays once.
     */
    public void initView(Context context) {
        DownloadManager.init(context.getApplicationContext());
        DownloadManager.prepare();

        // 初始化 SvgaLoader
        SvgaLoader.getInstance().init(context.getApplicationContext());

        imageView = new SVGAImageView(context.getApplicationContext());
        imageView.setClearsAfterDetached(false);
        imageView.setClearsAfterStop(false);
        // 整体播放循环次数
        imageView.setLoops(1);
        imageView.setOnAnimKeyClickListener(key -> {
            handleAnimKey(context, key);
        });

        imageView.setCallback(new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {
                setProgress(percentage);
            }

            @Override
            public void onRepeat() {
                Logger.d("------------SVGA play - onRepeat");
            }

            @Override
            public void onFinished() {
                Logger.d("------------SVGA play - onFinished");
                // A progress strictly between 0 and 1 at finish counts as interrupted, so the view
                // steps back to that percentage. Otherwise the item is done: currentBean and the
                // view are cleared and advance pulls the next item.
                if (getProgress() != 0 && getProgress() != 1) {
                    getImageView().stepToPercentage(getProgress(), true);
                } else {
                    setCurrentBean(null);
                    getImageView().clear();
                    advance();
                }
            }

            @Override
            public void onPause() {
                Logger.d("------------SVGA play - onPause");
            }
        });
    }

    /**
     * With params, each text param becomes a StaticLayout, each image param becomes a dynamic
     * image, and h5link is registered as the click area; without params, the plain entity is
     * drawn.
     */
    public final void bindEntity(SVGAWorldBean bean, SVGAVideoEntity videoItem) {
        SVGADrawable drawable;

        if (bean.getParams() != null && !bean.getParams().isEmpty()) {
            AvatarFrameData config = new AvatarFrameData();
            config.setClickArea("h5link");
            for (SVGAWorldBean.SvgaParam svgaParam : bean.getParams()) {
                if (TextUtils.equals(svgaParam.getType(), "text")) {
                    TextPaint paint = new TextPaint();
                    // Text color comes from getText and defaults to white; Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    String color = "#ffffff";
                    if (!TextUtils.isEmpty(svgaParam.getText())) {
                        color = svgaParam.getText();
                    }
                    paint.setColor(Color.parseColor(color));
                    // Font size reuses getFrameIndex: 0 gives 24, and 18 gives 18.
                    paint.setTextSize(svgaParam.getFrameIndex() == 0 ? 24 : (float) svgaParam.getFrameIndex());
                    // 是否加粗
                    paint.setFakeBoldText(svgaParam.isEnabled());
                    // Lays out the getKey string centered in 440 pixels, with spacing multiplier
                    // 10 and no added spacing; getValue is passed with it to setDynamicText.
                    StaticLayout staticLayout = new StaticLayout(svgaParam.getKey(), 0, svgaParam.getKey().length(), paint, 440,
                            Layout.Alignment.ALIGN_CENTER, (float) (10), (float) 0, false);
                    config.setDynamicText(staticLayout, svgaParam.getValue());
                } else if (TextUtils.equals(svgaParam.getType(), "image")) {
                    config.setDynamicImage(svgaParam.getKey(), svgaParam.getValue());
                }
            }
            drawable = new SVGADrawable(videoItem, config);
        } else {
            drawable = new SVGADrawable(videoItem);
        }
        imageView.setImageDrawable(drawable);
        imageView.startAnimation();

    }

    public final void playNext() {
        // Never starts a new item while one is mid-play or while isAnimating() returns true.
        if (getProgress() > 0 && getProgress() < 1 || imageView.isAnimating()) return;

        // Only progress of exactly 0 or 1 reaches here. When the queue is empty, pollFirst leaves
        // currentBean null and nothing starts.
        if (getProgress() == 0 || getProgress() == 1) {
            currentBean = queue.pollFirst();
            if (currentBean != null) {
                decodeAndPlay(currentBean);
            }
        }
    }
}
