/*
 * Lists the viewers in a game room with nickname, age, gender badge and an avatar whose animated
 * frame comes from the item's dress-up entry. Each load is keyed by buildViewerKey. onViewRecycled
 * releases the frame view, so a recycled holder drops the previous viewer's animation.
 */
package com.priratra.live.mvp.ui.adapter.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.game.LiveRoomSeatApply;

import java.util.List;

/**
 *
 * 游戏房间观众列表适配器
 *
 */
public class GameRoomViewerListAdapter extends BaseQuickAdapter<LiveRoomSeatApply, BaseViewHolder> {

    public GameRoomViewerListAdapter(@Nullable List<LiveRoomSeatApply> data) {
        super(R.layout.item_game_room_viewer, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveRoomSeatApply item) {
        // A null item returns before any view is touched, so the holder keeps whatever the
        // previous row set.
        if (item == null) return;

        // 设置昵称
        helper.setText(R.id.tv_nickname, item.getNickname());

        // 设置年龄
        helper.setText(R.id.tv_age, item.getAge());

        // 设置性别背景和图标
        int genderBgRes = item.getSex() == 1 ? R.drawable.bg_gender_male : R.drawable.bg_gender_female;
        // Sex 1 gives the male pair; any other value gives the female pair.
        int genderIconRes = item.getSex() == 1 ? R.drawable.ic_boy_white : R.drawable.ic_girl_white;
        helper.getView(R.id.ll_gender_badge).setBackgroundResource(genderBgRes);
        helper.setImageResource(R.id.iv_gender_icon, genderIconRes);

        SvgaAvatarFrameView ivAvatar = helper.getView(R.id.iv_avatar);
        DressUp avatarFrameDressUp = item.getAvatarFrame();
        // Without a dress-up entry, both URL and key are null and only the plain avatar gets a
        // real source.
        String svgaUrl = avatarFrameDressUp != null ? avatarFrameDressUp.getSvgaUrl() : null;
        String svgaKey = avatarFrameDressUp != null ? avatarFrameDressUp.getSvgaKey() : null;
        ivAvatar.loadAvatarWithFrame(
            item.getAvatar(),
            svgaUrl,
            svgaKey,
            buildViewerKey(item)
        );
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        ((SvgaAvatarFrameView) holder.getView(R.id.iv_avatar)).release();
        // The frame is released before the library's own recycling step runs.
        super.onViewRecycled(holder);
    }

    /**
     * Returns viewer#null for a null item, viewer#<userId> when the id is non-empty, and otherwise
     * the identity hash. For example, user id 8812 gives viewer#8812. The hash differs for every
     * object, even one holding the same data.
     */
    public final String buildViewerKey(LiveRoomSeatApply item) {
        if (item == null) {
            return "viewer#null";
        }
        if (!TextUtils.isEmpty(item.getUserId())) {
            return "viewer#" + item.getUserId();
        }
        return "viewer#" + System.identityHashCode(item);
    }
}
