/*
 * Runs the live square screen: a hidden-until-filled strip of followed live rooms, a row of theme
 * tabs over a ViewPager, and one options menu item that manages the user's own room or starts
 * creating one. initData binds the views, wires the strip and asks the presenter for followed
 * rooms and themes. onResume asks for the user's room on every resume. All answers come back
 * through onResult, which branches on the same numbers passed to the presenter. Two fields carry
 * state between these paths: themes feeds both the tabs and room creation, and findRoom drives
 * both how the menu is built and what its item does.
 */
package com.priratra.live.mvp.ui.activity;

import app.injection.LiveAppComponent;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import router.ActivityNavigator;

import listener.SingleClickListener;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.widget.RouteFragmentStatePagerAdapter;
import com.priratra.her.commonsdk.widget.recylerview.HorizontalDivItemDecoration;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.message.mvp.ui.popup.RoomWarningPopup;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.FindLiveRoom;
import com.priratra.live.mvp.model.entity.FollowLiveRoom;
import com.priratra.live.mvp.model.entity.LiveRoomInfo;
import com.priratra.live.mvp.model.entity.LiveRoomTheme;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.SquareFollowLiveRoomAdapter;

import util.DensityUtil;

import app.util2.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播广场
 */
@Route(path = "/live/live_square")
public class LiveSquareActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {
    /**
     * Hidden by bindViews and made visible only when messageId 0 delivers a non-empty room list.
     */
    public TextView followButton;
    public RecyclerView followRoomList;
    public SDKSlidingTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Created in initData; the messageId 0 branch of onResult writes rooms into it.
     */
    public SquareFollowLiveRoomAdapter followAdapter;
    public Menu optionsMenu;
    /**
     * Null until setupThemeTabs runs; messageId 2 hands this list to room creation.
     */
    public List<LiveRoomTheme> themes;
    /**
     * Set by the messageId 6 answer; onCreateOptionsMenu and onOptionsItemSelected read it to
     * choose visibility, title and action.
     */
    public FindLiveRoom findRoom;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the live module component with this screen as its view and injects it; later
        // presenter calls still check for null before use.
        LiveAppComponent.builder().appComponent(appComponent)
                .view(this).build().injectLiveSquareActivity(this);
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void onResult(int messageId, Object result) {
        // Branch numbers match the ids passed to the presenter in this class: 0 followed rooms, 1
        // themes, 2 create check, 6 room lookup, 7 room restore.
        if(messageId == 0){
            if (result != null) {
                final List<FollowLiveRoom> rooms = (List<FollowLiveRoom>)result;
                // An empty list leaves the follow button and strip hidden, as bindViews left them.
                if (rooms.size() > 0) {
                    followButton.setVisibility(View.VISIBLE);
                    followRoomList.setVisibility(View.VISIBLE);
                    followAdapter.setRooms(rooms);
                }
            }
        } else if(messageId == 1){
            setupThemeTabs((List<LiveRoomTheme>)result);
        } else if(messageId == 2){
            // Opens room creation with the themes stored by setupThemeTabs.
            ActivityNavigator.openLiveRoomCreate(LiveSquareActivity.this, (Serializable) themes);
        } else if(messageId == 5){
            LiveRoomInfo roomInfo = (LiveRoomInfo)result;
            // Enters the room in mode 0 with topic and owner avatar from the answer; branch 7 does
            // the same.
            ActivityNavigator.openLiveRoomFull(this, 0, roomInfo.getRoomId(), roomInfo.getTopic(),
                    roomInfo.getOwnerId(), roomInfo.getOwnerAvatar());
        } else if(messageId == 3){
            //被封禁
            RoomWarningPopup popup = new RoomWarningPopup(this, getStringById(R.string.room_ban), (String)result, false);
            // Shows the ban popup with the answer text as its message.
            popup.showPopupWindow();
        } else if (messageId == 4) {
            //未实名
            MessagePopup popup = new MessagePopup(this);
            popup.getTitleView().setText(R.string.tips_live_room_real_name_auth);
            popup.getMessageView().setText((String)result);
            popup.getCancelButton().setVisibility(View.GONE);
            // With cancel hidden, the confirm button, which opens the real-name page, is the
            // popup's only button.
            popup.getConfirmButton().setOnClickListener(this::openRealNameAuth);
            popup.showPopupWindow();
        } else if (messageId == 6) {
            //查找房间，展示房间管理或者创建房间
            findRoom = (FindLiveRoom) result;
            // A null answer still clears findRoom, but the menu keeps its current state until it
            // is next rebuilt.
            if (findRoom != null) {
                // The menu is made again with the room found; this answer may come before it was first made.
                invalidateOptionsMenu();
            }
        } else if (messageId == 7) {
            // Answer to restoreLiveRoom3(7), sent when the user owns a room whose id is empty.
            LiveRoomInfo roomInfo = (LiveRoomInfo)result;
            ActivityNavigator.openLiveRoomFull(this, 0, roomInfo.getRoomId(), roomInfo.getTopic(),
                    roomInfo.getOwnerId(), roomInfo.getOwnerAvatar());
        }
    }

