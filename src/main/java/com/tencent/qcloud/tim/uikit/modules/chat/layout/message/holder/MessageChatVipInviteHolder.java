/*
 * Shows an invite card with an image, a title and dimmed content, mirroring the layout for
 * messages the user sent versus received. The views are found once in the constructor, so
 * initVariableViews does nothing. A tap on the container builds a CustomMsgWebData whose link
 * depends on the logged-in user's sex, read at tap time. That web data goes to the action
 * listener's web-card handler along with the item view and position.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomInviteData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgWebData;

public class MessageChatVipInviteHolder extends MessageContentHolder {

    public ConstraintLayout container;
    public ImageView chatImage;
    public ImageView chatIcon;
    public TextView titleText;
    public TextView contentText;

    public MessageChatVipInviteHolder(View itemView) {
        super(itemView);

        chatImage = itemView.findViewById(R.id.iv_image_chat);
        chatIcon = itemView.findViewById(R.id.iv_icon_chat);
        titleText = itemView.findViewById(R.id.tv_title);
        contentText = itemView.findViewById(R.id.tv_content);
        container = itemView.findViewById(R.id.container);
    }

    @Override
    public void applyTextColor(String textColor) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The same
        // color goes to both title and content.
        titleText.setTextColor(Color.parseColor(textColor));
        contentText.setTextColor(Color.parseColor(textColor));
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_chatvip_invite;
    }

    @Override
    public void initVariableViews() {

    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        // Casting null is allowed, so the null check after the cast still guards the empty case
        // before any view is touched.
        final CustomInviteData inviteData = (CustomInviteData)msg.getExtraData();
        if (inviteData == null) {
            return;
        }

        // Own messages show chatImage and pad the text 6dp on the left; received ones show
        // chatIcon and pad it 6dp on the right. In both cases img must be non-null, since trim is
        // called on it, and the image gets 10dp rounded corners.
        if (msg.isSelf()) {
            chatImage.setVisibility(View.VISIBLE);
            chatIcon.setVisibility(View.GONE);
            titleText.setPadding(QMUIDisplayHelper.dpToPx(6), 0, 0, 0);
            contentText.setPadding(QMUIDisplayHelper.dpToPx(6), 0, 0, 0);
            GlideUtil.loadRoundImage(inviteData.getImg().trim(),
                    chatImage, QMUIDisplayHelper.dpToPx(10));
        } else {
            chatImage.setVisibility(View.GONE);
            chatIcon.setVisibility(View.VISIBLE);
            titleText.setPadding(0, 0, QMUIDisplayHelper.dpToPx(6), 0);
            contentText.setPadding(0, 0, QMUIDisplayHelper.dpToPx(6), 0);
            GlideUtil.loadRoundImage(inviteData.getImg().trim(),
                    chatIcon, QMUIDisplayHelper.dpToPx(10));
        }

        titleText.setText(inviteData.getTitle());
        contentText.setText(inviteData.getContent());
        // The content is always drawn at 60% opacity, regardless of the applied text color.
        contentText.setAlpha(0.6f);

        container.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The action listener is read when the container is tapped, not when the card is
                // bound.
                if (actionListener != null) {
                    CustomMsgWebData webData = new CustomMsgWebData();
                    // Type 3 and height 0.6f are passed through as fixed values.
                    webData.setType(3);
                    webData.setHeight(0.6f);
                    // For a male user and inviteUserId 42, the link is VIP_INVITE_URL +
                    // "?fromUserId=42". Any other user gets VIP_DIALOG_URL + "?isDialog=1".
                    if (LoginUserService.getInstance().isMale()) {
                        webData.setLink(AppConfig.AgreementUrls.VIP_INVITE_URL + "?fromUserId=" + inviteData.getInviteUserId());
                    } else {
                        webData.setLink(AppConfig.AgreementUrls.VIP_DIALOG_URL + "?isDialog=1");
                    }

                    actionListener.onWebCardClick(itemView, position, webData);
                }
            }
        });
    }

}
