/*
 * Lists applicants waiting to join a group, each with a checkbox for batch handling. Each row
 * shows the avatar and optional frame, a name coloured by VIP flag or adornment, a sex/age/city
 * line, a verification icon, two levels, the apply reason and the check state. Check state is
 * stored on each bean, so it survives view recycling. checkedCount is kept alongside it: row taps
 * change it by one, while setMembers, clearChecked and setAllChecked reset or set it together with
 * the beans and then rebind every row. Tapping the avatar opens the applicant's profile instead of
 * toggling the row.
 */
package com.priratra.her.group.mvp.ui.adapter;

import ItemEvents.ItemClickListener;

import android.content.Context;
import android.graphics.Color;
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

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.expose.model.group.GroupApplyMemberBean;
import com.priratra.her.group.R;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class GroupVerifyApplyAdapter extends RecyclerView.Adapter<GroupVerifyApplyAdapter.ApplyViewHolder> {
    public List<GroupApplyMemberBean> members;
    /**
     * Context passed at construction, used for inflation, resources and dp conversion.
     */
    public Context context;
    /**
     * Running total of checked rows. It is updated one at a time by row taps and set in bulk by
     * the three list-wide methods, never recounted from the beans.
     */
    public int checkedCount = 0;
    public ItemClickListener itemViewClickListener;

    public GroupVerifyApplyAdapter(Context context) {
        members = new ArrayList<>();
        this.context = context;
    }

    @NonNull
    @Override
    public ApplyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_group_apply_member, viewGroup, false);
        return new ApplyViewHolder(view);
    }

    public void setOnItemViewClickListener(ItemClickListener itemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyViewHolder holder, int position) {
        GroupApplyMemberBean member = members.get(position);
        final Context context = holder.nameText.getContext();

        GlideUtil.loadRoundImage(member.getAvatar(),holder.headImage,DensityUtil2.dpToPx(this.context,14.0F));
        holder.nameText.setText(member.getNickname());
        // A VIP flag of "1" selects the VIP colour, anything else the default. The adornment check
        // below runs afterwards, so a non-empty adornment name colour overrides either one.
        if (TextUtils.equals(member.getIs_vip(),"1")){
            holder.nameText.setTextColor(this.context.getResources().getColor(R.color.color_VIP));
        }else {
            holder.nameText.setTextColor(this.context.getResources().getColor(R.color.color_333333));
        }

        if (member.getAdornment() != null){
            Adornment adornment = member.getAdornment();
            // The frame is either loaded or cleared with resource 0 in every branch, so a recycled
            // row never shows another applicant's frame.
            if (!TextUtils.isEmpty(adornment.getAvatarFrameUrl())){
                GlideUtil.load(holder.avatarFrame,adornment.getAvatarFrameUrl());
            }else {
                holder.avatarFrame.setImageResource(0);
            }
            if (!TextUtils.isEmpty(adornment.getNameColor())){
                // Color.parseColor accepts values such as "#FF0000" and throws
                // IllegalArgumentException for a string it cannot parse.
                holder.nameText.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
        }else {
            holder.avatarFrame.setImageResource(0);
        }


        // Builds the info line. Sex "1", age 25 and a city give the man string followed by " | 25
        // | " and the city. Without a city, only the first two parts remain. Any sex value other
        // than "1", including null, gives the lady string.
        StringBuilder infoBuilder = new StringBuilder();
        if (TextUtils.equals(member.getSex(),"1")){
            infoBuilder.append(context.getString(R.string.man));
        }else {
            infoBuilder.append(context.getString(R.string.lady));
        }
        infoBuilder.append(" | ");
        infoBuilder.append(member.getOld());
        if (!TextUtils.isEmpty(member.getCity())){
            infoBuilder.append(" | ");
            infoBuilder.append(member.getCity());
        }
        holder.infoText.setText(infoBuilder.toString());

        holder.verifyStatusIcon.setVisibility(member.isRealVerify() ? View.VISIBLE : View.GONE);
        // A level of 0 is displayed as 1, and any other value is shown as is; for example 0 shows
        // 1 and 3 shows 3.
        holder.tuhaoLevelText.setText(context.getString(R.string.group_apply_tuhao,member.getTuhaov() == 0 ? 1 : member.getTuhaov()));
        holder.meiliLevelText.setText(context.getString(R.string.group_apply_meili,member.getMeiliLevel() == 0 ? 1 : member.getMeiliLevel()));

        holder.applyResultText.setText(member.getReason());

        // Restores the checkbox from the bean, so recycled rows show the right state.
        holder.checkBox.setChecked(member.isChecked());

        holder.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile with the applicant's id and avatar and the source value
                // "groupVerify".
                ActivityNavigator.openUserInfo(holder.itemView.getContext(), member.getId(), member.getAvatar(), "", "groupVerify");
            }
        });



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order is bean flag, then checkbox, then counter, then listener, so the
                // listener already sees the updated state and checkedCount.
                member.setChecked(!member.isChecked());
               holder.checkBox.setChecked(member.isChecked());
               if (member.isChecked()){
                   checkedCount ++;
               }else {
                   checkedCount --;
               }

               if (itemViewClickListener != null){
                   itemViewClickListener.onItemClick(view,position,getItemViewType(position),member);
               }
            }
        });

        // Hides the divider only on the last row; with 4 rows, only position 3 hides it. The
        // list-wide methods call notifyDataSetChanged, so the last row is rebound when the list
        // changes through them.
        if (position >= getItemCount() - 1){
            holder.dividerLine.setVisibility(View.GONE);
        }else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public void setMembers(List<GroupApplyMemberBean> members) {
        // Resets the counter and replaces the contents with the references from the given list.
        checkedCount = 0;
        this.members.clear();
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    /**
     * Unchecks every bean and zeroes the counter together, then rebinds all rows so every checkbox
     * updates.
     */
    public void clearChecked(){
        checkedCount = 0;
        for (GroupApplyMemberBean member : members){
            member.setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made by the caller change what is displayed.
     */
    public List<GroupApplyMemberBean> getMembers() {
        return members;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    public void setAllChecked(boolean isAllChecked){
        for (GroupApplyMemberBean member : members){
            member.setChecked(isAllChecked);
        }
        // Sets the counter to match: the list size when all are checked, otherwise 0.
        checkedCount = isAllChecked ? members.size() : 0;
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row for reuse across binds.
     */
    public static class ApplyViewHolder extends RecyclerView.ViewHolder{
        public CheckBox checkBox;
        public ImageView headImage;
        public ImageView avatarFrame;
        public TextView nameText;
        public TextView infoText;
        public ImageView verifyStatusIcon;
        public TextView tuhaoLevelText;
        public TextView meiliLevelText;
        public TextView applyResultText;
        public View dividerLine;
        public ApplyViewHolder(View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.checkbox);
            headImage = itemView.findViewById(R.id.ivGroupHead);
            avatarFrame = itemView.findViewById(R.id.ivAvatarFrame);
            nameText = itemView.findViewById(R.id.tvGroupName);
            infoText = itemView.findViewById(R.id.tv_user_info);
            applyResultText = itemView.findViewById(R.id.tvGroupApplyResult);
            verifyStatusIcon = itemView.findViewById(R.id.user_verify_status);
            tuhaoLevelText = itemView.findViewById(R.id.user_tuhao_level_text);
            meiliLevelText = itemView.findViewById(R.id.user_meili_level_text);
            dividerLine = itemView.findViewById(R.id.line);
        }
    }
}
