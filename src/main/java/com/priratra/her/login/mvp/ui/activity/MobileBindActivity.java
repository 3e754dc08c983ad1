/*
 * Lets the user bind and verify a mobile number with an SMS code. initView finds the views and
 * fills in the number from the launching intent. initListener then attaches one shared TextWatcher
 * to both input fields and adds click handlers for sending a code, choosing a country and
 * submitting. The presenter, injected in setupActivityComponent, reports back through onResult:
 * event 0 for the code request and event 1 for a successful verification. When sending is
 * throttled it calls onSendMessageLimit, which opens a captcha and requests the code again with
 * its ticket.
 */
package com.priratra.her.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.login.di.DaggerLoginComponent;
import app.popup2.CaptchaVerifier;
import router.ActivityNavigator;
import app.util2.Preconditions;

import listener.SingleClickListener;

import contract.LoginView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jess.arms.mvp.IPresenter;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.CodeTextView;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.presenter.LoginPresenter;

import country.CountryCode;

import java.text.MessageFormat;

@Route(path = "/login/mobile_bind")
public class MobileBindActivity extends YiQiBaseActivity<LoginPresenter> implements LoginView {

    public TextView countryCodeView;
    public TextInputEditText phoneEditText;
    public TextInputLayout phoneInputLayout;
    public TextInputEditText codeEditText;
    public TextInputLayout codeInputLayout;
    public CodeTextView codeTextView;
    public Button loginButton;

    /**
     * Dialing code without the plus sign, sent with every code request and every verification; it
     * starts as "86", and onActivityResult replaces it together with the label in countryCodeView.
     */
    public String countryCode = "86";

    /**
     * Attached to both the phone field and the code field, so each callback reads both fields
     * again instead of using s, which holds only the field that changed.
     */
    public TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // getText() may return null, so both reads fall back to an empty string before any
            // length check.
            String phone = phoneEditText.getText() == null ? "" : phoneEditText.getText().toString();
            if (phone.length() > 0) {
                phoneInputLayout.setEndIconDrawable(R.drawable.ic_edit_clear);
            } else {
                phoneInputLayout.setEndIconDrawable(R.drawable.ic_edit_empty);
            }
            // The send-code button needs more than 10 characters, so a 10-character number keeps
            // it disabled and an 11-character one enables it.
            codeTextView.setEnabled(!TextUtils.isEmpty(phone) && phone.length() > 10);

            String verityCode = codeEditText.getText() == null ? "" : codeEditText.getText().toString();

