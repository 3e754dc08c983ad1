/*
 * Shows an invitation to a live room in a popup layout, filled with the title, owner avatar, room
 * topic and member count from the route extras. Confirming opens the full live room with the
 * injected room id, topic, owner id and avatar, passing 1 as the second argument, then finishes
 * this screen. onResult handles nothing here, and both notice overlays are hidden on every resume.
 */
package com.priratra.live.mvp.ui.activity;

import app.injection.LiveAppComponent;

import app.remote.api2.ExtraGiftApi;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;

import log.Logger;

import java.text.MessageFormat;

/**
 * 直播间-邀请对话框
 */
@Route(path = "/live/live_room_invite")
public class LiveRoomInviteDialogActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    /**
     * 房间ID
     */
    @Autowired(name = "id")
    public String roomId;

    /**
     * 房主头像
     */
    @Autowired(name = "face_url")
    public String avatarUrl;

    /**
     * 房主ID
     */
    @Autowired(name = "user_id")
    public String ownerId;

    /**
     * 提示标题
     */
    @Autowired(name = "title")
    public String title;

    /**
     * 房间主题
     */
    @Autowired(name = "text")
    public String topic;

    /**
     * 直播间人数
     */
    @Autowired(name = "number")
    public int memberCount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder().appComponent(appComponent).view(this).build().injectLiveRoomInviteDialogActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.popup_live_room_invite;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        ImageView ivUserAvatar = findViewById(R.id.ivUserAvatar);
        TextView tvRoomTopic = findViewById(R.id.tvRoomTopic);
        TextView tvRoomOnlineCnt = findViewById(R.id.tvRoomOnlineCnt);
        Button btnConfirm = findViewById(R.id.btnConfirm);

        // If the "title" extra was absent, title is null and the view shows empty text.
        tvTitle.setText(title);
        // 加粗标题
        tvTitle.getPaint().setFakeBoldText(true);

        // 房主用户头像
        GlideUtil.loadCircleImage(avatarUrl, ivUserAvatar);

        tvRoomTopic.setText(topic);
        // MessageFormat puts the count straight before the unit string. 12 gives "12" plus the
        // unit, while 1234 gives "1,234" plus the unit in locales that group digits with commas.
        tvRoomOnlineCnt.setText(MessageFormat.format("{0}{1}", memberCount, getStringById(R.string.unit_member)));

        // Nothing is validated before confirming, so a missing room id is passed on as null.
        btnConfirm.setOnClickListener(view -> onConfirmInvite(view));
    }

    @Override
    public void onResult(int what, Object obj) {

    }

    /**
     * Room creation passes 0 to openLiveRoomFull, while this invite path passes 1.
     */
    private void onConfirmInvite(View view) {
        // 打开直播房间
        ActivityNavigator.openLiveRoomFull(this, 1, roomId, topic, ownerId, avatarUrl);
        killMyself(); // 关闭当前页
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showLoading(boolean countdown) {
        super.showLoading(countdown);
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
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        // Each message is logged through Logger.log before the toast is shown.
        Logger.log(message);

        super.showToast(message);
    }

    @Override
    public void onResume() {
        // The overlays are hidden on every resume, including when this screen comes back to the
        // front.
        super.onResume();
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }
}
