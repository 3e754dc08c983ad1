/*
 * Shows three notification switches: sound, vibration and fate match. Sound and vibration start
 * from ConfigService and write back to it on every change. The fate-match box also starts from
 * ConfigService, but a user press is reverted at once. Turning it on calls
 * presenter.openSystemChat(1, 1). Turning it off first shows a confirmation popup, whose confirm
 * listener calls openSystemChat(1, 2). After a press, the box's state is set in this class only by
 * onResult on channel 1.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.TaskListener;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import com.hjq.toast.Toaster;

@Route(path = "/user/setting_new_msg")
public class MessageNotifyActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * Kept as a field because onResult updates it; the sound and vibration boxes stay local to
     * initView.
     */
    private CheckBox fateMatchBox;

    /**
     * presenterOf and accessPresenter both return the injected presenter, which may be null. They
     * let ConfirmClosePopupListener in this package check the presenter and then call it.
     */
    static UserInfoPresenter presenterOf(MessageNotifyActivity activity) {
        return activity.presenter;
    }

    static UserInfoPresenter accessPresenter(MessageNotifyActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_notify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.setting_notify_new_message));

        initView();
    }

    @Override
    public void onResult(int channel, Object paramObject) {
        // Channel 1 carries the fate-match state as an integer. 1 checks the box, and 0 or any
        // other value unchecks it. The unboxing cast needs a non-null Integer.
        if (channel == 1) {
            int value = (int) paramObject;
            fateMatchBox.setChecked(value == 1);
        }
    }

    private void initView() {
        CheckBox voiceBox = findViewById(R.id.cb_voice);
        CheckBox vibrationBox = findViewById(R.id.cb_vibration);
        fateMatchBox = findViewById(R.id.cb_fate_match);

        vibrationBox.setChecked(ConfigService.isOpenVibration(this));
        voiceBox.setChecked(ConfigService.isOpenBeep(this));
        // Initial states are set before the listeners are attached, so these calls do not trigger
        // the save handlers or the fate-match handler.
        fateMatchBox.setChecked(ConfigService.isFateMatchOpen(this));

        vibrationBox.setOnCheckedChangeListener(this::onVibrationChanged);
        voiceBox.setOnCheckedChangeListener(this::onBeepChanged);
        fateMatchBox.setOnCheckedChangeListener(this::onFateMatchChanged);
    }

    //vibrating reminder
    private void onVibrationChanged(CompoundButton buttonView, boolean isChecked) {
        ConfigService.saveVibration(this, isChecked);
    }

    //when beep is changed.
    private void onBeepChanged(CompoundButton buttonView, boolean isChecked) {
        ConfigService.saveBeepConfig(this, isChecked);
    }

    private void onFateMatchChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user presses are handled. Programmatic setChecked calls from initView or
        // onResult pass through without opening the popup or calling the presenter.
        if (buttonView.isPressed()) {
            // Keep the previous state until the change is confirmed.
            buttonView.setChecked(!isChecked);

            // isChecked is the state the user asked for. false means turning fate match off, and
            // that path needs confirmation first.
            if (!isChecked) {
                MessagePopup popup = new MessagePopup(this);
                popup.getTitleView().setText("\u662f\u5426\u786e\u8ba4\u5173\u95ed\u7f18\u5206\u5339\u914d");
                popup.getMessageView().setText("\u5173\u95ed\u7f18\u5206\u5339\u914d\u540e\uff0c\u7cfb\u7edf\u8bb2\u4e0d\u518d\u4e3a\u4f60\u5339\u914d\u5f53\u524d\u7684\u5f02\u6027\uff0c\u60a8\u7684\u8131\u5355\u6548\u7387\u5c06\u6781\u5927\u964d\u4f4e");

                popup.getConfirmButton().setText("\u786e\u8ba4\u5173\u95ed");
                popup.getCancelButton().setText("\u5f00\u542f\u7f18\u5206\u5339\u914d");

                // Confirm runs openSystemChat(1, 2) and dismisses. Cancel only dismisses, so the
                // box stays on as restored above.
                popup.getConfirmButton().setOnClickListener(new ConfirmClosePopupListener(this, popup));
                popup.getCancelButton().setOnClickListener(new DismissPopupListener(this, popup));
                popup.showPopupWindow();
            } else {
                // Turning on skips the popup and goes straight to the presenter. With no
                // presenter, nothing is sent and the box stays unchecked.
                if (presenter != null) {
                    presenter.openSystemChat(1, 1);
                }
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component for this activity and fills its injected members through
        // injectMessageNotify.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectMessageNotify(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toaster.show(message);
        // Shows the message as a toast and still runs the base class handling afterwards.
        super.showMessage(message);
    }

}
