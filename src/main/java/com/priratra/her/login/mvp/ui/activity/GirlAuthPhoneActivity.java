/*
 * Runs the phone-binding step of sign-up. It reads an "index" extra, and only index 0 builds the
 * phone and SMS-code form, whose shared text watcher controls the get-code view and the next
 * button. Code requests and mobile verification go to the presenter, which answers through
 * onResult with event 0 (code sent) or event 1 (verified). It also calls onSendMessageLimit, which
 * runs a captcha and resends the code with the captcha ticket. After a successful verification,
 * the nickname, code and birthday extras are passed on unchanged to the photo upload screen. The
 * system back key and the back icon both open the exit popup.
 */
package com.priratra.her.login.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.component.AppComponent;

import app.login.di.DaggerLoginComponent;

import app.login.tip.ExitPopupHelper;

import listener.SingleClickListener;

import contract.LoginView;

import app.popup2.CaptchaVerifier;

import router.ActivityNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.CodeTextView;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.presenter.LoginPresenter;

@Route(path = "/login/girl_auth_phone")
public class GirlAuthPhoneActivity extends YiQiBaseActivity<LoginPresenter> implements LoginView {

    /**
     * Comes from the intent and defaults to 0. Views, listeners and the watcher are wired only for
     * 0, so for other values the phone widgets stay null.
     */
    public int index;                  // 0 绑定手机号

    // 基础视图
    public TextView titleView;         // 标题
    public TextView tipView;           // 提示文言
    public TextView indexNameView;     // 序号
    public View indexNameLayout;       // 序号parent
    public Button nextButton;          // 下一步按钮
    public TextView modifySexView;     // 改回真实性别

    // 授权手机号视图
    public View phoneLayout;           // 手机号布局
    public EditText phoneEdit;         // 授权手机号
    public EditText codeEdit;          // 验证码
    public CodeTextView codeView;      // 获取验证码

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Uses the same layout as the name and ID screen. initView decides which section becomes
        // visible.
        return R.layout.activity_girl_auth_nameid;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGirlAuthPhone(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // index has to be read before initView, because it decides which views get bound and
        // configured.
        index = getIntent().getIntExtra("index", 0);
        initView();
        initListener();
    }

    @Override
    public void onResult(int event, Object result) {
        // For event 0, a null result means the code was sent, so the countdown starts. Any other
        // result returns the code view to its retry state.
        if (event == 0) {
            // 获取验证码
            if (result == null) {
                showToast(getStringById(R.string.input_verify_code_sendSuccess));
                codeView.startCountdown();
            } else {
                codeView.showGetCodeAgain();
            }
        } else if (event == 1) {
            // 手机号验证成功
            LoginUserService.getInstance().setVerifyMobileStatus(3);
            showToast(getStringById(R.string.verify_mobile_success));
            // Passes the literal 1 plus three string extras, each taken unchanged from this
            // screen's own intent.
            ActivityNavigator.openGirlUploadPhotoInfo(this,
                    1,
                    getIntent().getStringExtra("nickname"),
                    getIntent().getStringExtra("code"),
                    getIntent().getStringExtra("birthday"));
        }
    }

    @Override
    public void onSendMessageLimit() {
        // Hides the loading dialog and resets the code view so the user can retry, then starts a
        // captcha check.
        dismissDialog();
        codeView.showGetCodeAgain();
        CaptchaVerifier captchaVerifier = new CaptchaVerifier(this, new CaptchaVerifier.CaptchaCallback() {
            @Override
            public void onSuccess(String ticket) {
                String phone = phoneEdit.getText().toString();
                // Resends only when the presenter exists and a phone is entered. This path passes
                // the captcha ticket, while a plain tap passes null.
                if (presenter != null && !TextUtils.isEmpty(phone)) {
                    codeView.showSending();
                    presenter.sendLoginSmsCode(phone, "86", ticket);
                }
            }
        });
        captchaVerifier.start();
    }

    @Override
    public void onCountdown(int state) {

    }

    @Override
    public void onBackPressed() {
        // The system back key opens the exit popup instead of closing the screen, just like the
        // back icon.
        ExitPopupHelper.Companion.showExitPopup(this);
    }

