/*
 * Static helpers that start Glide image loads into ImageViews, most through the context returned
 * by ServiceBridge.getContext(), plus one blocking bitmap fetch.
 */
package app.image;

import app.bridge.ServiceBridge;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.tencent.qcloud.tim.uikit.R;

import java.util.concurrent.ExecutionException;

public class ImageLoader2 {

    public static void loadRoundImage(ImageView imageView, String url, float radius) {
        // The float radius is truncated to int, so 7.9 becomes 7.
        GlideUtil.loadRoundImage(url, imageView, (int) radius);
    }

    /**
     * 加载图片
     */
    public static void loadCenterCrop(ImageView imageView, Object model) {
        // A null model returns early without touching the view, so any image it already shows
        // stays.
        if (model == null) return;
        Glide.with(ServiceBridge.getContext())
                .load(model)
                .apply(new RequestOptions().centerCrop()
                        .error(R.drawable.default_head))
                .into(imageView);
    }

    /**
     * 加载图片
     */
    public static void loadImage(ImageView imageView, String url) {
        // Null or empty URLs return early the same way.
        if (TextUtils.isEmpty(url)) return;
        Glide.with(ServiceBridge.getContext())
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片
     */
    public static void loadWithListener(ImageView imageView, String url, RequestListener listener) {
        // Unlike loadImage, there is no empty check; the url is passed to Glide as is.
        Glide.with(ServiceBridge.getContext())
                .load(url)
                .listener(listener)
                .into(imageView);
    }

    /**
     * 同步加载图片
     */
    public static Bitmap loadBitmapSync(Object model, int size) throws InterruptedException, ExecutionException {
        if (model == null) return null;
        // Blocks the caller until Glide delivers a size-by-size bitmap; Glide rejects this get()
        // on the main thread, and load failures surface as ExecutionException.
        return Glide.with(ServiceBridge.getContext())
                .asBitmap()
                .load(model)
                .apply(new RequestOptions().error(R.drawable.default_head))
                .into(size, size)
                .get();
    }

}
