/*
 * Shows group members as seat avatars in a multi-select list, with selection keyed by user ID
 * rather than by row position. A click toggles the member's ID in selectedUserIds, redraws every
 * row so the frame and label match, then reports the member to the listener. setMembers replaces
 * the list, drops selected IDs that no longer match any member, and reports null to the listener.
 * getSelectedMembers walks members in list order and returns the clone() of each selected one, so
 * a selection survives list refreshes as long as the IDs still match.
 */
package com.priratra.live.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import callback.ItemClickCallback;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.live.R;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SeatUserAdapter extends RecyclerView.Adapter<SeatUserAdapter.SeatUserHolder> {


    /**
     * Owned by the adapter: setMembers copies into this list rather than keeping the caller's
     * reference.
     */
    public List<GroupMember> members = new ArrayList<>();

    public static class SeatUserHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public ImageView avatarFrameView;
        public TextView seatNumView;

        public SeatUserHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.ivAvatar);
            avatarFrameView = itemView.findViewById(R.id.ivAvatarFrame);
            seatNumView = itemView.findViewById(R.id.tvSeatNum);
        }
    }


    /**
     * Selection is stored as user IDs, so a member stays selected when the list is rebound or
     * reordered, as long as its userId is unchanged.
     */
    public List<String> selectedUserIds = new ArrayList<>();

    public ItemClickCallback<GroupMember> onItemClickListener;

    /**
     * A second click on the same member removes its ID. The whole list is redrawn, and the
     * listener is called only afterwards, so it already sees the updated selection.
     */
    private void onMemberClick(GroupMember member, View view) {
        if (selectedUserIds.contains(member.userId)) {
            selectedUserIds.remove(member.userId);
        } else {
            selectedUserIds.add(member.userId);
        }
        notifyDataSetChanged();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(member);
        }
    }

    /**
     * The result follows the order of members, not the order of clicks. For example, with members
     * [A, B, C], clicking C then A returns [A, C]. Selected IDs with no matching member add
     * nothing.
     */
    public List<GroupMember> getSelectedMembers() {
        List<GroupMember> groupMemberList = new ArrayList<>();
        for (GroupMember member: members) {
            if (selectedUserIds.contains(member.userId)) {
                GroupMember groupMember = (GroupMember) member.clone();
                groupMemberList.add(groupMember);
            }
        }

        return groupMemberList;
    }

    @NonNull
    @Override
    public SeatUserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.e("GiftV2Fragment", "onCreateViewHolder");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gift_panel_item_seat_user, parent, false);
        SeatUserHolder holder = new SeatUserHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SeatUserHolder holder, int position) {

        GroupMember member = members.get(position);

        // 加载头像
        GlideUtil.loadRoundImage(member.userAvatar, holder.avatarView, DensityUtil2.dp(holder.avatarView.getContext(), 8.0F));
        // 设置麦位，数字显示为 一、二、三、四...，其余显示房主
        String seatNumber = "";
        // Only the eight role values 1 to 8 get a seat label. For example, userRole 3 gets the
        // third label, while 0 or 9 both fall through to the room_owner string resource.
        switch (member.userRole) {
            case 1:
                seatNumber = "一麦";
                break;
            case 2:
                seatNumber = "二麦";
                break;
            case 3:
                seatNumber = "三麦";
                break;
            case 4:
                seatNumber = "四麦";
                break;
            case 5:
                seatNumber = "五麦";
                break;
            case 6:
                seatNumber = "六麦";
                break;
            case 7:
                seatNumber = "七麦";
                break;
            case 8:
                seatNumber = "八麦";
                break;
            default:
                seatNumber = holder.itemView.getContext().getResources().getString(R.string.room_owner);
                break;
        }
        holder.seatNumView.setText(seatNumber);

        // 设置选中状态
        if (selectedUserIds.contains(member.userId)) {
            // Both branches set the label state and the frame visibility, so a recycled holder
            // never keeps the frame of a previously bound selected member.
            holder.seatNumView.setSelected(true);
            holder.avatarFrameView.setVisibility(View.VISIBLE);
        } else {
            holder.seatNumView.setSelected(false);
            holder.avatarFrameView.setVisibility(View.GONE);
        }

        // The listener is set again on each bind, so it captures this member rather than the one
        // the holder showed before.
        holder.itemView.setOnClickListener(view -> onMemberClick(member, view));

    }

    /**
     * Empties the selection and redraws, without calling the listener, unlike a click or
     * setMembers.
     */
    public void clearSelection() {
        selectedUserIds.clear();
        notifyDataSetChanged();
    }
    /**
     * Replaces the selection with the ID of every current member. Members added later through
     * setMembers are not selected automatically.
     */
    public void selectAll() {
        selectedUserIds.clear();
        for (GroupMember member: members) {
            selectedUserIds.add(member.userId);
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the new list, then keeps only the selected IDs that still match a member. For
     * example, selection [u1, u2] with new members [u2, u3] leaves [u2]. Stale IDs are collected
     * first and removed after the loop, because removing from selectedUserIds while iterating over
     * it would throw ConcurrentModificationException.
     */
    public void setMembers(List<GroupMember> members) {
        this.members.clear();
        this.members.addAll(members);

        // 移除已不在列表中的选中用户
        List<String> removeIds = new ArrayList<>();
        for (String userId: selectedUserIds) {
            boolean isContainer = false;
            for (GroupMember member: this.members) {
                if (Objects.equals(userId, member.userId)) {
                    isContainer = true;
                    break;
                }
            }
            if (!isContainer)
                removeIds.add(userId);
        }
        if (removeIds.size() > 0) {
            selectedUserIds.removeAll(removeIds);
        }

        notifyDataSetChanged();

        // Passes null to signal a list change rather than a click, so the listener must handle a
        // null member.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(null);
        }
    }



    @Override
    public int getItemCount() {
        return members.size();
    }

    public void setOnItemClickListener(ItemClickCallback<GroupMember> memberItemClickCallback) {
        onItemClickListener = memberItemClickCallback;
    }
}
