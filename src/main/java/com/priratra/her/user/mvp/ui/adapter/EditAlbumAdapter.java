/*
 * Shows an album grid in which the first cell is an "add" tile and each later cell shows one
 * photo, loaded with rounded corners. Adapter position p above 0 maps to photos[p - 1], so the
 * item count is the photo count plus one. Taps are sent to an optional AlbumActionListener: the
 * add tile reports its position, and a photo reports the whole list together with its zero-based
 * index.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import imageurl.ImageUrlHelper;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.user.R;

import util.DensityUtil;

import java.util.ArrayList;

/**
 * 编辑相册 Adapter
 */
public class EditAlbumAdapter extends RecyclerView.Adapter<EditAlbumAdapter.AlbumViewHolder> {
    public AlbumActionListener onItemClickListener;
    /**
     * These two fields are final with constant values, which lets onBindViewHolder use them as
     * switch case labels.
     */
    public final int addViewType = 0;
    public final int photoViewType = 1;
    /**
     * Never null. When it is empty, the grid still shows the add tile alone.
     */
    public ArrayList<UserPhotoBean> photos = new ArrayList<>();

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_detail_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return photos.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        int type = getItemViewType(position);
        switch (type) {
            case addViewType:
                holder.imageView.setImageResource(R.drawable.ic_user_album_add);
                holder.textView.setVisibility(View.GONE);
                // The lambda captures the position at bind time. Code that moves cells without
                // rebinding them would leave an old position in place.
                holder.imageView.setOnClickListener(view -> onAddPhotoClick(position, view));
                break;
            case photoViewType:
                // Position 0 is the add tile, so photos are read at position - 1. Example:
                // position 3 shows photos[2].
                GlideUtil.loadRoundImage(ImageUrlHelper.getFullUrl(photos.get(position - 1).getUrl()), holder.imageView, DensityUtil.dp2px(context, 8));
                holder.textView.setVisibility(View.GONE);
                holder.imageView.setOnClickListener(view -> onPhotoClick(position, view));
                break;
        }
    }

    private void onAddPhotoClick(int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onAddClick(position);
        }
    }

    private void onPhotoClick(int position, View view) {
        if (onItemClickListener != null) {
            // Converts the adapter position to an index into photos, so the listener gets 0 for
            // the first photo.
            onItemClickListener.onPhotoClick(photos, position - 1);
        }
    }

    public void setOnItemClickListener(AlbumActionListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;
        public ImageView authIcon;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            // Four square cells share the screen width minus 60dp. Example: a 1080px screen at
            // density 3 loses 180px, and (1080 - 180) / 4 gives 225px per side.
            int widthOfImage = (DensityUtil.getScreenWidth(itemView.getContext()) - DensityUtil.dp2px(itemView.getContext(), 60)) / 4;
            itemView.setLayoutParams(new RelativeLayout.LayoutParams(widthOfImage, widthOfImage));
            imageView = itemView.findViewById(R.id.image);
            textView = itemView.findViewById(R.id.text);
            authIcon = itemView.findViewById(R.id.tvAuth);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the add tile; every later position is a photo.
        if (position == 0) {
            return addViewType;
        } else {
            return photoViewType;
        }
    }

    public interface AlbumActionListener {
        void onPhotoClick(ArrayList<UserPhotoBean> photos, int photoPosition);
        void onAddClick(int position);
    }
}
