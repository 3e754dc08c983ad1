/*
 * Shows a group's members as rows with avatar, role badge, age, prestige or online time, seal and
 * avatar decorations, and lets the viewer select members they are allowed to manage. The caller
 * loads a page with setData, which fixes the viewer's role and the tab type used by every row, and
 * can append later pages with addMembers. Binding reads each GroupMemberBean. A row click compares
 * the viewer's role with the member's type. It then either flips the bean's selected flag and
 * adjusts selectedCount, or only reports the click. Both outcomes go to the listener set through
 * setOnItemViewClickListener, with a code of 0 or 1.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import com.bumptech.glide.Glide;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberManageAdapter extends RecyclerView.Adapter<GroupMemberManageAdapter.GroupMemberViewHolder> {
    public Context context;
    public String role;
    /**
     * Decides which texts go into the prestige and online-time views during binding. "day" is the
     * value used until setData supplies one.
     */
    public String tabType = "day";
    public boolean checkboxHidden;
    public List<GroupMemberBean> members = new ArrayList<>();
    /**
     * Running count of selected members. It is set to 0 by setData and moved by one on each
     * selectable click. addMembers never changes it.
     */
    public int selectedCount = 0;


    public ItemClickListener<GroupMemberBean> itemViewClickListener;

    public GroupMemberManageAdapter(Context context, boolean checkboxHidden) {
        this.context = context;
        this.checkboxHidden = checkboxHidden;
    }

    public List<GroupMemberBean> getMembers() {
        return members;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Replaces the whole list and resets the counter in one step, so role, tab type and rows
     * always come from the same load. Elements are copied into the adapter's own list, so later
     * changes to the caller's list are not seen.
     */
    public void setData(String role, String tabType, List<GroupMemberBean> members) {
        this.role = role;
        this.tabType = tabType;
        selectedCount = 0;
        this.members.clear();
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    /**
     * Appends without touching rows already shown. With 20 rows present and 10 added, pos is 20
     * and positions 20 to 29 are announced as inserted.
     */
    public void addMembers(List<GroupMemberBean> list) {
        int pos = this.members.size();
        this.members.addAll(list);
        notifyItemRangeInserted(pos, list.size());
    }

    @Override
    public void onViewRecycled(@NonNull final GroupMemberViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops any GIF load still aimed at this row's voice wave view, so a reused holder does
        // not show the previous member's animation.
        Glide.with(holder.voiceWaveView).clear(holder.voiceWaveView);
    }

    @NonNull
    @Override
    public GroupMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_member_manage, parent, false);
        return new GroupMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupMemberViewHolder holder, int position) {
        final GroupMemberBean member = members.get(position);
        // Avatar corners are rounded by 4dp, converted to pixels for this context.
        GlideUtil.loadRoundImage(member.getAvatar(), holder.avatarView, DensityUtil2.dpToPx(context, 4.0F));
        // A non-empty room id marks a member who is in a voice room. The animated wave is shown
        // only for them.
        if (TextUtils.isEmpty(member.getRoomId())) {
            holder.voiceWaveView.setVisibility(View.GONE);
        } else {
            holder.voiceWaveView.setVisibility(View.VISIBLE);
            Glide.with(holder.voiceWaveView).asGif().load(R.drawable.ic_voice_state).into(holder.voiceWaveView);
        }
        holder.nameView.setText(member.getNickname());
        holder.nameView.setCompoundDrawablePadding(2);
        Drawable drawable;
        String roleType = member.getType();
        // Picks the badge drawn left of the name from the member type and sex. Sex "1" takes the
        // man variant and anything else the woman variant. Any type other than the four listed,
        // including null, gets the visitor badge.
        if (TextUtils.equals(roleType, "Owner")) {
            drawable = holder.nameView.getContext().getDrawable(TextUtils.equals(member.getSex(), "1") ? R.drawable.ic_group_role_man_owner : R.drawable.ic_group_role_woman_owner);
        } else if (TextUtils.equals(roleType, "VicePatriarch")) {
            drawable = holder.nameView.getContext().getDrawable(TextUtils.equals(member.getSex(), "1") ? R.drawable.ic_group_role_man_vice_patriarch : R.drawable.ic_group_role_woman_vice_patriarch);
        } else if (TextUtils.equals(roleType, "Elder")) {
            drawable = holder.nameView.getContext().getDrawable(TextUtils.equals(member.getSex(), "1") ? R.drawable.ic_group_role_man_elder : R.drawable.ic_group_role_woman_elder);
        } else if (TextUtils.equals(roleType, "Member")) {
            drawable = holder.nameView.getContext().getDrawable(TextUtils.equals(member.getSex(), "1") ? R.drawable.ic_group_role_man_member : R.drawable.ic_group_role_woman_member);
        } else {
            drawable = holder.nameView.getContext().getDrawable(TextUtils.equals(member.getSex(), "1") ? R.drawable.ic_group_role_man_visitor : R.drawable.ic_group_role_woman_visitor);
        }
        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The age view's selected state follows the same sex check, so its state-dependent styling
        // matches the badge.
        holder.ageView.setSelected(TextUtils.equals(member.getSex(), "1"));
        holder.ageView.setText(member.getOld());
        // "day" and "all" differ only in the label before the prestige value. "visitor" moves the
        // online time into the prestige view and blanks the online-time view. Any other value
        // leaves both texts as they were.
        if (TextUtils.equals(tabType, "day")) {
            holder.prestigeView.setText(R.string.group_dedicate_day);
            holder.prestigeView.append("：" + member.getWeiwang());
            holder.onlineTimeView.setText(member.getOnlineTimestampFormat());
        } else if (TextUtils.equals(tabType, "all")) {
            holder.prestigeView.setText(R.string.group_dedicate_total);
            holder.prestigeView.append("：" + member.getWeiwang());
            holder.onlineTimeView.setText(member.getOnlineTimestampFormat());
        } else if (TextUtils.equals(tabType, "visitor")) {
            holder.prestigeView.setText(member.getOnlineTimestampFormat());
            holder.onlineTimeView.setText("");
        }
        // The seal block appears only when a seal exists and its name, icon and background are all
        // non-empty. Otherwise it is hidden as a whole.
        if (member.getSeal() != null && !TextUtils.isEmpty(member.getSeal().getSealName())
                && !TextUtils.isEmpty(member.getSeal().getSealImg()) && !TextUtils.isEmpty(member.getSeal().getBgImg())) {
            holder.sealLayout.setVisibility(View.VISIBLE);
            holder.sealNameView.setText(member.getSeal().getSealName());
            holder.sealNameView.getPaint().setFakeBoldText(true);
            // An empty seal text colour falls back to white. Otherwise the string is handed to
            // Color.parseColor as is.
            holder.sealNameView.setTextColor(Color.parseColor(TextUtils.isEmpty(member.getSeal().getTextColor()) ? "#FFFFFF" : member.getSeal().getTextColor()));
            GlideUtil.loadCenterImage(holder.sealBgView, member.getSeal().getBgImg());
            GlideUtil.loadCenterImage(holder.sealIconView, member.getSeal().getSealImg());
        } else {
            holder.sealLayout.setVisibility(View.GONE);
        }
        // The name colour is reset before the adornment check, because a recycled row would
        // otherwise keep the previous member's custom colour.
        holder.nameView.setTextColor(holder.nameView.getResources().getColor(R.color.color_333333));
        if (member.getAdornment() != null) {
            Adornment adornment = member.getAdornment();
            if (!TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                GlideUtil.load(holder.avatarFrameView, adornment.getAvatarFrameUrl());
            } else {
                // Resource 0 clears the frame image, so a member without a frame does not show one
                // left over from a recycled row.
                holder.avatarFrameView.setImageResource(0);
            }
            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                holder.nameView.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
        } else {
            holder.avatarFrameView.setImageResource(0);
        }
        //隐藏复选框
        holder.checkBox.setVisibility(checkboxHidden ? View.GONE : View.VISIBLE);
        // The checkbox mirrors the bean's flag, which keeps selection correct when rows scroll out
        // and back in.
        holder.checkBox.setChecked(member.isSelected());
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Members in a voice room open that room in full. Everyone else opens the user
                // profile, tagged with the "group_members" source.
                if (!TextUtils.isEmpty(member.getRoomId())) {
                    ActivityNavigator.openLiveRoomFull(holder.itemView.getContext(), 1, member.getRoomId(), "", "", "");
                } else {
                    ActivityNavigator.openUserInfo(holder.itemView.getContext(), member.getUser_id(), member.getAvatar(), "", "group_members");
                }
            }
        });

        // The click keeps the bean, holder and position captured at bind time.
        holder.itemView.setOnClickListener(v -> onMemberClick(member, holder, position, v));
    }

    // Toggles the selection when the current role may manage this member; otherwise reports a non-selectable click
    private void onMemberClick(GroupMemberBean member, GroupMemberViewHolder holder, int position, View v) {
        // Owners may select anyone except another owner. Vice patriarchs may select anyone except
        // owners and vice patriarchs. Elders may select only members and visitors. For example, an
        // elder clicking another elder falls through to the last branch.
        if (TextUtils.equals(role, "Owner") && !TextUtils.equals(member.getType(), "Owner")) {
            // The flag, checkbox and counter change before the listener runs, so a listener
            // reading getSelectedCount sees the new total.
            member.setSelected(!member.isSelected());
            holder.checkBox.setChecked(member.isSelected());
            if (member.isSelected()) {
                selectedCount++;
            } else {
                selectedCount--;
            }
            if (itemViewClickListener != null) {
                itemViewClickListener.onItemClick(v, position, 0, member);
            }
        } else if (TextUtils.equals(role, "VicePatriarch") && !TextUtils.equals(member.getType(), "Owner")
                && !TextUtils.equals(member.getType(), "VicePatriarch")) {
            member.setSelected(!member.isSelected());
            holder.checkBox.setChecked(member.isSelected());
            if (member.isSelected()) {
                selectedCount++;
            } else {
                selectedCount--;
            }
            if (itemViewClickListener != null) {
                itemViewClickListener.onItemClick(v, position, 0, member);
            }
        } else if (TextUtils.equals(role, "Elder")
                && (TextUtils.equals(member.getType(), "Member") || TextUtils.equals(member.getType(), "Visitor"))) {
            member.setSelected(!member.isSelected());
            holder.checkBox.setChecked(member.isSelected());
            if (member.isSelected()) {
                selectedCount++;
            } else {
                selectedCount--;
            }
            if (itemViewClickListener != null) {
                itemViewClickListener.onItemClick(v, position, 0, member);
            }
        } else if (TextUtils.equals(role, "Owner") && TextUtils.equals(member.getType(), "Owner")) {
            // An owner clicking an owner row reports code 1 together with the member.
            if (itemViewClickListener != null) {
                itemViewClickListener.onItemClick(v, position, 1, member);
            }
        } else {
            // Every other disallowed click reports code 1 with a null member, so listeners must
            // check for null.
            if (itemViewClickListener != null) {
                itemViewClickListener.onItemClick(v, position, 1, null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Looks each child view up once per inflated row, so binding reuses the cached references.
     */
    public static class GroupMemberViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView avatarView;
        public ImageView voiceWaveView;
        public ImageView avatarFrameView;
        public TextView nameView;
        public ConstraintLayout sealLayout;
        public TextView sealNameView;
        public ImageView sealIconView;
        public ImageView sealBgView;
        public ImageView vipTabView;
        public TextView ageView;
        public TextView prestigeView;
        public TextView onlineTimeView;
        public View dividerView;

        public GroupMemberViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            avatarView = itemView.findViewById(R.id.ivGroupHead);
            voiceWaveView = itemView.findViewById(R.id.waveView);
            avatarFrameView = itemView.findViewById(R.id.ivAvatarFrame);
            nameView = itemView.findViewById(R.id.tvGroupName);
            sealLayout = itemView.findViewById(R.id.layoutSeal);
            sealNameView = itemView.findViewById(R.id.tvSealName);
            sealIconView = itemView.findViewById(R.id.ivSealIcon);
            sealBgView = itemView.findViewById(R.id.ivSealBg);
            vipTabView = itemView.findViewById(R.id.ivGroupVipTab);
            ageView = itemView.findViewById(R.id.tvGroupOld);
            prestigeView = itemView.findViewById(R.id.tvGroupPrestige);
            onlineTimeView = itemView.findViewById(R.id.tvGroupOnlineTime);
            dividerView = itemView.findViewById(R.id.line);
        }
    }

    public void setOnItemViewClickListener(ItemClickListener<GroupMemberBean> listener) {
        this.itemViewClickListener = listener;
    }
}
