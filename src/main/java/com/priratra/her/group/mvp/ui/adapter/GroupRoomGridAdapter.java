/*
 * Shows up to five group members as avatar tiles, each with a looping GIF overlay, and reports
 * taps by adapter position. Each bind stores the position as a tag on the row view. One shared
 * ClickDispatcher reads that tag and forwards it to the registered OnItemClickListener. setMembers
 * replaces the contents with at most the first five entries of the given list and refreshes the
 * whole list.
 */
package com.priratra.her.group.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupMemberRoomBean;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * 麦位列表
 */
public class GroupRoomGridAdapter extends RecyclerView.Adapter<GroupRoomGridAdapter.MemberViewHolder> {

    public List<GroupMemberRoomBean> members;
    public OnItemClickListener itemClickListener;
    /**
     * A single listener instance is shared by all rows. Because it is an inner class, it reads
     * itemClickListener at click time, so a listener set after rows exist still receives clicks.
     */
    public View.OnClickListener clickListener = new ClickDispatcher();

    public GroupRoomGridAdapter() {
        // Starts empty so getItemCount returns 0 before setMembers is first called.
        members = new ArrayList<>();
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_group_grid_member_voice, viewGroup, false);
        // The listener is attached once per created view, not on every bind; the position it
        // reports comes from the tag set in onBindViewHolder.
        view.setOnClickListener(clickListener);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        // The tag is reset on every bind, so a recycled row reports its current position rather
        // than the one it was first bound to.
        holder.itemView.setTag(R.id.click_tag_1, position);

        GroupMemberRoomBean member = members.get(position);

        // With an empty avatar, any pending Glide request is cleared before the image is blanked.
        // This stops an earlier load for a recycled view from finishing later and overwriting the
        // tile.
        if (!TextUtils.isEmpty(member.getAvatar())){
            GlideUtil.loadRoundImage(member.getAvatar(),holder.memberIcon,DensityUtil2.dpToPx(holder.itemView.getContext(),12.0F));
        } else {
            Glide.with(holder.memberIcon.getContext()).clear(holder.memberIcon);
            holder.memberIcon.setImageDrawable(null);
        }
        Glide.with(holder.animView.getContext()).asGif().
                load(R.drawable.ic_group_room_anim)
                .into(holder.animView);
    }


    @Override
    public int getItemCount() {
        return members.size();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class ClickDispatcher implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A click is dropped when no listener is registered or when the view has not yet been
            // bound and so has no position tag.
            if (itemClickListener != null && v.getTag(R.id.click_tag_1) != null) {
                itemClickListener.onClick((Integer) v.getTag(R.id.click_tag_1));
            }
        }
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public ImageView memberIcon;
        public ImageView animView;

        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);

            memberIcon = itemView.findViewById(R.id.group_member_icon);
            animView = itemView.findViewById(R.id.iv_amin);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Clears first, then copies references into the adapter's own list, so later changes to the
     * argument list do not affect the adapter. A list of 8 keeps indices 0 to 4, giving 5 tiles. A
     * null argument throws.
     */
    public void setMembers(List<GroupMemberRoomBean> members) {
        this.members.clear();
        if (members.size() > 5) {
            this.members.addAll(members.subList(0,5));
        }else {
            this.members.addAll(members);
        }
        notifyDataSetChanged();
    }
}
