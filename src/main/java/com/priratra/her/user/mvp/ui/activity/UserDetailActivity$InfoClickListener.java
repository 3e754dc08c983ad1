package com.priratra.her.user.mvp.ui.activity;

import listener.SingleClickListener;

import com.priratra.her.user.mvp.model.entity.UserWeChatInfo;

/**
 * Opens the info image URL through the activity. It mirrors the code-image listener and differs
 * only in which URL it opens.
 */
public class UserDetailActivity$InfoClickListener extends SingleClickListener {
        public final UserWeChatInfo weChatInfo;
        public final UserDetailActivity activity;

        public UserDetailActivity$InfoClickListener(UserDetailActivity activity, UserWeChatInfo weChatInfo) {
            this.activity = activity;
            this.weChatInfo = weChatInfo;
        }

        @Override
        public void onSingleClick() {
            UserDetailActivity.showImageUrl(activity, weChatInfo.getInfo_url());
        }
    }
