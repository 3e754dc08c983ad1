/*
 * Shows a list of advert images: each advert's image URL is loaded into the iv_game view of an
 * item_game_center row.
 */
package com.priratra.live.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.live.R;

/**
 * 游戏中心广告图
 */
public class GameCenterAdapter extends BaseQuickAdapter<AdvertBean, BaseViewHolder> {

    public GameCenterAdapter() {
        super(R.layout.item_game_center);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AdvertBean item) {
        // The row view's own context is passed to the high-quality loader, so the image request is
        // made in that row's context.
        GlideUtil.loadHighQuality(helper.itemView.getContext(), item.getImg(), helper.getView(R.id.iv_game));
    }
}
