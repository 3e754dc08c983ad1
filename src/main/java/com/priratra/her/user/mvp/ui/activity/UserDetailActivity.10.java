package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import app.dialog3.ReminderDialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.DDCdCdCcd_2;
import com.jess.arms.mvp.IPresenter;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.widget.VoicePlayView;
import com.priratra.her.expose.model.GuardBean;
import com.priratra.her.expose.model.IntimacyBean;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.ActivityUserDetailBinding;
import com.priratra.her.user.mvp.model.entity.UserWeChatInfo;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.PersonalAlbumAdapter;
import com.priratra.her.user.mvp.ui.popup.MoreInfoDialog;

import util.DensityUtil;
import app.util2.PermissionHelper;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

@Route(path = "/user/user_info")
public class UserDetailActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    public GuardBean guardBean;
    public ReminderDialog reminderDialog;
    public ArrayList<GiftItem> giftItems;
    public boolean isOwnProfile;
    public YiQiBaseDialogFragment<?> currentDialog;
    public ArrayList<UserPhotoBean> photoList;
    public YiQiBaseDialogFragment<?> activeDialog;
    public YiQiBaseDialogFragment<?> pendingDialog;
    public ArrayList<IntimacyBean> intimacyList;
    public YiQiBaseDialogFragment<?> extraDialog;
    public String userId;
    public UserDetailsInfoBean userDetails;
    public Integer distanceValue;
    public ActivityUserDetailBinding binding;
    public String source;
    public PersonalAlbumAdapter albumAdapter;
    public boolean isLoaded = false;
    public boolean canManageGroup = false;
    public boolean canFreeVideoCall = false;
    public final ArrayList<String> imageUrls = new ArrayList<>();
    public boolean isFirstLoad = true;
    public final int initialValue;
    public final int limitValue;
    public final int stepValue;
    public int previousScrollY;

    // Requests the record-audio permission, then starts a voice call
    public final void callByVoice() {
        IPresenter presenter = mPresenter;
        // Nothing happens without a presenter: no permission is requested and no call starts.
        if (presenter != null) {
            ((UserInfoPresenter) presenter).requestRecordAudioPermission(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    UserDetailActivity.this.showToast(getStringById(R.string.error_permission_audio));
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    UserDetailActivity.this.showToast(getStringById(R.string.error_permission_audio));
                    PermissionHelper.openAppSettings(UserDetailActivity.this);
                }

                @Override
                public void onRequestPermissionSuccess() {
                    // The permission result arrives later, so the presenter is checked again here;
                    // the call only starts when that check passes.
                    if (UserDetailActivity.getPresenterForCall(UserDetailActivity.this) != null) {
                        ((UserInfoPresenter) UserDetailActivity.getPresenterForReport(UserDetailActivity.this))
                                .startCall(402, UserDetailActivity.getUserId(UserDetailActivity.this), "voice", "c2c_call",
                                "UserInfo", "\u8bed\u97f3\u547c\u53eb");
                    }
                }
            });
        }
    }

    public final void showWeChatPopup(UserWeChatInfo info) {
        // A finishing or destroyed activity has no usable window to attach the popup to, so
        // nothing is shown.
        if (isFinishingOrDestroyed()) {
            return;
        }
        // Only a type of exactly 1 picks the unlock layout; every other value, including 0, gets
        // the lock layout.
        int layoutId = info.getType() == 1
                ? R.layout.popup_wechat_unlock
                : R.layout.popup_wechat_lock;
        // Both layouts are expected to contain btnConfirm, tvRule and ivClose, since the same
        // click bindings apply to either one.
        QuickPopup dialog = QuickPopupBuilder.with(this)
                .contentView(layoutId)
                .config(new QuickPopupConfig()
                .withClick(R.id.btnConfirm, v -> sendWechatGift(info, v), true)
                .withClick(R.id.tvRule, this::openWebPage)
                .withClick(R.id.ivClose, UserDetailActivity::onMoreClick, true)
                .gravity(Gravity.BOTTOM))
                .build();
        // Content is filled in from the show listener, so the views of whichever layout was
        // inflated already exist.
        dialog.setOnPopupWindowShowListener(() -> bindWechatLockPopup(dialog, info))
                .showPopupWindow();
    }

    @Override
    public void showToast(@NonNull String msg) {
        super.showToast(msg);
    }

    // Shows the more-info popup anchored to the given view
    public final void showMoreInfoDialog(View view) {
        // Before the details have loaded, a tap on more shows nothing instead of an empty menu.
        if (userDetails == null) {
            return;
        }
        MoreInfoDialog dialog = new MoreInfoDialog(this, canManageGroup, canFreeVideoCall, userDetails,
                v -> onMoreInfoItemClick(v));
        dialog.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
        dialog.setPopupGravity(85);
        dialog.setDistance(distanceValue);
        dialog.showPopupWindow(view);
    }

    @Override
    public void finish() {
        // Media views are released after super.finish() and the dialog reference is cleared, so
        // nothing keeps playing or holds this activity once it is closing.
        super.finish();
        releaseMediaViews();
        DDCdCdCcd_2.cdCdcC("UserDetailActivity", "\u64ad\u653esvga finish");
        currentDialog = null;
    }

    public final void initListener() {
        // The status bar height is read once and captured for every scroll callback.
        int statusHeight = (int) DensityUtil.getStatusBarHeight(this);
        // Fill-viewport stretches short content to the full height of the scroll view.
        binding.scrollView.setFillViewport(true);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(statusHeight, v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        binding.userIdLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The ID is copied only when user info exists and its id is non-empty. Otherwise
                // the tap is ignored and no toast is shown.
                if (getUserInfo(UserDetailActivity.this) != null &&
                        !TextUtils.isEmpty(getUserInfo(UserDetailActivity.this).getId())) {
                    showToast(getString(R.string.copy_success));
                    DensityUtil.copyToClipboard(UserDetailActivity.this,
                            getUserInfo(UserDetailActivity.this).getId());
                }
            }
        });
        binding.layoutUserInfoBasic.labelTag.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                triggerPostLoad(UserDetailActivity.this);
            }
        });

        binding.layoutUserInfo.goldReceiveText.setOnClick(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (!isPageActive(UserDetailActivity.this)) {
                    return;
                }
                // The edit pages open only while isPageActive holds. Each page returns under its
                // own request code.
                ActivityNavigator.openEditBasicInfo(UserDetailActivity.this, 304);
            }
        });
        binding.layoutUserInfo.toolbarTitle.setOnClick(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (!isPageActive(UserDetailActivity.this)) {
                    return;
                }
                // Request code 305 is also used by the hobby editor below, so results from both
                // pages come back under the same code.
                ActivityNavigator.openEditMore(UserDetailActivity.this, 305);
            }
        });

        // INVISIBLE keeps the guard's space in the layout, so the views around it do not shift.
        binding.guard.setVisibility(View.INVISIBLE);
        binding.guard.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
            }
        });

        binding.voicePlayView.setOnVoiceViewStateListener(new VoicePlayView.VoiceStateListener() {
            @Override
            public void onAutoPlayDisabled() {
                // The user's auto-play choice is stored through LoginService, so it applies beyond
                // this screen.
                LoginService.updateAutoPlayUserAudioIntro(UserDetailActivity.this, false);
            }

            @Override
            public void onAutoPlayEnabled() {
                LoginService.updateAutoPlayUserAudioIntro(UserDetailActivity.this, true);
            }
        });
        binding.car.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(UserDetailActivity.this,
                        AppConfig.AgreementUrls.imageTarget, getStringById(R.string.mine_adornment));
            }
        });
        binding.layoutUserInfo.flagLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // When isPageActive is false, the viewed user's id is passed to the page. If no
                // user info has been loaded, the tap does nothing.
                if (isPageActive(UserDetailActivity.this)) {
                    ActivityNavigator.openWeb(UserDetailActivity.this, AppConfig.AgreementUrls.cacheKey, "");
                } else {
                    if (getUserInfo(UserDetailActivity.this) != null) {
                        ActivityNavigator.openWebWithLookUser(UserDetailActivity.this,
                                AppConfig.AgreementUrls.cacheKey, "", getUserInfo(UserDetailActivity.this).getId());
                    }
                }
            }
        });
        //查看相片墙
        binding.layoutUserInfoBasic.guardianHead.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Nickname and avatar are read from the user info below, so a missing record stops
                // here with an error toast.
                if (getUserInfo(UserDetailActivity.this) == null) {
                    showToast(getStringById(R.string.user_info_error));
                    return;
                }
                //查看自己的话 跳转到管理相册页面
                if (isPageActive(UserDetailActivity.this)) {
                    ActivityNavigator.openMyPhotoAlbumAct(UserDetailActivity.this, 1002, getUserId(UserDetailActivity.this),
                            getUserInfo(UserDetailActivity.this).getNickname(), getUserInfo(UserDetailActivity.this).getAvatar());
                } else {
                    ActivityNavigator.openTrendsUserAlbum(UserDetailActivity.this, getUserId(UserDetailActivity.this),
                            getUserInfo(UserDetailActivity.this).getNickname(), getUserInfo(UserDetailActivity.this).getAvatar(), getChatRoomId(UserDetailActivity.this));
                }
            }
        });
        // 返回按钮
        binding.back.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        binding.more.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // When isPageActive is false, the tap is handed to triggerViewClick instead of
                // opening the editor.
                if (isPageActive(UserDetailActivity.this)) {
                    if (getUserInfo(UserDetailActivity.this) != null) {
                        ActivityNavigator.openEditInfo(UserDetailActivity.this, 1001, getUserInfo(UserDetailActivity.this).getId(), false);
                    }
                } else {
                    triggerViewClick(UserDetailActivity.this, binding.more);
                }
            }
        });
        binding.layoutUserInfo.svgaIv.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (isPageActive(UserDetailActivity.this)) {
                    ActivityNavigator.openHobbyEditorPage(UserDetailActivity.this, 305);
                }
            }
        });
        binding.layoutUserInfo.farmLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (!isPageActive(UserDetailActivity.this)) {
                    return;
                }
                if (getUserInfo(UserDetailActivity.this) == null) {
                    showToast(getStringById(R.string.user_info_error));
                }
            }
        });
        binding.layoutUserInfo.bannerGuardian.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (!isPageActive(UserDetailActivity.this)) {
                    return;
                }
                if (getUserInfo(UserDetailActivity.this) == null) {
                    showToast(getStringById(R.string.user_info_error));
                }
            }
        });

        // These views are all routed through bindClickListener rather than getting their own
        // listeners here.
        bindClickListener(binding.layoutUserInfoBasic.more);
        bindClickListener(binding.navLayout.car);
        bindClickListener(binding.navLayout.vapContainer);
        bindClickListener(binding.navLayout.farmLayout);
        bindClickListener(binding.navLayout.guard);
    }
}
