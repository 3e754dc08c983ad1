/*
 * Shows a configurable message popup with an optional title, icon, scrolling content and hint,
 * plus a confirm button and a cancel icon. Callers create it, can set an ActionListener, and then
 * pass a MessageConfig to bindConfig. bindConfig copies each config value onto the views and hides
 * any view whose value is empty. Both clicks go through one shared ButtonClickListener that routes
 * by view id. With a listener set it calls onConfirm or onCancel and leaves closing to that
 * listener; without one it dismisses the popup.
 */
package com.priratra.her.commonres.popup;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.priratra.her.commonres.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: 自定义消息
 */
public class CustomMessagePopup extends BasePopupWindow {
    /**
     * Holds the config last passed to bindConfig, or null if bindConfig has not run or was given
     * null.
     */
    public MessageConfig config;
    public ActionListener listener;
    /**
     * One instance serves both the confirm and cancel views and tells them apart by view id.
     */
    public View.OnClickListener clickListener = new ButtonClickListener();

    public TextView titleView;
    public ImageView iconView;
    public TextView contentView;
    public TextView hintView;
    public Button confirmButton;
    public ImageView cancelView;


    public CustomMessagePopup(Context context) {
        super(context);
        // The layout must be set before the findViewById calls below, or those lookups have no
        // view tree to search.
        setContentView(createPopupById(R.layout.popup_custom_message));
        titleView = findViewById(R.id.tvTitle);
        iconView = findViewById(R.id.iv_image);
        contentView = findViewById(R.id.tv_content);
        hintView = findViewById(R.id.tv_hint);
        confirmButton = findViewById(R.id.btn_confirm);
        cancelView = findViewById(R.id.iv_cancel);
        if (config != null) {
            bindConfig(config);
        }

        // The ids of these two views must match those checked in ButtonClickListener, or their
        // clicks do nothing.
        confirmButton.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the config and, when it is not null, applies every field to the views; with null it
     * returns and leaves the views as they were. Every view's visibility is set again on each
     * call, so calling it again with a new config fully replaces the previous look.
     */
    public void bindConfig(MessageConfig config) {
        this.config = config;

        if (config == null) {
            return;
        }


        // Tapping outside the popup closes it only when the config asks for it.
        setOutSideDismiss(MessageConfig.isOutsideDismiss(config));

        titleView.setVisibility(TextUtils.isEmpty(MessageConfig.getTitle(config)) ? View.GONE : View.VISIBLE);
        titleView.setText(MessageConfig.getTitle(config));


        // An icon resource takes priority over the image URL. If iconRes is a drawable id and
        // imageUrl is also set, the drawable is shown and the URL is ignored. If iconRes is 0 and
        // imageUrl is null or empty, the icon is hidden.
        if (MessageConfig.getIconRes(config) == 0 && TextUtils.isEmpty(MessageConfig.getImageUrl(config))) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            if (MessageConfig.getIconRes(config) != 0) {
                iconView.setImageResource(MessageConfig.getIconRes(config));
            } else if (!TextUtils.isEmpty(MessageConfig.getImageUrl(config))) {
                // Glide loads the URL asynchronously, using the title view's context, and places
                // the image into the icon view when it arrives.
                Glide.with(titleView.getContext()).load(MessageConfig.getImageUrl(config)).into(iconView);
            }
        }


        contentView.setVisibility(TextUtils.isEmpty(MessageConfig.getContent(config)) ? View.GONE : View.VISIBLE);
        // Makes long content scroll inside the text view instead of being cut off; the hint view
        // does the same below.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentView.setText(MessageConfig.getContent(config));


        hintView.setVisibility(TextUtils.isEmpty(MessageConfig.getHint(config)) ? View.GONE : View.VISIBLE);
        hintView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The gravity is 0 when setGravity was never called on the config, because int fields
        // default to 0.
        hintView.setGravity(MessageConfig.getGravity(config));
        hintView.setText(MessageConfig.getHint(config));

        // showConfirm defaults to false, so a config that never calls setShowConfirm(true) hides
        // the confirm button; showCancel below works the same way.
        confirmButton.setVisibility(MessageConfig.isShowConfirm(config) ? View.VISIBLE : View.GONE);
        // Null or empty confirm text falls back to the R.string.btn_confirm resource.
        if (!TextUtils.isEmpty(MessageConfig.getConfirmText(config))) {
            confirmButton.setText(MessageConfig.getConfirmText(config));
        } else {
            confirmButton.setText(R.string.btn_confirm);
        }


        cancelView.setVisibility(MessageConfig.isShowCancel(config) ? View.VISIBLE : View.GONE);
    }

    /**
     * Once a listener is set, neither click dismisses the popup by itself, so the implementation
     * must call dismiss if the popup should close.
     */
    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * An inner class, so it can read the enclosing popup's listener and call its dismiss. Clicks
     * from any other view id are ignored.
     */
    public class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            if (view.getId() == R.id.btn_confirm) {
                if (listener != null) {
                    listener.onConfirm();
                } else {
                    dismiss();
                }
            } else if (view.getId() == R.id.iv_cancel) {
                if (listener != null) {
                    listener.onCancel();
                } else {
                    dismiss();
                }
            }

        }
    }


    /**
     * Value holder whose setters return the same instance so calls can be chained, e.g. new
     * MessageConfig().setTitle(t).setShowConfirm(true). Fields left unset keep Java defaults
     * (false, 0, null). The static getters read fields of the instance passed in and throw
     * NullPointerException for null, which is why bindConfig checks for null first.
     */
    public static class MessageConfig {

        public boolean outsideDismiss;

        public boolean showConfirm;

        public boolean showCancel;

        public int iconRes;

        public String confirmText;

        public String title;

        public String content;

        public String imageUrl;

        public int gravity;

        public String hint;

        public MessageConfig setOutsideDismiss(boolean outsideDismiss) {
            this.outsideDismiss = outsideDismiss;
            return this;
        }

        public MessageConfig setShowConfirm(boolean showConfirm) {
            this.showConfirm = showConfirm;
            return this;
        }

        public MessageConfig setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public MessageConfig setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public MessageConfig setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public MessageConfig setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageConfig setContent(String content) {
            this.content = content;
            return this;
        }


        public MessageConfig setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }


        public static boolean isOutsideDismiss(MessageConfig messageConfig) {
            return messageConfig.outsideDismiss;
        }

        public static boolean isShowConfirm(MessageConfig messageConfig) {
            return messageConfig.showConfirm;
        }

        public static boolean isShowCancel(MessageConfig messageConfig) {
            return messageConfig.showCancel;
        }

        public static int getIconRes(MessageConfig messageConfig) {
            return messageConfig.iconRes;
        }

        public static String getConfirmText(MessageConfig messageConfig) {
            return messageConfig.confirmText;
        }

        public static String getTitle(MessageConfig messageConfig) {
            return messageConfig.title;
        }

        public static String getContent(MessageConfig messageConfig) {
            return messageConfig.content;
        }

        public static int getGravity(MessageConfig messageConfig) {
            return messageConfig.gravity;
        }

        public static String getHint(MessageConfig messageConfig) {
            return messageConfig.hint;
        }

        public static String getImageUrl(MessageConfig messageConfig) {
            return messageConfig.imageUrl;
        }

        public MessageConfig setHint(String hint) {
            this.hint = hint;
            return this;
        }
    }


}
