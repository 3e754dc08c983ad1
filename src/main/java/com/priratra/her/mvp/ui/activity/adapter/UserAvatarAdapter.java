/*
 * Feeds a RecyclerView with one circular avatar image per user, inflating item_temporary_avatar
 * for each row and loading the user's avatar address into it through GlideUtil.
 */
package com.priratra.her.mvp.ui.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.R;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.mvp.model.entity.temporary.TemporaryAvatarBean;

import java.util.ArrayList;
import java.util.List;

public class UserAvatarAdapter extends RecyclerView.Adapter<UserAvatarAdapter.UserHolder> {

    public List<TemporaryAvatarBean.UsersDTO> userList;

    /**
     * A null list becomes an empty one, so getItemCount never dereferences null. A non-null list
     * is kept as the same object, so changes the caller makes to it show up after the adapter is
     * notified.
     */
    public UserAvatarAdapter(List<TemporaryAvatarBean.UsersDTO> userList) {
        if (userList == null) {
            this.userList = new ArrayList<>();
        } else {
            this.userList = userList;

        }
    }


    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_temporary_avatar, parent, false);

        return new UserHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        TemporaryAvatarBean.UsersDTO user = userList.get(position);
        GlideUtil.loadCircleImage(user.getAvatar(), holder.avatarView);
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    /**
     * Looks up the avatar ImageView once per holder, so binding a row does not search its views
     * again.
     */
    public static class UserHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;

        public UserHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.item_temporary_avatar_view);
        }
    }
}
