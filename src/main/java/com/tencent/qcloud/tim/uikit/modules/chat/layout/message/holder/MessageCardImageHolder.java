/*
 * Renders a card message with a center-cropped cover image, a title, a content line and, when the
 * card has a button label, a divider and a button. The card fields come from the message's extra
 * data, which must be a CustomMsgImageCardData. Only one view becomes the tap target: the button
 * when it is shown, and the cover otherwise. A tap builds a CustomCursorData from the card and
 * hands it, with the message, to the action listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.commonres.bean.CustomCursorData;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgImageCardData;

/**
 * Card message with cover image, title, content and an optional button. It extends
 * MessageEmptyHolder, so binding happens in layoutViews rather than layoutVariableViews.
 */
public class MessageCardImageHolder extends MessageEmptyHolder {

    public ImageView coverImage;
    public TextView titleText;
    public TextView contentText;
    public View divider;
    public Button confirmButton;

    public MessageCardImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_card_image;
    }

    @Override
    public void initVariableViews() {
        coverImage = rootView.findViewById(R.id.iv_image);
        titleText = rootView.findViewById(R.id.tv_title);
        contentText = rootView.findViewById(R.id.tv_content);
        divider = rootView.findViewById(R.id.line);
        confirmButton = rootView.findViewById(R.id.btn_confirm);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // The base binding runs before the card check, so whatever the base class binds still
        // happens for messages without card data.
        super.layoutViews(msg, position);
        // Without extra data, the card views are left as they were.
        if (msg.getExtraData() == null) {
            return;
        }

        // The cast throws ClassCastException if the extra data is any other type.
        final CustomMsgImageCardData cardData = (CustomMsgImageCardData)msg.getExtraData();

        GlideUtil.loadCenterCropImage(coverImage, cardData.getImage());
        titleText.setText(cardData.getTitle());
        contentText.setText(cardData.getContent());
        // Both listeners are cleared first because below they are set only conditionally. If this
        // holder is bound again, a listener from the earlier card would otherwise survive.
        coverImage.setOnClickListener(null);
        confirmButton.setOnClickListener(null);

        // An empty or null button label hides the button and divider and makes the cover the tap
        // target. For example, btnNote "" with link "a" wires the cover, while btnNote "Go" wires
        // only the button and leaves the cover inert.
        if (TextUtils.isEmpty(cardData.getBtnNote())) {
            divider.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
            // Nothing is attached when there is no action listener or the link is empty, so the
            // tap target stays inert.
            if (actionListener != null) {
                if (!TextUtils.isEmpty(cardData.getLink())) {
                    coverImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap builds a fresh CustomCursorData, copying data, link and
                            // type from the card captured at bind time.
                            CustomCursorData data = new CustomCursorData();
                            data.data = cardData.getData();
                            data.link = cardData.getLink();
                            data.type = cardData.getType();
                            actionListener.onCursorClick(msg, data);
                        }
                    });
                }

            }
        } else {
            divider.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(cardData.getBtnNote());
            if (actionListener != null) {
                if (!TextUtils.isEmpty(cardData.getLink())) {
                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomCursorData data = new CustomCursorData();
                            data.data = cardData.getData();
                            data.link = cardData.getLink();
                            data.type = cardData.getType();
                            actionListener.onCursorClick(msg, data);
                        }
                    });
                }

            }
        }
    }

}
