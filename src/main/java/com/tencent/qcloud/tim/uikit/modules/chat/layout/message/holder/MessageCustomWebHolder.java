/*
 * Binds a web-card message: the message's extra data, a CustomMsgWebData, supplies an image, title
 * and description. Clicks on the bubble go to actionListener.onWebCardClick with that card data.
 * The three views are looked up once in initVariableViews and refilled on every bind.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader2;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgWebData;

import util.DensityUtil;

public class MessageCustomWebHolder extends MessageContentHolder {

    public MessageCustomWebHolder(View itemView) {
        super(itemView);
    }

    public ImageView iconView;
    public TextView titleView;
    public TextView descView;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_web;
    }

    @Override
    public void applyTextColor(String timeColor) {

    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {

        // Without extra data, the click listener is cleared and no content is bound.
        if (msg.getExtraData() == null){
            backButton.setOnClickListener(null);
            return;
        }
        CustomMsgWebData webData = (CustomMsgWebData) msg.getExtraData();
        // The listener is replaced on each bind and captures this bind's webData and position, so
        // a recycled holder reports the card it currently shows.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onWebCardClick(v, position, webData);
                }
            }
        });
        // The image gets rounded corners of 4dp converted to pixels; without a URL the ic_photo
        // drawable replaces whatever the recycled view last showed.
        if(!TextUtils.isEmpty(webData.getImgUrl())){
            ImageLoader2.loadRoundImage(iconView, webData.getImgUrl(), DensityUtil.dp2px(4f));
        }else{
            iconView.setImageResource(R.drawable.ic_photo);
        }
        // An empty title or description clears the view's text.
        if(!TextUtils.isEmpty(webData.getTitle())){
            titleView.setText(webData.getTitle());
        }else{
            titleView.setText("");
        }
        if(!TextUtils.isEmpty(webData.getDesc())){
            descView.setText(webData.getDesc());
        }else{
            descView.setText("");
        }

    }

    @Override
    public void initVariableViews() {
        // Called before any bind; layoutVariableViews relies on these fields being set.
        iconView = rootView.findViewById(R.id.ivWebIcon);
        titleView = rootView.findViewById(R.id.tvWebTitle);
        descView = rootView.findViewById(R.id.tvWebDesc);
    }
}
