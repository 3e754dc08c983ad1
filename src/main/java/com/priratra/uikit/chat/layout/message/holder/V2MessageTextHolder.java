/*
 * Binds a text chat message: avatar with frame, chat bubble background, and a line "name: content"
 * with a colored name and emoji. Optional sender details are parsed from the message's attached
 * JSON into a user info object, which then drives the avatar, frame, bubble and name color. Each
 * choice falls back step by step: to the message's own face URL and sender, to the default bubble
 * drawable, and to a fixed name color. A tap on the avatar and a long press on the content go to
 * the shared item listener.
 */
package com.priratra.uikit.chat.layout.message.holder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.live.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;

import util.BubbleTextRenderer;
import util.DensityUtil;

public class V2MessageTextHolder extends V2MessageBaseHolder {

    public View contentLayout;
    public TextView contentText;
    public ImageView stateView;
    public SvgaAvatarFrameView avatarFrameView;

    public V2MessageTextHolder(@NonNull View holderView) {
        super(holderView);
        avatarFrameView = holderView.findViewById(R.id.avatarFrameView);
        contentLayout = holderView.findViewById(R.id.layoutMsgContent);
        contentText = holderView.findViewById(R.id.tvMsgContent);
        stateView = holderView.findViewById(R.id.ivMsgState);
    }

    /**
     * Returning false leaves the long press unconsumed, so the view's other handling of the event
     * still runs.
     */
    private boolean onMessageLongClick(int position, MessageInfo msg, View view) {
        if (itemListener != null) {
            itemListener.onMessageLongClick(view, null, position, msg);
        }
        return false;
    }

    private void onMessageClick(int position, MessageInfo msg, View view) {
        if (itemListener != null) {
            itemListener.onMessageClick(view, position, msg);
        }
    }

    @Override
    public void bind(MessageInfo msg, int pos) {
        setMessageId(msg.getId());

        // Bad or empty JSON leaves userInfo null; the exception is only printed, and every later
        // step then falls back to values from the message itself.
        CustomMsgUserInfo userInfo = null;
        try {
            if (!TextUtils.isEmpty(msg.getAttachUserInfo())) {
                Gson gson = new Gson();
                userInfo = gson.fromJson(msg.getAttachUserInfo(), CustomMsgUserInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置聊天气泡角落的气泡
        if (msg.getStatus() == 3) {
            stateView.setVisibility(View.VISIBLE);
        } else {
            stateView.setVisibility(View.GONE);
        }

        // 初始化头像&框
        String avatarUrl = null;
        // The avatar prefers the image URL from the attached user info and otherwise uses the face
        // URL on the underlying message.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getImgUrl())) {
            avatarUrl = userInfo.getImgUrl();
        } else {
            avatarUrl = msg.getTimMessage().getFaceUrl();
        }
        String frameUrl = null;
        String svgaKey = null;
        // An animated frame with both URL and key wins; otherwise the adornment's frame URL is
        // used with no key, and both stay null when neither exists.
        if (userInfo != null
                && userInfo.getAvatarFrame() != null
                && !TextUtils.isEmpty(userInfo.getAvatarFrame().getSvgaUrl())){
            frameUrl = userInfo.getAvatarFrame().getSvgaUrl();
            svgaKey = userInfo.getAvatarFrame().getSvgaKey();
        } else if (userInfo != null
                && userInfo.getAdornment() != null
                && !TextUtils.isEmpty(userInfo.getAdornment().getAvatarFrameUrl())){
            frameUrl = userInfo.getAdornment().getAvatarFrameUrl();
        }

        //处理数据
        String frameUrls = selectSvgaUrl(msg, frameUrl);
        String svgaKeys = selectSvgaKey(msg, svgaKey);
        avatarFrameView.loadFrame(avatarUrl, frameUrls, svgaKeys, msg.getId());
        avatarFrameView.setOnClickListener((v) -> onMessageClick(pos, msg, v));


        String bubbleUrl = getBubbleUrl(msg, userInfo);
        // The default bubble is set first so a recycled row never keeps an earlier message's
        // bubble; a remote bubble, when present, is rendered over it.
        contentLayout.setBackgroundResource(R.drawable.bubble_message);
        if (!TextUtils.isEmpty(bubbleUrl)) {
            BubbleTextRenderer.render(itemView.getContext(), bubbleUrl, contentLayout, msg.getId(), this);
        }

        //设置Item的布局
        String name = !TextUtils.isEmpty(msg.getTimMessage().getNickName())
                ? msg.getTimMessage().getNickName() : msg.getTimMessage().getSender();
        String content = "";
        // A message with no extra shows just "name: " with empty content.
        if (msg.getExtra() != null) content = msg.getExtra().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(name + ": " + content);
        int color;
        // A name color from the adornment comes first; otherwise VIP value 1 gives gold and anyone
        // else, including unknown senders, gets translucent white.
        if (userInfo != null && userInfo.getAdornment() != null && !TextUtils.isEmpty(userInfo.getAdornment().getNameColor())) {
            color = Color.parseColor(userInfo.getAdornment().getNameColor());
        } else {
            String nameColor = userInfo != null && userInfo.getIsVip() == 1 ? "#FFD33F" : "#99FFFFFF";
            color = Color.parseColor(nameColor);
        }
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // The span covers the name plus the colon that follows it: for "Bob: hi" it runs 0 to 4,
        // coloring "Bob:".
        builder.setSpan(foregroundColorSpan, 0, name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString = SpannableString.valueOf(builder);
        FaceManager.handlerEmojiText(spannableString);
        contentText.setText(spannableString);
        contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onMessageLongClick(pos, msg, v);
            }
        });
    }

    /**
     * Own messages take the bubble of the logged-in user and other messages take it from the
     * sender's user info; a screen width of 1080 or more selects the full bubble URL, a narrower
     * one the low URL, for example 720 gives the low URL. Null means no custom bubble.
     */
    public final String getBubbleUrl(MessageInfo msg, CustomMsgUserInfo userInfo) {
        if (msg.isSelf()) {
            if (LoginUserService.getInstance().getLoginUerInfo() != null) {
                return DensityUtil.getWidth(itemView.getContext()) >= 1080 ?
                        LoginUserService.getInstance().getLoginUerInfo().getMessageBubble() :
                        LoginUserService.getInstance().getLoginUerInfo().getMessageBubbleLowUrl();
            }
            return null;
        }
        if (userInfo != null) {
            return DensityUtil.getWidth(itemView.getContext()) >= 1080 ?
                    userInfo.getMessageBubble() :
                    userInfo.getMessageBubbleLowUrl();
        }
        return null;
    }

}
