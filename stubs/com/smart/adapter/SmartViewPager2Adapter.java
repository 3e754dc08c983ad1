// Stand-in for SmartViewPager2Adapter (com.smart.adapter, lihangleo2), which no registry here serves: only the members this app calls.
// The library's item and listener types live in the app as app.pager.api; the methods carry the library's names where it has them.
package com.smart.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.pager.api.AdapterBinding;
import app.pager.api.PageConsumer;
import app.pager.api.PagerItem;

/** Pages of fragments, one per data item: the fragment class is picked by the item's fragmentType. */
public class SmartViewPager2Adapter extends FragmentStateAdapter {
    private final ViewPager2 viewPager;
    /** Read by the app through reflection under this name. */
    private final List<PagerItem> mDataList = new ArrayList<>();
    private final Map<Integer, Class<? extends Fragment>> fragments = new LinkedHashMap<>();
    /** Unique across adapters: a page fragment is tagged by its id in the fragment manager the adapters share. */
    private static long nextId = 1;
    private int preLoadLimit = 3;
    private AdapterBinding listener;
    private boolean loading;
    private boolean noMoreData;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            if (listener != null && !loading && !noMoreData && position >= mDataList.size() - preLoadLimit) {
                loading = true;
                listener.detachAdapter(SmartViewPager2Adapter.this);
            }
        }
    };

    public SmartViewPager2Adapter(@NonNull Fragment fragment, ViewPager2 viewPager) {
        super(fragment);
        this.viewPager = viewPager;
    }

    /** Turns off the over-scroll glow. */
    public SmartViewPager2Adapter cancleOverScrollMode() {
        View child = viewPager.getChildAt(0);
        if (child != null) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        return this;
    }

    /** Sets the off-screen page limit. */
    public SmartViewPager2Adapter setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    /** Asks for more data (AdapterBinding.detachAdapter) when the page selected is this close to the end. */
    public SmartViewPager2Adapter setPreLoadLimit(int limit) {
        preLoadLimit = limit;
        return this;
    }

    /** Registers the fragment class for items of this fragmentType. */
    public SmartViewPager2Adapter addFragment(int fragmentType, Class<? extends Fragment> fragmentClass) {
        fragments.put(fragmentType, fragmentClass);
        return this;
    }

    /** Starts following page changes, for loading more. */
    public SmartViewPager2Adapter registerPageCallback() {
        viewPager.unregisterOnPageChangeCallback(pageCallback);
        viewPager.registerOnPageChangeCallback(pageCallback);
        return this;
    }

    /** There is no more data: stop asking for it. */
    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        loading = false;
    }

    /** Sets the listener asked for more data. */
    public void setOnRefreshLoadMoreListener(AdapterBinding listener) {
        this.listener = listener;
    }

    /** Appends items; a non-empty page ends the pending load. */
    public void addData(List<? extends PagerItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = mDataList.size();
        for (PagerItem item : items) {
            item.setSmartViewPagerId(nextId++);
            mDataList.add(item);
        }
        loading = false;
        notifyItemRangeInserted(start, items.size());
    }

    /** The item at position, or null when there is none there. */
    public PagerItem getItemOrNull(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return mDataList.get(position).getSmartViewPagerId();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (PagerItem item : mDataList) {
            if (item.getSmartViewPagerId() == itemId) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        PagerItem item = mDataList.get(position);
        Class<? extends Fragment> type = fragments.get(item.getFragmentType());
        if (type == null) {
            type = fragments.values().iterator().next();
        }
        try {
            Fragment fragment = type.getDeclaredConstructor().newInstance();
            if (fragment instanceof PageConsumer) {
                ((PageConsumer<PagerItem>) fragment).accept(item);
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type, e);
        }
    }
}
