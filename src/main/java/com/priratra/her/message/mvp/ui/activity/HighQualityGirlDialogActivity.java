/*
 * Shows one HighQualityGirlData record as a dialog-style screen that can close itself or lead into
 * a chat. initData finds the views, parses dataJson with Gson into girlData, and binds the fields
 * and both click handlers. The confirm button asks the presenter for request 100 with the record's
 * conversation id. When onResult reports flag 100, the stored girlData supplies the chat target,
 * and the screen finishes. Each time the screen resumes, it hides the message and global notice
 * overlays.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.dialog.HighQualityGirlData;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import app.di.message.MessageComponentImpl;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

@Route(
        path = "/message/high_quality_girl"
)
public class HighQualityGirlDialogActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {
    /**
     * Filled from the "object" intent extra by the companion injector, which keeps this value when
     * the extra is absent. initData parses it as JSON.
     */
    @Autowired(
            name = "object"
    )
    public String dataJson;
    public ImageView avatarImage;
    public ImageView realAuthIcon;
    public ImageView closeButton;
    public TextView nicknameText;
    public TextView genderLabel;
    public TextView groupNameText;
    public TextView messageText;
    public Button confirmButton;
    /**
     * Kept after binding so that onResult can read the conversation id, nickname and avatar when
     * it opens the chat. It is null until initData runs.
     */
    public HighQualityGirlData girlData;

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectHighQualityGirlDialogActivity(this);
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
        return R.layout.activity_high_quality_girl;
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showLoading(boolean loading) {
        super.showLoading(loading);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before bindData, because bindData dereferences every view field that initView
        // assigns.
        this.initView();
        Gson gson = new Gson();
        // bindData uses the result without a null check, so dataJson must hold a JSON object
        // rather than null or an empty string.
        this.girlData = gson.fromJson(this.dataJson, HighQualityGirlData.class);
        this.bindData(this.girlData);
    }

    public final void bindData(final HighQualityGirlData data) {
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HighQualityGirlDialogActivity.this.killMyself();
            }
        });
        GlideUtil.loadRoundImage(data.getAvatar(), this.avatarImage, DensityUtil2.dp2px(this, 12.0F));
        this.nicknameText.setText(data.getNickName());
        // An isReal value of 1 shows the badge (0 is View.VISIBLE). Any other value hides it (8 is
        // View.GONE).
        this.realAuthIcon.setVisibility(data.getIsReal() == 1 ? 0 : 8);
        // A sex value of 1 selects the boy background. Every other value, 0 included, selects the
        // girl background.
        this.genderLabel.setBackgroundResource(data.getSex() == 1 ? R.drawable.ic_label_sex_boy_bg : R.drawable.ic_label_sex_girl_bg);
        this.genderLabel.setText(data.getOld());
        // A null or empty group name hides the view, so it takes no space. Otherwise the view is
        // shown and filled, which undoes an earlier hide.
        if (TextUtils.isEmpty(data.getGroupName())) {
            this.groupNameText.setVisibility(8);
        } else {
            this.groupNameText.setVisibility(0);
            this.groupNameText.setText(data.getGroupName());
        }

        this.messageText.setText(data.getText());
        this.confirmButton.setText(data.getBtnTitle());
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no presenter was injected, the tap does nothing.
                if (HighQualityGirlDialogActivity.this.presenter != null) {
                    // Flag 100 tags this request, and onResult acts only when the same flag comes
                    // back.
                    HighQualityGirlDialogActivity.this.presenter.confirmHighQuality(100, data.getConvId());
                }

            }
        });
    }

    public final void initView() {
        this.closeButton = (ImageView)this.findViewById(R.id.ivCancel);
        this.avatarImage = (ImageView)this.findViewById(R.id.ivAvatar);
        this.nicknameText = (TextView)this.findViewById(R.id.tvNickname);
        this.realAuthIcon = (ImageView)this.findViewById(R.id.ivRealAuth);
        this.genderLabel = (TextView)this.findViewById(R.id.tvGender);
        this.groupNameText = (TextView)this.findViewById(R.id.tvGroupName);
        this.messageText = (TextView)this.findViewById(R.id.tvMsgText);
        this.confirmButton = (Button)this.findViewById(R.id.btnConfirm);
    }

    @Override
    public void onResult(int flag, Object data) {
        // Only flag 100 is handled. Every other flag reaches the empty default and changes
        // nothing.
        switch(flag) {
            case 100:
                // request 100 succeeded: open the chat and close the dialog
                ActivityNavigator.openChatWithUser(this, this.girlData.getConvId(), this.girlData.getNickName(), this.girlData.getAvatar(), "HighQualityGirl", "");
                this.killMyself();
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so notices that appeared while the screen was in the background
        // are hidden again.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }
}
