/*
 * Spaces gallery items by writing margins into each item's layout params rather than into outRect.
 * The first position gets edgeSpacing on its left, the last gets it on its right, every other side
 * gets itemSpacing, and all items get 10 px above and below.
 */
package com.priratra.her.commonsdk.widget.recylerview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryItemDecoration extends RecyclerView.ItemDecoration {
    public int itemSpacing = 10;
    public int edgeSpacing;

    /**
     * Rounds half up: 10 dp at density 2.75 is 27.5 + 0.5, giving 28 px.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // A single item is both first and last, so both sides get edgeSpacing.
        int leftSpacing = count == 0 ? dpToPx(edgeSpacing) : dpToPx(itemSpacing);
        int rightSpacing = count == itemCount - 1 ? dpToPx(edgeSpacing) : dpToPx(itemSpacing);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The vertical 10 is raw pixels and is not converted from dp.
        params.setMargins(leftSpacing, 10, rightSpacing, 10);
        view.setLayoutParams(params);
        super.getItemOffsets(outRect, view, parent, state);
    }
}
