/*
 * Binds a list of user beans into rows and supports an optional select mode with checkboxes. The
 * caller fills the list with setUsers or appendUsers, and onBindViewHolder reads each bean by
 * position. A row shows the avatar, nickname with VIP styling, a sex label with getOld's text, an
 * optional seal badge, expiry text, a note and an avatar frame. Row taps go to handleItemClick.
 * The selection state lives in three places that must agree: selectMode, each bean's selected
 * flag, and the selectedUsers list. setSelectMode, selectAll and setUsers each rebuild all three
 * together before a full redraw.
 */
package com.priratra.her.group.mvp.ui.adapter;

import ItemEvents.ItemClickListener;

import android.annotation.SuppressLint;
import android.graphics.Color;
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

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.ForbiddenUserBean;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ForbiddenRosterAdapter extends RecyclerView.Adapter<ForbiddenRosterAdapter.ForbiddenUserViewHolder> {
    /**
     * When false, checkboxes are hidden and row taps open the profile unless an external listener
     * is set. Change it through setSelectMode so that the selection is reset along with it.
     */
    public boolean selectMode = false;
    /**
     * When non-null, this listener receives every row tap, and the built-in toggle and profile
     * handling is skipped.
     */
    public ItemClickListener itemClickListener;
    /**
     * The adapter's own list. setUsers copies into it rather than keeping the caller's list
     * object.
     */
    public List<ForbiddenUserBean> users;
    /**
     * Holds the same bean instances as users, namely those whose selected flag is true. Each bean
     * is added once per toggle to checked.
     */
    public List<ForbiddenUserBean> selectedUsers;

    public ForbiddenRosterAdapter(){
        this.users = new ArrayList<>();
        this.selectedUsers = new ArrayList<>();
    }

    @NonNull
    @Override
    public ForbiddenUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forbidden_user, parent, false);
        return new ForbiddenUserViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void onBindViewHolder(@NonNull ForbiddenUserViewHolder holder, int position) {
        // The bean is captured here, and the click lambda at the end of this method also captures
        // the position and holder from this bind.
        final ForbiddenUserBean user = users.get(position);
        if(selectMode){
            holder.checkBox.setVisibility(View.VISIBLE);
        }else{
            holder.checkBox.setVisibility(View.GONE);
        }
        // The checkbox is ticked only when select mode is on and the bean is selected. Every other
        // case resets it, so a recycled row never keeps an earlier tick.
        if(selectMode && user.isSelected()){
            holder.checkBox.setChecked(true);
        } else{
            holder.checkBox.setChecked(false);
        }
        // A 12 dp corner radius is converted to pixels for the current screen density.
        GlideUtil.loadRoundImage(user.getAvatar(), holder.avatar, DensityUtil2.dp2px(holder.itemView.getContext(), 12.0F));
        holder.nameText.setText(user.getNickname());
        // Only an is_vip of exactly 1 gets the VIP icon and colour. Both branches set the colour
        // because rows are recycled. An adornment name colour further down can still override it.
        if (user.getIs_vip() == 1) {
            holder.vipIcon.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_VIP));
        } else {
            holder.vipIcon.setVisibility(View.GONE);
            holder.nameText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_333333));
        }
        // TextUtils.equals tolerates null, so a null or any value other than "1" falls to the girl
        // background.
        if (TextUtils.equals(user.getSex(), "1")) {
            holder.sexBg.setBackgroundResource(R.drawable.ic_label_sex_boy_bg);
        } else {
            holder.sexBg.setBackgroundResource(R.drawable.ic_label_sex_girl_bg);
        }
        // The badge shows only when a seal exists and its name, icon and background URLs are all
        // non-empty. Missing any one of them hides the whole seal layout.
        if (user.getSeal() != null && !TextUtils.isEmpty(user.getSeal().getSealName()) && !TextUtils.isEmpty(user.getSeal().getSealImg()) && !TextUtils.isEmpty(user.getSeal().getBgImg())) {
            holder.sealLayout.setVisibility(View.VISIBLE);
            holder.sealNameText.setText(user.getSeal().getSealName());
            holder.sealNameText.getPaint().setFakeBoldText(true);
            // An empty textColor falls back to white. Any other value must be a format
            // Color.parseColor accepts, or it throws IllegalArgumentException.
            holder.sealNameText.setTextColor(Color.parseColor(TextUtils.isEmpty(user.getSeal().getTextColor()) ? "#FFFFFF" : user.getSeal().getTextColor()));
            GlideUtil.loadCenterImage(holder.sealBgIcon, user.getSeal().getBgImg());
            GlideUtil.loadCenterImage(holder.sealIcon, user.getSeal().getSealImg());
        } else {
            holder.sealLayout.setVisibility(View.GONE);
        }
        holder.sexBg.setText(user.getOld());
        holder.expireText.setText(user.getForbid_send_expire_text());
        // The text is built as the remark label, a full-width colon and the note.
        holder.noteText.setText(MessageFormat.format("{0}：{1}", holder.itemView.getContext().getText(R.string.group_forbidden_remark), user.getNote()));
        // Without an adornment or a frame URL, the frame is cleared with resource 0 so a recycled
        // row does not show another user's frame.
        if(user.getAdornment() != null){
            Adornment adornment = user.getAdornment();
            if(!TextUtils.isEmpty(adornment.getAvatarFrameUrl())){
                GlideUtil.load(holder.avatarFrame, adornment.getAvatarFrameUrl());
            }else{
                holder.avatarFrame.setImageResource(0);
            }
            // This runs after the VIP block, so a non-empty adornment name colour wins over both
            // the VIP colour and the default colour.
            if(!TextUtils.isEmpty(adornment.getNameColor())){
                holder.nameText.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
        } else {
            holder.avatarFrame.setImageResource(0);
        }
        holder.itemView.setOnClickListener((view)->{handleItemClick(position, user, holder, view);});
    }

    // A custom listener takes precedence; otherwise toggle selection in select mode or open the user's profile.
    private void handleItemClick(int position, ForbiddenUserBean user, ForbiddenUserViewHolder holder, View view) {
        if(itemClickListener != null){
            itemClickListener.onItemClick(view, position, getItemViewType(position), user);
        }else {
            if(selectMode){
                // The checkbox is flipped first, and its new state is then copied into the bean.
                // For example, tapping an unticked row ticks it, sets selected to true and appends
                // the bean to selectedUsers.
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
                user.setSelected(holder.checkBox.isChecked());
                if(user.isSelected()){
                    selectedUsers.add(user);
                } else {
                    selectedUsers.remove(user);
                }
            } else {
                // Passes the user id and avatar, followed by an empty string and the literal
                // "forbiddenRoster" as the last two arguments.
                ActivityNavigator.openUserInfo(holder.itemView.getContext(), user.getUser_id(), user.getAvatar(), "", "forbiddenRoster");
            }
        }
    }
    public void setSelectMode(boolean enabled){
        // Returns without doing anything if the mode is unchanged, so calling it again does not
        // wipe the current selection.
        if(selectMode == enabled){
            return;
        }
        this.selectMode = enabled;
        // Entering or leaving select mode clears every bean's flag and the list, then redraws all
        // rows.
        for (ForbiddenUserBean user : users) {
            user.setSelected(false);
        }
        selectedUsers.clear();
        notifyDataSetChanged();
    }
    public void selectAll(boolean isChecked){
        for (ForbiddenUserBean user : users) {
            user.setSelected(isChecked);
        }
        if(isChecked){
            // The list is cleared before addAll so that beans already selected are not added
            // twice.
            selectedUsers.clear();
            selectedUsers.addAll(users);
        } else {
            selectedUsers.clear();
        }
        notifyDataSetChanged();
    }
    /**
     * Copies the given beans into the adapter's list, then rebuilds selectedUsers from their
     * flags. Beans that arrive already selected therefore count as selected.
     */
    public void setUsers(List<ForbiddenUserBean> users){
        this.users.clear();
        this.users.addAll(users);
        selectedUsers.clear();
        for (ForbiddenUserBean user : this.users) {
            if (user.isSelected()) {
                selectedUsers.add(user);
            }
        }
        notifyDataSetChanged();
    }
    public void appendUsers(List<ForbiddenUserBean> users){
        // The insert range starts at the old size. For example, 20 rows plus 10 new ones gives
        // notifyItemRangeInserted(20, 10). selectedUsers is left as it was.
        int start = this.users.size();
        this.users.addAll(users);
        notifyItemRangeInserted(start, users.size());
    }

    /**
     * Returns the adapter's live list rather than a copy, so any change the caller makes alters
     * the adapter's selection state.
     */
    public List<ForbiddenUserBean> getSelectedUsers(){
        return selectedUsers;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class ForbiddenUserViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView avatar;
        public ImageView avatarFrame;
        public TextView nameText;
        public ImageView vipIcon;
        public ConstraintLayout sealLayout;
        public TextView sealNameText;
        public ImageView sealIcon;
        public ImageView sealBgIcon;
        public TextView sexBg;
        public TextView expireText;
        public TextView noteText;
        public View divider;

        public ForbiddenUserViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBox);
            avatar = itemView.findViewById(R.id.ivGroupHead);
            avatarFrame = itemView.findViewById(R.id.ivAvatarFrame);
            nameText = itemView.findViewById(R.id.tvGroupName);
            vipIcon = itemView.findViewById(R.id.ivGroupVipTab);
            sealLayout = itemView.findViewById(R.id.layoutSeal);
            sealNameText = itemView.findViewById(R.id.tvSealName);
            sealIcon = itemView.findViewById(R.id.ivSealIcon);
            sealBgIcon = itemView.findViewById(R.id.ivSealBg);
            sexBg = itemView.findViewById(R.id.tvGroupOld);
            expireText = itemView.findViewById(R.id.tvGroupTips);
            noteText = itemView.findViewById(R.id.tvGroupNote);
            divider = itemView.findViewById(R.id.view_line);
        }
    }

    public void setOnItemViewClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
