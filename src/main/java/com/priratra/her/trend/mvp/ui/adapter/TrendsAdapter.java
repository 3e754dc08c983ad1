/*
 * Feeds one list that mixes trend posts, love-participant entries, topic strips, banners and empty
 * placeholders. getItemViewType chooses a number from each item's class, and getLayoutId and
 * getHolder map those same numbers to a layout and a holder, so all three must change together.
 * When the list is empty, getItemCount and getItemViewType together produce a single placeholder
 * row whose kind depends on pageType and hasMore. Attaching and detaching a trend row starts and
 * stops its SVGA animation.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import listener.SingleClickListener;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.LoveParticipantsBean;
import com.priratra.her.trend.mvp.model.entity.TopicBean;

import app.util2.LogFileManager;

import java.util.List;

/**
 * 动态列表Adapter
 */
public class TrendsAdapter extends DefaultAdapter<Object> {

    /**
     * View type numbers shared by getItemViewType, getLayoutId and getHolder; the index empty row
     * (4) and the topic strip (5) appear as bare numbers in those methods.
     */
    public final int TYPE_EMPTY = 0;
    public final int TYPE_BANNER = 1;
    public final int TYPE_LOVE = 2;
    public final int TYPE_TREND = 3;

    public boolean withHeader;
    public int pageType;
    public int spanCount;
    public boolean hasMore = true;
    public boolean withAnimation;
    /**
     * Start index of the run of trend rows around the trend row bound most recently; -1 until any
     * trend row is bound.
     */
    public int firstTrendPosition = -1;

    public TrendsAdapter(List data, int pageType, int spanCount, boolean withHeader, boolean withAnimation) {
        super(data);
        this.pageType = pageType;
        this.withAnimation = withAnimation;
        this.spanCount = spanCount;
        this.withHeader = withHeader;
    }

    /**
     * hasHeader is not passed on, so this behaves like the five-argument constructor, with
     * bindAnimation used as withAnimation.
     */
    public TrendsAdapter(List data, int pageType, int spanCount, boolean withHeader, boolean hasHeader, boolean bindAnimation) {
        this(data, pageType, spanCount, withHeader, bindAnimation);
    }

    public void setShow(boolean withHeader) {
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof EmptyViewHolder) {
            // Placeholder rows get an empty string instead of an item, because mInfos may be empty
            // here.
            holder.setData("", position);
        } else if (holder instanceof IndexEmptyViewHolder) {
            ((IndexEmptyViewHolder) holder).emptyButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener
                                .onItemClick(((IndexEmptyViewHolder) holder).emptyButton, 4,
                                        "", position);
                    }
                }
            });
        } else {
            if (holder instanceof TrendsViewHolder) {
                // The value is the start of the run of consecutive trend rows that contains this
                // position, found by walking back over the previous rows.
                int runStart = position;
                // For example, with rows banner, trend, trend, trend, binding position 3 walks
                // back to 1, so firstTrendPosition becomes 1.
                while (runStart > 0 && getItemViewType(runStart - 1) == TYPE_TREND) {
                    runStart--;
                }
                firstTrendPosition = runStart;
                LogFileManager.logDefault("tagtag:第一个动态的item为：" + firstTrendPosition);
                ((TrendsViewHolder) holder).setPosition(firstTrendPosition);
            }
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseHolder<Object> holder) {
        super.onViewDetachedFromWindow(holder);
        if ((Object) holder instanceof TrendsViewHolder) {
            ((TrendsViewHolder) (Object) holder).stopSVGA();
        }
    }

    @NonNull
    @Override
    public BaseHolder getHolder(@NonNull View view, int viewType) {
        if (viewType == TYPE_EMPTY) {
            // The flag is true only for page types 1 and 8, the same page types for which
            // getItemCount shows a placeholder row when empty.
            return new EmptyViewHolder(view, pageType == 1 || pageType == 8);
        } else if (viewType == TYPE_BANNER) {
            return new BannerViewHolder(view);
        } else if (viewType == TYPE_LOVE) {
            return new LoveViewHolder(view);
        } else if (viewType == 4) {
            return new IndexEmptyViewHolder(view);
        } else if (viewType == 5) {
            return new TrendTopicHolder(view);
        } else {
            return new TrendsViewHolder(view, pageType, spanCount, withHeader, withAnimation);
        }
    }

    public void setHasMore(boolean hasMore) {
        // hasMore decides the empty-state row for page type 0, so the whole list is refreshed.
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseHolder<Object> holder) {
        super.onViewAttachedToWindow(holder);
        if ((Object) holder instanceof TrendsViewHolder) {
            ((TrendsViewHolder) (Object) holder).starSvga();
        }
    }

    @Override
    public int getItemCount() {
        // For example, pageType 0 with no items and hasMore false gives 1, the index empty row;
        // with hasMore true it falls back to super.getItemCount(). Page types 1 and 8 give 1
        // whenever empty.
        return (pageType == 1
                || pageType == 8)
                && mInfos.size() == 0 ? 1 :
                pageType == 0 ? (hasMore || mInfos.size() != 0 ? super.getItemCount() : 1)
                        : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first so the lone placeholder row at position 0 never reads from the empty list.
        if (mInfos.size() == 0) {
            return pageType == 0 && !hasMore ? 4 : TYPE_EMPTY;
        }
        if (getInfos().get(position) instanceof TrendsBean) {
            return TYPE_TREND;
        } else if (getInfos().get(position) instanceof LoveParticipantsBean) {
            return TYPE_LOVE;
        } else if (getInfos().get(position) instanceof TopicBean) {
            return 5;
        } else {
            // Any item that is none of the three classes, null included, is shown as a banner.
            return TYPE_BANNER;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_EMPTY) {
            return R.layout.item_empty_trends;
        } else if (viewType == TYPE_BANNER) {
            return R.layout.item_banner;
        } else if (viewType == TYPE_LOVE) {
            return R.layout.item_trend_love_type;
        } else if (viewType == 4) {
            return R.layout.item_index_empty;
        } else if (viewType == 5) {
            return R.layout.item_trend_topic_type;
        } else {
            return R.layout.item_trend;
        }
    }

    /**
     * Placeholder row with an icon, a message and a button; setData does nothing because
     * onBindViewHolder only attaches the button's click handler.
     */
    public static class IndexEmptyViewHolder extends BaseHolder<Object> {
        public ImageView emptyIcon;
        public TextView emptyMessage;
        public Button emptyButton;

        public IndexEmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            emptyIcon = itemView.findViewById(R.id.ivEmpty);
            emptyMessage = itemView.findViewById(R.id.tvMessage);
            emptyButton = itemView.findViewById(R.id.btnEmpty);
        }

        @Override
        public void setData(@NonNull Object data, int position) {

        }

    }

}
