package com.priratra.her.commonsdk.widget.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Stack of gift banners. Up to maxGift banners show at once, each made from the item layout and
 * bound by the adapter; a gift the adapter calls the same as a showing one updates that banner
 * (combo) and restarts its stay; others wait in a queue. A banner leaves after {@link #STAY_MILLIS}
 * with the adapter's exit animation, and the next queued gift takes its place.
 */
public class RewardLayout extends LinearLayout {

    public static final long STAY_MILLIS = 3000L;

    /**
     * Binds and animates banners of one gift type. Banner views name these steps differently, so
     * each step is a chain of defaults; an adapter overrides one name per step.
     */
    public interface GiftAdapter<T> {

        default View bindView(View view, T gift) {
            return onInit(view, gift);
        }

        default View onInit(View view, T gift) {
            return view;
        }

        /** A gift equal to the showing one arrived; old is the showing gift. */
        default View updateView(View view, T old, T gift) {
            return updateView(view, gift);
        }

        default View updateView(View view, T gift) {
            return onUpdate(view, gift);
        }

        default View onUpdate(View view, T gift) {
            return view;
        }

        default boolean isSameGift(T a, T b) {
            return false;
        }

        default T cloneGift(T gift) {
            return copyGift(gift);
        }

        default T copyGift(T gift) {
            return copyBean(gift);
        }

        default T copyBean(T gift) {
            return gift;
        }

        /** Enter animation of a new banner. */
        default void animateView(View view) {
            addAnim(view);
        }

        default void addAnim(View view) {
            setupItemAnimation(view);
        }

        default void setupItemAnimation(View view) {
        }

        /** Exit animation run on the banner view, or null for none. */
        default AnimationSet createAnimationSet() {
            return outAnim();
        }

        default AnimationSet outAnim() {
            return null;
        }

        /** Exit animator of the banner, or null to use the exit animation. */
        default AnimatorSet getDismissAnimator(View view) {
            return endAnim(view);
        }

        default AnimatorSet endAnim(View view) {
            return null;
        }

        /** The banner left the screen. */
        default void onKicked(T gift) {
            onGiftRemoved(gift);
        }

        default void onGiftRemoved(T gift) {
            onDismiss(gift);
        }

        default void onDismiss(T gift) {
        }

        /** The gift's banner is done; its combo has ended. */
        default void onFinished(T gift) {
            onFinish(gift);
        }

        default void onFinish(T gift) {
            onGiftReset(gift);
        }

        default void onGiftReset(T gift) {
        }
    }

    /** The adapter under the name the gift-reward helper uses. */
    public interface GroupCacheManager<T> extends GiftAdapter<T> {
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<Object> queue = new LinkedList<>();
    private final List<Banner> banners = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private GiftAdapter adapter;
    private int itemLayout;
    private int maxGift = 3;
    private boolean paused;

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(GiftAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setItemLayout(int layoutRes) {
        this.itemLayout = layoutRes;
    }

    public void setMaxGift(int maxGift) {
        this.maxGift = Math.max(1, maxGift);
    }

    @SuppressWarnings("unchecked")
    public void addGift(Object gift) {
        if (adapter == null || gift == null) {
            return;
        }
        for (Banner banner : banners) {
            if (!banner.leaving && adapter.isSameGift(banner.gift, gift)) {
                adapter.updateView(banner.view, banner.gift, adapter.cloneGift(gift));
                scheduleLeave(banner);
                return;
            }
        }
        queue.add(adapter.cloneGift(gift));
        showNext();
    }

    /** Stops new banners from showing; queued gifts wait until resume. */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        showNext();
    }

    /** Drops every banner and queued gift. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        queue.clear();
        banners.clear();
        removeAllViews();
    }

    @SuppressWarnings("unchecked")
    private void showNext() {
        while (!paused && !queue.isEmpty() && banners.size() < maxGift && itemLayout != 0) {
            Banner banner = new Banner(queue.removeFirst());
            View view = LayoutInflater.from(getContext()).inflate(itemLayout, this, false);
            banner.view = adapter.bindView(view, banner.gift);
            banners.add(banner);
            addView(banner.view);
            adapter.animateView(banner.view);
            scheduleLeave(banner);
        }
    }

    private void scheduleLeave(Banner banner) {
        handler.removeCallbacks(banner.leave);
        handler.postDelayed(banner.leave, STAY_MILLIS);
    }

    @SuppressWarnings("unchecked")
    private void leave(Banner banner) {
        banner.leaving = true;
        AnimatorSet animator = adapter.getDismissAnimator(banner.view);
        if (animator != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    remove(banner);
                }
            });
            animator.start();
            return;
        }
        AnimationSet out = adapter.createAnimationSet();
        if (out == null) {
            remove(banner);
            return;
        }
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handler.post(() -> remove(banner));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        banner.view.startAnimation(out);
    }

    @SuppressWarnings("unchecked")
    private void remove(Banner banner) {
        if (!banners.remove(banner)) {
            return;
        }
        removeView(banner.view);
        adapter.onKicked(banner.gift);
        adapter.onFinished(banner.gift);
        showNext();
    }

    private final class Banner {
        Object gift;
        View view;
        boolean leaving;
        final Runnable leave = () -> leave(this);

        Banner(Object gift) {
            this.gift = gift;
        }
    }
}
