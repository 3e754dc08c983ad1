/*
 * Backs a three-section expandable list of group members: section 0 shows the owner, section 1 the
 * vice patriarchs and section 2 the elders. setMembers, addMember and removeMember sort beans into
 * three lists by their type string and call notifyDataSetChanged. The list view then reads counts,
 * child types and views from those same lists. The viewer role given to the constructor decides
 * whether sections 1 and 2 get an extra trailing appoint row, which getChildType reports as type 1
 * and getChildView inflates from its own layout. The dedicate type stored by setMembers picks the
 * label of each member's prestige line.
 */
package groupmember;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter2 extends BaseExpandableListAdapter {


    public Context context;
    /**
     * Role of the person viewing the list, compared against "Owner" and "VicePatriarch" to decide
     * whether appoint rows appear.
     */
    public String viewerRole;
    /**
     * Set only by setMembers; "day" or "all" picks the prestige label, and any other value leaves
     * that line unwritten.
     */
    public String dedicateType;
    /**
     * Backing lists for sections 0, 1 and 2; this class fills and clears them in place.
     */
    public List<GroupMemberBean> owners = new ArrayList<>();
    public List<GroupMemberBean> vicePatriarchs = new ArrayList<>();
    public List<GroupMemberBean> elders = new ArrayList<>();

    public GroupMemberAdapter2(Context context, String viewerRole) {
        this.context = context;
        this.viewerRole = viewerRole;
    }

    /**
     * Maps a list position to its bean, or to null for an appoint row. Section 0 ignores childPos
     * and returns the first owner. Example: with two elders, getMember(2, 2) is the appoint row
     * and returns null.
     */
    public GroupMemberBean getMember(int groupPos, int childPos){
        if (groupPos == 0 && owners.size() > 0){
            return owners.get(0);
        } else if (groupPos == 1 && childPos < vicePatriarchs.size()){
            return vicePatriarchs.get(childPos);
        } else if (groupPos == 2 && childPos < elders.size()){
            return elders.get(childPos);
        }
        return null;
    }

    /**
     * Rebuilds all three lists from members. Beans whose type is not "Owner", "VicePatriarch" or
     * "Elder" are dropped. Extra owners are kept, but only the first is shown because section 0
     * has at most one row.
     */
    public void setMembers(String dedicateType, List<GroupMemberBean> members) {
        this.dedicateType = dedicateType;
        owners.clear();
        vicePatriarchs.clear();
        elders.clear();
        for (GroupMemberBean bean : members) {
            if (TextUtils.equals(bean.getType(), "Owner")) {
                owners.add(bean);
            } else if (TextUtils.equals(bean.getType(), "VicePatriarch")) {
                vicePatriarchs.add(bean);
            } else if (TextUtils.equals(bean.getType(), "Elder")) {
                elders.add(bean);
            }
        }
        // Without this the list keeps drawing the old counts and rows.
        notifyDataSetChanged();
    }

    /**
     * Removes the first occurrence, judged by the bean's equals, from the first list that contains
     * it, checking owners, then vice patriarchs, then elders. A bean found in none of them changes
     * nothing but still triggers a refresh.
     */
    public void removeMember(GroupMemberBean bean) {
        if (owners.contains(bean)) {
            owners.remove(bean);
        } else if (vicePatriarchs.contains(bean)) {
            vicePatriarchs.remove(bean);
        } else if (elders.contains(bean)) {
            elders.remove(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends by type as setMembers does, with no cap or duplicate check; the header counts simply
     * follow the list sizes.
     */
    public void addMember(GroupMemberBean bean) {
        if (TextUtils.equals(bean.getType(), "Owner")) {
            owners.add(bean);
        } else if (TextUtils.equals(bean.getType(), "VicePatriarch")) {
            vicePatriarchs.add(bean);
        } else if (TextUtils.equals(bean.getType(), "Elder")) {
            elders.add(bean);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        // There are always three sections, even when a list is empty, so every header is drawn.
        return 3;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Section 0 has at most one row. Section 1 adds an appoint row only for an Owner viewer
        // while there are fewer than 2 vice patriarchs. Section 2 adds one for an Owner or
        // VicePatriarch viewer while there are fewer than 5 elders. Example: an Owner viewer with
        // 1 vice patriarch and 5 elders gives counts 1, 2 and 5.
        if (groupPosition == 0) {
            return owners.size() == 0 ? 0 : 1;
        } else if (groupPosition == 1) {
            if (vicePatriarchs.size() < 2 && TextUtils.equals(viewerRole, "Owner")){
                return vicePatriarchs.size() + 1;
            }
            return vicePatriarchs.size();
        } else if (elders.size() < 5 && (TextUtils.equals(viewerRole, "Owner") || TextUtils.equals(viewerRole, "VicePatriarch"))) {
            return elders.size() + 1;
        }
        return elders.size();
    }

    @Override
    public int getChildTypeCount() {
        // Two child layouts, so a recycled convertView passed back for a position always has the
        // type returned for it.
        return 2;
    }

    // Type 0 is a member row, type 1 the trailing "appoint" row.
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Any index at or past the list size is the trailing appoint row, which getChildrenCount
        // only adds after the last member.
        if (groupPosition == 1) {
            if (childPosition < vicePatriarchs.size()) {
                return 0;
            }
            return 1;
        }
        if (groupPosition == 2) {
            if (childPosition < elders.size()) {
                return 0;
            }
            return 1;
        }
        // Section 0 never has an appoint row.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    /**
     * Returns the position, not a bean; getMember is how the data is reached.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are bare positions that shift when members are added or removed, so they are not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        RoleHeaderHolder holder;
        // The text view is looked up once at inflation; recycled headers reuse the holder stored
        // in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_member_role, parent, false);
            holder = new RoleHeaderHolder();
            holder.roleText = convertView.findViewById(R.id.tvGroupRole);
            convertView.setTag(holder);
        } else {
            holder = (RoleHeaderHolder) convertView.getTag();
        }
        if (groupPosition == 0) {
            holder.roleText.setText(R.string.group_role_owner);
        } else if (groupPosition == 1) {
            holder.roleText.setText(R.string.group_role_vice_patriarch);
            // The header shows the current count against the cap of 2 that getChildrenCount uses
            // for the appoint row, e.g. 1/2.
            holder.roleText.append("（ " + vicePatriarchs.size() + "/2）");
        } else {
            holder.roleText.setText(R.string.group_role_elder);
            // Same pattern against the elder cap of 5.
            holder.roleText.append("（ " + elders.size() + "/5）");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The child type decides which layout and holder this position needs, so the tag cast
        // matches the recycled view.
        if (getChildType(groupPosition, childPosition) == 0) {
            MemberViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_group_member, parent, false);
                holder = new MemberViewHolder();
                holder.headImage = convertView.findViewById(R.id.ivGroupHead);
                holder.avatarFrame = convertView.findViewById(R.id.ivAvatarFrame);
                holder.nameText = convertView.findViewById(R.id.tvGroupName);
                holder.oldText = convertView.findViewById(R.id.tvGroupOld);
                holder.prestigeText = convertView.findViewById(R.id.tvGroupPrestige);
                holder.newUserTab = convertView.findViewById(R.id.tvNewUserTab);
                holder.divider = convertView.findViewById(R.id.view_line);
                convertView.setTag(holder);
            } else {
                holder = (MemberViewHolder) convertView.getTag();
            }
            Drawable drawable;
            GroupMemberBean bean;
            if (groupPosition == 0) {
                // Section 0 has at most one row, so childPosition is 0 here.
                bean = owners.get(childPosition);
                int res;
                // Sex "1" picks the man variant of the role badge; any other value, including
                // null, picks the woman variant.
                if (TextUtils.equals(bean.getSex(), "1")) {
                    res = R.drawable.ic_group_role_man_owner;
                } else {
                    res = R.drawable.ic_group_role_woman_owner;
                }
                drawable = context.getDrawable(res);
                // The lone owner row never shows a divider.
                holder.divider.setVisibility(View.GONE);
            } else if (groupPosition == 1) {
                bean = vicePatriarchs.get(childPosition);
                int res;
                if (TextUtils.equals(bean.getSex(), "1")) {
                    res = R.drawable.ic_group_role_man_vice_patriarch;
                } else {
                    res = R.drawable.ic_group_role_woman_vice_patriarch;
                }
                drawable = context.getDrawable(res);
                // Child 1 is the last vice-patriarch slot under the cap of 2, so its divider is
                // hidden. Both states are set because the view may be recycled from another row.
                if (childPosition == 1){
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            } else {
                bean = elders.get(childPosition);
                int res;
                if (TextUtils.equals(bean.getSex(), "1")) {
                    res = R.drawable.ic_group_role_man_elder;
                } else {
                    res = R.drawable.ic_group_role_woman_elder;
                }
                drawable = context.getDrawable(res);
                // Likewise, child 4 is the fifth and last elder slot.
                if (childPosition == 4){
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            }
            GlideUtil.loadRoundImage(bean.getAvatar(), holder.headImage, DensityUtil2.dp(context, 12.0F));
            holder.nameText.setText(bean.getNickname());
            holder.nameText.setCompoundDrawablePadding(2);
            // The role badge is drawn at the left of the name, 2 pixels away.
            holder.nameText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            holder.oldText.setText(bean.getOld());
            // The age view is marked selected only when sex is "1".
            holder.oldText.setSelected(TextUtils.equals(bean.getSex(), "1"));
            // The prestige line gets the day or total label followed by the weiwang value.
            if (TextUtils.equals(dedicateType, "day")) {
                holder.prestigeText.setText(R.string.group_dedicate_day);
                holder.prestigeText.append("：" + bean.getWeiwang());
            } else if (TextUtils.equals(dedicateType, "all")) {
                holder.prestigeText.setText(R.string.group_dedicate_total);
                holder.prestigeText.append("：" + bean.getWeiwang());
            }
            // The new-user tag needs both the bean to be new and the logged-in user to be male.
            holder.newUserTab.setVisibility(bean.isNewUser() && LoginUserService.getInstance().isMale() ? View.VISIBLE : View.GONE);
            // The name color is reset before the adornment is applied, so a recycled row does not
            // keep another member's custom color.
            holder.nameText.setTextColor(holder.nameText.getResources().getColor(R.color.color_333333));
            if (bean.getAdornment() != null) {
                Adornment adornment = bean.getAdornment();
                if (!TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                    GlideUtil.load(holder.avatarFrame, adornment.getAvatarFrameUrl());
                } else {
                    // Setting resource 0 clears a frame left from a recycled row.
                    holder.avatarFrame.setImageResource(0);
                }
                if (!TextUtils.isEmpty(adornment.getNameColor())){
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse.
                    holder.nameText.setTextColor(Color.parseColor(adornment.getNameColor()));
                }
            } else {
                holder.avatarFrame.setImageResource(0);
            }
        } else {
            // Appoint row: only sections 1 and 2 reach this branch, because getChildType returns 1
            // only there.
            AppointHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_group_appoint, parent, false);
                holder = new AppointHolder();
                holder.appointText = convertView.findViewById(R.id.tvGroupAppoint);
                convertView.setTag(holder);
            } else {
                holder = (AppointHolder) convertView.getTag();
            }
            if (groupPosition == 1) {
                holder.appointText.setText(R.string.group_add_vice_patriarch);
            } else if (groupPosition == 2){
                holder.appointText.setText(R.string.group_add_elder);
            }
        }
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every row is selectable, appoint rows included; getMember returning null is one way to
        // tell them apart.
        return true;
    }

    /**
     * View holders are cached in each row's tag so findViewById runs only on inflation.
     */
    public static class RoleHeaderHolder {
        public TextView roleText;
    }

    public static class MemberViewHolder {
        public ImageView headImage;
        public ImageView avatarFrame;
        public TextView nameText;
        public TextView oldText;
        public TextView prestigeText;
        public TextView newUserTab;
        public View divider;
    }

    public static class AppointHolder {
        public TextView appointText;
    }
}
