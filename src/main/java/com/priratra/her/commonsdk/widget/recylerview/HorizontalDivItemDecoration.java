package com.priratra.her.commonsdk.widget.recylerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of space px between the items of a horizontal list; with includeEdge also before the
 * first and after the last item.
 */
public class HorizontalDivItemDecoration extends RecyclerView.ItemDecoration {

    private final boolean includeEdge;
    private final int space;

    public HorizontalDivItemDecoration(boolean includeEdge, int space) {
        this.includeEdge = includeEdge;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        outRect.left = position == 0 ? (includeEdge ? space : 0) : space;
        outRect.right = position == last && includeEdge ? space : 0;
    }
}
