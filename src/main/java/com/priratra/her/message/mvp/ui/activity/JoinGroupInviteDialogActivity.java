/*
 * Shows a group invite dialog built from the "object" JSON extra, parsed into GroupInviteJoinDta.
 * initData finds the views, parses the extra and calls bindData, which fills the texts and starts
 * a pulsing animation on the confirm button. The confirm action depends on actionType, which is
 * read when the button is clicked. Type 0 joins the group through the presenter, or opens the
 * group info screen when visitors are not enabled. Type 1 sends request 200. A successful result
 * for request 200 switches actionType to 0, so the next tap takes the join path, and it stops the
 * pulse. onDestroy cancels the animator if it is still running.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.SDKTextUtils;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.dialog.GroupInviteJoinDta;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import app.di.message.MessageComponentImpl;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

@Route(
        path = "/message/red_packet_join_group"
)
public class JoinGroupInviteDialogActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {
    public ImageView avatarImage;
    public TextView userNameText;
    public TextView titleText;
    public TextView rewardText;
    public TextView tipsText;
    public TextView descText;
    public TextView confirmButton;
    public ImageView cancelButton;
    public GroupInviteJoinDta inviteData;
    /**
     * Created in bindData. It is cancelled either when onResult receives flag 200 or when the
     * activity is destroyed.
     */
    public ObjectAnimator confirmAnimator;

    /**
     * Expects initView to have run and inviteData to be non-null, because every line dereferences
     * them.
     */
    public final void bindData() {
        GlideUtil.loadRoundImage(this.inviteData.getAvatar(), this.avatarImage, DensityUtil2.dp2px(this, 4.0F));
        this.userNameText.setText(this.inviteData.getNickName());
        this.titleText.setText(this.inviteData.getTitle());
        SDKTextUtils.setTextSize(this.rewardText, this.inviteData.getNum(), 48, this.inviteData.getUnit(), 18);
        this.descText.setText(this.inviteData.getDesc());
        // An actionType of 1 hides the tips (8 is View.GONE). Any other value shows them (0 is
        // View.VISIBLE).
        this.tipsText.setVisibility(this.inviteData.getActionType() == 1 ? 8 : 0);
        // The tips keep their layout text unless statusDesc is non-empty.
        if (!TextUtils.isEmpty(this.inviteData.getStatusDesc())) {
            this.tipsText.setText(this.inviteData.getStatusDesc());
        }

        // endless pulse on the confirm button
        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofFloat("scaleX", new float[]{0.9F, 1.1F, 0.9F});
        // Each cycle goes 0.9 to 1.1 and back to 0.9, so the end matches the start and repeats
        // join without a jump.
        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofFloat("scaleY", new float[]{0.9F, 1.1F, 0.9F});
        this.confirmAnimator = ObjectAnimator.ofPropertyValuesHolder(this.confirmButton, new PropertyValuesHolder[]{scaleXValuesHolder, scaleYValuesHolder});
        // A repeat count of -1 is ObjectAnimator.INFINITE. The pulse runs in 800 ms cycles until
        // it is cancelled.
        this.confirmAnimator.setRepeatCount(-1);
        this.confirmAnimator.setDuration(800L);
        this.confirmAnimator.start();
        // The first title comes from firstBtnTitle. onResult later swaps it for btnTitle.
        this.confirmButton.setText(this.inviteData.getFirstBtnTitle());
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // actionType is read at click time, so the change made in onResult applies to the
                // next tap.
                if (JoinGroupInviteDialogActivity.this.inviteData.getActionType() == 0) {
                    // An enableVisitor value of 1 joins through the presenter and keeps the dialog
                    // open. Any other value opens group info and closes the dialog.
                    if (JoinGroupInviteDialogActivity.this.inviteData.getEnableVisitor() == 1) {
                        JoinGroupInviteDialogActivity.this.presenter.joinGroupChat2(JoinGroupInviteDialogActivity.this.inviteData.getGroupId(), JoinGroupInviteDialogActivity.this.inviteData.getGroupName(), JoinGroupInviteDialogActivity.this.inviteData.getGroupFaceUrl());
                    } else {
                        ActivityNavigator.openGroupInfo(JoinGroupInviteDialogActivity.this, JoinGroupInviteDialogActivity.this.inviteData.getGroupId(), JoinGroupInviteDialogActivity.this.inviteData.getGroupName(), JoinGroupInviteDialogActivity.this.inviteData.getGroupFaceUrl());
                        JoinGroupInviteDialogActivity.this.killMyself();
                    }
                } else if (JoinGroupInviteDialogActivity.this.inviteData.getActionType() == 1 && JoinGroupInviteDialogActivity.this.presenter != null) {
                    // Flag 200 tags this request, and onResult matches the same flag.
                    JoinGroupInviteDialogActivity.this.presenter.applyCommon(200, JoinGroupInviteDialogActivity.this.inviteData.getActionLink(), JoinGroupInviteDialogActivity.this.inviteData.getActionParams());
                }

            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinGroupInviteDialogActivity.this.killMyself();
            }
        });
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectJoinGroupInviteDialogActivity(this);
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
        return R.layout.activity_join_group_invite;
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
        this.initView();
        String inviteData = this.getIntent().getStringExtra("object");
        Gson gson = new Gson();
        // bindData dereferences the result at once, so the extra must hold a JSON object.
        this.inviteData = gson.fromJson(inviteData, GroupInviteJoinDta.class);
        this.bindData();
    }

    public final void initView() {
        this.avatarImage = (ImageView)this.findViewById(R.id.ivUserAvatar);
        this.userNameText = (TextView)this.findViewById(R.id.tvUserName);
        this.titleText = (TextView)this.findViewById(R.id.tvTitle);
        this.rewardText = (TextView)this.findViewById(R.id.tvReward);
        this.tipsText = (TextView)this.findViewById(R.id.tvTips);
        this.descText = (TextView)this.findViewById(R.id.tvDesc);
        this.confirmButton = (TextView)this.findViewById(R.id.tvConfirm);
        this.cancelButton = (ImageView)this.findViewById(R.id.ivCancel);
    }

    @Override
    public void onResult(int flag, Object data) {
        // Only flag 200 is handled. Every other flag reaches the empty default.
        switch(flag) {
            case 200:
                // request 200 succeeded: switch the button to the join action and stop the pulse
                this.inviteData.setActionType(0);
                this.confirmButton.setText(this.inviteData.getBtnTitle());
                // The tips are shown even if bindData hid them because actionType was 1.
                this.tipsText.setVisibility(0);
                // The isStarted check skips an animator that was never started or has already been
                // cancelled.
                if (this.confirmAnimator != null && this.confirmAnimator.isStarted()) {
                    this.confirmAnimator.cancel();
                }
            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless pulse together with the screen. If onResult already cancelled it,
        // isStarted is false and nothing more is done.
        if (this.confirmAnimator != null && this.confirmAnimator.isStarted()) {
            this.confirmAnimator.cancel();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so notices that arrived while the screen was in the background do
        // not cover the dialog.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }
}
