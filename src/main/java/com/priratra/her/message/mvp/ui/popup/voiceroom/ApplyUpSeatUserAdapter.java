/*
 * Lists the users who have applied for a seat in a RecyclerView, one row per entry of applyUsers.
 * Each row shows a 1-based rank, the nickname, a rounded avatar, a verified badge and a role badge
 * chosen by role and gender. Accept and refuse taps are handed to the OnApplySeatListener along
 * with the user id, the row position and this adapter. The public fields context and applyUsers
 * have no constructor and are assigned from outside, so they must be set before the RecyclerView
 * binds the adapter.
 */
package com.priratra.her.message.mvp.ui.popup.voiceroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomApplyUserBean;

import listener.OnApplySeatListener;

import app.util2.DensityUtil2;

import java.util.List;

public class ApplyUpSeatUserAdapter extends RecyclerView.Adapter<ApplyUpSeatUserAdapter.ApplyUpSeatViewHolder> {

    /**
     * Used only to inflate rows in onCreateViewHolder.
     */
    public Context context;
    /**
     * Read in place, not copied: its size is the item count, and a null entry gives a cleared row.
     */
    public List<VoiceRoomApplyUserBean> applyUsers;
    /**
     * Read inside the click lambdas, so the listener in place at tap time is the one called.
     */
    public OnApplySeatListener acceptListener;

    /**
     * Looks up every child view once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class ApplyUpSeatViewHolder extends RecyclerView.ViewHolder {
        public TextView countView;
        public ImageView avatarView;
        public ImageView genderView;
        public TextView nameView;
        public TextView authView;
        public TextView acceptView;
        public TextView refuseView;

        public ApplyUpSeatViewHolder(@NonNull View itemView) {
            super(itemView);
            countView = itemView.findViewById(R.id.tv_count);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            genderView = itemView.findViewById(R.id.iv_gender);
            nameView = itemView.findViewById(R.id.tv_name);
            authView = itemView.findViewById(R.id.tvAuth);
            acceptView = itemView.findViewById(R.id.tv_accept);
            refuseView = itemView.findViewById(R.id.tv_refuse);
        }
    }


    @NonNull
    @Override
    public ApplyUpSeatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve while
        // leaving the attach to the RecyclerView.
        return new ApplyUpSeatViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_apply_wheat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ApplyUpSeatUserAdapter.ApplyUpSeatViewHolder holder, final int position) {
        // Null entries are allowed in the list; their row is cleared.
        final VoiceRoomApplyUserBean user = applyUsers.get(position);
        if (user != null) {
            // Rank is position plus one, so position 0 shows "1".
            holder.countView.setText(position + 1 + "");
            holder.nameView.setText(user.getNickname());
            // A 6 dp corner radius is converted to device pixels, for example 18 px at a density
            // of 3.
            GlideUtil.loadRoundImage(user.getAvatar(), holder.avatarView, DensityUtil2.dpToPx(holder.itemView.getContext(),6.0F));
            if (user.getVerified()) {
                holder.authView.setVisibility(View.VISIBLE);
            } else {
                holder.authView.setVisibility(View.GONE);
            }
            // With no role, the badge view is cleared.
            if (!TextUtils.isEmpty(user.getRoles())) {
                Drawable genderDrawable;
                // The role picks the badge family and the gender picks the variant: gender is
                // compared as text, so 1 gives the man badge and any other value, null included,
                // gives the woman badge.
                if (TextUtils.equals(user.getRoles(), "Owner")) {
                    genderDrawable = holder.genderView.getContext().getDrawable(
                            TextUtils.equals("" + user.getGender(), "1") ? R.drawable.group_role_man_owner
                                    : R.drawable.group_role_woman_owner);
                } else if (TextUtils.equals(user.getRoles(), "VicePatriarch")) {
                    genderDrawable = holder.genderView.getContext().getDrawable(
                            TextUtils.equals("" + user.getGender(), "1") ? R.drawable.group_role_man_vice_patriarch
                                    : R.drawable.group_role_woman_vice_patriarch);
                } else if (TextUtils.equals(user.getRoles(), "Elder")) {
                    genderDrawable = holder.genderView.getContext().getDrawable(
                            TextUtils.equals("" + user.getGender(), "1") ? R.drawable.group_role_man_elder
                                    : R.drawable.group_role_woman_elder);
                } else if (TextUtils.equals(user.getRoles(), "Member")) {
                    genderDrawable = holder.genderView.getContext().getDrawable(
                            TextUtils.equals("" + user.getGender(), "1") ? R.drawable.group_role_man_member
                                    : R.drawable.group_role_woman_member);
                } else {
                    genderDrawable = holder.genderView.getContext().getDrawable(
                            TextUtils.equals("" + user.getGender(), "1") ? R.drawable.group_role_man_visitor
                                    : R.drawable.group_role_woman_visitor);
                }
                GlideUtil.load(holder.genderView,genderDrawable);
            } else {
                holder.genderView.setImageDrawable(null);
            }

            // The lambda captures the position and user from this bind and passes the adapter too,
            // so the listener can change the list and notify this adapter.
            holder.acceptView.setOnClickListener(v -> acceptListener.onAccept(user.getUserId(), position, ApplyUpSeatUserAdapter.this));
            holder.refuseView.setOnClickListener(v -> acceptListener.onRefuse(user.getUserId(), position, ApplyUpSeatUserAdapter.this));
        } else {
            // Recycled holders still carry the previous row's text, images and click handlers, so
            // each one is reset here; otherwise a null entry would show an earlier user and act on
            // that user's taps.
            holder.countView.setText("");
            holder.nameView.setText("");
            holder.avatarView.setImageDrawable(null);
            holder.genderView.setImageDrawable(null);
            holder.authView.setVisibility(View.GONE);
            holder.acceptView.setOnClickListener(null);
            holder.refuseView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // applyUsers must already be assigned when the RecyclerView asks for the count.
        return applyUsers.size();
    }

    /**
     * Replacing the listener also affects rows bound earlier, because their lambdas read the field
     * at click time.
     */
    public void setOnClickAcceptListener(OnApplySeatListener listener) {
        acceptListener = listener;
    }


}
