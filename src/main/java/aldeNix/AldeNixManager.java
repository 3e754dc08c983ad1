/*
 * Shows queued AldeNixBean items one at a time in a single shared AldeNixView that slides
 * horizontally across whichever activity is in front. enqueue adds items, and showNext picks the
 * current item and starts a linear slide animator together with a timer animator. When the slide
 * reaches -screenWidth, onSlideFinished clears the item and pulls the next one. onAttach moves the
 * same view into each new activity's content layout and resumes; onDetach stops both animators and
 * keeps the time left, so an item carries on from where it stopped. Nothing plays unless the
 * "key_is_open_love" preference is true.
 */
package aldeNix;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.model.AldeNixBean;
import com.priratra.her.expose.wdget.aldenix.view.AldeNixView;

import util.DensityUtil;
import log.Logger;

import java.util.LinkedList;

public class AldeNixManager {
    private static AldeNixManager instance;
    /**
     * First-in, first-out list of pending items: enqueue appends to the end and showNext takes
     * from the front.
     */
    private LinkedList<AldeNixBean> queue = new LinkedList<>();
    /**
     * Item being shown. It stays set across detach and attach so the same item resumes, and it is
     * cleared only when its slide ends.
     */
    private AldeNixBean currentBean;
    private final int displayDuration = 6000;
    /**
     * Milliseconds left for the current item's slide. It is reset to displayDuration for each new
     * item and reduced by elapsed in onDetach.
     */
    private int duration = displayDuration;

    /**
     * Read once when the singleton is built; every slide ends at -screenWidth.
     */
    private int screenWidth = DensityUtil.getScreenWidth(BaseApplication.appContext);
    /**
     * Last translationX applied to the view. A resumed slide starts from here, and it goes back to
     * 0 after each item.
     */
    private int offset = 0;
    private AldeNixView aldeNixView;

    private ValueAnimator slideAnimator;
    /**
     * Latest value of timerAnimator, which runs from 0 to duration.
     */
    private int elapsed = 0;
    private ValueAnimator timerAnimator;
    //----------------------------------- public methods --------------------------------------------

