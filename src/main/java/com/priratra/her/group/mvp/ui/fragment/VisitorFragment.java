/*
 * Shows a group's visitors, taken from the "group_id" argument, in a pull-to-refresh list that
 * loads pages of 10. A refresh asks the presenter for page 1 with code 0 and a load-more asks for
 * the next page with code 1. Replies come back through onResult with the same codes: code 0
 * replaces the list, and code 1 appends and advances the page counter. The order is initView
 * binding the views, then initData reading the arguments and setting up the list, which starts the
 * first refresh. Selection mode, select-all and the member count go to the adapter through setData
 * and setMemberFilter, and when the "action" argument is not 1, tapping a member posts it on the
 * event bus.
 */
package com.priratra.her.group.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ItemEvents.ItemClickListener;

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
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;
import com.priratra.her.group.mvp.presenter.MainPresenter;
import com.priratra.her.group.mvp.ui.adapter.ChatRoomMemberAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.Preconditions;

import app.group.api.RoomServiceContract;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 *
 * 访客列表
 */
@Route(path = "/group/visitor_list")
public class VisitorFragment extends YiQiBaseFragment<MainPresenter> implements RoomServiceContract {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public String groupId;
    public ChatRoomMemberAdapter memberAdapter;
    /**
     * These two codes are passed first to loadVisitors and match the resultCode branches in
     * onResult.
     */
    public final int refreshType = 0;
    public final int loadMoreType = 1;
    /**
     * The last page that has been loaded. Refresh resets it to 1, and only a code 1 reply moves it
     * forward.
     */
    public int pageNumber = 1;
    /**
     * selectable and memberFilter may be set before the adapter exists, so they are stored here
     * and applied when setupRecyclerView creates it.
     */
    public boolean selectable = false;

    public int memberFilter;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_recycler_list, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        readArguments();
    }

    public final void bindViews(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    /**
     * The list setup runs even when there are no arguments; groupId then stays null.
     */
    public final void readArguments() {
        if (getArguments() != null) {
            groupId = getArguments().getString("group_id");
        }
        setupRecyclerView();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        GroupComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectVisitor(this);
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
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    /**
     * Returns true for every group id. The result is the first argument to the adapter's
     * constructor.
     */
    public final boolean isSearchAllowed(String groupId) {
        return true;
    }

    public final void setupRecyclerView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1 with a page size of 10.
                pageNumber = 1;
                if (presenter != null)
                    presenter.loadVisitors(refreshType, true, groupId, "", pageNumber, 10);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after pageNumber without changing it. The counter moves on
                // only when a code 1 reply arrives, so after page 1, the next load asks for page
                // 2, the reply sets the counter to 2, and the load after that asks for 3.
                if (presenter != null)
                    presenter.loadVisitors(loadMoreType, false, groupId, "", pageNumber + 1, 10);
            }
        });
        // The listener is attached first, so autoRefresh can trigger onRefresh and load the first
        // page.
        refreshLayout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        memberAdapter = new ChatRoomMemberAdapter(isSearchAllowed(groupId), true);
        // When "action" is missing it defaults to 1, and member clicks then post nothing.
        int action = getArguments().getInt("action", 1);
        if (action != 1) {
            memberAdapter.setOnItemViewClickListener(new ItemClickListener<GroupMemberBean>() {
                @Override
                public void onItemClick(View view, int type, int position, GroupMemberBean groupMemberBean) {
                    EventBus.getDefault().post(groupMemberBean, "select_member");
                }
            });
        }
        // Applies the selection mode and member count that may have been stored before the adapter
        // existed.
        memberAdapter.setSelectMode(selectable);
        memberAdapter.setMemberCount(memberFilter);
        recyclerView.setAdapter(memberAdapter);
    }

    @Override
    public void onResult(int resultCode, Object result) {
        if (resultCode == 0) {
            //加载第一页成员
            if (result != null) {
                List<GroupMemberBean> groupMemberBeans = (List<GroupMemberBean>) result;
                memberAdapter.setMembers(groupMemberBeans);
            }
        } else if (resultCode == 1) {
            //加载更多
            pageNumber += 1;
            if (result != null) {
                List<GroupMemberBean> groupMemberBeans = (List<GroupMemberBean>) result;
                if (groupMemberBeans.size() == 0) {
                    // An empty page marks the end of data, which stops further load-more calls.
                    // The empty list is still passed to addMembers.
                    refreshLayout.setNoMoreData(true);
                }
                memberAdapter.addMembers(groupMemberBeans);
            }
        }
    }


    @Override
    public void finishRefresh() {
        // refreshLayout is null-checked because these calls may come when there is no view.
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) refreshLayout.finishLoadMore();

    }


    @Override
    public void setData(@Nullable Object data) {
        // A Boolean switches selection mode and is remembered for an adapter made later. An
        // Integer selects all when it is 1 and passes false for any other value, with no effect if
        // the adapter does not exist yet. Other types are ignored.
        if (data instanceof Boolean) {
            selectable = (boolean) data;
            if (memberAdapter != null)
                memberAdapter.setSelectMode(selectable);
        } else if (data instanceof Integer) {
            int type = (Integer) data;
            if (memberAdapter != null) memberAdapter.selectAll(type == 1);
        }
    }

    /**
     * The filter is stored for later adapter creation and also pushed to the current adapter as
     * its member count.
     */
    public void setMemberFilter(int memberFilter) {
        this.memberFilter = memberFilter;
        if (memberAdapter != null) memberAdapter.setMemberCount(memberFilter);
    }

    public ChatRoomMemberAdapter getMemberAdapter() {
        return memberAdapter;
    }
}
