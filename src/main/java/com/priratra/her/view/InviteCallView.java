/*
 * A floating incoming-call invitation panel that stays hidden until show receives an
 * InviteCallBean. It then fills in the name, price, avatar and cover, plays a muted preview video
 * on a TextureView, rings, and hides itself after 30 seconds. The user can close it, accept it
 * (which opens the call unless the line is busy), or drag it; ViewDragHelper settles the drag, and
 * any return to idle hides the panel. setVisibility is overridden so that showing starts the video
 * and ringtone and hiding stops them. dismiss releases the player, cancels the timer, clears the
 * data and saves the dismissal time.
 */
package com.priratra.her.view;

import app.live.room.MediaPlayerController;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.router.DensityUtil;

import router.ActivityNavigator;

import listener.SingleClickListener;

import app.account.CallManager;

import log.Logger;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonres.bean.InviteCallBean;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.ThreadUtils;
import com.priratra.her.message.R;

public class InviteCallView extends ConstraintLayout {
    public ImageView closeView;
    public ImageView acceptView;
    public TextView nameView;
    public TextView priceView;
    public ImageView headView;
    public ImageView bgView;
    public ImageView outlineView;

    /**
     * All aux calls below go to the instance returned by getInstance. playVideo replaces that
     * instance's aux listener each time.
     */
    public MediaPlayerController videoPlayer = MediaPlayerController.getInstance();

    /**
     * Set by show and cleared by dismiss. playVideo reads it to get the video URL.
     */
    public InviteCallBean inviteData;
    public ViewDragHelper dragHelper;
    public TextureView videoTextureView;
    /**
     * The constructor's context, kept for the busy check, the toast string and starting the call.
     */
    public Context hostContext;

    public InviteCallView(@NonNull Context context) {
        this(context, null);
    }

    public InviteCallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public InviteCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        hostContext = context;
        // This runs through the override below, before any child view exists, so at construction
        // it only stops the aux player and the ringtone.
        setVisibility(GONE);
        View view = inflate(context, R.layout.view_invite_call_view, this);
        closeView = view.findViewById(R.id.iv_clos);
        acceptView = view.findViewById(R.id.iv_accept);
        nameView = view.findViewById(R.id.tv_name);
        priceView = view.findViewById(R.id.tv_price);
        headView = view.findViewById(R.id.iv_head);
        bgView = view.findViewById(R.id.iv_bg);
        outlineView = view.findViewById(R.id.iv_outline);
        videoTextureView = findViewById(R.id.textureView);


