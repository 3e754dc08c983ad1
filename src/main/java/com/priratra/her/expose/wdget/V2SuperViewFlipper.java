package com.priratra.her.expose.wdget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.AnimRes;
import androidx.annotation.IntRange;

import com.priratra.her.commonsdk.R;

import java.util.LinkedList;
import java.util.List;

/**
 * FrameLayout that shows one child at a time and advances on a timer. Flipping runs only while the
 * view is attached, the window is visible, flipping is requested and the screen is on and
 * unlocked. Each shown child takes the next pending item through the callback.
 */
public class V2SuperViewFlipper extends FrameLayout {

    //==============================================================================================
    // Constants
    //==============================================================================================

    /**
     * The default interval between views when flipping. By default this is set to 3 seconds.
     *
     * @see #setFlipInterval(int)
     */
    private static final int DEFAULT_INTERVAL = 3000;

    //==============================================================================================
    // Member variables
    //==============================================================================================

    /**
     * The animation used to swap views going <strong>in</strong> when switching between children
     */
    public Animation inAnimation;

    /**
     * The animation used to swap views going <strong>out</strong> when switching between children
     */
    public Animation outAnimation;

    /**
     * When true, flipping starts automatically once the view is attached to the window.
     */
    public boolean autoStart = false;

    /**
     * Used to track which the currently visible child
     */
    public int displayedChild = 0;

    /**
     * When true, flipping continues even when there are no pending items.
     */
    public boolean flipEnabled = false;

    /**
     * When true, automatic flipping is running.
     */
    public boolean flipping = false;

    /**
     * Whether the window is visible and the view is attached.
     */
    public boolean windowVisible = false;

    /**
     * The amount of time to animate between views when the view lipping is running. This is in
     * milliseconds.
     */
    public int flipInterval = DEFAULT_INTERVAL;

    /**
     * If true, then the first view to become active the user sees will be animated in.
     *
     * @see #setAnimateFirstView(boolean)
     */
    public boolean animateFirstView = true;

    /**
     * True until the first child has been shown.
     */
    public boolean firstShowPending = true;

    /**
     * Whether flipping was requested via startFlipping().
     */
    public boolean flipRequested = false;

    /**
     * Whether the screen is on and unlocked.
     */
    public boolean screenOn = true;

    public LinkedList<Object> pendingItems = new LinkedList<>();
    public ViewFlipperCallback viewFlipperCallback;

    /**
     * Screen off stops the timer. Only ACTION_USER_PRESENT, sent on unlock, resumes it, and it
     * passes false so the current child reappears without animation.
     */
    public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                screenOn = false;
                refreshFlipState();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                screenOn = true;

