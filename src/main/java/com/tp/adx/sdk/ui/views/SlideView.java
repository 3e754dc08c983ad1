/*
 * Builds a slide-to-act panel. initLayout inflates the layout, and bindData stores the listener,
 * the bid and its interact type, then installs a gesture detector along with click and touch
 * listeners. The gesture listener receives this view and slideDistance, and the touch listener
 * receives this view. bindData dereferences bidCn without a check, so a null bid throws.
 */
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;

import com.tp.ads.ExpressBaseView;
import com.tp.adx.sdk.InnerSplashMgr.SplashActionListener;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.ui.InteractCallbacks;
import com.tp.adx.sdk.util.ResourceUtils;

import download.AppManager;
import app.ad.download.SlideGestureListener;
import download.SlideTouchListener;

public class SlideView extends ExpressBaseView {

    public InteractCallbacks.ActionClickListener slideListener;

    public SlideView(Context context) {
        super(context);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Public so that code holding this view can reach the detector and the start and last
     * coordinates.
     */
    public GestureDetector gestureDetector;
    public float startX;
    public float startY;
    public float lastX;
    public float lastY;

    @Override
    public final void initLayout() {
        View.inflate(context, ResourceUtils.getLayoutIdByName(context, "tp_inner_layout_slide"), this);
    }

    public final void bindData(TPPayloadInfo.SeatBid.BidCn bidCn, int slideDistance, SplashActionListener listener) {
        this.slideListener = listener;
        this.bid = bidCn;
        interactType = bidCn.getInteract_type();

        // Each bindData call builds a new detector and replaces the click and touch listeners.
        gestureDetector = new GestureDetector(context, new SlideGestureListener(this, slideDistance));
        // This click listener gets no reference to this view.
        setOnClickListener(new AppManager());
        setOnTouchListener(new SlideTouchListener(this));
    }

}
