/*
 * Shows a room's admin list with one action button per row, or a single empty-state row when the
 * list is empty. roleType sets the look and label of every button and is handed back, with the
 * row's position and admin, to the click listener, so one adapter serves both granting and
 * removing admin rights. updateData replaces both values together and redraws all rows.
 */
package com.priratra.live.mvp.ui.adapter;

import ItemEvents.ItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.recylerview.EmptyViewHolder;
import com.priratra.live.R;
import com.priratra.uikit.chat.base.entity.RoomAdmin;

import util.DensityUtil;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.List;

public class LiveRoomManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemClickListener<RoomAdmin> itemClickListener;
    /**
     * Held by reference as passed in, not copied; changes made to it elsewhere appear only after
     * updateData or another notify call.
     */
    public List<RoomAdmin> admins;
    public int roleType;

    /**
     * @param roleType 角色类型 2-取消管理员  其他-设为管理员
     */
    public LiveRoomManagerAdapter(int roleType, List<RoomAdmin> admins) {
        this.admins = admins;
        this.roleType = roleType;
    }

    public void updateData(int roleType, List<RoomAdmin> admins) {
        this.roleType = roleType;
        this.admins = admins;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored: every row is type 0 when no admins exist and type 1 otherwise,
        // matching getItemCount and the check in onCreateViewHolder.
        return admins.size() == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            viewHolder.emptyImage.setImageResource(R.drawable.ic_empty_live_room);
            // The cast requires the empty image's parent in the empty layout to be a LinearLayout;
            // the 60dp top margin is converted to pixels before it is applied.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.emptyImage.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(60.0F);
            viewHolder.emptyImage.setLayoutParams(params);
            viewHolder.emptyImage.setImageResource(R.drawable.ic_live_room_empty_admin);
            viewHolder.emptyText.setText(R.string.empty_not_set_admin);
            // The tip line is blanked so only the image and the no-admin message show.
            viewHolder.tipText.setText("");
        } else {
            ManagerHolder managerHolder = (ManagerHolder) holder;
            RoomAdmin admin = admins.get(position);
            // The corner argument is 8dp converted to pixels with the avatar's own context.
            GlideUtil.loadRoundImage(admin.getAvatar(), managerHolder.avatarImage, DensityUtil2.dp2px(managerHolder.avatarImage.getContext(), 8.0F));
            managerHolder.nicknameText.setText(admin.getNickname());
            managerHolder.idText.setText(MessageFormat.format("ID：{0}", admin.getUserId()));
            // roleType 2 gives the grey outlined button, grey text and the cancel label; any other
            // value gives the primary button, white text and the set label.
            managerHolder.actionButton.setBackgroundResource(roleType == 2 ? R.drawable.selector_btn_bg_stroke_grey : R.drawable.selector_btn_bg_primary);
            managerHolder.actionButton.setTextColor(managerHolder.actionButton.getResources().getColor(roleType == 2 ? R.color.color_999999 : R.color.color_FFFFFF));
            managerHolder.actionButton.setText(roleType == 2 ? R.string.cancel_admin : R.string.set_manager);
            // The listener is read at click time, so it may be set after rows are bound and a null
            // listener makes the tap do nothing; the position and admin passed are the ones
            // captured at this bind.
            managerHolder.actionButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(managerHolder.actionButton, position, roleType, admin);
                    }
                }
            });
            // Tapping anywhere on the row reports the same position, roleType and admin, differing
            // only in the view passed.
            managerHolder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(managerHolder.itemView, position, roleType, admin);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager, parent, false);
            return new ManagerHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row so the empty state can be drawn; 0 admins gives a
        // count of 1, 4 admins gives 4.
        return admins.size() == 0 ? 1 : admins.size();
    }

    public static class ManagerHolder extends RecyclerView.ViewHolder {

        public TextView resultText;

        public ImageView avatarImage;

        public TextView nicknameText;

        public TextView idText;

        public Button actionButton;

        public ManagerHolder(@NonNull View itemView) {
            super(itemView);
            resultText = itemView.findViewById(R.id.tvResult);
            avatarImage = itemView.findViewById(R.id.ivAvatar);
            nicknameText = itemView.findViewById(R.id.tvNickname);
            idText = itemView.findViewById(R.id.tvId);
            actionButton = itemView.findViewById(R.id.btnSetting);
        }
    }

    public void setOnItemClickListener(ItemClickListener<RoomAdmin> listener) {
        itemClickListener = listener;
    }

}
