/*
 * Shows a preview grid of group members plus one trailing invite cell, each member labeled by role
 * or by group-star status. setPreviewMembers keeps at most five members, and the item count is
 * always the list size plus one. One shared click listener is attached to every item view when it
 * is created, and each bind stores the cell's position as a view tag. The listener reads that tag
 * back and reports the position to OnGridItemClickListener, so a position equal to the member
 * count means the invite cell.
 */
package com.priratra.her.group.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupInfoBean;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberGridAdapter extends RecyclerView.Adapter<GroupMemberGridAdapter.GridMemberViewHolder> {

    public List<GroupInfoBean.MemberBean> members = new ArrayList<>();
    /**
     * One instance serves all cells and tells them apart by the click_tag_1 tag that
     * onBindViewHolder sets.
     */
    public View.OnClickListener clickListener = new GridItemClickListener();
    public OnGridItemClickListener itemClickCallback;

    @NonNull
    @Override
    public GridMemberViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_group_grid_member, viewGroup, false);
        itemView.setOnClickListener(clickListener);
        return new GridMemberViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The extra cell is the invite entry, so an empty list still shows one cell.
        return members.size() + 1;
    }

    public void setItemClickCallback(OnGridItemClickListener itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    /**
     * Keeps only the first five beans: given 8, members holds 5 and the grid shows 6 cells; beans
     * must not be null.
     */
    public void setPreviewMembers(List<GroupInfoBean.MemberBean> beans) {
        members.clear();
        if (beans.size() > 5) {
            members.addAll(beans.subList(0, 5));
        } else {
            members.addAll(beans);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull GridMemberViewHolder gridMemberViewHolder, int position) {
        // Set on every bind, so a reused view reports its current position when clicked.
        gridMemberViewHolder.itemView.setTag(R.id.click_tag_1, position);
        // The extra last item is the invite entry
        if (position >= members.size()) {
            gridMemberViewHolder.iconView.setImageResource(R.drawable.ic_group_member_invite);
            gridMemberViewHolder.nameText.setText(R.string.group_invite_join);
            gridMemberViewHolder.nameText.setBackgroundResource(R.drawable.shape_group_member_other);
            gridMemberViewHolder.nameText.setTextColor(Color.parseColor("#AB7DF4"));
        } else {
            GroupInfoBean.MemberBean memberBean = members.get(position);
            // An empty avatar clears the image rather than leaving the one from a recycled cell.
            if (!TextUtils.isEmpty(memberBean.getAvatar())) {
                GlideUtil.loadRoundImage(memberBean.getAvatar(), gridMemberViewHolder.iconView,
                        DensityUtil2.dpToPx(gridMemberViewHolder.iconView.getContext(), 10));
            } else {
                gridMemberViewHolder.iconView.setImageDrawable(null);
            }
            // Owner wins over the group-star flag, which wins over the other roles; only Owner
            // gets its own background and color, and every other label shares the invite cell's
            // style.
            if (TextUtils.equals(memberBean.getRole(), "Owner")) {
                gridMemberViewHolder.nameText.setText(R.string.group_role_owner);
                gridMemberViewHolder.nameText.setBackgroundResource(R.drawable.shape_group_member_owner);
                gridMemberViewHolder.nameText.setTextColor(gridMemberViewHolder.iconView.getResources().getColor(R.color.color_FFFFFF));
            } else if (memberBean.getIsGroupStar() == 1) {
                gridMemberViewHolder.nameText.setText(R.string.group_star);
                gridMemberViewHolder.nameText.setBackgroundResource(R.drawable.shape_group_member_other);
                gridMemberViewHolder.nameText.setTextColor(Color.parseColor("#AB7DF4"));
            } else if (TextUtils.equals(memberBean.getRole(), "VicePatriarch")) {
                gridMemberViewHolder.nameText.setText(R.string.group_role_vice_patriarch);
                gridMemberViewHolder.nameText.setBackgroundResource(R.drawable.shape_group_member_other);
                gridMemberViewHolder.nameText.setTextColor(Color.parseColor("#AB7DF4"));
            } else if (TextUtils.equals(memberBean.getRole(), "Elder")) {
                gridMemberViewHolder.nameText.setText(R.string.group_role_elder);
                gridMemberViewHolder.nameText.setBackgroundResource(R.drawable.shape_group_member_other);
                gridMemberViewHolder.nameText.setTextColor(Color.parseColor("#AB7DF4"));
            } else if (TextUtils.equals(memberBean.getRole(), "Member")) {
                gridMemberViewHolder.nameText.setText(R.string.group_role_member);
                gridMemberViewHolder.nameText.setBackgroundResource(R.drawable.shape_group_member_other);
                gridMemberViewHolder.nameText.setTextColor(Color.parseColor("#AB7DF4"));
            } else {
                gridMemberViewHolder.nameText.setText(R.string.group_role_visitor);
                gridMemberViewHolder.nameText.setBackgroundResource(R.drawable.shape_group_member_other);
                gridMemberViewHolder.nameText.setTextColor(Color.parseColor("#AB7DF4"));
            }
        }
    }

    public static class GridMemberViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameText;

        public GridMemberViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.group_member_icon);
            nameText = itemView.findViewById(R.id.group_member_name);
        }
    }

    public class GridItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Views clicked before their first bind carry no tag and are ignored, as are all
            // clicks when no callback is set.
            if (itemClickCallback != null && v.getTag(R.id.click_tag_1) != null) {
                itemClickCallback.onClick((Integer) v.getTag(R.id.click_tag_1));
            }
        }
    }

    /**
     * Receives the adapter position of the clicked cell, from 0 up to the member count, where the
     * last position is the invite entry.
     */
    public interface OnGridItemClickListener {
        void onClick(int position);
    }
}
