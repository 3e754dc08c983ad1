/*
 * Lists saved accounts as rows with a rounded avatar, nickname and ID, forwarding row taps and
 * delete taps to one OnAccountActionListener. The adapter owns its mUsers list: update replaces
 * its contents wholesale, and a delete tap removes the entry locally before the listener hears
 * about it, so the listener does not have to refresh the adapter itself.
 */
package com.priratra.her.user.mvp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.db.entity.SearchUser;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.user.R;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.Holder> {

    public List<SearchUser> mUsers;
    public OnAccountActionListener listener;

    public interface OnAccountActionListener {
        void onUserClick(SearchUser user);

        void onUserDelete(SearchUser user);
    }

    public AccountAdapter() {
        mUsers = new ArrayList<>();
    }

    public void setOnClickListener(OnAccountActionListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not show here; a null argument throws from addAll.
     */
    public void update(List<SearchUser> users) {
        mUsers.clear();
        mUsers.addAll(users);
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SearchUser item = mUsers.get(position);
        GlideUtil.loadRoundImage(item.getHead(), holder.getView(R.id.iv_head), QMUIDisplayHelper.dpToPx(8));
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getNickname());
        ((TextView) holder.getView(R.id.tv_id)).setText("ID\uff1a" + item.getId());
        // The divider is hidden only on the first row, so it appears between rows; both branches
        // are needed because holders are recycled.
        if (position == 0) {
            holder.getView(R.id.view).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view).setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            handleItemClick(item, v);
        });

        // The position is the one captured at bind time; deletion calls notifyDataSetChanged, so
        // rows are rebound with their new positions after each removal.
        holder.getView(R.id.iv_delete).setOnClickListener(v -> {
            handleDeleteClick(position, item, v);
        });
    }

    private void handleItemClick(SearchUser user, View v) {
        if (listener != null) {
            listener.onUserClick(user);
        }
    }

    private void handleDeleteClick(int position, SearchUser user, View v) {
        mUsers.remove(position);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onUserDelete(user);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
        return new Holder(inflate);
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public Holder(@NonNull View itemView) {
            super(itemView);
        }

        public <T extends View> T getView(int resid) {
            return itemView.findViewById(resid);
        }

    }
}
