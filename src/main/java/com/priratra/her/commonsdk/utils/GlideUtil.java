/*
 * Static helpers that start Glide image loads into an ImageView with preset scaling, shapes,
 * placeholders and fade-in. Most entry points first check that the owning Activity is not
 * destroyed before calling Glide.with, which rejects destroyed activities, and otherwise return
 * silently. The many overloads funnel into a few full versions: load(ImageView, model) takes the
 * view's context and reaches the Context overload with a default drawable. loadAutoImage sends
 * WebP URLs to the animated path and everything else to the plain one.
 */
package com.priratra.her.commonsdk.utils;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.priratra.her.commonsdk.R;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import transformation.BlurTransformation;

public final class GlideUtil {

    /**
     * 是否是动图的url
     */
    public static boolean isDynamicWebpUrl(Object model) {
        // Only String models are inspected; a Uri, File or resource id returns false even if it
        // points at a WebP image.
        if (!(model instanceof String)) {
            return false;
        }

        // Matching is case-insensitive. "img/a.WEBP?w=10" is true because the path before '?' ends
        // in .webp, and "img/a.png?format=webp" is true through the format marker. Static and
        // animated WebP both count.
        final String url = ((String) model).toLowerCase();
        if (url.contains("format=webp") || url.contains("/format/webp")) {
            return true;
        }

        final int queryStartIndex = url.indexOf('?');
        final String path = queryStartIndex >= 0
                ? url.substring(0, queryStartIndex)
                : url;
        return path.endsWith(".webp");
    }

    /**
     * Both the activity and the view are checked here, and the four-argument overload then checks
     * the activity's state again.
     */
    public static <T> void load(Activity activity, T model, ImageView imageView) {
        if (activity != null && imageView != null) {
            load(activity, model, imageView, R.drawable.ic_default_conner);
        }
    }

