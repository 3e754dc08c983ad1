/*
 * Shows a dialog that either offers to send a wish gift or reports that the gift was taken down.
 * setData must run before initData. It unpacks the WishGiftBean, an id and an intent type from an
 * Intent, and initData reads wishGift with no null check. The take-down flag decides the button's
 * look and its action. It either posts the gift on one of two EventBus tags chosen by intentType,
 * or posts a removal event, asks the presenter to take the gift down and closes.
 */
package com.priratra.her.message.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listener.SingleClickListener;

import api.ImChatApi;

import app.component.AppComponent;
import app.di.message.DaggerMessageComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.message.R;
import com.priratra.her.message.databinding.DialogWishGiftBinding;
import com.priratra.her.message.mvp.presenter.MainPresenter;

import org.simple.eventbus.EventBus;

@Route(path = "/message/wish_gift_dialog_fragment")
public class WishGiftDialogFragment extends YiQiBaseDialogFragment<MainPresenter> implements ImChatApi {

    public DialogWishGiftBinding binding;

    public WishGiftBean wishGift;
    public int intentType;
    public String id;

    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof Intent) {
            Intent intent = (Intent) data;
            // The cast takes whatever Serializable was stored under "intentData". A missing extra
            // yields null.
            wishGift = (WishGiftBean) intent.getSerializableExtra("intentData");
            id = intent.getStringExtra("id");
            // When the extra is missing, intentType defaults to 0, which later selects the chat
            // event tag.
            intentType = intent.getIntExtra("intent_type", 0);
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogWishGiftBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.tvGift.setText(wishGift.getGift().getTitle());
        Glide.with(this).load(wishGift.getGift().getImg()).into(binding.ivGift);
        // A gift that is still listed gets a send-style button. A taken-down gift gets an
        // acknowledge-style button with the removal message.
        if (!wishGift.isIsTakeDown()) {
            binding.btnSend.setText("赠送");
            binding.tvTips.setText("是否赠送心愿礼物");
            binding.btnSend.setTextColor(Color.parseColor("#FFFFFF"));
            binding.btnSend.setBackgroundResource(R.drawable.bg_dialog_btn_wish);
        } else {
            binding.btnSend.setBackgroundResource(R.drawable.bg_white_round_20);
            binding.btnSend.setTextColor(Color.parseColor("#000000"));
            binding.btnSend.setText("知道了");
            binding.tvTips.setText("抱歉！礼物已被下架");
        }
        // The price is concatenated directly with the currency suffix. For example, a price of 50
        // shows as "50金币".
        binding.tvGold.setText(wishGift.getGift().getPrice() + "金币");
        binding.ivClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                WishGiftDialogFragment.this.dismiss();
            }
        });
        binding.btnSend.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The same take-down flag used to style the button decides the click action, so
                // the label and the behaviour always match.
                if (!wishGift.isIsTakeDown()){
                    // Only intentType 1 posts on "event_send_wish_gift". Any other value,
                    // including the default 0, posts on the chat tag. The dialog stays open in
                    // this branch.
                    if (intentType == 1){
                        EventBus.getDefault().post(wishGift.getGift(), "event_send_wish_gift");
                    } else {
                        EventBus.getDefault().post(wishGift.getGift(), "event_send_wish_gift_chat");
                    }
                } else {
                    // The payload is an empty string, so subscribers rely on the tag alone.
                    EventBus.getDefault().post("", "event_wish_gone");
                    // Passes the id unpacked in setData, which is null if the Intent had no "id"
                    // extra.
                    presenter.takedownGift2(1001, id);
                    WishGiftDialogFragment.this.dismiss();
                }
            }
        });
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent.newBuilder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .injectWishGiftDialogFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is only available once the dialog exists, so the styling is applied in
        // onStart rather than during view creation.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window fills the screen, is pinned to the top, and dims what lies behind it
                // to half.
                window.setDimAmount(0.5f);
                window.setGravity(Gravity.TOP);
                window.setWindowAnimations(R.style.AlphaDialog_Animation);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public String getStringById(int resId) {
        // Returns an empty string for every resource id.
        return "";
    }

    @Override
    public void onDataReceived(int event, Object data) {

    }

    @Override
    public void showToast(@NonNull String message) {

    }
}
