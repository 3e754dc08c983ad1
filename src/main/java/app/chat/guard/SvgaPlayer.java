/*
 * Keeps one SVGAImageView that moves into the content frame of whichever activity is resumed, and
 * plays one gift animation at a time on it. init registers foreground callbacks: on resume the
 * view is created if needed, moved into that activity's content frame, and either resumed at the
 * saved progress or started through play; on pause it is removed. addGiftSvga stores a path and
 * name, play loads them through SvgaLoader, and showEntity starts the decoded animation. The
 * onStep callback records progress, which play, attachToWindow and onFinished read to tell a
 * finished or unstarted run (0 or 1) from an interrupted one.
 */
package app.chat.guard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import log.LogUtils;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import download.DownloadManager;

import foreground.ActivityCallback;
import foreground.AppForegroundState;

/**
 * 功能描述：在Activity的内容布局上播放礼物SVGA动画
 */
public class SvgaPlayer {
    public static SvgaPlayer instance;
    /**
     * Fraction from 0 to 1 reported by onStep; 0 or 1 means nothing is in progress, any value
     * between means a run was interrupted.
     */
    public double progress = 0;
    public SVGAImageView imageView;
    public PlayListener endListener;//播放结束监听器
    /**
     * Set to null when a run finishes, after which play has nothing to load.
     */
    public String svgaPath;
    public String giftName;

    /**
     * 单例方式获取SvgaPlayer对象
     */
    public static SvgaPlayer getInstance() {
        if (null == instance) {
            synchronized (SvgaPlayer.class) {
                if (null == instance) {
                    instance = new SvgaPlayer();
                }
            }
        }
        return instance;
    }


    /**
     * 添加要显示的礼物到播放控件上
     */
    public void addGiftSvga(String path, String name) {
        LogUtils.d("------------SVGA play - addWorldGiftSVGA" + name);
        this.svgaPath = path;
        this.giftName = name;
        // Needs imageView, which is first created in attachToWindow. An empty path is stored but
        // not played, and a call during playback overwrites the stored path and name without
        // starting anything.
        if (!(path.isEmpty() || imageView.isAnimating())) {
            play();
        }
    }

    /**
     * 播放方法
     */
    public final void play() {
        // For example, progress 0.4 after the activity paused: play does nothing here, and
        // attachToWindow resumes the run with stepToPercentage instead.
        if (progress > 0 && progress < 1) {//如果不是完全播放,断点播放
            return;
        } else if (imageView.isAnimating()) {//如果在播放中,不打扰
            return;
        } else if (progress == 0 || progress == 1) {
            if (svgaPath != null)
                playFromAssets(svgaPath);
        }
    }


    /**
     * 从缓存加载资源
     */
    public final void playFromAssets(String path) {
        LogUtils.d("------------SVGA play - decodeFromAssets");
        SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                LogUtils.d("------------SVGA play - onComplete");

                showEntity(svgaVideoEntity);
            }

