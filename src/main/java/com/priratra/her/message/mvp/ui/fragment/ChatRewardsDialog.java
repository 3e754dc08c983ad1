/*
 * Shows a full-screen reward dialog anchored to the bottom of the screen for chat, built on the
 * shared dialog fragment base, with its dependencies injected by Dagger. initView inflates the
 * layout, binds its views into public fields and starts a slide-up animation on the inflated root.
 * onStart then styles the dialog window, so those window settings apply after the content view
 * exists. Most of the other overrides pass straight through to the base class.
 */
package com.priratra.her.message.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import api.ImChatApi;

import app.component.AppComponent;
import app.di.message.DaggerMessageComponent;
import util.DensityUtil;
import app.util2.Preconditions;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MainPresenter;

public class ChatRewardsDialog extends YiQiBaseDialogFragment<MainPresenter> implements ImChatApi {
    /**
     * These view fields stay null until initView binds them from the inflated layout, so any code
     * that reads them earlier gets null.
     */
    public ImageView giftPhotoView;
    public ImageButton cancelButton;
    public Button sendGiftButton;
    public TextView titleView;
    public TextView contentView;
    public TextView giftNameView;

    /**
     * Holds the inflater passed to initView and stays null until that call runs.
     */
    public LayoutInflater inflater;

    @Override
    public void showDialog() {
        super.showDialog();

    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();

    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs in onCreate, before the dialog is built, because DialogFragment applies its
        // style and theme when it creates the dialog; STYLE_NO_TITLE removes the title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FragmentDialog);
    }



    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the message component on top of the app-wide component and injects this dialog
        // through injectChatRewardsDialog.
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .injectChatRewardsDialog(this);
    }


    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message before it reaches the base toast.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showLoading(boolean loading) {
        super.showLoading(loading);
    }


    @Override
    public void setData(@Nullable Object any) {
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing the container with attachToRoot false gives the root layout params from the
        // container without adding it, because the dialog attaches the view itself.
        View dialogView = inflater.inflate(R.layout.dialog_fragment_chat_reward, container,false);
        this.inflater = inflater;

        titleView = dialogView.findViewById(R.id.tv_title);
        contentView = dialogView.findViewById(R.id.tv_content);
        giftPhotoView = dialogView.findViewById(R.id.iv_gift_photo);
        giftNameView = dialogView.findViewById(R.id.tv_gift_name);
        sendGiftButton = dialogView.findViewById(R.id.btn_send_gift);
        cancelButton = dialogView.findViewById(R.id.bt_cancel);

        // The cancel button routes through dismissDialog2, not the overridden dismissDialog.
        cancelButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismissDialog2();
            }
        });
        // slide the dialog content up into place
        ObjectAnimator animator = ObjectAnimator.ofFloat(dialogView, "translationY", new float[]{DensityUtil.getScreenHeight(this.getContext()), 0.0F});
        // The content starts one screen height down and slides back to translationY 0 over
        // 500 ms.
        animator.setDuration(500L);
        animator.start();
        return dialogView;

    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() is null when the fragment is not shown as a dialog, and the window can also
        // be null, so both are checked before any styling.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();

            // Dimming is switched off, and a color resource drawn as the window background takes
            // its place.
            window.setDimAmount(0);

            // Bottom gravity, together with the match-parent size set below, makes the window fill
            // the screen; the window animations come from a style in the common SDK.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(com.priratra.her.commonsdk.R.style.AlphaDialog_Animation);
            window.setBackgroundDrawableResource(R.color.color_66000000);

            // The attributes are read, changed and written back because edits to the returned
            // params take effect only through setAttributes.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

    }

    public final void dismissDialog2(){
    }

}
