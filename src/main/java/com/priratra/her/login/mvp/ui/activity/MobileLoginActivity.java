/*
 * Drives a phone-number login screen that supports SMS-code login and password login, with a
 * WeChat authorization path beside them. Edit fields feed length checks that enable or disable the
 * send-code and login buttons. Requests go to an injected LoginPresenter, which answers through
 * the LoginView callbacks onResult, onSendMessageLimit and onCountdown. A successful login goes
 * through handleUserLogin, which makes a second login call and then navigates according to the
 * user's sex field. State shared across methods includes loginWays and popupShowing for the
 * recent-number popup, countryCode for every request, and the hidden loginOtherWayText label,
 * whose text decides whether the SMS or the password branch is active. initData must bind views in
 * initView before initListener attaches handlers to them.
 */
package com.priratra.her.login.mvp.ui.activity;

import app.db.dao.LoginWayDao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.analytics.callback.EventBroadcaster;
import callback.LoginCallback;
import app.component.AppComponent;
import country.CountryCode;
import app.login.di.DaggerLoginComponent;
import listener.SingleClickListener;
import log.Logger;
import app.popup2.AccountPopup;
import app.popup2.CaptchaVerifier;
import router.ActivityNavigator;
import util.DensityUtil;
import app.util2.Preconditions;
import contract.LoginView;
import app.wechat.WeChatClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.db.entity.LoginWayEntity;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.utils.TrackingUtils;
import com.priratra.her.commonsdk.widget.CodeTextView;
import com.priratra.her.expose.model.LoginBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.presenter.LoginPresenter;
import com.priratra.her.login.mvp.ui.popup.ChooseVersionPopup;
import com.priratra.her.login.mvp.ui.popup.LoginLogoutDialog;
import com.priratra.her.login.thirdparty.MiitHelper;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * Registered under a route path so it can be opened by path rather than by class. It implements
 * LoginView, so the presenter reports back through onResult, onSendMessageLimit and onCountdown on
 * this instance.
 */
@Route(path = "/login/login_mobile")
public class MobileLoginActivity extends YiQiBaseActivity<LoginPresenter> implements LoginView {
    /**
     * Tapped to switch login mode. Its text is rewritten by updateLoginMode and also by every
     * updateLoginButtonState call.
     */
    public TextView loginModeText;
    /**
     * Shown only when the code has been sent in code mode, and always paired with
     * codeNotInputLayout being hidden, and the reverse.
     */
    public View codeInputLayout;
    public View codeNotInputLayout;
    /**
     * Enabled only while codePhoneEdit holds exactly 11 characters, or when onCountdown reaches
     * zero. It is disabled while a countdown runs.
     */
    public View getCodeLayout;
    /**
     * Enabled only when both phoneEdit and passwordEdit are non-empty, as checked by their
     * watchers in initView.
     */
    public View loginLayout;
    public EditText phoneEdit;
    public EditText passwordEdit;
    public EditText codePhoneEdit;
    public View codeLoginLayout;
    public TextView getCodeText;
    /**
     * Moved with showNext and showPrevious in step with the loginOtherWayText label, so the shown
     * page and the label must change together.
     */
    public ViewSwitcher loginViewSwitcher;
    public View passwordLoginLayout;
    public View codeClearPhoneButton;
    public View pwdClearButton;
    public View pwdClearPhoneButton;
    public ImageView eyeIcon;
    public TextView codeTipsText;

    /**
     * Sent with the WeChat auth request and compared in handleWeChatState. Any reply carrying
     * another state is dropped.
     */
    public String wechatLoginState = "yiqi_wechat_login";
    public WeChatClient wechatLoginHelper;
    /**
     * When true, updateLoginMode shows the password layout and offers switching to code. When
     * false, it shows the code layout.
     */
    public boolean codeLoginMode = false;
    /**
     * Cleared whenever toggleLoginMode moves into code mode. Read only in updateLoginMode's
     * code-layout branch, where it picks between the code-entry view and the request view.
     */
    public boolean codeSent = false;

    /**
     * Holds the number of the most recent saved login after refreshLastLogin runs.
     */
    public String phoneNumber;
    public String cachedPassword;

    /**
     * Flipped by the eye icon through the static accessors. It decides which input type
     * passwordEdit gets.
     */
    public boolean passwordHidden = true;


    public TextView countryCodeText;
    public TextInputLayout phoneInputLayout;
    public TextInputEditText phoneInput;
    public TextInputLayout codeInputLayoutWrapper; // TextInputLayout 包装器用于验证码输入
    public TextInputEditText codeInput;
    public CodeTextView codeTextView;
    public TextInputLayout passwordInputLayout;
    public TextInputEditText passwordInput;
    public TextView forgetPasswordText;
    public Button loginButton;
    public TextView loginOtherWayText;
    public TextView loginTipsText;
    public TextView weChatLoginText;
    public ImageView backButton;
    public TextView titleText;
    public CardView cardView;
    public ImageView lastLoginIcon;
    public ImageView accountIcon;
    public TextView forgetText;


    /**
     * Built only after refreshLastLogin has replaced loginWays, and rebuilt in onNewIntent, so it
     * always lists the current loginWays.
     */
    public AccountPopup<LoginWayEntity> phonePopup;
    /**
     * Up to five recent entries from LoginWayDao. A popup item's position is used directly as an
     * index into this list.
     */
    public List<LoginWayEntity> loginWays = new ArrayList<>();
    /**
     * Tracks whether the recent-number popup is open. The dismiss listener and togglePhonePopup
     * keep it in step.
     */
    public Boolean popupShowing = false;
    /**
     * Counts taps on titleText with no time limit. It drops back to 0 on the tenth tap.
     */
    public int versionTapCount = 0; // 版本点击计数


    /**
     * Anchor view that the recent-number popup drops down from.
     */
    public View includeInputNumber;

    /**
     * Prefix as a string, taken from a saved entry or from the country picker. Login calls fall
     * back to "86" when it is empty, but SMS sends pass it on unchanged, even as null.
     */
    public String countryCode;

    /**
     * Kept from a status 10009 result so that handleDialogAction can finish the login later. It
     * stays null if no UserCache arrived first.
     */
    public UserCache cachedUser;


