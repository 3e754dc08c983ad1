/*
 * Shows a paged list of trend notices with pull-to-refresh and load-more, asking for twenty items
 * per request. initView connects the refresh layout's listener to presenter.loadTrendNotice. Results
 * come back through onResult, where type 0 replaces the adapter's list and type 1 appends to it.
 * The listener and onResult share pageNumber, which holds the last page that returned data.
 */
package com.priratra.her.trend.mvp.ui.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.trend.api.TrendBaseApi;
import app.component.AppComponent;
import app.di2.TrendActivityComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.presenter.MainPresenter;
import com.priratra.her.trend.mvp.ui.adapter.TrendsNoticeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.hjq.toast.Toaster;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/trend/trends_notice")
public class TrendNoticeActivity extends YiQiBaseActivity<MainPresenter> implements TrendBaseApi {
    public SmartRefreshLayout refreshLayout;
    public TrendsNoticeAdapter adapter;
    public int pageNumber;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component and injects this activity. The listeners below null-check
        // presenter before using it.
        TrendActivityComponent.builder().appComponent(appComponent).activity(this).build().injectTrendNotice(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trend_notice;
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void finishRefresh() {
        // refreshLayout is assigned only in initView, so these callbacks do nothing if they arrive
        // before it runs.
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null){
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.trend_notice));
        initView();
    }

    @Override
    public void onResult(int type, Object data) {
        // Type 0 is a refresh result: it replaces the whole list, then posts 0 on the EventBus
        // under the tag trend_notice_unread.
        if (type == 0) {
            List commentList = (List) data;
            adapter.setNotices(commentList);
            EventBus.getDefault().post(0, "trend_notice_unread");
        } else if (type == 1) {
            List commentList = (List) data;
            // pageNumber advances only on a non-empty page. Example: after a refresh it is 1 and
            // load-more asks for page 2. If page 2 is empty, pageNumber stays 1, so the next
            // load-more asks for page 2 again.
            if (!commentList.isEmpty()) {
                pageNumber++;
            }
            adapter.appendNotices(commentList);
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String text) {
        Toaster.show(text);
        super.showToast(text);
    }

    public final void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Requests the page after the last one that returned data, passing 1, the
                    // value onResult treats as append.
                    presenter.loadTrendNotice(1, false, pageNumber + 1, 20);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to the first page and passes 0, the value onResult treats as a
                // full replace.
                pageNumber = 1;
                if (presenter != null) {
                    presenter.loadTrendNotice(0, true, pageNumber, 20);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // onResult uses adapter without a null check, so it is created here, before the final
        // refresh-layout call.
        adapter = new TrendsNoticeAdapter();
        recyclerView.setAdapter(adapter);

        refreshLayout.autoRefresh();
    }
}
