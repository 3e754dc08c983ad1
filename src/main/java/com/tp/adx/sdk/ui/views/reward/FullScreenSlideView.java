/*
 * Slide-to-act panel for the reward screen. initLayout inflates its layout, and bindData stores
 * the bid and listener and attaches gesture and click handling. Touches go to a GestureDetector.
 * On a fling, the down and up raw coordinates are reported through onTouchPoint. If the horizontal
 * or vertical travel, converted by ViewUtils.pxToDp, reaches slide_up_distance, the listener gets
 * an action click tagged "shake". A plain click reports an action tagged "button". No touch or
 * click handling is attached until bindData runs.
 */
package com.tp.adx.sdk.ui.views.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.tp.ads.ExpressBaseView;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.ui.InteractCallbacks;
import com.tp.adx.sdk.util.ResourceUtils;
import com.tp.adx.sdk.util.ViewUtils;

public class FullScreenSlideView extends ExpressBaseView {
    public GestureDetector gestureDetector;
    /**
     * These are the last fling endpoints in raw screen pixels. They persist between flings.
     */
    public float downX;
    public float downY;
    public float upX;
    public float upY;
    public InteractCallbacks.ActionClickListener actionListener;

    public FullScreenSlideView(Context context) {
        super(context);
    }

    public FullScreenSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initLayout() {
        inflate(context, ResourceUtils.getLayoutIdByName(context, "tp_inner_layout_fullscreen_slide"), this);
        LinearLayout slideLayout = (LinearLayout) findViewById(ResourceUtils.getViewIdByName(context, "tp_layout_slide"));
    }

    public final void bindData(final TPPayloadInfo.SeatBid.BidCn bid, final TPPayloadInfo tpInfo, final int slide_up_distance, final InteractCallbacks.ActionClickListener actionListener) {
        this.actionListener = actionListener;
        this.bid = bid;
        // interactType is cached from the bid so the fling and click handlers tag actions with the
        // same type.
        interactType = bid.getInteract_type();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                try {

                    int x = 0;
                    int y = 0;
                    StringBuilder sb = new StringBuilder();
                    sb.append("action = ").append(e1.getAction()).append(" x = ").append(e1.getRawX()).append(" y = ").append(e1.getRawY());
                    sb.append("action = ").append(e2.getAction()).append(" x = ").append(e2.getRawX()).append(" y = ").append(e2.getRawY());
                    sb.append(" x = ").append(velocityX).append(" y = ").append(velocityY);
                    // Coordinates are recorded only for a DOWN start and an UP end; otherwise the
                    // values from an earlier fling are reused.
                    if (e1.getAction() == MotionEvent.ACTION_DOWN) {
                        downX = e1.getRawX();
                        downY = e1.getRawY();
                        // onTouchPoint is called without a null check. A null listener throws
                        // here, the catch below swallows the error, and the distance check is
                        // skipped.
                        FullScreenSlideView.this.actionListener.onTouchPoint(new Float(downX).intValue(), new Float(downY).intValue(), e1.getAction());
                    }
                    if (e2.getAction() == MotionEvent.ACTION_UP) {
                        upX = e2.getRawX();
                        upY = e2.getRawY();
                        FullScreenSlideView.this.actionListener.onTouchPoint(new Float(upX).intValue(), new Float(upY).intValue(), e2.getAction());
                    }

                    // Distances are truncated to whole pixels and their sign is dropped. For
                    // example, down at y=900 and up at y=300 gives y=600 and x=0, so only the
                    // vertical travel can meet the threshold.
                    y = Math.abs(new Float(downY - upY).intValue());
                    x = Math.abs(new Float(downX - upX).intValue());

                    sb.append("x = ").append(x).append(" y = ").append(y).append(" slide_up_distance = ").append(slide_up_distance);
                    // Either axis is enough, so a sideways swipe triggers just as an upward or
                    // downward one does.
                    if (ViewUtils.pxToDp(context, x) >= slide_up_distance || ViewUtils.pxToDp(context, y) >= slide_up_distance) {
                        if (FullScreenSlideView.this.actionListener != null) {
                            FullScreenSlideView.this.actionListener.onActionClick(getUrlByInteractType(), interactType, "shake");
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // Returning true marks every fling as handled, including ones that fell short or
                // threw.
                return true;
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FullScreenSlideView.this.actionListener != null) {
                    FullScreenSlideView.this.actionListener.onActionClick(getUrlByInteractType(), interactType, "button");
                }
            }
        });

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true here consumes the event, so the view's own touch handling,
                // including the click listener above, does not see it.
                return gestureDetector.onTouchEvent(event);

            }
        });
    }
}
