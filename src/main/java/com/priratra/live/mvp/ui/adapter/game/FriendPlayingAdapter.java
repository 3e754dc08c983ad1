/*
 * Binds friend game-room entries into a list, showing the avatar, the nickname and a status area.
 * Status 2 or 3 gives the row a farm look, and any other status gives it a pulsing-music look.
 * Data arrives through setRooms, and the library calls convert for each row it binds.
 * onBindViewHolder also notifies an optional preload listener whenever adapter position 7 is
 * bound.
 */
package com.priratra.live.mvp.ui.adapter.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.MusicPulseView;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.FollowGameRoom;

import java.util.List;

/**
 *
 * 好友进行中适配器.
 *
 */
public class FriendPlayingAdapter extends BaseQuickAdapter<FollowGameRoom, BaseViewHolder> {
  /**
   * Stays null until setOnFriendPreLoadListener is called; while null, binding position 7 triggers
   * nothing.
   */
  public FriendPreLoadListener preLoadListener;

  /**
   * 构造方法.
   *
   */

  public FriendPlayingAdapter() {

    super(R.layout.item_friend_playing);
  }

  /**
   * 好友列表数据.
   *
   * @param rooms 好友列表
   */
  public void setRooms(List<FollowGameRoom> rooms) {
    // Replaces the whole list rather than appending to it, so the previous rooms are dropped.
    setNewData(rooms);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, FollowGameRoom item) {
    //头像
    ImageView ivAvatar = helper.getView(R.id.iv_avatar);
    GlideUtil.loadCircleImage(ivAvatar.getContext(), item.getAvatar(), R.drawable.ic_default_circle, ivAvatar);
    //昵称
    TextView tvTitle = helper.getView(R.id.tv_name);
    tvTitle.setText(item.getNickname());

    // Each branch below sets the visibility of all five views, because a reused holder may still
    // show the other mode's state.
    MusicPulseView musicPulseView = helper.getView(R.id.pulseView);
    ImageView ivBg = helper.getView(R.id.iv_status_bg);
    ImageView ivPluckable = helper.getView(R.id.iv_pluckable);
    TextView tvStatus = helper.getView(R.id.tv_status);
    TextView tvFarmLevel = helper.getView(R.id.tv_farm_level);

    // 农场模式
    if (item.getStatus() == 2 || item.getStatus() == 3) {
      // 整项背景
      helper.itemView.setBackgroundResource(R.drawable.bg_item_friend_playing_nc);
      // 状态背景图
      ivBg.setImageResource(R.drawable.ic_nongchang_item_bg);
      ivBg.setVisibility(View.VISIBLE);
      // 关闭脉冲动画
      musicPulseView.stop();
      // The pulse is stopped and not just hidden, because the same holder may have started it
      // while bound as a normal row.
      musicPulseView.setVisibility(View.GONE);
      tvStatus.setVisibility(View.GONE);
      // 状态细分
      if (item.getStatus() == 2) {
        ivPluckable.setVisibility(View.VISIBLE);
        tvFarmLevel.setVisibility(View.GONE);
      } else {
        ivPluckable.setVisibility(View.GONE);
        // For status 3 the label reads, for example, LV.5 when getFarmLevel returns 5. Status 2
        // shows the pluckable icon instead.
        tvFarmLevel.setText("LV." + item.getFarmLevel());
        tvFarmLevel.setVisibility(View.VISIBLE);
      }
    } else {
      // 正常模式
      helper.itemView.setBackgroundResource(R.drawable.bg_item_friend_playing);
      // Clearing the drawable removes the farm background image that a reused holder may still
      // carry.
      ivBg.setImageDrawable(null);
      ivBg.setVisibility(View.GONE);
      ivPluckable.setVisibility(View.GONE);
      tvFarmLevel.setVisibility(View.GONE);
      musicPulseView.setVisibility(View.VISIBLE);
      tvStatus.setVisibility(View.VISIBLE);
      // Runs for every status other than 2 or 3, including 0 and unknown values, and starts only
      // after the view is made visible.
      musicPulseView.start();
    }
  }

  /**
   * Callback that onBindViewHolder invokes when position 7 binds.
   */
  public interface FriendPreLoadListener {
    void onPreLoad();
  }

  public void setOnFriendPreLoadListener(FriendPreLoadListener listener) {
    preLoadListener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    // Fires on every bind of position 7, the eighth row, so rebinding that row after scrolling
    // back or a refresh calls onPreLoad again. A list with fewer than eight rows never calls it.
    if (position == 7 && preLoadListener != null) {
      preLoadListener.onPreLoad();
    }
  }
}
