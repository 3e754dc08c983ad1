/*
 * Lists the live rooms of followed users, each row showing avatar, name, gender and age, relation,
 * room theme, an animated audio wave and an optional avatar frame. Frames load asynchronously as
 * SVGA animations, and the user's dress-up frame is preferred over an adornment frame. Every bind
 * tags the frame view with its room, so a late callback for a row that has since been rebound is
 * dropped. The wave starts on bind and stops when the holder is recycled, and clicks go to the
 * single listener set through setOnItemClickListener.
 */
package com.priratra.live.mvp.ui.adapter;

import ItemEvents.OnItemClickListener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import svga.AvatarFrameData;

import app.chat.guard.SvgaLoader;

import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.AudioWaveView;
import com.priratra.her.expose.model.Adornment;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.FollowLiveRoom;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowLiveRoomAdapter extends RecyclerView.Adapter<FollowLiveRoomAdapter.RoomHolder> {

    public List<FollowLiveRoom> rooms = new ArrayList<>();
    /**
     * Optional; while it is null, row clicks are ignored.
     */
    public OnItemClickListener<FollowLiveRoom> clickListener;

    @NonNull
    @Override
    public RoomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_room, parent, false);
        AudioWaveView aw = view.findViewById(R.id.waveView);
        // Bar sizes are set once per created view, while bar heights and color are set on each
        // bind.
        aw.setBarSizes(2, 2);
        return new RoomHolder(view);
    }

    public void setRooms(List<FollowLiveRoom> data) {
        rooms.clear();
        // Clears and refills the same list, then redraws all rows.
        rooms.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(@NonNull RoomHolder holder) {
        super.onViewRecycled(holder);
        // Stops the wave that onBindViewHolder started, so a recycled row does not keep animating
        // while off screen.
        holder.waveView.stop();
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself is returned as the item ID.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RoomHolder holder, int position) {
        FollowLiveRoom room = rooms.get(position);
        GlideUtil.loadRoundImage(room.getAvatar(), holder.avatar, DensityUtil.dpToPx(8.0F));
        holder.name.setText(room.getNickname());
        // Gender 1 gets the boy background and any other value the girl background; the text shows
        // the age.
        holder.genderText.setBackgroundResource(room.getGender() == 1 ? R.drawable.ic_live_room_gender_boy : R.drawable.ic_live_room_gender_girl);
        holder.genderText.setText(String.valueOf(room.getAge()));
        // Mutual followers show the friend label and all others show the attention label.
        holder.relationText.setText(room.isMutualRelations()? R.string.mutual_relation_friend : R.string.attention_user);
        holder.waveView.setBarsAndColor(new int[] {DensityUtil.dpToPx(6.0F), DensityUtil.dpToPx(10.0F), DensityUtil.dpToPx(6.0F)},"#9700FF");
        holder.waveView.start();
        holder.themeText.setText(room.getTheme());
        DressUp avatarFrameData = room.getAvatarFrame();
        Adornment adornment = room.getAdornment();
        // The frame view is cleared, hidden and tagged with this room before loading, because a
        // reused holder may still show the previous row's frame and that row's pending load may
        // still complete.
        holder.avatarFrame.setVideoItem(null);
        holder.avatarFrame.setVisibility(View.GONE);
        holder.avatarFrame.setTag(R.id.ivAvatarFrame, room);
        if (avatarFrameData != null && !TextUtils.isEmpty(avatarFrameData.getSvgaUrl())) { // 优先使用SVGA头像框
            holder.avatarFrame.setVisibility(View.VISIBLE);
            // The avatar is made invisible, not gone, so its space stays while the dress-up frame
            // replaces it; if the load fails, the avatar is shown again.
            holder.avatar.setVisibility(View.INVISIBLE);
            SvgaLoader.getInstance().loadWithCache(avatarFrameData.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // If the holder was rebound to another room before parsing finished, the
                    // result is discarded so it cannot land on the wrong row.
                    if (holder.avatarFrame.getTag(R.id.ivAvatarFrame) != room) return;
                    String key = avatarFrameData.getSvgaKey();
                    // With a non-empty svga key, the avatar URL and key go to setVideoItem with the
                    // video; without a key only the video is set. startAnimation is called in both
                    // cases.
                    if (!TextUtils.isEmpty(key)) {
                        AvatarFrameData afd = new AvatarFrameData();
                        afd.setAvatarData(room.getAvatar(), key);
                        holder.avatarFrame.setVideoItem(videoItem, afd);
                    } else {
                        holder.avatarFrame.setVideoItem(videoItem);
                    }
                    holder.avatarFrame.startAnimation();
                }

                @Override
                public void onError() {
                    if (holder.avatarFrame.getTag(R.id.ivAvatarFrame) != room) return;
                    holder.avatar.setVisibility(View.VISIBLE);
                }
            });
        } else if (adornment != null && !TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
            holder.avatarFrame.setVisibility(View.VISIBLE);
            // An adornment frame draws around the avatar, so both stay visible; a failed load just
            // leaves the frame empty.
            holder.avatar.setVisibility(View.VISIBLE);
            SvgaLoader.getInstance().loadWithCache(adornment.getAvatarFrameUrl(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (holder.avatarFrame.getTag(R.id.ivAvatarFrame) != room) return;
                    holder.avatarFrame.setVideoItem(videoItem);
                    holder.avatarFrame.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } else {
            // Every branch sets the avatar's visibility, which undoes an INVISIBLE left by an
            // earlier dress-up bind on this holder.
            holder.avatar.setVisibility(View.VISIBLE);
        }
        // The listener is rebuilt on each bind so it captures the room now at this position.
        holder.itemView.setOnClickListener(v -> onRoomClick(room, v));
    }

    private void onRoomClick(FollowLiveRoom room, View v) {
        if (clickListener != null) clickListener.onItemClick(room);
    }

    public void setOnItemClickListener(OnItemClickListener<FollowLiveRoom> listener) {
        this.clickListener = listener;
    }

    public static class RoomHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public SVGAImageView avatarFrame;
        public TextView name, genderText, relationText;
        public AudioWaveView waveView;
        public TextView themeText;

        public RoomHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivUserAvatar);
            avatarFrame = itemView.findViewById(R.id.ivAvatarFrame);
            name = itemView.findViewById(R.id.tvUserName);
            genderText = itemView.findViewById(R.id.tvUserGender);
            relationText = itemView.findViewById(R.id.tvUserRelation);
            waveView = itemView.findViewById(R.id.waveView);
            themeText = itemView.findViewById(R.id.tvRoomTheme);
        }
    }
}
