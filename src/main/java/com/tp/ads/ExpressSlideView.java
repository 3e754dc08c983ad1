/*
 * Swipe-to-open ad view: initLayout inflates the slide layout, and bindData stores the bid and
 * listener and installs a fling detector that turns a long enough horizontal swipe into an ad
 * click. bindData also schedules the slide layout to hide three seconds after the first layout,
 * hides the description for some templates, and makes a tap report a click. Hide tasks are posted
 * on the shared task thread and recorded in mRunnableQueue under the view's lock, so
 * onDetachedFromWindow can cancel them.
 */
package com.tp.ads;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.InteractCallbacks;
import com.tp.adx.sdk.util.ResourceUtils;
import com.tp.adx.sdk.util.ViewUtils;

import java.util.ArrayList;

/**
 * 第二样式(滑动条)
 */
public final class ExpressSlideView extends ExpressBaseView {


    public GestureDetector gestureDetector;

    public InteractCallbacks.ActionClickListener clickListener;
    public LinearLayout slideLayout;
    /**
     * Pending hide tasks, guarded by synchronized(this) both when added and when cancelled.
     */
    public ArrayList<Runnable> mRunnableQueue;
    /**
     * Fling coordinates in raw screen pixels; they keep their previous values if an event is not a
     * down or an up.
     */
    public float downX, downY, upX, upY;
    /**
     * Keeps the hide task to at most one schedule per view, even if the layout callback fires
     * again.
     */
    public boolean hasTaskShowIcon;
    public TextView descView;

    public ExpressSlideView(Context context) {
        super(context);
    }

    @Override
    public final void initLayout() {
        // Created here rather than with a field initializer, because initLayout runs from the
        // superclass constructor.
        mRunnableQueue = new ArrayList<>();
        View.inflate(context, ResourceUtils.getLayoutIdByName(context, "tp_inner_layout_express_slide"), this);
        slideLayout = findViewById(ResourceUtils.getViewIdByName(context, "tp_layout_slide"));
        descView = findViewById(ResourceUtils.getViewIdByName(context, "tp_tv_desc"));
    }

    public final void bindData(final TPPayloadInfo.SeatBid.BidCn bid, TPPayloadInfo payloadInfo, final int slide_up_distance,
                         InteractCallbacks.ActionClickListener clickListeners) {
        // The listener and bid are stored before the null check, so a null bid leaves them set but
        // installs no gesture or click handling.
        this.clickListener = clickListeners;
        this.bid = bid;
        if (bid == null) {
            return;
        }
        // Copied into the inherited field that getUrlByInteractType reads.
        interactType = bid.getInteract_type();

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                try {
                    new StringBuilder("action = ").append(e1.getAction()).append(" x = ").append(e1.getRawX()).
                            append(" y = ").append(e1.getRawY());
                    new StringBuilder("action = ").append(e2.getAction()).append(" x = ").append(e2.getRawX()).
                            append(" y = ").append(e2.getRawY());
                    new StringBuilder(" x = ").append(velocityX).append(" y = ").append(velocityY);

                    // Each endpoint of the fling is reported to onTouchPosition as integer pixels,
                    // together with its action code.
                    if (e1.getAction() == MotionEvent.ACTION_DOWN) {
                        downX = e1.getRawX();
                        downY = e1.getRawY();
                        clickListener.onTouchPosition(new Float(downX).intValue(), new Float(downY).intValue(), e1.getAction());
                    }
                    if (e2.getAction() == MotionEvent.ACTION_UP) {
                        upX = e2.getRawX();
                        upY = e2.getRawY();
                        clickListener.onTouchPosition(new Float(upX).intValue(), new Float(upY).intValue(), e2.getAction());
                    }

                    new StringBuilder("d = ").append(new Float((downY) - upY).intValue())
                            .append(" slide_up_distance = ").append(slide_up_distance);
                    //左右滑动监测
                    int d = Math.abs(new Float((downY) - upY).intValue());
                    int fD = Math.abs(new Float((downX) - upX).intValue());
                    if (ViewUtils.pxToDp(context, fD) >= slide_up_distance) {
                        if (clickListener != null) {
                            clickListener.onAdClick(getUrlByInteractType(), interactType, "shake");
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();

                }
                return true;
            }
        });

        final ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        if (!viewTreeObserver.isAlive()) {
            // A dead observer ends bindData here, so no hide task, description change, or click
            // and touch listeners are set.
            return;
        }

        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (viewTreeObserver.isAlive()) {
                    // Removed on the first layout pass so the hide task is not scheduled again on
                    // later layouts.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                if (hasTaskShowIcon) {
                    return;
                }

                hasTaskShowIcon = true;
                // 3秒后隐藏滑动布局
                Runnable hideSlideTask = new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task fires on the shared thread handler, so it hops to the
                        // main thread before changing visibility.
                        InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (slideLayout == null) {
                                    return;
                                }
                                slideLayout.setVisibility(GONE);
                            }
                        });
                    }
                };
                // Posting and recording happen under one lock, so onDetachedFromWindow cannot
                // clear the queue between them.
                synchronized (ExpressSlideView.this) {
                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(hideSlideTask, 3000);
                    mRunnableQueue.add(hideSlideTask);
                }
            }
        });

        TPPayloadInfo.Ext ext = payloadInfo.getExt();
        if (ext != null) {
            TPPayloadInfo.Ext.AppRenderStye renderStyle = ext.getRender_style();
            if (renderStyle == null) {
                return;
            }

            int templateRenderType = renderStyle.getTemplate_render_type();
            // Types 0, 1, 2 and 5 hide the description; 3, 4 and any other value leave it as laid
            // out.
            switch (templateRenderType) {
                case 1:
                case 2:
                case 5:
                case 0:
                    // 这些模板不显示描述
                    descView.setVisibility(GONE);
                    break;
                case 3:
                case 4:
                default:
                    break;
            }
        }
        //跳转和下载按钮
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onAdClick(getUrlByInteractType(), interactType, "button");
                }
            }
        });

        // Touches go through the gesture detector, which decides in onFling whether a swipe counts
        // as a click.
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels hide tasks still waiting on the thread handler and empties the queue.
        if (mRunnableQueue != null) {
            synchronized (this) {
                for (Runnable r : mRunnableQueue) {
                    if (r != null) {
                        InnerTaskManager.getInstance().getThreadHandler().removeCallbacks(r);
                    }
                }
                mRunnableQueue.clear();
            }
        }
    }
}
