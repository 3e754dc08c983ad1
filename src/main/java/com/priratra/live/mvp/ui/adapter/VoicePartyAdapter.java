/*
 * Shows voice party rooms from a list of PushRoom.RoomVO entries, each bound to an
 * item_voice_party card. Callers append with addRooms or replace everything with setRooms. Each
 * bind styles the card as live or as history depending on isPart2. It then uses the close time to
 * decide whether the theme row and its wave animation show, and whether a tap opens the room or
 * only shows a room-closed toast.
 */
package com.priratra.live.mvp.ui.adapter;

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

import router.ActivityNavigator;

import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.AudioWaveView;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.PushRoom;

import util.DensityUtil;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class VoicePartyAdapter extends RecyclerView.Adapter<VoicePartyAdapter.PartyViewHolder> {

    /**
     * Its order is the display order. A null entry is kept in the count but its card is not bound.
     */
    public List<PushRoom.RoomVO> mRooms = new ArrayList<>();

    @NonNull
    @Override
    public PartyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_party, parent, false);
        return new PartyViewHolder(view);
    }

    public void addRooms(List<PushRoom.RoomVO> rooms) {
        // A single room is reported with notifyItemInserted, and other batch sizes with a range
        // starting at the old size. An empty batch reports a zero-length range.
        int basePos = mRooms.size();
        mRooms.addAll(rooms);
        if (rooms.size() == 1) {
            notifyItemInserted(basePos);
        } else {
            notifyItemRangeInserted(basePos, rooms.size());
        }
    }

    /**
     * Clears and refills the same list object, then redraws every row because old positions may no
     * longer match.
     */
    public void setRooms(List<PushRoom.RoomVO> rooms) {
        mRooms.clear();
        mRooms.addAll(rooms);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PartyViewHolder holder, int position) {
        PushRoom.RoomVO room = mRooms.get(position);
        if (room == null) {
            return;
        }

        // An empty avatar leaves the image view untouched.
        if (!TextUtils.isEmpty(room.getAvatar())) {
            GlideUtil.loadRoundImage(room.getAvatar(), holder.avatarImage,
                    DensityUtil2.dpToPx(holder.avatarImage.getContext(), 12.0F));
        }

        holder.nicknameText.setText(room.getNickname());
        holder.nicknameText.getPaint().setFakeBoldText(true);
        // A non-empty intimacy score gets a degree-Celsius suffix, so 85 becomes 85℃; an empty
        // score hides the view.
        if (TextUtils.isEmpty(room.getIntimacyScore())) {
            holder.relationText.setVisibility(View.GONE);
        } else {
            holder.relationText.setText(MessageFormat.format("{0}℃", room.getIntimacyScore()));
            holder.relationText.setVisibility(View.VISIBLE);
        }

        holder.stateDescText.setText(room.getStatusDesc());

        // Each branch sets visibility, text colors and the intimacy background so a recycled
        // holder drops the other style. Live rooms get dark text and a red intimacy tag. History
        // rooms go grey behind the mask and show the close time instead of the content.
        if (!room.isPart2()) { // 开播期
            holder.maskView.setVisibility(View.GONE);
            holder.endTimeText.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.VISIBLE);
            holder.nicknameText.setTextColor(Color.parseColor("#292929"));
            holder.relationText.setBackgroundResource(R.drawable.bg_voice_party_intimacy_red);
            holder.relationText.setTextColor(Color.parseColor("#FF5252"));
            holder.contentText.setText(room.getContent());
        } else { // 查看历史
            holder.maskView.setVisibility(View.VISIBLE);
            holder.endTimeText.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.GONE);
            holder.roomThemeLayout.setVisibility(View.GONE);
            holder.nicknameText.setTextColor(Color.parseColor("#999999"));
            holder.relationText.setBackgroundResource(R.drawable.bg_voice_party_intimacy_grey);
            holder.relationText.setTextColor(Color.parseColor("#999999"));
            holder.endTimeText.setText(room.getCloseTime());
        }

        // Runs after the style branch and decides the theme row by close time alone. An empty
        // close time therefore shows the theme even on a history card that was just hidden above.
        if (TextUtils.isEmpty(room.getCloseTime())) {
            holder.roomThemeLayout.setVisibility(View.VISIBLE);
            holder.roomThemeText.setText(room.getTheme());
            holder.waveView.setBarSizes(2, 2);
            // Three bars whose heights are converted from dp. The wave is started only when it is
            // not already animating, so rebinding a card does not restart it.
            holder.waveView.setBarsAndColor(new int[]{DensityUtil.dpToPx(6.0F), DensityUtil.dpToPx(10.0F),
                    DensityUtil.dpToPx(6.0F)}, "#9700FF");
            if (!holder.waveView.isAnimating()) {
                holder.waveView.start();
            }
        } else {
            holder.roomThemeLayout.setVisibility(View.GONE);
        }

        // The close time is read from the bound room when the tap happens. An empty value opens
        // the full live room with the room and owner ids; otherwise a toast says the room is
        // closed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(room.getCloseTime())) {
                    ActivityNavigator.openLiveRoomFull(holder.itemView.getContext(), 1, room.getRoomId(), "",
                            room.getOwnerId(), "");
                } else { // 房间已经关闭
                    Toaster.show(R.string.room_closed);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRooms.size();
    }

    /**
     * Holds child view references looked up once per inflated card.
     */
    public static class PartyViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarImage;
        public TextView nicknameText;
        public TextView relationText;
        public TextView stateDescText;
        public LinearLayout roomThemeLayout;
        public AudioWaveView waveView;
        public TextView roomThemeText;
        public TextView endTimeText;
        public TextView contentText;
        public View maskView;

        public PartyViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.ivAvatar);
            nicknameText = itemView.findViewById(R.id.tvNickname);
            relationText = itemView.findViewById(R.id.tvRelation);
            stateDescText = itemView.findViewById(R.id.tvStateDesc);
            roomThemeLayout = itemView.findViewById(R.id.layoutRoomTheme);
            waveView = itemView.findViewById(R.id.waveView);
            roomThemeText = itemView.findViewById(R.id.tvRoomTheme);
            endTimeText = itemView.findViewById(R.id.tvEndTime);
            contentText = itemView.findViewById(R.id.tvContent);
            maskView = itemView.findViewById(R.id.maskView);
        }
    }
}
