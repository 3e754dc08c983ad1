/*
 * Implements ImageLoader2 as one shared instance that passes each image request to Glide for the
 * caller's context. Every method first asks ActivityAliveChecker whether the context is active,
 * and returns without making a request if it is not. Loads write straight into the given
 * ImageView, while pauseLoad and resumeLoad pause and resume the Glide requests of that same
 * context.
 */
package app.image2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.priratra.her.commonsdk.R;

import common.ActivityAliveChecker;
import loader.ImageLoader2;

public class ChatManager implements ImageLoader2 {
    private ChatManager() {

    }

    /**
     * The JVM initialises this holder, and so creates the instance, only on first use from
     * getInstance, and does so once.
     */
    public static final class InstanceHolder {
        public static final ChatManager instance = new ChatManager();
    }

    public static ChatManager getInstance() {
        return InstanceHolder.instance;
    }


    @Override
    public void pauseLoad(Context context) {
        if(!ActivityAliveChecker.isContextActive(context)) return;
        Glide.with(context).pauseRequests();
    }

    @Override
    public void loadSizedImage(Context context, ImageView target, String widthUrl, int width, int height) {
        if(!ActivityAliveChecker.isContextActive(context)) return;
        // The given width and height fix the decoded size, whatever the view's own size is.
        Glide.with(context).load(widthUrl).override(width, height).into(target);

    }

    @Override
    public void resumeLoad(Context context) {
        if(!ActivityAliveChecker.isContextActive(context)) return;
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadThumbnail(Context context, String imageUrl, ImageView imageView) {
        if(!ActivityAliveChecker.isContextActive(context)) return;
        // 目标缩略尺寸
        final int REQUEST_WIDTH = 180;
        final int REQUEST_HEIGHT = 180;
        // sizeMultiplier halves the 180 by 180 override, so about 90 by 90 pixels are decoded
        // before the crop and the 8-pixel corner rounding.
        final float THUMBNAIL_RATIO = 0.5f;

        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .override(REQUEST_WIDTH, REQUEST_HEIGHT)
                .sizeMultiplier(THUMBNAIL_RATIO)
                .transform(new CenterCrop(), new RoundedCorners(8)) // 中心裁剪并圆角
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String imageUrl, ImageView imageView) {
        if(!ActivityAliveChecker.isContextActive(context)) return;

        Glide.with(context)
                .load(imageUrl)
                .into(imageView);
    }

    @Override
    public void loadCenterCropImage(Context context, String imageUrl, ImageView imageView) {
        if(!ActivityAliveChecker.isContextActive(context)) return;
        // Always decoded at 200 by 200 and center-cropped.
        Glide.with(context)
                .load(imageUrl)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

}
