/*
 * Runs a password-reset screen where the user enters a phone number, requests an SMS code, types
 * the code and a new password, and confirms, which hands country code, password, phone and code to
 * the injected presenter. The presenter reports back through onResult: code 0 drives the code
 * button's countdown, 1 starts an IM login with the returned user, and 10009 either stores a user
 * or shows a logout dialog. A successful IM login saves the user, turns on auto-login, opens the
 * main screen and finishes this one. One text watcher shared by all three inputs enables the
 * buttons, and the country picker result sets the dialing code used when sending and confirming.
 */
package com.priratra.her.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.router.DensityUtil;

import router.ActivityNavigator;

import app.login.di.DaggerLoginComponent;

import app.popup2.CaptchaVerifier;

import listener.SingleClickListener;

import contract.LoginView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.TrackingUtils;
import com.priratra.her.commonsdk.widget.CodeTextView;
import com.priratra.her.expose.model.LoginBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.presenter.LoginPresenter;
import com.priratra.her.login.mvp.ui.popup.LoginLogoutDialog;
import com.priratra.her.login.thirdparty.MiitHelper;

import app.component.AppComponent;

import log.Logger;

import callback.LoginCallback;

import app.manager.AppManager;

import country.CountryCode;

import com.hjq.toast.Toaster;

/**
 * 找回密码
 */
@Route(path = "/login/forget_password")
public class ForgetPasswordActivity extends YiQiBaseActivity<LoginPresenter> implements LoginView {

    /**
     * Dialing code chosen in the country picker, stored as digits without the plus sign; it stays
     * null until a picker result arrives, and the code-button and confirm handlers then fall back
     * to "86".
     */
    public String countryCode;
    /**
     * User delivered by a 10009 result, kept so that choosing not to continue in the logout dialog
     * can still run the IM login with it.
     */
    public UserCache userCache;
    /**
     * 0 标题
     */
    public TextView titleView;
    /**
     * 1：国家和代码区号 （86）
     */
    public TextView countryCodeView;
    /**
     * 2：手机号输入框
     */
    public TextInputLayout phoneInputLayout;
    /**
     * Phone text; it feeds the code request, the confirm action and the input watcher.
     */
    public TextInputEditText phoneInput;
    /**
     * 3：验证码输入框
     */
    public TextInputLayout codeInputLayout;
    /**
     * Code text; the confirm button is enabled only when it holds exactly 4 characters.
     */
    public TextInputEditText codeInput;
    /**
     * 4：获取验证码
     */
    public CodeTextView codeTextView;
    /**
     * 5：新密码输入框
     */
    public TextInputLayout passwordInputLayout;
    /**
     * New password text; the confirm button is enabled only when it holds at least 6 characters.
     */
    public TextInputEditText passwordInput;
    /**
     * 6：确定按钮
     */
    public Button loginButton;
    /**
     * 7：协议CheckBox复选框
     */
    public CheckBox agreeCheckBox;
    /**
     * 8：服务协议与隐私政策
     */
    public TextView loginTipsView;
    /**
     * 返回
     */
    public ImageView backIcon;
    /**
     * 清除手机号
     */
    public ImageView clearPhoneIcon;

    public CodeTextView pwdCodeTextView;
    public EditText codeEdit;
    public EditText passwordEdit;
    public EditText phoneEdit;
    public ImageView clearPwdIcon;
    public ImageView eyeIcon;

