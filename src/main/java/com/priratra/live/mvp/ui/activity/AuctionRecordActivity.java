/*
 * Shows a paged list of auction records for the userId passed in the intent, with pull-to-refresh
 * and load-more on a SmartRefreshLayout. initData looks up the views, installs the refresh and
 * load-more listener, attaches the adapter and starts an automatic refresh. Refresh asks the
 * presenter for page 0 and load-more for page pageIndex + 1, 20 records each, passing 0 or 1 as
 * the first argument. onResult treats from 0 as a refresh that replaces the adapter's records and
 * from 1 as a load-more that appends them. finishRefresh and finishLoadMore stop the layout's
 * indicators.
 */
package com.priratra.live.mvp.ui.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import app.injection.LiveAppComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.AuctionRecordAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.Preconditions;

import java.util.List;

@Route(path = "/live/auction_record")
public class AuctionRecordActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    @Autowired(name = "user_id")
    public String userId;

    public AuctionRecordAdapter adapter;
    /**
     * Index of the last page shown. It is reset to 0 by a refresh and raised by one only when a
     * load-more returns records, so after an empty page the same page number is requested again.
     */
    public int pageIndex = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectAuctionRecordActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auction_record;
    }

    @Override
    public String getStringById(int reId) {
        return super.getStringById(reId);
    }

    @Override
    public void finishRefresh() {
        // The null check covers a call that arrives before initView has assigned the layout.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first: every following step uses refreshLayout or recyclerView, which stay null
        // until initView assigns them.
        initView();
        initToolbarWithDefaultIcon(true, getStringById(R.string.auction_record));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageIndex 2 this asks for page 3, while pageIndex stays 2 until
                // onResult sees records.
                if (presenter != null) {
                    //页码在数据返回后才递增
                    presenter.loadAuctionRecord(1, userId, pageIndex + 1, 20);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request makes the refresh load page 0 and makes the next
                // load-more ask for page 1.
                pageIndex = 0;
                if (presenter != null) {
                    presenter.loadAuctionRecord(0, userId, pageIndex, 20);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new AuctionRecordAdapter();
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached and fires the listener's onRefresh, which makes the
        // first page request.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onResult(int from, Object data) {
        //0 刷新，1 加载更多
        if (from == 0) {
            // The cast assumes the presenter passes a List; a refresh replaces whatever the
            // adapter held, even with an empty list.
            List records = (List) data;
            adapter.setRecords(records);
        } else if (from == 1) {
            List records = (List) data;
            // An empty page changes neither pageIndex nor the adapter. Example: at pageIndex 1, 20
            // records raise it to 2, and 0 records leave it at 1.
            if (records.size() > 0) {
                pageIndex++;
                adapter.addRecords(records);
            }
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    /**
     * Looks up the two views that initData and the finish methods depend on.
     */
    public final void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
    }
}
