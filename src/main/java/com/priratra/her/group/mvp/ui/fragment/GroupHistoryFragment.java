/*
 * Shows the user's recently visited groups in a RecyclerView inside a SmartRefreshLayout. initData
 * calls initList, which wires load-more to the presenter, requests the first page and attaches an
 * adapter over historyList. The presenter returns pages through onResult: type 0 replaces the list
 * and type 1 appends to it. It closes the refresh and load-more indicators through finishRefresh
 * and finishLoadMore. Tapping a row asks the presenter to enter that group's chat.
 */
package com.priratra.her.group.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.group.di.GroupComponentImpl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.DefaultAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupHistoryBean;
import com.priratra.her.group.mvp.presenter.MainPresenter;
import com.priratra.her.group.mvp.ui.adapter.GroupHistoryAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util2.Preconditions;

import app.group.api.RoomServiceContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 家族历史
 */
@Route(path = "/group/group_history")
public class GroupHistoryFragment extends YiQiBaseFragment<MainPresenter> implements RoomServiceContract {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public final int initialPage = 0;
    public final int firstPage = 1;
    /**
     * Counts pages: reset to 1 on refresh and raised by one for each load-more result, so after
     * two load-mores it is 3.
     */
    public int currentPage = firstPage;
    /**
     * Cleared and refilled in place rather than replaced, so the instance handed to
     * GroupHistoryAdapter in initList is the one that gets updated.
     */
    public List<GroupHistoryBean> historyList = new ArrayList<>();
    public GroupHistoryAdapter adapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initList();
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        GroupComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGroupHistory(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_recycler_list, container, false);
        // Forces the inflated root to fill its parent's height; the root only has layout params to
        // edit because it is inflated against a non-null container.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        return view;
    }

    public final void initList() {
        // Pull-to-refresh is off, so onRefresh is not triggered by the user; the first page comes
        // from the direct load below.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Type 0 with true asks for a fresh first page, type 1 with false asks for the
                // next page; the ids match the cases in onResult.
                currentPage = firstPage;
                if (presenter != null) {
                    presenter.loadGroupHistory(0, true);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    presenter.loadGroupHistory(1, false);
                }
            }
        });
        if (presenter != null) {
            presenter.loadGroupHistory(0, true);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new GroupHistoryAdapter(historyList);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<GroupHistoryBean>() {
            @Override
            public void onItemClick(@NonNull View view,
                                    int viewType,
                                    @NonNull GroupHistoryBean data,
                                    int position) {
                if (presenter != null) {
                    // The row's group id, name and face are passed to the presenter, which handles
                    // joining.
                    presenter.enterGroupChat3(data.getGroupId(), data.getName(),
                            data.getFaceUrl());
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void onResult(int typeId, Object data) {
        switch (typeId) {
            case 0:
                //下拉刷新
                if (data != null) {
                    List<GroupHistoryBean> list = (List<GroupHistoryBean>) data;
                    historyList.clear();
                    historyList.addAll(list);
                    adapter.notifyDataSetChanged();
                }

                break;
            case 1:
                //上拉加载
                currentPage += 1;
                if (data != null) {
                    List<GroupHistoryBean> list = (List<GroupHistoryBean>) data;
                    historyList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void onLazyLoadData(boolean isInit) {
        super.onLazyLoadData(isInit);
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

}
