/*
 * Shows an album grid in which each entry of imagePaths is one cell. A non-empty path becomes an
 * image cell and an empty or null path becomes an add cell. Callers fill the lists with setData or
 * setImages and set a label with setCountText, and each of these rebinds the whole list. Binding
 * reads displayMode, showAddButton and showCount to decide whether the auth badge and count label
 * appear and whether images get rounded corners. Taps go to the single ItemActionListener as a
 * preview or add event carrying the cell position.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.priratra.her.user.R;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonalAlbumAdapter extends RecyclerView.Adapter<PersonalAlbumAdapter.ItemHolder> {
    /**
     * Both view types are final ints with constant initializers, so they can serve as case labels
     * in onBindViewHolder's switch; both types inflate the same layout.
     */
    public final int viewTypeAdd = 0;
    public final int viewTypeImage = 1;
    public Context context;
    public ItemActionListener listener;
    public boolean showAddButton;
    /**
     * Only mode 0 shows the auth badge and the count label; any other value hides the label and
     * leaves the badge visibility as it was.
     */
    public int displayMode = 0;
    /**
     * Sizes the list, and getItemViewType reads it per position; authFlags is read with the same
     * index, and a value of 1 shows the badge.
     */
    public List<String> imagePaths = new ArrayList<>();
    public List<Integer> authFlags = new ArrayList<>();
    public boolean showCount = true;
    public String countText = "";

    public PersonalAlbumAdapter(Context context, boolean showAddButton) {
        this.showAddButton = showAddButton;
        this.context = context;
    }

    /**
     * Passing showCount false hides the count label, loads images without rounded corners and
     * switches the cell size to the edge-to-edge formula in ItemHolder.
     */
    public PersonalAlbumAdapter(Context context, boolean showAddButton, boolean showCount) {
        this.showAddButton = showAddButton;
        this.context = context;
        this.showCount = showCount;
    }

    /**
     * The elements are copied into the adapter's own lists, so later changes to the caller's lists
     * are not seen; authFlags must line up with imagePaths by position, because binding reads
     * authFlags.get(position).
     */
    public void setData(int displayMode, List<String> imagePaths, List<Integer> authFlags) {
        this.displayMode = displayMode;
        this.imagePaths.clear();
        this.imagePaths.addAll(imagePaths);
        this.authFlags.clear();
        this.authFlags.addAll(authFlags);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored here; the add and image cells differ only in what onBindViewHolder
        // puts into the shared views.
        View items = LayoutInflater.from(context).inflate(R.layout.item_user_detail_album, parent, false);
        return new ItemHolder(items);
    }

    public void setCountText(String countText) {
        this.countText = countText;
        notifyDataSetChanged();
    }

    /**
     * Replaces only the paths; authFlags keeps its earlier contents and is still indexed by
     * position in mode 0.
     */
    public void setImages(int displayMode, List<String> imagePaths) {
        this.displayMode = displayMode;
        this.imagePaths.clear();
        this.imagePaths.addAll(imagePaths);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case viewTypeImage:
                if (displayMode == 0 && authFlags != null) {
                    if (authFlags.get(position) == 1) {
                        holder.authView.setVisibility(View.VISIBLE);
                    } else {
                        holder.authView.setVisibility(View.GONE);
                    }
                }
                // With paths [a, b, c, ""] and showAddButton set, size is 4, so the label goes on
                // position 2 (c); position 3 is the add cell and never reaches this branch.
                // Without the add button, paths [a, b, c] put it on position 2 through the size -
                // 1 check.
                if (displayMode == 0) {
                    if (!showCount) {
                        holder.countView.setVisibility(View.GONE);
                    } else if (showAddButton && position == imagePaths.size() - 2) {
                        holder.countView.setText(countText);
                        holder.countView.setVisibility(View.VISIBLE);
                    } else if (position == imagePaths.size() - 1) {
                        holder.countView.setText(countText);
                        holder.countView.setVisibility(View.VISIBLE);
                    } else {
                        holder.countView.setVisibility(View.GONE);
                    }
                } else {
                    holder.countView.setVisibility(View.GONE);
                }
                // showCount also chooses between an 8dp rounded load and a plain load.
                if (showCount) {
                    GlideUtil.loadRoundImage(ImageUrlHelper.buildUrl(imagePaths.get(position)), holder.imageView, DensityUtil.dp2px(context, 8));
                } else {
                    GlideUtil.load(holder.imageView, ImageUrlHelper.buildUrl(imagePaths.get(position)));
                }
                holder.labelView.setVisibility(View.GONE);
                // The lambda captures the position at bind time and reports it with the full path
                // list.
                holder.imageView.setOnClickListener(view -> {
                    notifyPreview(position, view);
                });
                break;
            case viewTypeAdd:
                // The add drawable is set only when showAddButton is on, but the add click
                // listener is attached in either case.
                if (showAddButton) {
                    holder.imageView.setImageResource(R.drawable.ic_user_album_add);
                    holder.labelView.setVisibility(View.GONE);
                }
                holder.imageView.setOnClickListener(view -> {
                    notifyAdd(position, view);
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike, so both mark an add cell.
        String path = imagePaths.get(position);
        if (!TextUtils.isEmpty(path)) {
            return viewTypeImage;
        } else {
            return viewTypeAdd;
        }

    }

    public void setOnItemClickListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Hands over the adapter's own path list, including any empty add entries, so the receiver
     * gets the same indexing as the grid.
     */
    private void notifyPreview(int position, View v) {
        if (listener != null) {
            listener.onPreviewClick(imagePaths, position);
        }
    }

    private void notifyAdd(int position, View v) {
        if (listener != null) {
            listener.onAddClick(position);
        }
    }

    public interface ItemActionListener {
        void onAddClick(int position);

        void onPreviewClick(List<String> images, int position);
    }

    /**
     * Non-static so it can read showCount and context from the adapter when sizing the cell.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public ImageView imageView;
        public ImageView authView;
        public TextView countView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // Square cells, four per row
            int dimensions;
            // With a 1080px screen and dp2px giving 96 and 54, the cell is (1080 - 150) / 4 =
            // 232px after integer division; without showCount and dp2px(1) giving 3, it is (1080 -
            // 9) / 4 = 267px.
            if (showCount) {
                dimensions = (DensityUtil.getScreenWidth(PersonalAlbumAdapter.this.context) - DensityUtil.dp2px(PersonalAlbumAdapter.this.context, 32) - DensityUtil.dp2px(PersonalAlbumAdapter.this.context, 18)) / 4;
            } else {
                dimensions = (DensityUtil.getScreenWidth(PersonalAlbumAdapter.this.context) - DensityUtil.dp2px(PersonalAlbumAdapter.this.context, 1) * 3) / 4;
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dimensions, dimensions);
            itemView.setLayoutParams(layoutParams);
            // Views are looked up once per inflated item and reused on every bind.
            labelView = itemView.findViewById(R.id.text);
            imageView = itemView.findViewById(R.id.image);
            authView = itemView.findViewById(R.id.tvAuth);
            countView = itemView.findViewById(R.id.tv_count);
        }
    }
}