    /**
     * Builds one "recommend" tab plus one tab per theme. For example, with 3 themes: itemCount is
     * 4, tabTitles is [recommend, theme0, theme1, theme2], and itemIds holds the same route 4
     * times.
     */
    public final void setupThemeTabs(List<LiveRoomTheme> themes) {
        this.themes = themes;
        final List<String> itemIds = new ArrayList<>();
        final String tabRoute = "/live/live_room_list";
        final int itemCount;
        final String[] tabTitles;
        // Both branches fill tabTitles[0] the same way. With no themes there is a single tab and
        // the loop below does not run.
        if (!themes.isEmpty()) {
            itemCount = themes.size() + 1;
            tabTitles = new String[itemCount];
            tabTitles[0] = getStringById(R.string.tab_recommend);
        } else {
            itemCount = 1;
            tabTitles = new String[itemCount];
            tabTitles[0] = getStringById(R.string.tab_recommend);
        }
        itemIds.add(tabRoute);
        for (int i = 1; i < itemCount; i++) {
            itemIds.add(tabRoute);
            tabTitles[i] = themes.get(i - 1).getName();
        }
        // Every page uses the same route, so only the arguments built here tell the pages apart.
        viewPager.setAdapter(new RouteFragmentStatePagerAdapter(getSupportFragmentManager(), itemIds) {
            @Override
            public Bundle getItemArguments(int item, String fragmentId) {
                Bundle bundle = null;
                // Every id in itemIds is tabRoute, so this check passes for every page.
                if (TextUtils.equals(fragmentId, tabRoute)) {
                    bundle = new Bundle();
                    // Page 0 gets action true and an empty type. Page 2 gets action false and the
                    // code of themes.get(1).
                    boolean action = item == 0;
                    String typeCode = "";
                    if (item > 0) {
                        typeCode = themes.get(item - 1).getCode();
                    }
                    bundle.putBoolean("action", action);
                    bundle.putString("type", typeCode);
                }
                return bundle;
            }
        });
        // The titles array has exactly one entry per page, keeping tab labels and pages aligned.
        tabLayout.setViewPager(viewPager, tabTitles);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message before it reaches the base toast.
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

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
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voice_live_square;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because every listener and the adapter below are attached to the fields
        // it assigns.
        bindViews();
        initToolbarWithDefaultIcon(true, getStringById(R.string.voice_party));
        followButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                //关注的直播房间列表
                ActivityNavigator.openFollowLiveRoom(LiveSquareActivity.this);
            }
        });
        followRoomList.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));
        followRoomList.setHasFixedSize(true);
        // Horizontal strip with a 14dp gap added by the divider decoration.
        followRoomList.addItemDecoration(new HorizontalDivItemDecoration(true,
                DensityUtil.dp2px(14f)));

        followAdapter = new SquareFollowLiveRoomAdapter();
        // A tapped followed room opens through openFollowedRoom in mode 1.
        followAdapter.setOnItemClickListener(room -> {
            //进入直播房间
            openFollowedRoom(room);
        });
        followRoomList.setAdapter(followAdapter);
        // With no presenter, nothing loads: the strip stays hidden and no tabs are built.
        if (null != presenter) {
            //关注的直播房间
            presenter.loadFollowedRooms(0);
            //加载直播分类展示
            presenter.loadRoomThemes(1);
        }
    }

    public final void bindViews() {
        followButton = findViewById(R.id.tvFollow);
        followRoomList = findViewById(R.id.recyclerView);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        followButton.setVisibility(View.GONE);
        followRoomList.setVisibility(View.GONE);
    }

    private void openFollowedRoom(FollowLiveRoom roomInfo) {
        // Follow entries supply only room and owner ids, so topic and avatar are passed empty.
        ActivityNavigator.openLiveRoomFull(this, 1, roomInfo.getRoomId(), "", roomInfo.getOwnerId(), "");
    }

    private void openRealNameAuth(View view) {
        ActivityNavigator.openWeb(this, AppConfig.AgreementUrls.REAL_NAME_AUTH, "");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        // The item stays hidden until a room lookup has answered. Its title is room_my when the
        // user has a room, otherwise room_create.
        menu.findItem(R.id.menu_more).setVisible(findRoom != null);
        if (findRoom != null) {
            menu.findItem(R.id.menu_more).setTitle(findRoom.isHasRoom ? R.string.room_my : R.string.room_create);
        }
        optionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the more item is handled here; every item is still passed to super.
        if (item.getItemId() == R.id.menu_more) {
            if (findRoom != null) {
                if (findRoom.isHasRoom) {
                    // A room flagged as owned but with no id is first restored through the
                    // presenter. Otherwise the room opens directly in mode 0.
                    if (TextUtils.isEmpty(findRoom.roomId)) {
                        if (null != presenter) {
                            presenter.restoreLiveRoom3(7);
                        }
                    } else {
                        ActivityNavigator.openLiveRoomFull(getBaseContext(), 0, findRoom.roomId, "", "", "");
                    }
                } else {
                    if (null != presenter) {
                        // With no room, the create check answers as messageId 2, which opens room
                        // creation.
                        presenter.checkCreateRoom(2);
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lookup repeats on each resume, so the menu follows the latest answer, for example
        // after returning from room creation.
        if (null != presenter) {
            //查找直播房间用于展示房间管理或者创建房间
            presenter.loadLiveRoomList(6);
        }
    }
}
