/*
 * Runs the login screen, which offers phone-number login and WeChat login. Both paths are gated by
 * an agreement checkbox. If the box is unchecked, a privacy popup appears, and accepting it ticks
 * the box, stores a per-user flag and resumes the chosen login after 200 ms. A WeChat auth code
 * whose state matches is passed to the presenter after one second. Presenter results come back
 * through onResult by event code, and a user result drives an IM login through DensityUtil before
 * the screen navigates to the next page.
 */
package com.priratra.her.login.mvp.ui.activity;

import app.analytics.callback.EventBroadcaster;

import app.login.tip.OneKeyLoginManager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.wechat.WeChatClient;

import app.router.DensityUtil;
import router.ActivityNavigator;

import app.login.di.DaggerLoginComponent;

import listener.SingleClickListener;

import log.Logger;

import contract.LoginView;

import app.component.AppComponent;

import callback.LoginCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseApplication;
import com.priratra.analyze.type.LoginType;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.DeveloperSettingUtils;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.utils.TrackingUtils;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.expose.model.LoginBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.presenter.LoginPresenter;
import com.priratra.her.login.mvp.ui.popup.LoginLogoutDialog;
import com.priratra.her.login.thirdparty.MiitHelper;

import app.manager.AppManager;

import app.util2.Preconditions;

/**
 * <p>描述：登录</p>
 */
@Route(path = "/login/login")
public class LoginActivity extends YiQiBaseActivity<LoginPresenter> implements LoginView {

    public View mobileLoginButton;
    public ImageView lastLoginIcon;
    public LinearLayout mobileLoginLayout;
    /**
     * Gate for every login entry point; updateLastLoginView clears it, which runs both when the
     * views are built and on each onNewIntent, so the user must agree again each time.
     */
    public CheckBox agreeCheckBox;
    public ImageView loginPlaceholder;
    public TextView loginTipsView;
    public LinearLayout wechatLoginLayout;

    public Activity activity;
    public ConstraintLayout rootLayout;
    public View wechatLoginButton;
    /**
     * Sent as the state of every WeChat auth request; onWechatCallback drops any reply whose state
     * differs from this value.
     */
    public String wechatLoginState = "yiqi_wechat_login";
    /**
     * Filled only by an event 10009 result carrying a UserCache; it is used later if the user
     * picks the non-continue button of the logout dialog.
     */
    public UserCache cachedUser;
    public ImageView logoView;
    /**
     * Milliseconds of the last back press that showed the exit toast; starting at 0 makes the
     * first press always fall outside the 2000 ms window.
     */
    public long lastBackPressTime = 0;
    public View checkPromptView;
    public LinearLayout agreeLayout;



    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter comes from this injection with this activity as its view; callers still
        // check presenter for null instead of assuming it was set.
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build().injectLogin(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView must run before initListener, because the listeners are attached to the views
        // it looks up.
        initView();
        initListener();
        initPresenterData();
        EventBroadcaster.dropAll();
        // This client is also recreated lazily in startWechatLogin, and onDestroy releases it.
        wechatHelper = new WeChatClient(this);

        // The OAID is fetched only when none is stored; the success result is saved on the UI
        // thread.
        if(TextUtils.isEmpty(DeviceService.getAndroidOAId(getApplicationContext()))){
            new MiitHelper(new MiitHelper.OaidCallback() {
                @Override
                public void onSuccess(String oaid) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DeviceService.saveAndroidOAId(getApplicationContext(),oaid);
                        }
                    });
                }

