/*
 * Shows a banner for the result of joining a family: it loads an avatar, a name line, content text
 * and a button label from JoinFamilyParams, then hides itself after five seconds. bindParams fills
 * the views, makes the banner visible and restarts the shared hide timer. The button opens the
 * group chat and hides the banner shortly afterwards. Touches go to one ViewDragHelper through
 * onInterceptTouchEvent and onTouchEvent, and computeScroll drives its settle animation when the
 * banner is swiped sideways.
 */
package com.priratra.her.tuikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import router.ActivityNavigator;

import listener.SingleClickListener;

import log.Logger;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.JoinFamilyParams;

import java.text.MessageFormat;

public class FamilyNoticeView extends MessageNoticeView {
    public ImageView headImage;
    public TextView contentText;
    public TextView familyNameText;
    public ImageView redBagImage;
    public Button seeButton;
    public JoinFamilyParams joinParams;

    public ViewDragHelper dragHelper2;
    /**
     * Kept as one Runnable instance so that removeCallbacks in bindParams can cancel the pending
     * hide. A new lambda on each call would not match the one already posted.
     */
    private final Runnable hideTask = this::hideNotice;

    public FamilyNoticeView(@NonNull Context context) {
        this(context, null);
    }

    public FamilyNoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        // Starts hidden and stays hidden until bindParams receives non-null params.
        setVisibility(GONE);
        inflate(context, R.layout.layout_family_notice, this);
        contentText = findViewById(R.id.tv_content);
        headImage = findViewById(R.id.iv_head);
        familyNameText = findViewById(R.id.tv_family_name);
        redBagImage = findViewById(R.id.iv_redbag);
        seeButton = findViewById(R.id.btn_see);
        seeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Navigation only happens once params have been bound, but the delayed hide below
                // is scheduled either way.
                if (joinParams != null) {
                    ActivityNavigator.openGroupChatSingle(getContext(), joinParams.getGroupId(),joinParams.getGroupName(),"",false);
                }
                // Hides the banner 500 ms after the click. hideTask is not cancelled here, so it
                // may still fire later and set GONE again.
                postDelayed(this::hideDelayed, 500);
            }

            private void hideDelayed() {
                setVisibility(GONE);
            }
        });
        // Horizontal swipe: past a third of the width the notice slides out, otherwise it snaps back
        dragHelper2 = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            public int capturedLeft;
            public int capturedTop;
            public int clampedLeft;

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Any child and any pointer can be captured.
                return true;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Records the latest proposed left so onViewReleased can measure the drag.
                // Returning left unchanged puts no horizontal limit on the drag.
                clampedLeft = left;
                Logger.log("=============clampViewPositionHorizontal left："+clampedLeft);
                return left;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A non-zero range lets the helper pass its touch-slop check and capture drags
                // that start over clickable children such as the button.
                return child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return child.getMeasuredHeight();
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                super.onViewCaptured(capturedChild, activePointerId);
                capturedLeft = capturedChild.getLeft();
                // Resetting clampedLeft to the start position makes a tap without movement measure
                // zero distance, so the banner snaps back.
                clampedLeft = capturedLeft;
                capturedTop = capturedChild.getTop();
                Logger.log("=============onViewCaptured left："+capturedLeft+" top："+capturedTop);
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                // With a width of 900 the threshold is 300. A drag from 0 to 320 settles at 900,
                // one to -310 settles at -900, and one to 200 returns to 0. The direction follows
                // the sign of the final left, not the sign of the delta.
                if (Math.abs(clampedLeft - capturedLeft) >= releasedChild.getMeasuredWidth() / 3) {
                    dragHelper2.settleCapturedViewAt(clampedLeft > 0 ? releasedChild.getMeasuredWidth() : -releasedChild.getMeasuredWidth(), capturedTop);
                } else {
                    dragHelper2.settleCapturedViewAt(capturedLeft, capturedTop);
                }
                // Starts a redraw so that computeScroll runs the settle animation.
                invalidate();
            }
        });
    }

    public void bindParams(JoinFamilyParams params) {
        joinParams = params;
        if (params != null) {
            setVisibility(VISIBLE);
            // The corner radius of 8 dp is converted to pixels.
            GlideUtil.loadRoundImage(params.getGroupImg(), headImage, QMUIDisplayHelper.dpToPx(8));
            familyNameText.setText(MessageFormat.format(getContext().getString(R.string.join_success),params.getGroupName()));
            contentText.setText(params.getContent());
            // A taskStatus of 1 selects go_to_see. Any other value selects go_to_receive.
            if (params.getTaskStatus() == 1) {
                seeButton.setText(getContext().getString(R.string.go_to_see));
            } else {
                seeButton.setText(getContext().getString(R.string.go_to_receive));
            }
        }
        // The hide timer is restarted on every bind, even when params is null. A null bind leaves
        // visibility and texts unchanged.
        removeCallbacks(hideTask);
        postDelayed(hideTask, 5 * 1000);
    }

    private void hideNotice() {
        setVisibility(GONE);
    }

    @Override
    public void computeScroll() {
        // continueSettling advances the settle by one frame. While it returns true, another frame
        // is requested. The null check covers computeScroll being called before dragHelper2
        // exists.
        if (dragHelper2 == null || !dragHelper2.continueSettling(true)) {
            super.computeScroll();
        } else {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the drag helper decide when to take a gesture away from children such as the
        // button.
        return dragHelper2.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper2.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view after ACTION_DOWN.
        return true;
    }
}
