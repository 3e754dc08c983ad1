/*
 * Confirmation screen for joining a temporary group chat. The group id arrives in the "group_id"
 * extra. Pressing the confirm button opens the temporary group chat for that id and finishes this
 * screen, so Back does not return here. Each resume hides the overlay notices. Message events are
 * ignored.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import app.di.message.MessageComponentImpl;

import app.util2.Preconditions;

@Route(path = "/message/temporary_join")
public class TemporaryJoinActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {
    /**
     * Set by TemporaryJoinActivity$$ARouter$$Autowired. It keeps its prior value, null by default,
     * when the extra is missing, and is passed on unchecked.
     */
    @Autowired(name = "group_id")
    public String groupId;

    public Button confirmButton;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this screen's dependencies through a message component built from the app
        // component and this activity.
        MessageComponentImpl
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectTemporaryJoinActivity(this);

    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_temporary_join;
    }

    @Override
    public String getStringById(int messageResource) {
        return super.getStringById(messageResource);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The button exists only after the layout from getLayoutId is inflated, which is why it is
        // looked up here.
        confirmButton = findViewById(R.id.btnConfirm);
        confirmButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The chat title comes from R.string.temporary. finishActivity follows so this
                // confirmation is removed from the back stack.
                ActivityNavigator.openTemporaryGroupChat(TemporaryJoinActivity.this, groupId, getStringById(R.string.temporary));
                killMyself();
            }
        });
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
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void onResume() {
        // Repeats on every resume, so notices posted while the screen was paused are hidden again.
        super.onResume();
        // 关闭弹窗
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }

    /**
     * No event type is handled here, so any event delivered to this screen is dropped.
     */
    @Override
    public void onResult(int eventType, Object obj) {

    }


}
