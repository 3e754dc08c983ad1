/*
 * Base for the live-room chat row holders. It keeps the id of the bound message, which it reports
 * through MessageIdProvider, and the action listener that subclasses call on clicks. Two helpers
 * let the logged-in user's current dress-up avatar frame replace the frame carried by their own
 * messages.
 */
package com.priratra.uikit.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.model.LoginUserInfo;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.uikit.chat.layout.message.LiveMessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import common.MessageIdProvider;

public abstract class V2MessageBaseHolder extends RecyclerView.ViewHolder implements MessageIdProvider {
    public String messageId;

    public LiveMessageLayout.MessageActionListener itemListener;

    /**
     * Returns the logged-in user's dress-up key only when the message is the user's own and the
     * user's dress-up URL is non-empty. The test checks the URL, not the key, so this method picks
     * the same branch as selectSvgaUrl. In every other case the given key, which may be null, is
     * returned unchanged.
     */
    public String selectSvgaKey(MessageInfo info, String imIconSvgaKey) {
        LoginUserInfo user = LoginUserService.getInstance().getLoginUerInfo();
        if (info != null && info.isSelf() && user != null && !TextUtils.isEmpty(user.getDressUpSvgaUrl())) {
            return user.getDressUpSvgaKey();
        }
        return imIconSvgaKey;
    }

    /**
     * This is the URL counterpart of selectSvgaKey and uses the same condition, so a URL and key
     * from different sources are never paired.
     */
    public String selectSvgaUrl(MessageInfo info, String imIconSvgaUrl) {
        LoginUserInfo user = LoginUserService.getInstance().getLoginUerInfo();
        if (info != null && info.isSelf() && user != null && !TextUtils.isEmpty(user.getDressUpSvgaUrl())) {
            return user.getDressUpSvgaUrl();
        }
        return imIconSvgaUrl;
    }

    public V2MessageBaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 内容绑定
     */
    public abstract void bind(final MessageInfo msg, int position);

    /**
     * Subclasses call this first in bind, so the avatar loads that follow are tagged with the
     * current message id.
     */
    public void setMessageId(String id) {
        this.messageId = id;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    /**
     * The listener is stored as given. V2MessageContentHolder calls it without a null check, so it
     * must be set before a user can click an avatar on those rows.
     */
    public void setOnItemClickListener(LiveMessageLayout.MessageActionListener listener) {
        this.itemListener = listener;
    }
}
