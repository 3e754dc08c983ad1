/*
 * Binds one banner page to a VideoConverUrl item. It always shows the cover image and shows the
 * video surface and loading indicator only when the item has a video URL.
 */
package com.priratra.her.user.mvp.ui.widget;

import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.priratra.her.commonres.bean.VideoConverUrl;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.R;

/**
 * <p>描述：（Banner卡片类）</p>
 */
public class BannerHolder extends Holder<VideoConverUrl> {
    public TextureView videoView;
    public ImageView coverImage;
    public View loadingView;

    public BannerHolder(View itemView) {
        super(itemView);
    }

    /**
     * Looks up the page's child views once, so updateUI can reuse them for every item bound to
     * this page.
     */
    @Override
    public void initView(View itemView) {
        loadingView = itemView.findViewById(R.id.loading_progress);
        videoView = itemView.findViewById(R.id.textureView);
        coverImage = itemView.findViewById(R.id.image);
    }

    @Override
    public void updateUI(VideoConverUrl data) {
        // The cover is loaded for every item, including video items, so a picture shows before any
        // video frames are drawn.
        GlideUtil.load(coverImage, data.getVideoCover());
        // TextUtils.isEmpty treats both null and "" as no video, so those items show only the
        // cover.
        if (!TextUtils.isEmpty(data.getVideoUrl())) {
            videoView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            videoView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }
    }
}
