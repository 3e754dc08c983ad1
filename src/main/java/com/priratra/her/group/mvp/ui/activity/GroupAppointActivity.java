/*
 * Shows a group's members in an expandable list, where a user can open a member's profile, appoint
 * a VicePatriarch or Elder on another screen, or revoke an appointment by long press. initData
 * builds the toolbar and views, then registers the refresh listener and calls autoRefresh, which
 * asks the presenter to load members under code 0, and then builds the list. Presenter results
 * come back through onResult: code 0 fills the adapter and code 1 removes a demoted member. A
 * member appointed on the other screen returns under request 100 and is added in onActivityResult.
 * dedicateRange, set by the filter popup, is sent with every reload.
 */
package com.priratra.her.group.mvp.ui.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.group.di.DaggerGroupComponent;

import groupmember.GroupMemberAdapter2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import callback.ItemClickCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;
import com.priratra.her.group.mvp.presenter.GroupPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.config.TextConfig;

import app.util2.Preconditions;

import app.group.api.GroupServiceContract;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 任命群成员
 */
@Route(path = "/group/appoint")
public class GroupAppointActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract {

    /**
     * Sent with every presenter call and passed on to the appoint screen.
     */
    @Autowired(name = "group_id")
    public String groupId;

    /**
     * The viewer's own role ("Owner", "VicePatriarch" or "Elder"). It is given to the adapter and
     * decides which members a long press may demote.
     */
    @Autowired(name = "role")
    public String role;

    /**
     * Passed to every member load and to adapter.setMembers. Only showDedicatePopup changes it.
     */
    public String dedicateRange;// all:至今/总计，day:今日
    /**
     * Reset to 1 on each refresh before it is sent to loadGroupMembers. Nothing else here changes
     * it.
     */
    public int dedicateType;
    /**
     * These are expandable-list group indexes. The child click handler compares the third group as
     * the literal 2.
     */
    public final int ownerGroup = 0, vicePatriarchGroup = 1;

    public SmartRefreshLayout refreshLayout;
    public ExpandableListView exListView;
    public GroupMemberAdapter2 adapter;

    /**
     * Default state: the "day" range and type 1.
     */
    public GroupAppointActivity() {
        dedicateType = 1;
        dedicateRange = "day";
    }

