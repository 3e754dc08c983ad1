/*
 * Non-cancelable anti-fraud notice whose layout is set in onCreate and whose window size is fixed
 * in onStart. onCreate colors the first occurrence of a warning keyword inside the second content
 * paragraph, and both the close icon and the confirm button simply dismiss the dialog.
 */
package app.dialog4;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priratra.her.commonres.R;

public class FraudPreventionDialog extends ActivityDialog {

    public FraudPreventionDialog(@NonNull Activity context) {
        super(context);
        // 设置点击外部不关闭弹窗
        setCancelable(false);
        // Together with setCancelable(false) this leaves the two buttons as the only ways to close
        // the dialog.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fraud_prevention);

        // 初始化视图
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvContentSecond = findViewById(R.id.tv_content_second);
        TextView tvConfirm = findViewById(R.id.btn_confirm);

        // 设置第二段文字的内容（关键词标色）
        String contentSecond = getContext().getString(R.string.fraud_prevention_content_second);
        String keyword = getContext().getString(R.string.fraud_prevention_warning);
        SpannableString spannableString = new SpannableString(contentSecond);
        
        // 找到关键词位置并设置颜色
        int keywordIndex = contentSecond.indexOf(keyword);
        // If the keyword does not appear in the paragraph, indexOf returns -1 and the text is
        // shown uncolored.
        if (keywordIndex >= 0) {
            spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FF4D4F")),
                keywordIndex,
                keywordIndex + keyword.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        tvContentSecond.setText(spannableString);

        // 关闭按钮点击事件
        ivClose.setOnClickListener(this::onCloseClicked);

        // 确认按钮点击事件
        tvConfirm.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置窗口宽度，高度自适应
        Window window = getWindow();
        if (window != null) {
            // The width comes from the dp_265 dimension resource in pixels; applying it on every
            // start replaces the 80% screen width set by the base constructor, while the height
            // follows the content.
            int width = getContext().getResources().getDimensionPixelSize(R.dimen.dp_265);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onConfirmClicked(View v) {
        // 确认操作，关闭弹窗
        dismiss();
    }

}