        // The callback stores where a drag started (captured fields) and where it last was (last
        // fields), and onViewReleased uses both to choose where the panel settles.
        dragHelper = ViewDragHelper.create(InviteCallView.this, 1.0f, new ViewDragHelper.Callback() {
            public int capturedLeft;
            public int capturedTop;
            public int lastTop;
            public int lastLeft;

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Any child under the finger can be dragged.
                return true;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {

                Logger.d("=============clampViewPositionHorizontal left：" + left + "  dx：" + dx);

                // The base callback returns 0, so the child's left edge stays at 0 while dragging.
                return super.clampViewPositionHorizontal(child, left, dx);
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                Logger.d("=============clampViewPositionVertical top：" + top + "  dy：" + dy);
                // Downward moves go to the base callback, which returns 0. Upward moves pass
                // through unclamped and are recorded. For example, dragging up 150 px from 0 gives
                // top -150 and lastTop -150.
                if (dy > 0) {
                    return super.clampViewPositionVertical(child, top, dy);
                }
                lastTop = top;
                return top;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // Nonzero drag ranges let the helper take over a drag that begins over clickable
                // children, such as the buttons.
                return child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return child.getMeasuredHeight();
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                super.onViewCaptured(capturedChild, activePointerId);
                // The start position is the reference for the release thresholds and the target of
                // the snap-back.
                capturedLeft = capturedChild.getLeft();
                capturedTop = capturedChild.getTop();
                Logger.d("=============onViewCaptured left：" + capturedLeft + " top：" + capturedTop);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                super.onViewDragStateChanged(state);
                // Idle follows every settle, including a snap back to the start position, so each
                // finished drag hides the panel.
                if (state == ViewDragHelper.STATE_IDLE) {
                    setVisibility(GONE);
                }
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                // There are three outcomes: leave sideways, leave off the top, or return to the
                // start. For the vertical case, a 300 px tall child dragged from 0 to -160 moves
                // 160 ≥ 150 and settles at -300, fully above. A drag to -100 settles back at 0.
                if (Math.abs(lastLeft - capturedLeft) >= releasedChild.getMeasuredWidth() / 3) {
                    boolean fromLeft = lastLeft > 0;
                    dragHelper.settleCapturedViewAt(
                            fromLeft ? releasedChild.getMeasuredWidth() : -releasedChild.getMeasuredWidth(),
                            capturedTop
                    );
                } else if (Math.abs(lastTop - capturedTop) >= releasedChild.getMeasuredHeight() / 2) {
                    dragHelper.settleCapturedViewAt(capturedLeft, -releasedChild.getMeasuredHeight());
                } else {
                    dragHelper.settleCapturedViewAt(capturedLeft, capturedTop);
                }
                // Redrawing starts computeScroll, which drives the settle animation frame by
                // frame.
                InviteCallView.this.invalidate();
            }
        });
        if (inviteData != null) {
            show(inviteData);
        }
    }


    public void playVideo() {
        // show calls this before making the panel visible, so that first call returns here. The
        // setVisibility(VISIBLE) override then starts playback.
        if (getVisibility() == View.GONE) {
            return;
        }
        if (inviteData != null && !TextUtils.isEmpty(inviteData.getVideoUrl())) {
            // The first frame hides the cover and shows the outline, the end of playback reverses
            // that, and an error brings back only the cover.
            videoPlayer.setAuxPlayerListener(new MediaPlayerController.PlayerEventListener() {
                @Override
                public void onFirstFrame() {
                    LogUtils.v("InviteCallView", "onPlayStart");
                    if(bgView != null) bgView.setVisibility(View.GONE);
                    if(outlineView != null) outlineView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBufferEnded() {

                }

                @Override
                public void onPlayEnded() {
                    LogUtils.v("InviteCallView", "onPlayStop");
                    if(bgView != null) bgView.setVisibility(View.VISIBLE);
                    if(outlineView != null) outlineView.setVisibility(View.GONE);
                }

                @Override
                public void onPlayError() {
                    LogUtils.v("InviteCallView", "onPlayError");
                    if(bgView != null) bgView.setVisibility(View.VISIBLE);
                }


            });
            // Any earlier aux playback is stopped, the player is muted, and the TextureView is
            // attached before the source loads.
            videoPlayer.stopAux();
            videoPlayer.setAuxVolume(0);
            videoPlayer.setAuxLoop(-1);
            videoPlayer.bindAuxCanvas(videoTextureView);
            videoPlayer.setAuxCanvas(videoTextureView);
            videoPlayer.loadAuxSource(inviteData.getVideoUrl());
        }
    }


    public void show(final InviteCallBean data) {
        if (data == null) {
            return;
        }
        // While a panel is showing, a new invitation is dropped rather than queued.
        if (getVisibility() == View.VISIBLE) {
            return;
        }

        this.inviteData = data;

        LogUtils.i("数据为：" + data.toString());

        // The rounded cover stays in place until the video's first frame hides it.
        GlideUtil.loadRoundImage(data.getVideoCover(), bgView, 22);
        playVideo();

        // Clears any pending auto-hide before the new one is posted below, so only one timer is
        // pending.
        ThreadUtils.INSTANCE.removeCallbacks(hideRunnable);
        setVisibility(VISIBLE);
        nameView.setText(StringUtils.null2Length0(data.getNickname()));
        // Status 1 adds the half-price marker to the per-minute price label.
        if (data.getNewUserStatus() == 1) {
            priceView.setText(data.getPrice() + "金币/每分钟(半价)");
        } else {
            priceView.setText(data.getPrice() + "金币/每分钟");
        }
        
        GlideUtil.loadCircleImage(BaseApplication.app, data.getAvatar(), headView);
        // Both click listeners are set again on each show, so they capture the current data.
        closeView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });

        acceptView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                DensityUtil densityUtil = DensityUtil.getInstance(hostContext);
                // When the line is busy, a toast appears and the panel stays open. Otherwise
                // dismiss stops the ringing and releases the player before the call screen starts
                // with this invitation.
                if(densityUtil.isBusy()) {
                    Toaster.show(hostContext.getString(R.string.error_live_room_busy_line));
                } else {
                    dismiss();
                    ActivityNavigator.startCall(hostContext, data);
                }
            }
        });
        // 30 × 1000 ms, so an invitation left untouched hides after 30 seconds.
        ThreadUtils.INSTANCE.runOnUiThread(hideRunnable,30*1000);

    }

    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.GONE);
            // Hides the panel before dismiss does its cleanup and saves the time.
            dismiss();
        }
    };

    public void dismiss() {
        // Playback is stopped before the player is released. The SharedPreferences write records
        // when this invitation was dismissed, as milliseconds since the epoch.
        videoPlayer.stopAux();
        videoPlayer.releaseAux();
        CallManager.getInstance().stopRingAndVibrate();
        ThreadUtils.INSTANCE.removeCallbacks(hideRunnable);
        setVisibility(View.GONE);
        inviteData = null;

        SPUtils.getInstance().put("key_last_show_invite_call_time",System.currentTimeMillis());

        LogUtils.d("InviteCallView","保存时间："+System.currentTimeMillis());
    }


    @Override
    public void computeScroll() {
        // continueSettling stays true while the settle animation runs, so another frame is posted
        // until the animation ends.
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            super.computeScroll();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides when to intercept, so taps reach the buttons until a drag actually
        // starts.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the later events of the gesture coming to the helper.
        return true;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The state is read after super has applied it. VISIBLE starts the video and ringtone, and
        // both GONE and INVISIBLE stop them. With no data, playVideo does nothing.
        if (getVisibility() == VISIBLE) {
            playVideo();
            CallManager.getInstance().playRingtone(getContext());
        } else {
            videoPlayer.stopAux();
            CallManager.getInstance().stopRingAndVibrate();
        }
    }
}
