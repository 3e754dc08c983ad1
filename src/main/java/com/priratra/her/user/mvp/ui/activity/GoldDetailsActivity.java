/*
 * Shows the user's gold flow history in a pull-to-refresh list whose rows can open a user's
 * profile. Both the refresh and the load-more listener call the presenter, and onResult either
 * replaces or appends the returned rows. It relies on isRefreshing, set just before each request,
 * to tell which kind of request a result belongs to. A page shorter than pageSize ends paging.
 */
package com.priratra.her.user.mvp.ui.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.api.TaskListener;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.GoldIntegralDetailsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import log.Logger;

import java.util.ArrayList;

/**
 * Paged list of gold flow details. Refresh requests page 1 and load more requests pageIndex, and
 * results arrive through onResult as 98 for success or 97 for failure.
 */
@Route(path = "/user/gold_flow_details")
public class GoldDetailsActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GoldIntegralDetailsAdapter adapter;

    /**
     * Sent with every request, and also the threshold: a page with fewer rows marks the list as
     * complete.
     */
    public final int pageSize = 10;
    /**
     * Next page that load more asks for; a successful refresh resets it to 2 and each successful
     * load more adds one.
     */
    public int pageIndex = 1;
    /**
     * Tells onResult whether a result replaces the list or is appended to it.
     */
    public boolean isRefreshing = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGoldDetails(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.comm_simple_list_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true,getStringById(R.string.gold_details));
        initView();
    }

    /**
     * A no-argument overload, separate from the lifecycle initData(Bundle) that builds the view.
     */
    public void initData() {
        //do nothing
    }

    /**
     * Left empty, so calls to killMyself do nothing on this screen.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void showToast(@NonNull String message) {
        // Messages are logged before the base class shows them.
        Logger.log(message);
        super.showToast(message);
    }

    @Override
    public void showLoading(boolean isShow) {
        super.showLoading(isShow);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public String getStringById(int res) {
        return super.getStringById(res);
    }

    public final void initView() {
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);


        adapter = new GoldIntegralDetailsAdapter(1);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter.setOnClickEventListener(new GoldIntegralDetailsAdapter.OnUserIdClickListener() {
            @Override
            public void onUserIdClick(String userId) {
                // Tapping a user id opens that user's profile, with goldDetails passed as the
                // source.
                ActivityNavigator.openUserInfo(GoldDetailsActivity.this, userId, "", "", "goldDetails");
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Clearing isRefreshing before the request routes its result to the append branch
                // of onResult.
                isRefreshing = false;
                presenter.loadGoldFlowDetails(pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                if (presenter != null) {
                    // Refresh always asks for page 1, whatever pageIndex holds.
                    presenter.loadGoldFlowDetails(1, pageSize);
                }
            }
        });
        // Triggers onRefresh, which makes the first request when the screen opens.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onResult(int what, Object data) {
        switch (what) {
            case 97: // 加载失败
                // A failure closes whichever indicator the last request started and leaves
                // pageIndex unchanged, so the next load more asks for the same page again.
                if (isRefreshing) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
                break;
            case 98: // 加载成功
                ArrayList list = (ArrayList) data;
                if (isRefreshing) {
                    // Example with pageSize 10: a refresh returning 7 rows ends paging, while one
                    // returning 10 allows load more, which then asks for page 2.
                    if (list.size() < pageSize) {
                        refreshLayout.finishRefreshWithNoMoreData();//全部加载完成
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    pageIndex = 2;
                    adapter.replaceData(list);
                } else {
                    if (list.size() < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    // Example: after page 2 returns 10 rows pageIndex becomes 3; had it returned
                    // 4, no more data would be shown and the rows would still be appended.
                    pageIndex++;
                    adapter.addData(list);
                }
                break;
        }
    }
} // end of class
