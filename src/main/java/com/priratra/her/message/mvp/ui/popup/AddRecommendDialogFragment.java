/*
 * Collects text in a full-screen, undimmed dialog and hands the input field to a caller-supplied
 * listener when send is pressed. The caller registers that listener with setOnSendClick. The click
 * reads the field only when pressed, so the listener can be set before or after the dialog is
 * shown. initData wires closing, a live character counter and the soft keyboard. dismiss is
 * overridden so the keyboard is hidden before the dialog goes away.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listener.SingleClickListener;

import api.UserSocialApi;

import app.component.AppComponent;
import app.di.message.MessageComponentImpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.message.R;
import com.priratra.her.message.databinding.DialogFragmentAddCommendBinding;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

@Route(path = "/message/add_commend_dialog_fragment")
public class AddRecommendDialogFragment extends YiQiBaseDialogFragment<MessagePresenter> implements UserSocialApi {
    public View.OnClickListener sendClickListener;
    public DialogFragmentAddCommendBinding binding;
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because initData and dismiss both reach the views through
        // it.
        binding = DialogFragmentAddCommendBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectAddRecommendDialogFragment(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The root covers the full window, as set in onStart, so a tap anywhere outside the inner
        // content closes the dialog.
        binding.clRoot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The counter shows the current length of the field after each edit. For example,
            // typing "abc" shows 3, and deleting one character shows 2.
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvNum.setText(binding.etContent.getText().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The field takes focus first, so the keyboard shown next types into it.
        binding.etContent.requestFocus();
        KeyboardUtils.showSoftInput();
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendClickListener != null) {
                    // The EditText itself is passed as the clicked View so the listener can read
                    // its text. The dialog is not dismissed here.
                    sendClickListener.onClick(binding.etContent);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss while the root view is still attached. This
        // uses binding, so dismiss must not run before initView has inflated it.
        KeyboardUtils.hideSoftInput(binding.getRoot());
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // No dim and a full-size window let the transparent root catch outside taps
                // without darkening the screen behind.
                window.setDimAmount(0f);
                window.setGravity(Gravity.CENTER);
                window.setWindowAnimations(R.style.AlphaDialog_Animation);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Each call replaces the previous listener. Passing null makes send do nothing.
     */
    public void setOnSendClick(View.OnClickListener listener) {
        sendClickListener = listener;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public String getStringById(int resId) {
        // Returns null for every resource id.
        return null;
    }

    public void resetState() {

    }

    public void setLoading(boolean show) {

    }

    @Override
    public void onResult(int event, Object data) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showToast(@NonNull String message) {

    }
}
