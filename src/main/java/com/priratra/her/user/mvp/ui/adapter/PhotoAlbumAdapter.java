/*
 * Shows UserPhotoBean items as square thumbnails with rounded corners, each with a delete control.
 * setPhotos replaces the list and rebinds. Binding defers the image load until the item has been
 * laid out, so its height can be set equal to its measured width. Image and delete taps are
 * reported to the OnPhotoActionListener.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.user.R;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnPhotoActionListener listener;

    public List<UserPhotoBean> photos = new ArrayList<>();

    /**
     * Runs after layout: it copies the item's current width into its height to make the cell
     * square, then loads the photo url; the cast holds because RecyclerView gives its children
     * RecyclerView.LayoutParams.
     */
    private void loadImage(RecyclerView.ViewHolder holder, int position, ImageView iv) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = holder.itemView.getWidth();
        holder.itemView.setLayoutParams(layoutParams);
        //8dp
        GlideUtil.loadRoundImage(this.photos.get(position).getUrl(), iv, DensityUtil2.dp2px(holder.itemView.getContext(), 8));
    }

    /**
     * Copies the elements into the adapter's own list before notifying.
     */
    public void setPhotos(List<UserPhotoBean> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<UserPhotoBean> getData() {
        return this.photos;
    }

    @Override
    public int getItemCount() {
        return this.photos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ImageView iv = holder.itemView.findViewById(R.id.image);
        View deleteView = holder.itemView.findViewById(R.id.view_delete);
        // Wait for layout so the item width is known
        holder.itemView.post(() -> {
            //设置RecyclerView的参数
            loadImage(holder, position, iv);
        });
        // At tap time the listener gets holder.getAdapterPosition(), while the photo is looked up
        // with the position captured when the item was bound.
        iv.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (listener != null) {
                    listener.onImageClick(holder.getAdapterPosition(), photos.get(position));
                }
            }
        });
        deleteView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (listener != null) {
                    listener.onDeleteClick(holder.getAdapterPosition(), photos.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_album, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void setOnItemClickListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoActionListener {
        void onImageClick(int position, UserPhotoBean photo);

        void onDeleteClick(int position, UserPhotoBean photo);
    }
}
