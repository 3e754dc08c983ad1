/*
 * Shows the rooms the user follows as one list with pull-to-refresh only. initData looks up the
 * views, turns off load-more, and makes each refresh ask the presenter for startPage, then starts
 * an automatic refresh. onResult handles only from 0, which replaces the adapter's rooms with the
 * list it receives, so each refresh shows the whole list anew. Tapping a row hands its
 * FollowLiveRoom to openRoom, which opens that live room through ActivityNavigator.
 */
package com.priratra.live.mvp.ui.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.injection.LiveAppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.FollowLiveRoom;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.FollowLiveRoomAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.Preconditions;

import java.util.List;

@Route(path = "/live/follow_live_room")
public class FollowLiveRoomActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FollowLiveRoomAdapter adapter;
    /**
     * Fixed at 0. With load-more off, every refresh asks for this same page.
     */
    public final int startPage = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectFollowLiveRoomActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_follow_live_room;
    }

    @Override
    public String getStringById(int reId) {
        return super.getStringById(reId);
    }

    @Override
    public void finishLoadMore() {
        // Relies on initData having assigned refreshLayout; there is no null check here.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initToolbarWithDefaultIcon(true, getStringById(R.string.follow_live_room));
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        // With load-more off, only the refresh path fetches data.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Each refresh requests startPage, so the list is always rebuilt from the
                    // first page.
                    presenter.loadFollowedRooms(startPage);
                }
            }
        });
        // Fires the listener's onRefresh, which makes the first request for followed rooms.
        refreshLayout.autoRefresh();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowLiveRoomAdapter();
        // Row clicks go to openRoom with the tapped FollowLiveRoom.
        adapter.setOnItemClickListener(this::openRoom);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResult(int from, Object obj) {
        // Results with any other from value are ignored.
        if (from == 0) {
            // The unchecked cast assumes the presenter passes a List of FollowLiveRoom for from 0.
            List<com.priratra.live.mvp.model.entity.FollowLiveRoom> rooms = (List<com.priratra.live.mvp.model.entity.FollowLiveRoom>) obj;
            adapter.setRooms(rooms);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    /**
     * Passes the room's id, owner id and avatar to openLiveRoomFull, with 1 and an empty string as
     * fixed arguments.
     */
    private void openRoom(FollowLiveRoom room) {
        ActivityNavigator.openLiveRoomFull(this,
                1,
                room.getRoomId(),
                "",
                room.getOwnerId(),
                room.getAvatar());
    }
}
