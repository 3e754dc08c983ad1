/*
 * Centered image dialog that loads an explanation picture from a URL and keeps its close icon
 * hidden until the load has either finished or failed. The window wraps its content on a
 * transparent background, so the dialog takes the image's size rather than the base 80% width.
 * Back presses and outside taps also dismiss it.
 */
package app.dialog4;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.priratra.her.commonres.databinding.DialogXimieExplanationBinding;

public class XimieExplanationDialog extends ActivityDialog {
    public DialogXimieExplanationBinding binding;

    public XimieExplanationDialog(@NonNull Activity activity,@Nullable String url) {
        super(activity);
        binding = DialogXimieExplanationBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // Hidden at first so the close icon does not float over an empty window while the image is
        // loading.
        binding.ivClose.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(url)) {
            // Memory and disk caching are both turned off, so every opening fetches the image
            // again from the URL.
            Glide.with(activity).load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            binding.ivClose.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the drawable into ivBg as usual; the
                            // listener only reveals the close icon.
                            binding.ivClose.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).into(binding.ivBg);
        } else {
            // With no URL there is nothing to wait for, so the close icon shows at once.
            binding.ivClose.setVisibility(View.VISIBLE);
        }
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public void adjustWindow() {
        Window window = getWindow();
        if (window != null) {
            // 设置窗口居中
            window.setGravity(android.view.Gravity.CENTER);
            // 设置窗口背景透明
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            
            // 宽高均由内容决定
            params.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
            
            window.setAttributes(params);
        }
    }
}
