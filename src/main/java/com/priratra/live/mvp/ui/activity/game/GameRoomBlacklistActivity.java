/*
 * Lists the users blacklisted in one game room and lets the user unblock each one with a single
 * tap. roomId is resolved the same way as on the admin screen, from route injection and then the
 * "id" or "roomId" extras. loadBlacklist requests the list through the presenter, and event 1023
 * returns it. An unblock calls delVgrBlacklist without a confirmation step, and event 1020 shows a
 * toast and reloads through loadBlacklist.
 */
package com.priratra.live.mvp.ui.activity.game;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.injection.LiveAppComponent;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.BlackListBean;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.game.GameRoomBlacklistAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/game_room_blacklist")
public class GameRoomBlacklistActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    /**
     * Set from the "id" extra by the companion injector when ARouter's inject runs.
     */
    @Autowired(name = "id")
    public String roomId;

    public RecyclerView recyclerView;
    public GameRoomBlacklistAdapter adapter;
    public SmartRefreshLayout refreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGameRoomBlacklistActivity(this);
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_game_room_blacklist;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection has to come first, because the checks below only fill roomId when it is still
        // empty.
        ARouter.getInstance().inject(this);
        if (TextUtils.isEmpty(roomId)) {
            roomId = getIntent().getStringExtra("id");
        }
        if (TextUtils.isEmpty(roomId)) {
            //传书参数也可以roomId，兼容这个
            roomId = getIntent().getStringExtra("roomId");
        }
        //初始化标题
        initToolbarWithDefaultIcon(true,"房间黑名单");

        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GameRoomBlacklistAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onBlacklistChildClick(adapter, view, position);
        });
        setupRefresh();

        // Fires onRefresh, which calls loadBlacklist for the first list.
        refreshLayout.autoRefresh();
    }

    private void onBlacklistChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the action button reacts; the unblock request is sent as soon as it is tapped.
        if (view.getId() == R.id.tv_action_btn) {
            BlackListBean blackListBean = this.adapter.getItem(position);
            if (blackListBean != null) {
                presenter.delVgrBlacklist(roomId, blackListBean.getUserId());
            }
        }
    }

    public final void setupRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBlacklist();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is no paging, so a load-more gesture is closed at once with no more data.
                GameRoomBlacklistActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    public final void loadBlacklist() {
        // With no room id nothing is requested, and the refresh is ended here so the spinner does
        // not keep running.
        if (!TextUtils.isEmpty(roomId)) {
            presenter.loadRoomBlackList(roomId);
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResult(int eventCode, Object data) {
        if (eventCode == 1023) {
            // The refresh is ended before the data check, so a non-list payload still stops the
            // spinner and keeps the current rows.
            refreshLayout.finishRefresh();
            if (data instanceof List) {
                adapter.setNewData((List<BlackListBean>)data);
            }
        } else if (eventCode == 1020) {
            showToast("已取消拉黑");
            // The reload goes through loadBlacklist, so the empty roomId guard applies here too.
            loadBlacklist();
        }
    }
}
