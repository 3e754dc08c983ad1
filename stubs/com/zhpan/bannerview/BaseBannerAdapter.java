// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves: only the members this app calls.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a BannerViewPager: each page inflates getLayoutId(viewType) and is bound by
 * CDDdCcDC (bindData). This build's obfuscated names: DcCcCd = the data list,
 * DDCD(position) = getViewType.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected List<T> DcCcCd = new ArrayList<>();

    public abstract void CDDdCcDC(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    public int DDCD(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return DDCD(position);
    }

    @Override
    public int getItemCount() {
        return DcCcCd.size();
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        CDDdCcDC(holder, DcCcCd.get(position), position, DcCcCd.size());
    }
}
