/*
 * Binds a chat message whose body text comes from the message extra: either a fixed update tip,
 * when the extra equals the custom-type string, or the description of a VideoShowLike extra. Next
 * it applies the font size and the sender-dependent text color from properties. If the IM message
 * is a custom element, its JSON payload is parsed with Gson: type 1106 replaces the text with a
 * clickable link span, and type 1112 passes the extra string to the emoji handler. Last, the
 * bubble background moves from backButton onto the text view. titleStartText and videoShowLayout
 * are only looked up here.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import app.bridge.ServiceBridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.qumui.QMUISpanTouchFixTextView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgLinkUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.VideoShowLike;

import tools.HtmlFormatUtil;

/**
 * 视频秀消息
 * 类型：1112
 */
public class MessageVideoShowHolder  extends MessageContentHolder {
    /** 用于处理文本内容中的链接或多动作的 TextView（可点击） */
    public QMUISpanTouchFixTextView bodyText;
    public TextView titleStartText;
    public LinearLayout videoShowLayout;

    public MessageVideoShowHolder(View itemView) {
        super(itemView);
    }
    /**
     * 设置内容区域文字颜色
     *
     * @param textColor 十六进制颜色字符串，例如 "#FF0000"
     */
    @Override
    public void applyTextColor(String textColor) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one with no leading '#'.
        bodyText.setTextColor(Color.parseColor(textColor));
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adaper_video_show;
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        bodyText.setVisibility(View.VISIBLE);

        // One Gson instance parses both the outer CustomMessage and its nested custom_data.
        Gson gson = new Gson();

        if(msg.getExtra() != null){
            // The extra is compared as a string with the custom-type resource text, and a match
            // shows the update tip instead of any VideoShowLike description.
            if (TextUtils.equals(ServiceBridge.getContext().getString(R.string.msg_type_custom), msg.getExtra().toString())) {
                bodyText.setText(Html.fromHtml(HtmlFormatUtil.format(ServiceBridge.getContext().getString(R.string.msg_tips_update))));
            }else  if(msg.getExtraData() instanceof VideoShowLike){
                VideoShowLike videoShowLike = (VideoShowLike)msg.getExtraData();
                if(videoShowLike != null){
                    bodyText.setText(StringUtils.null2Length0(videoShowLike.getVideoShowDesc()));
                }
            }

            // The user info is attached as a tag only when an extra exists.
            bodyText.setTag(msg.getAttachUserInfo());
        }

        if (properties.getFontSize() != 0) {
            // The raw font size is passed as sp with no 14/16 scaling, so 18 gives 18sp.
            bodyText.setTextSize(properties.getFontSize());
        }

        if (msg.isSelf()) {
            // A color of 0 counts as unset, and the layout's own text color then stays.
            if (properties.getSelfTextColor() != 0) {
                bodyText.setTextColor(properties.getSelfTextColor());
            }
        } else {
            if (properties.getOtherTextColor() != 0) {
                bodyText.setTextColor(properties.getOtherTextColor());
            }
        }
        if (msg.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
            V2TIMCustomElem v2TIMCustomElem = msg.getTimMessage().getCustomElem();
            // This return, and the one for empty link text below, also skip the background move at
            // the end, so backButton keeps its background.
            if(v2TIMCustomElem == null || v2TIMCustomElem.getData() == null) return;
            try {
               String json = new String(v2TIMCustomElem.getData());
               CustomMessage customMessage = gson.fromJson(json,CustomMessage.class);
               // Type 1106 overwrites whatever text was set from the extra above. Types other than
               // 1106 and 1112 leave that text as it is.
               if (customMessage.type == 1106){
                    CustomMsgLinkTextData customLinkTextData = gson.fromJson(customMessage.custom_data, CustomMsgLinkTextData.class);
                    if(customLinkTextData == null ||TextUtils.isEmpty(customLinkTextData.text)) return;
                    SpannableString spannableString = CustomMsgLinkUtil.getLinkText(bodyText, msg, customLinkTextData, onItemClickListener);
                    FaceManager.handlerEmojiText(spannableString);
                    bodyText.setText(spannableString);
                    bodyText.setNeedForceEventToParent(true);
                    bodyText.setMovementMethodDefault();
               }else  if(customMessage.type == 1112){
                   FaceManager.handlerEmojiText(bodyText,msg.getExtra().toString(),false);
               }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The bubble drawable moves onto the text view, so the bubble wraps just the text and
        // backButton itself draws nothing.
        Drawable drawable = backButton.getBackground();
        bodyText.setBackground(drawable);
        backButton.setBackground(null);
    }

    /** 控件查找 */
    @Override
    public void initVariableViews() {
        bodyText = contentView.findViewById(R.id.msg_body_tv);
        titleStartText = contentView.findViewById(R.id.tv_title_start);
        videoShowLayout = contentView.findViewById(R.id.ll_video_show);
    }
}
