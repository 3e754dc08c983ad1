/*
 * Lets the user choose a chat text size level with a seek bar, previewing it live on sample chat
 * rows, and writes it through ChatManager only in onCompleteClick. initData reads the stored
 * level, positions the seek bar and applies the level. After that, each progress change updates
 * textSizeLevel and rescales the previews through applyTextSize.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import contract.UserInfoView;
import app.util2.DensityUtil2;

import chat.ChatManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

@Route(path = "/user/setting_chat_text_size")
public class ChatTextSizeSettingActivity extends YiQiBaseActivity<UserInfoPresenter> implements UserInfoView {

    public TextView previewMineText, previewOfficialText, previewVoiceText;
    public ImageView previewVoiceIcon;
    /**
     * This is the level last shown in the preview. The complete button saves it.
     */
    public int textSizeLevel;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_text_size_setting;
    }

    /**
     * Nothing is injected here, and this screen never uses a presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getString(R.string.chat_text_size_setting_title));
        findViewById(R.id.tv_complete).setOnClickListener(this::onCompleteClick);
        previewMineText = findViewById(R.id.tv_preview_mine);
        previewOfficialText = findViewById(R.id.tv_preview_official);
        previewVoiceText = findViewById(R.id.tv_preview_voice);
        previewVoiceIcon = findViewById(R.id.iv_preview_voice_icon);

        ImageView officialAvatar = findViewById(R.id.iv_official_avatar);
        ImageView officialVoiceAvatar = findViewById(R.id.iv_official_voice_avatar);
        ImageView myAvatar = findViewById(R.id.iv_my_avatar);
        SeekBar seekBar = findViewById(R.id.seek_bar_text_size);

        // The two official avatars use the launcher icon, and the user's own avatar comes from
        // LoginUserService. All three get a 10dp corner radius converted to pixels.
        GlideUtil.loadRoundImage(R.drawable.ic_launcher_round, officialAvatar, DensityUtil2.dp2px(this, 10));
        GlideUtil.loadRoundImage(R.drawable.ic_launcher_round, officialVoiceAvatar, DensityUtil2.dp2px(this, 10));
        GlideUtil.loadRoundImage(LoginUserService.getInstance().getAvatar(), myAvatar, DensityUtil2.dp2px(this, 10));

        int currentLevel = ChatManager.getTextSizeLevel(this);
        textSizeLevel = currentLevel;
        // The progress is set before the listener is attached, so this call does not reach
        // onProgressChanged. That is why the level is applied explicitly on the next line.
        seekBar.setProgress(currentLevel);
        applyTextSize(currentLevel);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textSizeLevel = progress;
                applyTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    /**
     * The level is used as an index into ChatManager.TEXT_SIZE_SCALES, so it has to lie within
     * that array. Example: a scale of 1.25 gives 20sp text and a 15dp by 23.75dp voice icon.
     */
    public final void applyTextSize(int level) {
        float scale = ChatManager.TEXT_SIZE_SCALES[level];
        float baseSizeSp = 16f;

        previewMineText.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSizeSp * scale);
        previewOfficialText.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSizeSp * scale);
        previewVoiceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSizeSp * scale);

        // The cast assumes the voice icon sits inside a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) previewVoiceIcon.getLayoutParams();
        lp.width = dpToPx(12f * scale);
        lp.height = dpToPx(19f * scale);
        previewVoiceIcon.setLayoutParams(lp);
    }

    /**
     * Converts dp to pixels using the screen density and rounds to the nearest pixel. At density
     * 2, 23.75dp becomes 47.5, which rounds to 48px.
     */
    public final int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private void onCompleteClick(View view) {
        ChatManager.saveTextSizeLevel(this, textSizeLevel);
        finish();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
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
        super.showToast(message);
    }
}
