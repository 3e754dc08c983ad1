package com.priratra.her.commonsdk.widget.recylerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of space px between the items of a horizontal list; with includeEdge also edge px before
 * the first and after the last item.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final boolean includeEdge;
    private final int space;
    private final int edge;

    public HorizontalItemDecoration(boolean includeEdge, int space, int edge) {
        this.includeEdge = includeEdge;
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        outRect.left = position == 0 ? (includeEdge ? edge : 0) : space;
        outRect.right = position == last && includeEdge ? edge : 0;
    }
}
