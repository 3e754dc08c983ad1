/*
 * Shows a pull-to-refresh list of voice party rooms that the injected MainPresenter fetches page
 * by page. initData wires the refresh layout, starts the first refresh and attaches a
 * VoicePartyAdapter. The presenter answers through onResult and closes the spinners with
 * finishRefresh or finishLoadMore. The fields page and type carry paging state between requests:
 * each result overwrites them with the values that came back, and the next load-more sends them
 * back unchanged.
 */
package com.priratra.live.mvp.ui.activity;

import app.injection.LiveAppComponent;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.PushRoom;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.VoicePartyAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import toast.ToastUtil;

@Route(path = "/live/voice_party")
public class VoicePartyActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public VoicePartyAdapter adapter;

    /**
     * Paging cursor sent with each request. It is reset to 0 on refresh and is otherwise replaced
     * only by the page reported in each result, never incremented here.
     */
    public int page = 0;
    /**
     * Second paging value sent with each request, reset to 1 on refresh and otherwise copied from
     * each result.
     */
    public int type = 1;

    /** 构建 Activity 所有的Component
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the live module component around the app component and this view, then injects
        // this activity through it.
        LiveAppComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectVoicePartyActivity(this);
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voice_party;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.voice_party));

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        // Refresh passes 0 and load-more passes 1 as the first argument, the same values onResult
        // uses to tell a replacement from an append. Both request 10 rooms.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    presenter.loadRoomPushList(1, page, 10, type);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Resetting the cursor makes the refreshed list start again from the first
                    // page.
                    page = 0;
                    type = 1;
                    presenter.loadRoomPushList(0, page, 10, type);
                }
            }
        });

        // Starts the refresh animation, which calls onRefresh above, so the first page loads
        // without a user gesture. This is why the listener has to be set first.
        refreshLayout.autoRefresh();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that adapter changes don't alter its own size, so it can skip
        // remeasuring itself.
        recyclerView.setHasFixedSize(true);

        adapter = new VoicePartyAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading(boolean showDialog) {
        super.showLoading(showDialog);
    }

    /**
     * 停止加载
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
    }
    /**
     * The null check covers calls that arrive before initData has found the layout.
     */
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
    /**
     * The parameter type shadows the field, hence this.type. Example: a type 0 result reporting
     * page 1 replaces the list and stores page 1, so the next load-more requests page 1. A type 1
     * result appends instead, and any other type is ignored.
     */
    @Override
    public void onResult(int type, Object data) {
        if (type == 0) {
            PushRoom liveNd = (PushRoom) data;
            page = liveNd.getPage();
            this.type = liveNd.getType();
            adapter.setRooms(liveNd.getRoomList());
        } else if (type == 1) {
            PushRoom liveNd = (PushRoom) data;
            page = liveNd.getPage();
            this.type = liveNd.getType();
            adapter.addRooms(liveNd.getRoomList());
        }
    }


    /**
     * 显示信息
     */
    @Override
    public void showToast(@NonNull String message) {
        // The message is shown through ToastUtil and then also passed to the base class.
        ToastUtil.show(message);
        super.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }



    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }


    @Override
    public String getStringById(int string) {
        return super.getStringById(string);
    }

}
