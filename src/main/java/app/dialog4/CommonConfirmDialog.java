/*
 * Generic confirmation dialog with title, content and two buttons, configured through its nested
 * Builder. The Builder writes the public fields and then shows the dialog; onCreate, which runs
 * when the dialog is first shown, copies those fields into the layout, so values changed after
 * that do not reach the views. A button click goes to the matching listener if one is set and
 * otherwise dismisses the dialog, so a listener must dismiss it itself when that is wanted.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priratra.her.commonres.R;

public class CommonConfirmDialog extends Dialog {

    public String title;
    public CharSequence content;
    public boolean boldContent;
    public String confirmText;
    public String cancelText;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    /**
     * No Builder setter exists for this flag; callers set the field directly before the dialog is
     * first shown.
     */
    public boolean hideCancelButton;

    public CommonConfirmDialog(@NonNull Context context) {
        super(context);
    }

    // 在onCreate中绑定视图
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be removed before setContentView, since Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.dialog_game_common_confirm);
        
        // 使用原生的findViewById方法获取视图
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView btnConfirm = findViewById(R.id.btn_confirm);
        TextView btnCancel = findViewById(R.id.btn_cancel);
        
        // 获取分割线
        View divider = null;
        // The divider is taken as the second child of the cancel button's parent, so the layout
        // must keep that order for it to be hidden along with the cancel button.
        if (btnCancel.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) btnCancel.getParent();
            divider = parent.getChildAt(1);
        }
        
        // 设置标题
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        
        // 设置内容
        if (!TextUtils.isEmpty(content)) {
            // An empty content keeps the layout's own text; the same holds for empty confirm and
            // cancel texts below.
            tvContent.setText(content);
        }
        if (boldContent) {
            tvContent.setTypeface(tvContent.getTypeface(), android.graphics.Typeface.BOLD);
        }
        
        // 设置按钮
        if (hideCancelButton) {
            btnCancel.setVisibility(View.GONE);
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(cancelText)) {
                btnCancel.setText(cancelText);
            }
        }
        
        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }
        
        // 设置点击事件
        btnConfirm.setOnClickListener(this::onConfirmClicked);
        btnCancel.setOnClickListener(this::onCancelClicked);
    }

    // 没有监听器时直接关闭弹窗
    private void onConfirmClicked(View v) {
        if (confirmListener == null) {
            dismiss();
        } else {
            confirmListener.onConfirm(this);
        }
    }

    // 没有监听器时直接关闭弹窗
    private void onCancelClicked(View v) {
        if (cancelListener == null) {
            dismiss();
        } else {
            cancelListener.onCancel(this);
        }
    }


    public static class Builder {
        public final CommonConfirmDialog dialog;

        public Builder(Context context) {
            dialog = new CommonConfirmDialog(context);
            // Both outside taps and back presses are disabled, so the dialog closes only through
            // its buttons or listener code.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setContent(String content) {
            dialog.content = content;
            return this;
        }

        /**
         * Colors only the first occurrence of highlightText. For text "Spend 10 coins" and
         * highlight "10 coins", indexOf gives 6 and the span covers characters 6 to 14, end
         * exclusive. If either string is empty or the highlight is absent, the plain text is
         * stored.
         */
        public Builder setHighlightContent(String text, String highlightText) {
            if (TextUtils.isEmpty(text) || TextUtils.isEmpty(highlightText) || !text.contains(highlightText)) {
                dialog.content = text;
                return this;
            }
            int index = text.indexOf(highlightText);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text later inserted at
            // either edge of the span.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF753A")), index, index + highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialog.content = builder;
            return this;
        }

        public Builder setBoldContent(boolean boldContent) {
            dialog.boldContent = boldContent;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            dialog.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            dialog.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmListener(OnConfirmListener confirmListener) {
            dialog.confirmListener = confirmListener;
            return this;
        }

        public Builder setCancelListener(OnCancelListener cancelListener) {
            dialog.cancelListener = cancelListener;
            return this;
        }


        /**
         * Returns the shown dialog so callers can keep it and dismiss it later.
         */
        public CommonConfirmDialog show() {
            dialog.show();
            return dialog;
        }

    }

    /**
     * When set, called in place of the default dismiss; the implementation owns closing the
     * dialog.
     */
    public interface OnConfirmListener {
        void onConfirm(CommonConfirmDialog dialog);
    }

    public interface OnCancelListener {
        void onCancel(CommonConfirmDialog dialog);
    }
}
