/*
 * Shows only the first URL of a list as one image, sets its layout height to fit the image's
 * aspect ratio at the available width, and reports that height to a listener. WebP URLs load
 * through Glide into an animated WebpDrawable target bound to the view. Other URLs load into a
 * drawable target held in a field. Each successful load also starts a bitmap load at original
 * size, and its dimensions size the view again. The field imageUrl is the shared state: result
 * handlers and both sizing methods compare their captured url with it, so results for a replaced
 * or cleared url are dropped. Height 0 is reported for empty input, unknown size or failure.
 */
package com.tencent.qcloud.tim.uikit.widget;

import listener.OnBannerClickListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.util.List;
import java.util.Locale;

public class StaticBannerImageView extends AppCompatImageView {

    /**
     * Receives position 0 on every click; while null, clicks do nothing.
     */
    @Nullable
    public OnBannerClickListener bannerListener;
    /**
     * The url that is wanted now, or null after clear(); callbacks compare their captured url
     * against it to drop stale results.
     */
    @Nullable
    public String imageUrl;
    /**
     * Held so clear() can cancel the non-WebP load; stays null while a WebP url is shown.
     */
    @Nullable
    public com.bumptech.glide.request.target.CustomTarget<android.graphics.drawable.Drawable> drawableTarget;
    /**
     * Held so a newer loadBitmap or clear() can cancel the pending size lookup.
     */
    @Nullable
    public com.bumptech.glide.request.target.CustomTarget<Bitmap> bitmapTarget;
    /**
     * Gets the resolved height in pixels, or 0 when nothing is shown or the size is unknown.
     */
    @Nullable
    public OnContentHeightResolvedListener contentHeightListener;

    public interface OnContentHeightResolvedListener {
        void onHeightResolved(int heightPx);
    }

    public StaticBannerImageView(Context context) {
        super(context);
        initClickListener();
    }

