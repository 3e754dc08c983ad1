// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry here serves: only the members this app calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one page: initView finds its views once, updateUI shows an item. */
public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
