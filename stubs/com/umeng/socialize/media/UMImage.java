// Stand-in for Umeng share (com.umeng.socialize, share-core), which no registry here serves: only the members this app calls. No share SDK is here, so nothing is shared.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
