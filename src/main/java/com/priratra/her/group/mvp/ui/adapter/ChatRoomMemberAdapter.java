/*
 * Shows a group chat's members in a RecyclerView with avatar, name, badges, and either
 * contribution (daily or total) or online time, and supports a multi-select mode. A row whose user
 * id is "-1" stands for the whole group: it shows memberCount, and selecting it clears individual
 * picks, while picking any individual clears it. selectedMembers follows the members' selected
 * flags. Each change posts a count on EventBus under the tag "select_num": the number selected, or
 * memberCount when the whole-group row is chosen. Selection by tapping works only when
 * itemClickListener is set; without a listener, every tap opens the member's profile.
 */
package com.priratra.her.group.mvp.ui.adapter;

import ItemEvents.ItemClickListener;

import android.graphics.Color;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 成员列表
 */
public class ChatRoomMemberAdapter extends RecyclerView.Adapter<ChatRoomMemberAdapter.MemberViewHolder> {

    //true 显示当日贡献  false 显示累计贡献
    public boolean dayMode = true;

    /**
     * Leaves showOnlineTime false, so rows show contribution plus online time.
     */
    public ChatRoomMemberAdapter(boolean dayMode) {
        this.dayMode = dayMode;
    }

    /**
     * When true, each member row shows only its online time, in prestigeText, and dayMode is not
     * used.
     */
    public boolean showOnlineTime = false;

    public ChatRoomMemberAdapter(boolean dayMode, boolean showOnlineTime) {
        this.dayMode = dayMode;
        this.showOnlineTime = showOnlineTime;
    }

    public boolean selectMode = false;

    /**
     * 是否选择模式
     */
    public void setSelectMode(boolean selectMode) {
        // Returns early when the mode does not change, so existing selections survive a repeated
        // call; setMembers flips the field first to force a full reset.
        if (this.selectMode == selectMode) return;
        this.selectMode = selectMode;
        for (GroupMemberBean member : members) {
            member.setSelected(false);
        }
        // Only index 0 is checked, and only when leaving select mode; entering select mode never
        // inserts a whole-group row.
        if (!selectMode && members.size() != 0 && TextUtils.equals(members.get(0).getUser_id(), "-1")) {
            //非选择模式  移除第一个全群成员
            members.remove(0);
        }
        // After clearing, this always posts 0.
        selectedMembers.clear();
        EventBus.getDefault().post(selectedMembers.size(), "select_num");
        notifyDataSetChanged();
    }


    /**
     * Besides receiving clicks, a non-null listener is what enables tap-to-select in select mode.
     */
    public ItemClickListener<GroupMemberBean> itemClickListener;

    public void setOnItemViewClickListener(ItemClickListener<GroupMemberBean> listener) {
        itemClickListener = listener;
    }

