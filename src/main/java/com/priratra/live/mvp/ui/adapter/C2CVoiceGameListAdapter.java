/*
 * Binds each game entry to a row showing its icon with 8dp rounded corners and its name.
 */
package com.priratra.live.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.live.R;

import app.util2.DensityUtil2;

public class C2CVoiceGameListAdapter extends BaseQuickAdapter<BlbwGameBean, BaseViewHolder> {
    public C2CVoiceGameListAdapter() {
        super(R.layout.item_c2c_voice_game_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BlbwGameBean item) {
        ImageView iv = helper.getView(R.id.ivGameIcon);
        // The corner radius converts 8dp to pixels with the adapter's context, so it scales with
        // screen density.
        GlideUtil.loadRoundImage(item.getGameImageUrl(), iv, DensityUtil2.dpToPx(mContext, 8.0F));

        helper.setText(R.id.tvGameName, item.getName());
    }
}
