/*
 * Binds each AdvertBean to an item_activity_center row, loading its image into the banner view and
 * its title into the text view.
 */
package com.priratra.live.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.live.R;

public class ActivityCenterAdapter extends BaseQuickAdapter<AdvertBean, BaseViewHolder> {
    public ActivityCenterAdapter() {
        super(R.layout.item_activity_center);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AdvertBean item) {
        // The image loads through the high-quality helper with the item view's context, so each
        // rebound row shows the new item's image.
        GlideUtil.loadHighQuality(helper.itemView.getContext(), item.getImg(), (ImageView) helper.getView(R.id.iv_activity_banner));
        ((TextView)helper.getView(R.id.tv_activity_title)).setText(item.getTitle());
    }
}
