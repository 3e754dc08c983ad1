/*
 * Binds mini-game room cards: type and title text, a large background image, a stacked row of user
 * avatars with the online count, the room avatar as a circle, and a pulse animation. convert sets
 * every view each time a row binds, and the adapter keeps no other state.
 */
package com.priratra.live.mvp.ui.adapter.game;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.AvatarStackView;
import com.priratra.her.commonsdk.widget.MusicPulseView;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.MiniGameRoomBean;

/**
 *
 * 小游戏房间列表适配器
 *
 */
public class MiniGameRoomAdapter extends BaseQuickAdapter<MiniGameRoomBean, BaseViewHolder> {

    /**
     * 构造方法.
     *
     */
    public MiniGameRoomAdapter() {
        super(R.layout.item_mini_game_room);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MiniGameRoomBean item) {
        // 设置房间类型和标题
        helper.setText(R.id.tv_room_type, item.getRoomType())
              .setText(R.id.tv_room_title, item.getRoomTitle());
        
        // 设置游戏背景图片
        ImageView ivGameBg = helper.getView(R.id.iv_item_game_bg);
        GlideUtil.load(ivGameBg, item.getBigImg());
        
        // 设置用户头像堆叠和在线人数
        AvatarStackView asvUsers = helper.getView(R.id.asv_users);
        // The avatar list and the online count are set together in one call from the same item.
        asvUsers.setAvatars(item.getUserAvatars(), item.getOnline());
        
        // 加载圆形头像
        ImageView ivRoomAvatar = helper.getView(R.id.iv_room_avatar);
        GlideUtil.loadCircleImage(item.getAvatar(), ivRoomAvatar);
        
        // 启动MusicPulse动画
        MusicPulseView pulseView = helper.getView(R.id.pulseView);
        // start is called on every bind, whatever the item, including rebinding a holder whose
        // pulse is already running.
        pulseView.start();
    }
}
