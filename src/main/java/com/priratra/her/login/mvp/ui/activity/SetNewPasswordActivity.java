/*
 * Resets the account password with an SMS code sent to a phone number. The number comes from the
 * logged-in user or, if there is none, from the first saved login. initData picks the number and
 * calls initView, which sets up the send-code button, the submit button and a watcher on the
 * password field. Code requests and captcha resends use sendSmsCode with event id 100 and the
 * fixed dialing code "86", and their outcome returns as event 100 in onResult. A successful
 * resetPassword returns as event 0, which closes the screen after one second.
 */
package com.priratra.her.login.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.login.di.DaggerLoginComponent;
import app.popup2.CaptchaVerifier;
import app.util2.Preconditions;

import listener.SingleClickListener;

import contract.LoginView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.mvp.IPresenter;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.db.entity.LoginInfoBean;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserInfo;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.CodeTextView;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.presenter.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/login/account_set_new_password")
public class SetNewPasswordActivity extends YiQiBaseActivity<LoginPresenter> implements LoginView {

    public TextView accountTextView;
    public EditText codeEditText;
    public EditText passwordEditText;
    public Button submitButton;
    public CodeTextView codeTextView;

    public String phone;

    /**
     * Saved logins read from DeviceService; only the first entry is used, and only when no user is
     * logged in.
     */
    public List<LoginInfoBean> loginInfoList = new ArrayList<>();

