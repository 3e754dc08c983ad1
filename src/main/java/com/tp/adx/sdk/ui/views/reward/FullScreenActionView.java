/*
 * Builds the full-screen reward action panel: it inflates a landscape or portrait layout to match
 * the current orientation, then finds the download button, slide view, title, description and icon
 * and attaches click handlers to them. The download button sends an action click tagged "button"
 * to actionListener. It and the other three views also send an unclickable event through the
 * InnerActivity held by the other-click listener, each tagged with its own source string. Both
 * listeners are public fields read at click time, so they can be set after initLayout runs, and a
 * null one is skipped.
 */
package com.tp.adx.sdk.ui.views.reward;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tp.ads.ExpressBaseView;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.InteractCallbacks;
import com.tp.adx.sdk.util.ResourceUtils;

import app.ad.download.RewardActionCallback;

public class FullScreenActionView extends ExpressBaseView {
    public FullScreenSlideView slideView;
    public Button downloadButton;

    public ActionOtherClickListener otherClickListener;
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;
    public InteractCallbacks.ActionClickListener actionListener;

    public FullScreenActionView(Context context) {
        super(context);
    }

    public FullScreenActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initLayout() {

        // The orientation is read only here, so the inflated layout matches the orientation at the
        // moment initLayout runs.
        int screenLayout = context.getResources().getConfiguration().orientation;
        if (screenLayout == Configuration.ORIENTATION_LANDSCAPE) {
             inflate(context, ResourceUtils.getLayoutIdByName(context, "tp_inner_fullscreen_action_hor"), this);
        } else {
             inflate(context, ResourceUtils.getLayoutIdByName(context, "tp_inner_fullscreen_action"), this);
        }

        // Both layouts must contain views with these names. If a lookup returns null, the
        // setOnClickListener call below throws a NullPointerException.
        downloadButton = (Button) findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_download"));
        // slideView is only looked up here. Its data, gesture and click handling are installed
        // separately through FullScreenSlideView.bindData.
        slideView = (FullScreenSlideView)findViewById(ResourceUtils.getViewIdByName(context, "tp_inner_fullscreen_slide"));
        downloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(actionListener != null) {
                    // bid is a base-class field and must be set before the button is clicked, or
                    // this line throws.
                    actionListener.onActionClick(getUrlByInteractType(), bid.getInteract_type(), "button");
                }
                if(otherClickListener!=null){
                    // Any listener passed to setOnActionOtherClickListener must be a
                    // RewardActionCallback, or this cast throws on click.
                    InnerActivity activity = ((RewardActionCallback) otherClickListener).activity;
                    // The touch-down point and play stage are read from the activity when the
                    // click happens, so they reflect whatever the activity holds at that moment.
                    activity.eventMessage.sendUnClickable(activity.touchDownX, activity.touchDownY, activity.playStage, "button");
                }
            }
        });

        // Title, description and icon only send the unclickable event; unlike the download button,
        // they never call actionListener.
        titleView = findViewById(ResourceUtils.getViewIdByName(context, "tp_title"));
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(otherClickListener!=null){
                    InnerActivity activity = ((RewardActionCallback) otherClickListener).activity;
                    activity.eventMessage.sendUnClickable(activity.touchDownX, activity.touchDownY, activity.playStage, "title");
                }
            }
        });

        descView = findViewById(ResourceUtils.getViewIdByName(context, "tp_desc"));
        descView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(otherClickListener!=null){
                    InnerActivity activity = ((RewardActionCallback) otherClickListener).activity;
                    activity.eventMessage.sendUnClickable(activity.touchDownX, activity.touchDownY, activity.playStage, "desc");
                }
            }
        });

        iconView = findViewById(ResourceUtils.getViewIdByName(context, "tp_img_icon"));
        iconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(otherClickListener!=null){
                    InnerActivity activity = ((RewardActionCallback) otherClickListener).activity;
                    activity.eventMessage.sendUnClickable(activity.touchDownX, activity.touchDownY, activity.playStage, "icon");
                }
            }
        });
    }

    /**
     * Stores the listener that all four click handlers check. Passing null turns off their
     * unclickable reports.
     */
    public void setOnActionOtherClickListener(ActionOtherClickListener otherClickListener){
        this.otherClickListener = otherClickListener;
    }

    /**
     * This interface has no methods, so the handlers reach the activity only by casting the stored
     * listener.
     */
    public interface ActionOtherClickListener{
    }

}
