/*
 * Shows a pull-to-refresh list of hot groups and opens a group chat when a row or its button is
 * tapped. initView binds the views, then initData builds the list, fills it from the cache and
 * wires refresh and load-more to presenter.loadHotGroups. onResult switches on the same mode
 * constants passed to loadHotGroups: a refresh result replaces the list and is cached, and a
 * load-more result is appended. The page counter is read by the listener and advanced only in
 * onResult, so the fragment and its presenter share it.
 */
package com.priratra.her.group.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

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
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.CacheGroupProvide;
import com.priratra.her.group.mvp.model.entity.GroupHotBean;
import com.priratra.her.group.mvp.presenter.MainPresenter;
import com.priratra.her.group.mvp.ui.adapter.GroupHotAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.Preconditions;

import app.group.api.RoomServiceContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/group/hot_group")
public class GroupHotFragment extends YiQiBaseFragment<MainPresenter> implements RoomServiceContract {


    /**
     * These act both as request arguments and as constant case labels in onResult, so the two
     * values must stay distinct.
     */
    public final int refreshMode = 0;
    public final int loadMoreMode = 1;
    /**
     * Last page shown: it starts at 1, is reset to 1 on refresh and is incremented only when a
     * non-null load-more result arrives.
     */
    public int page = 1;
    /**
     * The same list object is handed to the adapter in initList and afterwards is only changed in
     * place, followed by notifyDataSetChanged.
     */
    public List<GroupHotBean> groupHotList = new ArrayList<>();
    public GroupHotAdapter groupHotAdapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GroupHotFragment() {
    }



    /**
     * Requires bindViews to have run first, because it dereferences refreshLayout and recyclerView
     * without null checks.
     */
    public final void initList(){
        // 设置刷新与加载更多监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Asks for the next page without touching page; for example, after a refresh
                    // page is 1, this requests page 2 with 20 items, and onResult then sets page
                    // to 2.
                    presenter.loadHotGroups(loadMoreMode, false, page + 1, 20);
                }
            }

            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so that a refresh always starts again from the first
                // page.
                page = 1;
                if (presenter != null) {
                    presenter.loadHotGroups(refreshMode, true, page, 20);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        groupHotAdapter = new GroupHotAdapter(getActivity(), groupHotList);
        groupHotAdapter.setOnButtonClickListener((view, clickType, itemType, groupHotBean) -> {
            onGroupButtonClick(view, clickType, itemType, groupHotBean);
        });
        groupHotAdapter.setOnItemViewClickListener((view, clickType, itemType, groupHotBean) -> {
            onGroupItemClick(view, clickType, itemType, groupHotBean);
        });
        recyclerView.setAdapter(groupHotAdapter);

        // Shows the cached result of the last refresh at once, before the network refresh returns;
        // a null or empty cache leaves the list as it is.
        List<GroupHotBean> cacheList = CacheGroupProvide.getGroupHot(getContext());
        if(cacheList != null && cacheList.size() != 0){
            groupHotList.clear();
            groupHotList.addAll(cacheList);
            groupHotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override public void onLazyLoadData(boolean firstLazyLoad) {
        super.onLazyLoadData(firstLazyLoad);
        // On the first lazy load it scrolls back to the top if rows exist, then autoRefresh fires
        // the onRefresh listener.
        if (firstLazyLoad) {
            if(recyclerView != null && groupHotList != null && groupHotList.size()>0){
                recyclerView.scrollToPosition(0);
            }
            if(refreshLayout != null){
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void setData(@Nullable Object event) {
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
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
    public void initData(@Nullable Bundle savedInstanceState) {
        initList();
    }

    @Override
    public void onResult(int mode, Object data) {
        switch (mode){
            case refreshMode:
                if(data != null){
                    // Unchecked cast: the presenter must deliver a List<GroupHotBean>. A non-null
                    // empty list clears the screen and is cached as empty too.
                    List<GroupHotBean> tempList = (List<GroupHotBean>) data;
                    groupHotList.clear();
                    groupHotList.addAll(tempList);
                    groupHotAdapter.notifyDataSetChanged();
                    if(groupHotList.size()>0){
                        ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPosition(0);
                    }
                    // Cached so that the next initList can show this page before loading.
                    CacheGroupProvide.cacheGroupHot(getContext(), tempList);
                }
                break;
            case loadMoreMode:
                if(data != null){
                    // Advanced before appending, so an empty non-null page still moves the counter
                    // forward.
                    page ++;
                    List<GroupHotBean> tempList = (List<GroupHotBean>) data;
                    groupHotList.addAll(tempList);
                    groupHotAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

   @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The layout must contain views with ids refreshLayout and recyclerView, which bindViews
        // looks up.
        final View view = inflater.inflate(R.layout.include_recycler_list, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        GroupComponentImpl.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .injectGroupHot(this);
    }



    /**
     * Tapping the row and tapping the button both do the same thing; view, clickType and itemType
     * are ignored.
     */
    private void onGroupItemClick(View view, int clickType, int itemType, GroupHotBean groupHotBean) {
        if (presenter != null) {
            presenter.enterGroupChat3(groupHotBean.getGroupId(), groupHotBean.getName(), groupHotBean.getFaceUrl());
        }
    }

    private void onGroupButtonClick(View view, int clickType, int itemType, GroupHotBean groupHotBean) {
        if (presenter != null) {
            presenter.enterGroupChat3(groupHotBean.getGroupId(), groupHotBean.getName(), groupHotBean.getFaceUrl());
        }
    }

    public final void bindViews(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
    }
}