    @Override
    public void onDestroy() {
        // Each field is null-checked because only some of them are bound in initView. The same
        // textWatcher instance that was added is the one removed.
        if (phoneEdit != null) {
            phoneEdit.removeTextChangedListener(textWatcher);
        }
        if (codeEdit != null) {
            codeEdit.removeTextChangedListener(textWatcher);
        }
        if (secondaryEdit != null) {
            secondaryEdit.removeTextChangedListener(textWatcher);
        }
        if (extraEdit != null) {
            extraEdit.removeTextChangedListener(textWatcher);
        }

        if (codeView != null) {
            // The countdown is stopped before super.onDestroy so the code view's timer does not
            // outlive the screen.
            codeView.stopCountdown();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Built in onResume, so the span is rebuilt each time the screen comes back. The first
        // segment is plain grey text, and the second is primary-coloured and clickable, opening
        // the modify-sex screen with 1 and false.
        SpanUtils.with(modifySexView)
                .append("男用户走错了？")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
                .append("改回真实性别")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_primary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@androidx.annotation.NonNull View widget) {
                        ActivityNavigator.openModifySex(GirlAuthPhoneActivity.this, 1, false);
                    }

                    @Override
                    public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Drops the default link underline while keeping the colour set above.
                        ds.setUnderlineText(false);
                    }
                })
                .create();
    }

    public final void initListener() {
        nextButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Acts only for index 0. It sends the phone and code with the method "sms" and an
                // empty last argument, and the result comes back as event 1.
                if (index == 0) {
                    String phone = phoneEdit.getText().toString();
                    String code = codeEdit.getText().toString();
                    if (presenter != null) {
                        presenter.mobileVerify(phone, code, "86", "sms", "");
                    }
                }
            }
        });

        // codeView is bound only for index 0, so this guard skips the get-code listener in every
        // other case.
        if (codeView != null) {
            codeView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    String phone = phoneEdit.getText().toString();
                    if (presenter != null && !TextUtils.isEmpty(phone)) {
                        codeView.showSending();
                        // Passing null as the ticket marks a normal request. A send-limit response
                        // leads to onSendMessageLimit, which retries with a captcha ticket.
                        presenter.sendLoginSmsCode(phone, "86", null);
                    }
                }
            });
        }
    }

    public final void initView() {
        titleView = findViewById(R.id.tvTitle);
        tipView = findViewById(R.id.tv_tip);
        tipView = findViewById(R.id.tv_tip);
        modifySexView = findViewById(R.id.tv_modify_sex);
        findViewById(R.id.ivBack).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ExitPopupHelper.Companion.showExitPopup(GirlAuthPhoneActivity.this);
            }
        });

        indexNameView = findViewById(R.id.tv_index_name);
        indexNameLayout = findViewById(R.id.ll_index_name);
        nextButton = findViewById(R.id.btn_next);

        if (index == 0) {
            // 0 绑定手机号
            codeView = findViewById(R.id.codeTextView);
            // Starts disabled until the watcher sees a phone number longer than 10 characters.
            codeView.setEnabled(false);
            titleView.setText("绑定手机号");
            tipView.setText("为了保证您的账号安全，请先绑定手机号");

            // 手机号布局
            phoneLayout = findViewById(R.id.ll_phone);
            phoneLayout.setVisibility(View.VISIBLE);
            phoneEdit = findViewById(R.id.edt_phone);
            codeEdit = findViewById(R.id.edt_code);

            // 设置长度变化监听
            phoneEdit.addTextChangedListener(textWatcher);
            codeEdit.addTextChangedListener(textWatcher);
        }
    }

    public EditText extraEdit;
    public EditText secondaryEdit;

    /**
     * Created as a field initializer, so it exists before initView attaches it and can still be
     * found in onDestroy.
     */
    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (index == 0) {
                // 手机号超过10位可获取验证码，手机号不为空且验证码为4位可以提交
                String num = "";
                if (phoneEdit.getText() != null) {
                    num = phoneEdit.getText().toString();
                }
                int phoneLength = phoneEdit.getText().length();
                int codeLength = codeEdit.getText().length();
                // For example, "13800138000" has 11 characters and enables the get-code view,
                // while a 10-character entry or an empty one leaves it disabled.
                codeView.setEnabled(TextUtils.isEmpty(num) || num.length() <= 10 ? false : true);
                // The code must be exactly 4 characters. For example, "123" or "12345" keeps next
                // disabled even when a phone is entered.
                if (phoneLength > 0 && codeLength == 4) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            } else {
                // 两个输入框都不为空可以提交
                int idCardLength = extraEdit.getText().length();
                int nameLength = secondaryEdit.getText().length();
                if (idCardLength > 0 && nameLength > 0) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }
        }
    };
}