    public StaticBannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClickListener();
    }

    public StaticBannerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClickListener();
    }

    public void setOnContentHeightResolvedListener(
            @Nullable OnContentHeightResolvedListener contentHeightResolvedListener
    ) {
        this.contentHeightListener = contentHeightResolvedListener;
    }

    public void setBannerStyle(int bannerStyle) {
    }

    public void setDelayTime(int delayTime) {
    }

    public void setImageLoader(@Nullable com.youth.banner.loader.ImageLoader imageLoader) {
    }

    public void setOnBannerListener(@Nullable OnBannerClickListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void update(@Nullable List<String> images) {
        // Only the first entry is used. A null or empty list, or an empty first URL, blanks the
        // view and reports height 0.
        if (images == null || images.isEmpty() || TextUtils.isEmpty(images.get(0))) {
            clear();
            // clear() only cancels requests, so the old image is removed here explicitly.
            setImageDrawable(null);
            notifyContentHeight(0);
        } else {
            loadImage(images.get(0));
        }
    }

    public void releaseImage() {
        clear();
    }

    public void releaseBanner() {
        clear();
    }

    public final void initClickListener() {
        // The position is always 0 because only one image is ever loaded.
        super.setOnClickListener(v -> {
            if (bannerListener != null) {
                bannerListener.onBannerClick(0);
            }
        });
    }

    public final void notifyContentHeight(int heightPx) {
        if (contentHeightListener != null) {
            contentHeightListener.onHeightResolved(heightPx);
        }
    }

    // Sizes the view's height to the drawable's aspect ratio at the available width.
    public final void applyDrawable(@NonNull Drawable drawable, @NonNull String url) {
        // Drops a result that arrives after the view has moved on to another url or was cleared.
        if (!TextUtils.equals(imageUrl, url)) {
            return;
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Some drawables report no intrinsic size; a BitmapDrawable can still supply one from its
        // bitmap.
        if ((intrinsicWidth <= 0 || intrinsicHeight <= 0) && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                intrinsicWidth = bitmap.getWidth();
                intrinsicHeight = bitmap.getHeight();
            }
        }
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            notifyContentHeight(0);
            return;
        }
        // Before layout getWidth() is 0, so the width falls back to the parent's width, then to
        // the screen width.
        int targetWidth = getWidth();
        if (targetWidth <= 0 && getParent() instanceof View) {
            targetWidth = ((View) getParent()).getWidth();
        }
        if (targetWidth <= 0) {
            targetWidth = getResources().getDisplayMetrics().widthPixels;
        }
        // Integer math, e.g. width 1080 and a 800x400 image give 1080*400/800 = 540; a 2000x1
        // image gives 0, raised to 1.
        int targetHeight = Math.max(1, targetWidth * intrinsicHeight / intrinsicWidth);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Layout is requested only when the height changes; without layout params no height is
        // applied, but the listener is still told.
        if (params != null && params.height != targetHeight) {
            params.height = targetHeight;
            setLayoutParams(params);
        }
        notifyContentHeight(targetHeight);
    }

    /**
     * Same sizing rule as applyDrawable, but with dimensions from the original-size bitmap; when
     * it runs later it replaces the earlier height.
     */
    public final void applyBitmapSize(int bitmapWidth, int bitmapHeight, @NonNull String url) {
        if (!TextUtils.equals(imageUrl, url)) {
            return;
        }
        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
            notifyContentHeight(0);
            return;
        }
        int targetWidth = getWidth();
        if (targetWidth <= 0 && getParent() instanceof View) {
            targetWidth = ((View) getParent()).getWidth();
        }
        if (targetWidth <= 0) {
            targetWidth = getResources().getDisplayMetrics().widthPixels;
        }
        int targetHeight = Math.max(1, targetWidth * bitmapHeight / bitmapWidth);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height != targetHeight) {
            params.height = targetHeight;
            setLayoutParams(params);
        }
        notifyContentHeight(targetHeight);
    }

    // Loads the image again as a bitmap at original size to resolve its real dimensions.
    public final void loadBitmap(@NonNull String url) {
        if (!TextUtils.equals(imageUrl, url)) {
            return;
        }
        // Cancels any earlier size lookup, so only one bitmap request per view is in flight.
        if (bitmapTarget != null) {
            Glide.with(this).clear(bitmapTarget);
            bitmapTarget = null;
        }
        bitmapTarget = new com.bumptech.glide.request.target.CustomTarget<Bitmap>(
                com.bumptech.glide.request.target.Target.SIZE_ORIGINAL,
                com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
        ) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                if (!TextUtils.equals(imageUrl, url)) {
                    return;
                }
                // Posted so sizing runs later on the UI thread, when the view may already be laid
                // out and have a non-zero width.
                post(() -> applyBitmapSize(resource.getWidth(), resource.getHeight(), url));
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (TextUtils.equals(imageUrl, url)) {
                    notifyContentHeight(0);
                }
            }

            // Nothing to undo here, because the bitmap is only read for its size and never shown.
            @Override
            public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
            }
        };
        Glide.with(this)
                .asBitmap()
                .load(url)
                .override(
                        com.bumptech.glide.request.target.Target.SIZE_ORIGINAL,
                        com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
                )
                .into(bitmapTarget);
    }

    public final boolean isWebpUrl(@NonNull String url) {
        // Any ".webp" substring counts, in either case, including one inside a query string.
        return url.toLowerCase(Locale.US).contains(".webp");
    }

    public final void loadImage(@NonNull String url) {
        imageUrl = url;
        // clear() resets the url, so it is set again afterwards
        clear();
        imageUrl = url;
        // The WebP target is not kept in a field; Glide binds it to this view, so
        // Glide.with(this).clear(this) in clear() cancels it.
        if (isWebpUrl(url)) {
            Glide.with(this)
                    .as(WebpDrawable.class)
                    .load(url)
                    .into(new ImageViewTarget<WebpDrawable>(this) {
                        @Override
                        public void setResource(@Nullable WebpDrawable resource) {
                            // The drawable is shown without a url check; applyDrawable and
                            // loadBitmap do the check before sizing.
                            view.setImageDrawable(resource);
                            if (resource != null) {
                                post(() -> applyDrawable(resource, url));
                                loadBitmap(url);
                                // Animated WebP does not play until started.
                                resource.start();
                            } else {
                                notifyContentHeight(0);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (TextUtils.equals(imageUrl, url)) {
                                notifyContentHeight(0);
                            }
                        }
                    });
            return;
        }
        // Non-WebP images load at original size; a result that is Animatable, such as a GIF, is
        // started after it is shown.
        drawableTarget = new com.bumptech.glide.request.target.CustomTarget<android.graphics.drawable.Drawable>(
                com.bumptech.glide.request.target.Target.SIZE_ORIGINAL,
                com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
        ) {
            @Nullable
            private Drawable shownDrawable;

            @Override
            public void onResourceReady(@NonNull android.graphics.drawable.Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super android.graphics.drawable.Drawable> transition) {
                if (!TextUtils.equals(imageUrl, url)) {
                    return;
                }
                setImageDrawable(resource);
                shownDrawable = resource;
                post(() -> applyDrawable(resource, url));
                // The bitmap load runs after the drawable is shown and refines the height from the
                // decoded pixel size.
                loadBitmap(url);
                if (resource instanceof Animatable) {
                    ((Animatable) resource).start();
                }
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (TextUtils.equals(imageUrl, url)) {
                    notifyContentHeight(0);
                }
            }

            @Override
            public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                // Restores the placeholder only if the view still shows this target's image, so a
                // newer image is not blanked.
                if (shownDrawable != null && getDrawable() == shownDrawable) {
                    setImageDrawable(placeholder);
                }
                shownDrawable = null;
            }
        };
        Glide.with(this)
                .asDrawable()
                .load(url)
                .override(
                        com.bumptech.glide.request.target.Target.SIZE_ORIGINAL,
                        com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
                )
                .into(drawableTarget);
    }

    public void clear() {
        // Must come first: results arriving during or after clearing see no matching url and are
        // dropped.
        imageUrl = null;
        if (drawableTarget != null) {
            Glide.with(this).clear(drawableTarget);
            drawableTarget = null;
        }
        if (bitmapTarget != null) {
            Glide.with(this).clear(bitmapTarget);
            bitmapTarget = null;
        }
        // Cancels the WebP request, which is tied to the view rather than to a stored target.
        Glide.with(this).clear(this);
    }
}
