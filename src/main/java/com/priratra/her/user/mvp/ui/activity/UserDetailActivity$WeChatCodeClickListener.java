package com.priratra.her.user.mvp.ui.activity;

import listener.SingleClickListener;

import com.priratra.her.user.mvp.model.entity.UserWeChatInfo;

/**
 * Opens the code image URL of the weChatInfo given at construction, through the owning activity.
 */
public class UserDetailActivity$WeChatCodeClickListener extends SingleClickListener {
        public final UserWeChatInfo weChatInfo;
        public final UserDetailActivity activity;
        
        public UserDetailActivity$WeChatCodeClickListener(UserDetailActivity activity, UserWeChatInfo weChatInfo) {
            this.activity = activity;
            this.weChatInfo = weChatInfo;
        }

        @Override
        public void onSingleClick() {
            UserDetailActivity.showImageUrl(activity, weChatInfo.getCode_url());
        }
    }
