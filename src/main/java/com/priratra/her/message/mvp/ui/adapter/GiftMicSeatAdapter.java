/*
 * Adapter for a fixed row of eight seats, numbered 1 to 8, each holding an optional group member
 * and a selection flag. setMembers fills the seats by list position and clears selection wherever
 * the occupant changes. Taps on occupied seats toggle selection and notify a listener.
 * setAllSelected changes every occupied seat and requests payload rebinds that redraw only the
 * number badge and border. getSelectedMembers collects the members of selected, occupied seats in
 * seat order.
 */
package com.priratra.her.message.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.GroupMember;

import java.util.ArrayList;
import java.util.List;

public class GiftMicSeatAdapter extends RecyclerView.Adapter<GiftMicSeatAdapter.SeatViewHolder> {

    /**
     * Mutable state of one seat. index is the 1-based number shown on the badge, and a null member
     * means the seat is empty.
     */
    public static class Seat {
        public final int index;

        public GroupMember member;
        public boolean selected;


        public Seat(int index) {
            this.index = index;
        }
    }

    public interface OnSeatClickListener {
        void onSeatClicked(int position, Seat seat);
    }

    public OnSeatClickListener seatClickListener;

    /**
     * Seat count. getItemCount always returns it, so the seat list must hold exactly this many
     * entries, as the constructor ensures.
     */
    private static final int SIZE = 8;

    public final List<Seat> seats = new ArrayList<>(SIZE);

    public GiftMicSeatAdapter() {
        for (int i = 0; i < SIZE; i++) {
            // Seat numbers start at 1, so list position 0 shows "1" and position 7 shows "8".
            seats.add(new Seat(i + 1));
        }
    }

    public List<GroupMember> getSelectedMembers() {
        List<GroupMember> list = new ArrayList<>();
        for (Seat seat : seats) {
            // Selected flags on empty seats are skipped.
            if (seat.selected && seat.member != null) {
                list.add(seat.member);
            }
        }
        return list;
    }

    @NonNull
    @Override
    public SeatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gift_mic_seat, parent, false);
        return new SeatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeatViewHolder holder, int position) {
        Seat seat = seats.get(position);
        holder.index.setText(String.valueOf(seat.index));
        // An empty seat clears the avatar image and shows the empty-slot background, the plain
        // badge and no border.
        if (seat.member == null) {
            holder.avatar.setImageDrawable(null);
            holder.index.setBackgroundResource(R.drawable.shape_gift_mic_number_empty_bg);
            holder.avatar.setBackgroundResource(com.priratra.her.commonsdk.R.drawable.ic_empty_slot);
            holder.border.setVisibility(View.GONE);
        } else {
            // Removes the empty-slot background so only the loaded circular avatar shows.
            holder.avatar.setBackgroundResource(0);
            GlideUtil.loadCircleImage(seat.member.userAvatar, holder.avatar);
            bindSeat(holder, seat);
        }
        // The click handler holds this bind's seat and position. With the fixed eight-seat list
        // these match the adapter position.
        holder.itemView.setOnClickListener(cur -> onSeatClick(seat, holder, position, cur));
    }

    // Payload used to refresh only the selection state of a seat
    public static final Object PAYLOAD_SELECTION = new Object();

    @Override
    public void onBindViewHolder(@NonNull SeatViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the base class routes to the full two-argument bind. Any payload, such
        // as PAYLOAD_SELECTION from setAllSelected, redraws only the badge and border and keeps
        // the loaded avatar.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            bindSeat(holder, seats.get(position));
        }
    }

    private void onSeatClick(Seat seat, SeatViewHolder holder, int position, View view) {
        // Empty seats cannot be selected. While no listener is set, taps also do nothing, and that
        // includes selection.
        if (seat.member == null || seatClickListener == null) {
            return;
        }
        // Toggles the flag in place and redraws this holder directly instead of calling
        // notifyItemChanged, so there is no rebind and no avatar reload.
        seat.selected = !seat.selected;
        bindSeat(holder, seat);
        seatClickListener.onSeatClicked(position, seat);
    }

    /**
     * Redraws only the selection visuals. A selected, occupied seat gets the filled badge and a
     * visible border, and every other seat gets the empty badge and a hidden border.
     */
    public final void bindSeat(SeatViewHolder holder, Seat seat) {
        if (seat.member == null) {
            holder.index.setBackgroundResource(R.drawable.shape_gift_mic_number_empty_bg);
            holder.border.setVisibility(View.GONE);
        } else {
            holder.index.setBackgroundResource(seat.selected ?
                    R.drawable.shape_gift_mic_number_bg : R.drawable.shape_gift_mic_number_empty_bg
            );
            holder.border.setVisibility(seat.selected ?
                    View.VISIBLE : View.GONE
            );
        }
    }

    public void setAllSelected(boolean select) {
        for (int i = 0; i < SIZE; i++) {
            Seat seat = seats.get(i);
            if (seat.member != null) {
                // Only seats whose flag actually changes are notified, so a second
                // setAllSelected(true) redraws nothing, and empty seats stay unselected.
                if (seat.selected != select) {
                    seat.selected = select;
                    notifyItemChanged(i, PAYLOAD_SELECTION);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return SIZE;
    }

    public void setMembers(List<GroupMember> members) {
        // Seat i takes members[i]. Seats beyond members.size(), or all seats when members is null,
        // become empty, and members past the eighth are not shown. Example: three members fill
        // seats 1 to 3 and empty seats 4 to 8.
        for (int i = 0; i < SIZE; i++) {
            Seat seat = seats.get(i);
            GroupMember cur = null;
            if (members != null && i < members.size()) {
                cur = members.get(i);
            }
            // Members are compared by reference, so an equal but new GroupMember object still
            // counts as a change and resets selection. An unchanged occupant keeps its selection
            // and is not rebound.
            if (seat.member != cur) {
                seat.member = cur;
                seat.selected = false;
                notifyItemChanged(i);
            }
        }
    }

    public void setOnSeatClickListener(OnSeatClickListener listener) {
        seatClickListener = listener;
    }

    public static class SeatViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public View border;
        public TextView index;

        public SeatViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            border = itemView.findViewById(R.id.view_border);
            index = itemView.findViewById(R.id.tv_mic_index);
        }
    }
}
