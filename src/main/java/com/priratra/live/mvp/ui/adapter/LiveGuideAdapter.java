/*
 * Supplies the pages of a live-stream guide from a list of drawable resources that starts with two
 * images. onCreateViewHolder builds a bare ImageView that fills its parent, and onBindViewHolder
 * casts itemView back to ImageView to set the drawable for that position.
 */
package com.priratra.live.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.live.R;

import java.util.ArrayList;
import java.util.List;

public class LiveGuideAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The list is public and mutable, and the item count follows its size, so added entries appear
     * only after a notify call.
     */
    public final List<Integer> guideImages = new ArrayList<>();

    public LiveGuideAdapter() {
        guideImages.add(R.drawable.ic_live_guide_1);
        guideImages.add(R.drawable.ic_live_guide_2);
    }

    @Override
    public int getItemCount() {
        return guideImages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        int res = guideImages.get(position);
        view.setImageResource(res);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout is inflated; the plain ImageView itself is the item view, which the cast in
        // onBindViewHolder depends on.
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(view);
    }
}