    public TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the password field is watched: submit is enabled from 6 characters up, so
            // "abc12" keeps it disabled and "abc123" enables it. The code field is checked when
            // submit is pressed instead.
            String password = passwordEditText.getText().toString();
            if (TextUtils.isEmpty(password) || password.length() <= 5)
                submitButton.setEnabled(false);
            else
                submitButton.setEnabled(true);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Event 0 follows resetPassword: a loading dialog is shown and closeActivity runs 1000 ms
     * later through a Handler. Event 100 follows sendSmsCode: null data starts the countdown, and
     * anything else resets the button for another try.
     */
    @Override
    public void onResult(int msg, Object data) {
        switch (msg) {
            case 0:
                showLoading(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeActivity();
                    }
                }, 1000);
                break;
            case 100:
                if (data == null) {
                    showToast(getStringById(R.string.input_verify_code_sendSuccess));
                    codeTextView.startCountdown();
                } else {
                    codeTextView.showGetCodeAgain();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static accessors used by the anonymous listeners; the presenter getters return the same
     * injected presenter, and the callers check it for null.
     */
    public static EditText getCodeEditText(SetNewPasswordActivity activity) {
        return activity.codeEditText;
    }

    public static CodeTextView getCodeTextView(SetNewPasswordActivity activity) {
        return activity.codeTextView;
    }

    public static Button getSubmitButton(SetNewPasswordActivity activity) {
        return activity.submitButton;
    }

    public static EditText getPasswordEditText(SetNewPasswordActivity activity) {
        return activity.passwordEditText;
    }

    public static boolean validatePassword(SetNewPasswordActivity activity, String password) {
        return activity.isPasswordValid(password);
    }

    public static boolean validateVerifyCode(SetNewPasswordActivity activity, String verifyCode) {
        return activity.isVerifyCodeValid(verifyCode);
    }

    public static IPresenter getPresenterForCheck(SetNewPasswordActivity activity) {
        return activity.presenter;
    }

    public static IPresenter getPresenterForResend(SetNewPasswordActivity activity) {
        return activity.presenter;
    }

    public static IPresenter getPresenterForCodeResend(SetNewPasswordActivity activity) {
        return activity.presenter;
    }

    public static IPresenter getPresenterForSend(SetNewPasswordActivity activity) {
        return activity.presenter;
    }

    public static IPresenter getPresenterForReset(SetNewPasswordActivity activity) {
        return activity.presenter;
    }

    public static IPresenter getPresenterForCaptcha(SetNewPasswordActivity activity) {
        return activity.presenter;
    }

    public static String getPhone2(SetNewPasswordActivity activity) {
        return activity.phone;
    }

    /**
     * When sending is throttled, the button is reset and a captcha starts. Its ticket goes into a
     * new sendSmsCode call with event id 100, provided a presenter exists and the phone is not
     * empty.
     */
    @Override
    public void onSendMessageLimit() {
        codeTextView.showGetCodeAgain();
        new CaptchaVerifier(SetNewPasswordActivity.this, new CaptchaVerifier.CaptchaCallback() {
            @Override
            public void onSuccess(String ticket) {
                if (getPresenterForCaptcha(SetNewPasswordActivity.this) != null && !TextUtils.isEmpty(getPhone2(SetNewPasswordActivity.this))) {
                    codeTextView.showSending();
                    presenter.sendSmsCode(100, getPhone2(SetNewPasswordActivity.this), "86", ticket);
                }
            }
        }).start();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        DaggerLoginComponent.builder()
                .appComponent(component)
                .view(SetNewPasswordActivity.this)
                .build()
                .injectSetNewPassword(SetNewPasswordActivity.this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_new_password;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean cancelable) {
        super.showLoading(cancelable);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.account_set_new_password));
        loginInfoList = DeviceService.getSelectBean(this);
        // The logged-in user's mobile takes priority; with no user and no saved logins, phone
        // stays null.
        LoginUserInfo loginUserInfo = LoginUserService.getInstance().getLoginUerInfo();
        // Prefer the logged-in user's mobile, else the first saved login
        if (loginUserInfo != null){
            this.phone = loginUserInfo.getMobile();
        }else {
            if (loginInfoList != null && loginInfoList.size() > 0){
                this.phone = loginInfoList.get(0).getPhone();
            }
        }
        initView();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public void onCountdown(int pageState) {

    }

    /**
     * Both validators show a toast naming the missing input and return false only for null or
     * empty text; they do not check length.
     */
    public final boolean isVerifyCodeValid(String verifyCode) {
        if (TextUtils.isEmpty(verifyCode)) {
            showToast(getStringById(R.string.input_get_verify_code));
            return false;
        }
        return true;
    }

    public final boolean isPasswordValid(String password) {
        if (TextUtils.isEmpty(password)) {
            showToast(getStringById(R.string.input_new_password));
            return false;
        }
        return true;
    }

    public final void initView() {
        accountTextView = findViewById(R.id.tvAccount);
        codeEditText = findViewById(R.id.etCode);
        codeTextView = findViewById(R.id.codeTextView);
        passwordEditText = findViewById(R.id.etPassword);
        submitButton = findViewById(R.id.bt_go_recharge);
        // Shows the number chosen in initData, so phone must be set before initView runs.
        accountTextView.setText(phone);

        codeTextView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Requests a code for the stored phone with no captcha ticket; the result returns
                // as event 100.
                if (getPresenterForResend(SetNewPasswordActivity.this) != null) {
                    codeTextView.showSending();
                    presenter.sendSmsCode(100, getPhone2(SetNewPasswordActivity.this), "86", null);
                }
            }
        });

        submitButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String verifyCode = getCodeEditText(SetNewPasswordActivity.this).getText().toString();
                String password = getPasswordEditText(SetNewPasswordActivity.this).getText().toString();
                // The checks short-circuit, so when the code is empty only its toast appears and
                // the password is not checked; resetPassword is called with event id 0.
                if (SetNewPasswordActivity.this.isVerifyCodeValid(verifyCode) && SetNewPasswordActivity.this.isPasswordValid(password) && getPresenterForCheck(SetNewPasswordActivity.this) != null) {
                    presenter.resetPassword(0, getPhone2(SetNewPasswordActivity.this), verifyCode, password);
                }
            }
        });

        // Attached last, after the submit button it toggles has been found.
        passwordEditText.addTextChangedListener(passwordTextWatcher);
    }
}
