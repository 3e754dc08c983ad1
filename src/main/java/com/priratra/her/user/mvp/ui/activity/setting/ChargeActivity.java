/*
 * Shows and edits the user's charge settings: the message price, whether video and voice calls are
 * accepted, and the prices of those calls. initView binds the views, asks the presenter for the
 * gold grade options and hooks up the rows. Results come back through onResult, where one event
 * fills the texts and switches and another stores goldGrade. The price popups are built from
 * goldGrade. A confirmed choice is checked against the meili level and sent through
 * presenter.saveChargeSetting as a key and a string value. Each call price row and its divider are
 * hidden while that call type's accept box is off.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import contract.UserInfoView;
import app.di.DaggerUserComponent;
import listener.SingleClickListener;
import router.ActivityNavigator;
import com.hjq.toast.Toaster;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.ChargeSetBean;
import com.priratra.her.user.di.module.entity.GoldGradeBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.popup.ChargeGoldPopup;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 收费设置页面
 */
@Route(path = "/user/setting_charge")
public class ChargeActivity extends YiQiBaseActivity<UserInfoPresenter> implements UserInfoView {

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_charge;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger user component with this activity as its view, then passes the
        // activity to injectCharge.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCharge(this);
    }

    /**
     * These views are bound in initView, and onResult and the visibility helpers use them, so they
     * have to be bound before any presenter result is handled.
     */
    public RelativeLayout messageChargeLayout;
    public TextView messageChargeText;
    public CheckBox videoCheckBox;
    public RelativeLayout videoChargeLayout;
    public TextView videoChargeText;
    public View videoSplitLine;
    public CheckBox voiceCheckBox;
    public RelativeLayout voiceChargeLayout;
    public TextView voiceChargeText;
    public View voiceSplitLine;
    public TextView goldText;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.setting_charge));
        initView();
    }

    /**
     * The generated ARouter injector fills this from the launch intent. showMessagePricePopup
     * reads it as a number, and an empty, non-numeric or below-one value counts as 1.
     */
    @Autowired(name = "meili")
    public String meili;
    /**
     * Stays null until the presenter's result reaches onResult. Until then, both popups show a
     * retry toast and request the grades again.
     */
    public GoldGradeBean goldGrade;

    public final void initView() {
        messageChargeLayout = findViewById(R.id.messageChargeLayout);
        messageChargeText = findViewById(R.id.messageChargeText);
        videoCheckBox = findViewById(R.id.cb_video_phone);
        videoChargeLayout = findViewById(R.id.videoChargeLayout);
        videoChargeText = findViewById(R.id.videoChargeText);
        videoSplitLine = findViewById(R.id.split_line_video);
        voiceCheckBox = findViewById(R.id.cb_voice_phone);
        voiceChargeLayout = findViewById(R.id.voiceChargeLayout);
        voiceChargeText = findViewById(R.id.voiceChargeText);
        voiceSplitLine = findViewById(R.id.split_line_voice);
        goldText = findViewById(R.id.howToImprove);
        if (presenter != null)
            presenter.loadGoldGrade(); //获取魅力等级
        messageChargeLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                showMessagePricePopup();
            }
        });
        // Only the video and voice rows are blocked while AppConfig.isInCall is set; the message
        // price row opens at any time.
        videoChargeLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (AppConfig.isInCall) {//是否在语聊中
                    showToast(getStringById(R.string.in_call));
                } else {
                    showCallPricePopup(true);
                }
            }
        });
        voiceChargeLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (AppConfig.isInCall) {//是否在语聊中
                    showToast(getStringById(R.string.in_call));
                } else {
                    showCallPricePopup(false);
                }
            }
        });
        // These are click listeners, not checked-change listeners, so the setChecked calls in
        // onResult restore the saved state without saving it again.
        videoCheckBox.setOnClickListener(v -> onVideoCheckChanged(v));
        voiceCheckBox.setOnClickListener(v -> onVoiceCheckChanged(v));
        goldText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Opens the level screen for the logged-in user's id, passing an empty string as
                // the last argument.
                ActivityNavigator.SettingRouter.openCharmLevel(ChargeActivity.this, LoginUserService.getInstance().getId(), "");
            }
        });
        if (presenter != null)
            presenter.saveChargeSetting("is_video", "-1");
    }

    /**
     * With no presenter, the box still toggles, but nothing is saved and the video row's
     * visibility is left as it was.
     */
    private void onVideoCheckChanged(View view) {
        if (presenter != null) {
            presenter.saveChargeSetting("is_video", videoCheckBox.isChecked() ? "2" : "1"); //1、不接受 2、接受
            setVideoSectionVisible(videoCheckBox.isChecked());
        }
    }

    private void onVoiceCheckChanged(View view) {
        if (presenter != null) {
            presenter.saveChargeSetting("is_voice", voiceCheckBox.isChecked() ? "2" : "1"); //语音保存  1、不接受 2、接受
            setVoiceSectionVisible(voiceCheckBox.isChecked());
        }
    }


    /**
     * 选择适合的服务费用(消息)
     */
    public final void showMessagePricePopup() {
        List<String> pricesList = new ArrayList<>();
        // Example: a meili of "3" gives 3, "abc" or an empty value gives 1, and "0" is parsed to 0
        // and then raised to 1.
        int meiliInt = 1;  //魅力等级
        if (!TextUtils.isEmpty(meili) && StringUtils.isNumeric(meili))
            meiliInt = Integer.parseInt(meili);
        if (meiliInt < 1)
            meiliInt = 1;
        // Each message option gets a label. A gold of -1 shows as free. An option whose minGrade
        // is above the user's level shows its gold plus the formatted grade requirement. Every
        // other option shows just its gold.
        if (goldGrade != null && goldGrade.getMsg().size() > 0) {
            for (int i = 0; i < goldGrade.getMsg().size(); i++) {
                if (goldGrade.getMsg().get(i).getGold() == -1) {
                    pricesList.add(getStringById(R.string.free));
                } else if (meiliInt < goldGrade.getMsg().get(i).getMinGrade()) {
                    String meiliStr = MessageFormat.format(getStringById(R.string.meili_grade), goldGrade.getMsg().get(i).getMinGrade());
                    pricesList.add(goldGrade.getMsg().get(i).getGold() + getStringById(R.string.gold) + meiliStr);
                } else {
                    pricesList.add(goldGrade.getMsg().get(i).getGold() + getStringById(R.string.gold));
                }
            }
        } else {
            // The popup below still opens, with an empty list, after this toast.
            showToast(getStringById(R.string.please_retry));
            if (presenter != null)
                presenter.loadGoldGrade(); //获取魅力等级
        }


        // The lambda needs an effectively final copy, because meiliInt is reassigned above.
        int finalMeiliInt = meiliInt;
        ChargeGoldPopup popup = new ChargeGoldPopup(this, pricesList);
        popup.showPopupWindow();
        popup.setOnConfirmClickListener((s, index) -> {
            saveMessagePrice(finalMeiliInt, s, index);
        });
    }

    /**
     * 选择适合的服务费用(语音、视频)
     */
    public final void showCallPricePopup(final boolean isVideoPrice) {
        List<String> pricesList = new ArrayList<>();
        // One voice price list is shared by the video and voice popups. A value of -1 is labelled
        // free.
        if (goldGrade != null && goldGrade.getVoice().size() > 0) {
            for (int i = 0; i < goldGrade.getVoice().size(); i++) {
                if (goldGrade.getVoice().get(i) == -1) {
                    pricesList.add(getStringById(R.string.free));
                } else {
                    pricesList.add(goldGrade.getVoice().get(i) + getStringById(R.string.gold));
                }
            }
        } else {
            showToast(getStringById(R.string.please_retry));
            if (presenter != null)
                presenter.loadGoldGrade(); //获取魅力等级
        }
        ChargeGoldPopup popup = new ChargeGoldPopup(this, pricesList);
        popup.showPopupWindow();
        // isVideoPrice is captured here, and it decides at save time whether the key is
        // video_price or voice_price.
        popup.setOnConfirmClickListener((s, index) -> saveCallPrice(isVideoPrice, s, index));
    }

    @Override
    public void onResult(int eventType, Object eventData) {
        switch (eventType) {
            case 96:
                // Event 96 carries a ChargeSetBean. A null payload leaves the screen unchanged.
                ChargeSetBean changeSetBean = (ChargeSetBean) eventData;
                if (changeSetBean != null) {
                    setMessagePriceText(changeSetBean.getMsg_price());
                    setVoicePriceText(changeSetBean.getVoice_price());
                    setVideoPriceText(changeSetBean.getVideo_price());
                    // A state of 2 counts as accepted. It ticks the box and shows the matching
                    // price row. Any other value unticks the box and hides the row.
                    videoCheckBox.setChecked(changeSetBean.getIs_video() == 2);
                    voiceCheckBox.setChecked(changeSetBean.getIs_voice() == 2);
                    setVoiceSectionVisible(changeSetBean.getIs_voice() == 2);
                    setVideoSectionVisible(changeSetBean.getIs_video() == 2);
                }
                break;
            case 101:
                // Replaces any earlier options. Popups opened afterwards use this list.
                goldGrade = (GoldGradeBean) eventData;
                break;
            default:
                break;

        }
    }

    /**
     * 保存消息价钱
     */
    private void saveMessagePrice(int meiliInt, String price, int position) {
        // Example: golds are [-1, 10, 20], minGrades are [0, 0, 3] and the level is 2. Index 2 is
        // refused with a toast because 2 < 3. Index 1 saves "10". An index past the list saves
        // nothing.
        if (goldGrade.getMsg().size() > position) {
            if (meiliInt < goldGrade.getMsg().get(position).getMinGrade()) {
                showToast(getStringById(R.string.level_does_not));
                return;
            }
            if (presenter != null && goldGrade.getMsg() != null) {
                int saveStatus = -1;
                // Index 0 always saves -1, whatever gold is stored there.
                if (position != 0) { //位置0表示免费
                    saveStatus = goldGrade.getMsg().get(position).getGold();
                }
                presenter.saveChargeSetting("msg_price", String.valueOf(saveStatus));
            }
        }
    }

    /**
     * 保存语音视频价钱
     */
    private void saveCallPrice(boolean isVideo, String price, int position) {
        // Call prices have no level check. Any listed index is saved directly.
        if (presenter != null && goldGrade.getVoice() != null) {
            int saveStatus = -1;
            if (position != 0) { //位置0表示免费
                saveStatus = goldGrade.getVoice().get(position);
            }
            presenter.saveChargeSetting(isVideo ? "video_price" : "voice_price", String.valueOf(saveStatus));
        }
    }


    /**
     * 设置消息价钱
     */
    public final void setMessagePriceText(String price) {
        // Only the exact string "-1" shows as free. Any other value is inserted into the message
        // price template.
        if (TextUtils.equals(price, "-1")) {
            messageChargeText.setText(R.string.free);
        } else {
            messageChargeText.setText(String.format(getString(R.string.message_price), price));
        }
    }

    /**
     * 设置语音价钱
     */
    public final void setVoicePriceText(String price) {
        // An empty or null price shows the template filled with "60". Both "-1" and "0" show as
        // free.
        if (TextUtils.isEmpty(price)) {
            voiceChargeText.setText(String.format(getString(R.string.video_price), "60"));
        } else {
            if (TextUtils.equals(price, "-1") || TextUtils.equals(price, "0")) {
                voiceChargeText.setText(R.string.free);
            } else {
                voiceChargeText.setText(String.format(getString(R.string.video_price), price));
            }
        }
    }

    /**
     * 设置视频价钱
     */
    public final void setVideoPriceText(String price) {
        if (TextUtils.isEmpty(price)) {
            videoChargeText.setText(String.format(getString(R.string.video_price), "60"));
        } else {
            if (TextUtils.equals(price, "-1") || TextUtils.equals(price, "0")) {
                videoChargeText.setText(R.string.free);
            } else {
                videoChargeText.setText(String.format(getString(R.string.video_price), price));
            }
        }
    }

    /**
     * The row and its divider are hidden or shown together, so no stray divider is left behind.
     */
    public final void setVideoSectionVisible(boolean visible) {
        videoChargeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        videoSplitLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setVoiceSectionVisible(boolean visible) {
        voiceChargeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        voiceSplitLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void killMyself() {
        super.killMyself();
    }

    @Override
    public void showToast(@NonNull String message) {
        Toaster.show(message);
        // The message goes to both Toaster and the base class.
        super.showToast(message);
    }

}
