/*
 * Renders followed live rooms as rows, each with a rounded avatar, a looping GIF, a nickname and a
 * join button. Each bind picks one avatar frame source: a DressUp SVGA URL first, then an
 * Adornment frame URL, otherwise no frame. Either frame is loaded asynchronously through
 * SvgaLoader. The frame view is tagged with the bound room, so callbacks that arrive after the
 * holder was rebound are ignored. The join button and the whole row forward the same room to one
 * listener, and onViewRecycled cancels the GIF request.
 */
package com.priratra.live.mvp.ui.adapter;

import ItemEvents.OnItemClickListener;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import svga.AvatarFrameData;

import app.chat.guard.SvgaLoader;

import com.bumptech.glide.Glide;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.Adornment;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.FollowLiveRoom;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SquareFollowLiveRoomAdapter extends RecyclerView.Adapter<SquareFollowLiveRoomAdapter.RoomHolder> {

    /**
     * Owned by the adapter: setRooms replaces its contents rather than the reference.
     */
    public List<FollowLiveRoom> rooms = new ArrayList<>();

    public static class RoomHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public SVGAImageView avatarFrameView;
        public ImageView animView;
        public TextView nameView;
        public Button joinButton;

        public RoomHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.ivUserAvatar);
            avatarFrameView = itemView.findViewById(R.id.ivAvatarFrame);
            animView = itemView.findViewById(R.id.ivAnim);
            nameView = itemView.findViewById(R.id.tvUserName);
            joinButton = itemView.findViewById(R.id.btnJoin);
        }
    }

    public OnItemClickListener<FollowLiveRoom> onItemClickListener;

    /**
     * Join clicks and row clicks call the listener the same way, so the listener cannot tell which
     * one happened.
     */
    private void onJoinClick(FollowLiveRoom room, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(room);
        }
    }
    private void onRoomClick(FollowLiveRoom room, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(room);
        }
    }

    @NonNull
    @Override
    public RoomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_square_item_follow_room, parent, false);
        RoomHolder roomHolder = new RoomHolder(itemView);
        return roomHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RoomHolder holder, int position) {
        FollowLiveRoom followLiveRoom = rooms.get(position);

        // 加载头像
        GlideUtil.loadRoundImage(followLiveRoom.getAvatar(), holder.avatarView, DensityUtil.dp(8.0F));
        // 加载GIF
        Glide.with(holder.animView)
                .asGif()
                .load(Integer.valueOf(R.drawable.ic_live_square_follow_room_anim))
                .into(holder.animView);
        // 设置昵称
        holder.nameView.setText(followLiveRoom.getNickname());
        // 设置昵称颜色
        holder.nameView.setTextColor(holder.nameView.getResources().getColor(R.color.color_333333));

        DressUp avatarFrame = followLiveRoom.getAvatarFrame();
        Adornment adornment = followLiveRoom.getAdornment();
        // 加载SVGA头像框
        holder.avatarFrameView.setVideoItem(null);
        holder.avatarFrameView.setVisibility(View.GONE);
        holder.avatarFrameView.setTag(followLiveRoom);
        // The DressUp frame takes priority over the Adornment frame. While it loads, the plain
        // avatar is INVISIBLE, which keeps its layout space.
        if (avatarFrame != null && !TextUtils.isEmpty(avatarFrame.getSvgaUrl())) {
            holder.avatarFrameView.setVisibility(View.VISIBLE);
            holder.avatarView.setVisibility(View.INVISIBLE);
            SvgaLoader.getInstance().loadWithCache(avatarFrame.getSvgaUrl(), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The identity check against the tag drops results that arrive after the
                    // holder was rebound to another room, for example during fast scrolling.
                    if (holder.avatarFrameView.getTag() != followLiveRoom) return;
                    String svgaKey = avatarFrame.getSvgaKey();
                    // With a key, the room's avatar URL is supplied as the dynamic image for that
                    // key, so the animation draws the avatar inside the frame. Without a key, the
                    // frame plays unchanged and the avatar view stays invisible.
                    if (!TextUtils.isEmpty(svgaKey)) {
                        AvatarFrameData avatarFrameData = new AvatarFrameData();
                        avatarFrameData.setDynamicImage(followLiveRoom.getAvatar(), svgaKey);
                        holder.avatarFrameView.setVideoItem(videoItem, avatarFrameData);
                    } else {
                        holder.avatarFrameView.setVideoItem(videoItem);
                    }
                    holder.avatarFrameView.startAnimation();
                }

                @Override
                public void onError() {
                    // On failure the hidden avatar is shown again, but only if the holder still
                    // belongs to this room.
                    if (holder.avatarFrameView.getTag() != followLiveRoom) return;
                    holder.avatarView.setVisibility(View.VISIBLE);
                }
            });
        } else if (adornment != null && !TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
            // The Adornment frame plays over a visible avatar, with no dynamic image substituted.
            holder.avatarFrameView.setVisibility(View.VISIBLE);
            holder.avatarView.setVisibility(View.VISIBLE);
            SvgaLoader.getInstance().loadWithCache(adornment.getAvatarFrameUrl(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (holder.avatarFrameView.getTag() != followLiveRoom) return;
                    holder.avatarFrameView.setVideoItem(videoItem);
                    holder.avatarFrameView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } else {
            // With no frame source, only the avatar shows, and the frame stays hidden from the
            // reset above.
            holder.avatarView.setVisibility(View.VISIBLE);
        }

        // 设置昵称颜色
        if (adornment != null && !TextUtils.isEmpty(adornment.getNameColor())) {
            // This only overrides the default color set earlier in the bind. Because that default
            // is reapplied on every bind, a recycled row never keeps another room's color.
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for anything else.
            holder.nameView.setTextColor(Color.parseColor(adornment.getNameColor()));
        }
        holder.joinButton.setOnClickListener(view -> onJoinClick(followLiveRoom, view));

        holder.itemView.setOnClickListener(view -> onRoomClick(followLiveRoom, view));

    }

    @Override
    public void onViewRecycled(@NonNull RoomHolder holder) {
        super.onViewRecycled(holder);

        // Clears the GIF request, so a recycled view stops receiving that animation.
        Glide.with(holder.animView)
                .clear(holder.animView);
    }

    @Override
    public long getItemId(int position) {
        // The item ID equals the position, so it identifies a slot rather than a particular room.
        return position;
    }

    /**
     * Replaces every room and redraws all rows.
     */
    public void setRooms(List<FollowLiveRoom> rooms) {
        this.rooms.clear();
        this.rooms.addAll(rooms);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public void setOnItemClickListener(OnItemClickListener<FollowLiveRoom> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
