/*
 * Binds a list of rooms into square cards, one per room. Each card shows the topic, a rounded
 * cover built from the owner's avatar, a looping GIF, the online count, the theme, up to four
 * participant avatars and an optional reward badge. Tapping a card opens that room's live screen.
 * The caller fills the public rooms list and itemSize directly, since there is no setter, and both
 * are read on every bind. rooms must be non-null before the RecyclerView asks for the item count.
 */
package com.priratra.her.group.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import com.bumptech.glide.Glide;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupRoomBean;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.List;
import java.util.Random;

public class GroupRoomAdapter extends RecyclerView.Adapter<GroupRoomAdapter.RoomViewHolder> {

    /**
     * Read directly by onBindViewHolder and getItemCount. After replacing or changing this list,
     * the caller must call one of the adapter's notify methods itself.
     */
    public List<GroupRoomBean> rooms;
    /**
     * Pixel size applied as both width and height of the cover on every bind, so covers are always
     * square; it is never computed in this class.
     */
    public int itemSize;

    @NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_group_room,
                viewGroup, false);
        return new RoomViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RoomViewHolder roomViewHolder, int position) {
        // The position indexes straight into rooms, so rooms must not shrink without a matching
        // notify call.
        final GroupRoomBean room = rooms.get(position);

        roomViewHolder.groupName.setText(room.getTopic());

        //设置宽高
        ConstraintLayout.LayoutParams layoutConfig =
                (ConstraintLayout.LayoutParams) roomViewHolder.coverImage.getLayoutParams();
        // The cast requires the cover's parent in item_group_room to be a ConstraintLayout, or a
        // ClassCastException is thrown.
        layoutConfig.width = itemSize;
        layoutConfig.height = itemSize;
        // The size is reapplied on every bind, so a recycled holder picks up the current itemSize.
        roomViewHolder.coverImage.setLayoutParams(layoutConfig);
        GlideUtil.loadRoundImage(room.getOwnerAvatar(),roomViewHolder.coverImage, QMUIDisplayHelper.dpToPx(8));
        Glide.with(roomViewHolder.itemView.getContext()).asGif()
                .load(R.drawable.ic_group_room_anim).into(roomViewHolder.animView);

        roomViewHolder.onlineNumText.setText(room.getOnlineCnt().toString());

        // The final text is the count followed directly by the localized people string, with no
        // separator: an online count of 12 yields "12" plus that string. getOnlineCnt must not
        // return null, because toString is called on it.
        roomViewHolder.onlineNumText.setText(MessageFormat.format("{0}{1}", room.getOnlineCnt().toString(),roomViewHolder.onlineNumText.getContext().getString(R.string.people)));

        roomViewHolder.roomTypeText.setText(room.getTheme());

        //头像
        if (room.getAvatarList() != null && room.getAvatarList().size() > 3) {
            roomViewHolder.avatar4.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(room.getAvatarList().get(3),roomViewHolder.avatar4,DensityUtil2.dpToPx(roomViewHolder.avatar4.getContext(),6.0F));
        } else {
            roomViewHolder.avatar4.setVisibility(View.GONE);
        }

        if (room.getAvatarList() != null && room.getAvatarList().size() > 2) {
            roomViewHolder.avatar3.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(room.getAvatarList().get(2),roomViewHolder.avatar3,DensityUtil2.dpToPx(roomViewHolder.avatar3.getContext(),6.0F));
        } else {
            roomViewHolder.avatar3.setVisibility(View.GONE);
        }

        if (room.getAvatarList() != null && room.getAvatarList().size() > 1) {
            roomViewHolder.avatar2.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(room.getAvatarList().get(1),roomViewHolder.avatar2,DensityUtil2.dpToPx(roomViewHolder.avatar2.getContext(),6.0F));
        } else {
            roomViewHolder.avatar2.setVisibility(View.GONE);
        }

        if (room.getAvatarList() != null && room.getAvatarList().size() > 0) {
            roomViewHolder.avatar1.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(room.getAvatarList().get(0),roomViewHolder.avatar1,DensityUtil2.dpToPx(roomViewHolder.avatar1.getContext(),6.0F));
        } else {
            roomViewHolder.avatar1.setVisibility(View.GONE);
        }

        // Only the exact values "redPacket" and "airdrop" show a badge. Null, empty or any other
        // value hides it, again so a recycled holder does not keep a stale badge.
        if (TextUtils.isEmpty(room.getIcon())){
            roomViewHolder.rewardIcon.setVisibility(View.GONE);
        }else {
            if (TextUtils.equals(room.getIcon(),"redPacket")){
                roomViewHolder.rewardIcon.setVisibility(View.VISIBLE);
                roomViewHolder.rewardIcon.setImageResource(com.priratra.her.expose.R.drawable.ic_head_redpacket);
            }else if(TextUtils.equals(room.getIcon(),"airdrop")){
                roomViewHolder.rewardIcon.setVisibility(View.VISIBLE);
                roomViewHolder.rewardIcon.setImageResource(com.priratra.her.expose.R.drawable.ic_head_airdrop);
            }else {
                roomViewHolder.rewardIcon.setVisibility(View.GONE);
            }
        }

        new Random().nextInt(6);

        //打开房间
        roomViewHolder.itemView.setOnClickListener((view) -> {
            openRoom(roomViewHolder,room,view);
        });
    }

    /**
     * Opens the full live room using the bean's room id and owner id; the other navigator
     * arguments are fixed values.
     */
    private static void openRoom(RoomViewHolder holder, GroupRoomBean bean, View view) {
        ActivityNavigator.openLiveRoomFull(holder.itemView.getContext(),1,
                bean.getRoomId(), "", bean.getOwnerId(), "");
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    /**
     * Looks up each child view once per inflated row, so binds do not repeat findViewById calls.
     */
    public static class RoomViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView groupName;
        public LinearLayout roomTypeLayout;
        public ImageView animView;
        public TextView roomTypeText;
        public ImageView rewardIcon;
        public FrameLayout avatarLayout;
        public ImageView avatar1;
        public ImageView avatar2;
        public ImageView avatar3;
        public ImageView avatar4;
        public TextView onlineNumText;

        public RoomViewHolder(@NonNull View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_cover);
            groupName = (TextView) itemView.findViewById(R.id.tvGroupName);
            roomTypeLayout = (LinearLayout) itemView.findViewById(R.id.layoutRoomType);
            animView = (ImageView) itemView.findViewById(R.id.ivAnim);
            roomTypeText = (TextView) itemView.findViewById(R.id.tvRoomType);
            rewardIcon = (ImageView) itemView.findViewById(R.id.ivRoomReward);
            avatarLayout = (FrameLayout) itemView.findViewById(R.id.layoutAvatar);
            avatar1 = (ImageView) itemView.findViewById(R.id.ivAvatar1);
            avatar2 = (ImageView) itemView.findViewById(R.id.ivAvatar2);
            avatar3 = (ImageView) itemView.findViewById(R.id.ivAvatar3);
            avatar4 = (ImageView) itemView.findViewById(R.id.ivAvatar4);
            onlineNumText = (TextView) itemView.findViewById(R.id.tvRoomOnlineNum);
        }
    }
}
