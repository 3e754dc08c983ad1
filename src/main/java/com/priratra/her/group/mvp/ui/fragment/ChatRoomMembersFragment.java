/*
 * Shows a paged list of chat room members for the group given in the fragment arguments, loading
 * pages through the presenter and getting them back in onResult. initView binds the views, then
 * initData reads the arguments and calls initList, which installs the refresh/load-more listener,
 * starts a refresh and builds the adapter. The page counter is shared by the listener and
 * onResult: requests ask for page + 1, and only a load-more result advances it. Select mode,
 * select-all and the selected count come from outside through setData and setSelectedPosition.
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

import java.util.Objects;

import app.group.api.RoomServiceContract;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/group/chat_room_member_list")
public class ChatRoomMembersFragment extends YiQiBaseFragment<MainPresenter> implements RoomServiceContract {

    /**
     * Values for type; modeDay is the default when the "type" argument is absent.
     */
    public final int modeAll = 0;
    public final int modeDay = 1;


    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ChatRoomMemberAdapter adapter;


    public String groupId;
    public int type = modeDay;
    public int action;
    /**
     * 1-based number of the last page shown; reset to 1 on refresh and advanced only in onResult
     * case 1.
     */
    public int page = 1;
    /**
     * Handed to the adapter through setMemberCount, both when the adapter is built and in
     * setSelectedPosition.
     */
    public int selectedPosition;
    /**
     * Kept so that a select mode set through setData before initList runs still reaches the new
     * adapter.
     */
    public boolean selectMode = false;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_recycler_list, container, false);
        bindViews(view);
        return view;
    }

    public final void bindViews(View view) {
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        readArguments();
    }

    /**
     * Reads group id, type and action, keeping the field defaults when there are no arguments;
     * initList runs either way and needs refreshLayout and recyclerView already set by bindViews.
     */
    public final void readArguments() {
        if (getArguments() != null) {
            groupId = getArguments().getString("group_id");
            type = getArguments().getInt("type", modeDay);
            action = getArguments().getInt("action", 1);
        }
        initList();
    }

    /**
     * Returns true for any id, so every request sends "day" and the adapter is always built with
     * true.
     */
    public final boolean isDayGroup(String groupId) {
        return true;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        GroupComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectChatRoomMembers(this);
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
    public void showToast(@NonNull String msg) {
        Objects.requireNonNull(msg);
        super.showToast(msg);
    }

    @Override
    public String getStringById(int stringId) {
        return super.getStringById(stringId);
    }

    public final void initList() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the current one with code 1, false as the second
                // argument and 10 per page; e.g. with page 2 it requests page 3, and page becomes
                // 3 only when onResult receives code 1.
                if (presenter != null) {
                    presenter.loadChatRoomMembers(
                            1,
                            false,
                            groupId,
                            isDayGroup(groupId) ? "day" : "all",
                            type,
                            page + 1,
                            10);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the counter first, so a refresh always asks for page 1, with code 0 and
                // true as the second argument.
                page = 1;
                if (presenter != null) {
                    presenter.loadChatRoomMembers(
                            0,
                            true,
                            groupId,
                            isDayGroup(groupId) ? "day" : "all",
                            type,
                            page,
                            10);
                }
            }
        });
        refreshLayout.autoRefresh();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new ChatRoomMemberAdapter(isDayGroup(this.groupId));
        // Clicks are wired only when action differs from 1, which is also the default when the
        // argument is missing; each click posts the tapped member on EventBus under the tag
        // "select_member".
        if(action != 1){
            adapter.setOnItemViewClickListener(new ItemClickListener<GroupMemberBean>() {
                @Override
                public void onItemClick(View view, int pos, int indexInPage, GroupMemberBean bean) {
                    EventBus.getDefault().post(bean, "select_member");
                }
            });
        }
        adapter.setSelectMode(selectMode);
        adapter.setMemberCount(selectedPosition);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void finishRefresh() {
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

    public ChatRoomMemberAdapter getAdapter() {
        return adapter;
    }

    /**
     * 0: first page after a refresh, 1: next page
     */
    @Override
    public void onResult(int result, Object data) {
        // Code 1 appends a page and advances page even when data is null; code 0 replaces the
        // whole list; other codes are ignored.
        switch (result) {
            case 1:
                page++;
                if (null != data) {
                    List<GroupMemberBean> members = (List<GroupMemberBean>) data;
                    adapter.addMembers(members);
                }
                break;
            case 0:
                if (null != data) {
                    List<GroupMemberBean> members = (List<GroupMemberBean>) data;
                    adapter.setMembers(members);
                }
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // A Boolean sets select mode, an Integer selects all when it equals 1 and clears the
        // selection for any other value, and other types are ignored; the adapter null checks let
        // this run before initList.
        if (data instanceof Boolean) {
            selectMode = (Boolean) data;
            if(adapter!=null){
                adapter.setSelectMode(selectMode);
            }
        } else if (data instanceof Integer) {
            int selectAll = (Integer) data;
            if(adapter!=null){
                adapter.selectAll(selectAll == 1 ? true : false);
            }
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        if(adapter!=null){
            adapter.setMemberCount(selectedPosition);
        }
    }


}
