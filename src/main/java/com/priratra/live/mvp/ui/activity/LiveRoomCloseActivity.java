/*
 * Screen shown after a live room closes; its content depends on whether the logged-in user owns
 * the room, as judged from userId. initData binds views and inflates an owner or visitor section
 * from a ViewStub, filled with intent data and "-" placeholders. It then asks the presenter for
 * the closed room's details (from 1) and a first page of recommended rooms (from 0). onResult
 * routes replies by from: details fill the section and title, room pages are appended to a
 * two-column grid, and a follow reply hides the follow button. Closing opens the live square
 * before finishing.
 */
package com.priratra.live.mvp.ui.activity;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import app.injection.LiveAppComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.SDKTextUtils;
import com.priratra.her.commonsdk.widget.recylerview.GridDivItemDecoration;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.LiveRoom;
import com.priratra.live.mvp.model.entity.LiveRoomCloseDetail;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.LiveRoomAdapter;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import java.text.MessageFormat;
import java.util.List;

/**
 * 关播页面
 * <p>
 * blockMessage不为空的为封禁消息
 */
@Route(path = "/live/live_room_close")
public class LiveRoomCloseActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    public ImageView closeButton;
    public TextView titleText;
    public TextView tipsText;
    public Button changeButton;
    public RecyclerView recyclerView;
    /**
     * The four autowired fields are filled from intent extras by
     * LiveRoomCloseActivity$$ARouter$$Autowired; initStub, bindDetail and the presenter calls read
     * them.
     */
    @Autowired(name = "id")
    public String roomId;
    @Autowired(name = "user_id")
    public String userId;
    @Autowired(name = "nickname")
    public String nickname;
    @Autowired(name = "face_url")
    public String faceUrl;
    public LiveRoomAdapter adapter;
    /**
     * Holds the section inflated from the stub. bindDetail and onResult look up views inside it,
     * so initStub must run before any result arrives.
     */
    public View inflatedView;
    /**
     * Raised by one for each non-empty room page and reset to 0 by an empty one. Example: at
     * pageIndex 3, an empty reply resets it to 0, so the next change press asks for page 1.
     */
    public int pageIndex = 0;
    public int pageSize = 10;

    /**
     * Goes through killMyself, so the close icon also opens the live square.
     */
    private void onCloseClick(View view) {
        killMyself();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectLiveRoomCloseActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_room_close;
    }

    @Override
    public String getStringById(int reId) {
        return super.getStringById(reId);
    }

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
    }

    public final void bindViews() {
        closeButton = findViewById(R.id.ivClose);
        titleText = findViewById(R.id.tvTitle);
        tipsText = findViewById(R.id.tvTips);
        changeButton = findViewById(R.id.btnChange);
        recyclerView = findViewById(R.id.recyclerView);
        closeButton.setOnClickListener(this::onCloseClick);
        changeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (presenter != null) {
                    // Asks for another page of 10 rooms with from 0. The reply is appended to the
                    // grid rather than replacing it.
                    presenter.loadRooms(0, true, "", pageIndex + 1, pageSize);
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The same 20dp value in pixels is passed for all four spacing arguments of the grid
        // decoration.
        int space = DensityUtil2.dp2px(this, 20f);
        recyclerView.addItemDecoration(new GridDivItemDecoration(2, space, space, space, space));
        // Row clicks pass the tapped LiveRoom to openRoom.
        adapter = new LiveRoomAdapter(true);
        adapter.setOnItemClickListener(this::openRoom);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // bindViews must come first because initStub sets titleText. Both must finish before the
        // requests, so the views exist when results come back.
        bindViews();
        initStub();
        if (presenter != null) {
            // Details are requested with from 1 and the first room page, pageIndex 0, with from 0.
            presenter.loadCloseRoomDetail(1, roomId);
            presenter.loadRooms(0, true, "", pageIndex, pageSize);
        }
    }

    public final void initStub() {
        ViewStub stub = findViewById(R.id.viewStub);
        // bindDetail makes the same isSelf check, so it looks for the view ids of the layout that
        // was inflated here.
        if (LoginUserService.getInstance().isSelf(userId)) {
            titleText.setText(R.string.tips_room_close_owner);
            stub.setLayoutResource(R.layout.include_room_close_to_owner);
            // Gives the inflated view the stub's id.
            stub.setInflatedId(R.id.viewStub);
            inflatedView = stub.inflate();
            ImageView iconView = inflatedView.findViewById(R.id.ivRoomAvatar);
            TextView nicknameView = inflatedView.findViewById(R.id.tvRoomNickname);
            TextView giftNumView = inflatedView.findViewById(R.id.tvGiftNum);
            TextView roomNumView = inflatedView.findViewById(R.id.tvRoomNum);
            TextView durationView = inflatedView.findViewById(R.id.tvRoomDuration);
            bindUserInfo(nicknameView, iconView);
            // "-" stands in for each count until bindDetail writes the real values.
            SDKTextUtils.setTextSize(giftNumView, "-", 24, getStringById(R.string.unit_gift_num), 10);
            SDKTextUtils.setTextSize(roomNumView, "-", 24, getStringById(R.string.unit_member), 10);
            SDKTextUtils.setTextSize(durationView, "-", 24, getStringById(R.string.unit_duration), 10);
        } else {
            titleText.setText(R.string.tips_room_close_other);
            stub.setLayoutResource(R.layout.include_room_close_to_other);
            stub.setInflatedId(R.id.viewStub);
            inflatedView = stub.inflate();
            ImageView iconView = inflatedView.findViewById(R.id.ivRoomAvatar);
            TextView nicknameView = inflatedView.findViewById(R.id.tvRoomNickname);
            bindUserInfo(nicknameView, iconView);
            // Only the visitor layout has a follow button, so this branch alone wires
            // onFollowClick.
            inflatedView.findViewById(R.id.btnFollow).setOnClickListener(this::onFollowClick);
        }
    }

    /**
     * Shows the nickname and avatar passed in the intent until the detail reply replaces them.
     */
    public final void bindUserInfo(TextView nicknameView, ImageView iconView) {
        nicknameView.setText(nickname);
        GlideUtil.loadCircleImage(faceUrl, iconView);
    }

    /**
     * Fills the section that initStub inflated. For the owner it shows either the ban notice or
     * the owner's data, plus the three counts. For a visitor it shows the participant count, the
     * owner's data and the follow button state.
     */
    public final void bindDetail(LiveRoomCloseDetail detail) {
        if (LoginUserService.getInstance().isSelf(userId)) {
            ImageView iconView = inflatedView.findViewById(R.id.ivRoomAvatar);
            TextView nicknameView = inflatedView.findViewById(R.id.tvRoomNickname);
            TextView giftNumView = inflatedView.findViewById(R.id.tvGiftNum);
            TextView roomNumView = inflatedView.findViewById(R.id.tvRoomNum);
            TextView durationView = inflatedView.findViewById(R.id.tvRoomDuration);
            //房主
            //房间是否封禁
            if (!TextUtils.isEmpty(detail.getBlockMessage())) {
                // The server's blockTitle wins when present; otherwise the room_ban text is used.
                // The ban message goes into the nickname view and a warning icon replaces the
                // avatar.
                titleText.setText(TextUtils.isEmpty(detail.getBlockTitle()) ? getStringById(R.string.room_ban) : detail.getBlockTitle());
                iconView.setImageResource(R.drawable.ic_live_warning);
                nicknameView.setText(detail.getBlockMessage());
            } else {
                //自身房间
                titleText.setText(TextUtils.isEmpty(detail.getBlockTitle()) ? getStringById(R.string.tips_room_close_owner) : detail.getBlockTitle());
                nicknameView.setText(detail.getOwnerName());
                GlideUtil.loadCircleImage(detail.getOwnerAvatar(), iconView);
            }
            // The counts are written whether or not the room is banned.
            SDKTextUtils.setTextSize(giftNumView, String.valueOf(detail.getGiftNum()), 24, getStringById(R.string.unit_gift_num), 10);
            SDKTextUtils.setTextSize(roomNumView, String.valueOf(detail.getJoinCnt()), 24, getStringById(R.string.unit_member), 10);
            SDKTextUtils.setTextSize(durationView, String.valueOf(detail.getDuration()), 24, getStringById(R.string.unit_duration), 10);
        } else {
            TextView participantNum = inflatedView.findViewById(R.id.tvRoomNum);
            // MessageFormat puts joinCnt into the room_participants_num pattern; if it is a
            // number, it is formatted for the locale, e.g. 1234 may appear as "1,234".
            participantNum.setText(MessageFormat.format(getStringById(R.string.room_participants_num), detail.getJoinCnt()));
            ImageView iconView = inflatedView.findViewById(R.id.ivRoomAvatar);
            TextView nicknameView = inflatedView.findViewById(R.id.tvRoomNickname);
            nicknameView.setText(detail.getOwnerName());
            //设置主播信息
            GlideUtil.loadCircleImage(detail.getOwnerAvatar(), iconView);
            //设置关注
            inflatedView.findViewById(R.id.btnFollow).setVisibility(detail.isFollowed() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onResult(int from, Object data) {
        //0 房间列表，1 关播详情，2 关注
        if (from == 0) {
            List<LiveRoom> rooms = (List<LiveRoom>) data;
            // A non-empty page advances pageIndex and is appended after the rooms already shown.
            if (rooms.size() > 0) {
                pageIndex++;
                adapter.addRooms(rooms);
            } else {
                // If even the first page is empty, there is nothing to recommend, so the tips text
                // and the change button are hidden.
                if (pageIndex == 0) {
                    tipsText.setVisibility(View.GONE);
                    changeButton.setVisibility(View.GONE);
                }
                // Any empty page resets pageIndex, so the next change press restarts from page 1.
                pageIndex = 0;
            }
        } else if (from == 1) {
            LiveRoomCloseDetail detail = (LiveRoomCloseDetail) data;
            bindDetail(detail);
        } else if (from == 2) {
            // Reply to the follow request from onFollowClick: the button is hidden so the user
            // cannot follow again.
            showLoading(true);
            inflatedView.findViewById(R.id.btnFollow).setVisibility(View.GONE);

        }
    }

    @Override
    public void killMyself() {
        // Opens the live square before finishing, so leaving this screen lands there.
        ActivityNavigator.openLiveSquare(this);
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

    private void openRoom(LiveRoom room) {
        // Same call as a tap on a followed room: the room's id, owner id and avatar, with 1 and an
        // empty string as fixed arguments.
        ActivityNavigator.openLiveRoomFull(this, 1, room.getRoomId(), "", room.getOwnerId(), room.getAvatar());

    }

    private void onFollowClick(View view) {
        if (presenter != null) {
            // Follows the room owner given by the intent's userId, with from 2 so onResult hides
            // the button.
            presenter.follow2(2, userId);
        }
    }
}
