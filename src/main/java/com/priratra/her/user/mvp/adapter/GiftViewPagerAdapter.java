/*
 * Pages a gift catalogue: each item of this adapter is one page with its own nested RecyclerView,
 * laid out as a grid of spanCount columns over that page's list of GiftItem. Taps inside a page
 * come from the inner GiftNewReceivedAdapter and are passed on to OnGiftItemClickListener with
 * just the tapped gift, dropping the view, type and inner position.
 */
package com.priratra.her.user.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.DefaultAdapter;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.ui.adapter.GiftNewReceivedAdapter;

import java.util.ArrayList;

public class GiftViewPagerAdapter extends RecyclerView.Adapter<GiftViewPagerAdapter.MyViewHolder> {

    public int spanCount;
    public LayoutInflater inflater;
    public ArrayList<ArrayList<GiftItem>> pages;
    public OnGiftItemClickListener listener;

    public GiftViewPagerAdapter(Context context, ArrayList<ArrayList<GiftItem>> listData, int spanCount) {
        // The page list is kept by reference, so its size at the time of each query decides
        // getItemCount.
        this.pages = listData;
        this.spanCount = spanCount;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public GiftViewPagerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_gift_rv_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewPagerAdapter.MyViewHolder holder, int position) {
        // A fresh grid manager and inner adapter are made on every bind, so a recycled page view
        // never shows the previous page's gifts.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.recyclerView.getContext(), spanCount));
        GiftNewReceivedAdapter adapter = new GiftNewReceivedAdapter(pages.get(position));
        adapter.setOnItemClickListener((DefaultAdapter.OnRecyclerViewItemClickListener<GiftItem>) (view, viewType, data, position1) -> {
            handleItemClick(view, viewType, data, position1);
        });
        holder.recyclerView.setAdapter(adapter);
    }

    private void handleItemClick(View view, int viewType, GiftItem data, int position1) {
        // The listener is read at tap time, so one set after pages are bound still receives taps.
        if (listener != null) {
            listener.onItemClick(data);
        }
    }

    public void setOnGiftItemClickListener(OnGiftItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return pages.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv);
        }
    }

    public interface OnGiftItemClickListener {
        void onItemClick(GiftItem clickItem);
    }
}
