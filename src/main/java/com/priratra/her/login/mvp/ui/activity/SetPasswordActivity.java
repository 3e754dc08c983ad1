/*
 * Collects a new password and submits it through the presenter's setPassword, keeping the submit
 * button enabled only while the input is longer than five characters. initData must find the views
 * before it attaches the listeners. When the presenter reports back through onResult, the activity
 * shows a success toast and routes on isReal. It goes to profile completion, carrying the phone
 * and the entered password, or to the main screen. Every finish reports RESULT_OK to the caller,
 * and the text watcher is detached in onDestroy.
 */
package com.priratra.her.login.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.login.di.DaggerLoginComponent;

import router.ActivityNavigator;

import app.util2.Preconditions;

import listener.SingleClickListener;

import contract.LoginView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.presenter.LoginPresenter;

/**
 * 密码设置页面
 **/
@Route(path = "/login/set_password")
public class SetPasswordActivity extends YiQiBaseActivity<LoginPresenter> implements LoginView {

    /**
     * Route extra "phone"; it is only read in onResult, where it is forwarded to the
     * profile-completion screen.
     */
    @Autowired(name = "phone")
    public String phone;
    /**
     * Route extra "is_real"; false sends the user to profile completion after success, true goes
     * straight to the main screen.
     */
    @Autowired(name = "is_real")
    public boolean isReal;

    public ImageView backButton;
    public EditText passwordInput;
    public Button loginButton;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build()
                .injectSetPassword(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_password;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initListener dereferences the fields initView assigns, so swapping these
        // calls would throw a NullPointerException.
        initView();
        initListener();
    }

    @Override
    public void onAuthFailed() {

    }

    @Override
    public void onCountdown(int state) {

    }

    @Override
    public void onResult(int what, Object object) {
        // Neither what nor object is inspected, so any result delivered here is treated as a
        // successful password set.
        showToast(getStringById(R.string.success_set));
        if (!isReal) {
            // The password is read again from the input at this moment and passed along with
            // request code 110.
            ActivityNavigator.openCompleteInfo(this, phone, passwordInput.getText().toString(), 110);
        } else {
            ActivityNavigator.openMainActivity(this, 0);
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
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void finish() {
        // Covers closeActivity and back presses too, so the caller always receives RESULT_OK
        // however this screen closes.
        setResult(RESULT_OK);
        super.finish();
    }

    public final void initListener() {
        passwordInput.addTextChangedListener(passwordWatcher);
        backButton.setOnClickListener(this::onBackClicked);
        loginButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (presenter != null) {
                    String password = passwordInput.getText().toString();
                    presenter.setPassword(password);
                }
            }
        });
    }

    public final void initView() {
        backButton = findViewById(R.id.ivBack);
        passwordInput = findViewById(R.id.etPassword);
        loginButton = findViewById(R.id.btnLogin);
    }

    private void onBackClicked(View view) {
        closeActivity();
    }

    /**
     * Created with the activity but only touches passwordInput and loginButton when the text
     * changes, which can only happen after initView has attached it.
     */
    public TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String password = passwordInput.getText().toString();
            // Example: "abcde" has length 5 and disables the button; "abcdef" has length 6 and
            // enables it. Until the first edit, the button keeps its state from the layout.
            if (TextUtils.isEmpty(password) || password.length() <= 5) {
                loginButton.setEnabled(false);
            } else {
                loginButton.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        // The null check covers an activity destroyed before initView assigned the field.
        if(passwordInput!=null) passwordInput.removeTextChangedListener(passwordWatcher);
        super.onDestroy();
    }
}
