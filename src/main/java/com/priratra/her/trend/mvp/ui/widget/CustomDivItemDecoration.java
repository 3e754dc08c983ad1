/*
 * A RecyclerView decoration that vertically centres the first and last items within the list's
 * height and puts itemSpacing above every other item. It does this by changing each item's margins
 * after layout rather than filling the offsets rect.
 */
package com.priratra.her.trend.mvp.ui.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomDivItemDecoration extends RecyclerView.ItemDecoration {
    public int itemSpacing;  // item中间间隔的距离

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // getItemOffsets runs during layout, before the child has its height, so measuring is
        // posted until afterwards, and setLayoutParams then requests another layout; outRect
        // itself is left to super.
        view.post(() -> applyItemMargins(parent, view));
        super.getItemOffsets(outRect, view, parent, state);
    }

    private void applyItemMargins(RecyclerView parent, View view){
        int containerHeight = parent.getHeight();
        int viewHeight = view.getHeight();
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        // Requires an adapter to be attached to the RecyclerView.
        int itemCount = parent.getAdapter().getItemCount();
        if(position == 0){
            // Example: container 1000 px and item 200 px give a top margin of 400, so the item's
            // centre sits at 500, the middle of the container.
            lp.topMargin = containerHeight / 2 - viewHeight / 2;
        }else{
            lp.topMargin = itemSpacing;
        }
        // A list with a single item gets both centring margins.
        if(position == itemCount -1){
            lp.bottomMargin = containerHeight / 2 - viewHeight / 2;
        }else{
            lp.bottomMargin = 0;
        }
        view.setLayoutParams(lp);
    }
}
