/*
 * Bottom-anchored dialog that shows an optional background image and three controls: two dismiss
 * it and one opens an XimieExplanationDialog for the given explanation URL. Its adjustWindow
 * override makes the window full width, content height and transparent, replacing the base 80%
 * centered sizing.
 */
package app.dialog4;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.priratra.her.commonres.databinding.DialogChatHotSparkLayoutBinding;

public class ChatHotSparkDialog extends ActivityDialog {

    public DialogChatHotSparkLayoutBinding binding;

    public ChatHotSparkDialog(@NonNull Activity activity, String imageUrl, String explanationUrl) {
        super(activity);
        binding = DialogChatHotSparkLayoutBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        
        // An empty or null imageUrl skips loading, leaving ivBg with whatever the layout provides.
        if(!TextUtils.isEmpty(imageUrl)){
            Glide.with(activity).load(imageUrl).into(binding.ivBg);
        }
        
        binding.tvConfirm.setOnClickListener(this::onCloseClicked);
        binding.ivClose.setOnClickListener(this::onDismissClicked);
        // explanationUrl is captured here and handed to the explanation dialog, which handles an
        // empty URL by showing its close icon at once.
        binding.btnExtinguish.setOnClickListener(v -> ChatHotSparkDialog.showExplanation(activity, explanationUrl, v));
        setCancelable(true);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onDismissClicked(View v) {
        dismiss();
    }

    public static void showExplanation(Activity activity, String explanationUrl, View view) {
        new XimieExplanationDialog(activity, explanationUrl).show();
    }

    /**
     * Runs from the ActivityDialog constructor before binding is inflated, so it may only touch
     * the window and must not use binding.
     */
    @Override
    public void adjustWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(android.view.Gravity.BOTTOM);
            // 设置窗口背景透明
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
            // 移除默认的 padding
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            // 高度设置为 WRAP_CONTENT 让内容决定高度
            params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
