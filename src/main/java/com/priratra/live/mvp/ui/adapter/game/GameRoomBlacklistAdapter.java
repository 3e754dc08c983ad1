/*
 * Shows the room blacklist with nickname, age, gender badge and a circular avatar. Each row's
 * action button is registered as a child view, so its taps go to the adapter's item-child click
 * listener.
 */
package com.priratra.live.mvp.ui.adapter.game;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.BlackListBean;

import java.util.List;

/**
 *
 * 游戏房间黑名单适配器
 *
 */
public class GameRoomBlacklistAdapter extends BaseQuickAdapter<BlackListBean, BaseViewHolder> {

    public GameRoomBlacklistAdapter(@Nullable List<BlackListBean> data) {
        // The list passed in, which may be null, becomes the adapter's backing data.
        super(R.layout.item_game_room_blacklist, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BlackListBean item) {
        // Age is turned into a string below, so that setText does not resolve the int as a string
        // resource id.
        helper.setText(R.id.tv_nickname, item.getNickname());

        // 年龄
        helper.setText(R.id.tv_age, String.valueOf(item.getAge()));

        // 性别背景和图标
        int genderBgRes = item.getSex() == 1 ? R.drawable.bg_gender_male : R.drawable.bg_gender_female;
        // Sex 1 selects the male badge and icon; every other value selects the female ones.
        int genderIconRes = item.getSex() == 1 ? R.drawable.ic_boy_white : R.drawable.ic_girl_white;
        helper.getView(R.id.ll_gender_badge).setBackgroundResource(genderBgRes);
        helper.setImageResource(R.id.iv_gender_icon, genderIconRes);

        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        GlideUtil.loadCircleImage(mContext, item.getAvatar(), ivAvatar);

        // 添加点击事件
        helper.addOnClickListener(R.id.tv_action_btn);
    }
}
