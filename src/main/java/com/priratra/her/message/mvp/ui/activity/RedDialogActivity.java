/*
 * Shows a two-page red-packet popup inside a ViewSwitcher. The first page shows the sender and
 * receiver avatars with an open button, and the second shows the received amount with a link to
 * the details. The InvitePopupBean from the "red_popup" extra drives the screen: it supplies the
 * avatars, the user ids for profile taps and the package id that the open button sends to
 * presenter.loadRedGold under request code 99. When onResult receives code 99 with a
 * RedPacketDetailBean, the switcher flips to the second page, an amount is chosen for the
 * logged-in user and the details link is wired up. Either cancel icon closes the popup.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.component.AppComponent;
import app.di.message.MessageComponentImpl;
import router.ActivityNavigator;
import app.util2.DensityUtil2;
import app.util2.Preconditions;
import api.UserSocialApi;
import listener.SingleClickListener;
import log.Logger;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.InvitePopupBean;
import com.priratra.her.expose.model.RedPacketDetailBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

@Route(path = "/message/open_red")
public class RedDialogActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    /**
     * Holds the opening page and the amount page, and showNext in onResult moves from the first to
     * the second.
     */
    public ViewSwitcher viewSwitcher;
    public ImageView openAvatarLeft;
    public ImageView openAvatarRight;
    public TextView openRedButton;
    public ImageView openCancelIcon;
    public ImageView detailCancelIcon;
    public TextView goldNumText;
    public ImageView detailAvatarLeft;
    public ImageView detailAvatarRight;
    public TextView redDetailText;
    /**
     * Read from the "red_popup" extra in initListener and stays null when that extra is missing;
     * click handlers created later read it when they fire.
     */
    public InvitePopupBean popupBean;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Every view must be looked up before initListener attaches listeners to it, so this order
        // is required.
        initView();

        initListener();
    }

    @Override
    public void onResult(int whatApi, @Nullable Object msg) {

        // Code 99 matches the request sent by the open button; any other code, or a null payload,
        // leaves the opening page in place.
        if (whatApi == 99&&msg!=null) {
            viewSwitcher.showNext();
            RedPacketDetailBean redPacketDetailBean = ((RedPacketDetailBean) msg);
            // With two or more entries, the second entry's amount is shown only if its uid is the
            // logged-in user's id, and the first entry's amount is shown otherwise. Example: with
            // entries [A, B], current user B sees B's amount, while current user A, or anyone
            // else, sees A's.
            if (redPacketDetailBean.getUserList().size()>1) {
                if (LoginUserService.getInstance().getId().equals(redPacketDetailBean.getUserList().get(1).getUid())){
                    goldNumText.setText(redPacketDetailBean.getUserList().get(1).getAmount());
                }else {
                    goldNumText.setText(redPacketDetailBean.getUserList().get(0).getAmount());
                }

            }else if (redPacketDetailBean.getUserList().size() > 0) {
                // A single entry shows its own amount; an empty list leaves the amount text as it
                // was.
                goldNumText.setText(redPacketDetailBean.getUserList().get(0).getAmount());
            }

            redDetailText.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {

                    // When two or more entries exist, the detail screen takes both heads from the
                    // list, so empty strings are passed for its extra avatar and id.
                    if(redPacketDetailBean.getUserList().size() > 1) {

                        ActivityNavigator.openRedPacketDetail(RedDialogActivity.this,
                                redPacketDetailBean, "", "");
                        return;
                    }
                    if(redPacketDetailBean.getUserList().size() > 0) {
                        // With a single entry, the detail screen receives the avatar and id of the
                        // other party: the receiver when the listed uid is the sender, otherwise
                        // the sender.
                        if(popupBean.getFromUserId().equals(redPacketDetailBean.getUserList().get(0).getUid())) {

                            ActivityNavigator.openRedPacketDetail(RedDialogActivity.this,
                                    redPacketDetailBean, popupBean.getToUserAvatar(), popupBean.getToUserId());
                        } else {

                            ActivityNavigator.openRedPacketDetail(RedDialogActivity.this,
                                    redPacketDetailBean, popupBean.getFromUserAvatar(), popupBean.getFromUserId());
                        }
                    }
                }
            });
        }
    }

    public final void initView() {
        viewSwitcher = findViewById(R.id.viewSwitcher);

        openAvatarLeft = findViewById(R.id.ivOpenAvatarLeft);
        openAvatarRight = findViewById(R.id.ivOpenAvatarRight);
        openRedButton = findViewById(R.id.tvOpenRed);
        openCancelIcon = findViewById(R.id.ivOpenCancel);

        detailCancelIcon = findViewById(R.id.ivDetailCancel);
        goldNumText = findViewById(R.id.tvGoldNum);
        detailAvatarLeft = findViewById(R.id.ivDetailAvatarLeft);
        detailAvatarRight = findViewById(R.id.ivDetailAvatarRight);
        redDetailText = findViewById(R.id.tvRedDetail);
    }

    public final void initListener() {

        // Both cancel icons are wired before the bean is read, so the popup can be closed even
        // when the "red_popup" extra is absent.
        openCancelIcon.setOnClickListener(v -> onOpenCancelClick(v));
        detailCancelIcon.setOnClickListener(v -> onDetailCancelClick(v));

        // Avatars, profile taps and the open button are wired only when this bean is present.
        popupBean = (InvitePopupBean) getIntent().getSerializableExtra("red_popup");
        if (popupBean!=null) {
            Logger.log("RedDialogActivity"+popupBean.getFromUserAvatar());
            Logger.log("RedDialogActivity"+popupBean.getToUserAvatar());
            // Each avatar is loaded on both pages, and 15dp is converted to pixels for the current
            // screen density before it is passed.
            GlideUtil.loadRoundImage(popupBean.getFromUserAvatar(),
                    openAvatarLeft, DensityUtil2.dpToPx(this, 15.0F));
            GlideUtil.loadRoundImage(popupBean.getToUserAvatar(),
                    openAvatarRight, DensityUtil2.dpToPx(this, 15.0F));

            // On both pages the left avatar opens the sender's profile and the right avatar opens
            // the receiver's.
            openAvatarLeft.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openUserInfo(RedDialogActivity.this, popupBean.getFromUserId(),
                            popupBean.getFromUserAvatar(), "", "other");
                }
            });
            openAvatarRight.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openUserInfo(RedDialogActivity.this, popupBean.getToUserId(),
                            popupBean.getToUserAvatar(), "", "other");
                }
            });

            GlideUtil.loadRoundImage(popupBean.getFromUserAvatar(),
                    detailAvatarLeft, DensityUtil2.dpToPx(this, 15.0F));
            GlideUtil.loadRoundImage(popupBean.getToUserAvatar(),
                    detailAvatarRight, DensityUtil2.dpToPx(this, 15.0F));

            detailAvatarLeft.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openUserInfo(RedDialogActivity.this, popupBean.getFromUserId(),
                            popupBean.getFromUserAvatar(), "", "other");
                }
            });
            detailAvatarRight.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openUserInfo(RedDialogActivity.this, popupBean.getToUserId(),
                            popupBean.getToUserAvatar(), "", "other");
                }
            });

            openRedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The request is skipped when no presenter has been injected. Otherwise its
                    // result comes back through onResult under the same code 99.
                    if(presenter != null) {

                        presenter.loadRedGold(99, popupBean.getPackageId());
                    }
                }
            });

        } else {

            if(presenter != null && popupBean != null) {

                presenter.receiveRedPacket(100, popupBean.getPackageId());
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the message component from the app component and this activity, then injects this
        // popup's dependencies into it.
        MessageComponentImpl
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectRedDialogActivity(this);
    }

    @Override
    public void showLoading(boolean active) {
        super.showLoading(active);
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
    public String getStringById(int strId) {
        return super.getStringById(strId);
    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message is rejected here before the base toast is shown.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Cancelling from either page finishes the activity without setting a result.
     */
    private void onOpenCancelClick(View view) {

        finish();
    }

    private void onDetailCancelClick(View view) {

        finish();
    }
}
