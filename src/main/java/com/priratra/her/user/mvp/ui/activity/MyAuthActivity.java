/*
 * Shows the user's verification screen with a row each for real name, real person, mobile and
 * voice, plus a WeChat row when it is enabled, and swaps each row's button for a done icon once
 * the cached login user's status says so. initData wires the views and draws the rows from the
 * cached user. Every onResume asks the presenter for fresh user info under code 4, and onResult
 * saves that info and redraws the rows. The real-person check is a chain: a permission request,
 * then DetectionActivity under request code 87654, then onActivityResult passing its token to the
 * presenter, then onResult receiving an image path under pickPhotoRequestCode, a storage
 * permission check and a save into the cache directory, and finally onResult under
 * pickFinishRequestCode opening the submit screen. Every presenter result comes back through
 * onResult and is told apart only by the int code sent with its request.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import router.ActivityNavigator;

import listener.SingleClickListener;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.model.LoginUserInfo;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.living_person.DetectionActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;


import util.DensityUtil;
import app.util2.Preconditions;
import app.util2.PermissionHelper;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 用户信息验证
 */
@Route(path = "/user/my_auth")
public class MyAuthActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * Both flags are read from SPUtils once, when the activity object is created, so a later
     * preference change shows only on a new instance. The WeChat row appears only when look mode
     * is off and the WeChat flag is on, and initViews and refreshAuthStatus both test this same
     * pair.
     */
    public Boolean isLookMode = SPUtils.getInstance().getBoolean("KEY_IS_LOOK", false);
    //是否显示微信认证
    public Boolean showWechatAuth = SPUtils.getInstance().getBoolean("KEY_IS_SHOW_WECHAT", false);

    /**
     * These view fields stay null until initViews runs, so refreshAuthStatus must not run before
     * it; initData keeps that order.
     */
    public ImageView realNameStatusIcon;
    public Button realNameButton;
    public ImageView realPersonStatusIcon;
    public Button realPersonButton;
    public ImageView mobileStatusIcon;
    public Button mobileButton;
    public ImageView voiceStatusIcon;
    public Button voiceButton;

    public ImageView wechatStatusIcon, wechatIcon;
    public TextView wechatTitleText, wechatDescText;
    public Button wechatButton;
    public View wechatBackground;

    /**
     * Event codes passed through the presenter and received back in onResult. They must not equal
     * 4 or 2005, which onResult already handles.
     */
    public int pickPhotoRequestCode = 0x03E4;  //活体校验返回图片路径
    /**
     * The presenter's saveMediaFile answers with this code and the saved file's path, and onResult
     * ignores an empty path.
     */
    public int pickFinishRequestCode = 0x0457; //图片保存完成

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component from the app component and this activity, then injects this
        // activity's dependencies through injectMyAuth.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectMyAuth(this);
    }

    /**
     * Delegates unchanged to the base class, as do getStringById, showLoading and showDialog.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Sets the status bar to dark mode as a side effect of supplying the layout id.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        return R.layout.activity_my_auth;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean flag) {
        super.showLoading(flag);
    }

    public final void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        realNameStatusIcon = findViewById(R.id.statusRealNameAuth);
        realNameButton = findViewById(R.id.btnRealNameAuth);
        realPersonStatusIcon = findViewById(R.id.statusRealPersonAuth);
        realPersonButton = findViewById(R.id.btnRealPersonAuth);
        mobileStatusIcon = findViewById(R.id.statusMobileAuth);
        mobileButton = findViewById(R.id.btnMobileAuth);
        voiceStatusIcon = findViewById(R.id.statusVoiceAuth);
        voiceButton = findViewById(R.id.btnVoiceAuth);

        wechatStatusIcon = findViewById(R.id.status_wechat_auth);
        wechatBackground = findViewById(R.id.bg_wechat_auth);
        wechatIcon = findViewById(R.id.icon_wechat_auth);
        wechatTitleText = findViewById(R.id.title_wechat_auth);
        wechatDescText = findViewById(R.id.desc_wechat_auth);
        wechatButton = findViewById(R.id.btn_wechat_auth);

        // All six WeChat views switch together, so the row never shows half drawn. GONE rather
        // than INVISIBLE lets the layout close the gap the row leaves.
        if (!isLookMode && showWechatAuth) {
            wechatStatusIcon.setVisibility(View.VISIBLE);
            wechatBackground.setVisibility(View.VISIBLE);
            wechatIcon.setVisibility(View.VISIBLE);
            wechatTitleText.setVisibility(View.VISIBLE);
            wechatDescText.setVisibility(View.VISIBLE);
            wechatButton.setVisibility(View.VISIBLE);
        } else {
            wechatStatusIcon.setVisibility(View.GONE);
            wechatBackground.setVisibility(View.GONE);
            wechatIcon.setVisibility(View.GONE);
            wechatTitleText.setVisibility(View.GONE);
            wechatDescText.setVisibility(View.GONE);
            wechatButton.setVisibility(View.GONE);
        }

        TextView realNameTitle = findViewById(R.id.titleRealNameAuth);
        TextView realPersonTitle = findViewById(R.id.titleRealPersonAuth);
        TextView mobileTitle = findViewById(R.id.titleMobileAuth);
        TextView voiceTitle = findViewById(R.id.titleVoiceAuth);
        // setFakeBoldText draws these titles bold through their paint rather than through a bold
        // typeface.
        realNameTitle.getPaint().setFakeBoldText(true);
        realPersonTitle.getPaint().setFakeBoldText(true);
        mobileTitle.getPaint().setFakeBoldText(true);
        voiceTitle.getPaint().setFakeBoldText(true);
        wechatTitleText.getPaint().setFakeBoldText(true);

        //Title
        setSupportActionBar(toolbar);
        // The action bar is used only for its up arrow. The title is hidden, and the toolbar's own
        // navigation icon and listener handle going back.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationIcon(R.drawable.ic_return_white);  //设置返回按钮图标
        toolbar.setNavigationOnClickListener(this::onNavigateBack); //设置返回监听

        // Moves the toolbar down by the status bar's height so it sits below the status bar. The
        // cast assumes the toolbar's parent is a ConstraintLayout; any other parent throws a
        // ClassCastException.
        ConstraintLayout.LayoutParams layout = (ConstraintLayout.LayoutParams) toolbar.getLayoutParams();
        layout.topMargin = QMUIStatusBarHelper.getStatusbarHeight(this);
        toolbar.setLayoutParams(layout);

        realNameButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // User info is read at click time, so the check sees the latest cached status. A
                // click with no cached user does nothing.
                LoginUserInfo userInfo = LoginUserService.getInstance().getLoginUerInfo();

                if (userInfo != null) {
                    // The real-name web page opens only when real-person status is 3. For any
                    // other status the popup sends the user to real-person verification first.
                    if (userInfo.getRealVerifyStatus() == 3) {
                        ActivityNavigator.openWeb(MyAuthActivity.this, AppConfig.AgreementUrls.REAL_NAME_AUTH_URL, "");
                    } else {
                        // 需要先真人认证
                        final MessagePopup popup = new MessagePopup(MyAuthActivity.this);
                        popup.getTitleView().setVisibility(View.GONE);
                        popup.getMessageView().setText(R.string.please_real_person_auth);
                        popup.getConfirmButton().setText(R.string.dialog_go_verify);
                        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                // Same split as the real-person button: male users get the tips
                                // screen, and everyone else starts the permission and detection
                                // chain directly.
                                if (LoginUserService.getInstance().isMale()) {
                                    ActivityNavigator.openRealPersonAuthTips(MyAuthActivity.this);
                                } else {
                                    requestDetectionPermission();
                                }
                                popup.dismiss();
                            }
                        });
                        popup.getCancelButton().setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                popup.dismiss();
                            }
                        });
                        popup.showPopupWindow();

                    }
                }
            }
        });

        realPersonButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (LoginUserService.getInstance().isMale()) {//男性
                    ActivityNavigator.openRealPersonAuthTips(MyAuthActivity.this);
                } else {//女性
                    requestDetectionPermission();
                }

            }
        });

        mobileButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openMobileBind(MyAuthActivity.this);
            }
        });

        voiceButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The voice row leads to the edit-info screen for the current user's id, passing
                // 200 and true as given.
                ActivityNavigator.openEditInfo(MyAuthActivity.this, 200, LoginUserService.getInstance().getId(), true);
            }
        });
    }

    /**
     * Method-reference target for the toolbar's navigation click; it behaves exactly like the
     * system back key.
     */
    private void onNavigateBack(View v) {
        this.onBackPressed();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews must run first, because refreshAuthStatus writes to the view fields that
        // initViews fills.
        initViews();
        refreshAuthStatus();
    }

    /**
     * Called on start and again each time code 4 arrives in onResult. It does nothing for a user
     * that is not cached. Each check treats one status value as done (2 for real name, 3 for the
     * others) and shows the button for any other value.
     */
    public final void refreshAuthStatus() {
        LoginUserInfo userInfo = LoginUserService.getInstance().getLoginUerInfo();
        if (userInfo != null) {
            //实名认证
            if (userInfo.getRealNameStatus() != 2) {
                realNameButton.setVisibility(View.VISIBLE);
                realNameStatusIcon.setVisibility(View.GONE);
            } else {
                realNameButton.setVisibility(View.GONE);
                realNameStatusIcon.setVisibility(View.VISIBLE);
            }
            //真人认证
            if (userInfo.getRealVerifyStatus() != 3) {
                realPersonButton.setVisibility(View.VISIBLE);
                // Status 1 shows a disabled auditing button, and every other value except 3 shows
                // an enabled go-verify button. Both branches reset the background, tint and text
                // colour because the same views are redrawn on every refresh.
                if (userInfo.getRealVerifyStatus() == 1) { //审核中
                    realPersonButton.setText(R.string.auditing);
                    realPersonButton.setEnabled(false);
                    realPersonButton.setBackgroundResource(R.drawable.selector_btn_bg_primary);
                    realPersonButton.setBackgroundTintList(null);
                    realPersonButton.setTextColor(getResources().getColor(R.color.selector_btn_text_common));
                } else {
                    realPersonButton.setText(R.string.dialog_go_verify);
                    realPersonButton.setEnabled(true);
                    realPersonButton.setBackgroundResource(R.drawable.selector_btn_bg_primary);
                    realPersonButton.setBackgroundTintList(null);
                    realPersonButton.setTextColor(getResources().getColor(R.color.selector_btn_text_common));
                }
                realPersonStatusIcon.setVisibility(View.GONE);
            } else {
                realPersonButton.setVisibility(View.GONE);
                realPersonStatusIcon.setVisibility(View.VISIBLE);
            }
            //手机绑定
            if (userInfo.getVerifyMobileStatus() != 3) {
                mobileButton.setVisibility(View.VISIBLE);
                mobileStatusIcon.setVisibility(View.GONE);
            } else {
                mobileButton.setVisibility(View.GONE);
                mobileStatusIcon.setVisibility(View.VISIBLE);
            }
            //语音认证
            if (userInfo.getVerifyVoiceStatus() != 3) {
                voiceButton.setVisibility(View.VISIBLE);
                // Unlike the real-person row, the auditing state here uses a tinted rounded shape
                // with primary-colour text. The go-verify branch restores the shared selector and
                // clears the tint, so a later refresh undoes the auditing look.
                if (userInfo.getVerifyVoiceStatus() == 1) {//审核中
                    voiceButton.setText(R.string.auditing);
                    voiceButton.setEnabled(false);
                    voiceButton.setBackgroundResource(R.drawable.shape_c24_tint);
                    voiceButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EDE8F6")));
                    voiceButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    voiceButton.setText(R.string.dialog_go_verify);
                    voiceButton.setEnabled(true);
                    voiceButton.setBackgroundResource(R.drawable.selector_btn_bg_primary);
                    voiceButton.setBackgroundTintList(null);
                    voiceButton.setTextColor(getResources().getColor(R.color.selector_btn_text_common));
                }
                voiceStatusIcon.setVisibility(View.GONE);
            } else {
                voiceButton.setVisibility(View.GONE);
                voiceStatusIcon.setVisibility(View.VISIBLE);
            }
        }

        //微信认证
        if (!isLookMode && showWechatAuth && userInfo != null) {

            //微信认证审核状态 1已认证 2审核中，其余需去认证
            if (userInfo.getIntimacyWeixinAuthStatus() == 0 || userInfo.getIntimacyWeixinAuthStatus() == 3) {
                // Statuses 0 and 3 both mean go verify. A value outside 0 to 3 matches no branch
                // and leaves the row as the previous refresh left it.
                wechatButton.setVisibility(View.VISIBLE);
                wechatStatusIcon.setVisibility(View.GONE);
                wechatButton.setText("去认证");
                wechatButton.setEnabled(true);
            } else if (userInfo.getIntimacyWeixinAuthStatus() == 2) {//审核中
                wechatButton.setVisibility(View.VISIBLE);
                wechatButton.setText("审核中");
                wechatButton.setTextColor(getResources().getColor(R.color.selector_btn_text_common));
                wechatButton.setEnabled(false);
                wechatStatusIcon.setVisibility(View.GONE);
            } else if (userInfo.getIntimacyWeixinAuthStatus() == 1) {//审核完成
                wechatButton.setVisibility(View.GONE);
                wechatStatusIcon.setVisibility(View.VISIBLE);
            }

            // Each refresh replaces the listener with a new one. It reads the status from the
            // userInfo captured by this call, so a click reflects the most recent refresh rather
            // than a fresh lookup.
            wechatButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (presenter != null) {
                        if (userInfo.getIntimacyWeixinAuthStatus() == 2) {
                            showToast("正在审核，请勿重复提交");
                        } else {
                            ActivityNavigator.openWeb(MyAuthActivity.this, AppConfig.AgreementUrls.WECHAT_AUTH_URL, "");
                        }
                    }
                }
            });
        }

    }

    @Override
    public void onResult(int code, Object msg) {
        // Code 4 is the answer to the loadUserInfo request sent in onResume, and msg must be a
        // UserCache or the cast throws. The cache is saved first. The screen is then redrawn
        // through refreshAuthStatus, which reads the login user from LoginUserService rather than
        // from msg.
        if (code == 4) { //刷新userinfo
            UserCache userCache = (UserCache) msg;
            UserInfoUtils.saveUserInfo(userCache);
            refreshAuthStatus();
        } else if (code == 2005) { //申请微信认证的返回

            // msg must be a non-null Boolean, because null would throw when unboxed in the test
            // below. false shows a toast that WeChat was already verified within 15 days, and true
            // opens the WeChat verification page.
            Boolean status = (Boolean) msg;

            if (!status) {
                showToast("15天内已经认证过微信");
            } else {
                ActivityNavigator.openWeb(MyAuthActivity.this, AppConfig.AgreementUrls.WECHAT_AUTH_URL, "");
            }
        } else if (code == pickPhotoRequestCode) {//活体校验返回的图片
            // The detection image is copied only after storage permission is granted. Both kinds
            // of denial show the same storage-permission toast and end the chain.
            final String path = (String) msg;

            PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    Toaster.show(R.string.error_permission_external_storage);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    Toaster.show(R.string.error_permission_external_storage);
                }

                @Override
                public void onRequestPermissionSuccess() {
                    if (presenter != null) {
                        // The target file is named from the cache directory plus the current time
                        // in milliseconds, as in <cacheDir>/<millis>.jpg. The result returns under
                        // pickFinishRequestCode.
                        presenter.saveMediaFile(MyAuthActivity.this, pickFinishRequestCode, path, getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
                    }
                }
            }, new RxPermissions(this), RxErrorHandler.builder().with(this).responseErrorListener(new ErrorHandler()).build());

        } else if (code == pickFinishRequestCode) {//图片保存完成
            String path = (String) msg;
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // The activity finishes after opening the submit screen, so leaving the submit screen
            // does not return here. The submit screen receives the path and true as given.
            ActivityNavigator.openRealPersonAuthSubmit(MyAuthActivity.this, path, true);
            MyAuthActivity.this.finish();
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String msg) {
        // The message is checked with Preconditions before it reaches the base toast.
        Preconditions.requireNonNullRef(msg);
        super.showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 87654 is the request code given to startActivityForResult in requestDetectionPermission,
        // and the two must change together. A cancelled detection or a result with no data ends
        // the chain here.
        if (requestCode == 87654 && resultCode == RESULT_OK && data != null) {

            String keyToken = data.getStringExtra("key_token");
            // A missing or empty key_token is dropped silently, and no check is sent.
            if (TextUtils.isEmpty(keyToken)) {
                return;
            }

            if (presenter != null) {//活体检测完成后校验
                // First step after detection: the token and device id are checked. The answer
                // arrives in onResult as pickPhotoRequestCode.
                presenter.checkLivingAvatar(pickPhotoRequestCode, keyToken, DensityUtil.getDeviceId(this));
            }

        }
    }

    /**
     * 检测权限
     */
    public final void requestDetectionPermission() {
        // Camera, storage and audio permissions are merged into one array and requested together.
        // The lambda passed to requestDialog makes the request and returns null because its
        // interface expects a return value.
        String[] camera = {Manifest.permission.CAMERA};// 相机
        String[] eternalStoragePermissions = PermissionHelper.INSTANCE.getStoragePermissions();// 内存卡
        String[] audioPermissions = PermissionHelper.INSTANCE.getAudioPermissions();// 音频

        final String[] permissions = PermissionHelper.mergePermissions(camera, eternalStoragePermissions, audioPermissions);
        PermissionHelper.requestDialog(this, () -> {
            if (presenter != null) {
                presenter.requestActivityPermissions(new PermissionHelper.PermissionCallback() {

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        // After a never-ask-again denial the system no longer shows the permission
                        // prompt, so the user is sent to the app's settings page instead.
                        PermissionHelper.openAppSettings(MyAuthActivity.this);
                    }

                    @Override
                    public void onRequestPermissionSuccess() {

                        // The detection result comes back to onActivityResult under this same
                        // request code.
                        startActivityForResult(new Intent(MyAuthActivity.this, DetectionActivity.class),
                                87654);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                    }

                }, permissions);
            }
            return null;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData and each return from a
        // verification screen, so statuses changed elsewhere show when the user comes back. The
        // answer arrives in onResult as code 4.
        if (presenter != null) {
            presenter.loadUserInfo(4, "");
        }
    }
}
