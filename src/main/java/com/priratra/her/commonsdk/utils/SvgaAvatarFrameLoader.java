/*
 * Shows an SVGA animation in an SVGAImageView as an avatar frame, optionally with a circle-cropped
 * avatar bitmap drawn into the layer named by dynamicKey. All per-view state lives in view tags:
 * the bound id, the wanted (current) signature, the in-flight signature, the signature actually
 * shown, and the source URLs and key. Parsed videos and avatar bitmaps sit in two static LRU
 * caches shared by every view, and each async result is dropped unless isStillBound confirms the
 * view still wants it. bind starts the work, and onViewAttached, onViewDetached and onViewRecycled
 * keep playback in step with the view's lifecycle.
 */
package com.priratra.her.commonsdk.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import svga.AvatarFrameData;

import app.chat.guard.SvgaLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priratra.her.commonsdk.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * SVGA 头像框加载器。
 *
 * <p>SVGA 负责头像框动画，头像以 Bitmap 的形式按 dynamicKey 作为 dynamic image 贴到 SVGA 上。</p>
 */
public final class SvgaAvatarFrameLoader {

    /**
     * The default LruCache sizeOf counts each entry as one, so this holds up to 24 parsed videos
     * keyed by SVGA URL, shared across all views.
     */
    private static final LruCache<String, SVGAVideoEntity> SVGA_VIDEO_CACHE = new LruCache<>(24);
    /**
     * Holds up to 48 circle-cropped avatar bitmaps keyed by avatar URL; readers skip entries that
     * have been recycled.
     */
    private static final LruCache<String, Bitmap> AVATAR_BITMAP_CACHE = new LruCache<>(48);

    /**
     * onFrameLoaded fires once a frame is displayed, even when the avatar is missing or failed;
     * onFrameLoadFailed fires only when the SVGA itself fails to parse, and neither fires for a
     * result arriving after the view was rebound.
     */
    public interface Callback {
        void onFrameLoaded();

        void onFrameLoadFailed();
    }

    private SvgaAvatarFrameLoader() {
    }

    /**
     * An empty svgaUrl hides and resets the view without calling the callback; otherwise the view
     * is made visible and loading proceeds.
     */
    public static void bind(
            SVGAImageView avatarFrameView,
            String avatarUrl,
            String svgaUrl,
            String dynamicKey,
            @Nullable String bindId,
            @Nullable Callback callback
    ) {
        // The bound id is written first, even when it is null or the URL is empty, so a load still
        // pending under a different non-empty id fails its isStillBound check.
        avatarFrameView.setTag(R.id.tag_svga_frame_bound_id, bindId);
        if (TextUtils.isEmpty(svgaUrl)) {
            reset(avatarFrameView);
            return;
        }

        avatarFrameView.setVisibility(View.VISIBLE);
        bindFrame(avatarFrameView, avatarUrl, svgaUrl, dynamicKey, bindId, callback);
    }

