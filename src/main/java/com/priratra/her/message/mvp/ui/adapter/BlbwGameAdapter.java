/*
 * RecyclerView adapter that shows game entries, each row with a rounded image and a name, and
 * passes row taps to one optional listener. setItems replaces the whole backing list and triggers
 * a full rebind. onBindViewHolder reads the entry at the given position and installs a new click
 * handler that holds that entry.
 */
package com.priratra.her.message.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;

import java.util.ArrayList;
import java.util.List;

public class BlbwGameAdapter extends RecyclerView.Adapter<BlbwGameAdapter.GameViewHolder> {
    /**
     * setItems copies the elements of the caller's list in here, so later changes to the passed
     * list do not show. The field is public and mutable, so direct edits need a notify call before
     * they appear.
     */
    public final List<BlbwGameBean> items = new ArrayList<>();
    public OnGameClickListener onItemClickListener;

    public interface OnGameClickListener {
        void onGameClick(BlbwGameBean game);
    }

    public void setItems(List<BlbwGameBean> items) {
        this.items.clear();
        // A null list simply empties the adapter.
        if (items != null) {
            this.items.addAll(items);
        }
        // This is a full refresh, because no per-item difference is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_blbw_game, parent, false);
        return new GameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        BlbwGameBean item = items.get(position);
        // The corner radius is the dp_12 dimension converted to pixels for the current screen
        // density.
        GlideUtil.loadRoundImage(item.getGameImageUrl(), holder.image, holder.itemView.getResources().getDimensionPixelSize(R.dimen.dp_12));
        holder.name.setText(item.getGameName());
        // The lambda holds the bean bound now, so a recycled holder reports the item from its
        // latest bind.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    private void onItemClick(BlbwGameBean item, View v) {

        // Taps are ignored while no listener is registered.
        if (onItemClickListener != null) {
            onItemClickListener.onGameClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnGameClickListener l) {
        onItemClickListener = l;
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_game);
            name = itemView.findViewById(R.id.tv_game_name);
        }
    }
}
