package com.priratra.her.user.mvp.ui.activity;

import callback.DataCallback;

public class UserDetailActivity$ReloadOnErrorCallback implements DataCallback {
        public final UserDetailActivity activity;

        public UserDetailActivity$ReloadOnErrorCallback(UserDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess() {

        }

        /**
         * Only these six error types retry request 106 for the activity's current user id. Any
         * other type does nothing, and so does success.
         */
        @Override
        public void onError(int type) {
            boolean reloadData = type == 120001
                    || type == 10101
                    || type == 120010
                    || type == 10102
                    || type == 120011
                    || type == 10103;
            if (reloadData) {
                UserDetailActivity.dispatchRetry(activity, 106, UserDetailActivity.getUserId(activity));
            }
        }
    }