    public static <T> void load(Activity activity, T model, ImageView imageView, @DrawableRes int placeHolderResId) {
        // Glide.with fails for a destroyed activity, and a finishing one is skipped as well. A
        // null view means no request is started at all.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            final RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                    .load(model)
                    .transition(withCrossFade());
            if (imageView != null) {
                // A resource id of 0 means no drawable, so neither a placeholder nor an error
                // image is set.
                if (placeHolderResId != 0) {
                    requestBuilder
                            .apply(new RequestOptions().placeholder(placeHolderResId)
                                    .error(placeHolderResId))
                            .into(imageView);
                } else {
                    requestBuilder.into(imageView);
                }
            }
        }
    }

    /**
     * Animated WebP needs a target that starts playback, which the plain load does not provide.
     */
    public static <T> void loadAutoImage(ImageView imageView, T model) {
        if (isDynamicWebpUrl(model)) {
            loadDynamicImage(imageView, model);
        } else {
            load(imageView, model);
        }
    }

    /**
     * 按比例全填充,会裁剪中间显示
     */
    public static <T> void loadCenterCropImage(ImageView imageView, T model) {
        // This one tolerates a null view or a null context and just returns.
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }
        // centerCrop scales the image to cover the whole view and trims the overflow equally from
        // both sides.
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(context).load(model).transition(withCrossFade()).apply(options).into(imageView);
    }

    public static <T> void loadCenterImage(ImageView imageView, T model) {
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }
        // centerInside only scales down, so the whole image stays visible inside the view with no
        // cropping.
        RequestOptions options = new RequestOptions().centerInside();
        Glide.with(context).load(model).transition(withCrossFade()).apply(options).into(imageView);
    }

    public static <T> void loadCircleImage(T model, ImageView imageView) {
        loadCircleImage(model, R.drawable.bg_transparent, imageView);
    }

    public static <T> void loadCircleImage(Context context, T model, ImageView imageView) {
        loadCircleImage(context, model, R.drawable.bg_transparent, imageView);
    }


    /**
     * 圆角图片，使用默认占位图
     *
     * @param path      可以是资源id，file bitmap等
     * @param imageView imageview
     * @param <T>       类型
     */
    public static <T> void loadRoundImage(T path, ImageView imageView, int round) {
        loadRoundImage(path, R.drawable.ic_default_conner, imageView, round);
    }

    public static <T> void loadRoundImage(T path, int defaultPicId, ImageView imageView, int round) {
        if (imageView == null || imageView.getContext() == null)
            return;
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap that
        // fills the view. round is the corner radius in pixels, and the same drawable serves as
        // both placeholder and error image.
        Glide.with(context).load(path)
                .error(defaultPicId)
                .apply(new RequestOptions().placeholder(defaultPicId)
                        .transform(new CenterCrop(), new RoundedCorners(round)))
                .into(imageView);
    }

    /**
     * 支持动态图片的加载
     *
     * @param imageView   目标imageview
     * @param pathUrl     图片url
     */
    public static <T> void loadDynamicImage(ImageView imageView, T pathUrl) {
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }
        CenterCrop centerCrop = new CenterCrop();
        // Clearing first cancels any earlier request on this view, so a late result from it cannot
        // replace the new image.
        Glide.with(context).clear(imageView);
        Glide.with(context)
                .load(pathUrl)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerCrop))
                .into(new ImageViewTarget<Drawable>(imageView) {
                    @Override
                    public void setResource(Drawable resource) {
                        // This custom target does not start playback by itself, so an animated
                        // WebpDrawable is started once set; a static WebP comes as a plain bitmap
                        // drawable, and resource is null when the view is cleared.
                        view.setImageDrawable(resource);
                        if (resource instanceof WebpDrawable) {
                            ((WebpDrawable) resource).start();
                        }
                    }
                });
    }

    public static <T> void loadHighQuality(Context context, T model, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                return;
            }
        }
        // dontTransform drops every transformation, including the one Glide would otherwise pick
        // from the view's scale type. PREFER_ARGB_8888 asks for 32-bit pixels, and no cross-fade
        // is set.
        RequestOptions options = new RequestOptions()
                .dontTransform().format(DecodeFormat.PREFER_ARGB_8888);
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    public static <T> void loadNoAnim(ImageView imageView, T pathUrl) {
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }
        RequestOptions options = RequestOptions.centerInsideTransform();

        // The view's current drawable is used as the placeholder, so the old picture stays until
        // the new one arrives. No transition is applied.
        Glide.with(context)
                .load(pathUrl)
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);
    }

    /**
     * The context is only checked when it is an Activity. circleCrop clips the result to a circle,
     * and defaultPicId serves as both placeholder and error image.
     */
    public static <T> void loadCircleImage(Context context, T model, int defaultPicId, ImageView imageView) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }
        Glide.with(context).load(model).error(defaultPicId).transition(withCrossFade())
                .apply(new RequestOptions()
                        .placeholder(defaultPicId).circleCrop())
                .into(imageView);
    }

    public static <T> void load(Fragment fragment, T model, ImageView imageView, @DrawableRes int placeHolderResId) {
        // A detached Fragment, or one without a context, is skipped; Glide ties the request to the
        // fragment's lifecycle.
        if (fragment != null && !fragment.isDetached() && fragment.getContext() != null) {
            final RequestBuilder<Drawable> requestBuilder = Glide.with(fragment)
                    .load(model)
                    .transition(withCrossFade());
            if (imageView != null) {
                if (placeHolderResId != 0) {
                    requestBuilder
                            .apply(new RequestOptions()
                                    .placeholder(placeHolderResId)
                                    .error(placeHolderResId))
                            .into(imageView);
                } else {
                    requestBuilder.into(imageView);
                }
            }
        }
    }

    /**
     * Uses the same default drawable as the Activity and Context overloads.
     */
    public static <T> void load(Fragment fragment, T model, ImageView imageView) {
        load(fragment, model, imageView, R.drawable.ic_default_conner);
    }

    public static <T> void loadCircleImage(T model, int defaultPicId, ImageView imageView) {
        // Works like the Context overload, with the context taken from the view, so the view must
        // be non-null.
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }
        Glide.with(context).load(model).error(defaultPicId).transition(withCrossFade())
                .apply(new RequestOptions()
                        .placeholder(defaultPicId).circleCrop())
                .into(imageView);
    }

    public static <T> void load(Context context, T model, ImageView imageView, @DrawableRes int placeHolderResId) {
        if (context != null) {
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
            final RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(model)
                    .transition(withCrossFade());
            if (imageView != null) {
                // Unlike the Activity and Fragment overloads, a non-zero id sets only the error
                // drawable here, so nothing is shown while loading. The activity is checked for
                // being destroyed but not for finishing.
                if (placeHolderResId != 0) {
                    requestBuilder
                            .apply(new RequestOptions().error(placeHolderResId))
                            .into(imageView);
                } else {
                    requestBuilder.into(imageView);
                }
            }
        }
    }

    public static <T> void load(Context context, T model, ImageView imageView) {
        load(context, model, imageView, R.drawable.ic_default_conner);
    }

    /**
     * The view must be non-null, since its context is read before any check.
     */
    public static <T> void load(ImageView imageView, T model) {
        load(imageView.getContext(), model, imageView);
    }

    public static <T> void load(ImageView imageView, T model, @DrawableRes int placeHolderResId) {
        load(imageView.getContext(), model, imageView, placeHolderResId);
    }

    public static <T> void loadCircleImageBlur(T model, ImageView imageView) {
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }

        // asBitmap decodes a still bitmap, so animated sources show a single frame. The blur runs
        // before the circle crop, so the clipped edge stays sharp.
        Glide.with(context)
                .asBitmap()
                .load(model)
                .circleCrop()
                .apply(new RequestOptions().transform(new BlurTransformation(25, 3), new CircleCrop()))
                .into(imageView);
    }
}