    public List<GroupMemberBean> members = new ArrayList<>();
    public List<GroupMemberBean> selectedMembers = new ArrayList<>();
    /**
     * Set separately from the list, so it can differ from members.size(); it is shown in the
     * whole-group row and posted when that row is selected.
     */
    public int memberCount;//群聊成员人数

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat_room_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        final GroupMemberBean item = members.get(position);
        if (selectMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // Set on every bind because holders are recycled between rows.
        holder.checkBox.setChecked(selectMode && item.isSelected());
        if (TextUtils.equals(item.getUser_id(), "-1")) {
            //全部群成员
            GlideUtil.loadRoundImage(R.drawable.ic_message_all_member_room
                    , holder.headImage
                    , DensityUtil2.dp2px(holder.itemView.getContext(), 12.0F));
            // The whole-group row allows 30 characters against 7 for members; the filter is reset
            // on each bind since one holder can serve both kinds of row.
            holder.nameText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            holder.nameText.setText(Html.fromHtml(holder.nameText.getResources().getString(R.string.group_member_all)));
            holder.oldText.setVisibility(View.GONE);
            // The string resource is formatted with memberCount as its argument.
            holder.prestigeText.setText(MessageFormat.format(holder.prestigeText.getResources().getString(R.string.group_member_num), memberCount));
            // Cleared so a recycled holder shows no stale online time.
            holder.onlineTimeText.setText("");
        } else {
            //群成员
            GlideUtil.loadRoundImage(item.getAvatar()
                    , holder.headImage
                    , DensityUtil2.dp2px(holder.itemView.getContext(), 8.0F));
            holder.nameText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
            holder.nameText.setText(item.getNickname());
            holder.oldText.setVisibility(View.VISIBLE);
            if (showOnlineTime) {
                //仅显示在线时间
                holder.prestigeText.setText(item.getOnlineTimestampFormat());
                holder.onlineTimeText.setText("");
            } else {
                if (dayMode) {
                    holder.prestigeText.setText(R.string.group_dedicate_day);
                    // The contribution value is appended after the label resource, separated by a
                    // full-width colon.
                    holder.prestigeText.append("：" + item.getWeiwang());
                    holder.onlineTimeText.setText(item.getOnlineTimestampFormat());
                } else {
                    holder.prestigeText.setText(R.string.group_dedicate_total);
                    holder.prestigeText.append("：" + item.getWeiwang());
                    holder.onlineTimeText.setText(item.getOnlineTimestampFormat());
                }
            }
        }
        if (item.getIs_vip() == 1) {
            holder.vipTab.setVisibility(View.VISIBLE);
            // An adornment name colour applied further down overrides this VIP or default colour.
            holder.nameText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_VIP));
        } else {
            holder.vipTab.setVisibility(View.GONE);
            holder.nameText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_333333));
        }
        // The selected state is true only when sex is "1".
        holder.oldText.setSelected(TextUtils.equals(item.getSex(), "1"));
        // The tag shows only when the member is new and the logged-in user is male.
        holder.newUserTab.setVisibility(item.isNewUser() && LoginUserService.getInstance().isMale() ? View.VISIBLE : View.GONE);
        if (item.getAdornment() != null) {
            final Adornment adornment = item.getAdornment();
            if (!TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                GlideUtil.load(holder.avatarFrame, adornment.getAvatarFrameUrl());
            } else {
                // Resource 0 clears the frame so a recycled holder does not keep the previous
                // member's frame.
                holder.avatarFrame.setImageResource(0);
            }
            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as one not in "#RRGGBB" or "#AARRGGBB" form.
                holder.nameText.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
        } else {
            holder.avatarFrame.setImageResource(0);
        }
        holder.oldText.setText(item.getOld());
        // This tag is hidden for every row.
        holder.newMemberTab.setVisibility(View.GONE);
        holder.starText.setVisibility(item.getIsGroupStar() == 1 ? View.VISIBLE : View.GONE);
        // The lambda captures the position from this bind and passes it to the listener.
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, item, position, v));
    }

    /**
     * Item 点击
     */
    private void onItemClicked(@NonNull MemberViewHolder holder, GroupMemberBean item, int position, View v) {
        if (itemClickListener != null) {
            if (selectMode) {
                //选择模式  点击选择
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
                item.setSelected(holder.checkBox.isChecked());
                if (item.isSelected()) {
                    selectedMembers.add(item);
                } else {
                    selectedMembers.remove(item);
                }
                // Worked case: if the row becomes selected, selectAll(false) clears every flag and
                // the list and posts 0. The row's flag is then restored, the list becomes just
                // this row, and memberCount is posted. If it becomes deselected, the list ends up
                // empty and 0 is posted.
                if (TextUtils.equals(item.getUser_id(), "-1")) {
                    //当前点击  全群成员
                    final boolean selected = item.isSelected();
                    selectAll(false);
                    item.setSelected(selected);
                    selectedMembers.clear();
                    if (selected) {
                        //选中
                        selectedMembers.add(item);
                    }
                    EventBus.getDefault().post((selected) ? memberCount : 0, "select_num");
                } else {
                    // Picking an individual deselects the whole-group row; the refresh assumes
                    // that row sits at index 0.
                    for (GroupMemberBean member : members) {
                        if (TextUtils.equals(member.getUser_id(), "-1")
                                && member.isSelected()) {
                            //当前点击其他成员   移除全群成员的选择
                            member.setSelected(false);
                            selectedMembers.remove(member);
                            notifyItemChanged(0);
                            break;
                        }
                    }
                    EventBus.getDefault().post(selectedMembers.size(), "select_num");
                }
            } else {
                // getItemViewType is not overridden, so it passes the adapter default of 0.
                itemClickListener.onItemClick(v, position, getItemViewType(position), item);
            }
        } else {
            // Reached whenever no listener is set, even in select mode.
            ActivityNavigator.openUserInfo(holder.itemView.getContext()
                    , item.getUser_id(), item.getAvatar(), "", "group_members");
        }
    }

    /**
     * 全选、全部取消
     */
    public void selectAll(boolean isAll) {
        // The whole-group row is always left unselected here, even for select-all.
        for (GroupMemberBean member : members) {
            if (!TextUtils.equals(member.getUser_id(), "-1")) {
                member.setSelected(isAll);
            } else {
                member.setSelected(false);
            }
        }
        if (isAll) {
            selectedMembers.clear();
            // Copies every member and then drops the whole-group row if it is first; e.g. [all, A,
            // B] gives [A, B], and 2 is posted.
            selectedMembers.addAll(members);
            //全选
            if (selectedMembers.size() != 0) {
                final GroupMemberBean firstMember = selectedMembers.get(0);
                if (TextUtils.equals(firstMember.getUser_id(), "-1")) {
                    //移除第一个全群成员
                    selectedMembers.remove(firstMember);
                }
            }
        } else {
            //全部取消
            selectedMembers.clear();
        }
        EventBus.getDefault().post(selectedMembers.size(), "select_num");
        notifyDataSetChanged();
    }

    /**
     * 获取所有选择的成员
     */
    public List<GroupMemberBean> getSelectedMembers() {
        // Returns the adapter's own list, so later selection changes show through it.
        return selectedMembers;
    }


    @Override
    public int getItemCount() {
        return members.size();
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * Traced with selectMode false: the field flips to true, so setSelectMode(false) runs in full.
     * It clears flags, drops a leading "-1" row, and posts 0. With selectMode true, the same reset
     * runs but a leading "-1" row is kept.
     */
    public void setMembers(List<GroupMemberBean> members) {
        this.members.clear();
        this.members.addAll(members);
        selectMode = !selectMode;
        setSelectMode(!selectMode);
        notifyDataSetChanged();
        // Clears and posts 0 again after the reset above.
        selectedMembers.clear();
        EventBus.getDefault().post(selectedMembers.size(), "select_num");
    }

    public void addMembers(List<GroupMemberBean> members) {
        final int startIndex = this.members.size();
        this.members.addAll(members);
        // Appended rows keep whatever selected flags they carry, and selectedMembers is not
        // updated or posted.
        notifyItemRangeInserted(startIndex, members.size());
    }

    /**
     * Looks up each row view once per holder so binds can reuse them.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView headImage;
        public ImageView avatarFrame;
        public TextView nameText;
        public ImageView vipTab;
        public TextView oldText;
        public TextView prestigeText;
        public TextView newMemberTab;
        public TextView newUserTab;
        public TextView starText;
        public TextView onlineTimeText;
        public View dividerLine;

        public MemberViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBox);
            headImage = itemView.findViewById(R.id.ivGroupHead);
            avatarFrame = itemView.findViewById(R.id.ivAvatarFrame);
            nameText = itemView.findViewById(R.id.tvGroupName);
            vipTab = itemView.findViewById(R.id.ivGroupVipTab);
            oldText = itemView.findViewById(R.id.tvGroupOld);
            prestigeText = itemView.findViewById(R.id.tvGroupPrestige);
            newMemberTab = itemView.findViewById(R.id.tvNewMemberTab);
            newUserTab = itemView.findViewById(R.id.tvNewUserTab);
            starText = itemView.findViewById(R.id.tvGroupStar);
            onlineTimeText = itemView.findViewById(R.id.tvGroupOnlineTime);
            dividerLine = itemView.findViewById(R.id.view_line);
        }
    }
}
