/*
 * Binds a seat tips chat item: the message extra's text, plus an avatar frame showing the sender's
 * face URL. When the message carries attached user info JSON, an animated frame is chosen from it.
 * Taps on the frame go to the base class's itemListener with the position and message.
 */
package com.priratra.uikit.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.live.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;

public class V2MessageTipsSeatHolder extends V2MessageBaseHolder {
    public final TextView tipsText;
    public final SvgaAvatarFrameView avatarFrame;

    public V2MessageTipsSeatHolder(@NonNull View itemView) {
        super(itemView);
        tipsText = itemView.findViewById(R.id.tvTips);
        avatarFrame = itemView.findViewById(R.id.avatarFrameView);
    }

    @Override
    public void bind(MessageInfo message, int position) {
        // Set before every loadFrame call below, each of which passes the base class's messageId.
        setMessageId(message.getId());
        // Expects a non-null extra.
        tipsText.setText(message.getExtra().toString());

        avatarFrame.setOnClickListener(v -> onAvatarClick(position, message, v));

        String portraitUrl = message.getTimMessage().getFaceUrl();

        // Without attached user info, or when its JSON fails to parse, only the portrait is
        // loaded, with no frame animation.
        if (TextUtils.isEmpty(message.getAttachUserInfo())) {
            avatarFrame.loadFrame(portraitUrl, null, null, messageId);
            return;
        }

        CustomMsgUserInfo userInfo = null;
        try {
            userInfo = new Gson().fromJson(message.getAttachUserInfo(), CustomMsgUserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (userInfo == null) {
            avatarFrame.loadFrame(portraitUrl, null, null, messageId);
            return;
        }

        String svgaUrl = null;
        String svgaKey = null;

        // An avatar frame with an SVGA URL wins and brings its key. Otherwise the adornment's
        // frame URL is used with no key, and with neither both stay null.
        if (userInfo.getAvatarFrame() != null && !TextUtils.isEmpty(userInfo.getAvatarFrame().getSvgaUrl())) {
            svgaUrl = userInfo.getAvatarFrame().getSvgaUrl();
            svgaKey = userInfo.getAvatarFrame().getSvgaKey();
        } else if (userInfo.getAdornment() != null && !TextUtils.isEmpty(userInfo.getAdornment().getAvatarFrameUrl())) {
            svgaUrl = userInfo.getAdornment().getAvatarFrameUrl();
        }

        // Both choices then pass, with the message, through the base class's selectSvgaUrl and
        // selectSvgaKey before loading.
        svgaUrl = selectSvgaUrl(message, svgaUrl);
        svgaKey = selectSvgaKey(message, svgaKey);

        avatarFrame.loadFrame(portraitUrl, svgaUrl, svgaKey, messageId);
    }

    private void onAvatarClick(int position, MessageInfo message, View v) {
        // Without a listener the tap does nothing.
        if (itemListener != null) {
            itemListener.onMessageClick(v, position, message);
        }
    }
}
