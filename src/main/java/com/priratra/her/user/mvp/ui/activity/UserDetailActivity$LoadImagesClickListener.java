package com.priratra.her.user.mvp.ui.activity;

import android.widget.ImageView;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.mvp.model.entity.UserWeChatInfo;

/**
 * On tap, makes both image views clickable and loads the info and code images into them. After
 * this listener has run, taps on the images can reach their own handlers.
 */
public class UserDetailActivity$LoadImagesClickListener extends SingleClickListener {
        public final UserDetailActivity activity;
        public final ImageView codeImageView;
        public final UserWeChatInfo weChatInfo;
        public final ImageView infoImageView;
        public UserDetailActivity$LoadImagesClickListener(UserDetailActivity activity,ImageView infoImageView, ImageView codeImageView, UserWeChatInfo weChatInfo) {
            this.activity = activity;
            this.infoImageView = infoImageView;
            this.codeImageView = codeImageView;
            this.weChatInfo = weChatInfo;
        }

        @Override
        public void onSingleClick() {
            infoImageView.setClickable(true);
            codeImageView.setClickable(true);
            GlideUtil.loadCenterImage(infoImageView, weChatInfo.getInfo_url());
            GlideUtil.loadCenterImage(codeImageView, weChatInfo.getCode_url());
        }
    }
