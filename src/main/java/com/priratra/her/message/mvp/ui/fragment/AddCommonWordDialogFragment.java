package com.priratra.her.message.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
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

import api.ImChatApi;

import app.component.AppComponent;
import app.di.message.DaggerMessageComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.priratra.her.commonres.databinding.DialogFragmentAddCommonwordBinding;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.message.mvp.presenter.MainPresenter;

/**
 * Input dialog for a new common word (常用语). The opener saves it: the send button hands the
 * EditText to the listener set through setOnSendClick, which reads and clears the text.
 */
@Route(path = "/message/add_commonword_dialog_fragment")
public class AddCommonWordDialogFragment extends YiQiBaseDialogFragment<MainPresenter> implements ImChatApi {
    public DialogFragmentAddCommonwordBinding binding;
    public View.OnClickListener sendClickListener;
    /** "pageFrom" of the opener's intent; the greeting editor passes 100. */
    public int pageFrom;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentAddCommonwordBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent.newBuilder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .injectAddCommonWordDialogFragment(this);
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof Intent) {
            pageFrom = ((Intent) data).getIntExtra("pageFrom", 0);
        }
    }

    public void setOnSendClick(View.OnClickListener listener) {
        sendClickListener = listener;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.clRoot.setOnClickListener(v -> dismiss());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvNum.setText(String.valueOf(binding.etContent.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etContent.requestFocus();
        KeyboardUtils.showSoftInput();
        binding.btnSend.setOnClickListener(v -> {
            if (sendClickListener != null) {
                sendClickListener.onClick(binding.etContent);
            }
        });
    }

    @Override
    public void dismiss() {
        if (binding != null) {
            KeyboardUtils.hideSoftInput(binding.getRoot());
        }
        super.dismiss();
    }

    /** Full screen and centred, with no dimming, like the recommend-word dialog. */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setDimAmount(0f);
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
