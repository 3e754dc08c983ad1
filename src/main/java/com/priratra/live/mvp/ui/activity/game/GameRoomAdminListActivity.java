/*
 * Lists the admins of one game room and lets the user revoke an admin. roomId comes from route
 * injection, with fallbacks to the intent extras "id" and then "roomId". A refresh asks the
 * presenter for loadRoomAdminList, and event 1022 returns the list, which replaces the rows. A
 * revoke goes through a confirmation dialog to delVgrRoomAdmin, and event 1018 then shows a toast
 * and reloads the list. There is no paging.
 */
package com.priratra.live.mvp.ui.activity.game;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import app.dialog4.CommonConfirmDialog;

import app.injection.LiveAppComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.game.GameRoomAdminListAdapter;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/game_room_admin_list")
public class GameRoomAdminListActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    /**
     * Set from the "id" extra by the companion injector when ARouter's inject runs.
     */
    @Autowired(name = "id")
    public String roomId;
    public RecyclerView recyclerView;
    public GameRoomAdminListAdapter adapter;
    public SmartRefreshLayout refreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGameRoomAdminListActivity(this);
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_game_room_admin_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection has to run before the empty checks below, because they only fill roomId when
        // injection left it empty.
        ARouter.getInstance().inject(this);
        if (TextUtils.isEmpty(roomId)) {
            roomId = getIntent().getStringExtra("id");
        }
        if (TextUtils.isEmpty(roomId)) {
            //传书参数也可以roomId，兼容这个
            roomId = getIntent().getStringExtra("roomId");
        }
        //初始化标题
        initToolbarWithDefaultIcon(true,"房间管理员");

        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GameRoomAdminListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Every child click is passed on, but onAdminChildClick reacts only to the action button.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onAdminChildClick(adapter, view, position);
        });
        setupRefresh();

        // Fires onRefresh, which makes the first list request.
        refreshLayout.autoRefresh();
    }

    @Override
    public void dismissDialog() {
        // Ends the refresh animation here as well, so a dismissDialog call also stops the spinner
        // when no 1022 result arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showDialog() {

    }

    private void onAdminChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_action_btn) {
            // The row is read from the adapter field, which is the same adapter that delivered the
            // click.
            RoomAdmin admin = this.adapter.getItem(position);
            if (admin != null) {
                // The removal is attached through setCancelListener, so it runs from that dialog
                // callback and not at tap time.
                new CommonConfirmDialog.Builder(this)
                        .setTitle("管理员权限")
                        .setContent("确认取消用户管理员资格吗？")
                        .setCancelListener((dialog) -> {
                            removeAdmin(admin, dialog);
                        })
                        .show();
            }
        }
    }

    private void removeAdmin(RoomAdmin admin, CommonConfirmDialog dialog) {
        // The dialog is closed before the request is sent.
        dialog.dismiss();
        // The request uses this screen's roomId together with the chosen admin's user id.
        presenter.delVgrRoomAdmin(roomId, admin.getUserId());
    }

    public final void setupRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadRoomAdminList(roomId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is no paging, so a load-more gesture is closed at once with no more data.
                GameRoomAdminListActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    public void onResult(int eventCode, Object data) {
        // A non-list payload keeps the current rows, but the refresh animation still ends.
        if (eventCode == 1022) {
            if (data instanceof List) {
                adapter.setNewData((List<RoomAdmin>)data);
            }
            refreshLayout.finishRefresh();
        } else if (eventCode == 1018) {
            showToast("已取消管理员");
            // This reload calls the presenter directly, not autoRefresh, so no refresh spinner is
            // shown.
            presenter.loadRoomAdminList(roomId);
        }
    }
}
