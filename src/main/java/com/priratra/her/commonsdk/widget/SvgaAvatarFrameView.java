package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.SvgaAvatarFrameLoader;

/**
 * An avatar with an optional animated (SVGA) frame on top. When the frame has a layer for the
 * avatar (frameKey), the avatar is drawn inside the animation and the plain image is hidden;
 * otherwise the image shows the avatar (round, or a circle until setSizes gives a radius).
 */
public class SvgaAvatarFrameView extends FrameLayout {

    private final ImageView avatarImageView;
    private final SVGAImageView avatarFrameView;
    private String avatarUrl;
    /** Corner radius of the plain avatar in px; negative draws a circle. */
    private int radiusPx = -1;

    public SvgaAvatarFrameView(Context context) {
        this(context, null);
    }

    public SvgaAvatarFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatarImageView = new ImageView(context);
        avatarImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(avatarImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        avatarFrameView = new SVGAImageView(context);
        avatarFrameView.setVisibility(GONE);
        addView(avatarFrameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public ImageView getAvatarImageView() {
        return avatarImageView;
    }

    public SVGAImageView getAvatarFrameView() {
        return avatarFrameView;
    }

    /**
     * Shows avatarUrl with the frame animation frameUrl (none when empty). bindId names what this
     * view shows (a list row, a user): a frame still loading for an earlier bindId is dropped.
     */
    public void loadFrame(String avatarUrl, String frameUrl, String frameKey, String bindId) {
        this.avatarUrl = avatarUrl;
        boolean avatarInFrame = !TextUtils.isEmpty(frameUrl) && !TextUtils.isEmpty(frameKey);
        if (avatarInFrame) {
            avatarImageView.setVisibility(INVISIBLE);
        } else {
            showPlainAvatar();
        }
        SvgaAvatarFrameLoader.bind(avatarFrameView, avatarUrl, frameUrl, frameKey, bindId,
                new SvgaAvatarFrameLoader.Callback() {
                    @Override
                    public void onFrameLoaded() {
                    }

                    @Override
                    public void onFrameLoadFailed() {
                        showPlainAvatar();
                    }
                });
    }

    public void loadAvatarWithFrame(String avatarUrl, String frameUrl, String frameKey, String bindId) {
        loadFrame(avatarUrl, frameUrl, frameKey, bindId);
    }

    private void showPlainAvatar() {
        avatarImageView.setVisibility(VISIBLE);
        if (radiusPx < 0) {
            GlideUtil.loadCircleImage(avatarUrl, avatarImageView);
        } else {
            GlideUtil.loadRoundImage(avatarUrl, avatarImageView, radiusPx);
        }
    }

    /** Frame size and avatar size in px, and the avatar's corner radius. */
    public void setSizes(int frameSize, int imageSize, int radiusPx) {
        this.radiusPx = radiusPx;
        resize(avatarFrameView, frameSize);
        resize(avatarImageView, imageSize);
    }

    private static void resize(View view, int size) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = size;
        lp.height = size;
        view.setLayoutParams(lp);
    }

    /** The row is recycled for other data: the frame is cleared. */
    public void recycle() {
        SvgaAvatarFrameLoader.onViewRecycled(avatarFrameView);
    }

    /** Stops and clears the frame; the next loadFrame loads it again. */
    public void releaseLoader() {
        SvgaAvatarFrameLoader.reset(avatarFrameView);
    }

    /** The screen goes away: the frame and the avatar image are cleared. */
    public void release() {
        SvgaAvatarFrameLoader.reset(avatarFrameView);
        avatarImageView.setImageDrawable(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SvgaAvatarFrameLoader.onViewAttached(avatarFrameView);
    }

    @Override
    protected void onDetachedFromWindow() {
        SvgaAvatarFrameLoader.onViewDetached(avatarFrameView);
        super.onDetachedFromWindow();
    }
}
