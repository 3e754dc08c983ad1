/*
 * Binds group members into rows that show an avatar, a voice-room badge, a name colored by role, a
 * seal, VIP and other tags, and a prestige line labeled by the current dedicateType. refreshData
 * replaces the whole list and the label mode, while addMembers appends a page and announces only
 * the inserted range. Each bind also compares a row's type with the rows before and after it in
 * members to decide whether the role header and the divider show, so rows of one type are expected
 * to sit together. Avatar clicks navigate directly, and row clicks go to the ItemClickListener
 * when one is set.
 */
package com.priratra.her.group.mvp.ui.adapter;

import ItemEvents.ItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import com.bumptech.glide.Glide;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.GroupMemberViewHolder> {

    /**
     * Backing list read by every bind, including the neighbor lookups at position - 1 and position
     * + 1.
     */
    public List<GroupMemberBean> members = new ArrayList<>();
    public ItemClickListener itemClickListener;
    public Context context;
    /**
     * Selects the prestige label in onBindViewHolder ("day" or "all"), is shared by all rows and
     * is changed here only through refreshData.
     */
    public String dedicateType = "day";

    public GroupMemberAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and refills members, then rebinds everything, so header and divider state is
     * recomputed for every row; beans must not be null, since addAll would throw.
     */
    public void refreshData(String type, List<GroupMemberBean> beans) {
        dedicateType = type;
        members.clear();
        members.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * The old size is the first inserted index: with 20 rows and 10 new beans, rows 20 to 29 are
     * announced as inserted, and rows already shown are not rebound.
     */
    public void addMembers(List<GroupMemberBean> beans) {
        int size = members.size();
        members.addAll(beans);
        notifyItemRangeInserted(size, beans.size());
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @NonNull
    @Override
    public GroupMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_member, parent, false);
        return new GroupMemberViewHolder(view);
    }

    public void setOnItemViewClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Passes the bound position, the bean and the clicked view to the listener, and does nothing
     * when none is set; the view type is the default 0, since this adapter does not override
     * getItemViewType.
     */
    private void dispatchItemClick(int position, GroupMemberBean groupMemberBean, View itemView) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(itemView, position, getItemViewType(position), groupMemberBean);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GroupMemberViewHolder holder, int position) {
        // Every branch below sets each view's state explicitly, because holders are reused and a
        // value left from another member would otherwise stay visible.
        GroupMemberBean groupMemberBean = members.get(position);
        GlideUtil.loadRoundImage(groupMemberBean.getAvatar(), holder.avatar,DensityUtil2.dpToPx(context,12));
        // The animated voice badge appears only when the member has a room id; onViewRecycled
        // clears the GIF load again.
        if (TextUtils.isEmpty(groupMemberBean.getRoomId())) {
            holder.voiceView.setVisibility(View.GONE);
        } else {
            holder.voiceView.setVisibility(View.VISIBLE);
            Glide.with(holder.voiceView).asGif().load(R.drawable.ic_voice_state).into(holder.voiceView);
        }
        holder.nameText.setText(groupMemberBean.getNickname());
        holder.nameText.setCompoundDrawablePadding(2);
        Drawable roleDrawable = null;
        // Type picks the role label and icon, and sex "1" picks the man variant while any other
        // value, null included, picks the woman variant; an unknown or null type falls through to
        // visitor.
        if (TextUtils.equals(groupMemberBean.getType(), "Owner")) {
            holder.roleText.setText(R.string.group_role_owner);
            roleDrawable = holder.nameText.getContext().getDrawable(TextUtils.equals(groupMemberBean.getSex(), "1")
                    ? R.drawable.ic_group_role_man_owner : R.drawable.ic_group_role_woman_owner);
        } else if (TextUtils.equals(groupMemberBean.getType(), "VicePatriarch")) {
            holder.roleText.setText(R.string.group_role_vice_patriarch);
            roleDrawable = holder.nameText.getContext().getDrawable(TextUtils.equals(groupMemberBean.getSex(), "1")
                    ? R.drawable.ic_group_role_man_vice_patriarch : R.drawable.ic_group_role_woman_vice_patriarch);
        } else if (TextUtils.equals(groupMemberBean.getType(), "Elder")) {
            holder.roleText.setText(R.string.group_role_elder);
            roleDrawable = holder.nameText.getContext().getDrawable(TextUtils.equals(groupMemberBean.getSex(), "1")
                    ? R.drawable.ic_group_role_man_elder : R.drawable.ic_group_role_woman_elder);
        } else if (TextUtils.equals(groupMemberBean.getType(), "Member")) {
            holder.roleText.setText(R.string.group_role_member);
            roleDrawable = holder.nameText.getContext().getDrawable(TextUtils.equals(groupMemberBean.getSex(), "1")
                    ? R.drawable.ic_group_role_man_member : R.drawable.ic_group_role_woman_member);
        } else {
            holder.roleText.setText(R.string.group_role_visitor);
            roleDrawable = holder.nameText.getContext().getDrawable(TextUtils.equals(groupMemberBean.getSex(), "1")
                    ? R.drawable.ic_group_role_man_visitor : R.drawable.ic_group_role_woman_visitor);

        }
        // Places the chosen role icon before the name at its intrinsic size.
        holder.nameText.setCompoundDrawablesWithIntrinsicBounds(roleDrawable, null, null, null);
        // The seal shows only when its name, icon image and background image are all non-empty,
        // and its text color falls back to "#FFFFFF" when none is given.
        if (groupMemberBean.getSeal() == null || TextUtils.isEmpty(groupMemberBean.getSeal().getSealName())
                || TextUtils.isEmpty(groupMemberBean.getSeal().getSealImg()) || TextUtils.isEmpty(groupMemberBean.getSeal().getBgImg())) {
            holder.sealLayout.setVisibility(View.GONE);
        } else {
            holder.sealLayout.setVisibility(View.VISIBLE);
            holder.sealName.setText(groupMemberBean.getSeal().getSealName());
            holder.sealName.getPaint().setFakeBoldText(true);
            holder.sealName.setTextColor(Color.parseColor(TextUtils.isEmpty(groupMemberBean.getSeal().getTextColor())
                    ? "#FFFFFF" : groupMemberBean.getSeal().getTextColor()));
            GlideUtil.loadCenterImage(holder.sealBg, groupMemberBean.getSeal().getBgImg());
            GlideUtil.loadCenterImage(holder.sealIcon, groupMemberBean.getSeal().getSealImg());
        }
        // Sets the VIP or the default name color first; a non-empty adornment name color further
        // down overrides either one.
        if (groupMemberBean.getIs_vip() == 1) {
            holder.vipTab.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_VIP));
        } else {
            holder.vipTab.setVisibility(View.GONE);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        holder.oldText.setSelected(TextUtils.equals(groupMemberBean.getSex(), "1"));
        // Without an adornment or a frame URL, the frame is cleared with resource 0 so a recycled
        // row does not keep another member's frame.
        if (groupMemberBean.getAdornment() != null) {
            Adornment adornment = groupMemberBean.getAdornment();
            if (!TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                GlideUtil.load(holder.avatarFrame, adornment.getAvatarFrameUrl());
            } else {
                holder.avatarFrame.setImageResource(0);
            }
            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                holder.nameText.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
        } else {
            holder.avatarFrame.setImageResource(0);
        }
        // The new-user tag needs both the member's flag and a male logged-in user.
        holder.newUserTab.setVisibility(groupMemberBean.isNewUser() && LoginUserService.getInstance().isMale() ? View.VISIBLE : View.GONE);
        holder.signedIcon.setVisibility(groupMemberBean.getIsSigned() == 1 ? View.VISIBLE : View.GONE);
        holder.starText.setVisibility(groupMemberBean.getIsGroupStar() == 1 ? View.VISIBLE : View.GONE);
        holder.oldText.setText(groupMemberBean.getOld());
        // The prestige text is the label for the current dedicateType, then a full-width colon and
        // getWeiwang(); any other dedicateType value leaves the text as it was.
        if (TextUtils.equals(dedicateType, "day")) {
            holder.prestigeText.setText(R.string.group_dedicate_day);
            holder.prestigeText.append("：" + groupMemberBean.getWeiwang());
        } else if (TextUtils.equals(dedicateType, "all")) {
            holder.prestigeText.setText(R.string.group_dedicate_total);
            holder.prestigeText.append("：" + groupMemberBean.getWeiwang());
        }
        // A member in a voice room opens that room; otherwise the avatar opens the user info page,
        // passing "group_members" as the last argument.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(groupMemberBean.getRoomId())) {
                    ActivityNavigator.openVoiceRoom(holder.itemView.getContext(), 1, groupMemberBean.getRoomId(), "", "", "");
                } else {
                    ActivityNavigator.openUserInfo(holder.itemView.getContext(), groupMemberBean.getUser_id(), groupMemberBean.getAvatar(), "", "group_members");
                }
            }
        });
        // The position is captured at bind time, not read from the holder when the row is clicked.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, groupMemberBean, v));
        // The role header shows only on the first member of each role group
        if (position == 0) {
            // The first row always shows its header and hides its divider, whatever the next row's
            // type, and it skips the neighbor checks below.
            holder.roleText.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.INVISIBLE);
            return;
        }
        // Example with types Owner, Elder, Elder, Member: row 0 shows its header with the divider
        // hidden; row 1 shows a header because Owner differs, plus a divider because Elder
        // follows; row 2 hides both because Member follows; row 3 shows a header and, as the last
        // row, a divider.
        GroupMemberBean groupMemberBefore = members.get(position - 1);
        holder.roleText.setVisibility(TextUtils.equals(groupMemberBean.getType(), groupMemberBefore.getType())
                ? View.GONE
                : View.VISIBLE);
        // The divider is visible under the last row and between two rows of the same type, and
        // invisible just before a type change, where the next header begins.
        if ((position + 1) >= members.size()) {
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            GroupMemberBean groupMemberAfter = members.get(position + 1);
            if (TextUtils.equals(groupMemberBean.getType(), groupMemberAfter.getType())) {
                holder.lineView.setVisibility(View.VISIBLE);
            } else {
                holder.lineView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Cancels the voice badge's Glide load and releases its image before the holder is reused.
     */
    @Override
    public void onViewRecycled(@NonNull GroupMemberViewHolder holder) {
        super.onViewRecycled(holder);
        Glide.with(holder.voiceView).clear(holder.voiceView);
    }

    /**
     * Looks up every child view once per holder, so binds do not repeat findViewById.
     */
    public static class GroupMemberViewHolder extends RecyclerView.ViewHolder {
        public TextView roleText;
        public ImageView avatar;
        public ImageView voiceView;
        public ImageView avatarFrame;
        public TextView nameText;
        public ConstraintLayout sealLayout;
        public TextView sealName;
        public ImageView sealIcon;
        public ImageView sealBg;
        public ImageView vipTab;
        public TextView starText;
        public TextView oldText;
        public ImageView signedIcon;
        public TextView prestigeText;
        public View lineView;
        public TextView newUserTab;

        public GroupMemberViewHolder(@NonNull View itemView) {
            super(itemView);
            roleText = itemView.findViewById(R.id.tvGroupRole);
            avatar = itemView.findViewById(R.id.ivGroupHead);
            voiceView = itemView.findViewById(R.id.waveView);
            avatarFrame = itemView.findViewById(R.id.ivAvatarFrame);
            nameText = itemView.findViewById(R.id.tvGroupName);
            sealLayout = itemView.findViewById(R.id.layoutSeal);
            sealName = itemView.findViewById(R.id.tvSealName);
            sealIcon = itemView.findViewById(R.id.ivSealIcon);
            sealBg = itemView.findViewById(R.id.ivSealBg);
            vipTab = itemView.findViewById(R.id.ivGroupVipTab);
            starText = itemView.findViewById(R.id.tvGroupStar);
            oldText = itemView.findViewById(R.id.tvGroupOld);
            signedIcon = itemView.findViewById(R.id.ivGroupSigned);
            prestigeText = itemView.findViewById(R.id.tvGroupPrestige);
            lineView = itemView.findViewById(R.id.view_line);
            newUserTab = itemView.findViewById(R.id.tvNewUserTab);
        }
    }
}
