/*
 * Renders a text chat message as one styled line: a coloured sender name, a colon, then the body
 * with each @mention coloured, all inside a bubble that can be replaced by a remote image. It
 * parses the sender JSON inline and puts everything in a single TextView instead of using the
 * content-holder header. The body comes from cloud custom data of type "1136" if present.
 * Otherwise it comes from a mention payload in the extra data, and failing that from the raw extra
 * value.
 */
package com.priratra.uikit.chat.layout.message.holder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.live.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAboutUser;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgMakerAitData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;

import util.DensityUtil;
import util.BubbleTextRenderer;

import java.util.Map;

/**
 * 聊天文本
 */
public class V2MessageCustomTextHolder extends V2MessageBaseHolder {
    public final View contentLayout;
    public final TextView contentText;
    public final SvgaAvatarFrameView avatarFrame;

    public V2MessageCustomTextHolder(@NonNull View itemView) {
        super(itemView);
        avatarFrame = itemView.findViewById(R.id.avatarFrameView);
        contentLayout = itemView.findViewById(R.id.layoutMsgContent);
        contentText = itemView.findViewById(R.id.tvMsgContent);
    }

    /**
     * Returns false, so the long press is reported to the view as not consumed.
     */
    private boolean onContentLongClick(final int position, final MessageInfo info, View v) {
        if (itemListener != null) {
            itemListener.onMessageLongClick(v, null, position, info);
        }
        return false;
    }

    private void onContentClick(final int position, final MessageInfo info, View v) {
        if (itemListener != null) {
            itemListener.onUserIconClick(v, position, info);
        }
    }

