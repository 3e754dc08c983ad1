package com.priratra.her.user.mvp.ui.activity;

import app.dialog4.TipsCollapsibleDialog;

import com.blankj.utilcode.util.SPUtils;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

/**
 * Listener for the tips dialog tied to a trend at position. "Know" and "no pop" send the same
 * likeOrDislikeTrend call for the trend's u_id. Only "no pop" also stores the preference, and
 * close does nothing.
 */
public class UserDetailActivity$CollectTipCallback implements TipsCollapsibleDialog.TipsListener {
        public final UserDetailActivity activity;
        public final TrendsBean trendsBean;
        public final int position;

        public UserDetailActivity$CollectTipCallback(UserDetailActivity activity, TrendsBean trendsBean, int position) {
            this.activity = activity;
            this.trendsBean = trendsBean;
            this.position = position;
        }

        @Override
        public void onKnow() {
            if (UserDetailActivity.presenterForKnowCheck(activity) != null) {
                ((UserInfoPresenter) UserDetailActivity.presenterForKnow(activity)).likeOrDislikeTrend(101010,
                        trendsBean.getU_id(),
                        0,
                        position);
            }
        }

        @Override
        public void onNoPop() {
            // Written before the presenter check, so the preference is saved even when no
            // presenter is available.
            SPUtils.getInstance().put("sp_no_pop_coll_tips", true);
            if (UserDetailActivity.presenterForNoPopCheck(activity) != null) {
                ((UserInfoPresenter) UserDetailActivity.presenterForNoPop(activity)).likeOrDislikeTrend(101010,
                        trendsBean.getU_id(),
                        0,
                        position);
            }
        }

        @Override
        public void close() {

        }
    }
