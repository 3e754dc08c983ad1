/*
 * Binds each grabbed-user entry to a row that shows the grabber's rounded avatar, name and grab
 * time, plus the gift's image and name. onCreateViewHolder inflates the row and ViewHolder looks
 * up its views once. onBindViewHolder then fills the row by index from the shared list.
 * getItemCount returns the size of that same list, so it must be non-null and kept in step with
 * whatever the caller notifies. Tapping the avatar opens that grabber's user page.
 */
package com.priratra.her.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropDetailBean;

import util.DensityUtil;

import java.util.List;

/**
 * 空投详情页面的适配器
 */
public class AirdropDetailsAdapter extends RecyclerView.Adapter<AirdropDetailsAdapter.ViewHolder> {
    /**
     * Only the bind-time click handler uses this context; it also inflates rows and supplies the
     * application context for the dp conversion.
     */
    public Context context;
    /**
     * The list as passed in, not a copy; if a caller changes it, the caller must also notify the
     * adapter.
     */
    public List<AirdropDetailBean.GrabbedUsers> grabbedUsers;

    public AirdropDetailsAdapter(Context context, List<AirdropDetailBean.GrabbedUsers> grabbedUsers) {
        this.context = context;
        this.grabbedUsers = grabbedUsers;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The corner radius is 8dp turned into pixels for the device density, so corners look the
        // same size on every screen.
        GlideUtil.loadRoundImage(grabbedUsers.get(position).getGrabAvatarUrl(), holder.sponsorAvatar, DensityUtil.dp2px(context.getApplicationContext(), 8.0F));
        GlideUtil.load(holder.giftPhoto, grabbedUsers.get(position).getGiftUrl());
        holder.sponsorName.setText(grabbedUsers.get(position).getGrabNickName());
        holder.receiveTime.setText(grabbedUsers.get(position).getGrabAt());
        holder.giftName.setText(grabbedUsers.get(position).getGiftName());
        // The handler reads the user from the list only when it is tapped, through the captured
        // position.
        holder.sponsorAvatar.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Passes the grabber's id and avatar URL, plus an empty string and "other" as
                // given.
                ActivityNavigator.openUserInfo(context, grabbedUsers.get(position).getGrabUserId(), grabbedUsers.get(position).getGrabAvatarUrl(), "", "other");
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params from the XML apply.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_airdrop_details, parent, false));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, because this method has no null check.
        return grabbedUsers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView sponsorAvatar;
        public ImageView giftPhoto;
        public TextView sponsorName;
        public TextView receiveTime;
        public TextView giftName;

        /**
         * Looks each view up once per holder, so binding a recycled row does no findViewById
         * calls.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sponsorAvatar = (ImageView) itemView.findViewById(R.id.iv_airdrop_sponsor);
            sponsorName = (TextView) itemView.findViewById(R.id.tv_airdrop_sponsor_name);
            receiveTime = (TextView) itemView.findViewById(R.id.tv_receive_time);
            giftPhoto = (ImageView) itemView.findViewById(R.id.iv_gift_photo);
            giftName = (TextView) itemView.findViewById(R.id.tv_gift_name);
        }
    }
}
