/*
 * Binds a farm share card from MyFarmShareMsgInfo. It scales the content text, routes bubble
 * clicks to onFarmShareClick, sets the content text and loads the share image.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.MyFarmShareMsgInfo;

public class MyFramShareContentHold extends MessageContentHolder{
    public TextView contentText;
    public ImageView shareImage;

    public MyFramShareContentHold(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.activity_my_fram_share;
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        if (properties.getFontSize() != 0) {
            // The size scales a 14sp base by fontSize/16, so a font size of 16 gives 14sp.
            contentText.setTextSize(Dimension.SP, 14.f * properties.getFontSize() / 16.f);
        }
        // The listener is replaced on each bind and captures this message and position. With no
        // onItemClickListener, a click does nothing.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onFarmShareClick(v, position, msg);
                }
            }
        });
        MyFarmShareMsgInfo shareMsgInfo = (MyFarmShareMsgInfo) msg.getExtraData();
        // A null extra returns only after the listener is set, so clicks are still reported.
        if(shareMsgInfo == null)return;
        // Empty content leaves the previous text in place.
        if(!TextUtils.isEmpty(shareMsgInfo.getContent())){
            contentText.setText(shareMsgInfo.getContent());
        }
        GlideUtil.load(contentText.getContext(),shareMsgInfo.getImageUrl(),shareImage);
    }

    @Override
    public void applyTextColor(String textColor) {

    }

    @Override
    public void initVariableViews() {
        contentText =  contentView.findViewById(R.id.tv_fram_content);
        shareImage = contentView.findViewById(R.id.iv_fram_share);
    }
}
