/*
 * Lets the user create a live room. The horizontal topic list is filled from the theme list passed
 * in the "list" route extra or, when that is null or empty, by asking the presenter for themes
 * under request code 1. Tapping create checks the typed topic, the rule checkbox and the selected
 * theme, then calls presenter.createLiveRoom2 under code 2. Replies come back through onResult,
 * keyed by code: 1 fills the topics, 2 opens the new room and closes this screen, 3 shows a ban
 * popup, and 4 asks for real-name authentication.
 */
package com.priratra.live.mvp.ui.activity;

import app.injection.LiveAppComponent;

import app.remote.api2.ExtraGiftApi;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputEditText;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.widget.recylerview.HorizontalDivItemDecoration;
import com.priratra.her.message.mvp.ui.popup.RoomWarningPopup;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.LiveRoomInfo;
import com.priratra.live.mvp.model.entity.LiveRoomTheme;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.TopicAdapter;

import app.util2.DensityUtil2;
import log.Logger;

import java.util.List;

/**
 * 直播房间创建
 */
@Route(path = "/live/live_room_create")
public class LiveRoomCreateActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    /**
     * Set from the "list" route extra. It may be null or empty, and initData then requests themes
     * from the presenter instead.
     */
    @Autowired(name = "list")
    public List<LiveRoomTheme> mThemeList;

    /**
     * Shared state: initData creates it, onResult code 1 replaces its topics, and createRoom reads
     * the chosen theme from it.
     */
    public TopicAdapter mTopicAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder().appComponent(appComponent).view(this).build().injectLiveRoomCreateActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_room_create;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.room_create));

        RecyclerView rvTopicList = findViewById(R.id.recyclerView);

        TextInputEditText etTopic = findViewById(R.id.editText);
        TextView tvTipsTopic = findViewById(R.id.tvTipsTopic);

        CheckBox cbNotice = findViewById(R.id.checkBoxNotice);
        Button btnCreate = findViewById(R.id.btnCreate);

        CheckBox cbRule = findViewById(R.id.checkBoxRule);
        TextView tvRule = findViewById(R.id.tvRule);

        rvTopicList.setHasFixedSize(true);
        rvTopicList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Gap between items is 10 dp, converted to pixels for the current screen density.
        rvTopicList.addItemDecoration(new HorizontalDivItemDecoration(false, DensityUtil2.dp2px(this, 10)));

        // Example: an injected list of 3 themes is shown at once with no request. A null or empty
        // list creates an empty adapter and sends request code 1, which onResult handles.
        if (null != mThemeList && mThemeList.size() > 0) {
            mTopicAdapter = new TopicAdapter(mThemeList);
        } else {
            mTopicAdapter = new TopicAdapter();
            // 加载房间主题
            if (presenter != null) {
                // If no presenter was injected, the list stays empty and nothing is requested.
                presenter.loadRoomThemes(1);
            }
        }

        rvTopicList.setAdapter(mTopicAdapter);

        etTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tip shows only for lengths 3 to 5 inclusive. For example, "abcd" (4) shows
                // it, while "ab" (2) or "abcdef" (6) hides it.
                tvTipsTopic.setVisibility((s.length() >= 3 && s.length() <= 5) ? View.VISIBLE : View.GONE);
            }
        });

        // The views are passed to createRoom rather than stored in fields, so it reads the
        // checkbox and text state at the moment of the click.
        btnCreate.setOnClickListener(v -> createRoom(etTopic, cbRule, cbNotice, v));

        tvRule.setOnClickListener(this::openRulePage);
    }

    @Override
    public void onResult(int what, Object obj) {
        // Codes 1 and 2 match the request codes passed to loadRoomThemes and createLiveRoom2. Any
        // code not listed falls through and does nothing.
        switch (what) {
            case 1: // 房间主题列表
                List<LiveRoomTheme> themes = (List<LiveRoomTheme>) obj;
                // An empty reply keeps whatever topics the adapter already holds.
                if (themes.size() > 0) {
                    mTopicAdapter.setTopics(themes);
                }
                break;
            case 2: // 创建房间
                // Code 2 expects obj to be the LiveRoomInfo of the room just created. Its id,
                // topic, owner id and owner avatar are passed on, with 0 as the second argument.
                LiveRoomInfo roomInfo = (LiveRoomInfo) obj;
                // 打开直播房间
                ActivityNavigator.openLiveRoomFull(
                        this, 0,
                        roomInfo.getRoomId(), roomInfo.getTopic(),
                        roomInfo.getOwnerId(), roomInfo.getOwnerAvatar()
                );

                // Finishing after navigation removes the create form from the back stack.
                killMyself();
                break;
            case 3: // 创建失败
                // For code 3, obj is cast to String and used as the popup message under the
                // room-ban title.
                new RoomWarningPopup(
                        this,
                        getStringById(R.string.room_ban),
                        (String) obj,
                        false
                ).showPopupWindow();
                break;
            case 4: // 实名认证弹窗
                MessagePopup messagePopup = new MessagePopup(this);
                messagePopup.getTitleView().setText(R.string.tips_live_room_real_name_auth);
                messagePopup.getMessageView().setText((String) obj);
                // Only the confirm button is left visible, and it opens the real-name
                // authentication web page.
                messagePopup.getCancelButton().setVisibility(View.GONE);
                messagePopup.getConfirmButton().setOnClickListener(this::openAuthPage);
                messagePopup.showPopupWindow();
                break;
        }
    }

    /**
     * Checks stop at the first failure, in this order: empty topic, unchecked rule box, then no
     * selected theme. The create request with code 2 is sent only when all three pass.
     */
    private void createRoom(TextInputEditText etTopic, CheckBox cbRule, CheckBox cbNotice, View view) {
        // 房间话题
        String roomTopic = etTopic.getText().toString();

        if (TextUtils.isEmpty(roomTopic)) {
            showToast(getStringById(R.string.tips_room_topic));
            return;
        }

        if (!cbRule.isChecked()) {
            showToast(getStringById(R.string.tips_room_use_agreement));
            return;
        }

        // 已选择的房间主题
        LiveRoomTheme theme = mTopicAdapter.getSelectedTopic();
        if (theme == null) {
            // With no theme selected, themes are requested again and the user has to tap create
            // once more.
            showToast("创建失败-重新加载房间主题中...");

            // 加载房间主题
            if (presenter != null) {
                presenter.loadRoomThemes(1);
            }
            return;
        }

        // 创建房间
        if (presenter != null) {
            // The topic text is sent exactly as typed. A value of only spaces is not empty, so it
            // passes the check above.
            presenter.createLiveRoom2(2, theme.getCode(), roomTopic, cbNotice.isChecked());
        }
    }

    private void openRulePage(View v) {
        ActivityNavigator.openWeb(this, AppConfig.AgreementUrls.LIVE_ROOM_RULE, "");
    }

    private void openAuthPage(View v) {
        ActivityNavigator.openWeb(this, AppConfig.AgreementUrls.REAL_NAME_AUTH, "");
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
        // Each toast message is also written through Logger.log before it is shown.
        Logger.log(message);

        super.showToast(message);
    }

    @Override
    public void onResume() {
        // Both notice overlays are hidden on every resume, not only the first time the screen
        // shows.
        super.onResume();
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }
}