    /**
     * 初始化二级列表
     */
    public final void initExpandableList() {
        // The adapter must exist before onResult or the list listeners run, because they all call
        // it.
        adapter = new GroupMemberAdapter2(this, role);
        exListView.setAdapter(adapter);

        //展开前三个group
        exListView.expandGroup(0);
        // Expanding groups 0 to 2 assumes the adapter reports at least three groups.
        exListView.expandGroup(1);
        exListView.expandGroup(2);

        // Returning true marks the header click as handled, so the list skips its default
        // expand/collapse and the three groups stay open.
        exListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                //消费一级列表点击事件
                return true;
            }
        });

        exListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                //二级列表点击：成员打开资料页，其他打开任命页
                int childType = adapter.getChildType(groupPosition, childPosition);
                // Child type 0 is a member row. Any other type is a group's appoint entry.
                if (childType == 0) {
                    GroupMemberBean bean = adapter.getMember(groupPosition, childPosition);
                    ActivityNavigator.openUserInfo(GroupAppointActivity.this,
                            bean.getUser_id(), bean.getAvatar(), "", "groupAppoint");
                } else {
                    // Example: tapping the appoint entry in group 1 sends "VicePatriarch" and in
                    // group 2 sends "Elder". In group 0 the role stays "".
                    String appointRole = "";
                    if (groupPosition == vicePatriarchGroup) {
                        appointRole = "VicePatriarch";
                    } else if (groupPosition == 2) {
                        appointRole = "Elder";
                    }

                    // Request code 100 is the one onActivityResult checks for the returned
                    // appointee.
                    ActivityNavigator.openMembersAppoint(GroupAppointActivity.this, 100, groupId, role, appointRole);
                }
                return true;
            }
        });

        exListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Long clicks report a flat position, so it is turned into a packed position to
                // get the group and child. For a header row the child is -1.
                long packedPos = exListView.getExpandableListPosition(position);
                int groupPosition = ExpandableListView.getPackedPositionGroup(packedPos);
                int childPosition = ExpandableListView.getPackedPositionChild(packedPos);

                //点击长按第二级的时候才有效
                if (childPosition == -1) {
                    // Header long presses are still consumed, so no other long-click handling
                    // runs.
                    return true;
                }

                int childType = adapter.getChildType(groupPosition, childPosition);
                if (childType == 0) {
                    GroupMemberBean bean = adapter.getMember(groupPosition, childPosition);
                    // The viewer's role decides who can be demoted. An Owner can demote anyone who
                    // is not an Owner. A VicePatriarch can demote anyone except Owners and
                    // VicePatriarchs. An Elder can demote only Members and Visitors. For example,
                    // an Elder long-pressing a VicePatriarch gets the error toast.
                    if (TextUtils.equals(role, "Owner")
                            && !TextUtils.equals(bean.getType(), "Owner")) {
                        //群主：不在群主列表中弹出
                        showCancelAppointDialog(bean);
                    } else if (TextUtils.equals(role, "VicePatriarch")
                            && !TextUtils.equals(bean.getType(), "Owner")
                            && !TextUtils.equals(bean.getType(), "VicePatriarch")) {
                        //副族长：不在群主和副族长列表中弹出
                        showCancelAppointDialog(bean);
                    } else if (TextUtils.equals(role, "Elder")
                            && (TextUtils.equals(bean.getType(), "Member")
                            || TextUtils.equals(bean.getType(), "Visitor"))) {
                        //长老：只有在访客和成员列表中弹出
                        showCancelAppointDialog(bean);
                    } else {
                        showToast(getStringById(R.string.error_group_appoint));
                    }
                }
                return true;//返回true，表示长按事件不继续传播
            }
        });
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_appoint;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews must run first, because initListener and initExpandableList use refreshLayout
        // and exListView.
        initToolbarWithDefaultIcon(true, getStringById(R.string.group_appoint));
        initViews();
        initListener();
        initExpandableList();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the GroupPresenter with this activity as its view. Calls through presenter are
        // guarded against null.
        DaggerGroupComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGroupAppointActivity(this);
    }

    @Override
    public void onResult(int code, Object data) {
        switch (code) {
            // Code 0 matches the loadGroupMembers call in the refresh listener. The unchecked cast
            // expects a List of GroupMemberBean, and null data leaves the list unchanged.
            case 0://群成员
                if (data != null) {
                    List<GroupMemberBean> beans = (List<GroupMemberBean>) data;
                    adapter.setMembers(dedicateRange, beans);
                }
                break;
            case 1://设置角色
                if (data != null) {
                    // Code 1 matches the setMemberRole call made when an appointment is cancelled.
                    adapter.removeMember((GroupMemberBean) data);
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

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 取消任命弹出框
     */
    public final void showCancelAppointDialog(final GroupMemberBean bean) {
        final MessagePopup popup = new MessagePopup(this);
        popup.setTitleVisible(true);
        // Only the confirm button is shown. To back out, the popup must be closed some other way.
        popup.getCancelButton().setVisibility(View.GONE);
        popup.getMessageView().setText(R.string.dialog_message_group_appoint_cancel);
        String roleName = "";
        if (TextUtils.equals(bean.getType(), "VicePatriarch")) {
            roleName = getStringById(R.string.group_role_vice_patriarch);
        } else if (TextUtils.equals(bean.getType(), "Elder")) {
            roleName = getStringById(R.string.group_role_elder);
        }
        // The formatted text replaces the text set just above. The nickname and role name are the
        // format arguments, and the role name is empty for types other than VicePatriarch and
        // Elder.
        String message = MessageFormat.format(getStringById(R.string.dialog_message_group_appoint_cancel), bean.getNickname(), roleName);
        popup.getMessageView().setText(message);
        popup.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                if (presenter != null) {
                    // Demotes the member to "Member" under code 1. The popup is dismissed before
                    // the request is sent.
                    presenter.setMemberRole(1, groupId, "Member", bean);
                }
            }
        });
        popup.showPopupWindow();
    }

    public final void initViews() {
        refreshLayout = findViewById(R.id.refreshLayout);
        exListView = findViewById(R.id.exListView);
    }

    public final void initListener() {
        // Each pull reloads the first page under code 0 with the current dedicateRange. The 10 and
        // "" arguments are passed unchanged.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                dedicateType = 1;
                if (presenter != null) {
                    presenter.loadGroupMembers(0, true, groupId, dedicateRange, dedicateType, 10, "");
                }
            }
        });
        // The listener is registered before this call, so the automatic refresh runs it and
        // performs the first load.
        refreshLayout.autoRefresh();
    }

    /**
     * 贡献值范围选择弹框
     */
    public final void showDedicatePopup() {
        // The two choices are today and total. Their display strings are matched again in the
        // click handler.
        List<TextConfig> texts = new ArrayList<>();
        texts.add(TextConfig.Builder.newBuilder()
                .setText(getStringById(R.string.group_dedicate_day))
                .build());
        texts.add(TextConfig.Builder.newBuilder()
                .setText(getStringById(R.string.group_dedicate_total))
                .build());
        final ListSingleChoosePopup popup = new ListSingleChoosePopup(this, texts);
        popup.setTitleVisible(true);
        popup.setOnItemClickListener(new ItemClickCallback<String>() {
            @Override
            public void onItemClick(String s) {
                popup.dismiss();
                // The chosen text is compared with the same string resources. A text that matches
                // neither leaves dedicateRange unchanged.
                if (TextUtils.equals(s, getStringById(R.string.group_dedicate_day))) {
                    dedicateRange = "day";
                } else if (TextUtils.equals(s, getStringById(R.string.group_dedicate_total))) {
                    dedicateRange = "all";
                }
                // Triggers the refresh listener so the list reloads with the new range.
                refreshLayout.autoRefresh();
            }
        });
        popup.showPopupWindow();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the filter item opens the range popup. The superclass still handles every item.
        if (item.getItemId() == R.id.menu_more) {
            showDedicatePopup();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //获取菜单管理者，用于展开menu
        MenuInflater inflater = getMenuInflater();
        //展开menu
        inflater.inflate(R.menu.menu_more, menu);
        // 为菜单项设置icon
        MenuItem r = menu.findItem(R.id.menu_more);
        // menu_more is expected to contain this item. findItem returns null otherwise.
        r.setIcon(R.drawable.ic_menu_filter);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 任命页面返回被任命的成员
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // The appoint screen returns the appointed member under the "object" extra.
            GroupMemberBean bean = (GroupMemberBean) data.getSerializableExtra("object");
            if (presenter != null && bean != null) {
                // The member is added only when the presenter exists and a bean was returned.
                adapter.addMember(bean);
            }
        }
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message is rejected before delegating.
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }
}