                updateFlipState(false);
            }
        }
    };

    /**
     * We also watch for the timer to expire to flip the view.
     */
    public final Runnable flipRunnable = new Runnable() {
        public void run() {
            if (flipping) {
                // The timer reposts while items are pending or flipEnabled is set. Once the
                // queue is drained it shows child 0 and reposts once, so the next tick stops
                // flipping unless new items arrived. showChildAt runs before
                // displayedChild is reset, because its guard stops flipping when nothing is
                // pending and child 0 is current.
                if (flipEnabled || pendingItems.isEmpty() == false) {
                    showNextChild();
                    postDelayed(flipRunnable, flipInterval);
                } else {
                    if (displayedChild > 0) {
                        showChildAt(0);
                        displayedChild = 0;
                        postDelayed(flipRunnable, flipInterval);
                    } else {
                        stopFlipping();
                    }
                }
            }
        }
    };

    //==============================================================================================
    // Constructor
    //==============================================================================================
    public V2SuperViewFlipper(Context context) {
        super(context);
    }

    public V2SuperViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor reads XML attributes. When the view is created from code,
        // autoStart stays false and no animations are set. A resource id of 0 means the attribute
        // is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperViewFlipper);
        int resource = a.getResourceId(R.styleable.SuperViewFlipper_inAnimation, 0);
        if (resource > 0) {
            setInAnimationRes(context, resource);
        }

        resource = a.getResourceId(R.styleable.SuperViewFlipper_outAnimation, 0);
        if (resource > 0) {
            setOutAnimationRes(context, resource);
        }

        setAnimateFirstView(a.getBoolean(R.styleable.SuperViewFlipper_animateFirstView, true));

        flipInterval = a.getInt(R.styleable.SuperViewFlipper_flipInterval, DEFAULT_INTERVAL);

        //默认开启
        autoStart = a.getBoolean(R.styleable.SuperViewFlipper_autoStart, true);
        a.recycle();
    }

    public void setInAnimationRes(Context context, @AnimRes int resId) {
        setInAnimation(AnimationUtils.loadAnimation(context, resId));
    }

    public void setOutAnimationRes(Context context, @AnimRes int resId) {
        setOutAnimation(AnimationUtils.loadAnimation(context, resId));
    }

    /**
     * Inflates two copies of the layout. Index 0 is left for a default view: setDisplayedChild
     * wraps past the end to 1, so with a default view plus these two children the order runs 1, 2,
     * 1, 2.
     */
    public void setChildView(int resId) {
        for (int i = 0; i < 2; i++) {
            this.addView(LayoutInflater.from(getContext()).inflate(resId, null));
        }
    }

    public void setDefaultView(View v) {
        this.addView(v, 0);
    }

    public void showChildAt(int index, boolean animate) {
        int count = getChildCount();

        // When nothing is pending, flipping is not forced and child 0 is already showing, this
        // stops instead of switching.
        if ((flipEnabled == false) && pendingItems.isEmpty() && (displayedChild == 0)) {
            stopFlipping();
            return;
        }

        View current;
        for (int i = 0; i < count; i++) {
            current = getChildAt(i);
            if (i == index) {
                if (animate && (inAnimation != null)) {
                    current.startAnimation(inAnimation);
                }
                current.setVisibility(View.VISIBLE);
                //当前展示的view
                if (viewFlipperCallback != null && pendingItems.isEmpty() == false) {
                    // The head item is handed to the callback and then removed. Without a
                    // callback, items are never consumed, so flipping continues.
                    Object item = pendingItems.getFirst();
                    viewFlipperCallback.onChildShown(current, item);
                    pendingItems.removeFirstOccurrence(item);
                }
                firstShowPending = false;
            } else {
                if (animate && (outAnimation != null) &&
                  (current.getVisibility() == View.VISIBLE)) {
                    current.startAnimation(outAnimation);
                } else if (current.getAnimation() == inAnimation) {
                    current.clearAnimation();
                }
                current.setVisibility(View.GONE);
            }
        }
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void startFlipping() {
        flipRequested = true;
        refreshFlipState();
    }

    public void stopFlipping() {
        flipRequested = false;
        refreshFlipState();
    }

    public final void refreshFlipState() {
        updateFlipState(true);
    }

    public final void updateFlipState(boolean requestRefresh) {
        // Flipping is derived from three flags, and work happens only when the result changes.
        // requestRefresh decides whether the re-shown current child animates in.
        boolean isFlipping = windowVisible && flipRequested && screenOn;

        if (isFlipping != flipping) {
            if (isFlipping) {
                showChildAt(displayedChild, requestRefresh);
                postDelayed(flipRunnable, flipInterval);
            } else {
                removeCallbacks(flipRunnable);
            }

            flipping = isFlipping;
        }
    }

    /**
     * Milliseconds. The value is used when the next delay is posted, not for one already pending.
     */
    public void setFlipInterval(@IntRange(from = 0) int milliseconds) {
        flipInterval = milliseconds;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ViewAnimator.class.getName();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        windowVisible = false;

        // Pairs with the registration in onAttachedToWindow, so each detach expects a prior
        // attach.
        getContext().unregisterReceiver(screenReceiver);

        refreshFlipState();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Broadcasts are delivered on this view's handler, so onReceive runs on the UI thread
        // alongside the timer.
        getContext().registerReceiver(screenReceiver, filter, null, getHandler());

        if (autoStart) {
            startFlipping();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        windowVisible = (visibility == VISIBLE);

        updateFlipState(false);
    }

    public void setDisplayedChild(int whichChild) {
        // Pin the range of the child.
        displayedChild = whichChild;
        if (displayedChild >= getChildCount()) {
            // Wrapping goes to 1, not 0, which keeps index 0 out of the rotation. A negative index
            // goes to the last child.
            displayedChild = 1;
        } else if (displayedChild < 0) {
            displayedChild = getChildCount() - 1;
        }

        // Preserve focus state.
        final boolean hasFocus = getFocusedChild() != null;
        showChildAt(displayedChild);
        if (hasFocus) {
            requestFocus(FOCUS_FORWARD);
        }
    }

    public void addPendingItems(List<?> items) {
        pendingItems.addAll(items);

        //清理数据
        if (pendingItems.size() > 100) {
            // Caps the queue at 100 by dropping the oldest items: 95 queued plus 10 added gives
            // 105, so the first 5 are removed. Clearing the subList view removes them from
            // pendingItems.
            int number = pendingItems.size() - 100;
            List<Object> beRemove = pendingItems.subList(0, number);
            try {
                beRemove.clear();
            } catch (Exception ignored) {
            }
        }

        if (autoStart) {
            if (pendingItems.size() > 0) {
                // Starts from child 1 so the first item shows in a flipping child rather than at
                // index 0.
                displayedChild = 1;
            }
            startFlipping();
        }
    }

    /**
     * Like {@link #setDisplayedChild}, but uses the custom inAnimation and outAnimation.
     */
    public void showNextChild() {
        //下一条
        setDisplayedChild(displayedChild + 1);
    }

    /**
     * Like {@link #setDisplayedChild}, but uses the custom inAnimation and outAnimation.
     */
    public void showChildAt(int index) {
        // Animates unless this is the first show and animateFirstView is false.
        showChildAt(index, !firstShowPending || animateFirstView);
    }

    /**
     * @return true if the transition will be animated the first time it appears
     * @attr ref R.styleable.SuperViewFlipper_animateFirstView
     * @see #setAnimateFirstView(boolean)
     */
    @SuppressWarnings({"UnusedDeclaration"})
    public boolean getAnimateFirstView() {
        return animateFirstView;
    }

    /**
     * Specify whether to always animate the first view at the time this view is
     * visible. This is useful in the following scenario: say you have a set of three views
     * A, B, and C that you are lipping between, with animateFirstView false.
     * The second view becomes visible after the user interacts with the first view, for example.
     * By setting this to true, the second view will be animated in the very first time it appears.
     *
     * @param animate true if the first view should be animated the next time it is shown
     * @attr ref R.styleable.SuperViewFlipper_animateFirstView
     */
    public void setAnimateFirstView(boolean animate) {
        animateFirstView = animate;
    }

    /**
     * @return current animation used to transition into a view
     * @attr ref R.styleable#SuperViewFlipper_inAnimation
     */
    public Animation getInAnimation() {
        return inAnimation;
    }

    /**
     * Specifies the animation used to transition into the next view
     * when the view flipper is flipping between views. This animation is automatically applied
     * on the next view.
     *
     * @attr ref R.styleable#SuperViewFlipper_inAnimation
     */
    public void setInAnimation(Animation inAnimation) {
        this.inAnimation = inAnimation;
    }

    /**
     * @return the current animation used to transition out of a view
     * @attr ref R.styleable#SuperViewFlipper_outAnimation
     */
    public Animation getOutAnimation() {
        return outAnimation;
    }

    /**
     * Specifies the animation used to transition out of the current view
     * when the view flipper is flipping between views. This animation is
     * automatically applied on the current view.
     *
     * @attr ref R.styleable#SuperViewFlipper_outAnimation
     */
    public void setOutAnimation(Animation outAnimation) {
        this.outAnimation = outAnimation;
    }

    /**
     * @return flip interview, in milliseconds
     */
    @IntRange(from = 0)
    public int getFlipInterval() {
        return flipInterval;
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public void setViewFlipperCallback(ViewFlipperCallback viewFlipperCallback) {
        this.viewFlipperCallback = viewFlipperCallback;
    }

    public interface ViewFlipperCallback {
        /**
         * 回调当前展示的是哪个view 和那个数据，好根据数据填充view的内容。
         */
        void onChildShown(View child, Object data);
    }
}