            @Override
            public void onError() {
                LogUtils.d("------------SVGA play - onError");
            }
        };
        // onError above only logs, so a failed load leaves path and progress unchanged and nothing
        // plays until the next addGiftSvga or resume.
        SvgaLoader.getInstance().loadWithCache(path, parseCompletion);
    }

    public final void showEntity(SVGAVideoEntity svgaVideoEntity) {
        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
        imageView.setImageDrawable(drawable);
        imageView.startAnimation();
    }


    /**
     * The player follows the activity in front: its view is added when an activity resumes and
     * removed when it pauses.
     */
    public void init(Application application) {
        AppForegroundState.instance.registerActivityCallback(application, new ActivityCallback() {
            @Override
            public void onActivityResumed(@Nullable Activity activity) {
                attachToWindow(activity);
            }

            @Override
            public void onActivityPaused(@Nullable Activity activity) {
                detachFromWindow(activity);
            }
        });
    }

    /**
     * 添加SVGAImageView
     */
    public void attachToWindow(Activity activity) {
        // The view is built once, on the application context, so it outlives the activity it was
        // first shown in.
        if (imageView == null) {
            //改成applicationContext
            initView(activity.getApplicationContext());
        }
        LogUtils.d("------------SVGA play - onAttachedToWindow");
        // A view may have only one parent, and addView throws if it is still inside the previous
        // activity's content frame, so it is detached first.
        ViewGroup clearFatherView = (ViewGroup) imageView.getParent();
        if (clearFatherView != null)
            clearFatherView.removeView(imageView);
        ViewGroup contentView = findContentView(activity.getWindow().getDecorView());
        // When the content frame is missing, the view stays detached and no playback is started.
        if (contentView == null) {
            LogUtils.w("------------SVGA play - contentView is null, skip attach game svga: %s", activity.getClass().getName());
            return;
        }
        contentView.addView(imageView);
        if (progress > 0 && progress < 1) {//如果不是完全播放,断点播放
            imageView.stepToPercentage(progress, true);
        } else {
            play();
        }
    }

    /**
     * 移除SVGAImageView
     */
    public void detachFromWindow(Activity activity) {
        // Before the first attach there is no view to remove.
        if (imageView == null) return;
        LogUtils.d("------------SVGA play - onDetachedFromWindow");
        try {
            // If the view was already moved into another activity's frame, removeView on this
            // frame has no effect.
            ViewGroup contentView = findContentView(activity.getWindow().getDecorView());
            if (contentView != null) {
                contentView.removeView(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the decor view has no android.R.id.content child; the cast expects that
     * child to be a FrameLayout.
     */
    public final FrameLayout findContentView(View decorView) {
        return (FrameLayout) decorView.findViewById(android.R.id.content);
    }

    /**
     * 初始化播放控件
     */
    public void initView(Context context) {
        // The download manager and loader are set up here, on first view creation, which is why
        // loading depends on an activity having resumed.
        DownloadManager.init(context.getApplicationContext());
        DownloadManager.prepare();
        SvgaLoader.getInstance().init(context.getApplicationContext());

        imageView = new SVGAImageView(context.getApplicationContext());
        // Keeping the drawable on detach and stop lets the view be moved between activities
        // without losing its frame, and setLoops(1) plays each animation once.
        imageView.setClearsAfterDetached(false);
        imageView.setClearsAfterStop(false);
        imageView.setLoops(1);
        imageView.setCallback(new SVGACallback() {

            @Override
            public void onStep(int frame, double percentage) {
                progress = percentage;
            }

            @Override
            public void onFinished() {
                LogUtils.d("------------SVGA play - onFinished");
                // Progress 0 or 1 marks a finished run: the listener gets the name, the stored
                // path, name and drawable are cleared, and play is called.
                if (progress == 0 || progress == 1) {//播放完成
                    if (endListener != null) {
                        endListener.onPlayEnd(giftName);
                    }
                    svgaPath = null;
                    giftName = null;
                    imageView.clear();
                    play();
                } else {//播放中暂停
                    // Any other progress marks an interrupted run, which resumes playing from the
                    // recorded percentage.
                    imageView.stepToPercentage(progress, true);
                }
            }

            @Override
            public void onPause() {
                LogUtils.d("------------SVGA play - onPause");
            }

            @Override
            public void onRepeat() {
                LogUtils.d("------------SVGA play - onRepeat");
            }
        });
    }

    /**
     * 监听播放结束，要做什么操作
     */
    public void setEndListener(PlayListener listener) {
        // Only one listener is held; a new one replaces the old, and null stops notifications.
        this.endListener = listener;
    }

    /**
     * 播放结束监听
     */
    public interface PlayListener {
        /**
         * Receives the name stored by addGiftSvga for the run that just finished.
         */
        void onPlayEnd(String name);
    }
}
