/*
 * Shows the user's blacklist as a paged pull-to-refresh list, and lets them open a listed user's
 * profile or remove that user from the blacklist. Requests go to the injected presenter through
 * loadBlacklist and cancelBlacklist. Results come back through onResult with a command code: 0
 * replaces the rows with the first page, 1 appends the next page and advances pageIndex, and 14
 * requests page one again. pageIndex holds the last page shown, so load-more asks for pageIndex +
 * 1. initView wires the listeners and then starts the first refresh itself.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.api.TaskListener;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.BlacklistBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import util.DensityUtil;
import app.util2.Preconditions;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * 黑名单
 */
@Route(path = "/user/setting_blacklist")
public class BlacklistActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {


    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MessagePopup popup;
    /**
     * Rows requested per page; every loadBlacklist call in this class sends 20.
     */
    public final int pageSize = 20;

    /**
     * Last page added to the list; reset to 1 on refresh and raised only when a next page arrives.
     * Example: after the first page it is 1, load-more requests page 2, and only when that page
     * arrives does it become 2.
     */
    public int pageIndex = 1;
    /**
     * Binds one blacklisted user per row; rows are recycled, so convert clears the frame image and
     * restores the default name color before applying any adornment, otherwise a reused row could
     * keep the previous user's frame or color.
     */
    public BaseQuickAdapter<BlacklistBean, BaseViewHolder> adapter = new BaseQuickAdapter<BlacklistBean, BaseViewHolder>(R.layout.item_blacklist) {
        @Override
        public void convert(@NonNull BaseViewHolder helper, BlacklistBean bean) {
            helper.setText(R.id.tv_nickname, bean.getNickname())
                    .setText(R.id.tv_time, MessageFormat.format(getString(R.string.blacklist_time), bean.getTime()));
            // Avatar corner radius is 16dp converted to pixels for the row's device.
            GlideUtil.loadRoundImage(bean.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar), DensityUtil.dp2px(helper.itemView.getContext(), 16));

            helper.setImageResource(R.id.ivAvatarFrame, 0);
            helper.setTextColor(R.id.tv_nickname, helper.itemView.getResources().getColor(R.color.color_333333));
            if (bean.getAdornment() != null) {
                if (!TextUtils.isEmpty(bean.getAdornment().getAvatarFrameUrl())) {
                    ImageView ivAvatarFrame = (ImageView) helper.getView(R.id.ivAvatarFrame);
                    GlideUtil.loadCenterImage(ivAvatarFrame, bean.getAdornment().getAvatarFrameUrl());
                }
                if (!TextUtils.isEmpty(bean.getAdornment().getNameColor())) {
                    // Color.parseColor accepts strings such as #RRGGBB and throws
                    // IllegalArgumentException for a non-empty string it cannot parse.
                    helper.setTextColor(R.id.tv_nickname, Color.parseColor(bean.getAdornment().getNameColor()));
                }
            }
            // Taps on these two views are delivered to the OnItemChildClickListener set in
            // initView, which tells them apart by view id.
            helper.addOnClickListener(R.id.ivAvatarFrame);
            helper.addOnClickListener(R.id.btnRemove);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user Dagger component and injects this activity through injectBlacklist.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectBlacklist(this);
    }

    @Override
    public void showToast(@NonNull String value) {
        // Rejects a null message before delegating to the base toast.
        Preconditions.checkNotNull(value);
        super.showToast(value);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.comm_simple_list_layout;
    }

    @Override
    public String getStringById(int nId) {
        return super.getStringById(nId);
    }

    @Override
    public void finishLoadMore() {
        // refreshLayout is assigned only in initView, so a call that arrives before then is
        // ignored instead of dereferencing null.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is set before initView, because initView ends by starting the first load.
        initToolbarWithDefaultIcon(true, getStringById(R.string.setting_blacklist));
        initView();
    }

    @Override
    public void onResult(int command, Object messageModel) {
        switch (command) {
            // next page loaded
            case 1:
                // Unchecked cast: for commands 0 and 1, messageModel must be an ArrayList of
                // BlacklistBean, or a ClassCastException is thrown here.
                ArrayList<BlacklistBean> subscriberList = (ArrayList<BlacklistBean>) messageModel;
                // The index advances only after the page has arrived, so a load-more that never
                // returns a result asks for the same page again next time.
                pageIndex++;
                adapter.addData(subscriberList);
                break;
            // first page loaded
            case 0:
                subscriberList = (ArrayList<BlacklistBean>) messageModel;
                // Drops all existing rows; the caller has already reset pageIndex to 1.
                adapter.replaceData(subscriberList);
                break;

            // reload the first page
            case 14:
                if (presenter != null) {
                    // This is the same request as onRefresh, with the same pageIndex reset.
                    pageIndex = 1;
                    presenter.loadBlacklist(0, pageSize, pageIndex);
                }
                break;

            default:
        }
    }

    public final void initView() {
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Asks for the page after the last one shown, with command 1 so onResult
                    // appends it.
                    presenter.loadBlacklist(1, pageSize, pageIndex + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Command 0 makes onResult replace the list instead of appending.
                    pageIndex = 1;
                    presenter.loadBlacklist(0, pageSize, pageIndex);
                }
            }
        });

        // Triggers onRefresh programmatically, so the first page loads without the user pulling
        // down.
        refreshLayout.autoRefresh();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list, the same list that addData and
                // replaceData change.
                BlacklistBean subscriberBean = BlacklistActivity.this.adapter.getData().get(position);
                if (view.getId() == R.id.ivAvatarFrame) {
                    ActivityNavigator.openUserInfo(BlacklistActivity.this, subscriberBean.getId(), subscriberBean.getAvatar(), "", "blackList");
                } else if (view.getId() == R.id.btnRemove) {
                    showRemoveConfirm(BlacklistActivity.this.adapter.getData().get(position).getId(), subscriberBean.getNickname());
                }
            }
        });

    }

    public final void showRemoveConfirm(String id, String nickname) {
        // Closes any earlier popup first, because the field is overwritten and onCancelClick and
        // the confirm handler only reach the newest one.
        if (popup != null) {
            popup.dismiss();
        }
        popup = new MessagePopup(this);
        popup.showPopupWindow();

        //set title, button texts and message
        popup.getTitleView().setText(R.string.msg_cancel_blacklist_title);
        popup.getCancelButton().setText(R.string.btn_cancel);
        popup.getConfirmButton().setText(R.string.btn_confirm);
        popup.getMessageView().setText(R.string.msg_cancel_blacklist);

        //set cancel button action
        popup.getCancelButton().setOnClickListener(this::onCancelClick);

        //set confirm button action
        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The id captured from the row is sent as is; the rows are not changed here, only
                // if a later onResult reloads them.
                if (presenter != null) {
                    presenter.cancelBlacklist(id);
                }
                // The popup closes whether or not a request was sent.
                popup.dismiss();
            }
        });
    }

    /**
     * Dismisses whichever popup the field currently holds, which is the one showRemoveConfirm
     * opened most recently.
     */
    private void onCancelClick(View view) {
        popup.dismiss();
    }

}
