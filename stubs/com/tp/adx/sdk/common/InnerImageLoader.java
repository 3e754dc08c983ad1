// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import com.tp.adx.sdk.util.ImageLoader;

public class InnerImageLoader {
    private static final InnerImageLoader INSTANCE = new InnerImageLoader();

    public static InnerImageLoader getInstance() {
        return INSTANCE;
    }

    /** Loads a local file into view; a remote url is not fetched. */
    public void loadImage(ImageView view, String url) {
        Bitmap bitmap = decode(url);
        if (view != null && bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    public void loadImage(String url, ImageLoader.ImageLoaderListener listener) {
        Bitmap bitmap = decode(url);
        if (bitmap != null) {
            listener.onSuccess(url, bitmap);
        } else {
            listener.onFail(url, "image not available: " + url);
        }
    }

    private static Bitmap decode(String url) {
        return url == null || url.contains("://") ? null : BitmapFactory.decodeFile(url);
    }
}
