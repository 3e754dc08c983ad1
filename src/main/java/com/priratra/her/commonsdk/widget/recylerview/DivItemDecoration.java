/*
 * Adds vertical list spacing: every item gets spacing below it, and the item at adapter position 0
 * also gets it above unless noTopSpacing is set.
 */
package com.priratra.her.commonsdk.widget.recylerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DivItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public boolean noTopSpacing;

    public DivItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public DivItemDecoration(int spacing, boolean noTopSpacing) {
        this.spacing = spacing;
        this.noTopSpacing = noTopSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Adapter position of the item; only position 0 receives top spacing.
        int count = parent.getChildAdapterPosition(view);
        if (!noTopSpacing) {
            if (count == 0) {
                outRect.top = spacing;
            }
        }
        outRect.bottom = spacing;
    }
}
