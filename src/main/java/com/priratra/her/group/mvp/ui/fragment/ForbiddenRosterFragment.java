/*
 * Shows a paged list of users forbidden in a group, lets the user select some and removes them
 * through the presenter. All setup happens in initView: bindViews finds the views, installs a
 * no-op refresh listener and then calls initList, which reads the arguments, sets the tip text,
 * installs the loading listener and builds the adapter. The presenter reports back through
 * onResult with the codes in stateIdle, stateLoading and stateDone, which replace the list, append
 * a page, or reload from page 1. Outside callers drive select mode, select-all and removal through
 * setData.
 */
package com.priratra.her.group.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.group.di.GroupComponentImpl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.ForbiddenUserBean;
import com.priratra.her.group.mvp.presenter.MainPresenter;
import com.priratra.her.group.mvp.ui.adapter.ForbiddenRosterAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Objects;

import app.group.api.RoomServiceContract;

import java.util.List;

@Route(path = "/group/forbidden_roster_list")
public class ForbiddenRosterFragment extends YiQiBaseFragment<MainPresenter> implements RoomServiceContract {

    /**
     * These are final with constant initializers, which lets onResult use them as case labels;
     * changing one also changes the code sent to the presenter.
     */
    public final int stateIdle = 0;
    public final int stateLoading = 1;
    public final int stateDone = 2;

    public TextView tipsView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ForbiddenRosterAdapter adapter;


    /**
     * Group id from the "id" argument, sent with each page request and with the removal call.
     */
    public String id;
    public int page = 1;
    public String type;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forbidden_roster, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initEmptyHook();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        GroupComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectForbiddenRoster(this);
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
        if(getArguments()!=null){
            id = getArguments().getString("id");
            type = getArguments().getString("type");
        }
        // A missing or empty type falls back to "other"; only "permanent" picks the permanent tip,
        // any other value the one-day tip.
        if(TextUtils.isEmpty(type)){
            type = "other";
        }
        if(TextUtils.equals(type, "permanent")){
            tipsView.setText(R.string.forbidden_tips_forever);
        }else{
            tipsView.setText(R.string.forbidden_tips_one_day);
        }
        // This listener is passed to setOnRefreshLoadMoreListener after the no-op one from initEmptyRefresh, so it is
        // the last listener handed over.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page of 20 with code stateLoading; page itself moves forward
                // only when onResult receives that code, so a load that never reports back leaves
                // it unchanged.
                if (presenter != null) {
                    presenter.loadForbiddenUsers(
                            stateLoading,
                            false,
                            id,
                            "group",
                            type,
                            page + 1,
                            20);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page is reset and page 1 requested with code stateIdle and true as the second
                // argument, so the result replaces the list.
                page = 1;
                if (presenter != null) {
                    presenter.loadForbiddenUsers(
                            stateIdle,
                            true,
                            id,
                            "group",
                            type,
                            1,
                            20);
                }
            }
        });
        refreshLayout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new ForbiddenRosterAdapter();
        // Action 2 turns select mode on; the default 1 and any other value leave it off.
        int action = getArguments().getInt("action",1);
        adapter.setSelectMode(action == 2);
        recyclerView.setAdapter(adapter);
    }

    public final void bindViews(View view) {
        tipsView = (TextView) view.findViewById(R.id.tvForbiddenTips);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        initEmptyRefresh();
        initList();
    }


    /**
     * Has no body, so initData does nothing further; loading already started from bindViews during
     * initView.
     */
    public final void initEmptyHook() {

    }


    /**
     * Listener with empty callbacks. initList passes its own listener to setOnRefreshLoadMoreListener right after
     * this.
     */
    public final void initEmptyRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        refreshLayout.autoRefresh();
    }

    /**
     * 0: first page after a refresh, 1: next page, 2: users were removed, reload
     */
    @Override
    public void onResult(int result, Object data) {
        // stateLoading appends and advances page even when data is null; stateIdle replaces the
        // list; stateDone resets page to 1 and requests the first page again with code stateIdle,
        // so the reloaded list replaces the old one.
        switch (result) {
            case stateLoading:
                page++;
                if (null != data) {
                    List<ForbiddenUserBean> users = (List<ForbiddenUserBean>) data;
                    adapter.appendUsers(users);
                }
                break;
            case stateIdle:
                if (null != data) {
                    List<ForbiddenUserBean> users = (List<ForbiddenUserBean>) data;
                    adapter.setUsers(users);
                }
                break;
            case stateDone:
                page = 1;
                if (null != presenter) {
                    presenter.loadForbiddenUsers(
                            stateIdle,
                            true,
                            id,
                            "group",
                            type,
                            page,
                            20);
                }
                break;
        }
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

    @Override
    public void setData(@Nullable Object data) {
        // A Boolean sets select mode, an Integer selects all only when it equals 1 and clears the
        // selection otherwise, and the String "remove" removes the selected users; any other value
        // is ignored.
        if (data instanceof Boolean) {
            boolean selectable = (boolean) data;
            adapter.setSelectMode(selectable);
        } else if (data instanceof Integer) {
            int selectAll = (Integer) data;
            adapter.selectAll(selectAll == 1 ? true : false);
        } else if (data instanceof String) {
            String action = (String) data;
            if (TextUtils.equals(action, "remove")) {
                removeSelected();
            }
        }
    }


    /**
     * Builds a comma-separated id list from the selected users, e.g. ids 7 and 12 give "7,12", and
     * passes 2 as the first argument, the value of stateDone, for which onResult reloads page 1.
     * With nothing selected it shows a toast and sends no request.
     */
    public final void removeSelected() {
        List<ForbiddenUserBean> selected = adapter.getSelectedUsers();
        if (selected.isEmpty()) {
            showToast(getString(R.string.select_remove_forbidden_some_one));
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < selected.size(); ++i) {
            // A comma goes before every id except the first, so the list has no leading or
            // trailing separator.
            if (i > 0) {
                ids.append(",");
            }
            ids.append(selected.get(i).getUser_id());
        }
        if (presenter != null) {
            presenter.forbidGroup(2,
                    id,
                    ids.toString(),
                    0,
                    "group",
                    "");
        }
    }


}
