/*
 * Message settings screen. The vibration and beep switches read their state from ConfigService and
 * save each toggle back to it. The beauty option shows whether the beauty resources are missing or
 * need an update, and shows a red dot until that option is opened. The match switch starts from
 * the closeChatUp extra. Taps on its layout go to presenter.closeChatUp, and the switch only
 * changes again when onResult receives code 1. Every back press sets RESULT_OK.
 */
package com.priratra.her.message.mvp.ui.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.config.AppFlags;

import listener.SingleClickListener;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kyleduo.switchbutton.SwitchButton;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import app.di.message.MessageComponentImpl;

/**
 * 消息设置
 *
 */
@Route(path = "/message/message_setting")
public class MessageSettingActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {
    public FrameLayout matchLayout;
    public SwitchButton matchSwitch;
    public SwitchButton vibrationSwitch;
    public SwitchButton beepSwitch;
    public TextView chargeSettingsText;
    public OptionView beautyOption;
    @Autowired(name = "closeChatUp")
    public int closeChatUp;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectMessageSettingActivity(this);
    }



    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This uses getString directly rather than getStringById.
        initToolbarWithDefaultIcon(true,getString(R.string.message_setting));
        initView();
    }

    public final void initView() {
        matchLayout = findViewById(R.id.fl_match);
        matchSwitch = findViewById(R.id.sb_match);
        vibrationSwitch = findViewById(R.id.sb_shock);
        beautyOption = findViewById(R.id.beautyLayout);
        beepSwitch = findViewById(R.id.sb_voice_setting);
        chargeSettingsText = findViewById(R.id.tv_charge_settings);
        // The switches are set before their listeners are attached further down, so filling in the
        // saved state does not write it back to ConfigService.
        vibrationSwitch.setChecked(ConfigService.isOpenVibration(this));
        beepSwitch.setChecked(ConfigService.isOpenBeep(this));
        // For example, closeChatUp 1 gives an unchecked switch, while 0 or 2 gives a checked one.
        matchSwitch.setChecked(closeChatUp != 1);

        // There are three states: resources not downloaded gives a red download hint; both
        // versions supported gives blank text with the color unchanged; downloaded but outdated
        // gives a red update hint.
        if (!AppFlags.isCosmosAndModelReady(this)) {
            //未下载视频美颜资源
            beautyOption.getRightText().setText(R.string.tips_download_beauty_res);
            beautyOption.getRightText().setTextColor(getResources().getColor(R.color.color_FF0000));
        } else if (AppFlags.isCosmosVersionSupported(this) && AppFlags.isModelVersionSupported(this)) {
            //已下载并且版本是最新的
            beautyOption.getRightText().setText("");
        } else {
            //已下载并且版本有更新
            beautyOption.getRightText().setText(R.string.tips_update_beauty);
            beautyOption.getRightText().setTextColor(getResources().getColor(R.color.color_FF0000));
        }
        //设置美颜红点
        if (AppFlags.isBeautyRedDotSet(this)) {
            beautyOption.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            // The red dot drawable sits at the end of the right text, and it is used only while
            // the beauty red-dot flag is unset.
            beautyOption.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shape_circle_red_8, 0);
        }
        vibrationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onVibrationChanged(buttonView,isChecked));
        beepSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onBeepChanged(buttonView,isChecked));

        beautyOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                //设置没有美颜红点
                AppFlags.markBeautyRedDot(MessageSettingActivity.this);
                ActivityNavigator.openVideoBeautySet(MessageSettingActivity.this);
            }
        });
        /**缘分匹配开关*/
        matchLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The tap does not toggle the switch itself. When the switch is checked, closing
                // needs confirmation in a popup and sends closeChatUp(1,1); when it is unchecked,
                // reopening sends closeChatUp(1,0) right away.
                if (matchSwitch.isChecked()) {
                    MessagePopup popup = new MessagePopup(MessageSettingActivity.this);
                    popup.getTitleView().setText("是否确认关闭缘分匹配");
                    popup.getMessageView().setText("关闭缘分匹配后，系统讲不再为你匹配当前的异性，您的脱单效率将极大降低");
                    popup.getConfirmButton().setText("确认关闭");
                    popup.getCancelButton().setText("开启缘分匹配");
                    popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            // With no presenter, the popup still closes but no request is sent.
                            if (presenter != null) {
                                presenter.closeChatUp(1,1);
                            }
                            popup.dismiss();
                        }
                    });
                    popup.getCancelButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            // Cancel only closes the popup; matching stays on and nothing is sent.
                            popup.dismiss();
                        }
                    });
                    popup.showPopupWindow();
                } else {
                    // With no presenter, the tap does nothing.
                    if (presenter == null) {
                        return;
                    }
                    presenter.closeChatUp(1,0);
                }
            }
        });


        chargeSettingsText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The charge settings link opens the about web page with an empty string argument.
                ActivityNavigator.SettingRouter.openAboutWeb(MessageSettingActivity.this,"");
            }
        });
    }

    /** 打开震动 */
    private void onVibrationChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each toggle is saved at once; there is no separate save step.
        ConfigService.saveVibration(this,isChecked);

    }
    /** 打开铃声 */
    private void onBeepChanged(CompoundButton compoundButton, boolean isChecked) {
        ConfigService.saveBeepConfig(this,isChecked);
    }

    @Override
    public void onResult(int code, Object data) {
        // Only code 1 is handled, and every other code is ignored.
        if (code == 1) {
            // For code 1, data must be a non-null Integer. Anything else makes this cast throw. A
            // value of 1 unchecks the switch.
            int closeChat = (int) data;
            matchSwitch.setChecked(closeChat != 1);
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before super.onBackPressed, so the caller receives it whether or not
        // anything changed.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