    /**
     * Builds the login Dagger component from the app component with this activity as the view and
     * injects into this activity; the handlers below still check presenter for null before each
     * call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectForgetPassword(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    /**
     * initView must run before initListener because every listener is attached to a field that
     * initView fills. The prefilled phone is set after the watcher is attached, so setting it also
     * refreshes the button states.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();

        initListener();

        String mPhone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(mPhone)) {
            phoneInput.setText(mPhone);
            phoneInputLayout.setEndIconDrawable(R.drawable.ic_delete_input);
        }

        // A non-empty title extra replaces the title from the layout; otherwise the layout text
        // stays.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        // A lookup starts only when no OAID is stored. The result is saved on the UI thread, and
        // an error stores nothing, so the next time this screen opens the lookup runs again.
        if (TextUtils.isEmpty(DeviceService.getAndroidOAId(getApplicationContext()))) {
            MiitHelper miitHelper = new MiitHelper(new MiitHelper.OaidCallback() {
                @Override
                public void onSuccess(String oaid) {
                    ForgetPasswordActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DeviceService.saveAndroidOAId(getApplicationContext(), oaid);
                        }
                    });
                }

                @Override
                public void onError(int errorCode) {

                }
            });
            miitHelper.getDeviceIds(getApplicationContext());
        }
    }

    /**
     * Dispatches presenter results by code. For 0, a null argument means the SMS was sent, so a
     * toast is shown and the countdown starts; any non-null argument resets the button so the user
     * can request again. A code of 1 or 10009 with an argument of another type does nothing.
     */
    @Override
    public void onResult(int what, Object arg) {
        switch (what) {
            case 0:
                if (arg == null) {
                    showToast(getStringById(R.string.input_verify_code_sendSuccess));
                    codeTextView.startCountdown();
                } else {
                    codeTextView.showGetCodeAgain();
                }
                break;
            case 1:
                if (arg instanceof UserCache) {
                    imLogin((UserCache) arg);
                }
                break;
            case 10009: {
                // Posted to the UI thread because onLoginResult may build and show a dialog.
                runOnUiThread(() -> onLoginResult(arg));
                break;
            }
        }
    }

    /**
     * A UserCache is only stored here and does not start a login. A LoginBean opens the logout
     * dialog with the server's return message, and the dialog passes the clicked view to
     * onContinueClick.
     */
    private void onLoginResult(Object arg) {
        if (arg instanceof UserCache) {
            userCache = (UserCache) arg;
        } else if (arg instanceof LoginBean) {
            LoginBean loginBean = (LoginBean) arg;
            new LoginLogoutDialog(this, loginBean.getReturnMessage(), v -> onContinueClick(v)).showPopupWindow();
        }
    }

    /**
     * The continue button logs out through the app manager. Any other view cancels the pending
     * logout through the presenter and, if a user was stored from an earlier 10009 result, logs
     * into IM with it.
     */
    private void onContinueClick(View v) {
        if (v.getId() == R.id.btn_continue) {
            AppManager.getInstance().logout();
        } else {
            if (presenter != null) {
                presenter.cancelLogout();
            }
            if (userCache != null) {
                imLogin(userCache);
            }
        }
    }

