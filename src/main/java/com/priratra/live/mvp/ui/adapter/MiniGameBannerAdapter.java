/*
 * Binds advert entries into banner rows for a BaseQuickAdapter, loading each image at high quality
 * and showing its title only when titles are enabled and the title is non-empty. An optional fixed
 * width, set through setBannerWidth, is applied to each row as it is bound.
 */
package com.priratra.live.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.live.R;

public class MiniGameBannerAdapter extends BaseQuickAdapter<AdvertBean, BaseViewHolder> {

    public final boolean showTitle;

    // The width that the adapter should enforce on every banner item view.
    // 0 means no enforcement is needed
    public int bannerWidth = 0;

    public MiniGameBannerAdapter() {
        // Titles are shown by default.
        this(true);
    }

    public MiniGameBannerAdapter(boolean showTitle) {
        super(R.layout.item_mini_game_banner);
        this.showTitle = showTitle;
    }

    public void setBannerWidth(int bannerWidth) {
        // Non-positive or unchanged widths are ignored, so zero never clears an earlier width and
        // a repeated value causes no redraw.
        if (bannerWidth > 0 && this.bannerWidth != bannerWidth) {
            this.bannerWidth = bannerWidth;
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AdvertBean item) {
        // A layout pass is requested only when the row's current width differs, not on every
        // rebind.
        if (bannerWidth > 0 && helper.itemView.getLayoutParams().width != bannerWidth) {
            helper.itemView.getLayoutParams().width = bannerWidth;
            helper.itemView.requestLayout();
        }
        GlideUtil.loadHighQuality(helper.itemView.getContext(), item.getImg(), helper.getView(R.id.iv_banner));
        TextView title = helper.getView(R.id.tv_banner_title);

        String newTitle = item.getTitle();
        title.setText(newTitle);
        title.setVisibility(showTitle && !TextUtils.isEmpty(newTitle) ?
                View.VISIBLE :
                View.GONE);
    }

}
