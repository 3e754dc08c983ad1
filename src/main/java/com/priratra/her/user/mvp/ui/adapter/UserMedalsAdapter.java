/*
 * Binds MedalIconMaxBean items through BaseQuickAdapter with item_user_medal_layout. An item with
 * neither a title nor a large image shows an empty-medal drawable and hides the title; any other
 * item shows its title and loads its large image.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.MedalIconMaxBean;
import com.priratra.her.user.R;

import java.util.List;

public class UserMedalsAdapter extends BaseQuickAdapter<MedalIconMaxBean, BaseViewHolder> {

    public UserMedalsAdapter(@Nullable List<MedalIconMaxBean> data) {
        super(R.layout.item_user_medal_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MedalIconMaxBean item) {
        // Both fields must be empty for the placeholder; an item with only one of them still takes
        // the normal path.
        if (TextUtils.isEmpty(item.getTitle()) && TextUtils.isEmpty(item.getImgMax())) {
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
            holder.setImageResource(R.id.iv_img, R.drawable.ic_no_item_medal);
        } else {
            // Visibility is set back explicitly because a recycled view may have had the title
            // hidden.
            holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            // null2Length0 turns a null title into "", so setText never receives null.
            holder.setText(R.id.tv_title, StringUtils.null2Length0(item.getTitle()));
            GlideUtil.load(holder.getView(R.id.iv_img), item.getImgMax());
        }


    }
}
