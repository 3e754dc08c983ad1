/*
 * Draws a call-ended bubble with a voice or video icon, the call text and, for game calls that
 * have a background URL, a background image behind them. layoutVariableViews sets the content,
 * icon and click handler, then calls layoutViews(View[], boolean, boolean). That call rebuilds the
 * ConstraintLayout constraints so the icon and text form a horizontal row whose order and anchored
 * side depend on whether the message is the user's own. Taps send "videoCall" or "voiceCall" with
 * the message to the action listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.image.ImageLoader2;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.call.CustomMsgCallEndData;

public class MessageCustomCallEndHolder extends MessageContentHolder {
    public ConstraintLayout contentLayout;
    public TextView bodyText;
    public ImageView iconImage;
    public ImageView gameBgImage;

    public MessageCustomCallEndHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_call;
    }

    @Override
    public void initVariableViews() {
        contentLayout = rootView.findViewById(R.id.audio_content_ll);
        bodyText = rootView.findViewById(R.id.msg_body_tv);
        iconImage = rootView.findViewById(R.id.msg_icon_tv);
        gameBgImage = rootView.findViewById(R.id.msg_game_bg_iv);
    }

    @Override
    public void applyTextColor(String textColor) {
    }

    /**
     * views lists the row from start to end. Every view in it needs an id, because each later view
     * is constrained to the end of the one before it.
     */
    public final void layoutViews(View[] views, boolean isGame, boolean isEnd) {
        View[] allViews = {gameBgImage, iconImage, bodyText};
        // All horizontal constraints are cleared first because a bind for the other side sets
        // different ones, and a leftover constraint would conflict with the new chain.
        for (View v : allViews) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)v.getLayoutParams();
            lp.startToStart = ConstraintSet.UNSET;
            lp.startToEnd = ConstraintSet.UNSET;
            lp.endToStart = ConstraintSet.UNSET;
            lp.endToEnd = ConstraintSet.UNSET;

            // In ConstraintLayout, -1 is UNSET and 0 is PARENT_ID. So the icon and text are pinned
            // to the parent's top and bottom, while the background is pinned only to the bottom.
            lp.topToTop = v == gameBgImage ? -1 : 0;
            lp.bottomToBottom = 0;
            v.setLayoutParams(lp);
        }



        // Set game bg image layout params
        if (isGame) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)gameBgImage.getLayoutParams();
            if (isEnd) {
                layoutParams.endToEnd = 0;
            } else {
                layoutParams.startToStart = 0;
            }
            gameBgImage.setLayoutParams(layoutParams);
        }

        // For {bodyText, iconImage}: bodyText starts at the parent's start, iconImage starts at
        // bodyText's end, and iconImage ends at the parent's end. A one-view array would get both
        // parent edges.
        for (int i = 0; i < views.length; i++) {
            View v = views[i];
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)v.getLayoutParams();
            if (i == 0) {
                layoutParams.startToStart = 0;
            } else {
                layoutParams.startToEnd = views[i - 1].getId();
            }
            if (i == views.length - 1) {
                layoutParams.endToEnd = 0;
            }
            v.setLayoutParams(layoutParams);
        }
        // Raising the icon and text keeps them drawn above the game background.
        iconImage.bringToFront();
        bodyText.bringToFront();
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        if (msg.getExtraData() == null) {
            return;
        }

        final CustomMsgCallEndData callEndData = (CustomMsgCallEndData) msg.getExtraData();
        bodyText.setText(callEndData.getText());
        // A text size of 0 means none is configured, so the layout's own size is kept.
        if (textStyle.getTextSize() != 0) {
            bodyText.setTextSize(textStyle.getTextSize());
        }

        // callType must be non-null, since equals is called on it. Any value other than "video" is
        // treated as voice. Rotation is reset there because a reused holder may still carry the
        // 180 degrees from an own video call.
        if (callEndData.getCallType().equals("video")) {
            iconImage.setImageResource(R.drawable.msg_custom_video);
            iconImage.setRotation(msg.isSelf() ? 180 : 0);
        } else {
            iconImage.setRotation(0);
            iconImage.setImageResource(R.drawable.msg_custom_voice);
        }

        final String imgUrl = callEndData.getMsgGameBg();
        // A game call with an empty background URL is shown as a plain call.
        final boolean isGame = callEndData.isGame() && !TextUtils.isEmpty(imgUrl);
        if (isGame) {
            gameBgImage.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(gameBgImage, imgUrl);
        } else {
            gameBgImage.setVisibility(View.GONE);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onActionClick(callEndData.getCallType().equals(
                            "video") ?
                            "videoCall" : "voiceCall",
                            msg
                            );
                }
            }
        });



        // Own messages put the text before the icon and anchor the background at the end; received
        // messages reverse both.
        if (msg.isSelf()) {
            iconImage.setColorFilter(Color.parseColor("#333333"));
            bodyText.setTextColor(Color.parseColor("#333333"));
            layoutViews(new View[] {bodyText, iconImage}, isGame, true);
        } else {
            iconImage.setColorFilter(Color.parseColor("#333333"));
            bodyText.setTextColor(Color.parseColor("#333333"));
            layoutViews(new View[] {iconImage, bodyText}, isGame, false);
        }

    }
}