    public static AldeNixManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both passed the first check from each creating an
        // instance.
        if (instance == null) {
            synchronized (AldeNixManager.class) {
                if (instance == null) {
                    instance = new AldeNixManager();
                }
            }
        }
        return instance;
    }

    public boolean isExcluded(String s) {
        if (TextUtils.isEmpty(s)) return false;
        // True for any class name containing "DialogActivity", which includes
        // IntimacyDialogActivity; empty names are never excluded.
        return s.contains("IntimacyDialogActivity") || s.contains("DialogActivity");
    }
    public void onAttach(Activity activity) {
        // The view is created before the exclusion check, so it exists even if the first activity
        // seen is excluded.
        if (aldeNixView == null) {
            createView(activity.getApplicationContext());
        }
        if (isExcluded(activity.getComponentName().getClassName())){
            return;
        }
        Logger.log("------------SVGA play - onAttachedToWindow");
        // A view can have only one parent, so it is taken out of the previous activity's layout
        // first; addView throws if the view still has a parent.
        ViewGroup parent = (ViewGroup) aldeNixView.getParent();
        if (parent != null) {
            parent.removeView(aldeNixView);
        }
        FrameLayout decorView = findContentLayout(activity);
        if (decorView == null) {
            return;
        }
        // The view stays hidden until showNext has data for it. If the preference is off or
        // nothing is queued, it remains GONE.
        aldeNixView.setVisibility(View.GONE);
        decorView.addView(aldeNixView);
        showNext();
    }
    public void enqueue(AldeNixBean bean) {
        // Beans that arrive while more than 2000 are waiting are dropped, so the queue holds at
        // most 2001 items.
        if (queue.size() > 2000) {
            return;
        }
        queue.add(bean);
        // showNext returns early while a slide is running, so calls from here do not restart the
        // current item.
        if (!queue.isEmpty()) {
            showNext();
        }
    }

    public void onDetach(Activity activity) {
        // Excluded activities were never given the view in onAttach, so there is nothing to
        // remove.
        if (isExcluded(activity.getComponentName().getClassName())){
            return;
        }
        if (aldeNixView == null) {
            return;
        }
        Logger.log("------------SVGA play - onDetachedFromWindow");
        try {
            // Listeners are removed after cancel so the old animators stop moving the view and
            // updating elapsed. slideAnimator is not set to null, which sends the next showNext
            // down the resume branch.
            if (slideAnimator != null) {
                slideAnimator.cancel();
                slideAnimator.removeAllUpdateListeners();
            }
            if (timerAnimator != null) {
                timerAnimator.cancel();
                timerAnimator.removeAllUpdateListeners();
            }
            // Example: with 6000 ms left and elapsed at 2500, duration becomes 3500, and the next
            // attach slides the rest of the way in that time.
            duration -= elapsed;
            FrameLayout decorView = findContentLayout(activity);
            if (decorView != null) {
                decorView.removeView(aldeNixView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNext() {

        if (!SPUtils.getInstance().getBoolean("key_is_open_love", false)){
            return;
        }

        // Keeps a second slide from starting while one is already moving the view.
        if (slideAnimator != null && slideAnimator.isRunning()) {
            return;
        }
        if (currentBean == null && queue.size() <= 0) {
            return;
        }
        // A new item is taken only when none is in progress; a paused item keeps its reduced
        // duration.
        if (currentBean == null && queue.size() > 0) {
            currentBean = queue.pollFirst();
            duration = displayDuration;
        }
        // 填充数据
        aldeNixView.setData(currentBean);
        aldeNixView.setVisibility(View.VISIBLE);
        // With no time left, the view shows its data but is not animated.
        if (duration <= 0) {
            return;
        }
        if (slideAnimator == null) {
            // Fresh slide: it starts at the view's measured width, or at screenWidth while the
            // view is unmeasured. Example: an unmeasured view with screenWidth 1080 slides from
            // 1080 to -1080 over 6000 ms.
            slideAnimator = ValueAnimator.ofInt(aldeNixView.getMeasuredWidth() == 0 ? screenWidth : aldeNixView.getMeasuredWidth(), -screenWidth);
            slideAnimator.setDuration(duration);
            slideAnimator.setInterpolator(new LinearInterpolator());


            slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    int currX = (int) animation.getAnimatedValue();
                    if (aldeNixView == null) {
                        return;
                    }
                    // translationX is set only when the integer value changes, but the
                    // end-of-slide check runs on every frame.
                    if (offset != currX) {
                        offset = currX;
                        aldeNixView.setTranslationX(offset);
                    }
                    onSlideFinished(offset);
                }
            });
        } else {
            slideAnimator.cancel();
            slideAnimator.removeAllUpdateListeners();

            // Resume after a detach: the cancelled animator is replaced by one that starts from
            // the last offset, so the view continues from where it stopped instead of jumping
            // back.
            slideAnimator = ValueAnimator.ofInt(offset, -screenWidth);
            slideAnimator.setInterpolator(new LinearInterpolator());
            slideAnimator.setDuration(duration);

            slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currX = (int) animation.getAnimatedValue();
                    if (aldeNixView == null) {
                        return;
                    }
                    if (offset != currX) {
                        offset = currX;
                        aldeNixView.setTranslationX(offset);
                    }
                    onSlideFinished(offset);
                }
            });
        }
        // Runs alongside the slide with the same duration to track how far it got; onDetach
        // subtracts its last value from duration.
        timerAnimator = ValueAnimator.ofInt(0, duration);
        timerAnimator.setDuration(duration);
        timerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                elapsed = (int) animation.getAnimatedValue();
            }
        });
        timerAnimator.start();
        slideAnimator.start();

    }
    private void onSlideFinished(int offset) {
        // Compares the field, not the parameter. ofInt ends exactly on -screenWidth, so this
        // matches on the slide's last frame.
        if (AldeNixManager.this.offset == -screenWidth) {
            // 每次滑动后结束需要手动释放动画
            slideAnimator.cancel();
            slideAnimator.removeAllUpdateListeners();
            // Setting the animator to null lets the next showNext pass its isRunning guard and
            // build a fresh slide from the start position.
            slideAnimator = null;

            currentBean = null;
            AldeNixManager.this.offset = 0;
            // The offset is reset before showNext takes the next queued item. If the queue is
            // empty, nothing more happens and the view stays translated off to the left.
            showNext();
        }
    }

    public void createView(Context context) {
        // The view is moved between activities and outlives each of them, so it is built on the
        // application context.
        aldeNixView = new AldeNixView(context.getApplicationContext());
    }


    private FrameLayout findContentLayout(Activity activity) {
        // Returns null when the activity, its window or its decor view is missing; callers then
        // skip adding or removing the view.
        if (activity == null
                || activity.getWindow() == null
                || activity.getWindow().getDecorView() == null) {
            return null;
        }

        // 首先使用 DecorView 查找
        FrameLayout contentLayout = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentLayout == null) {
            // 再使用 activity 查找
            contentLayout = activity.findViewById(android.R.id.content);
        }
        return contentLayout;
    }
}
