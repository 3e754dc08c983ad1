/*
 * A dialog fragment that shows a title and a message in a centered window with a custom background
 * and a back button. The content can arrive before or after the views exist, because bindContent
 * runs from both setContent and onViewCreated and fills the views only once both are present.
 * Pressing back runs the content's optional dismiss callback first and then closes the dialog.
 */
package com.priratra.her.commonres.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.priratra.her.commonres.R;

import util.DensityUtil;

public class RuleInstructionPopup extends DialogFragment {

    public PopupContent content;
    public TextView titleView;
    public TextView contentView;
    public ImageView backButton;

    public void setContent(PopupContent content) {
        this.content = content;
        bindContent();
    }

    /**
     * titleView stays null until onViewCreated, so it shows whether the views are bound.
     * contentView is assigned in the same step, which is why it needs no check of its own.
     */
    public final void bindContent() {
        if (titleView != null && content != null) {
            titleView.setText(content.title);
            contentView.setText(content.message);
        }
    }

    /**
     * Does nothing if the dialog or its window is absent. The width is the screen width minus the
     * dp2px value for 92: if the helpers return 1080 and 276, the window is 804 wide and its
     * height wraps the content.
     */
    public final void applyWindowLayout() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setLayout(
                DensityUtil.getScreenWidth(getContext())
                        - DensityUtil.dp2px(getContext(), 92.0F),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        if (getDialog() != null) {
            // The title feature has to be removed before the dialog's content is set, which is why
            // it happens here and not in onStart.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawableResource(R.drawable.shape_rule_popup_bg);
            }
        }

        return inflater.inflate(R.layout.popup_rule_insturction, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens in onStart, because the dialog window only exists once the dialog has
        // been created.
        applyWindowLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        backButton = view.findViewById(R.id.iv_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContent() != null && getContent().dismissListener != null) {
                    // The callback runs before dismiss(), while the fragment is still attached.
                    getContent().dismissListener.onDismiss();
                }
                dismiss();
            }
        });

        bindContent();
    }

    private PopupContent getContent() {
        return content;
    }

    /**
     * Holds the text to show and an optional dismissListener, which is null unless the caller sets
     * the field.
     */
    public static class PopupContent {
        public CharSequence title;
        public CharSequence message;
        public DismissListener dismissListener;

        public PopupContent(CharSequence title, CharSequence message) {
            this.title = title;
            this.message = message;
        }
    }

    public interface DismissListener {
        void onDismiss();
    }
}
