package loader;

import android.content.Context;
import android.widget.ImageView;

/** An image engine: loads urls into views and pauses or resumes a screen's requests. */
public interface ImageLoader2 {
    void loadImage(Context context, String imageUrl, ImageView imageView);

    void loadCenterCropImage(Context context, String imageUrl, ImageView imageView);

    void loadThumbnail(Context context, String imageUrl, ImageView imageView);

    void loadSizedImage(Context context, ImageView target, String url, int width, int height);

    void pauseLoad(Context context);

    void resumeLoad(Context context);
}
