/*
 * Lists chat rooms from AppConfigUtil in a vertical RecyclerView. Tapping a room calls
 * DensityUtil.joinGroup with the room's id, name and face URL while a progress dialog is shown.
 * Both ApiCallback results are posted to the UI thread, where the dialog is dismissed and any
 * error is reported as a toast. Pull-to-refresh and load-more are off, so the list is only redrawn
 * by onResume.
 */
package com.priratra.her.group.mvp.ui.activity;

import app.group.di.DaggerGroupComponent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.DensityUtil;

import app.component.AppComponent;

import config.AppConfigUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.expose.model.ChatRoomBean;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.presenter.GroupPresenter;
import com.priratra.her.group.mvp.ui.adapter.FreeChatAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util2.Preconditions;

import callback.ApiCallback;

import app.group.api.GroupServiceContract;

/**
 * 自由聊天室列表界面
 */
@Route(path = "/group/free_chat_room")
public class FreeGroupActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract {

    @Override
    public void killMyself() {
        finish();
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectFreeGroupActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_free_group;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.free_chat_room));
        this.initViews();
    }

    @Override
    public void onResult(int code, Object data) {

    }

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Set in initViews; onResume checks it for null before use.
     */
    public FreeChatAdapter adapter;

    public final void initViews() {
        this.recyclerView = this.findViewById(R.id.recyclerView);
        this.refreshLayout = this.findViewById(R.id.refreshLayout);

        // Both gestures are disabled because the list comes from local config, not from paged
        // loading.
        this.refreshLayout.setEnableLoadMore(false);
        this.refreshLayout.setEnableRefresh(false);

        this.adapter = new FreeChatAdapter(this);
        // The room list is read from AppConfigUtil once, when the views are set up.
        this.adapter.setRooms(AppConfigUtil.getChatRooms(this));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //房间点击事件
        this.adapter.setOnRoomClickListener(this::onRoomClick);
    }

    /**
     * Only the id, name and face URL of the tapped room go to the join call.
     */
    private void onRoomClick(ChatRoomBean room) {
        this.joinChatRoom(room.getGroupID(), room.getGroupName(), room.getFaceUrl());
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

    public final void joinChatRoom(String groupId, String groupName, String faceUrl) {
        // The dialog opened here is closed on every callback path, success or error.
        this.showDialog();

        DensityUtil
                .getInstance(this)
                .joinGroup(groupId, groupName, faceUrl, new ApiCallback() {
                    @Override
                    public void onError(int code) {
                        // runOnUiThread lets the callback arrive on any thread, because showToast
                        // and dismissDialog touch views. On the UI thread it runs at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Code 10038 gets its own chat_room_hot message. Any other code is
                                // appended to error_join_chat_room, for example code 6014 shows
                                // that text followed by "6014".
                                if (code == 10038) {
                                    showToast(getStringById(R.string.chat_room_hot));
                                } else {
                                    showToast(getStringById(R.string.error_join_chat_room) + code);
                                }
                                dismissDialog();
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        });
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips the redraw if initViews has not yet set the adapter; otherwise rebinds the rows
        // each time the screen returns to the foreground.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
