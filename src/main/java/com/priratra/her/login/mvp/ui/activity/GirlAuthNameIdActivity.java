/*
 * Runs an authorization step that shows either a phone-and-code form or a name and ID-card form,
 * depending on authType when the views are set up. initData calls initView and then initListener,
 * so the view fields are bound before any listener uses them. With the default authType of 1, the
 * name section is shown and the step marker is restyled as the current step. With 0, one text
 * watcher turns the next button on only while both the phone and code fields hold text. Pressing
 * next hands off to the presenter and reads no input.
 */
package com.priratra.her.login.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.login.di.DaggerLoginComponent;

import listener.SingleClickListener;

import contract.LoginView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.presenter.LoginPresenter;

@Route(path = "/login/girl_auth_nameId")
public class GirlAuthNameIdActivity extends YiQiBaseActivity<LoginPresenter> implements LoginView {

    /**
     * Only initView reads authType, so a new value must be set before initData runs. Any value
     * other than 0 or 1 leaves both forms as the layout defines them.
     */
    public int authType = 1;           // 0 授权手机号，1 授权身份证
    public TextView titleView;         // 标题
    public TextView tipView;           // 提示
    public TextView indexNameView;     // 序号
    public View indexNameLayout;       // 序号parent
    public Button nextButton;          // 下一步按钮

    // 授权手机号视图
    public View phoneLayout;           // 手机号布局
    public EditText phoneEdit;         // 授权手机号
    public EditText codeEdit;          // 验证码

    // 授权身份证视图
    public View nameLayout;            // 姓名和身份证布局

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_girl_auth_nameid;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the login component with this activity as the view, then injects this screen's
        // dependencies, which include the presenter that the click listener calls.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGirlAuthNameId(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: initListener attaches to nextButton, and nextButton is only bound
        // inside initView.
        initView();
        initListener();
    }

    public final void initListener() {
        nextButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                presenter.showTestToast();
            }
        });
    }

    public final void initView() {
        titleView = findViewById(R.id.tvTitle);
        tipView = findViewById(R.id.tv_tip);
        indexNameView = findViewById(R.id.tv_index_name);
        indexNameLayout = findViewById(R.id.ll_index_name);
        nextButton = findViewById(R.id.btn_next);

        if (authType == 0) {
            // 0 授权手机号
            titleView.setText("绑定手机号");
            tipView.setText("为了保证您的账号安全，请先绑定手机号");

            // 手机号布局
            phoneLayout.setVisibility(View.VISIBLE);
            phoneEdit = findViewById(R.id.edt_phone);
            codeEdit = findViewById(R.id.edt_code);

            // 设置长度变化监听
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 判断手机号和验证码长度，大于0可以提交
                    int phoneLength = phoneEdit.getText().length();
                    int codeLength = codeEdit.getText().length();
                    // For example, phone "138" with an empty code gives lengths 3 and 0, which
                    // disables next. Any code length above zero, with a phone entered, enables it.
                    if (phoneLength > 0 && codeLength > 0) {
                        nextButton.setEnabled(true);
                    } else {
                        nextButton.setEnabled(false);
                    }
                }
            };
            phoneEdit.addTextChangedListener(textWatcher);
            codeEdit.addTextChangedListener(textWatcher);
        } else if (authType == 1) {
            // 1 授权身份证
            nameLayout = findViewById(R.id.ll_name);
            nameLayout.setVisibility(View.VISIBLE);
            // The white text and the auth drawables mark the name step as the active one in the
            // step indicator.
            indexNameView.setTextColor(Color.WHITE);
            indexNameView.setBackgroundResource(R.drawable.shape_index_auth);
            indexNameLayout.setBackgroundResource(R.drawable.shape_index_father_auth);
        }
    }

    /**
     * LoginView requires this callback, and this screen takes no action on countdown or send-limit
     * events.
     */
    @Override
    public void onCountdown(int state) {

    }

    @Override
    public void onSendMessageLimit() {

    }
}
