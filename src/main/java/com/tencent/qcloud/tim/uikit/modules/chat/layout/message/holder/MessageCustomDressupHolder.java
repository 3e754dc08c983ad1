/*
 * Binds a dress-up chat item. It sets the bubble background, shows the title and sends bubble
 * clicks to the listener's dress-up callback. It then arranges the icon and info blocks inside
 * giftLayout, with an order and gravity that depend on whether the message is the user's own. The
 * image, name and days text come from CustomMsgDressupData; when that data is absent, only the
 * background is set.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgDressupData;

import app.image.ImageLoader2;

import util.DensityUtil;

/**
 * @Description : 自定装扮
 */
public class MessageCustomDressupHolder extends MessageContentHolder {

    public LinearLayout giftLayout;
    public FrameLayout giftIconFrame;
    public ImageView giftIcon;
    public LinearLayout giftInfoLayout;
    public TextView giftNameText;
    public TextView giftCoinText;
    public TextView sendText;
    public TextView receiverNameText;

    public MessageCustomDressupHolder(View itemView) {
        super(itemView);
    }



    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_gift : R.drawable.chat_bubble_other_gift);
        if (msg.getExtraData() == null) {
            return;
        }

        final CustomMsgDressupData extraData = (CustomMsgDressupData) msg.getExtraData();
        // null2Length0 turns a null title into an empty string before it is shown.
        receiverNameText.setText(StringUtils.null2Length0(extraData.getTitle()));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The listener gets the clicked view, the position captured at bind time and
                    // the message.
                    onItemClickListener.onDressUpClick(v, position, msg);
                }
            }
        });


        backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_gift : R.drawable.chat_bubble_other_gift);
        ViewGroup.LayoutParams iconParam = giftIcon.getLayoutParams();

        // Both blocks are detached and re-added in the order for this sender on every bind,
        // because adding a view that still has a parent throws.
        giftLayout.removeAllViews();

        if (msg.isSelf()) {
            //自己的gift显示在右边
            giftLayout.addView(giftIconFrame);
            // For own messages the icon comes first, the info block is aligned to the end with 8dp
            // right padding, the icon moves to the start of its parent and the label uses
            // see_mine_dress_up.
            giftLayout.addView(giftInfoLayout);
            giftInfoLayout.setGravity(Gravity.END);
            giftInfoLayout.setPadding(0, 0, DensityUtil.dp2px(8f), 0);
            sendText.setBackgroundResource(R.drawable.shape_gift_continue);
            sendText.setTextColor(Color.parseColor("#FF7B3E"));
            sendText.setText(R.string.see_mine_dress_up);
            setLayoutGravity(iconParam, Gravity.START);
        } else {
            //别人的gift显示在左边
            giftLayout.addView(giftInfoLayout);
            // For other senders the info block comes first, aligned to the start with 8dp left
            // padding, and the icon moves to the end of its parent.
            giftLayout.addView(giftIconFrame);
            giftInfoLayout.setGravity(Gravity.START);
            giftInfoLayout.setPadding(DensityUtil.dp2px(8f), 0, 0, 0);
            setLayoutGravity(iconParam, Gravity.END);
        }

        // The image is loaded from the url field, and the name and days text fill the info block.
        ImageLoader2.loadImage(giftIcon, extraData.url);
        giftNameText.setText(extraData.getDressUpName());
        giftCoinText.setText(extraData.getDays());

    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_dress_up;
    }

    public final void setLayoutGravity(ViewGroup.LayoutParams layout, int gravity) {
        // Only FrameLayout and LinearLayout params carry gravity here; params of any other type
        // are left unchanged, and the object is edited in place.
        if (layout instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layout).gravity = gravity;
        } else if (layout instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layout).gravity = gravity;
        }
    }

    @Override
    public void initVariableViews() {
        // Every field stays null until this lookup runs, so it must come before any bind.
        giftLayout = rootView.findViewById(R.id.layoutGift);
        giftIconFrame = rootView.findViewById(R.id.flGiftIcon);
        giftIcon = rootView.findViewById(R.id.ivGiftIcon);
        giftInfoLayout = rootView.findViewById(R.id.layoutGiftInfo);
        giftNameText = rootView.findViewById(R.id.tvGiftName);
        giftCoinText = rootView.findViewById(R.id.tvGiftCoin);
        sendText = rootView.findViewById(R.id.tvSend);
        receiverNameText = rootView.findViewById(R.id.tvReceiverName);
    }


    @Override
    public void applyTextColor(String name) {
    }

}
