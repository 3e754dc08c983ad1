// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry here serves: only the members this app calls.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.List;

import ui.banner.BannerViewCreator;

/**
 * A horizontal paging RecyclerView (the first child) whose pages come from a holder creator,
 * turning pages by itself while auto play is on. The creator type is the app's copy of the
 * library's CBViewHolderCreator (ui.banner.BannerViewCreator).
 */
public class ConvenientBanner<T> extends RelativeLayout {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (autoPlay && count > 1) {
                setCurrentItem((currentItem + 1) % count, true);
                handler.postDelayed(this, interval);
            }
        }
    };

    private PageAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private OnPageChangeListener onPageChangeListener;
    private boolean autoPlay = true;
    private long interval = 3000;
    private int currentItem;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        addView(recyclerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(layoutManager);
                    int position = snap == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snap);
                    if (position != RecyclerView.NO_POSITION && position != currentItem) {
                        currentItem = position;
                        if (onPageChangeListener != null) {
                            onPageChangeListener.onPageSelected(position);
                        }
                    }
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrollStateChanged(rv, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrolled(rv, dx, dy);
                }
            }
        });
    }

    public ConvenientBanner<T> setPages(BannerViewCreator creator, List<T> data) {
        adapter = new PageAdapter(creator, data);
        recyclerView.setAdapter(adapter);
        currentItem = 0;
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
        return this;
    }

    public void refreshData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        if (smoothScroll) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            layoutManager.scrollToPosition(position);
            if (position != currentItem) {
                currentItem = position;
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }
        }
    }

    /** Turning on or off; off also stops any turning. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stop();
        }
    }

    /** Sets the time between pages and starts turning if auto play is on. */
    public void setInterval(long interval) {
        this.interval = interval;
        startPlay();
    }

    public void startPlay() {
        handler.removeCallbacks(turnTask);
        if (autoPlay) {
            handler.postDelayed(turnTask, interval);
        }
    }

    /** Turns auto play on; the next page comes after delay, later ones after the interval. */
    public void startAutoPlay(long delay) {
        autoPlay = true;
        handler.removeCallbacks(turnTask);
        handler.postDelayed(turnTask, delay);
    }

    public void startTurning(long delay) {
        startAutoPlay(delay);
    }

    public void stop() {
        handler.removeCallbacks(turnTask);
    }

    public void stopTurning() {
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder<T>> {
        private final BannerViewCreator creator;
        private final List<T> data;

        PageAdapter(BannerViewCreator creator, List<T> data) {
            this.creator = creator;
            this.data = data;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Holder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return (Holder<T>) creator.createHolder(view);
        }

        @Override
        public void onBindViewHolder(Holder<T> holder, int position) {
            holder.updateUI(data.get(position));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }
}
