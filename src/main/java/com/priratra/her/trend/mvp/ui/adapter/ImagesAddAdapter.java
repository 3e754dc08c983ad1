/*
 * Shows a grid of up to nine picked images, each a rounded square sized to a third of the screen
 * width, followed by an add tile while fewer than nine exist. The adapter keeps the list reference
 * passed to its constructor, so deletes made here change the caller's list. Preview and add taps
 * are forwarded to ImagesActionListener. Delete is done here first and then reported with the
 * removed path.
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

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.trend.R;

import util.DensityUtil;

import java.util.List;

/**
 * 这是图片选择器
 *
 */
public class ImagesAddAdapter extends RecyclerView.Adapter<ImagesAddAdapter.ImagesViewHolder> {
    public List<String> images;
    public ImagesActionListener listener = null;

    public final int TYPE_ADD = 0;
    public final int TYPE_IMAGE = 1;
    public Context context;

    public ImagesAddAdapter(Context context, List<String> images) {
        this.images = images;
        this.context = context;
    }

    @Override
    @NonNull
    public ImagesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, viewGroup, false);
        // Three tiles share the screen width minus 76dp. On a 1080px screen at density 3, (1080 -
        // 228) / 3 gives 284px per tile.
        int itemSize = (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context,76)) / 3;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemSize,itemSize);
        layoutParams.topMargin = DensityUtil.dp2px(context,10);
        view.setLayoutParams(layoutParams);
        return new ImagesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImagesViewHolder holder, @SuppressLint("RecyclerView") int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_IMAGE:
                holder.deleteButton.setVisibility(View.VISIBLE);
                // Corners are rounded with a 14dp radius converted to pixels.
                GlideUtil.loadRoundImage(images.get(position),holder.image,QMUIDisplayHelper.dpToPx(14));
                holder.image.setOnClickListener(v -> handlePreviewClick(position, v));
                holder.deleteButton.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        //必须在上面，否则提前已经被删除
                        String path = images.get(position);
                        // remove(Object) drops the first entry equal to the path, so if two
                        // entries hold the same path, the earlier one is removed.
                        images.remove(path);
                        notifyDataSetChanged();

                        // The listener is told after the list and the view are updated, and it
                        // gets the removed path rather than a position.
                        if (listener != null) listener.onDeleteClick(path);
                    }
                });
                break;
            case TYPE_ADD:
                holder.image.setImageResource(R.drawable.ic_trends_publish_add);
                holder.image.setOnClickListener(v -> handleAddClick(position, v));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An add tile is counted while there are fewer than nine images, and the count is capped
        // at nine otherwise. For example, 4 images give 5 tiles, and 9 images give 9 tiles with no
        // add tile.
        return images.size() == 0 || images.size() < 9 ? images.size() + 1 : 9;
    }

    @Override
    public int getItemViewType(int position) {
        // With nine images, every position is an image, which matches the cap in getItemCount.
        if(images.size() == 9) {
            return TYPE_IMAGE;
        }
        if (position < images.size()) {
            return TYPE_IMAGE;
        } else {
            return TYPE_ADD;
        }
    }

    public void setOnItemClickListener(ImagesActionListener listener) {
        this.listener = listener;
    }

    private void handlePreviewClick(int position, View v) {
        if (listener != null) listener.onPreviewClick(images, position);
    }

    private void handleAddClick(int position, View v) {
        if (listener != null) listener.onAddClick(position);
    }

    public interface ImagesActionListener {
        void onDeleteClick(String path);

        void onAddClick(int index);

        void onPreviewClick(List<String> images, int index);
    }

    public static class ImagesViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteButton;

        public ImagesViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }
}
