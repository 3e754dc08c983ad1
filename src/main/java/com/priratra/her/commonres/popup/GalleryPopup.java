/*
 * Shows a list of image URLs as horizontal pages that swipe one at a time, with a close button.
 * The constructor builds a horizontal RecyclerView with a PagerSnapHelper and an adapter that
 * reads the shared pages field. showPages replaces that list, refreshes the adapter, jumps to the
 * requested index and shows the popup. Each page loads its image through Glide and shows a
 * position label that starts at 1.
 */
package com.priratra.her.commonres.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.priratra.her.commonres.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: 横向ViewPan
 */
public class GalleryPopup extends BasePopupWindow {


    /**
     * Read directly by the adapter; null counts as zero pages.
     */
    public List<String> pages;
    /**
     * Holds 0 while the constructor runs, because showPages has not yet supplied an index.
     */
    public int currentIndex = 0;
    public RecyclerView pageList;
    public RecyclerView.Adapter adapter;
    public LayoutInflater inflater;
    public ImageButton closeButton;


    public GalleryPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_gallery));
        pageList = findViewById(R.id.rv_gallery);
        closeButton = findViewById(R.id.iv_cancel);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        inflater = LayoutInflater.from(context);
        pageList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Snaps scrolling to whole items, so each swipe settles on exactly one page.
        new PagerSnapHelper().attachToRecyclerView(pageList);
        pageList.setAdapter(adapter = new RecyclerView.Adapter<PageViewHolder>() {
            @NonNull
            @Override
            public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PageViewHolder(inflater.inflate(R.layout.gallery_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
                holder.bind(pages.get(position), position, pages.size());
            }

            @Override
            public int getItemCount() {
                // Returning 0 for null lets the adapter be attached before showPages provides
                // data.
                return pages == null ? 0 : pages.size();
            }
        });
        pageList.scrollToPosition(currentIndex);

    }

    /**
     * Stores the list reference and the index, refreshes the adapter and scrolls before showing.
     * The index is 0-based and is meant to lie within 0 to pages.size() - 1.
     */
    public void showPages(List<String> pages, int index) {
        this.pages = pages;
        this.currentIndex = index;
        if (pageList != null) {
            // Needed because the list reference changed; without it the adapter would keep its old
            // item count and bound pages.
            adapter.notifyDataSetChanged();
            pageList.scrollToPosition(this.currentIndex);

        }
        showPopupWindow();
    }


    public static class PageViewHolder extends RecyclerView.ViewHolder {
        public TextView pageNumView;
        public ImageView imageView;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            pageNumView = itemView.findViewById(R.id.tv_page_num);
            imageView = itemView.findViewById(R.id.iv_image);
        }

        /**
         * The label is 1-based: index 2 with total 5 reads "3/5".
         */
        public void bind(String url, int index, int total) {
            pageNumView.setText(new StringBuilder().append((index + 1)).append("/").append(total).toString());

            // A null or empty url clears the image view.
            if (TextUtils.isEmpty(url)) {
                Glide.with(imageView).clear(imageView);
                imageView.setImageDrawable(null);
                return;
            }
            if (url.contains("http") || url.contains("https")) {
                Glide.with(imageView).load(url).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
            } else {
                Glide.with(imageView).load(url).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
            }

        }

    }
}
