/*
 * Shows room admins with nickname, age, gender badge and a circular avatar, plus an action button
 * on each row. Taps on that button reach the adapter's item-child click listener, not its item
 * click listener.
 */
package com.priratra.live.mvp.ui.adapter.game;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.live.R;
import com.priratra.uikit.chat.base.entity.RoomAdmin;

import java.util.List;

/**
 *
 * 游戏房间管理员列表适配器
 *
 */
public class GameRoomAdminListAdapter extends BaseQuickAdapter<RoomAdmin, BaseViewHolder> {

    public GameRoomAdminListAdapter(@Nullable List<RoomAdmin> data) {
        // The list passed in, which may be null, becomes the adapter's backing data.
        super(R.layout.item_game_room_admin, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RoomAdmin item) {
        // Age is converted to text below, because passing an int to setText would select the
        // overload that treats it as a string resource id.
        helper.setText(R.id.tv_nickname, item.getNickname());

        // 年龄
        helper.setText(R.id.tv_age, String.valueOf(item.getAge()));

        // 性别背景和图标
        int genderBgRes = item.getSex() == 1 ? R.drawable.bg_gender_male : R.drawable.bg_gender_female;
        // Sex 1 picks the male pair; any other value, including 0, gets the female pair.
        int genderIconRes = item.getSex() == 1 ? R.drawable.ic_boy_white : R.drawable.ic_girl_white;
        helper.getView(R.id.ll_gender_badge).setBackgroundResource(genderBgRes);
        helper.setImageResource(R.id.iv_gender_icon, genderIconRes);

        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        GlideUtil.loadCircleImage(mContext, item.getAvatar(), ivAvatar);

        // 添加点击事件
        helper.addOnClickListener(R.id.tv_action_btn);
    }
}
