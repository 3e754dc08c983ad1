/*
 * Shows picked image paths as up to six square cells, with an add tile in the slot after the last
 * image while fewer than six paths are held. Cells below the path count load their path through
 * Glide, and the add tile uses a fixed drawable. Taps go to OnItemClickListener as add or preview
 * events, and long presses on images go to OnItemLongClickListener. One image index can be marked
 * selected, which makes its icon overlay visible. Every change to the paths or the selection calls
 * notifyDataSetChanged, so all cells rebind.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.user.R;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑 适配器 可添加多组图片
 */
public class FeedBackImageAddAdapter extends RecyclerView.Adapter<FeedBackImageAddAdapter.ImageViewHolder> {

    /**
     * Both values must stay constant expressions, because onBindViewHolder uses them as switch
     * case labels.
     */
    private final int addViewType = 0; // 新增按钮布局
    private final int imageViewType = 1; // 图片布局
    private List<String> imagePaths = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * Indexes into imagePaths; removeImage shifts or clears it so it keeps pointing at the same
     * path.
     */
    private int selectedPosition = -1; // 记录选中的图片位置，-1表示未选中

    public FeedBackImageAddAdapter(Context context) {
        this.context = context;
    }

    /**
     * 添加一张图片
     */
    public void addImage(String imagePath) {
        imagePaths.add(imagePath);
        notifyDataSetChanged();
    }

    /**
     * 添加一张图片并选中它
     */
    public void addImageAndSelect(String imagePath) {
        // The size is read before the add, so it equals the index the new path lands at: with two
        // paths held, the new one goes to index 2 and becomes selected.
        int newPosition = imagePaths.size();
        imagePaths.add(imagePath);
        selectedPosition = newPosition;
        notifyDataSetChanged();
    }

    /**
     * 获取选中的图片位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 检查是否有选中的图片
     */
    public boolean hasSelection() {
        return selectedPosition >= 0;
    }

    /**
     * 获取所有图片路径
     */
    public List<String> getImagePaths() {
        // Returns the adapter's own list rather than a copy, so edits made through it skip
        // notifyDataSetChanged and the selection bookkeeping.
        return imagePaths;
    }

    /**
     * 移除指定位置的图片
     * @param position 要移除的图片位置
     */
    public void removeImage(int position) {
        // Indexes at or past the path count, such as the add tile's, are ignored. Example: with
        // index 3 selected, removing index 1 moves the selection to 2, so the same path stays
        // marked.
        if (position < imagePaths.size()) {
            // 如果删除的是选中的图片，重置选中状态
            if (position == selectedPosition) {
                selectedPosition = -1;
            } else if (position < selectedPosition) {
                // 删除前面的图片时，选中位置随之前移
                selectedPosition--;
            }

            imagePaths.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // The lambdas capture the position at bind time; that stays correct because each change to
        // the list rebinds every cell.
        switch (getItemViewType(position)) {
            case addViewType:
                holder.image.setImageResource(R.drawable.ic_feed_back_add);
                holder.image.setOnClickListener(view -> {
                    handleAddClick(position, view);
                });
                break;
            case imageViewType:
                Glide.with(context).load(imagePaths.get(position)).apply(new RequestOptions().centerCrop()).into(holder.image);
                holder.image.setOnClickListener(view -> {
                    handlePreviewClick(position, view);
                });
                
                // 根据选中状态显示或隐藏播放图标
                if (selectedPosition == position) {
                    holder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.videoIcon.setVisibility(View.GONE);
                }
                
                // 添加长按事件
                holder.image.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onItemLongClickListener != null) {
                            onItemLongClickListener.onItemLongClick(position);
                        }
                        // Returning true consumes the long press, so the click listener does not
                        // also fire for it.
                        return true;
                    }
                });
                
                break;
        }
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout and are forced to an 80dp square.
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed_back_image, parent, false);
        int dp = DensityUtil.dp2px(context, 80.0F);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp, dp);
        view.setLayoutParams(params);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A path count of 0 gives one cell (only the add tile), 5 gives six cells (five images
        // plus the add tile), and 6 or more gives six images with no add tile.
        return imagePaths.size() < 6 ? imagePaths.size() + 1 : 6;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < imagePaths.size()) {
            return imageViewType;
        } else {
            return addViewType;
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image, videoIcon;

        public ImageViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            videoIcon = view.findViewById(R.id.ivVideoIcon);
        }
    }

    private void handleAddClick(int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onAddClick(position);
        }
    }

    private void handlePreviewClick(int position, View view) {
        if (onItemClickListener != null) {
            // Hands over the live path list together with the tapped index.
            onItemClickListener.onPreviewClick(imagePaths, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onAddClick(int position);

        void onPreviewClick(List<String> imgs, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
