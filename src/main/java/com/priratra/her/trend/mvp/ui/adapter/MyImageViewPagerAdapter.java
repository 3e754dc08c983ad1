package com.priratra.her.trend.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priratra.her.expose.model.ImageBean;
import com.priratra.her.expose.model.UserPhotoBean;

import java.util.List;

/**
 * Full-screen pages of a horizontal RecyclerView, one picture per page. The list holds
 * UserPhotoBean items for item type 1 (the three-argument constructor) and ImageBean items for
 * item type 2. A tap on any page calls the click listener.
 */
public class MyImageViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A tap on a page. */
    public interface OnPageClickListener {
        void onPageClick();
    }

    public final Context context;
    public final List<?> items;
    public final OnPageClickListener listener;
    public final int itemType;

    public MyImageViewPagerAdapter(Context context, List<UserPhotoBean> photos, OnPageClickListener listener) {
        this(context, photos, listener, 1);
    }

    public MyImageViewPagerAdapter(Context context, List<?> items, OnPageClickListener listener, int itemType) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.itemType = itemType;
    }

    /** The picture url of a page, read from the bean kind this adapter holds. */
    public String getUrl(int position) {
        Object item = items.get(position);
        return itemType == 1 ? ((UserPhotoBean) item).getUrl() : ((ImageBean) item).getUrl();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(getUrl(position)).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPageClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
