/*
 * Collects a real name, an account and an ID number, submits them through the presenter and
 * continues verification in the Alipay app. The presenter's case 28 answer stores the certify ID
 * and opens Alipay on the server URL. It also sets authPending and saves the inputs to RealNameDao
 * with isNeedAuth true. On return, onResume queries the status once, clears both pending flags and
 * refills the fields. The case 29 answer shows a result dialog that finishes the screen two
 * seconds after a success. authPending, certifyId and the inputs survive recreation through the
 * saved Bundle.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import app.db.dao.RealNameDao;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import dialog.MessageDialog;

import listener.SingleClickListener;

import java.net.URLEncoder;

import app.di.DaggerUserComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.db.entity.RealNameEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.AlipayRealName;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import java.util.List;

@Route(path = "/user/real_name_auth_submit")
public class SubmitRealNameAuthActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    public EditText realNameInput;
    public EditText accountInput;
    public EditText idCardInput;

    public Button submitButton;
    public TextView tipsView;

    /**
     * Certify ID of the verification started in Alipay; empty until the case 28 answer arrives.
     */
    public String certifyId = "";
    /**
     * Set when Alipay is launched and cleared when onResume asks for the status, so each return
     * triggers at most one query.
     */
    public boolean authPending = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectSubmitRealNameAuth(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        //初始化布局
        return R.layout.activity_submit_real_name_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化数据
        initView();

        // Runs after initView so the EditTexts exist; onResume then uses the restored authPending
        // and certifyId to decide whether to query.
        if (savedInstanceState != null) {
            authPending = savedInstanceState.getBoolean("flag");
            this.realNameInput.setText(savedInstanceState.getString("real_name"));
            this.accountInput.setText(savedInstanceState.getString("phone"));
            this.idCardInput.setText(savedInstanceState.getString("id_card"));
            // getString gives null for a missing key, which onResume treats like an empty ID
            // through TextUtils.isEmpty.
            this.certifyId = savedInstanceState.getString("certify_id");
        }

    }

    public final void showAuthResult(boolean isAuthSuccess) {
        // The message follows the status result, and setCancelable(false) stops the back key from
        // closing the dialog early.
        final MessageDialog authDialog = new MessageDialog.Builder(this)
                .setStyle(2)
                .setMessage(getString(isAuthSuccess ? R.string.success_auth : R.string.error_auth))
                .build();
        authDialog.setCancelable(false);
        authDialog.show();
        // After 2000 ms the dialog is dismissed; only a success also finishes, so after a failure
        // the user stays on the form.
        new Handler(
                Looper.getMainLooper())
                .postDelayed(
                        () -> dismissAndFinish(authDialog, isAuthSuccess),
                        2000);
        // The result is set at once, before the delayed finish, so the caller gets RESULT_OK only
        // for a successful verification.
        if (isAuthSuccess) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    private void dismissAndFinish(MessageDialog authDialog, boolean isAuthSuccess) {
        authDialog.dismiss();
        if (isAuthSuccess) finish();
    }

    // 未成年时弹出弹窗
    public final void showUnderAgePopup() {
        // No popup is attached while the activity is finishing.
        if (isFinishing()) return;
        MessagePopup messagePopup = new MessagePopup(this);
        messagePopup.getTitleView().setText(R.string.dialog_title_under_age);
        messagePopup.getMessageView().setText(R.string.dialog_message_under_age);
        // Only the confirm button is shown, and it just dismisses the popup, leaving the form
        // open.
        messagePopup.getCancelButton().setVisibility(View.GONE);
        messagePopup.getConfirmButton().setText(R.string.btn_confirm);
        messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                messagePopup.dismiss();
            }
        });
        messagePopup.showPopupWindow();
    }

    public final void initView() {
        this.realNameInput = findViewById(R.id.et_real_name);
        this.accountInput = findViewById(R.id.et_account);
        this.idCardInput = findViewById(R.id.etIdCard);
        this.submitButton = findViewById(R.id.btn_submit);
        this.tipsView = findViewById(R.id.tv_tips);

        initToolbarWithDefaultIcon(true, getStringById(R.string.real_name_auth));
        String serviceText = getString(R.string.mine_service);

        // 设置文字
        SpannableString spanString = new SpannableString(serviceText);
        // 设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWebDefault(SubmitRealNameAuthActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the span's colour but removes the default link underline.
                ds.setUnderlineText(false);
            }
        };
        // Both spans cover the whole service text, which is appended after the tips text, so only
        // that appended part is coloured and clickable.
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_06aeff)), 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickableSpan, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.tips_donot_finish_auth)).append(spanString);

        tipsView.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tipsView.setMovementMethod(LinkMovementMethod.getInstance());
        this.submitButton.setOnClickListener(this::submitAuth);
    }

    /**
     * Checks name, then account, then ID card, and toasts only for the first empty one; values are
     * trimmed, so spaces alone count as empty.
     */
    public final boolean validateInput() {
        String realName = realNameInput.getText().toString().trim();
        String account = accountInput.getText().toString().trim();
        String idCard = this.idCardInput.getText().toString().trim();

        if (TextUtils.isEmpty(realName)) {
            showToast(getString(R.string.hint_entry_real_name));
            return false;
        }
        if (TextUtils.isEmpty(account)) {
            showToast(getString(R.string.hint_entry_alipay_account));
            return false;
        }
        if (TextUtils.isEmpty(idCard)) {
            showToast(getString(R.string.hint_entry_card_no));
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The saved record for the logged-in user, or null if none exists.
        RealNameEntity auth = RealNameDao.getInstance().findByUserId(LoginUserService.getInstance().getId());

        // True when this instance launched Alipay and holds a certify ID.
        boolean userCancel = authPending && !TextUtils.isEmpty(certifyId);
        if (userCancel && presenter != null) {
            authPending = false;
            presenter.checkRealNameStatus(certifyId);
            // The stored record is marked handled so a later resume does not query the same ID
            // again.
            if (auth != null) {
                auth.isNeedAuth = false;
                RealNameDao.getInstance().update(auth);
            }
        } else if (auth != null && auth.isNeedAuth && !TextUtils.isEmpty(auth.certifyID)) {
            if (presenter != null) {
                authPending = false;
                presenter.checkRealNameStatus(auth.certifyID);
                auth.isNeedAuth = false;
                RealNameDao.getInstance().update(auth);
            }
        }
        // On every resume, non-empty stored values overwrite what is in the fields, including text
        // restored from the Bundle.
        if (auth != null) {
            if (!TextUtils.isEmpty(auth.realName)) realNameInput.setText(auth.realName);
            if (!TextUtils.isEmpty(auth.phone)) accountInput.setText(auth.phone);
            if (!TextUtils.isEmpty(auth.idCard)) idCardInput.setText(auth.idCard);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys must match the ones read back in initData.
        outState.putBoolean("flag", authPending);
        outState.putString("real_name", realNameInput.getText().toString());
        outState.putString("phone", accountInput.getText().toString());
        outState.putString("id_card", idCardInput.getText().toString());
        outState.putString("certify_id", certifyId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResult(int requestLevel, Object data) {
        switch (requestLevel) {
            case 28:
                // A null payload shows the under-age popup, and Alipay is not opened.
                if (data == null) {
                    showUnderAgePopup();
                    return;
                }
                // The certify ID is stored before openAlipay runs, because openAlipay saves it and
                // onResume queries it.
                AlipayRealName realName = (AlipayRealName) data;
                certifyId = realName.getCertifyID();
                openAlipay(realName.getServerUrl());
                break;
            case 29:
                // Expects a non-null Boolean payload for the status result.
                showAuthResult((boolean) data);
                break;
            default:
                break;
        }
    }

    private void submitAuth(View view) {
        // Returns quietly if the presenter is missing; validateInput has already toasted for any
        // empty field.
        if (!validateInput() || presenter == null) {
            return;
        }

        String realName = realNameInput.getText().toString().trim();
        String account = accountInput.getText().toString().trim();
        String idCard = this.idCardInput.getText().toString().trim();
        presenter.submitRealName(realName, account, idCard);
    }

    public final void openAlipay(String serverUrl) {
        if (!isAlipayInstalled()) {
            showToast("请安装支付宝");
            return;
        }
        String url = "alipays://platformapi/startapp?appId=20000067&url=" +
                URLEncoder.encode(serverUrl);
        Intent alipayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        alipayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(alipayIntent);

        // Set only after startActivity, so onResume checks the status for certifyId when the user
        // returns.
        authPending = true;

        // Saving with isNeedAuth true lets onResume find the pending check even without this
        // instance's state. The trimmed inputs are saved too and refill the form.
        RealNameDao.getInstance().save(new RealNameEntity(LoginUserService.getInstance().getId(),
                realNameInput.getText().toString().trim(),
                accountInput.getText().toString().trim(),
                idCardInput.getText().toString().trim(), true, certifyId));
    }

    public final boolean isAlipayInstalled() {
        PackageManager mPackageManager = getPackageManager();
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.setData(Uri.parse("alipays://"));
        // Any activity resolving the alipays scheme counts; a null or empty list means none is
        // installed.
        List<ResolveInfo> list = mPackageManager.queryIntentActivities(mIntent, PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }

    @Override
    public void showLoading(boolean isShow) {
        super.showLoading(isShow);
    }

    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message, then toasts through DensityUtil2 instead of the base class.
        Preconditions.requireNonNull(message);
        DensityUtil2.showToast(message);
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
}
