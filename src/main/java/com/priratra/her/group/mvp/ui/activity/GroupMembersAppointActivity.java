/*
 * Shows a group's members so that one can be appointed to the role named by type, with
 * pull-to-refresh, paging and keyword search. Each request goes through presenter.loadGroupMembers
 * with an action code, and the presenter answers through onResult with the same code, which
 * decides how the data is applied. members keeps the list from refresh and load-more, so clearing
 * the search box can restore it. Tapping a member opens a confirm popup whose confirm button calls
 * setMemberRole with ACTION_APPOINT. onResult then returns that member to the caller and closes
 * the screen. initData must bind views before it attaches listeners, and autoRefresh starts the
 * first load.
 */
package com.priratra.her.group.mvp.ui.activity;

import app.group.di.DaggerGroupComponent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputEditText;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;
import com.priratra.her.group.mvp.presenter.GroupPresenter;
import com.priratra.her.group.mvp.ui.adapter.GroupMemberManageAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import util.DensityUtil;
import app.util2.Preconditions;

import app.group.api.GroupServiceContract;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Callers open this screen by this path and pass group_id, role and type as extras under those
 * keys.
 */
@Route(path = "/group/members_appoint")
public class GroupMembersAppointActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract
{
    @Autowired(name = "group_id")
    public String groupId;
    @Autowired(name = "role")
    public String role;
    @Autowired(name = "type")
    public String type;
    public TextInputEditText searchEditText;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public GroupMemberManageAdapter adapter;

    /**
     * The presenter passes these codes back to onResult unchanged, and the switch there uses them
     * to choose how to apply each result.
     */
    public final int ACTION_REFRESH = 0;
    public final int ACTION_LOAD_MORE = 1;
    public final int ACTION_SEARCH = 2;
    public final int ACTION_APPOINT = 3;

    /**
     * Holds the last page loaded. Refresh resets it to 1, and a successful load-more advances it.
     * For example, after a refresh, load-more requests page 2, and its result sets this to 2.
     */
    public int pageIndex = 1;
    /**
     * Sent unchanged with every load and every adapter.setData call. No shown code ever changes it
     * from "day".
     */
    public String period = "day";
    /**
     * Holds only refresh and load-more results, never search results, so an emptied search box can
     * restore the full list.
     */
    public List<GroupMemberBean> members = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent.builder().appComponent(appComponent).view(this).build().injectGroupMembersAppointActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_group_members;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // bindViews must run first because initListener and setupRecyclerView both use the views
        // it looks up.
        initToolbarWithDefaultIcon(true, getStringById(R.string.group_appoint));
        bindViews();
        initListener();
        setupRecyclerView();
    }


    @Override
    public void onResult(int action, Object data) {
        switch (action) {
            case ACTION_REFRESH: {
                if (data != null) {
                    // Unchecked cast: the presenter must deliver a List<GroupMemberBean> for this
                    // action.
                    List<GroupMemberBean> lst = (List<GroupMemberBean>) data;
                    adapter.setData(role, period, lst);
                    // Replaces the cached list so that it matches the first page just shown.
                    members.clear();
                    members.addAll(lst);
                }
            }
            break;
            case ACTION_LOAD_MORE: {
                // The page counter advances on any load-more result, including one with null data.
                pageIndex = pageIndex + 1;
                if (data != null) {
                    List<GroupMemberBean> lst = (List<GroupMemberBean>) data;
                    adapter.addMembers(lst);
                    members.addAll(lst);
                }
            }
            break;
            case ACTION_SEARCH: {
                if (data != null) {
                    List<GroupMemberBean> lst = (List<GroupMemberBean>) data;
                    // Search results replace what the adapter shows but leave members untouched.
                    adapter.setData(role, period, lst);
                }
            }
            break;
            case ACTION_APPOINT: {
                // Hands the appointed member back to the caller under the "object" key with
                // RESULT_OK, then finishes this screen.
                Intent intent = new Intent();
                intent.putExtra("object", (GroupMemberBean) data);
                setResult(RESULT_OK, intent);
                killMyself();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void finishRefresh() {//完成刷新
        // refreshLayout stays null until bindViews runs.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {//完成加载
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    public final void bindViews() {
        searchEditText = findViewById(R.id.editTextSearch);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
    }

    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new GroupMemberManageAdapter(this, true);
        adapter.setOnItemViewClickListener((view, action, position, item) -> {
            // A tap at position 1 shows an error toast instead of the appoint dialog.
            if (position == 1) {
                showToast(getStringById(R.string.error_group_appoint));
            } else {
                showAppointDialog(item);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    public final void initListener() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is consumed. Returning false lets other actions keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWord = searchEditText.getText().toString();
                    DensityUtil.hideSoftInput(GroupMembersAppointActivity.this, searchEditText);
                    // An empty keyword only hides the keyboard and sends no request.
                    if (TextUtils.isEmpty(keyWord)) {
                        return true;
                    }
                    if (presenter != null) {
                        // Clears any no-more-data state from earlier paging so that load-more
                        // works again after the search. A search always asks for page 1 with 20
                        // items.
                        refreshLayout.resetNoMoreData();
                        presenter.loadGroupMembers(ACTION_SEARCH,
                                true, groupId, period, 1, 20, keyWord);
                    }
                    return true;
                }
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Emptying the field restores the cached unfiltered list, with no new request.
                if (TextUtils.isEmpty(text)) {
                    adapter.setData(role, period, members);
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 with 20 items and no keyword.
                pageIndex = 1;
                if (presenter != null) {
                    presenter.loadGroupMembers(ACTION_REFRESH,
                            true, groupId, period, pageIndex, 20, "");
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Requests the next page without touching pageIndex. onResult advances the
                    // counter once the result arrives.
                    presenter.loadGroupMembers(ACTION_LOAD_MORE,
                            false, groupId, period, pageIndex + 1, 20, "");
                }
            }
        });
        // Triggers onRefresh, which performs the first load when the screen opens.
        refreshLayout.autoRefresh();
    }

    public final void showAppointDialog(GroupMemberBean item) {
        // Skips showing the popup when the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        MessagePopup popup = new MessagePopup(this);
        popup.setTitleVisible(true);
        popup.getCancelButton().setVisibility(View.GONE);
        String roleName = "";
        // The role label in the message depends on type. A type other than these two leaves the
        // label empty.
        if (TextUtils.equals(type, "VicePatriarch")) {
            roleName = getStringById(R.string.group_role_vice_patriarch);
        } else if (TextUtils.equals(type, "Elder")) {
            roleName = getStringById(R.string.group_role_elder);
        }
        String message = MessageFormat.format(getStringById(R.string.dialog_message_group_appoint), roleName);
        popup.getMessageView().setText(message);
        popup.getConfirmButton().setText(R.string.btn_confirm);
        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The popup closes before the request is sent. The appoint request goes out only
                // when a presenter exists.
                popup.dismiss();
                if (presenter != null) {
                    presenter.setMemberRole(ACTION_APPOINT, groupId,
                            type, item);
                }
            }
        });
        popup.showPopupWindow();
    }
}
