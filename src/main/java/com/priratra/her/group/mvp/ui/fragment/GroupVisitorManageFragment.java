/*
 * Lists a group's visitors in pages and lets the user act on them, either by selecting members for
 * the hosting activity or by inviting one onto a voice room. Fragment arguments give the action
 * mode, the group and target ids, the role and a position. Only when those arguments are present
 * are the refresh listener and the adapter wired, and an automatic refresh then loads page 1
 * through the presenter. Results return through onResult keyed by mode, replacing or appending
 * rows in both the adapter and the members list, and refresh results report the selected count to
 * a GroupMembersManageActivity host. buildSelectedIdsAndNames reads the adapter's selection to
 * build an id list and a short name summary.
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
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;
import com.priratra.her.group.mvp.presenter.MainPresenter;
import com.priratra.her.group.mvp.ui.activity.GroupMembersManageActivity;
import com.priratra.her.group.mvp.ui.adapter.GroupMemberManageAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.Preconditions;

import app.group.api.RoomServiceContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/group/visitor_manage_fragment")
public class GroupVisitorManageFragment extends YiQiBaseFragment<MainPresenter> implements RoomServiceContract{

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public final int MODE_REFRESH = 0;
    public final int MODE_LOAD_MORE = 1;
    /**
     * One-based number of the last page applied; reset by reloadData and advanced in onResult.
     */
    public int page = 1;

    public GroupMemberManageAdapter memberAdapter;
    /**
     * Mode read from the "action" argument, default 0; 0 is the selection mode and 1 the invite
     * mode, and both the adapter flag and onMemberAction branch on it.
     */
    public int action;
    public String groupId;
    public String targetId;
    public String role;
    /**
     * Passed unchanged to inviteUpVoiceRoom together with the group and target ids.
     */
    public int position;

    /**
     * Replaced by any String given to setData.
     */
    public String dateUnit = "day";

    /**
     * Kept in step with the adapter's rows: replaced on refresh and appended on load-more.
     */
    public List<GroupMemberBean> members = new ArrayList<>();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView =  inflater.inflate(R.layout.include_recycler_list, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // readArguments needs bindViews from initView to have run first, since it installs the
        // listener on refreshLayout.
        readArguments();
    }

    public final void readArguments(){
        // With no arguments nothing is wired: no listener, no adapter and no first load.
        if (getArguments() != null){
            action = getArguments().getInt("action", 0);
            groupId = getArguments().getString("group_id");
            targetId = getArguments().getString("id");
            role = getArguments().getString("role");
            position = getArguments().getInt("position");

            // The listener and its autoRefresh are set up before the adapter is created; onResult
            // uses memberAdapter, so the adapter must exist by the time a result is delivered.
            initRefreshAndList();
            initAdapter();
        }
    }

    public void reloadData(){
        // Reset before the presenter check, so page is 1 even if no load starts.
        page = 1;
        if (presenter != null){
            // Loads page 1 in refresh mode, 20 visitors per page, for groupId.
            presenter.loadVisitors(MODE_REFRESH, true, groupId, "",
                    page, 20);
        }
    }

    public final void initRefreshAndList(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter == null){
                    return;
                }
                // The page counter advances only once the load-more result arrives
                presenter.loadVisitors(MODE_LOAD_MORE, false, groupId, "",
                        page + 1, 20);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData();
            }
        });
        // Starts the first load at once: the refresh from code reaches onRefresh and so
        // reloadData.
        refreshLayout.autoRefresh();
    }

    public final void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        memberAdapter = new GroupMemberManageAdapter(getContext(),
                action == 1);
        memberAdapter.setOnItemViewClickListener((view, index, clickType, data) ->
                onMemberAction(view, index, clickType, data));

        recyclerView.setAdapter(memberAdapter);
    }

    private void onMemberAction(View view, int index, int clickType, GroupMemberBean data) {
        // With clickType 1, the tapped visitor is invited when there is data and the mode is not
        // selection; otherwise the forbidden toast is shown. For example, action 0 with clickType
        // 1 always shows the toast.
        if (clickType == 1){
            int currentAction = action;
            if (data != null && currentAction != 0){
                if (presenter != null){
                    presenter.inviteUpVoiceRoom(groupId, targetId, data.getUser_id(), position);
                }
            }else{
                showToast(getStringById(R.string.error_group_kick_forbidden));
                return;
            }

        }else{
            // For other click types, selection mode refreshes the host's selected count and invite
            // mode invites the visitor; any other action value does nothing.
            if (action == 0){
                notifyActivitySelection();
            }else if (action == 1){
                if (presenter != null){
                    presenter.inviteUpVoiceRoom(groupId, targetId, data.getUser_id(), position);
                }
            }
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        GroupComponentImpl.builder().appComponent(appComponent).view(this).build().injectGroupVisitorManage(this);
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
        // Any event reaches autoRefresh once the layout is bound, not just String events.
        if (data instanceof String){
            dateUnit = (String) data;
        }
        // The null check covers calls that arrive before initView has bound the layout.
        if (refreshLayout != null){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResult(int loadType, Object data) {
        switch (loadType){
            case MODE_REFRESH:
                if (data != null){
                    List<GroupMemberBean> groupList = (List<GroupMemberBean>) data;
                    // The adapter gets the role and the fixed "visitor" tag with the new rows
                    // before the host's count is updated, so the count reflects the reloaded
                    // adapter state.
                    memberAdapter.setData(role, "visitor", groupList);
                    notifyActivitySelection();
                    members.clear();
                    members.addAll(groupList);
                }
                break;
            case MODE_LOAD_MORE:
                // Advanced even for null data, so the next load-more asks for the following page
                // either way.
                page++;
                if (data != null){
                    List<GroupMemberBean> groupList = (List<GroupMemberBean>) data;
                    // An empty page leads to setNoMoreData(true); the adapter and members are then appended
                    // with nothing.
                    if (groupList.size() == 0){
                        refreshLayout.setNoMoreData(true);
                    }
                    // Appended to both the adapter and members, so the two stay in the same order.
                    memberAdapter.addMembers(groupList);
                    members.addAll(groupList);
                }
                break;
        }
    }

    public final void notifyActivitySelection(){
        // Only a GroupMembersManageActivity host is told the count; under any other activity
        // nothing is reported.
        if (getActivity() instanceof GroupMembersManageActivity){
            ((GroupMembersManageActivity) getActivity()).updateKickCount(memberAdapter.getSelectedCount());
        }
    }

    /**
     * Appends to both builders instead of returning a value. The ids of every selected member go
     * to the first, joined by commas, and the nicknames of the first four selected go to the
     * second, joined by full-width commas. Example: with five selected members A to E holding ids
     * 1 to 5, the builders end with "1,2,3,4,5" and "A，B，C，D...5" followed by the people string.
     */
    public void buildSelectedIdsAndNames(StringBuilder stringBuilder, StringBuilder nickNamesBuilder) {
        List<GroupMemberBean> groupMemberBeans = memberAdapter.getMembers();
        // Counts selected members only, so unselected rows take none of the four name slots.
        int index = 0;
        for (int i = 0; i < groupMemberBeans.size(); i++) {
            GroupMemberBean groupMemberBean = groupMemberBeans.get(i);

            if (groupMemberBean.isSelected()){
                if (index != 0){
                    stringBuilder.append(",");
                    if (index <= 3){
                        nickNamesBuilder.append("，");
                    }
                }
                stringBuilder.append(groupMemberBean.getUser_id());
                if (index <= 3){
                    nickNamesBuilder.append(groupMemberBean.getNickname());
                    // The ellipsis and the total are added at the fourth name, so exactly four
                    // selected members also end with "...4" after the fourth nickname.
                    if (index == 3){
                        nickNamesBuilder.append("...");
                        // The number comes from the adapter, not from index, so it is the full
                        // selected total.
                        nickNamesBuilder.append(memberAdapter.getSelectedCount());
                        nickNamesBuilder.append(getStringById(R.string.people));
                    }
                }
                index++;
            }
        }
    }

    @Override
    public void finishRefresh() {
        // Skips the call when initView has not yet bound the layout.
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


    public final void bindViews(View rootView) {
        // Must run before readArguments, which uses refreshLayout and recyclerView.
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }
}
