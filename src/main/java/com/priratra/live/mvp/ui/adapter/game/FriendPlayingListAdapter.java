/*
 * Renders a friend-playing row with nickname, age, gender badge, an avatar with an optional
 * animated frame, and a status strip chosen by the status code. Frame data comes from the item's
 * dress-up entry first and from its adornment second. Each avatar load is tagged with a key from
 * buildRoomKey. onViewRecycled releases the frame view whenever a holder is recycled, so frame
 * state does not carry over to the next item bound there.
 */
package com.priratra.live.mvp.ui.adapter.game;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.widget.MusicPulseView;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.expose.model.Adornment;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.FollowGameRoom;

/**
 *
 * 好友游玩列表适配器.
 *
 */
public class FriendPlayingListAdapter extends BaseQuickAdapter<FollowGameRoom, BaseViewHolder> {

  /** 构造方法. */
  public FriendPlayingListAdapter() {
    super(R.layout.item_friend_playing_list);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, FollowGameRoom item) {
    // 1. 昵称、年龄
    helper.setText(R.id.tv_nickname, item.getNickname())
        .setText(R.id.tv_age, String.valueOf(item.getAge()));

    // 2. 头像（xml内SvgaAvatarFrameView）
    SvgaAvatarFrameView ivAvatar = helper.getView(R.id.iv_avatar);

    // 3. 性别徽标
    View llGenderBadge = helper.getView(R.id.ll_gender_badge);
    ImageView ivGenderIcon = helper.getView(R.id.iv_gender_icon);
    // Only sex 1 gets the male badge; 0, 2 or any other value falls through to the female style.
    if (item.getSex() == 1) {
      llGenderBadge.setBackgroundResource(R.drawable.bg_gender_male);
      ivGenderIcon.setImageResource(R.drawable.ic_boy_white);
    } else {
      llGenderBadge.setBackgroundResource(R.drawable.bg_gender_female);
      ivGenderIcon.setImageResource(R.drawable.ic_girl_white);
    }

    // 4. 解析头像框
    DressUp avatarFrame = item.getAvatarFrame();
    Adornment adornment = item.getAdornment();
    String frameUrl = null;
    String frameKey = null;
    // A dress-up frame with a non-empty SVGA URL wins and brings its key. Otherwise a non-empty
    // adornment frame URL is used with a null key. If neither has a URL, both values stay null.
    if (avatarFrame != null && !TextUtils.isEmpty(avatarFrame.getSvgaUrl())) {
      frameUrl = avatarFrame.getSvgaUrl();
      frameKey = avatarFrame.getSvgaKey();
    } else if (adornment != null && !TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
      frameUrl = adornment.getAvatarFrameUrl();
    }

    // 5. 加载头像和头像框
    ivAvatar.loadAvatarWithFrame(item.getAvatar(), frameUrl, frameKey, buildRoomKey(item));

    // =============================================
    // 6. 脉冲动画 / 农场标签
    // =============================================
    MusicPulseView musicPulseView = helper.getView(R.id.pulseView);
    TextView tvStatusText = helper.getView(R.id.tv_status_text);
    ImageView ivPluckable = helper.getView(R.id.iv_pluckable);
    TextView tvFarmLevel = helper.getView(R.id.tv_farm_level);

    // Everything is reset first, so each case below only turns on what its status needs. Without
    // this, a recycled row could keep a running pulse or a stale level label.
    musicPulseView.stop();
    musicPulseView.setVisibility(View.GONE);
    tvStatusText.setVisibility(View.GONE);
    ivPluckable.setVisibility(View.GONE);
    tvFarmLevel.setVisibility(View.GONE);

    switch (item.getStatus()) {
      case 1:
        // Status 1 shows the pulse animation together with its status text.
        helper.setVisible(R.id.ll_status, true);
        musicPulseView.setVisibility(View.VISIBLE);
        tvStatusText.setVisibility(View.VISIBLE);
        musicPulseView.start();
        break;
      case 2:
        helper.setVisible(R.id.ll_status, true);
        ivPluckable.setVisibility(View.VISIBLE);
        break;
      case 3:
        helper.setVisible(R.id.ll_status, true);
        // Status 3 shows the farm level, for example LV.12 for level 12.
        tvFarmLevel.setText("LV." + item.getFarmLevel());
        tvFarmLevel.setVisibility(View.VISIBLE);
        break;
      default:
        // Any other status hides the whole strip; its child views were already hidden above.
        helper.setVisible(R.id.ll_status, false);
        break;
    }
  }

  /**
   * Releases the frame view before handing the holder back to the library, so the next convert
   * does not inherit the previous row's frame.
   */
  @Override
  public void onViewRecycled(@NonNull BaseViewHolder holder) {
    ((SvgaAvatarFrameView) holder.getView(R.id.iv_avatar)).release();
    super.onViewRecycled(holder);
  }

  /**
   * Tries fields in order: user id, then an mgId above 0, then room id, then the object's identity
   * hash. For example, an empty user id and mgId 42 give friend_playing#mg#42. The last fallback
   * depends on the instance, so an equal item recreated by a refresh gets a different key.
   */
  public final String buildRoomKey(FollowGameRoom item) {
    if (!TextUtils.isEmpty(item.getUserId())) {
      return "friend_playing#" + item.getUserId();
    }
    if (item.getMgId() > 0) {
      return "friend_playing#mg#" + item.getMgId();
    }
    if (!TextUtils.isEmpty(item.getRoomId())) {
      return "friend_playing#room#" + item.getRoomId();
    }
    return "friend_playing#" + System.identityHashCode(item);
  }
}
