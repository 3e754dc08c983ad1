/*
 * Shows the popup that follows a voice match: it displays the matchType text, lets the user close
 * it, report the other user or continue, and picks its message and button text from the action
 * value and the logged-in user's sex. Reporting opens a single-choice list built from the
 * voice_match_person array, and the chosen row is reported through the presenter. The button
 * either reopens voice matching, clearing AppConfig.isMatchPopupShown and closing, or opens the
 * gold recharge screen. initData builds the views before wiring their listeners, then sets the
 * float manager's call state to false and stops its call timer.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.chat2.VoiceMatchFloatManager;
import app.component.AppComponent;
import app.di.message.MessageComponentImpl;
import listener.SingleClickListener;
import locator.ServiceLocator;
import log.Logger;
import router.ActivityNavigator;
import app.util2.Preconditions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.SingleChoosePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import org.simple.eventbus.Subscriber;

@Route(path = "/message/voice_match_popup")
public class VoiceMatchPopupActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    @Autowired(name = "type")
    public String matchType;
    @Autowired(name = "action")
    public String action;
    @Autowired(name = "user_id")
    public String userId;
    @Autowired(name = "nickname")
    public String nickname;

    public ImageView closeView;
    public TextView reportView;
    public TextView timeView;
    public TextView voiceMessageView;
    public Button rechargeButton;

    /**
     * Static entry point used by the report click; it only delegates to showChoicePopup on the
     * given activity.
     */
    public static void openPopup(VoiceMatchPopupActivity activity, String userId) {
        activity.showChoicePopup(userId);
    }

    public final void showChoicePopup(final String userId) {

        // No popup is shown once the activity is finishing, so no window is attached to a screen
        // that is closing.
        if (isFinishing()) {
            return;
        }
        String[] choiceArr = getResources().getStringArray(R.array.voice_match_person);

        SingleChoosePopup mPopup = new SingleChoosePopup(this, choiceArr);
        // The lambda captures mPopup so the handler can dismiss this same popup after reporting.
        mPopup.getListView().setOnItemClickListener((parent, view, position, id) -> onChoiceSelected(userId, mPopup, parent, view, position, id));
        mPopup.showPopupWindow();
    }

    /**
     * 选中某个举报项
     *
     * @param mPopup   弹窗
     * @param parent   父组件
     * @param view     组件
     * @param position 位置
     * @param id       id
     */
    private void onChoiceSelected(final String userId, SingleChoosePopup mPopup, AdapterView<?> parent, View view, int position, long id) {
        Logger.log("==========VOICE" + position);
        if (presenter != null) {
            // Rows are zero-based but the report takes a one-based reason, so the first row
            // (position 0) is sent as 1 and the third as 3. Without a presenter nothing is
            // reported, but the popup still closes.
            presenter.reportUserSimple(userId, position + 1, null, "", 2);
        }
        mPopup.dismiss();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectVoiceMatchPopupActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.popup_voice_match;
    }

    @Override
    public String getStringById(int stringId) {
        return super.getStringById(stringId);
    }

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
    }

    /**
     * Any event posted with this tag closes the popup; the int code is not checked.
     */
    @Subscriber(tag = "voice_match_popup")
    public void closePopup(int code) {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ServiceLocator.getInstance().inject(this);
        // initView must run first, because initListener sets listeners on the views it looks up.
        initView();
        initListener();
        VoiceMatchFloatManager.getInstance().setCallState(false, 0);
        VoiceMatchFloatManager.getInstance().stopCallTimer();
    }

    @Override

    public void onResult(int code, Object event) {
        // 根据code执行对应逻辑
        if (code == 19) {
            // Only result code 19 closes the popup; all other codes are ignored.
            finish();
        }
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
    public void showToast(@NonNull String notice) {
        Preconditions.requireNonNullRef(notice);
        super.showToast(notice);
    }

    public final void initListener() {
        closeView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        reportView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                openPopup(VoiceMatchPopupActivity.this, userId);
            }
        });
        rechargeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Sex value 2 always takes the continue-matching path, whatever the action; for
                // other users only action "120001" opens recharge and leaves the popup open.
                if (LoginUserService.getInstance().getSex() == 2) {
                    AppConfig.isMatchPopupShown = false;
                    ActivityNavigator.openVoiceMatchChecked(VoiceMatchPopupActivity.this);
                    finish();
                } else if (!TextUtils.isEmpty(action) && action.equals("120001")) {
                    ActivityNavigator.openRechargeGoldsSimple(VoiceMatchPopupActivity.this, "voiceMatchRecharge");
                } else {
                    // Any other action, including null or empty, reopens matching in the same way
                    // as the first branch.
                    AppConfig.isMatchPopupShown = false;
                    ActivityNavigator.openVoiceMatchChecked(VoiceMatchPopupActivity.this);
                    finish();
                }

            }
        });
    }

    public final void initView() {
        reportView = findViewById(R.id.iv_report);
        closeView = findViewById(R.id.iv_close);
        timeView = findViewById(R.id.tvTime);
        voiceMessageView = findViewById(R.id.tvVoiceMessage);
        rechargeButton = findViewById(R.id.btRecharge);
        // The type extra is shown as it is in the time view.
        timeView.setText(matchType);
        // && binds tighter than ||, so this reads as (action is "0") or (sex is 2); for example,
        // sex 2 with action "120001" still shows the continue-matching text.
        if (!TextUtils.isEmpty(action) && action.equals("0") || LoginUserService.getInstance().getSex() == 2) {
            voiceMessageView.setText(getStringById(R.string.call_voice_match_up));
            rechargeButton.setText(getStringById(R.string.continue_matching));
        } else if (LoginUserService.getInstance().getSex() == 1 && !TextUtils.isEmpty(action) && action.equals("120001")) {
            voiceMessageView.setText(getStringById(R.string.call_voice_match));
            rechargeButton.setText(getStringById(R.string.recharge_now));
        }
    }

    @Override
    public void onBackPressed() {
        // Back press finishes the activity directly instead of passing to the base handler.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
