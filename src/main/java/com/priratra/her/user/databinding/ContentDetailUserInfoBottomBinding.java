package com.priratra.her.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

/**
 * Binding for the profile page's bottom bar (nav_layout): the accost, message, video and gift
 * entries. Its layout file is not part of the resources, so the ids are the ones the page's code
 * names.
 */
public final class ContentDetailUserInfoBottomBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View likeBackground;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final View chatEntry;

    @NonNull
    public final View videoEntry;

    @NonNull
    public final View giftEntry;

    @NonNull
    public final View messageContainer;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final ImageView flashChatTag;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView noLikeText;

    @NonNull
    public final View bottomActionLayout;

    public ContentDetailUserInfoBottomBinding(@NonNull View rootView,
            @NonNull View likeBackground,
            @NonNull ImageView likeIcon,
            @NonNull TextView likeText,
            @NonNull View chatEntry,
            @NonNull View videoEntry,
            @NonNull View giftEntry,
            @NonNull View messageContainer,
            @NonNull ImageView ivMessage,
            @NonNull TextView tvMessage,
            @NonNull ImageView flashChatTag,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull TextView noLikeText,
            @NonNull View bottomActionLayout) {
        this.rootView = rootView;
        this.likeBackground = likeBackground;
        this.likeIcon = likeIcon;
        this.likeText = likeText;
        this.chatEntry = chatEntry;
        this.videoEntry = videoEntry;
        this.giftEntry = giftEntry;
        this.messageContainer = messageContainer;
        this.ivMessage = ivMessage;
        this.tvMessage = tvMessage;
        this.flashChatTag = flashChatTag;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.noLikeText = noLikeText;
        this.bottomActionLayout = bottomActionLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Looks up every child in the order below; the first one missing is named in the exception. */
    @NonNull
    public static ContentDetailUserInfoBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_like;
            View likeBackground = ViewBindings.findChildViewById(rootView, id);
            if (likeBackground == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
            if (likeIcon == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView likeText = ViewBindings.findChildViewById(rootView, id);
            if (likeText == null) {
                break missingId;
            }

            id = R.id.nav_chat;
            View chatEntry = ViewBindings.findChildViewById(rootView, id);
            if (chatEntry == null) {
                break missingId;
            }

            id = R.id.fl_video;
            View videoEntry = ViewBindings.findChildViewById(rootView, id);
            if (videoEntry == null) {
                break missingId;
            }

            id = R.id.fl_gift;
            View giftEntry = ViewBindings.findChildViewById(rootView, id);
            if (giftEntry == null) {
                break missingId;
            }

            id = R.id.cl_message;
            View messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.iv_action;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.tv_action_btn;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.iv_flash_chat;
            ImageView flashChatTag = ViewBindings.findChildViewById(rootView, id);
            if (flashChatTag == null) {
                break missingId;
            }

            id = R.id.iv_left_crown;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.iv_right_crown;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.tv_no_like;
            TextView noLikeText = ViewBindings.findChildViewById(rootView, id);
            if (noLikeText == null) {
                break missingId;
            }

            id = R.id.ll_actions;
            View bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionLayout == null) {
                break missingId;
            }

            return new ContentDetailUserInfoBottomBinding(rootView, likeBackground, likeIcon,
                    likeText, chatEntry, videoEntry, giftEntry, messageContainer, ivMessage,
                    tvMessage, flashChatTag, leftIcon, rightIcon, noLikeText, bottomActionLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