    // PopupWindow 关闭监听器
    public PopupWindow.OnDismissListener popupDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Runs however the popup is dismissed, so the flag and the end icon are reset even
            // when no item was picked.
            popupShowing = false;
            if (phoneInputLayout != null) {
                phoneInputLayout.setEndIconDrawable(R.drawable.ic_select_number_down);
            }
        }
    };

    // 账号Item点击监听器
    public AdapterView.OnItemClickListener popupItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
            // Dismissed before the fields are filled. position indexes loginWays, the same list
            // the popup was last built with.
            phonePopup.dismiss();
            popupShowing = false;

            LoginWayEntity entity = loginWays.get(position);
            String phoneNumber = entity.phoneNumber;

            phoneInput.setText(phoneNumber);
            phoneInputLayout.setEndIconDrawable(R.drawable.ic_select_number_down);

            // Keeps countryCode and its label in step. For example, prefix 86 gives countryCode
            // "86" and the label "+86", which later requests use.
            countryCode = String.valueOf(entity.phonePrefix);
            countryCodeText.setText("+" + entity.phonePrefix);
        }
    };

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mobile_login;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        initListener();
        reportUserAgent();

        EventBroadcaster.dropAll();
        wechatLoginHelper = new WeChatClient(this);

        String oaid = DeviceService.getAndroidOAId(getApplicationContext());
        // MiitHelper is asked only when DeviceService returns an empty id. The lookup's result
        // arrives later through the callback.
        if (TextUtils.isEmpty(oaid)) {
            MiitHelper helper = new MiitHelper(new MiitHelper.OaidCallback() {
                @Override
                public void onSuccess(String result) {
                    // The save is posted through runOnUiThread, so it runs on the main thread
                    // whichever thread delivers the result.
                    MobileLoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DeviceService.saveAndroidOAId(MobileLoginActivity.this.getApplicationContext(), result);
                        }
                    });
                }

                @Override
                public void onError(int errorCode) {
                }
            });
            helper.getDeviceIds(getApplicationContext());
        }
    }

    private void onBackClick(View v) {
        // Goes through closeActivity, which only calls finish.
        closeActivity();
    }

    private void onVersionTap(View v) {
        versionTapCount++;
        // Only exactly the tenth tap opens the version chooser. The counter is then zeroed, so the
        // twentieth tap opens it again.
        if (versionTapCount == 10) {
            versionTapCount = 0;
            // 点击10次后打开版本选择对话框
            ChooseVersionPopup popup = new ChooseVersionPopup(this);
            popup.showPopupWindow();
        }
    }

    private void toggleLoginMode(View view) {
        // Entering code mode forgets any earlier send, so updateLoginMode shows the request view
        // instead of the code-entry view.
        codeLoginMode = !codeLoginMode;
        if (codeLoginMode) {
            codeSent = false;
        }
        updateLoginMode();
    }

    /**
     * 展开或收起最近登录的手机号列表
     */
    private void togglePhonePopup(View view) {
        // With no saved numbers there is nothing to list, so neither the flag nor the end icon
        // changes.
        if (loginWays.isEmpty()) {
            return;
        }
        // Toggles by the flag rather than by the popup's own state. The dismiss listener clears
        // the flag when the popup closes any other way.
        if (popupShowing) {
            popupShowing = false;
            phoneInputLayout.setEndIconDrawable(R.drawable.ic_select_number_up);

            if (phonePopup != null) {
                phonePopup.dismiss();
            }
        } else {
            phoneInputLayout.setEndIconDrawable(R.drawable.ic_select_number_down);
            popupShowing = true;

            if (phonePopup != null) {
                phonePopup.showAsDropDown(includeInputNumber, 0, 0);
            }
            // 隐藏键盘
            DensityUtil.hideKeyboard(this, phoneInput);
            DensityUtil.hideKeyboard(this, passwordInput);
            DensityUtil.hideKeyboard(this, codeInput);
        }
        // Runs after both branches, so every toggle ends with the end icon set to
        // ic_select_number_up, replacing what either branch set.
        phoneInputLayout.setEndIconDrawable(R.drawable.ic_select_number_up);
    }

    private void clearPhoneField(View v) {
        // Clearing fires phoneEdit's watcher, which hides the clear button and disables
        // loginLayout.
        phoneEdit.setText("");
    }

    private void clearPasswordField(View v) {
        passwordEdit.setText("");
    }

    private void clearCodePhone(View v) {
        codePhoneEdit.setText("");
    }

    /**
     * 填充最近登录的手机号
     */
    public final void refreshLastLogin() {
        // Code and password are wiped on every refresh, including from onNewIntent. Once
        // loginTextWatcher is attached, these calls also rerun updateLoginButtonState.
        codeInput.setText("");
        passwordInput.setText("");

        //判断是微信登录，还是手机密码登录;如果是微信登录，需要显示微信登录的提示
        String lastLoginWay = DeviceService.getLastLogin(this);
        // The badge shows only when the stored value equals exactly "weChat". Null, empty and any
        // other value hide it.
        if (TextUtils.isEmpty(lastLoginWay)||!TextUtils.equals(lastLoginWay, "weChat")) {
            lastLoginIcon.setVisibility(View.GONE);
        }else{
            lastLoginIcon.setVisibility(View.VISIBLE);
        }


        // Reads up to five recent entries, but only the first one drives the prefill. The popup is
        // built from the whole list.
        loginWays = LoginWayDao.getInstance().listRecent(5);
        if (loginWays != null && loginWays.size() > 0) {
            LoginWayEntity entity = loginWays.get(0);
            phoneNumber = entity.phoneNumber;

            // A top entry with an empty number clears the inputs and shows the empty icon. If the
            // SNS page is showing, it steps back to the SMS page, since the label must say
            // login_in_password there.
            if (!TextUtils.isEmpty(phoneNumber)) {
                phoneInput.setText(phoneNumber);
                countryCode = String.valueOf(entity.phonePrefix);
                countryCodeText.setText("+" + entity.phonePrefix);
                phoneInputLayout.setEndIconDrawable(R.drawable.ic_select_number_down);
                passwordInput.setText(cachedPassword);
            } else {
                phoneInput.setText(null);
                phoneInputLayout.setEndIconDrawable(R.drawable.ic_edit_empty);
                passwordInput.setText(null);

                if (TextUtils.equals(loginOtherWayText.getText().toString(), getStringById(R.string.login_in_sns))) {
                    loginViewSwitcher.showPrevious();
                }
                loginOtherWayText.setText(R.string.login_in_password);
                updateLoginButtonState();
            }
        }

        // Mirrors the SMS branch of updateLoginButtonState. For example, phone "138001" (6 chars)
        // enables codeTextView, and code "1234" (4 chars) then enables login. A 5-char phone
        // disables both.
        String tempPhone = phoneInput.getText() == null ? "" : phoneInput.getText().toString();
        if (TextUtils.equals(loginOtherWayText.getText().toString(), getStringById(R.string.login_in_password))) {
            if (!TextUtils.isEmpty(tempPhone) && tempPhone.length() >= 6) {
                codeTextView.setEnabled(true);
                String tempCode = codeInput.getText() == null ? "" : codeInput.getText().toString();
                if (!TextUtils.isEmpty(tempCode) && tempCode.length() == 4) {
                    loginButton.setEnabled(true);
                } else {
                    loginButton.setEnabled(false);
                }
            } else {
                codeTextView.setEnabled(false);
                loginButton.setEnabled(false);
            }
        }
    }


    /**
     * Shared by phoneInput, codeInput and passwordInput, so every keystroke in any of them
     * recomputes the button state. onDestroy detaches it from all three.
     */
    public TextWatcher loginTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateLoginButtonState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };



    /**
     * 启动微信登录流程并处理回调逻辑。
     */
    public final void startWeChatLogin() {
        EventBroadcaster.pause(getApplicationContext());

        // 将授权结果处理委托给微信帮助类，并在回调时转发状态。
        wechatLoginHelper.sendAuthRequest(wechatLoginState, this::handleWeChatState);
    }

    /**
     * 处理微信授权返回的code，并根据状态触发登录操作。
     *
     * @param code  微信授权码
     * @param state 微信返回的状态标识
     */
    private void handleWeChatState(String code, String state) {
        Logger.debug("onSingleClick: ==== => 微信：" + code + "     state: " + state);
        // A mismatched state returns without touching the button. The click handler's 2-second
        // re-enable still restores it.
        if (!TextUtils.equals(wechatLoginState, state)) {
            return;
        }

        // With no presenter there is nothing to send the code to, so the reply is dropped.
        if (presenter == null) {
            return;
        }

        // An empty code only re-enables the button and never reaches performWeChatLogin. The
        // no-argument Handler binds to the calling thread's Looper, so this callback has to arrive
        // on a thread that has one.
        if (TextUtils.isEmpty(code)) {
            // 让微信登录按钮可以重新点击
            weChatLoginText.setEnabled(true);
            return;
        }

        // 延迟 1 秒后再交给 presenter 处理
        new Handler().postDelayed(() -> performWeChatLogin(code), 1000L);
    }

    private void performWeChatLogin(String code) {
        // Checked again because this runs one second after handleWeChatState's own check.
        if (presenter == null) {
            return;
        }
        EventBroadcaster.deleteLocalData(getApplicationContext());
        presenter.loginByWeChat(code);
        // Re-enabled as soon as the request is issued, not when its result arrives. onResult
        // status 1 enables it again.
        weChatLoginText.setEnabled(true);
    }

    /**
     * 将 UserAgent 交给 presenter
     */
    public final void reportUserAgent() {
        // Runs once from initData. Without a presenter nothing is uploaded and nothing is cached
        // here.
        if (presenter != null) {
            String finalUa = getUserAgent();
            presenter.uploadUserAgent(finalUa);
        }
    }


    /**
     * 获取用户代理字符串
     */
    public final String getUserAgent() {
        // A value cached under "UserAgent" is returned without creating a WebView, so only calls
        // made before a value is stored pay that cost.
        String userAgent = SPHelper.getStringSF(this, "UserAgent");
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }

        try {
            // The WebView is created only to read its default user agent and is destroyed at once.
            // Any Throwable from this is logged, and the method falls through to the return.
            WebView webView = new WebView(this);
            userAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
            // Stored only when the WebView step succeeded. An empty value is stored as empty and
            // fails the cache check next time, so the lookup repeats.
            SPHelper.setStringSF(this, "UserAgent", userAgent);
        } catch (Throwable e) {
            Logger.warn(e, "Failed to create WebView for user agent on MobileLoginActivity");
        }

        // Never returns null: an empty or missing value becomes "".
        return TextUtils.isEmpty(userAgent) ? "" : userAgent;
    }

    @Override
    public void onResult(int status, Object o) {
        // status 1 carries a login result, status 0 a send-code result, and status 10009 goes to
        // handleLoginResult on the UI thread. Any other status is ignored.
        switch (status) {
            case 1:// 登录结果
                // Re-enabled for every status-1 result, whether it succeeds or fails.
                if (weChatLoginText != null) {
                    weChatLoginText.setEnabled(true);
                }
                // Values that are neither a UserCache nor a Throwable fall through with no event.
                // The label text picks which analytics event is sent.
                if (o instanceof UserCache) {
                    handleUserLogin((UserCache) o);
                    if (TextUtils.equals(loginOtherWayText.getText().toString(), getStringById(R.string.login_in_password))) {
                        EventBroadcaster.shutdown(getApplicationContext());
                    } else {
                        EventBroadcaster.clearUser(getApplicationContext());
                    }

                } else if (o instanceof Throwable) {
                    if (TextUtils.equals(loginOtherWayText.getText().toString(), getStringById(R.string.login_in_password))) {
                        EventBroadcaster.setDeviceMode(getApplicationContext());
                    } else {
                        EventBroadcaster.reportSmsLoginError(getApplicationContext());
                    }
                }
                break;
            case 0:// 获取验证码结果
                // A null payload means the send succeeded: the code field is focused, the keyboard
                // is forced visible and the countdown starts.
                if (o == null) {
                    // 开始验证码倒计时
                    codeInput.setFocusable(true);
                    codeInput.setFocusableInTouchMode(true);
                    codeInput.requestFocus();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                    codeTextView.startCountdown();

                    EventBroadcaster.flushOnExit(getApplicationContext());
                } else if (o instanceof ApiException) {
                    codeTextView.showGetCodeAgain();
                    ApiException e = (ApiException) o;
                    EventBroadcaster.reportCode(getApplicationContext(), e.getCode(), e.getMessage());
                } else if (o instanceof HttpException) {
                    codeTextView.showGetCodeAgain();

                    // Only HTTP-level failures show a toast. It reports the HTTP status code
                    // instead of an API code.
                    showToast(getStringById(R.string.error_unknown_host));
                    HttpException e = (HttpException) o;
                    EventBroadcaster.reportCode(getApplicationContext(), e.code(), e.message());
                } else {
                    // Any other non-null value is cast to Throwable and reported with code 0.
                    Throwable e = (Throwable) o;
                    codeTextView.showGetCodeAgain();
                    EventBroadcaster.reportCode(getApplicationContext(), 0, e.getMessage());
                }


                break;
            case 10009:
                // Posted with runOnUiThread so the dialog in handleLoginResult is shown from the
                // main thread.
                runOnUiThread(() -> handleLoginResult(o));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSendMessageLimit() {
        // Clears the progress dialog and resets the code button before the captcha starts, so the
        // screen is usable if the captcha is abandoned.
        dismissDialog();
        codeTextView.showGetCodeAgain();
        /*
        * 验证通过后发送验证码
        * */
        CaptchaVerifier verifier = new CaptchaVerifier(
                this,
                new CaptchaVerifier.CaptchaCallback() {
                    @Override
                    public void onSuccess(String token) {
                        // 获取手机号
                        String phone = phoneInput.getText().toString();

                        // Reads phoneInput rather than codePhoneEdit. With an empty number or no
                        // presenter, no SMS is sent and the button stays in its get-again state.
                        if (getSnsPresenter(MobileLoginActivity.this) != null && !TextUtils.isEmpty(phone)) {
                            ((LoginPresenter) getSnsLoginPresenter(MobileLoginActivity.this))
                                    .sendLoginSmsCode(phone, getCountryCodeValue(MobileLoginActivity.this), token);
                            // Shown after the resend request is made with the captcha token. The
                            // outcome arrives as an onResult status 0 callback.
                            codeTextView.showSending();
                        }
                    }
                });
        verifier.start();
    }

    /**
     * 注入
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the login component from the app component and this view, then injects this
        // activity. The presenter field stays null until this runs, and that null is what the
        // presenter checks elsewhere guard against.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectMobileLogin(this);
    }

    @Override
    public void onCountdown(int countdown) {
        // Drives getCodeLayout and getCodeText, not codeTextView. For example, 45 gives
        // "重新获取(45s)" with the button disabled, and 0 or below gives "重新获取" with it enabled.
        if (countdown <= 0) {
            // 允许重新获取
            getCodeLayout.setEnabled(true);
            getCodeText.setText("重新获取");
        } else {
            getCodeLayout.setEnabled(false);
            getCodeText.setText("重新获取(" + countdown + "s)");
        }
    }

    /**
     * 更新登录模式UI
     */
    public final void updateLoginMode() {
        // The mode text always names the other mode, so codeLoginMode true labels the switch 验证码登录
        // while the password layout is shown. Focus moves to the phone field of whichever layout
        // becomes visible.
        if (codeLoginMode) {
            loginModeText.setText("验证码登录");
            titleText.setText("密码登录");
            passwordLoginLayout.setVisibility(View.VISIBLE);
            codeLoginLayout.setVisibility(View.GONE);

            phoneEdit.requestFocus();
            codeInputLayout.setVisibility(View.GONE);
            codeNotInputLayout.setVisibility(View.VISIBLE);

        } else {
            codePhoneEdit.requestFocus();

            loginModeText.setText("密码登录");
            titleText.setText("验证码登录");
            passwordLoginLayout.setVisibility(View.GONE);
            codeLoginLayout.setVisibility(View.VISIBLE);
            getCodeText.setText("获取验证码");

            if (codeSent) {
                codeInputLayout.setVisibility(View.VISIBLE);
                codeNotInputLayout.setVisibility(View.GONE);
                titleText.setText("请输入验证码");
                getCodeLayout.setEnabled(false);
                // The number is trimmed. For example, " 13800000000 " shows as "已发送短信至
                // 13800000000".
                codeTipsText.setText("已发送短信至  " + codePhoneEdit.getText().toString().trim());
            } else {
                codeInputLayout.setVisibility(View.GONE);
                codeNotInputLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 更新登录按钮状态
     */
    public final void updateLoginButtonState() {
        //区分处理短信和密码登录
        if (phoneInput == null || codeInput == null || passwordInput == null
                || loginButton == null || loginOtherWayText == null) {
            // Guards calls made before the views are bound, such as a watcher firing during early
            // setup.
            return;
        }
        String phone = phoneInput.getText() == null ? "" : phoneInput.getText().toString();
        // Clearing the phone also wipes the password. That setText fires loginTextWatcher and
        // re-enters this method, and the second pass finds the password empty and does not clear
        // it again.
        if (TextUtils.isEmpty(phone) && (passwordInput != null && passwordInput.getText() != null && !TextUtils.isEmpty(passwordInput.getText().toString()))) {
            passwordInput.setText("");
        }

        // The label text, not codeLoginMode, picks the branch: login_in_password means the SMS
        // path is active.
        if (TextUtils.equals(loginOtherWayText.getText().toString(), getStringById(R.string.login_in_password))) {
            if (!TextUtils.isEmpty(phone) && phone.length() >= 6) {
                codeTextView.setEnabled(true);
                String code = codeInput.getText() == null ? "" : codeInput.getText().toString();
                if (!TextUtils.isEmpty(code) && code.length() == 4) {
                    loginButton.setEnabled(true);
                } else {
                    loginButton.setEnabled(false);
                }
            } else {
                codeTextView.setEnabled(false);
                loginButton.setEnabled(false);
            }

            // Labels are rewritten on every call, replacing whatever updateLoginMode set.
            loginModeText.setText("密码登录");
            titleText.setText("验证码登录");
        } else {
            String password = passwordInput.getText() == null ? "" : passwordInput.getText().toString();
            // The password rule needs at least 6 characters for both fields. For example, "abc123"
            // passes and "abc12" does not.
            if (!TextUtils.isEmpty(phone) && phone.length() >= 6 && !TextUtils.isEmpty(password) && password.length() > 5) {
                loginButton.setEnabled(true);
            } else {
                loginButton.setEnabled(false);
            }
            loginModeText.setText("验证码登录");
            titleText.setText("密码登录");
        }
    }

    @Override
    public void showToast(@NonNull String message) {
        // Passes the message through Preconditions.requireNonNullRef before handing it to the base
        // toast.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    /**
     * 登录并进入主界面。
     *
     * @param userCache 当前登录用户缓存信息
     */
    public final void handleUserLogin(@NonNull UserCache userCache) {
        // The dialog stays up until the second login answers. Both callbacks dismiss it on the UI
        // thread.
        showDialog();
        // A second login with the user id and the sign stored in LoginUserService. Navigation
        // happens only after it succeeds.
        app.router.DensityUtil.getInstance(this).login(userCache.getId(), LoginUserService.getInstance().getImSign(), new LoginCallback() {
            @Override
            public void onSuccess(Object data) {
                // Reported only on success. The error path neither reports nor saves user info.
                TrackingUtils.getInstance().reportLogin(userCache.getId());
                MobileLoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MobileLoginActivity.this.dismissDialog();
                        UserInfoUtils.saveUserInfo(userCache);

                        // 性别为 2 时，已注册在线时长才直接进入主界面。
                        if (userCache.getSex() == 2) {
                            if (userCache.isRegisterOnlineTime()) {
                                LoginUserService.getInstance().setAutoLogin(true);
                                ActivityNavigator.openMainActivity(MobileLoginActivity.this, 0);
                            } else {
                                ActivityNavigator.openFriendShipSetting();
                            }
                        } else if (userCache.getSex() == 1) {
                            LoginUserService.getInstance().setAutoLogin(true);
                            ActivityNavigator.openMainActivity(MobileLoginActivity.this, 0);
                        }
                        // Closes on every success path, so the login screen is not left behind the
                        // next screen.
                        MobileLoginActivity.this.closeActivity();
                    }
                });
            }

            @Override
            public void onError(String errorInfo, int errorCode, String message) {
                // On failure the screen stays open with a toast, so the user can try again.
                Logger.error("======IM Login onError " + errorCode + " msg: " + message);
                MobileLoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MobileLoginActivity.this.dismissDialog();
                        MobileLoginActivity.this.showToast(MobileLoginActivity.this.getStringById(R.string.login_failed));

                    }
                });
            }

        });

    }

    /**
     * 处理登录结果数据，根据类型刷新缓存或弹窗提示。
     *
     * @param data 登录返回的数据对象
     */
    private void handleLoginResult(Object data) {
        // A UserCache is only stored, and a LoginBean shows the dialog. For the dialog's fallback
        // to log in, the UserCache must arrive before the button is pressed.
        if (data instanceof UserCache) {
            cachedUser = (UserCache) data;
            return;
        }
        if (!(data instanceof LoginBean)) {
            return;
        }
        LoginBean loginBean = (LoginBean) data;
        new LoginLogoutDialog(this, loginBean.getReturnMessage(), this::handleDialogAction)
                .showPopupWindow();
    }

    /**
     * 处理登出提示弹窗的按钮点击。
     */
    private void handleDialogAction(View view) {
        // btn_continue exits the app. Any other view first cancels the logout through the
        // presenter and then finishes the login with cachedUser, if one was stored.
        if (view.getId() == R.id.btn_continue) {
            app.manager.AppManager.getInstance().exitApp();
        } else {
            if (presenter != null) {
                presenter.cancelLogout();
            }
            if (cachedUser != null) {
                handleUserLogin(cachedUser);
            }
        }
    }

    /**
     * 关闭当前界面
     */
    @Override
    public void closeActivity() {
        // Also used by onBackClick and after a successful login.
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    /**
     * Binds views first, because the listeners and refreshLastLogin below dereference them. The
     * popup is built last so it receives the list that refreshLastLogin loaded.
     */
    public final void initView() {
        EventBroadcaster.clearSession(this);

        titleText = (TextView) findViewById(R.id.tvTitleLoginInPwd);

        backButton = (ImageView) findViewById(R.id.ivBack);
        cardView = (CardView) findViewById(R.id.cardView);

        countryCodeText = (TextView) findViewById(R.id.tvCountryCode);
        phoneInputLayout = (TextInputLayout) findViewById(R.id.textInputLayoutPhone);
        phoneInput = (TextInputEditText) findViewById(R.id.etPhone);

        codeInputLayoutWrapper = (TextInputLayout) findViewById(R.id.textInputLayoutCode);
        codeInput = (TextInputEditText) findViewById(R.id.etCode);

        codeTextView = (CodeTextView) findViewById(R.id.codeTextView);

        passwordInputLayout = (TextInputLayout) findViewById(R.id.textInputLayoutPassword);
        // The toggle drawable is set on the layout, separately from the eye icon that drives
        // passwordEdit.
        passwordInputLayout.setPasswordVisibilityToggleDrawable(R.drawable.pwd_show);
        passwordInput = (TextInputEditText) findViewById(R.id.etPassword);

        loginButton = (Button) findViewById(R.id.btnLogin);
        loginOtherWayText = (TextView) findViewById(R.id.tvLoginOtherWay);
        loginTipsText = (TextView) findViewById(R.id.tvLoginTips);
        forgetPasswordText = (TextView) findViewById(R.id.tvForgetPassword);

        loginViewSwitcher = findViewById(R.id.viewSwitcher);

        includeInputNumber = findViewById(R.id.include_input_number);

        //微信登陆页面
        ViewStub viewStub = (ViewStub) findViewById(R.id.viewStub);
        // Inflated before the lookups below so views from include_login_wechat can be found by id.
        viewStub.setLayoutResource(R.layout.include_login_wechat);
        viewStub.inflate();
        viewStub.setVisibility(View.GONE);
        accountIcon = (ImageView) findViewById(R.id.ivAccount);
        weChatLoginText = (TextView) findViewById(R.id.tvWeChatLogin);
        lastLoginIcon = (ImageView) findViewById(R.id.tvLastLogin);
        weChatLoginText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                EventBroadcaster.attachTag(MobileLoginActivity.this, "微信");
                // Disabled on click, then re-enabled after 2 seconds by postDelayed, or sooner by
                // performWeChatLogin or onResult.
                weChatLoginText.setEnabled(false);
                startWeChatLogin();
                //支持重新点击
                weChatLoginText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        weChatLoginText.setEnabled(true);
                    }
                }, 2000);
            }
        });

        codeInputLayout = findViewById(R.id.ll_code_input);
        codeNotInputLayout = findViewById(R.id.ll_code_not_input);

        loginModeText = (TextView) findViewById(R.id.tv_login_mode);
        codeClearPhoneButton = findViewById(R.id.iv_code_clear_phone);
        pwdClearButton = findViewById(R.id.iv_pwd_clear_pwd);
        pwdClearPhoneButton = findViewById(R.id.iv_pwd_clear_phone);
        codeClearPhoneButton = findViewById(R.id.iv_code_clear_phone);

        codeTipsText = (TextView) findViewById(R.id.tv_code_tips);

        getCodeText = (TextView) findViewById(R.id.tv_get_code);


        forgetText = (TextView) findViewById(R.id.tv_forget);
        // Hidden here, and loginModeText's handler hides it again on every switch. When it is
        // clicked, it passes phoneInput's text to the forgot-password screen.
        forgetText.setVisibility(View.GONE);

        // 忘记密码点击事件
        forgetText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openForgetPassword(MobileLoginActivity.this, getStringById(R.string.forget_password), getPhoneInput(MobileLoginActivity.this).getText().toString());
            }
        });

        //是验证码 还是密码登陆
        if (codeLoginMode) {
            loginModeText.setText("验证码登陆");
        } else {
            loginModeText.setText("密码登陆");
        }

        //验证码登录的手机号编辑框
        codePhoneEdit = (EditText) findViewById(R.id.edt_code_phone);
        codePhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    getCodeClearButton(MobileLoginActivity.this).setVisibility(View.VISIBLE);
                } else {
                    getCodeClearButton(MobileLoginActivity.this).setVisibility(View.INVISIBLE);
                }

                // Enabled only at exactly 11 characters. For example, 10 or 12 characters disable
                // it.
                getGetCodeLayout(MobileLoginActivity.this).setEnabled(s.length() == 11);
            }
        });
        phoneEdit = (EditText) findViewById(R.id.edt_phone);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                // Each of the two watchers checks the other field, so typing in either one
                // re-evaluates loginLayout.
                getLoginLayout(MobileLoginActivity.this).setEnabled(s.length() > 0 && getPasswordEdit(MobileLoginActivity.this).getText().length() > 0);

                if (s.length() > 0) {
                    getPwdClearPhoneButton(MobileLoginActivity.this).setVisibility(View.VISIBLE);
                } else {
                    getPwdClearPhoneButton(MobileLoginActivity.this).setVisibility(View.INVISIBLE);
                }
            }
        });
        passwordEdit = (EditText) findViewById(R.id.edt_pwd);
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                getLoginLayout(MobileLoginActivity.this).setEnabled(s.length() > 0 && getPhoneEdit(MobileLoginActivity.this).getText().length() > 0);
                if (s.length() > 0) {
                    getPwdClearButton(MobileLoginActivity.this).setVisibility(View.VISIBLE);
                } else {
                    getPwdClearButton(MobileLoginActivity.this).setVisibility(View.INVISIBLE);
                }
            }
        });

        codeLoginLayout = findViewById(R.id.ll_login_code);
        passwordLoginLayout = findViewById(R.id.ll_login_pwd);
        getCodeLayout = findViewById(R.id.ll_get_code);
        loginLayout = findViewById(R.id.ll_login);
        // Starts disabled. Only the phoneEdit and passwordEdit watchers turn it on.
        loginLayout.setEnabled(false);
        loginLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Sends the password login with countryCode, or "86" when countryCode is empty.
                if (getPasswordLoginPresenter(MobileLoginActivity.this) != null) {
                    String phone = getPhoneEdit(MobileLoginActivity.this).getText().toString();
                    String password = getPasswordEdit(MobileLoginActivity.this).getText().toString();

                    EventBroadcaster.loadConfig(getApplicationContext());
                    ((LoginPresenter) getLoginPagePresenter(MobileLoginActivity.this)).loginByPassword(!TextUtils.isEmpty(getCountryCodeValue(MobileLoginActivity.this))?getCountryCodeValue(MobileLoginActivity.this):"86", phone, password);
                }
            }
        });

        // updateLoginMode runs only after the layouts above are bound, since it changes their
        // visibility and focus.
        getCodeLayout.setEnabled(false);
        updateLoginMode();

        getCodeLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String phone = getCodePhoneEdit(MobileLoginActivity.this).getText().toString();
                // Any length other than 11 is rejected with a toast before the presenter is used.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showToast("请检查手机号是否正确");
                    return;
                }

                EventBroadcaster.registerPush(getApplicationContext());

                if (getCodeLoginPresenter(MobileLoginActivity.this) != null) {
                    getCodeTextView(MobileLoginActivity.this).showSending();
                    ((LoginPresenter) getCodeSendPresenter(MobileLoginActivity.this)).sendLoginSmsCode(phone, getCountryCodeValue(MobileLoginActivity.this), null);
                }
            }
        });

        eyeIcon = (ImageView) findViewById(R.id.iv_eye);
        eyeIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Flips the flag first and then applies it. The hidden state uses input type 129,
                // and the shown state uses the visible-password variation.
                setPasswordHidden(MobileLoginActivity.this, !isPasswordHidden(MobileLoginActivity.this));
                if (isPasswordHidden(MobileLoginActivity.this)) {
                    getEyeIcon(MobileLoginActivity.this).setImageResource(R.drawable.ic_eye_close);
                    getPasswordEdit(MobileLoginActivity.this).setInputType(129);
                } else {
                    getEyeIcon(MobileLoginActivity.this).setImageResource(R.drawable.ic_eye_open);
                    getPasswordEdit(MobileLoginActivity.this).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });
        // initListener runs after initView and sets a new click listener on loginModeText, so this
        // toggleLoginMode listener is replaced.
        loginModeText.setOnClickListener(this::toggleLoginMode);
        codeClearPhoneButton.setOnClickListener(this::clearCodePhone);
        pwdClearButton.setOnClickListener(this::clearPasswordField);
        pwdClearPhoneButton.setOnClickListener(this::clearPhoneField);


        // Runs before initListener attaches loginTextWatcher, so its setText calls do not trigger
        // updateLoginButtonState during first setup.
        refreshLastLogin();

        // 初始化弹窗
        phonePopup = new AccountPopup<>(this, loginWays, popupItemClickListener, null);
        phonePopup.setOnDismissListener(popupDismissListener);
    }

    /**
     * Holds the activity weakly, so the span does not keep a finished activity reachable. Clicks
     * and drawing do nothing once the activity has been collected.
     */
    public static class UserAgreementSpan extends ClickableSpan {
        public WeakReference<MobileLoginActivity> activityRef;

        public UserAgreementSpan(MobileLoginActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(@NonNull View view) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            // Opens the user agreement address in a web screen, titled with the agreement string.
            ActivityNavigator.openWeb(activityRef.get(), AppConfig.AgreementUrls.USER_AGREEMENT, activityRef.get().getStringById(R.string.login_user_agreement));
        }

        @Override
        public void updateDrawState(@NonNull android.text.TextPaint ds) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            // Draws the link in the primary color without underline. Without a live activity the
            // paint keeps its defaults.
            ds.setColor(activityRef.get().getResources().getColor(R.color.color_primary));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Same weak-reference pattern as UserAgreementSpan, pointing at the privacy policy instead.
     */
    public static class PrivacyPolicySpan extends ClickableSpan {

        public WeakReference<MobileLoginActivity> activityRef;

        public PrivacyPolicySpan(MobileLoginActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(@NonNull View view) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            ActivityNavigator.openWeb(activityRef.get(), AppConfig.AgreementUrls.PRIVACY_POLICY, activityRef.get().getStringById(R.string.login_privacy_agreement));
        }

        @Override
        public void updateDrawState(@NonNull android.text.TextPaint ds) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            ds.setColor(activityRef.get().getResources().getColor(R.color.color_primary));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Must run after initView, because every view used here is bound there.
     */
    public final void initListener() {
        phoneInputLayout.setEndIconOnClickListener(this::togglePhonePopup);
        backButton.setOnClickListener(this::onBackClick);
        // One watcher on three inputs. onDestroy removes it from each of them.
        phoneInput.addTextChangedListener(loginTextWatcher);
        codeInput.addTextChangedListener(loginTextWatcher);
        passwordInput.addTextChangedListener(loginTextWatcher);
        // Title taps feed onVersionTap's ten-tap counter.
        titleText.setOnClickListener(this::onVersionTap);

        countryCodeText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The chosen country is read back in onActivityResult, which updates countryCode
                // and its label.
                ActivityNavigator.openCountryCode(MobileLoginActivity.this);
            }

        });

        forgetPasswordText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openForgetPassword(MobileLoginActivity.this, getStringById(R.string.forget_password), getPhoneInput(MobileLoginActivity.this).getText().toString());
            }
        });

        loginOtherWayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.info("============" + getOtherWayText(MobileLoginActivity.this).getText().length() + "        " + getOtherWayText(MobileLoginActivity.this).getText().toString());
                // The label acts as the mode flag: login_in_password means the SMS page is
                // showing. The click moves the switcher and the label together.
                if (TextUtils.equals(getOtherWayText(MobileLoginActivity.this).getText(), getStringById(R.string.login_in_password))) { //验证码 切换至微信登陆
                    getViewSwitcher(MobileLoginActivity.this).showNext();
                    getOtherWayText(MobileLoginActivity.this).setText(R.string.login_in_sns);
                    refreshLoginButtons(MobileLoginActivity.this);
                } else if (TextUtils.equals(getOtherWayText(MobileLoginActivity.this).getText(), getStringById(R.string.login_in_sns))) {//在微信登陆 切换至密码
                    getViewSwitcher(MobileLoginActivity.this).showPrevious();


                    getOtherWayText(MobileLoginActivity.this).setText(R.string.login_in_password);
                    refreshLoginButtons(MobileLoginActivity.this);
                }
            }
        });
        // Hidden, but its text is still read as state by onResult, the login button and
        // refreshLastLogin.
        loginOtherWayText.setVisibility(View.GONE);


        // Replaces the toggleLoginMode listener set in initView. It flips the switcher and label
        // the same way, and also hides forgetText.
        loginModeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.info("============" + getOtherWayText(MobileLoginActivity.this).getText().length() + "        " + getOtherWayText(MobileLoginActivity.this).getText().toString());
                if (TextUtils.equals(getOtherWayText(MobileLoginActivity.this).getText(), getStringById(R.string.login_in_password))) { //验证码 切换至微信登陆
                    getViewSwitcher(MobileLoginActivity.this).showNext();
                    getOtherWayText(MobileLoginActivity.this).setText(R.string.login_in_sns);
                    refreshLoginButtons(MobileLoginActivity.this);
                    getForgetText(MobileLoginActivity.this).setVisibility(View.GONE);
                } else if (TextUtils.equals(getOtherWayText(MobileLoginActivity.this).getText(), getStringById(R.string.login_in_sns))) {//在微信登陆 切换至密码
                    getViewSwitcher(MobileLoginActivity.this).showPrevious();


                    getOtherWayText(MobileLoginActivity.this).setText(R.string.login_in_password);
                    refreshLoginButtons(MobileLoginActivity.this);
                    getForgetText(MobileLoginActivity.this).setVisibility(View.GONE);
                }
            }
        });

        /*
         * 点击获取验证码事件: 先获取并验证手机号信息,在进行验证码发送、下发、倒计时等操作
         */
        codeTextView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String tempPhone = getPhoneInput(MobileLoginActivity.this).getText().toString();
                // phoneInput must hold exactly 11 characters before a code is requested.
                if (TextUtils.isEmpty(tempPhone) || tempPhone.length() != 11) {
                    showToast("请检查手机号是否正确");
                    return;
                }

                EventBroadcaster.registerPush(getApplicationContext());

                if (getSmsCodePresenter(MobileLoginActivity.this) != null) {
                    // Sending state is shown first. The result comes back through onResult status
                    // 0 or through onSendMessageLimit.
                    getCodeTextView(MobileLoginActivity.this).showSending();
                    ((LoginPresenter) getSmsLoginPresenter(MobileLoginActivity.this)).sendLoginSmsCode(tempPhone, getCountryCodeValue(MobileLoginActivity.this), null);
                }

            }
        });
        loginButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The dialog is shown before branching. Each branch dismisses it at once when no
                // presenter is available.
                showDialog();

                HTProtectHelper.trackView(getLoginButton(MobileLoginActivity.this), "登录");
                EventBroadcaster.attachTag(MobileLoginActivity.this, "手机号");

                // The same label check as elsewhere: login_in_password sends an SMS-code login,
                // and anything else sends a password login.
                if (TextUtils.equals(getOtherWayText(MobileLoginActivity.this).getText().toString(), getStringById(R.string.login_in_password))) {
                    //验证码登陆
                    if (getAccountPresenter(MobileLoginActivity.this) != null) {
                        String phone = getPhoneInput(MobileLoginActivity.this).getText().toString();
                        String code = getCodeInput(MobileLoginActivity.this).getText().toString();
                        EventBroadcaster.onAppStop(getApplicationContext());

                        ((LoginPresenter) getPwdAccountPresenter(MobileLoginActivity.this)).loginBySmsCode(!TextUtils.isEmpty(getCountryCodeValue(MobileLoginActivity.this))?getCountryCodeValue(MobileLoginActivity.this):"86", code, phone);
                    } else {
                        dismissDialog();
                    }
                } else {
                    //密码登陆
                    if (getPhoneLoginPresenter(MobileLoginActivity.this) != null) {
                        String phone = getPhoneInput(MobileLoginActivity.this).getText().toString();
                        String password = getPasswordInput(MobileLoginActivity.this).getText().toString();

                        EventBroadcaster.loadConfig(getApplicationContext());
                        ((LoginPresenter) getPhonePresenter(MobileLoginActivity.this)).loginByPassword(!TextUtils.isEmpty(getCountryCodeValue(MobileLoginActivity.this))?getCountryCodeValue(MobileLoginActivity.this):"86", phone, password);
                    } else {
                        dismissDialog();
                    }
                }
            }
        });


        // Both agreement names must appear inside the tips string. LinkMovementMethod is what lets
        // the spans receive taps.
        String loginTips = getStringById(R.string.login_agree_tips);
        SpannableStringBuilder loginTipsSpan = new SpannableStringBuilder(loginTips);

        //用户协议：
        setSpanForText(loginTipsSpan, loginTips, getStringById(R.string.login_user_agreement), new UserAgreementSpan(this));

        //隐私协议：
        setSpanForText(loginTipsSpan, loginTips, getStringById(R.string.login_privacy_agreement), new PrivacyPolicySpan(this));

        // 设置提示文本颜色
        loginTipsText.setHintTextColor(getResources().getColor(android.R.color.transparent));
        // 设置点击事件
        loginTipsText.setMovementMethod(LinkMovementMethod.getInstance());
        loginTipsText.setText(loginTipsSpan);
    }

    public final void setSpanForText(SpannableStringBuilder spanStr, String fullText, String mustSpanStr, ClickableSpan clickableSpan) {
        // Only the first occurrence of mustSpanStr is spanned, and it must occur in fullText. For
        // example, "Agree to Terms" with "Terms" spans characters 9 to 14.
        int userAgreementIndex = fullText.indexOf(mustSpanStr);
        spanStr.setSpan(clickableSpan, userAgreementIndex, userAgreementIndex + mustSpanStr.length(), 33);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 国家区号选择返回
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            CountryCode country = CountryCode.findByCountry(data.getStringExtra("country"));
            if (country != null) {
                countryCode = String.valueOf(country.code);
                // Label and value change together. For example, code 852 gives "+852" and
                // countryCode "852".
                countryCodeText.setText(String.format("+%d", Integer.valueOf(country.code)));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Watchers are detached and the countdown stopped before super.onDestroy. The WeChat
        // client is released afterwards and its field cleared.
        if (passwordInput != null) {
            passwordInput.removeTextChangedListener(loginTextWatcher);
        }
        if (phoneInput != null) {
            phoneInput.removeTextChangedListener(loginTextWatcher);
        }
        if (codeInput != null) {
            codeInput.removeTextChangedListener(loginTextWatcher);
        }
        if (codeTextView != null) {
            codeTextView.stopCountdown();
        }
        super.onDestroy();
        if (wechatLoginHelper != null) {
            wechatLoginHelper.release();
        }
        wechatLoginHelper = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads recent logins, which replaces loginWays. The old popup is then dismissed and a
        // new one is built over the new list.
        refreshLastLogin();
        if (phonePopup != null) {
            phonePopup.dismiss();
        }
        phonePopup = new AccountPopup<>(this, loginWays, popupItemClickListener, null);
        phonePopup.setOnDismissListener(popupDismissListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * These static accessors let the anonymous listeners reach fields through an activity
     * reference. Each setter returns the value it assigned.
     */
    public static boolean setPasswordHidden(MobileLoginActivity activity, boolean value) {
        return activity.passwordHidden = value;
    }

    public static ImageView getEyeIcon(MobileLoginActivity activity) {
        return activity.eyeIcon;
    }

    public static EditText getPasswordEdit(MobileLoginActivity activity) {
        return activity.passwordEdit;
    }

    public static boolean isPasswordHidden(MobileLoginActivity activity) {
        return activity.passwordHidden;
    }

    public static View getLoginLayout(MobileLoginActivity activity) {
        return activity.loginLayout;
    }

    public static TextView getWeChatLoginText(MobileLoginActivity activity) {
        return activity.weChatLoginText;
    }

    public static EditText getPhoneEdit(MobileLoginActivity activity) {
        return activity.phoneEdit;
    }

    /**
     * Starts the WeChat flow without the button's disable and 2-second re-enable.
     */
    public static void triggerWeChatLogin(MobileLoginActivity activity) {
        activity.startWeChatLogin();
    }

    /**
     * Used by the mode-switch handlers after the label changes, so the button state follows the
     * new mode.
     */
    public static void refreshLoginButtons(MobileLoginActivity activity) {
        activity.updateLoginButtonState();
    }

    public static AccountPopup getPhonePopup(MobileLoginActivity activity) {
        return activity.phonePopup;
    }

    public static Boolean setPopupShowing(MobileLoginActivity activity, Boolean value) {
        return activity.popupShowing = value;
    }

    public static TextView getForgetText(MobileLoginActivity activity) {
        return activity.forgetText;
    }

    public static View getPwdClearButton(MobileLoginActivity activity) {
        return activity.pwdClearButton;
    }

    public static EditText getCodePhoneEdit(MobileLoginActivity activity) {
        return activity.codePhoneEdit;
    }

    public static View getPwdClearPhoneButton(MobileLoginActivity activity) {
        return activity.pwdClearPhoneButton;
    }

    public static ViewSwitcher getViewSwitcher(MobileLoginActivity activity) {
        return activity.loginViewSwitcher;
    }

    public static View getGetCodeLayout(MobileLoginActivity activity) {
        return activity.getCodeLayout;
    }

    public static View getCodeClearButton(MobileLoginActivity activity) {
        return activity.codeClearPhoneButton;
    }

    public static TextView getOtherWayText(MobileLoginActivity activity) {
        return activity.loginOtherWayText;
    }

    public static TextView getCountryCodeText(MobileLoginActivity activity) {
        return activity.countryCodeText;
    }

    public static TextInputLayout getPhoneInputLayout(MobileLoginActivity activity) {
        return activity.phoneInputLayout;
    }

    public static TextInputEditText getCodeInput(MobileLoginActivity activity) {
        return activity.codeInput;
    }

    /**
     * Returns the live list as a raw List, not a copy.
     */
    public static List getLoginWays(MobileLoginActivity activity) {
        return activity.loginWays;
    }

    public static TextInputEditText getPhoneInput(MobileLoginActivity activity) {
        return activity.phoneInput;
    }

    public static TextInputEditText getPasswordInput(MobileLoginActivity activity) {
        return activity.passwordInput;
    }

    public static String setCountryCode(MobileLoginActivity activity, String value) {
        return activity.countryCode = value;
    }

    public static String getCountryCodeValue(MobileLoginActivity activity) {
        return activity.countryCode;
    }

    public static Button getLoginButton(MobileLoginActivity activity) {
        return activity.loginButton;
    }

    public static CodeTextView getCodeTextView(MobileLoginActivity activity) {
        return activity.codeTextView;
    }

    /**
     * Every presenter getter from here on returns the same presenter field. Callers cast it to
     * LoginPresenter.
     */
    public static com.jess.arms.mvp.IPresenter getAccountPresenter(MobileLoginActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPwdAccountPresenter(MobileLoginActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPasswordLoginPresenter(MobileLoginActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getLoginPagePresenter(MobileLoginActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getCodeLoginPresenter(MobileLoginActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getCodeSendPresenter(MobileLoginActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getSmsCodePresenter(MobileLoginActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getSnsLoginPresenter(MobileLoginActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getSnsPresenter(MobileLoginActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPhoneLoginPresenter(MobileLoginActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPhonePresenter(MobileLoginActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getSmsLoginPresenter(MobileLoginActivity activity) {
        return activity.presenter;
    }

}