                @Override
                public void onError(int errorCode) {
                    new StringBuilder()
                            .append("MiitHelper error")
                            .append(errorCode);
                }
            }).getDeviceIds(getApplicationContext());
        }

    }

    public final void initPresenterData() {
        if (presenter != null) {

            // Uploads whatever value is stored under the "UserAgent" key; no check is made on it
            // here.
            String agent = SPHelper.getStringSF(this, "UserAgent");

            presenter.uploadUserAgent(agent);
        }
    }

    public final void initView() {
        mobileLoginButton = findViewById(R.id.btn_mobile_login);
        wechatLoginLayout = findViewById(R.id.ll_wechat_login);
        mobileLoginLayout = findViewById(R.id.ll_mobile_login);
        lastLoginIcon = findViewById(R.id.tvLastLogin);
        loginPlaceholder = findViewById(R.id.login_placeholder);
        agreeCheckBox = findViewById(R.id.checkbox);
        loginTipsView = findViewById(R.id.tvLoginTips);
        logoView = findViewById(R.id.ivLogo);

        // Config values 0 and 2 load the logo through GlideUtil, 1 sets the resource directly, and
        // any other value leaves the layout's own image.
        int goldConfig = SpHelper.INSTANCE.getGoldConfig();

        if(goldConfig == 0){
            GlideUtil.load(logoView,R.drawable.ic_one_login_ndfw);
        }else if(goldConfig == 1){
            if(LoginUserService.getInstance().isMale()){
                logoView.setImageResource(R.drawable.ic_one_login_ndfw);
            }else{
                if(TextUtils.isEmpty(LoginUserService.getInstance().getNickname())){
                    logoView.setImageResource(R.drawable.ic_one_login_ndfw);
                }else{
                    logoView.setImageResource(R.drawable.ic_one_login_ndfw);
                }
            }
        }else if(goldConfig == 2){
            GlideUtil.load(logoView,R.drawable.ic_one_login_ndfw);
        }
        agreeLayout = findViewById(R.id.ll_agree);
        wechatLoginButton = findViewById(R.id.ic_wechat_login);
        rootLayout = findViewById(R.id.cl_root);
        checkPromptView = findViewById(R.id.iv_check_prompt);
        // The prompt mirrors the checkbox; INVISIBLE rather than GONE keeps its space so the
        // layout does not shift when toggled.
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    checkPromptView.setVisibility(View.INVISIBLE);
                }else{
                    checkPromptView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Called after the checked listener is attached, so the uncheck done inside also updates
        // the prompt if the box had been checked.
        updateLastLoginView();

    }


    /**
     * Returning false leaves the long click unconsumed.
     */
    private boolean onDeveloperSettingLongClick(View view) {
        startActivity(new Intent(this, DeveloperSettingActivity.class));
        return false;
    }

    public final void initListener() {
        mobileLoginLayout.setOnClickListener(this::onMobileLoginClick);
        // Two WeChat entry points share one rule: without agreement they open the popup with type
        // 2, which showPrivacyPopup treats as WeChat because only 1 means phone login.
        wechatLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HTProtectHelper.trackView(v,"微信登录");
                if(!agreeCheckBox.isChecked())
                {
                    //显示协议窗口
                    showAgreementPopup(LoginActivity.this,2);
                    return;
                }
                startWechatLogin();
            }

        });
        // Same check as the button above, but through SingleClickListener.
        wechatLoginLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                HTProtectHelper.trackView(wechatLoginLayout,"微信登录");
                if(!agreeCheckBox.isChecked())
                {
                    //显示协议窗口
                    showAgreementPopup(LoginActivity.this,2);
                    return;
                }
                startWechatLogin();
            }
        });

        // The developer settings long-press exists only when supportSetting allows it.
        if (DeveloperSettingUtils.supportSetting()) logoView.setOnLongClickListener(this::onDeveloperSettingLongClick);

        // The tip text gets two clickable ranges, found by searching for each agreement title
        // inside the full tip string.
        String tipString = getStringById(R.string.login_agree_tips);
        SpannableStringBuilder tipsBuilder = new SpannableStringBuilder(tipString);

        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWeb(LoginActivity.this, AppConfig.AgreementUrls.USER_AGREEMENT, getStringById(R.string.login_user_agreement));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overrides the default link look: white text and no underline.
                ds.setColor(getResources().getColor(R.color.white));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWeb(LoginActivity.this, AppConfig.AgreementUrls.PRIVACY_AGREEMENT, getStringById(R.string.login_privacy_agreement));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.white));
                ds.setUnderlineText(false);
            }
        };

        setClickableSpan(tipsBuilder, tipString, getStringById(R.string.login_user_agreement), userAgreement);
        setClickableSpan(tipsBuilder, tipString, getStringById(R.string.login_privacy_agreement), privacyAgreement);

        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the links
        // would render but do nothing.
        loginTipsView.setHintTextColor(getResources().getColor(android.R.color.transparent));
        loginTipsView.setMovementMethod(LinkMovementMethod.getInstance());
        loginTipsView.setText(tipsBuilder);
    }

    /**
     * action 1 continues with phone login after agreement; any other value continues with WeChat
     * login. Cancelling only dismisses, so the box stays unchecked.
     */
    public final void showPrivacyPopup(final int action) {
        // 隐私声明弹窗
        final MessagePopup popup = new MessagePopup(this);
        popup.getTitleView().setText("服务协议与隐私政策");
        // Builds the message with SpanUtils: each setFontSize, setForegroundColor and setClickSpan
        // applies to the text appended just before it.
        SpanUtils.with(popup.getMessageView())
                .append("为保护你的合法权益，请阅读并同意").append("《用户协议》").setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#975DF3"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ActivityNavigator.openWeb(LoginActivity.this, AppConfig.AgreementUrls.USER_AGREEMENT, "");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                })
                .append("和").setFontSize(14, true).setForegroundColor(Color.parseColor("#777777"))
                .append("《隐私政策》").setFontSize(14, true).setForegroundColor(Color.parseColor("#975DF3"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ActivityNavigator.openWeb(LoginActivity.this, AppConfig.AgreementUrls.PRIVACY_AGREEMENT, "");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                })
                .create();
        popup.getDescView().setVisibility(View.VISIBLE);
        popup.getDescView().setText("星语将严格保护你的个人信息安全");
        popup.getConfirmButton().setText("同意");
        popup.getCancelButton().setText("不同意");
        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {

                if (action == 1) {
                    //手机号登录
                    agreeCheckBox.setChecked(true);
                    // Records agreement per user id, for example key "check_agree_42" for id 42,
                    // besides ticking the box on screen.
                    SPHelper.setBooleanSF(LoginActivity.this, "check_agree_" + LoginUserService.getInstance().getId(), true);
                    // The 200 ms delay is posted on a view and the popup is dismissed right after
                    // posting, so the next page opens once the popup is gone.
                    mobileLoginButton.postDelayed(() -> {
                        EventBroadcaster.attachTag(LoginActivity.this, "其他号码登录");
                        ActivityNavigator.openLoginMobile(LoginActivity.this);
                    }, 200);
                } else {
                    //微信登录
                    agreeCheckBox.setChecked(true);
                    SPHelper.setBooleanSF(LoginActivity.this, "check_agree_" + LoginUserService.getInstance().getId(), true);
                    mobileLoginButton.postDelayed(() -> startWechatLogin(), 200);
                }
                popup.dismiss();
            }
        });
        popup.getCancelButton().setText("不同意");
        popup.getCancelButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                popup.dismiss();
            }
        });
        popup.showPopupWindow();
    }

    /**
     * Phone login: tracks the view, then either asks for agreement via popup type 1 or records the
     * login type and opens the mobile login page.
     */
    private void onMobileLoginClick(View v) {


        HTProtectHelper.trackView(v,"手机号登录");

        if (!agreeCheckBox.isChecked()) {
            showPrivacyPopup(1);
            return;
        }

        EventBroadcaster.setLoginType(getApplicationContext(), LoginType.PHONE);
        ActivityNavigator.openLoginMobile(LoginActivity.this);
        EventBroadcaster.attachTag(LoginActivity.this, "其他号码登录");
    }

    /**
     * Uses the first occurrence of target. For example, with tip "Agree to A and B" and target
     * "A", start is 9 and end 10, so the span covers index 9 only. A target missing from the
     * string gives start -1, which setSpan rejects with an exception, so the tip resource must
     * contain both titles.
     */
    public final void setClickableSpan(SpannableStringBuilder builder, String tipString, String target, ClickableSpan span) {
        int start = tipString.indexOf(target);
        int end = start + target.length();
        builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The loading dialog shown here is dismissed in onWechatCallback. Tags and login type are
     * recorded, and EventBroadcaster is paused before the auth request is sent.
     */
    public void startWechatLogin() {
        showDialog();

        EventBroadcaster.attachTag(LoginActivity.this, "微信登录");
        EventBroadcaster.setLoginType(getApplicationContext(), LoginType.WECHAT);
        EventBroadcaster.pause(getApplicationContext());
        // Guards against a client already released and nulled by onDestroy.
        if (wechatHelper == null) {
            wechatHelper = new WeChatClient(LoginActivity.this);
        }
        wechatHelper.sendAuthRequest(wechatLoginState, this::onWechatCallback);
    }

    public WeChatClient wechatHelper;
    /**
     * The callback may arrive off the UI thread, so the dismiss is posted to it. A state mismatch
     * drops the code after the dialog has already been dismissed.
     */
    private void onWechatCallback(String code, String state) {
        runOnUiThread(this::dismissLoadingOnUi);

        Logger.debug("onSingleClick: ==== => 微信：" + code + "     state: " + state);
        if (TextUtils.equals(wechatLoginState, state)) {
            if (presenter != null) {
                // Login starts one second later on a Handler created on the callback's thread.
                new Handler().postDelayed(() -> loginWithWechatCode(code), 1000);
            }
        }
    }

    private void dismissLoadingOnUi() {
        dismissDialog();
    }

    /**
     * presenter is checked again, since it may have changed during the one-second delay.
     */
    private void loginWithWechatCode(String code) {
        if (presenter != null) {
            EventBroadcaster.deleteLocalData(getApplicationContext());
            presenter.loginByWeChat(code);
        } else {
            ToastUtils.showLong("登录失败");
        }
    }

    /**
     * Event codes are handled as follows. Event 1 carries either a UserCache, which goes to IM
     * login, or a Throwable, which shows a toast, opens mobile login and closes the auth page.
     * Null or other data for event 1 only dismisses the dialog. Event 1003 closes the auth page,
     * event 4 shows a failure toast, and event 10009 is handled on the UI thread. All other codes
     * are ignored.
     */
    @Override
    public void onResult(int event, Object data) {
        switch (event) {
            case 1:
                dismissDialog();
                if (data != null && data instanceof UserCache) {
                    loginWithUser((UserCache) data);
                } else if (data != null && data instanceof Throwable) {
                    showToast( getString(R.string.one_login_fail));
                    ActivityNavigator.openLoginMobile(LoginActivity.this);
                    OneKeyLoginManager.getInstance().finishAuthPage();
                    dismissDialog();
                }
                break;
            case 1003:
                OneKeyLoginManager.getInstance().finishAuthPage();
                dismissDialog();
                break;
            case 4:
                dismissDialog();
                showToast("登录失败");
                break;
            case 10009:
                runOnUiThread(() -> handleLoginResult(data));
                break;
            default:
                break;
        }
    }

    /**
     * A UserCache is only stored for later. A LoginBean shows the logout dialog with its return
     * message, but only while this activity is neither finishing nor destroyed. The dialog is
     * built with the application object, not this activity.
     */
    private void handleLoginResult(Object data) {
        if (data instanceof  UserCache) {
            cachedUser = (UserCache) data;
        } else if (data instanceof LoginBean) {
            LoginBean loginBean = (LoginBean) data;
            if (!isFinishing() && !isDestroyed()) {
                new LoginLogoutDialog(BaseApplication.app, loginBean.getReturnMessage(), this::onLoginButtonClick).showPopupWindow();
            }
        }
    }

    /**
     * The btn_continue id exits the whole app. Any other id cancels the logout through the
     * presenter and then logs in with the stored user, if there is one.
     */
    private void onLoginButtonClick(View v) {
        if (v.getId() == R.id.btn_continue) {
            AppManager.getInstance().exitApp();
        } else {
            if (presenter != null) {
                presenter.cancelLogout();
            }
            if (cachedUser != null) {
                loginWithUser(cachedUser);
            }
        }
    }

    @Override
    public void onAuthFailed() {

    }

    @Override
    public void onCountdown(int progress) {

    }

    @Override
    public void onSendMessageLimit() {

    }

    /**
     * IM login uses the user's id with the sign held by LoginUserService. The callbacks dismiss
     * the dialog on their own thread and then hop to the UI thread for navigation or the error
     * toast.
     */
    public final void loginWithUser(UserCache user) {
        this.showDialog();
        DensityUtil.getInstance(getApplicationContext()).login(user.getId(), LoginUserService.getInstance().getImSign(), new LoginCallback() {
            @Override
            public void onSuccess(Object data) {
                TrackingUtils.getInstance().reportLogin(user.getId());
                Logger.info("======IM Login Success");
                dismissDialog();
                runOnUiThread(() -> onLoginSuccess(user));
            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                Logger.error("======IM Login onError " + errCode + " msg: " + errMsg);
                dismissDialog();
                runOnUiThread(this::onLoginFailure);
            }

            // Saves the user and enables auto login first. A user with sex 2 who lacks register
            // online time goes to the friendship setting page and leaves the auth page open. Every
            // other user opens the main page at index 0 and closes the auth page.
            private void onLoginSuccess(UserCache data) {
                LoginUserService.getInstance().setAutoLogin(true);
                UserInfoUtils.saveUserInfo(data);
                if (data.getSex() == 2) {
                    if (data.isRegisterOnlineTime()) {
                        ActivityNavigator.openMainActivity(LoginActivity.this, 0);
                        OneKeyLoginManager.getInstance().finishAuthPage();
                    } else {
                        ActivityNavigator.openFriendShipSetting();
                    }
                } else {
                    ActivityNavigator.openMainActivity(LoginActivity.this, 0);
                    OneKeyLoginManager.getInstance().finishAuthPage();
                }
                if (mobileLoginButton != null) {
                    mobileLoginButton.postDelayed(() -> { }, 100);
                }
            }

            // Dismisses the dialog a second time on the UI thread before the toast.
            private void onLoginFailure() {
                dismissDialog();
                showToast(getStringById(R.string.login_failed));
            }
        });
    }

    @Override
    public void showToast(@NonNull String message) {
        // Fails fast on a null message before delegating to the base class.
        Preconditions.checkNotNull(message);
        super.showToast(message);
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
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void onDestroy() {
        // Ends the two activities named by class string before the base teardown; the WeChat
        // client is released after super.onDestroy.
        AppManager.getInstance().killActivity("com.priratra.her.login.mvp.ui.activity.PxOneActivity");
        AppManager.getInstance().killActivity("com.priratra.her.mvp.ui.activity.SplashActivity");
        super.onDestroy();
        if (wechatHelper != null) {
            wechatHelper.release();
        }
        wechatHelper = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Worked example: a press at t=10000 shows the toast and stores 10000. Another press
            // at 11500 gives a gap of 1500, which is not above 2000, so it exits. A press at 12500
            // instead gives 2500, which shows the toast again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {// 如果两次按键时间间隔大于2秒，则不退出
                lastBackPressTime = System.currentTimeMillis();// 更新lastBackPressTime
                showToast(getString(R.string.click_again_exit));// 提示用户退出提示
                return true;
            } else {
                // Exit path: stops the tracking SDK and ends the two activities, then lets the
                // base class handle back normally.
                TrackingUtils.getInstance().exitSdk();
                AppManager.getInstance().killActivity("com.priratra.her.login.mvp.ui.activity.PxOneActivity");
                AppManager.getInstance().killActivity("com.priratra.her.mvp.ui.activity.SplashActivity");
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Skipped while the checkbox has not been looked up; otherwise it resets agreement and
        // refreshes the last-login views.
        if (agreeCheckBox != null) {
            agreeCheckBox.setChecked(false);
            updateLastLoginView();
        }
    }

    /**
     * Every branch hides both the last-login icon and the placeholder, whatever type is stored.
     * The method then unchecks agreement, so it also acts as the agreement reset.
     */
    public final void updateLastLoginView() {
        String lastLoginType = DeviceService.getLastLogin(this);
        if (!TextUtils.isEmpty(lastLoginType)) {
            if (TextUtils.equals(lastLoginType, "weChat")){//微信登录
                lastLoginIcon.setVisibility(View.GONE);
                loginPlaceholder.setVisibility(View.GONE);
            }else {
                loginPlaceholder.setVisibility(View.GONE);
                lastLoginIcon.setVisibility(View.GONE);
            }
        }else {
            loginPlaceholder.setVisibility(View.GONE);
            lastLoginIcon.setVisibility(View.GONE);
        }
        agreeCheckBox.setChecked(false);
    }

    /**
     * Static entry used by the WeChat listeners; it simply forwards the type to showPrivacyPopup
     * on the given activity.
     */
    public static void showAgreementPopup(LoginActivity activity1, int type) {
        activity1 .showPrivacyPopup(type);
    }

}
