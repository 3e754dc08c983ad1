/*
 * Binds a fixed grid of eight microphone seats in a RecyclerView. An occupied seat shows the
 * occupant's avatar, name, hot value, mute icon, hat, animated avatar frame and a WaveView
 * speaking ripple; an empty seat shows an add-seat placeholder. Seat data lives in the seats list,
 * which setSeats replaces and updateSoundLevel edits only when a level crosses the 5.0 threshold.
 * A bind with payloads refreshes just the avatar and ripple, while a bind without payloads
 * rebuilds the whole item. Neither data method notifies the adapter, so callers must trigger the
 * rebind.
 */
package com.priratra.uikit.chat.layout.seat.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import svga.AvatarFrameData;

import listener.SingleClickListener;

import app.chat.guard.SvgaLoader;

import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.Adornment;
import com.priratra.live.R;
import com.priratra.uikit.chat.layout.seat.MikeSeatLayout;
import com.priratra.uikit.chat.layout.seat.WaveView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import util.DensityUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class MikeSeatAdapter extends RecyclerView.Adapter<MikeSeatAdapter.SeatHolder> {

    /**
     * Starts with eight empty seats. It can hold fewer after setSeats, which getSeatInfo guards
     * against.
     */
    public List<MikeSeatInfo> seats = new ArrayList<>();
    public MikeSeatLayout.OnSeatClickListener seatClickListener;

    public MikeSeatAdapter() {
        // Pre-fills seats numbered 1 to 8 as NOBODY, so the grid shows placeholders before any
        // server data arrives.
        for (int i = 0; i < 8; i++) {
            MikeSeatInfo seatInfo = new MikeSeatInfo();
            seatInfo.setStatus("NOBODY");
            seatInfo.setSeatNum(i + 1);
            seats.add(seatInfo);
        }
    }

    public void setSeats(List<MikeSeatInfo> seats) {
        // Copies into the adapter's own list rather than keeping the caller's list. No notify call
        // is made here.
        this.seats.clear();
        this.seats.addAll(seats);
    }

    @NonNull
    @Override
    public SeatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeatHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_chat_adapter_mike_seat, parent, false));
    }

    @Override
    public void onViewRecycled(@NonNull SeatHolder holder) {
        super.onViewRecycled(holder);
        // Stops the ticker so a recycled holder does not keep spawning ripples for a seat it no
        // longer shows.
        holder.waveView.stop();
    }

    @Override
    public void onBindViewHolder(@NonNull SeatHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind; RecyclerView's default routes it to the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Light refresh path: only the avatar and the speaking ripple are updated. Name,
            // frame, hat and colours are left as they are.
            MikeSeatInfo seatInfo = this.getSeatInfo(position);
            if (seatInfo != null && TextUtils.equals("OCCUPY", seatInfo.getStatus()) && seatInfo.getUser() != null) {
                GlideUtil.loadRoundImage(seatInfo.getUser().getAvatar(),
                                                          holder.avatarView, DensityUtil.dp(12.0F));
                // A ripple needs both a level above 5.0 and user status NORMAL. A seat whose user
                // status is CLOSE is treated as muted and never ripples.
                if (seatInfo.getSoundLevel() > 5.0F
                        && seatInfo.getUser().getStatus().equals("NORMAL")) {
                    holder.waveView.start();
                } else {
                    holder.waveView.stop();
                }
            } else {
                holder.avatarView.setImageResource(R.drawable.ic_live_room_seat_add);
                holder.waveView.stop();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SeatHolder holder, int position) {
        // The lambda captures the bound position, and the clicked seat is looked up again at click
        // time through getSeatInfo.
        holder.itemView.setOnClickListener(view -> onSeatClicked(position, view));
        MikeSeatInfo seatInfo = this.getSeatInfo(position);
        // A null seat means position is beyond the seats list (setSeats gave fewer than eight), so
        // a numbered placeholder is shown.
        if (seatInfo == null) {
            holder.avatarView.setImageResource(R.drawable.ic_live_room_seat_add);
            holder.frameView.setVideoItem(null);
            holder.frameView.setVisibility(View.GONE);
            // The seat label is a format string filled with the 1-based seat number, e.g. position
            // 2 shows seat 3.
            holder.nameView.setText(MessageFormat.format(holder.itemView.getContext() .getString(R.string.mike_seat_num), position + 1));
            holder.hotView.setVisibility(View.INVISIBLE);
            holder.hatView.setVisibility(View.GONE);
            holder.waveView.stop();
            return;
        }

        MikeSeatInfo seatInfo1 = seats.get(position);
        if (TextUtils.equals("OCCUPY", seatInfo1.getStatus()) && seatInfo1.getUser() != null) {
            GlideUtil.loadRoundImage(seatInfo1.getUser().getAvatar(), holder.avatarView, DensityUtil.dp(12.0F));
            holder.nameView.setText(seatInfo1.getUser().getNickname());
            holder.hotView.setText(String.valueOf(seatInfo1.getUser().getHotValue()));
            holder.hotView.setVisibility(View.VISIBLE);
            // 麦位靜音狀態
            holder.muteView.setVisibility(TextUtils.equals(seatInfo1.getUser().getStatus(), "CLOSE") ? View.VISIBLE : View.GONE);
            // 音浪：根據當前音量值判斷是否結束語音波紋
            if (seatInfo1.getSoundLevel() > 5.0F && seatInfo1.getUser().getStatus().equals("NORMAL")) {
                holder.waveView.start();
            } else {
                holder.waveView.stop();
            }
            // 頭飾
            if (seatInfo1.getUser().getHat() != null && !TextUtils.isEmpty(seatInfo1.getUser().getHat().getHatImg())) {
                holder.hatView.setVisibility(View.VISIBLE);
                GlideUtil.load(holder.hatView, seatInfo1.getUser().getHat().getHatImg());
                // Tapping the hat reports its hatType through onSeatClick, separately from the
                // whole-seat click.
                holder.hatView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        if (seatClickListener != null) {
                            seatClickListener.onSeatClick(seatInfo1.getUser().getHat().getHatType());
                        }
                    }
                });
            } else {
                holder.hatView.setVisibility(View.GONE);
            }
            DressUp frame = seatInfo1.getUser().getAvatarFrame();
            Adornment adornment = seatInfo1.getUser().getAdornment();
            // Holders are reused, so any frame from a previous seat is cleared before deciding
            // which frame, if any, this seat gets.
            holder.frameView.setVideoItem(null);
            holder.frameView.setVisibility(View.GONE);
            // A dress-up frame takes priority over the adornment frame. The plain avatar is hidden
            // here because the frame animation can draw the avatar itself.
            if (frame != null && !TextUtils.isEmpty(frame.getSvgaUrl())) {
                holder.frameView.setVisibility(View.VISIBLE);
                holder.avatarView.setVisibility(View.INVISIBLE);
                SvgaLoader.getInstance().loadWithCache(frame.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        String dynamicKey = frame.getSvgaKey();
                        // When the frame has an svgaKey, the user's avatar is injected into the
                        // animation under that key. Otherwise the animation plays unchanged.
                        if (!TextUtils.isEmpty(dynamicKey)) {
                            AvatarFrameData avatarFrameData = new AvatarFrameData();
                            avatarFrameData.setDynamicImage(seatInfo1.getUser().getAvatar(), dynamicKey);
                            holder.frameView.setVideoItem(videoItem, avatarFrameData);
                        } else {
                            holder.frameView.setVideoItem(videoItem);
                        }
                        holder.frameView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        // If the frame fails to load, the plain avatar is shown again, so the seat
                        // is not left blank.
                        holder.avatarView.setVisibility(View.VISIBLE);
                    }
                });
            } else if (adornment != null && !TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                // The adornment frame overlays a visible avatar, so nothing needs undoing if
                // loading fails.
                holder.frameView.setVisibility(View.VISIBLE);
                holder.avatarView.setVisibility(View.VISIBLE);
                SvgaLoader.getInstance().loadWithCache(adornment.getAvatarFrameUrl(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        holder.frameView.setVideoItem(videoItem);
                        holder.frameView.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                });
            } else {
                holder.avatarView.setVisibility(View.VISIBLE);
            }
            // 貴族名稱顏色
            if (seatInfo1.getUser().getAdornment() != null) {
                Adornment adornment1 = seatInfo1.getUser().getAdornment();
                if (!TextUtils.isEmpty(adornment1.getNameColor())) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse. Empty or missing colours fall back to white.
                    holder.nameView.setTextColor(Color.parseColor(adornment1.getNameColor()));
                } else {
                    holder.nameView.setTextColor(Color.parseColor("#FFFFFF"));
                }
            } else {
                holder.nameView.setTextColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            holder.hatView.setVisibility(View.GONE);
            // An unoccupied seat clears everything an earlier occupant may have set on this reused
            // holder.
            holder.frameView.setVideoItem(null);
            holder.frameView.setVisibility(View.GONE);
            holder.nameView.setTextColor(Color.parseColor("#FFFFFF"));
            // 展示「加入位置」
            holder.avatarView.setVisibility(View.VISIBLE);
            holder.avatarView.setImageResource(R.drawable.ic_live_room_seat_add);
            holder.nameView.setText(MessageFormat.format(holder.itemView.getContext().getString(R.string.mike_seat_num), position + 1));
            holder.hotView.setVisibility(View.INVISIBLE);
            holder.muteView.setVisibility(View.GONE);
            holder.waveView.stop();
        }
        // Ripples are always drawn white for any non-null seat.
        holder.waveView.setColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public int getItemCount() {
        // The grid always has eight cells, even when seats is shorter; getSeatInfo returns null
        // for the missing ones.
        return 8;
    }

    private void onSeatClicked(int position, View view) {
        if (this.seatClickListener != null) {
            // The listener receives null when the clicked cell is beyond the seats list.
            this.seatClickListener.onSeatInfoClick(this.getSeatInfo(position));
        }
    }

    public void updateSoundLevel(String streamId, float soundLevel) {
        // The seat number is taken from the stream id, not from a lookup of seat stream ids. A
        // result of 0 means no seat could be parsed.
        int seatNum = parseSeatIndex(streamId);
        if (seatNum == 0) {
            return;
        }
        int position = seatNum - 1;
        MikeSeatInfo seatInfo = this.getSeatInfo(position);
        // Only an occupied seat whose stored streamId equals the incoming one is updated, so a
        // stale stream for a reused seat number is ignored.
        if (seatInfo.getStatus().equals("OCCUPY")) {
            if (!TextUtils.isEmpty(seatInfo.getStreamId()) && TextUtils.equals(seatInfo.getStreamId(), streamId)) {
                // Only threshold crossings are stored. For example, a stored 3 followed by 7 saves
                // 7, but a stored 7 followed by 12 is dropped because the speaking state is
                // unchanged.
                if (soundLevel >= 5.0F && seatInfo.getSoundLevel() >= 5.0F) {
                    return;
                }
                if (soundLevel < 5.0F && seatInfo.getSoundLevel() < 5.0F) {
                    return;
                }
                seatInfo.setSoundLevel(soundLevel);
                seats.set(position, seatInfo);
            }
        }
    }

    public MikeSeatInfo getSeatInfo(int position) {
        // Returns null instead of throwing for positions past the list end; callers rely on this
        // for the fixed count of eight.
        if (position >= seats.size()) {
            return null;
        }
        return seats.get(position);
    }

    public void setOnSeatClickListener(MikeSeatLayout.OnSeatClickListener listener) {
        this.seatClickListener = listener;
    }

    public int parseSeatIndex(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return 0;
        }
        String sStreamLayout = streamId;
        // Any query part after the first ? is removed before splitting.
        if (streamId.contains("?")) {
            sStreamLayout = streamId.substring(0, streamId.indexOf("?"));
        }
        String[] keys = sStreamLayout.split("_");
        // The second underscore-separated token must be one character. For example, a_3_b?x=1
        // gives 3, while a_12_b gives 0 and a_x_b hits the caught NumberFormatException and gives
        // 0.
        if (keys.length > 1 && keys[1].length() == 1) {
            try {
                return Integer.parseInt(keys[1]);
            } catch (Exception ignored) {

            }
        }
        return 0;
    }


    /**
     * Holds the views of one seat cell and resizes them in the constructor so each cell fits the
     * screen width.
     */
    public static class SeatHolder extends RecyclerView.ViewHolder {
        public WaveView waveView;
        public ImageView avatarView;
        public SVGAImageView frameView;
        public ImageView hatView;
        public ImageView muteView;
        public TextView nameView;
        public TextView hotView;
        public SVGAImageView svgaView;
        public ImageView endImageView;
        public boolean active;

        public SeatHolder(@NonNull View itemView) {
            super(itemView);
            waveView = itemView.findViewById(R.id.seat_waveView);
            avatarView = itemView.findViewById(R.id.seat_ivUserAvatar);
            frameView = itemView.findViewById(R.id.seat_ivAvatarFrame);
            hatView = itemView.findViewById(R.id.seat_ivHat);
            muteView = itemView.findViewById(R.id.seat_ivUserMute);
            nameView = itemView.findViewById(R.id.seat_tvUserName);
            hotView = itemView.findViewById(R.id.seat_tvUserHot);
            svgaView = itemView.findViewById(R.id.seat_svgaImage);
            endImageView = itemView.findViewById(R.id.seat_endImage);
            // The secondary SVGA view plays once and clears its frame after stopping or detaching.
            svgaView.setLoops(1);
            svgaView.setClearsAfterDetached(true);
            svgaView.setClearsAfterStop(true);

            // Sizes a cell as for four items across with five 10 dp gaps. With a 1080 px screen
            // and 10 dp = 30 px, this gives (1080 - 150) / 4 = 232.
            int diameter = (DensityUtil.getScreenWidth(itemView.getContext()) - (DensityUtil.dp(10.0F) * 5)) / 4;
            ViewGroup.LayoutParams waveLayoutParams = waveView.getLayoutParams();
            waveLayoutParams.width = diameter;
            waveLayoutParams.height = diameter;
            waveView.setLayoutParams(waveLayoutParams);

            ViewGroup.LayoutParams frameLayoutParams = frameView.getLayoutParams();
            // The frame is 10 dp smaller than the ripple area, e.g. 232 - 30 = 202, so the ripple
            // shows around it.
            frameLayoutParams.width = diameter - DensityUtil.dp(10.0F);
            frameLayoutParams.height = diameter - DensityUtil.dp(10.0F);
            frameView.setLayoutParams(frameLayoutParams);

            ViewGroup.LayoutParams avatarLayoutParams = avatarView.getLayoutParams();
            // The avatar is four fifths of the frame size using integer division, e.g. (202 / 5) *
            // 4 = 160.
            avatarLayoutParams.width = ((diameter - DensityUtil.dp(10.0F)) / 5) * 4;
            avatarLayoutParams.height = ((diameter - DensityUtil.dp(10.0F)) / 5) * 4;
            avatarView.setLayoutParams(avatarLayoutParams);
        }

        public ImageView getEndImageView() {
            return endImageView;
        }

        public SVGAImageView getSvgaView() {
            return svgaView;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
