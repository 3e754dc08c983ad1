/*
 * Lists a group's members in pages filtered by timeRange, and either reports how many are selected
 * or invites a tapped member, depending on the action argument. initData reads the group, user,
 * role, position and action from the arguments and only then sets up refresh, which starts loading
 * at once, and the adapter. onResult passes each page to memberAdapter; after a refresh it reports
 * the selection count to the host activity. buildSelectedMembers turns the adapter's selected
 * members into an id string and a short nickname summary.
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

import java.util.List;

@Route(path = "/group/members_manage_fragment")
public class GroupMembersManageFragment
    extends YiQiBaseFragment<MainPresenter>implements RoomServiceContract {

    public final int refreshMode = 0;
    public final int loadMoreMode = 1;
    /**
     * Last page loaded: reset to 1 by refreshMembers and advanced in the load-more branch of
     * onResult.
     */
    public int page = 1;
    public GroupMemberManageAdapter memberAdapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public String groupId;
    public String userId;
    public String role;
    /**
     * Sent with every load; setData replaces it when given a String.
     */
    public String timeRange = "day";
    /**
     * Read from the arguments with a default of 0: 0 makes taps update the selection count, 1
     * turns on the adapter's invite mode and makes taps invite.
     */
    public int action;
    /**
     * Forwarded unchanged to inviteUpVoiceRoom.
     */
    public int position;

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    final View view = inflater.inflate(R.layout.include_recycler_list, container, false);
    bindViews(view);
    return view;
  }

  public void refreshMembers(){
    page = 1;
    if (presenter != null) {
      // Always requests page 1 in refreshMode with 20 items per page.
      presenter.loadGroupMembers(refreshMode, true, groupId, timeRange, page, 20, "");
    }
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    // Without arguments, neither the listeners nor the adapter are set up.
    if(getArguments() != null){
      action = getArguments().getInt("action", 0);
      groupId = getArguments().getString("group_id");
      userId = getArguments().getString("id");
      role = getArguments().getString("role");
      position = getArguments().getInt("position");
      initRefresh();
      initAdapter();
    }
  }

  @Override
  public void setData(@Nullable Object event) {
    // A null or non-String event keeps the current timeRange but still reloads the list.
    if(event instanceof String){
      timeRange = (String) event;
    }
    if(refreshLayout != null){
      refreshLayout.autoRefresh();
    }
  }

  @Override public void finishRefresh() {
    if(refreshLayout != null){
      refreshLayout.finishRefresh();
    }
  }

  @Override public void finishLoadMore() {
    if(refreshLayout != null){
      refreshLayout.finishLoadMore();
    }
  }

  @Override public void onResult(int mode, Object data) {
    switch (mode) {
      case refreshMode:
        if (data != null) {
          List<GroupMemberBean> tempList = (List<GroupMemberBean>) data;
          // The role and the current timeRange are handed to the adapter with the new list, so it
          // shows them for that filter.
          memberAdapter.setData(role, timeRange, tempList);
          returnSelectedMembers();
        }
        break;
      case loadMoreMode:
        // Unlike the refresh branch, this runs before the null check, so a null load-more result
        // still advances page.
        page ++;
        if (data != null) {
          List<GroupMemberBean> tempList = (List<GroupMemberBean>) data;
          memberAdapter.addMembers(tempList);
        }
        break;
    }
  }

  @Override public void close() {
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  @Override public void showDefaultProgress() {
    super.showDefaultProgress();
  }

  @Override public void showToast(@NonNull String message) {
    Preconditions.checkNotNull(message);
    super.showToast(message);
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    GroupComponentImpl.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .injectGroupMembersManage(this);
  }

  @Override
  public void dismissProgress() {
    super.dismissProgress();
  }

  @Override public String getStringById(int resId) {
    return super.getStringById(resId);
  }

  public final void initRefresh(){
    // 设置刷新与加载更多监听
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (presenter != null) {
          presenter.loadGroupMembers(loadMoreMode, false, groupId, timeRange, page + 1, 20, "");
        }
      }
      @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshMembers();
      }
    });
    // Starts the first load: autoRefresh fires onRefresh, which calls refreshMembers. onResult
    // then relies on memberAdapter, which initAdapter sets afterwards.
    refreshLayout.autoRefresh();
  }

  public final void returnSelectedMembers() {
    // Only a GroupMembersManageActivity host receives the count; any other host is left alone.
    if (getActivity() != null && getActivity() instanceof GroupMembersManageActivity) {
      ((GroupMembersManageActivity) getActivity()).updateKickCount(memberAdapter.getSelectedCount());
    }
  }

  /**
   * Appends to the caller's builders without clearing them. Every selected id goes into userIds,
   * joined by commas, but only the first four nicknames are written, joined by a full-width comma;
   * at the fourth, "..." and the total selected count are added. For example, selected A–E with
   * ids 1–5 give "1,2,3,4,5" and "A，B，C，D...5" followed by the people string; with three selected
   * there is no suffix.
   */
  public void buildSelectedMembers(StringBuilder userIds, StringBuilder nicknames) {
    int memberCount = 0;
    List<GroupMemberBean> members = memberAdapter.getMembers();
    for (int i = 0; i < members.size(); i++) {
      GroupMemberBean member = members.get(i);
      if (member.isSelected()) {
        if (memberCount != 0) {
          userIds.append(",");
          if (memberCount <= 3) {
            nicknames.append("，");
          }
        }
        userIds.append(member.getUser_id());
        if (memberCount <= 3) {
          nicknames.append(member.getNickname());
          if (memberCount == 3) {
            nicknames.append("...");
            nicknames.append(memberAdapter.getSelectedCount());
            nicknames.append(getStringById(R.string.people));
          }
        }
        memberCount++;
      }
    }
  }

  public final void initAdapter(){
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setHasFixedSize(true);

    // Only action 1 turns invite mode on; any other value leaves it off.
    boolean inviteMode = action == 1;
    memberAdapter = new GroupMemberManageAdapter(getContext(), inviteMode);
    memberAdapter.setOnItemViewClickListener((view, clickType, itemType, groupMemberBean) -> {
      onMemberClick(view, clickType, itemType, groupMemberBean);
    });
    recyclerView.setAdapter(memberAdapter);
  }

  private void onMemberClick(View view, int clickType, int itemType,
      GroupMemberBean groupMemberBean) {
    // itemType 1 invites when a member exists and action is not 0; otherwise it shows the
    // forbidden message. Other item types either recount the selection (action 0) or invite
    // (action 1), and do nothing for any other action.
    if(itemType == 1){
      if(groupMemberBean != null && action != 0){
        if(presenter != null){
          presenter.inviteUpVoiceRoom(groupId, userId, groupMemberBean.getUser_id(), position);
        }
      }
      else{
        showToast(getStringById(R.string.error_group_kick_forbidden));
      }
    }
    else{
      if(action == 0){
        returnSelectedMembers();
      }
      else if(action == 1){
        if(presenter != null){
          presenter.inviteUpVoiceRoom(groupId, userId, groupMemberBean.getUser_id(), position);
        }
      }
    }
  }

  public final void bindViews(View view) {
    refreshLayout = view.findViewById(R.id.refreshLayout);
    recyclerView = view.findViewById(R.id.recyclerView);
  }
}
