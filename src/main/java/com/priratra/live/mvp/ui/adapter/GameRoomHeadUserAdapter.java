/*
 * Lays out a game room's header as one RecyclerView list: seat occupants come first, then one
 * add-mic "+" cell while fewer than 8 seats are filled, then guests. getItemCount and
 * getItemViewType share the same position arithmetic, and onBindViewHolder repeats it to map a
 * guest position back to its index in guests. Seat cells show mic state and an animated voice
 * wave, and guest cells hide both. Both kinds reload an SVGA avatar frame only when its URL or
 * bound user id has changed, which is tracked in view tags that onViewRecycled clears. Clicks go
 * to optional listeners set by the host.
 */
package com.priratra.live.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.game.LiveRoomSeatApply;
import com.priratra.live.mvp.ui.widget.VoiceWaveView;

import java.util.ArrayList;
import java.util.List;

public class GameRoomHeadUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_USER and TYPE_GUEST share one row layout and UserViewHolder, while TYPE_ADD inflates
     * the add-mic layout.
     */
    private static final int TYPE_USER = 1;
    private static final int TYPE_ADD = 2;
    private static final int TYPE_GUEST = 3;

    /**
     * The constructor and setData replace these lists with copies. A caller that writes to these
     * public fields directly must call a notify method itself.
     */
    public List<LiveRoomSeatApply> seats = new ArrayList<>();
    public List<LiveRoomSeatApply> guests = new ArrayList<>();

    /**
     * Either listener may stay null, because the private click handlers check for null before
     * forwarding.
     */
    public OnAddMicClickListener addMicListener;
    public OnUserClickListener userClickListener;

    public interface OnAddMicClickListener {
        void onClick();
    }

    public interface OnUserClickListener {
        void onUserClick(LiveRoomSeatApply seat);
    }

    public void setOnAddMicClickListener(OnAddMicClickListener listener) {
        this.addMicListener = listener;
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
        this.userClickListener = listener;
    }

    public GameRoomHeadUserAdapter() {
    }

    /**
     * Copies the given lists and turns null into an empty list, so getItemCount can call size()
     * without a null check.
     */
    public GameRoomHeadUserAdapter(List<LiveRoomSeatApply> seats, List<LiveRoomSeatApply> guests) {
        this.seats = seats != null ? new ArrayList<>(seats) : new ArrayList<>();
        this.guests = guests != null ? new ArrayList<>(guests) : new ArrayList<>();
    }

    /**
     * 设置数据
     */
    public void setData(List<LiveRoomSeatApply> seats, List<LiveRoomSeatApply> guests) {
        // Follows the same copy-or-empty rule as the constructor. A full rebind is needed because
        // the seat count decides whether the add cell exists and where guests start.
        this.seats = seats != null ? new ArrayList<>(seats) : new ArrayList<>();
        this.guests = guests != null ? new ArrayList<>(guests) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add cell when there are fewer than 8 seats. For example, 3 seats
        // and 2 guests give 3 + 1 + 2 = 6 items, and 8 seats and 2 guests give 10.
        int size = seats.size();
        if (size < 8) {
            size++;
        }
        return size + guests.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 真实座位头像
        int seatSize = seats.size();
        if (position < seatSize) {
            return TYPE_USER;
        }
        // "+" 按钮紧跟最后一个真实座位
        if (seatSize < 8 && position == seatSize) {
            return TYPE_ADD;
        }
        // 后续为房间用户
        return TYPE_GUEST;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type other than TYPE_ADD gets a UserViewHolder, and the cast in onBindViewHolder
        // depends on that.
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_game_room_add_mic, parent, false);
            return new AddMicViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_game_room_user, parent, false);
            return new UserViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ADD) {
            // The add cell carries no data, so its click goes through onAddMicClick to the
            // optional listener.
            holder.itemView.setOnClickListener(this::onAddMicClick);
        } else if (viewType == TYPE_USER || viewType == TYPE_GUEST) {
            UserViewHolder userHolder = (UserViewHolder) holder;
            final LiveRoomSeatApply seat;
            if (viewType == TYPE_USER) {
                seat = seats.get(position);
            } else {
                // 嘉宾排在主位後面，索引需扣除主位佔用的格數
                int seatDisplay = seats.size();
                if (seatDisplay < 8) seatDisplay++;
                seat = guests.get(position - seatDisplay);
            }

            // 绑定 MIC 状态与波形显示：仅主位显示
            if (viewType == TYPE_USER) {
                // The mic icon shows only when the mic is closed, and the wave shows and animates
                // only when it is open, so exactly one of the two is visible for a seat.
                userHolder.micStateView.setVisibility(seat.isMicOpen() ? View.GONE : View.VISIBLE);
                userHolder.voiceWaveView.setWaveColor(ContextCompat.getColor(userHolder.itemView.getContext(), com.priratra.her.commonres.R.color.color_FFFFFF));
                if (seat.isMicOpen()) {
                    userHolder.voiceWaveView.setVisibility(View.VISIBLE);
                    userHolder.voiceWaveView.startAnimation();
                } else {
                    userHolder.voiceWaveView.stopAnimation();
                    userHolder.voiceWaveView.setVisibility(View.GONE);
                }
            } else {
                // A guest cell may reuse a holder that last showed a seat, so the wave is stopped
                // and both indicators are hidden explicitly.
                userHolder.micStateView.setVisibility(View.GONE);
                userHolder.voiceWaveView.stopAnimation();
                userHolder.voiceWaveView.setVisibility(View.GONE);
            }

            // SVGA 头像框：URL/绑定ID未变则不重复加载
            String frameUrl = getAvatarFrameUrl2(seat);
            String lastUrl = (String) userHolder.avatarFrameView.getTag(R.id.tag_svga_avatar_last_url);
            String boundId = (String) userHolder.avatarFrameView.getTag(R.id.tag_svga_frame_bound_id);
            // A reload is skipped only when both the frame URL and the user id equal the values
            // this view last loaded. TextUtils.equals treats two nulls as equal.
            boolean sameForSeat = TextUtils.equals(frameUrl, lastUrl)
                    && TextUtils.equals(seat.getUserId(), boundId);
            if (!sameForSeat) {
                // The tags are written before loadFrame, so the next bind of the same seat finds
                // matching values and skips the load.
                userHolder.avatarFrameView.setTag(R.id.tag_svga_avatar_last_url, frameUrl);
                userHolder.avatarFrameView.setTag(R.id.tag_svga_frame_bound_id, seat.getUserId());
                userHolder.avatarFrameView.loadFrame(
                        seat.getAvatar(),
                        frameUrl,
                        getAvatarFrameKey(seat),
                        seatKey(viewType, seat)
                );
            }

            // A new listener is set on every bind, so the captured seat is always the entry bound
            // at this position.
            holder.itemView.setOnClickListener(v -> onUserClick(seat, v));
        }
    }

    private void onAddMicClick(View view) {
        if (addMicListener != null) {
            addMicListener.onClick();
        }
    }

    private void onUserClick(LiveRoomSeatApply seat, View view) {
        if (userClickListener != null) {
            userClickListener.onUserClick(seat);
        }
    }

    /** SVGA 绑定 key：含 view 类型与用户 id，无 id 时用对象标识 */
    public final String seatKey(int viewType, LiveRoomSeatApply seat) {
        // Unlike getAvatarFrameKey and getAvatarFrameUrl2, this method accepts a null seat.
        String uid = seat != null ? seat.getUserId() : null;
        if (TextUtils.isEmpty(uid)) {
            // With no user id, the seat object's identity hash stands in. With an id such as "u1"
            // on a seat cell the key is "game_head#1#u1", and the view type keeps that user's seat
            // and guest keys apart.
            return "game_head#" + viewType + "#" + System.identityHashCode(seat);
        }
        return "game_head#" + viewType + "#" + uid;
    }

    /** SVGA 资源 key，无 key 时返回 null */
    @Nullable
    public final String getAvatarFrameKey(LiveRoomSeatApply seat) {
        // Only the avatarFrame dress-up supplies a key, so a seat with only an adornment frame
        // passes null to loadFrame.
        if (seat.getAvatarFrame() != null && !TextUtils.isEmpty(seat.getAvatarFrame().getSvgaKey())) {
            return seat.getAvatarFrame().getSvgaKey();
        }
        return null;
    }

    /** 头像框 SVGA URL：avatarFrame 头像框或 adornment 头像框，其它 null */
    @Nullable
    public final String getAvatarFrameUrl2(LiveRoomSeatApply seat) {
        // The seat must be non-null here, because both branches dereference it directly.
        if (seat.getAvatarFrame() != null && !TextUtils.isEmpty(seat.getAvatarFrame().getSvgaUrl())) {
            return seat.getAvatarFrame().getSvgaUrl();
        }
        if (seat.getAdornment() != null && !TextUtils.isEmpty(seat.getAdornment().getAvatarFrameUrl())) {
            return seat.getAdornment().getAvatarFrameUrl();
        }
        return null;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Stops the wave, releases the frame loader and clears both tags. The next seat bound to
        // this holder then fails the sameForSeat check whenever it has a frame URL or a user id,
        // and loads its frame again.
        super.onViewRecycled(holder);
        if (holder instanceof UserViewHolder) {
            UserViewHolder userHolder = (UserViewHolder) holder;
            userHolder.voiceWaveView.stopAnimation();
            userHolder.avatarFrameView.releaseLoader();
            userHolder.avatarFrameView.setTag(R.id.tag_svga_avatar_last_url, null);
            userHolder.avatarFrameView.setTag(R.id.tag_svga_frame_bound_id, null);
        }
    }

    /**
     * Holds the three views bound for seat and guest cells. Guest binds only ever hide the mic
     * icon and the wave.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public final VoiceWaveView voiceWaveView;
        public final SvgaAvatarFrameView avatarFrameView;
        public final ImageView micStateView;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarFrameView = itemView.findViewById(R.id.avatarFrameView);
            micStateView = itemView.findViewById(R.id.ivMicState);
            voiceWaveView = itemView.findViewById(R.id.voiceWaveView);
        }
    }

    /**
     * Needs no fields, because the add cell only receives a click listener.
     */
    public static class AddMicViewHolder extends RecyclerView.ViewHolder {
        public AddMicViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