    @Override
    public void bind(final MessageInfo msg, int position) {
        setMessageId(msg.getId());

        CustomMsgUserInfo userInfo = null;
        try {
            if (!TextUtils.isEmpty(msg.getAttachUserInfo())) {
                userInfo = new Gson().fromJson(msg.getAttachUserInfo(), CustomMsgUserInfo.class);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        String url = null;
        String key = null;

        String url2 = null;
        String key2 = null;

        // An image URL in the attached sender info replaces the messaging face URL for the avatar.
        String imgUrl = msg.getTimMessage().getFaceUrl();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getImgUrl())) {
            imgUrl = userInfo.getImgUrl();
        }

        if (userInfo != null && userInfo.getAvatarFrame() != null && !TextUtils.isEmpty(userInfo.getAvatarFrame().getSvgaUrl())) {
            url = userInfo.getAvatarFrame().getSvgaUrl();
            key = userInfo.getAvatarFrame().getSvgaKey();
        } else if (userInfo != null && userInfo.getAdornment() != null && !TextUtils.isEmpty(userInfo.getAdornment().getAvatarFrameUrl())) {
            url = userInfo.getAdornment().getAvatarFrameUrl();
        }

        url2 = selectSvgaUrl(msg, url);
        key2 = selectSvgaKey(msg, key);

        avatarFrame.loadFrame(imgUrl, url2, key2, messageId);

        avatarFrame.setOnClickListener(v -> V2MessageCustomTextHolder.this.onContentClick(position, msg, v));


        String bubbleUrl = getBubbleUrl(msg, userInfo);

        // The default bubble is set on every bind first. When a URL exists, BubbleTextRenderer
        // receives the message id and this holder, whose getMessageId reports the id bound here.
        contentLayout.setBackgroundResource(R.drawable.bubble_message);
        if (!TextUtils.isEmpty(bubbleUrl)) {
            BubbleTextRenderer.loadBubble(itemView.getContext(), bubbleUrl, contentLayout, msg.getId(), this);
        }

        String name = null;
        if (!TextUtils.isEmpty(msg.getTimMessage().getNickName())) {
            name = msg.getTimMessage().getNickName();
        } else {
            // The sender id is shown when there is no nickname.
            name = msg.getTimMessage().getSender();
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(name);

        spannableStringBuilder.append(": ");

        // A VIP flag of 1 gives gold and anything else gives semi-transparent white. A parsable
        // adornment name colour overrides both.
        int nameColor = Color.parseColor(userInfo != null && userInfo.getIsVip() == 1 ? "#FFD33F" : "#99FFFFFF");
        if (userInfo != null && userInfo.getAdornment() != null && !TextUtils.isEmpty(userInfo.getAdornment().getNameColor())) {
            try {
                nameColor = Color.parseColor(userInfo.getAdornment().getNameColor());
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
            }
        }
        ForegroundColorSpan usernameSpan =
                new ForegroundColorSpan(nameColor);
        // The span covers the name plus the colon, so "Ann" gives 0 to 4 and colours "Ann:" but
        // not the following space.
        spannableStringBuilder.setSpan(usernameSpan, 0, name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This is the offset where the body starts. Mention positions found inside content are
        // shifted by it to get builder positions.
        int aitIndex = spannableStringBuilder.length();


        String content = "";

        CustomMsgMakerAitData aitData = null;
        // 自定义文本消息进行获取
        if (!TextUtils.isEmpty(msg.getCloudCustomData())) {
            try {
                // The cloud data is read as a string-to-string map. Any parse failure is
                // swallowed, leaving content empty so the fallbacks below run.
                Map<String, String> map = new Gson().fromJson(msg.getCloudCustomData(), new TypeToken<Map<String, String>>() {
                }.getType());
                if (map != null && "1136".equals(map.get("type"))) {
                    String customData = map.get("custom_data");
                    if (!TextUtils.isEmpty(customData)) {
                        aitData = new Gson().fromJson(customData, CustomMsgMakerAitData.class);
                        if (aitData != null && !TextUtils.isEmpty(aitData.text)) {
                            content = aitData.text;
                        }
                    }
                }
            } catch (Exception exception) {

            }
        }

        // If the cloud payload gave no text, the message's own extra data is used, but only when
        // it is a mention payload.
        if (TextUtils.isEmpty(content)) {
            if (msg.getExtraData() instanceof CustomMsgMakerAitData) {
                aitData = (CustomMsgMakerAitData) msg.getExtraData();
                if (aitData != null) {
                    content = aitData.text;
                }
            }
        }

        if (!TextUtils.isEmpty(content)) {
            spannableStringBuilder.append(content);

            if (aitData != null && aitData.aceTex != null) {
                for (CustomMsgAboutUser atUser : aitData.aceTex) {
                    String atStr = "@" + atUser.getName();

                    // indexOf finds only the first occurrence of each mention. With name "Ann" and
                    // content "hi @Bo", aitIndex is 5 and start is 3, so the span runs from 8 to
                    // 11.
                    int start = content.indexOf(atStr);
                    if (start >= 0) {
                        int end = start + atStr.length();
                        ForegroundColorSpan atSpan = new ForegroundColorSpan(Color.parseColor("#0B7EDC"));
                        spannableStringBuilder.setSpan(atSpan, aitIndex + start,
                                aitIndex + end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }
        } else {
            // When no body text was found, the extra value's toString is shown without mention
            // colouring.
            if (msg.getExtra() != null) {
                spannableStringBuilder.append(msg.getExtra().toString());
            }
        }
        SpannableString spannableString = SpannableString.valueOf(spannableStringBuilder);
        // FaceManager runs on the finished text, which means the name part is processed along with
        // the body.
        FaceManager.handlerEmojiText(spannableString);
        contentText.setText(spannableString);

        contentLayout.setOnLongClickListener(v -> V2MessageCustomTextHolder.this.onContentLongClick(position, msg, contentLayout));
    }

    /**
     * Own messages take the bubble from the logged-in profile, and other messages take it from the
     * attached sender info. A screen width of at least 1080 from DensityUtil picks the full bubble
     * URL, otherwise the low URL. The method returns null when the needed profile or info is
     * missing.
     */
    public final String getBubbleUrl(MessageInfo msg, CustomMsgUserInfo userInfo) {
        if (msg.isSelf()) {
            if (LoginUserService.getInstance().getLoginUerInfo() != null) {
                if (DensityUtil.getScreenWidth(itemView.getContext()) >= 1080) {
                    return LoginUserService.getInstance().getLoginUerInfo().getMessageBubble();
                } else {
                    return LoginUserService.getInstance().getLoginUerInfo().getMessageBubbleLowUrl();
                }
            }
        } else {
            if (userInfo != null) {
                if (DensityUtil.getScreenWidth(itemView.getContext()) >= 1080) {
                    return userInfo.getMessageBubble();
                } else {
                    return userInfo.getMessageBubbleLowUrl();
                }
            }
        }
        return null;
    }
}
