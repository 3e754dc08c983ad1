/*
 * Shows a paged list of groups for one ranking type, with pull-to-refresh and load-more driven by
 * a SmartRefreshLayout. Each gesture asks the presenter for a page in a given mode, refresh or
 * load more. The presenter hands the result back through onResult with that same mode, which
 * replaces or appends the groups list and redraws the adapter. The page counter is reset on
 * refresh and advanced only when a load-more result returns. The first load starts when
 * onLazyLoadData requests an automatic refresh, and tapping a row asks the presenter to enter that
 * group's chat.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.expose.model.GroupBean;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.presenter.MainPresenter;
import com.priratra.her.group.mvp.ui.adapter.GroupRankingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.Preconditions;

import app.group.api.RoomServiceContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/group/RANKING_LIST")
public class GroupRankingFragment extends YiQiBaseFragment<MainPresenter> implements RoomServiceContract {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Mode codes passed to loadGroups and matched again in onResult, so a full reload can be told
     * apart from an appended page.
     */
    public final int MODE_REFRESH = 0;
    public final int MODE_LOAD_MORE = 1;
    /**
     * One-based number of the last page applied; load-more requests page + 1, so after two
     * load-more results it is 3.
     */
    public int page = 1;

    @Autowired(name = "type")
    public String rankingType;
    public GroupRankingAdapter adapter;

    /**
     * List handed to the adapter; onResult changes it in place and then calls
     * notifyDataSetChanged.
     */
    public List<GroupBean> groups = new ArrayList<>();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.include_recycler_list, container, false);
        // Forces the inflated root to fill its parent's height; this relies on inflate with a
        // parent container giving the root non-null layout params.
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rootView.setLayoutParams(params);

        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        return rootView;
    }

    @Override
    public boolean isLazyLoadEnabled() {
        // Returns false to the base class's lazy-load check; the first data load itself is started
        // from onLazyLoadData below.
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefreshAndList();
    }

    public final void initRefreshAndList(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter == null){
                    return;
                }
                // The page counter advances only once the load-more result arrives
                presenter.loadGroups(MODE_LOAD_MORE, false, "", rankingType, page + 1, 20);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the presenter check, so a refresh with no presenter still leaves
                // page at 1.
                page = 1;
                if (presenter == null){
                    return;
                }
                // Requests the first page of 20 in refresh mode; the result comes back later in
                // onResult as MODE_REFRESH.
                presenter.loadGroups(MODE_REFRESH, true, "", rankingType, page, 20);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        // rankingType must already be set here, because the adapter receives its value when it is
        // built.
        adapter = new GroupRankingAdapter(rankingType, groups);
        adapter.setOnItemClickListener((view, viewType, data, position) ->
                onGroupClick(view, viewType, data, position));

        recyclerView.setAdapter(adapter);
    }

    private void onGroupClick(View view, int viewType, GroupBean data, int position) {
        if (presenter != null){
            // Only the tapped item's group id, name and face URL are passed on; the view, view
            // type and position are ignored.
            presenter.enterGroupChat3(data.getGroupId(), data.getName(), data.getFaceUrl());
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        GroupComponentImpl.builder().appComponent(appComponent).view(this).build().injectGroupRanking(this);
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    @Override
    public void onLazyLoadData(boolean onDelay) {
        super.onLazyLoadData(onDelay);
        // Starts a refresh from code, which reaches onRefresh above and so loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResult(int loadType, Object data) {
        switch (loadType){
            case MODE_REFRESH:
                if (data != null){
                    // The result is treated as a list of GroupBean without a check; a refresh
                    // replaces every row, while null data leaves the current rows untouched.
                    List<GroupBean> groupList = (List<GroupBean>) data;
                    groups.clear();
                    groups.addAll(groupList);
                    adapter.notifyDataSetChanged();
                }
                break;
            case MODE_LOAD_MORE:
                // Incremented even when data is null, so a load-more that returns nothing still
                // moves the page forward: from page 1, a null result leaves page at 2.
                page++;
                if (data != null){
                    List<GroupBean> groupList = (List<GroupBean>) data;
                    // An empty page leads to setNoMoreData(true). Appending the empty list changes nothing.
                    if (groupList.size() == 0){
                        refreshLayout.setNoMoreData(true);
                    }
                    groups.addAll(groupList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }
}