    /**
     * Compares a signature of the requested content with the one already shown and reuses the
     * view's frame on a match; otherwise it clears the view, records the request in tags and takes
     * the video from the cache or parses it asynchronously.
     */
    private static void bindFrame(
            SVGAImageView avatarFrameView,
            String avatarUrl,
            String svgaUrl,
            String dynamicKey,
            String bindId,
            @Nullable Callback callback
    ) {
        // For example svgaUrl "a.svga", key "head" and avatar "u.png" give
        // "svga#a.svga#head#u.png", so changing any one of the three forces a reload.
        String signature = "svga#" + svgaUrl + "#" + dynamicKey + "#" + avatarUrl;
        // The loaded signature is written only on paths that display a frame and is cleared by
        // clearForRebind and reset, so a match means the view already holds this content and only
        // playback needs resuming.
        if (TextUtils.equals(signature, getStringTag(avatarFrameView, R.id.tag_svga_frame_loaded_signature))) {
            avatarFrameView.setTag(R.id.tag_svga_frame_current_signature, signature);
            onViewAttached(avatarFrameView);
            if (callback != null) callback.onFrameLoaded();
            return;
        }

        // Stops and drops the old video and clears the loaded and in-flight markers before the new
        // signature is recorded, so the old content cannot be mistaken for the new request.
        clearForRebind(avatarFrameView);
        avatarFrameView.setTag(R.id.tag_svga_frame_current_signature, signature);
        avatarFrameView.setTag(R.id.tag_svga_frame_loading_signature, signature);
        avatarFrameView.setTag(R.id.tag_svga_frame_video_url, svgaUrl);
        avatarFrameView.setTag(R.id.tag_svga_frame_dynamic_key, dynamicKey);
        avatarFrameView.setTag(R.id.tag_svga_frame_avatar_url, avatarUrl);
        avatarFrameView.setTag(R.id.tag_svga_frame_mode, "svga");

        SVGAVideoEntity cached = SVGA_VIDEO_CACHE.get(svgaUrl);
        if (cached != null) {
            applyFrameVideoItem(avatarFrameView, avatarUrl, dynamicKey, signature, cached, bindId, callback);
            return;
        }

        SvgaLoader.getInstance().loadWithCache(svgaUrl, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // A view rebound or reset meanwhile ignores the result, and the parsed video is
                // then not cached either.
                if (!isStillBound(avatarFrameView, bindId, signature)) return;
                SVGA_VIDEO_CACHE.put(svgaUrl, videoItem);
                applyFrameVideoItem(avatarFrameView, avatarUrl, dynamicKey, signature, videoItem, bindId, callback);
            }

            @Override
            public void onError() {
                // Both the signature and the bound id are compared here.
                if (!isStillBound(avatarFrameView, bindId, signature)) {
                    return;
                }
                // Clearing both markers and hiding the view leaves hasLoadedFrame false, and the
                // next bind with the same signature parses again instead of taking the fast path.
                avatarFrameView.setTag(R.id.tag_svga_frame_loading_signature, null);
                avatarFrameView.setTag(R.id.tag_svga_frame_loaded_signature, null);
                avatarFrameView.setVisibility(View.GONE);
                if (callback != null) callback.onFrameLoadFailed();
            }
        });
    }

    /**
     * Picks one of three routes: no layer key plays the plain video, a usable cached avatar is
     * composited at once, and otherwise the plain video is set and the avatar is fetched.
     */
    private static void applyFrameVideoItem(
            SVGAImageView avatarFrameView,
            String avatarUrl,
            String dynamicKey,
            String signature,
            SVGAVideoEntity videoItem,
            String bindId,
            @Nullable Callback callback
    ) {
        if (TextUtils.isEmpty(dynamicKey)) {
            // 没有头像图层 key 时只播放 SVGA 本身，不贴头像。
            avatarFrameView.setVideoItem(videoItem);
            avatarFrameView.setTag(R.id.tag_svga_frame_loading_avatar_url, null);
            avatarFrameView.setTag(R.id.tag_svga_frame_loading_signature, null);
            avatarFrameView.setTag(R.id.tag_svga_frame_loaded_signature, signature);
            showFirstFrameAndMaybeStart(avatarFrameView);
            if (callback != null) callback.onFrameLoaded();
            return;
        }

        Bitmap cachedAvatar = TextUtils.isEmpty(avatarUrl) ? null : AVATAR_BITMAP_CACHE.get(avatarUrl);
        if (cachedAvatar != null && !cachedAvatar.isRecycled()) {
            AvatarFrameData frameData = new AvatarFrameData();
            frameData.setDynamicImage(cachedAvatar, dynamicKey);
            avatarFrameView.setVideoItem(videoItem, frameData);
            avatarFrameView.setTag(R.id.tag_svga_frame_loading_avatar_url, null);
            avatarFrameView.setTag(R.id.tag_svga_frame_loading_signature, null);
            avatarFrameView.setTag(R.id.tag_svga_frame_loaded_signature, signature);
            showFirstFrameAndMaybeStart(avatarFrameView);
            if (callback != null) callback.onFrameLoaded();
            return;
        }

        // 头像 Bitmap 未缓存时先设置不带头像的 SVGA，再异步加载头像。
        avatarFrameView.setVideoItem(videoItem);
        loadAvatarBitmap(avatarFrameView, avatarUrl, dynamicKey, signature, videoItem, bindId, callback);
    }

    /**
     * Fetches the avatar with Glide through the application context, circle-crops it and re-sets
     * the video with the bitmap in the dynamicKey layer; an empty URL or a failed load still ends
     * in the loaded state, showing the frame without an avatar.
     */
    private static void loadAvatarBitmap(
            SVGAImageView avatarFrameView,
            String avatarUrl,
            String dynamicKey,
            String signature,
            SVGAVideoEntity videoItem,
            String bindId,
            @Nullable Callback callback
    ) {
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarFrameView.setTag(R.id.tag_svga_frame_loading_avatar_url, null);
            avatarFrameView.setTag(R.id.tag_svga_frame_loading_signature, null);
            avatarFrameView.setTag(R.id.tag_svga_frame_loaded_signature, signature);
            showFirstFrameAndMaybeStart(avatarFrameView);
            if (callback != null) callback.onFrameLoaded();
            return;
        }

        avatarFrameView.setTag(R.id.tag_svga_frame_loading_avatar_url, avatarUrl);
        Glide.with(avatarFrameView.getContext().getApplicationContext())
                .asBitmap()
                .load(avatarUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (!isStillBound(avatarFrameView, bindId, signature)) return;
                        // Only results for a still-bound view are cached, keyed by the requested
                        // URL, and it is the cropped bitmap that is stored.
                        AVATAR_BITMAP_CACHE.put(avatarUrl, resource);
                        AvatarFrameData frameData = new AvatarFrameData();
                        frameData.setDynamicImage(resource, dynamicKey);
                        avatarFrameView.setVideoItem(videoItem, frameData);
                        avatarFrameView.setTag(R.id.tag_svga_frame_loading_avatar_url, null);
                        avatarFrameView.setTag(R.id.tag_svga_frame_loading_signature, null);
                        avatarFrameView.setTag(R.id.tag_svga_frame_loaded_signature, signature);
                        showFirstFrameAndMaybeStart(avatarFrameView);
                        if (callback != null) callback.onFrameLoaded();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (!isStillBound(avatarFrameView, bindId, signature)) return;
                        // The frame plays without an avatar, as for an empty avatar URL.
                        avatarFrameView.setTag(R.id.tag_svga_frame_loading_avatar_url, null);
                        avatarFrameView.setTag(R.id.tag_svga_frame_loading_signature, null);
                        avatarFrameView.setTag(R.id.tag_svga_frame_loaded_signature, signature);
                        showFirstFrameAndMaybeStart(avatarFrameView);
                        if (callback != null) callback.onFrameLoaded();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Rebuilds the video from the caches when a frame was loaded, then, for a visible view with a
     * loaded frame, shows frame 0 and lets showFirstFrameAndMaybeStart decide on playback; the
     * bind fast path reuses it for this.
     */
    public static void onViewAttached(SVGAImageView avatarFrameView) {
        restoreVideoItemIfNeeded(avatarFrameView);
        if (avatarFrameView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(getStringTag(avatarFrameView, R.id.tag_svga_frame_loaded_signature))) {
            showFirstFrameAndMaybeStart(avatarFrameView);
        }
    }

    /**
     * Only stops playback; tags and video stay so that onViewAttached can resume the same frame.
     */
    public static void onViewDetached(SVGAImageView avatarFrameView) {
        if (avatarFrameView.isAnimating()) avatarFrameView.stopAnimation();
    }

    public static void onViewRecycled(SVGAImageView avatarFrameView) {
        reset(avatarFrameView);
    }

    /**
     * Unlike clearForRebind this also clears the current signature, so every pending callback for
     * the view fails isStillBound, and it hides the view; the bound id tag is left as it is.
     */
    public static void reset(SVGAImageView avatarFrameView) {
        clearForRebind(avatarFrameView);
        avatarFrameView.setTag(R.id.tag_svga_frame_current_signature, null);
        avatarFrameView.setTag(R.id.tag_svga_frame_video_url, null);
        avatarFrameView.setTag(R.id.tag_svga_frame_dynamic_key, null);
        avatarFrameView.setTag(R.id.tag_svga_frame_avatar_url, null);
        avatarFrameView.setTag(R.id.tag_svga_frame_mode, null);
        avatarFrameView.setVisibility(View.GONE);
    }

    private static void clearForRebind(SVGAImageView avatarFrameView) {
        avatarFrameView.stopAnimation();
        avatarFrameView.setVideoItem(null);
        avatarFrameView.setTag(R.id.tag_svga_frame_loaded_signature, null);
        avatarFrameView.setTag(R.id.tag_svga_frame_loading_signature, null);
        avatarFrameView.setTag(R.id.tag_svga_frame_loading_avatar_url, null);
    }

    /**
     * Acts only when a frame was loaded and its video is still in the LRU cache; if the avatar
     * bitmap was evicted or recycled the plain video is set instead, then it steps to frame 0 with
     * play set to false.
     */
    private static void restoreVideoItemIfNeeded(SVGAImageView avatarFrameView) {
        String loadedSignature = getStringTag(avatarFrameView, R.id.tag_svga_frame_loaded_signature);
        String svgaUrl = getStringTag(avatarFrameView, R.id.tag_svga_frame_video_url);
        if (TextUtils.isEmpty(loadedSignature) || TextUtils.isEmpty(svgaUrl)) {
            return;
        }

        SVGAVideoEntity videoItem = SVGA_VIDEO_CACHE.get(svgaUrl);
        if (videoItem == null) return;

        String dynamicKey = getStringTag(avatarFrameView, R.id.tag_svga_frame_dynamic_key);
        String avatarUrl = getStringTag(avatarFrameView, R.id.tag_svga_frame_avatar_url);
        if (!TextUtils.isEmpty(dynamicKey)) {
            Bitmap cachedAvatar = TextUtils.isEmpty(avatarUrl) ? null : AVATAR_BITMAP_CACHE.get(avatarUrl);
            if (cachedAvatar != null && !cachedAvatar.isRecycled()) {
                AvatarFrameData frameData = new AvatarFrameData();
                frameData.setDynamicImage(cachedAvatar, dynamicKey);
                avatarFrameView.setVideoItem(videoItem, frameData);
                avatarFrameView.setLoops(0);
                avatarFrameView.stepToFrame(0, false);
                return;
            }
        }

        avatarFrameView.setVideoItem(videoItem);
        avatarFrameView.setLoops(0);
        avatarFrameView.stepToFrame(0, false);
    }

    /**
     * True only between a displayed frame and the next clear, so it is false while loading, after
     * a parse error and after reset.
     */
    public static boolean hasLoadedFrame(SVGAImageView avatarFrameView) {
        return !TextUtils.isEmpty(getStringTag(avatarFrameView, R.id.tag_svga_frame_loaded_signature));
    }

    /**
     * The first frame is drawn even when detached or hidden. Playback starts only when the view is
     * attached, visible and isAnimating() is false.
     */
    private static void showFirstFrameAndMaybeStart(SVGAImageView avatarFrameView) {
        avatarFrameView.setLoops(0);
        avatarFrameView.stepToFrame(0, false);
        avatarFrameView.invalidate();
        if (avatarFrameView.isAttachedToWindow() && avatarFrameView.getVisibility() == View.VISIBLE && !avatarFrameView.isAnimating()) {
            avatarFrameView.startAnimation();
        }
    }

    private static String getStringTag(View view, int tagId) {
        Object value = view.getTag(tagId);
        return value instanceof String ? (String) value : null;
    }

    /**
     * A result is still wanted when its signature equals the view's current one and, for a
     * non-empty bind id, the bound id tag matches too; two binds with ids "A" and "B" and
     * identical URLs share a signature, but A's late callback sees "B" and is dropped.
     */
    private static boolean isStillBound(SVGAImageView view, String bindId, String signature) {
        if (!TextUtils.equals(signature, getStringTag(view, R.id.tag_svga_frame_current_signature))) {
            return false;
        }
        if (TextUtils.isEmpty(bindId)) return true;
        return TextUtils.equals(bindId, getStringTag(view, R.id.tag_svga_frame_bound_id));
    }
}
