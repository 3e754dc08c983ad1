/*
 * Backs a RecyclerView of GIF search results with three row kinds: a single empty-result
 * placeholder when the list is empty, one thumbnail per GifBean, and, when isShowMore is set, a
 * trailing load-more row. refreshGif replaces the results and loadMoreGif appends a page; both
 * record whether the more row should follow. Taps reach OnItemClickListener either with the tapped
 * GifBean or, for the more row, with the current result count.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif;

import app.image.ImageLoader2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情搜索结果展示列表
 */
public class GifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_EMPTY = 0;
    private final int TYPE_GIF = 1;
    private final int TYPE_MORE = 2;

    private List<GifBean> mGifList;
    private OnItemClickListener onItemClickListener;
    private boolean isShowMore;


    public GifAdapter() {
        mGifList = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        // Worked counts: 0 results always give 1 row (the placeholder, whatever isShowMore is); 5
        // results with isShowMore give 6; 5 without give 5.
        if (mGifList.size() == 0) {
            return 1;
        } else if (isShowMore) {
            return mGifList.size() + 1;
        } else {
            return mGifList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (mGifList.size() == 0) {
            return TYPE_EMPTY;
        } else {
            // Any position past the last result is the more row, e.g. position 5 with 5 results.
            if (position < mGifList.size()) {
                return TYPE_GIF;
            } else {
                return TYPE_MORE;
            }
        }
    }

    public void loadMoreGif(List<GifBean> gifBeanList, boolean isShowMore) {
        // start is the old size, the index of the first appended item. With 20 results, a new page
        // of 20 and isShowMore true, rows 20 to 39 are inserted and the more row moves to 40;
        // otherwise the more row goes away, so everything is redrawn.
        int start = mGifList.size();
        this.isShowMore = isShowMore;
        mGifList.addAll(gifBeanList);
        if (this.isShowMore) {
            notifyItemRangeInserted(start, gifBeanList.size());
        } else {
            notifyDataSetChanged();
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof GifEmptyHolder) {
            ((GifEmptyHolder) holder).tipsText.setText(R.string.no_search_results);
        } else if (holder instanceof GifMoreHolder) {
            ((GifMoreHolder) holder).tipsText.setText(R.string.more);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Passes the size at tap time, which the listener can use as the offset
                        // for the next page.
                        onItemClickListener.onClickMore(mGifList.size());
                    }
                }
            });
        } else {

            // item is captured by the click listener, so the callback receives the bean bound at
            // this position.
            GifBean item = mGifList.get(position);
            ImageLoader2.loadRoundImage(((GifViewHolder) holder).imageGif, item.getThumb().getGif(), DensityUtil.dpToPx(8.0F));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickGif(item);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_MORE:
                View moreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_gif_load_more, parent, false);
                viewHolder = new GifMoreHolder(moreView);
                break;
            case TYPE_EMPTY:
                // The empty placeholder reuses the load-more layout; only the holder's sizing and
                // text differ.
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_gif_load_more, parent, false);
                viewHolder = new GifEmptyHolder(emptyView);
                break;
            default:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_gif_item_layout, parent, false);
                viewHolder = new GifViewHolder(itemView);
        }
        return viewHolder;
    }

    /**
     * Replaces all results and redraws every row; the caller's list is copied in, not kept.
     */
    public void refreshGif(List<GifBean> gifBeans, boolean isMore) {
        mGifList.clear();
        isShowMore = isMore;
        mGifList.addAll(gifBeans);
        notifyDataSetChanged();
    }


    /**
     * 加载更多
     */
    public static class GifMoreHolder extends RecyclerView.ViewHolder {

        public TextView tipsText;

        public GifMoreHolder(@NonNull View itemView) {
            super(itemView);
            // getLayoutParams is non-null here because onCreateViewHolder inflates with the parent
            // as root; the row is fixed at 67dp square.
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.width = DensityUtil.dpToPx(67.0F);
            lp.height = DensityUtil.dpToPx(67.0F);
            itemView.setLayoutParams(lp);
            tipsText = itemView.findViewById(R.id.gif_text);
        }
    }

    /**
     * 空提示布局
     */
    public static class GifEmptyHolder extends RecyclerView.ViewHolder {

        public TextView tipsText;

        public GifEmptyHolder(@NonNull View itemView) {
            super(itemView);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // The placeholder spans the full list width at the same 67dp height as the more row.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = DensityUtil.dpToPx(67.0F);
            itemView.setLayoutParams(lp);
            tipsText = itemView.findViewById(R.id.gif_text);
        }
    }

    public static class GifViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageGif;

        public GifViewHolder(@NonNull View itemView) {
            super(itemView);
            imageGif = itemView.findViewById(R.id.imageGif);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickGif(GifBean gifBean);

        void onClickMore(int position);
    }
}