    @Override
    public void closeActivity() {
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
     * Shows the progress dialog, then logs into the chat service with the user's id and the
     * signature held by the login user service. Both callbacks switch to the UI thread before
     * touching views, and each dismisses the dialog. Success also reports the login for tracking,
     * sets auto-login, saves the user, opens the main screen with 0 and finishes this activity;
     * failure only shows a login-failed toast, so the user stays on this screen.
     */
    public final void imLogin(UserCache userCache) {
        showDialog();
        String userSig = LoginUserService.getInstance().getImSign();
        DensityUtil.getChatManager(getApplicationContext()).login(userCache.getId(), userSig, new LoginCallback() {
            @Override
            public void onSuccess(Object data) {
                Logger.info("======IM Login Success");
                TrackingUtils.getInstance().reportLogin(userCache.getId());
                ForgetPasswordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        LoginUserService.getInstance().setAutoLogin(true);
                        UserInfoUtils.saveUserInfo(userCache);
                        ActivityNavigator.openMainActivity(ForgetPasswordActivity.this, 0);
                        closeActivity();
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Logger.error("======IM Login onError " + errCode + " msg: " + errMsg);
                ForgetPasswordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        showToast(getStringById(R.string.login_failed));
                    }
                });
            }
        });
    }

    @Override
    public void showToast(@NonNull String text) {
        Toaster.show(text);
        super.showToast(text);
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void onCountdown(int isConnected) {

    }

    /**
     * Wires clicks, the shared watcher and the agreement text. It reads only fields set by
     * initView, so it must not be called before it.
     */
    public final void initListener() {
        phoneInputLayout.setEndIconOnClickListener(v -> onClearPhoneClick(v));

        backIcon.setOnClickListener(v -> onBackClick(v));


        phoneInput.addTextChangedListener(inputWatcher);
        codeInput.addTextChangedListener(inputWatcher);
        passwordInput.addTextChangedListener(inputWatcher);

        codeTextView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String phone = phoneInput.getText().toString();
                if (presenter != null && !TextUtils.isEmpty(phone)) {
                    presenter.sendLoginSmsCode(phone, "86", null);
                }
            }
        });

        countryCodeView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openCountryCode(ForgetPasswordActivity.this);
            }
        });

        codeTextView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String phone = phoneInput.getText().toString();
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    return;
                }
                if (presenter != null) {
                    codeTextView.showSending();
                    presenter.sendLoginSmsCode(phone, "86", null);
                }
            }
        });

        // This is the same view as codeTextView, so this listener takes the place of the earlier
        // ones; a view holds a single click listener. For the default country it sends only when the
        // phone text is exactly 11 characters, read from the phone field the confirm button sends.
        pwdCodeTextView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String phone = phoneInput.getText().toString();
                // With no picked country or "86", a phone of 10 characters returns early; with
                // "44" picked, a 7-character phone is sent with "44".
                if (TextUtils.isEmpty(phone) || ((TextUtils.isEmpty(countryCode) || "86".equals(countryCode))
                        && phone.length() != 11)) {
                    return;
                }
                if (presenter != null) {
                    pwdCodeTextView.showSending();
                    presenter.sendLoginSmsCode(phone, TextUtils.isEmpty(countryCode) ?
                            "86" : countryCode, null);
                }
            }
        });


        // The agreement box is checked first, so an unchecked box only shows a toast. The
        // presenter receives country code, password, phone and code in that order, with "86" when
        // no country was picked; the length rules live only in the watcher that enables this
        // button.
        loginButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                //点击登录
                if (!agreeCheckBox.isChecked()) {
                    showToast(getStringById(R.string.error_login_agree_agreement));
                    return;
                }
                if (presenter != null) {

                    String phone = phoneInput.getText().toString();
                    String code = codeInput.getText().toString();
                    String pwd = passwordInput.getText().toString();
                    // 修改密码
                    presenter.loginByForgetPassword(TextUtils.isEmpty(countryCode) ?
                            "86" : countryCode, pwd, phone, code);
                }
            }
        });

        // Builds the agreement line with two tappable parts, each styled in the primary color
        // without underline and opening its web page with the matching title.
        String loginTipsStr = getStringById(R.string.login_agree_tips);
        SpannableStringBuilder loginTips = new SpannableStringBuilder(loginTipsStr);
        //《用户协议》
        applySpan(loginTips,
                loginTipsStr,
                ForgetPasswordActivity.this.getStringById(R.string.login_user_agreement),
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.color_primary));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        ActivityNavigator.openWeb(ForgetPasswordActivity.this, AppConfig.AgreementUrls.USER_AGREEMENT,
                                getStringById(R.string.login_user_agreement));
                    }
                });
        //《隐私协议》
        applySpan(loginTips,
                loginTipsStr,
                ForgetPasswordActivity.this.getStringById(R.string.login_privacy_agreement),
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.color_primary));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        ActivityNavigator.openWeb(ForgetPasswordActivity.this,
                                AppConfig.AgreementUrls.PRIVACY_AGREEMENT, getStringById(R.string.login_privacy_agreement));
                    }
                });

        loginTipsView.setHintTextColor(getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod routes taps on the text to the clickable spans; without it the links
        // would be drawn but would not respond.
        loginTipsView.setMovementMethod(LinkMovementMethod.getInstance());
        loginTipsView.setText(loginTips);
    }

    /**
     * Runs when code sending is limited: the button is reset, then a captcha check starts. Once it
     * passes, and only if the phone text is non-empty, the code is requested again with the
     * captcha ticket, the phone and the countryCode field as it stands.
     */
    @Override
    public void onSendMessageLimit() {
        codeTextView.showGetCodeAgain();

        CaptchaVerifier.CaptchaCallback callback = new CaptchaVerifier.CaptchaCallback() {
            @Override
            public void onSuccess(String ticket) {
                String phone = phoneInput.getText().toString();
                if (presenter != null && !TextUtils.isEmpty(phone)) {
                    codeTextView.showSending();
                    presenter.sendSmsCode(0, phone, countryCode, ticket);
                }
            }
        };
        CaptchaVerifier verifier = new CaptchaVerifier(this, callback);
        verifier.start();
    }

    /**
     * Colors and makes clickable only the first occurrence of span, using offsets found in text,
     * so the builder must hold the same string. For text "Agree to Terms" and span "Terms", start
     * is 9 and end is 14. If span is absent, indexOf gives -1 and setSpan rejects the negative
     * start, so each link string must occur in the tips string.
     */
    public final void applySpan(SpannableStringBuilder builder, String text, String span, ClickableSpan clickableSpan) {
        int start = text.indexOf(span);
        int end = start + span.length();
        builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_primary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Only a successful result with request code 1 and non-null data is used. The "country" extra
     * is looked up, and an unknown country changes nothing. A country whose code is 44 sets
     * countryCode to "44" and shows "+44".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            CountryCode countryCode = CountryCode.findByCountry(data.getStringExtra("country"));
            if (countryCode != null) {
                this.countryCode = String.valueOf(countryCode.code);
                countryCodeView.setText(String.format("+%d", countryCode.code));
            }
        }
    }

    /**
     * Detaches the shared watcher from all three fields and stops the countdown before the base
     * teardown; each field is null-checked in case the views were never bound.
     */
    @Override
    public void onDestroy() {
        if (phoneInput != null) phoneInput.removeTextChangedListener(inputWatcher);
        if (codeInput != null) codeInput.removeTextChangedListener(inputWatcher);
        if (passwordInput != null) passwordInput.removeTextChangedListener(inputWatcher);
        if (codeTextView != null) codeTextView.stopCountdown();

        super.onDestroy();
    }

    /**
     * Shared by all three fields. Any change rereads all three texts, so the button states never
     * depend on which field changed. It reads the view fields, so it is attached only after
     * initView.
     */
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            Editable phoneEditable = phoneInput.getText();
            String phone = phoneEditable == null ? "" : phoneInput.getText().toString();
            Editable codeEditable = codeInput.getText();
            String code = codeEditable == null ? "" : codeInput.getText().toString();
            Editable pwdEditable = passwordInput.getText();
            String pwd = pwdEditable == null ? "" : passwordInput.getText().toString();

            if (phone.length() > 0) {
                phoneInputLayout.setEndIconDrawable(R.drawable.ic_delete_input);
            } else {
                phoneInputLayout.setEndIconDrawable(R.drawable.ic_edit_empty);
            }

            // The get-code button is enabled from 6 phone characters, while the click handler
            // itself requires exactly 11 for the default country.
            codeTextView.setEnabled(!TextUtils.isEmpty(phone) && phone.length() >= 6);
            // Confirm needs a phone of at least 6 characters, a code of exactly 4 and a password
            // longer than 5. With "13800138000", "1234" and "abc123" it is enabled; shortening the
            // password to "abc12" disables it.
            loginButton.setEnabled(!TextUtils.isEmpty(phone) && phone.length() >= 6
                    && !TextUtils.isEmpty(code) && code.length() == 4
                    && !TextUtils.isEmpty(pwd) && pwd.length() > 5);


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 清除手机号
     */
    private void onClearPhoneClick(View v) {
        // Clearing the text also fires the watcher, which disables both buttons because the phone
        // is now empty.
        phoneInput.setText(null);
        phoneInputLayout.setEndIconDrawable(R.drawable.ic_edit_empty);
    }

    private void onBackClick(View v) {
        closeActivity();
    }

    /**
     * Binds every view field by id; the password layout gets its visibility-toggle drawable right
     * after it is found.
     */
    public final void initView() {
        backIcon = findViewById(R.id.ivBack);
        titleView = findViewById(R.id.tvTitleLoginInPwd);
        countryCodeView = findViewById(R.id.tvCountryCode);
        phoneInputLayout = findViewById(R.id.textInputLayoutPhone);
        phoneInput = findViewById(R.id.etPhone);
        codeInputLayout = findViewById(R.id.textInputLayoutCode);
        codeInput = findViewById(R.id.etCode);
        codeTextView = findViewById(R.id.codeTextView);
        passwordInputLayout = findViewById(R.id.textInputLayoutPassword);
        passwordInputLayout.setPasswordVisibilityToggleDrawable(R.drawable.pwd_show);
        passwordInput = findViewById(R.id.etPassword);

        loginButton = findViewById(R.id.btnLogin);
        agreeCheckBox = findViewById(R.id.cbAgree);
        loginTipsView = findViewById(R.id.tvLoginTips);


        // Uses the same id as codeTextView, so both fields refer to one view, and a click listener
        // set through either replaces the other's.
        pwdCodeTextView = findViewById(R.id.codeTextView);
        codeEdit = findViewById(R.id.edt_code);
        passwordEdit = findViewById(R.id.edt_pwd);
        phoneEdit = findViewById(R.id.edt_phone);
        clearPwdIcon = findViewById(R.id.iv_pwd_clear_pwd);
        clearPhoneIcon = findViewById(R.id.iv_pwd_clear_phone);
        eyeIcon = findViewById(R.id.iv_eye);
    }
}
