/*
 * Shows live rooms as cards in a RecyclerView, in either a square style or a default style fixed
 * at construction. Rooms arrive through addRooms, which appends without duplicates, or
 * replaceRooms, which swaps the whole list. In the default style an empty list yields one
 * empty-state cell instead. Each bind sets colors, background, texts, a reward icon and a click
 * handler, and starts an asynchronous SVGA avatar-frame load. The load callbacks check a view tag,
 * so results for a room no longer bound to that holder are dropped.
 */
package com.priratra.live.mvp.ui.adapter;

import ItemEvents.OnItemClickListener;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import svga.AvatarFrameData;

import listener.SingleClickListener;

import app.chat.guard.SvgaLoader;

import com.bumptech.glide.Glide;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.recylerview.EmptyViewHolder;
import com.priratra.her.expose.model.Adornment;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.LiveRoom;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import util.DensityUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class LiveRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both add methods mutate this list in place and then rebind everything with
     * notifyDataSetChanged.
     */
    public List<LiveRoom> rooms = new ArrayList<>();
    public OnItemClickListener<LiveRoom> itemClickListener;
    /**
     * Square mode uses white text, a fixed card background and a transparent tint, and never shows
     * the empty cell. Default mode uses dark text, a white tint and a randomly chosen background.
     */
    public final boolean isSquare;

    public LiveRoomAdapter(boolean isSquare) {
        this.isSquare = isSquare;
    }

    public void addRooms(List<LiveRoom> roomList) {
        // LinkedHashSet keeps the first occurrence by LiveRoom's equals and hashCode. Existing
        // rooms keep their order and position, and incoming rooms equal to one already present are
        // dropped.
        Set<LiveRoom> set = new LinkedHashSet<>();
        set.addAll(rooms);
        set.addAll(roomList);
        rooms.clear();
        rooms.addAll(set);
        notifyDataSetChanged();
    }

    public void replaceRooms(List<LiveRoom> roomList) {
        // Nothing is deduplicated here, so duplicates inside roomList stay.
        rooms.clear();
        rooms.addAll(roomList);
        notifyDataSetChanged();
    }

    public int getRoomCount() {
        return rooms.size();
    }


    @Override
    public int getItemCount() {
        // A default-style adapter with no rooms reports one item, the empty-state cell. A square
        // adapter with no rooms reports zero.
        return !isSquare && rooms.size() == 0 ? 1 : rooms.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position: 0 is the empty
        // cell and 1 is a room card.
        return !isSquare && rooms.size() == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.emptyImage.setImageResource(R.drawable.ic_empty_live_room);
            // The cast assumes the empty image sits in a LinearLayout. The top margin is set to
            // 60dp converted to pixels.
            LinearLayout.LayoutParams emptyParams = (LinearLayout.LayoutParams) emptyViewHolder.emptyImage.getLayoutParams();
            emptyParams.topMargin = DensityUtil.dpToPx(60.0f);
            emptyViewHolder.emptyImage.setLayoutParams(emptyParams);
        } else {
            RoomHolder roomHolder = (RoomHolder) holder;
            LiveRoom room = rooms.get(position);

            if (isSquare) {
                roomHolder.waitNumView.setTextColor(Color.parseColor("#FFFFFF"));
                roomHolder.stateDescView.setTextColor(Color.parseColor("#FFFFFF"));
                roomHolder.roomTypeView.setTextColor(Color.parseColor("#FFFFFF"));
                roomHolder.contentView.setBackgroundResource(R.drawable.ic_live_squar_room_bg);
                // Both the pressed and the enabled state map to the same color, so the tint does
                // not change on press.
                int[][] states = new int[][]{
                        {android.R.attr.state_pressed},
                        {android.R.attr.state_enabled},
                };
                // Alpha 0x00 makes the room-type background tint fully transparent in square mode.
                int[] colors = new int[]{
                        0x00FFFFFF,
                        0x00FFFFFF,
                };
                ColorStateList colorStateList = new ColorStateList(states, colors);
                roomHolder.roomTypeLayout.setBackgroundTintList(colorStateList);
            } else {
                roomHolder.waitNumView.setTextColor(Color.parseColor("#333333"));
                roomHolder.stateDescView.setTextColor(Color.parseColor("#333333"));
                roomHolder.roomTypeView.setTextColor(Color.parseColor("#333333"));
                int[][] states = new int[][]{
                        {android.R.attr.state_pressed},
                        {android.R.attr.state_enabled},
                };
                int[] colors = new int[]{
                        0xffffffff,
                        0xffffffff,
                };
                ColorStateList colorStateList = new ColorStateList(states, colors);
                roomHolder.roomTypeLayout.setBackgroundTintList(colorStateList);
                // 设置背景随机
                Random random = new Random();
                // nextInt(6) returns 0 to 5. Cases 1 to 5 pick backgrounds 2 to 6, and 0 falls to
                // the default background 1. The choice is made again on every bind.
                int randomNum = random.nextInt(6);
                switch (randomNum) {
                    case 1:
                        roomHolder.contentView.setBackgroundResource(R.drawable.square_room_bg2);
                        break;
                    case 2:
                        roomHolder.contentView.setBackgroundResource(R.drawable.square_room_bg3);
                        break;
                    case 3:
                        roomHolder.contentView.setBackgroundResource(R.drawable.square_room_bg4);
                        break;
                    case 4:
                        roomHolder.contentView.setBackgroundResource(R.drawable.square_room_bg5);
                        break;
                    case 5:
                        roomHolder.contentView.setBackgroundResource(R.drawable.square_room_bg6);
                        break;
                    default:
                        roomHolder.contentView.setBackgroundResource(R.drawable.square_room_bg1);
                        break;
                }
            }

            // The avatar is loaded with a corner value of 8dp converted to pixels.
            GlideUtil.loadRoundImage(room.getAvatar(), roomHolder.avatarView, DensityUtil.dpToPx(8.0f));
            // The animated GIF drawable is reloaded into animView on every bind, whatever the
            // room.
            Glide.with(roomHolder.itemView.getContext())
                    .asGif()
                    .load(R.drawable.ic_live_square_room_anim)
                    .into(roomHolder.animView);
            // MessageFormat fills the online_number string pattern with the room's online count.
            roomHolder.waitNumView.setText(MessageFormat.format(roomHolder.waitNumView.getContext().getString(R.string.online_number), room.getOnlineCnt()));
            roomHolder.stateDescView.setText(room.getTopic());
            roomHolder.roomTypeView.setText(room.getTheme());

            final DressUp avatarFrame = room.getAvatarFrame();
            Adornment adornment = room.getAdornment();

            // Clears the previous bind's animation and hides the frame view, so a room without a
            // frame shows only the plain avatar.
            roomHolder.avatarFrameView.setVideoItem(null);
            roomHolder.avatarFrameView.setVisibility(View.GONE);
            // Tags the frame view with the room being bound. Each callback compares this tag by
            // identity and returns early if the holder has since been rebound to another room.
            roomHolder.avatarFrameView.setTag(R.id.ivAvatarFrame, room);
            if (avatarFrame != null && !TextUtils.isEmpty(avatarFrame.getSvgaUrl())) {
                roomHolder.avatarFrameView.setVisibility(View.VISIBLE);
                // When an avatarFrame SVGA is present, the plain avatar is hidden. With a svgaKey,
                // the avatar URL is passed to the SVGA through AvatarFrameData under that key.
                roomHolder.avatarView.setVisibility(View.INVISIBLE);
                SvgaLoader.getInstance().loadWithCache(avatarFrame.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (roomHolder.avatarFrameView.getTag(R.id.ivAvatarFrame) != room) {
                            return;
                        }
                        String svgaKey = avatarFrame.getSvgaKey();
                        if (!TextUtils.isEmpty(svgaKey)) {
                            AvatarFrameData avatarFrameData = new AvatarFrameData();
                            avatarFrameData.setAvatarAndKey(room.getAvatar(), svgaKey);
                            roomHolder.avatarFrameView.setVideoItem(videoItem, avatarFrameData);
                        } else {
                            roomHolder.avatarFrameView.setVideoItem(videoItem);
                        }
                        roomHolder.avatarFrameView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (roomHolder.avatarFrameView.getTag(R.id.ivAvatarFrame) != room) {
                            return;
                        }
                        // If the frame fails to load, the plain avatar is shown again, because it
                        // was hidden when the load started.
                        roomHolder.avatarView.setVisibility(View.VISIBLE);
                    }
                });
            } else if (adornment != null && !TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                // An adornment frame is drawn over the visible plain avatar, so a failed load
                // needs no recovery and onError does nothing.
                roomHolder.avatarFrameView.setVisibility(View.VISIBLE);
                roomHolder.avatarView.setVisibility(View.VISIBLE);
                SvgaLoader.getInstance().loadWithCache(adornment.getAvatarFrameUrl(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (roomHolder.avatarFrameView.getTag(R.id.ivAvatarFrame) != room) {
                            return;
                        }
                        roomHolder.avatarFrameView.setVideoItem(videoItem);
                        roomHolder.avatarFrameView.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                });
            } else {
                roomHolder.avatarView.setVisibility(View.VISIBLE);
            }

            // Only "airdrop" and "redPacket" map to icons. An empty or any other value clears the
            // icon with resource 0, so a reused holder never keeps the previous room's icon.
            if (TextUtils.isEmpty(room.getIcon())) {
                roomHolder.rewardView.setImageResource(0);
            } else {
                if (TextUtils.equals(room.getIcon(), "airdrop")) {
                    roomHolder.rewardView.setImageResource(R.drawable.ic_live_square_airdrop);
                } else if (TextUtils.equals(room.getIcon(), "redPacket")) {
                    roomHolder.rewardView.setImageResource(R.drawable.ic_live_square_redpacket);
                } else {
                    roomHolder.rewardView.setImageResource(0);
                }
            }

            // The listener is rebuilt on each bind and captures this room. The item listener is
            // checked for null at click time, so it can be set after binding.
            roomHolder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(room);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates a room card. Type 0 inflates item_empty into an EmptyViewHolder, which
        // the cast in onBindViewHolder depends on.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_square_item_room, parent, false);
            return new RoomHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<LiveRoom> listener) {
        itemClickListener = listener;
    }

    /**
     * Caches the card's views once per holder. Binds change their visibility, colors and content
     * but never look them up again.
     */
    public static class RoomHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public ImageView avatarView;
        public SVGAImageView avatarFrameView;
        public TextView waitNumView;
        public TextView stateDescView;
        public ImageView animView;
        public LinearLayout roomTypeLayout;
        public TextView roomTypeView;
        public ImageView rewardView;

        public RoomHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.contentView);
            avatarView = itemView.findViewById(R.id.ivUserAvatar);
            avatarFrameView = itemView.findViewById(R.id.ivAvatarFrame);
            waitNumView = itemView.findViewById(R.id.tvWaitGuestNum);
            stateDescView = itemView.findViewById(R.id.tvStateDesc);
            animView = itemView.findViewById(R.id.ivAnim);
            roomTypeLayout = itemView.findViewById(R.id.layoutRoomType);
            roomTypeView = itemView.findViewById(R.id.tvRoomType);
            rewardView = itemView.findViewById(R.id.ivRoomReward);
        }
    }
}
