/*
 * Shows up to three feedback images as 80dp square tiles followed by an add tile, and lets the
 * caller mark one image as selected. The images list and selectedPosition are shared state.
 * addImage, addImageAndSelect and removeImage change them and then call notifyDataSetChanged, so
 * every tile rebinds. Taps are forwarded to a FeedBackImageActionListener, which receives tile
 * positions for add and delete and the live list for preview.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.SingleClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.trend.R;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedBackImageAddAdapter extends RecyclerView.Adapter<FeedBackImageAddAdapter.FeedBackViewHolder> {
    public List<String> images = new ArrayList<>();
    public FeedBackImageActionListener listener;

    public final int TYPE_ADD = 0;
    public final int TYPE_IMAGE = 1;
    public Context context;
    /**
     * -1 means nothing is selected; any other value is the index in images of the selected image.
     */
    public int selectedPosition = -1; //选中的位置

    public FeedBackImageAddAdapter(Context context) {
        this.context = context;
    }

    public void addImage(String path) {
        images.add(path);
        notifyDataSetChanged();
    }


    public void addImageAndSelect(String path){
        // Records the index the new path is about to take, so with two images the new one becomes
        // index 2 and is selected.
        this.selectedPosition = images.size();
        images.add(path);
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean hasSelection(){
        return selectedPosition >= 0;
    }

    public List<String> getImages() {
        return images;
    }

    public void removeImage(int position) {
        // Callers must pass a non-negative position; positions at or beyond the list size are
        // ignored.
        if (position >= images.size()) return;

        // Keeps the selection on the same image: removing the selected one clears it, and removing
        // an earlier one shifts it down. For example, with selection 2, removing index 0 leaves
        // selection 1.
        if(position == selectedPosition) selectedPosition = -1;
        else if (position < selectedPosition) selectedPosition--;

        images.remove(position);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public FeedBackViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed_back_image, viewGroup, false);
        // Each tile is forced to an 80dp square, overriding the size set in item_feed_back_image.
        int size = DensityUtil.dp2px(context, 80);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
        view.setLayoutParams(layoutParams);
        return new FeedBackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBackViewHolder holder, @SuppressLint("RecyclerView") int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_IMAGE:
                holder.deleteButton.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(images.get(position))
                        .apply(new RequestOptions().centerCrop())
                        .into(holder.image);
                // position is captured at bind time and is reused by the delete listener below.
                // Every change made inside this class rebinds all tiles through
                // notifyDataSetChanged.
                holder.image.setOnClickListener(v -> onPreview(position, v));

                // The ivVideoIcon view is shown only on the tile at selectedPosition and hidden on
                // every other image.
                if(selectedPosition == position){
                    holder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.videoIcon.setVisibility(View.GONE);
                }

                holder.deleteButton.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        if (listener != null) listener.onDeleteClick(position);
                    }
                });
                break;
            case TYPE_ADD:
                holder.deleteButton.setVisibility(View.GONE);
                holder.image.setImageResource(R.drawable.ic_feed_back_add);
                holder.image.setOnClickListener(v -> handleAddClick(position, v));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An extra add tile is counted while fewer than three images exist. At three images the
        // count stays three, so no add tile appears. For example, 2 images give 3 tiles, and the
        // last one is the add tile.
        return images.size() < 3 ? images.size() + 1 : 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the images is the add tile, and getItemCount limits it to a single
        // trailing slot.
        if (position < images.size()) {
            return TYPE_IMAGE;
        } else {
            return TYPE_ADD;
        }
    }

    public void setOnItemClickListener(FeedBackImageActionListener listener) {
        this.listener = listener;
    }

    private void onPreview(int position, View v){
        if (listener != null) listener.onPreviewClick(images, position);
    }

    private void handleAddClick(int position, View v) {
        if (listener != null) listener.onAddClick(position);
    }

    public interface FeedBackImageActionListener {
        void onDeleteClick(int index);

        void onAddClick(int index);

        void onPreviewClick(List<String> images, int index);
    }

    public static class FeedBackViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteButton;
        public ImageView videoIcon;

        public FeedBackViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            videoIcon = itemView.findViewById(R.id.ivVideoIcon);
        }
    }
}