            // Only an 11-digit phone number together with a 4-digit code enables the button
            if (TextUtils.isEmpty(phone) || phone.length() != 11 ||
                    TextUtils.isEmpty(verityCode) || verityCode.length() != 4)
                loginButton.setEnabled(false);
            else loginButton.setEnabled(true);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Presenter callback. Event 0 is the result of sendLoginSmsCode: null data means success and
     * starts the countdown, and anything else resets the button so the user can try again. Event 1
     * is a successful mobileVerify: it stores status 3 in LoginUserService, shows a toast and
     * closes the screen. Other events are ignored.
     */
    @Override
    public void onResult(int msg, Object data) {
        switch (msg) {
            case 0:
                if (data == null) {
                    showToast(getStringById(R.string.input_verify_code_sendSuccess));
                    codeTextView.startCountdown();
                } else {
                    //send verify code fail
                    codeTextView.showGetCodeAgain();
                }
                break;
            case 1:
                LoginUserService.getInstance().setVerifyMobileStatus(3);
                showToast(getStringById(R.string.verify_mobile_success));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Static accessors that give fields to the anonymous listeners; the presenter getters all
     * return the same injected presenter, and the handlers check it for null before calling into
     * it.
     */
    public static IPresenter getPresenterForLoginClick(MobileBindActivity activity) {
        return activity.presenter;
    }

    public static IPresenter getPresenterForSmsBind(MobileBindActivity activity) {
        return activity.presenter;
    }

    public static IPresenter getPresenterForBind(MobileBindActivity activity) {
        return activity.presenter;
    }

    public static IPresenter getPresenterForCodeClick(MobileBindActivity activity) {
        return activity.presenter;
    }

    public static IPresenter getPresenterForCodeSend(MobileBindActivity activity) {
        return activity.presenter;
    }

    public static TextInputEditText getPhoneEditText(MobileBindActivity activity) {
        return activity.phoneEditText;
    }

    public static TextInputLayout getPhoneInputLayout(MobileBindActivity activity) {
        return activity.phoneInputLayout;
    }

    public static Button getLoginButton(MobileBindActivity activity) {
        return activity.loginButton;
    }

    public static String getCountryCode(MobileBindActivity activity) {
        return activity.countryCode;
    }

    public static TextInputEditText getCodeEditText(MobileBindActivity activity) {
        return activity.codeEditText;
    }

    public static CodeTextView getCodeTextView(MobileBindActivity activity) {
        return activity.codeTextView;
    }

    public static IPresenter getPresenterForCaptcha(MobileBindActivity activity) {
        return activity.presenter;
    }

    /**
     * Runs when code requests are throttled: the progress dialog goes away, the button returns to
     * its get-again state, and a captcha starts. If the captcha succeeds, the code is requested
     * again with its ticket, but only when a presenter exists and the phone field is not empty.
     */
    @Override
    public void onSendMessageLimit() {
        dismissDialog();
        codeTextView.showGetCodeAgain();
        new CaptchaVerifier(MobileBindActivity.this, new CaptchaVerifier.CaptchaCallback() {
            @Override
            public void onSuccess(String ticket) {
                String phone = phoneEditText.getText().toString();
                if (getPresenterForCaptcha(MobileBindActivity.this) != null && !TextUtils.isEmpty(phone)) {
                    codeTextView.showSending();
                    presenter.sendLoginSmsCode(phone, countryCode, ticket);
                }
            }
        }).start();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        // Builds the login Dagger component with this activity as the view and injects the
        // presenter into it.
        DaggerLoginComponent.builder()
                .appComponent(component)
                .view(MobileBindActivity.this)
                .build()
                .injectMobileBind(MobileBindActivity.this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mobile_bind;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView must run before initListener, because the listeners are attached to the views
        // that initView looks up.
        initView();
        initListener();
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

    public final void initView() {
        initToolbarWithDefaultIcon(true, getStringById(R.string.verify_mobile_title));
        countryCodeView = findViewById(R.id.tvCountryCode);
        phoneInputLayout = findViewById(R.id.textInputLayoutPhone);
        phoneEditText = findViewById(R.id.etPhone);
        codeInputLayout = findViewById(R.id.textInputLayoutCode);
        codeEditText = findViewById(R.id.etCode);
        codeTextView = findViewById(R.id.codeTextView);
        loginButton = findViewById(R.id.btnLogin);
        // The "phone" extra is filled in as the starting number. The watcher is not attached yet
        // at this point, so the clear icon is set here by hand and the button states are not
        // recalculated.
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            phoneEditText.setText(phone);
            phoneInputLayout.setEndIconDrawable(R.drawable.ic_edit_clear);
        }
    }

    public final void initListener() {
        phoneEditText.addTextChangedListener(phoneTextWatcher);
        codeEditText.addTextChangedListener(phoneTextWatcher);
        codeTextView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String phone = phoneEditText.getText().toString();
                // Requests a code with no captcha ticket; the button stays in its sending state
                // until onResult or onSendMessageLimit changes it.
                if (getPresenterForCodeClick(MobileBindActivity.this) != null && !TextUtils.isEmpty(phone)) {
                    codeTextView.showSending();
                    presenter.sendLoginSmsCode(phone, countryCode, null);
                }
            }
        });
        countryCodeView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openCountryCode(MobileBindActivity.this);
            }
        });
        loginButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String phone = phoneEditText.getText().toString();
                String verifyCode = codeEditText.getText().toString();
                // Passes the literal "sms" and an empty string as the last two arguments; a
                // successful result comes back as event 1 in onResult.
                if (getPresenterForSmsBind(MobileBindActivity.this) != null) {
                    presenter.mobileVerify(phone, verifyCode, countryCode, "sms", "");
                }
            }
        });
        countryCodeView.setOnClickListener(this::onCountryCodeClick);
    }

    private void onCountryCodeClick(View view) {
        ActivityNavigator.openCountryCode(MobileBindActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 with RESULT_OK and a data intent. If the returned "country"
        // matches a CountryCode whose code is 44, countryCode becomes "44" and the label reads
        // "+44"; an unknown country leaves both unchanged.
        if (data != null && RESULT_OK == resultCode && requestCode == 1) {
            String result = data.getStringExtra("country");
            CountryCode code = CountryCode.findByCountry(result);
            if (code != null) {
                countryCode = String.valueOf(code.code);
                countryCodeView.setText(MessageFormat.format("+{0}", code.code));
            }
        }
    }

    @Override
    public void onDestroy() {
        // The watchers are removed and the countdown stopped before super.onDestroy; the null
        // checks cover the case where initView never found the views.
        if (phoneEditText != null)
            phoneEditText.removeTextChangedListener(phoneTextWatcher);
        if (codeEditText != null)
            codeEditText.removeTextChangedListener(phoneTextWatcher);
        if (codeTextView != null) {
            codeTextView.stopCountdown();
        }
        super.onDestroy();
    }
}
