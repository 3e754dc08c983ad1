/*
 * Receives an image loaded for the InnerActivity. It shows the image in activity.endCardImage and keeps
 * a blurred copy in activity.blurredBitmap. A failed load or a null bitmap leaves both untouched.
 */
package app.ad.download;

import android.graphics.Bitmap;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ImageLoader;

public final class BlurImageLoaderListener implements ImageLoader.ImageLoaderListener {
    public final InnerActivity activity;

    public BlurImageLoaderListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFail(String url, String errorMsg) {
    }

    @Override
    public final void onSuccess(String url, Bitmap bitmap) {
        if (bitmap != null) {
            activity.endCardImage.setImageBitmap(bitmap);
            activity.blurredBitmap = BitmapUtil.blurBitmap(activity, bitmap);
        }
    }
}
