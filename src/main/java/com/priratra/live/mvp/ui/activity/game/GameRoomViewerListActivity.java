/*
 * Shows the seat list of the current live room, read from the LiveRoomChatManager singleton with
 * no presenter request. The list is loaded once in initData. After that, each EventBus post tagged
 * "EVENT_VGR_VIEWER_LIST_UPDATE" replaces the rows. The subscription is registered in onCreate and
 * removed in onDestroy. Tapping a row opens that user's info page.
 */
package com.priratra.live.mvp.ui.activity.game;

import app.injection.LiveAppComponent;

import app.remote.api2.ExtraGiftApi;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.game.LiveRoomSeatApply;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.game.GameRoomViewerListAdapter;
import com.priratra.uikit.chat.LiveRoomChatManager;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/live/game_room_viewer_list")
public class GameRoomViewerListActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    public RecyclerView recyclerView;
    public GameRoomViewerListAdapter adapter;
    /**
     * Nothing in this screen reads or changes this field.
     */
    public int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGameRoomViewerListActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Sets a white status bar with light mode so the dark status icons stay visible, and does
        // this each time the layout id is requested.
        getWindow().setStatusBarColor(Color.WHITE);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_game_room_viewer_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.vgr_viewer_list));

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GameRoomViewerListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // A row tap goes to onUserClick, and child clicks go to the static onItemChildClick.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onUserClick(adapter, view, position);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        // 初始加载一次数据
        loadViewers();
        // 后续更新通过EventBus监听
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registers after the base onCreate, so this screen receives update events from this point
        // on.
        super.onCreate(savedInstanceState);
        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters so the bus no longer holds or calls this activity after it is destroyed.
        super.onDestroy();
        // 取消注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event is delivered on the main thread, and its list replaces all rows instead of being
     * merged into them.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "EVENT_VGR_VIEWER_LIST_UPDATE")
    public void onAudienceUpdate(List<LiveRoomSeatApply> audienceList) {
        // An event that arrives before initData has created the adapter is ignored.
        if (adapter != null) {
            adapter.setNewData(audienceList);
        }
    }

    public final void loadViewers() {
        // The list is read from the singleton at the moment of the call, so it shows only the seat
        // list held at that time.
        List<LiveRoomSeatApply> applyList = LiveRoomChatManager.getInstance().getSeatList();
        adapter.setNewData(applyList);
    }

    @Override
    public void onResult(int eventCode, Object data) {
    }

    public static void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void onUserClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter field, which is the same adapter that delivered the
        // click.
        LiveRoomSeatApply user = this.adapter.getItem(position);
        // Rows without a user id do nothing; otherwise the id and avatar are passed on, along with
        // an empty string and "userDetail" as given.
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            // 打开用户详情
            ActivityNavigator.openUserInfo(this, user.getUserId(), user.getAvatar(), "","userDetail");
        }
    }
}
