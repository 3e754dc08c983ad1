/*
 * Lays RecyclerView items out as a horizontal cover-flow strip. Every item gets the measured size
 * of item 0, is centred vertically, and sits one item interval (item width times intervalRatio)
 * right of the previous one in virtual coordinates. Scrolling only changes scrollOffset, and
 * fillLayout then recycles children whose virtual rect leaves the window, attaches the ones that
 * enter it, and draws each shifted by scrollOffset with optional scale, alpha and colour filter.
 * When scrolling goes idle, the offset animates to the nearest item and the animation end updates
 * selectedPosition and the listener. onLayoutChildren must run first, since it measures the item
 * size and stores the recycler and state that later calls reuse.
 */
package com.priratra.her.commonsdk.widget.recylerview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public class CoverFlowLayoutManger extends RecyclerView.LayoutManager {

    /**
     * Direction values passed to fillLayout only to decide whether new views are inserted below
     * (index 0) or above existing children.
     */
    public static int DIRECTION_RIGHT = 2;

    public static int DIRECTION_LEFT = 1;

    /**
     * Current snap or smooth-scroll animation; any finger scroll or new animation cancels it.
     */
    public ValueAnimator animator;

    /**
     * Recycler and state saved at the end of onLayoutChildren and cleared on adapter change; a
     * null value here means no layout has happened yet, and the animator refills with these
     * fields.
     */
    public RecyclerView.Recycler recycler;

    public RecyclerView.State state;

    /**
     * Number of rects precomputed per layout; getItemRect computes positions beyond it on demand
     * without caching them.
     */
    public final int maxVisibleItems = 100;

    /**
     * Horizontal scroll in virtual pixels, kept within 0..getMaxScrollOffset by
     * scrollHorizontallyBy; at p * interval, item p sits exactly at firstItemLeft, the centre.
     */
    public int scrollOffset = 0;

    public int itemWidth = 0;

    public int itemHeight = 0;

    /**
     * Distance between consecutive item lefts as a fraction of item width; with width 200, ratio
     * 0.5 overlaps items by 100 px.
     */
    public float intervalRatio = 0.5f;

    /**
     * Left and top that centre one item in the padded area; the selected item is drawn here.
     */
    public int firstItemLeft = 0;

    public int firstItemTop = 0;

    public SparseArray<Rect> itemRects = new SparseArray<>();

    /**
     * True while a position has a laid-out child; missing keys read as false, and recycled
     * positions are deleted.
     */
    public SparseBooleanArray attachedItems = new SparseBooleanArray();

    public int selectedPosition = 0;

    /**
     * Last position reported to the listener, so it fires only on change.
     */
    public int lastSelectedPosition = 0;

    public OnPositionChangedListener pageListener;

    public boolean colorFilterEnabled;

    public boolean flat;

    public boolean alphaEnabled;

    public CoverFlowLayoutManger(boolean flat, boolean colorFilterEnabled, boolean alphaEnabled, float mScale) {
        this.flat = flat;
        this.colorFilterEnabled = colorFilterEnabled;
        this.alphaEnabled = alphaEnabled;
        // A negative scale (the Builder's -1 default) keeps 0.5, or 1.1 when flat, which leaves a
        // gap of a tenth of the item width between items.
        if (mScale >= 0) intervalRatio = mScale;
        else {
            if (flat) intervalRatio = 1.1f;
        }
    }

    public final int getAvailableWidth() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    public final int getAvailableHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }


    /**
     * Scroll offset that centres position; with interval 100, position 3 gives 300.
     */
    public final int getOffsetForPosition(int position) {
        return Math.round(getItemInterval() * position);
    }

    // Integer halves are intentional: the factor is computed on whole pixels.
    public final float getCenterFactor(int left) {
        // Factor is 1 when the item centre is on the view centre and falls linearly to 0 half a
        // width away, is clamped to [0.1, 1], then raised to 0.8. Width 1000, item 200, left 150:
        // centre 250, off by 250 of 500, factor 0.5, result about 0.574.
        float factor = 1.0f - Math.abs((float) (left + itemWidth / 2) - getAvailableWidth() / 2) * 1.0f / (getAvailableWidth() / 2);
        if (factor < 0.1) factor = 0.1f;
        if (factor > 1.0f) factor = 1;
        return (float) Math.pow(factor, 0.8);
    }

    /**
     * Linear fade from 1 at the centre slot, floored at 0.3. Width 1000, item 200, ratio 0.5:
     * firstItemLeft 400, total 400 + 400 = 800; left 500 is 100 away, alpha 0.875.
     */
    public final float getAlphaForPosition(int left) {
        float distance = Math.abs(left - firstItemLeft) * 1.0f;
        float total = Math.abs(firstItemLeft + (itemWidth / intervalRatio));
        float alpha = 1.0f - distance / total;
        if (alpha < 0.3f) alpha = 0.3f;
        if (alpha > 1) alpha = 1.0f;
        return alpha;
    }

    /**
     * Same linear curve as alpha but clamped at 0, so items far enough out shrink to nothing.
     */
    public final float getScaleForPosition(int left) {
        float distance = Math.abs(left - firstItemLeft) * 1.0f;
        float total = Math.abs(firstItemLeft + (itemWidth / intervalRatio));
        float scale = 1.0f - distance / total;
        if (scale < 0) scale = 0.0f;
        if (scale > 1) scale = 1.0f;
        return scale;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    // Darkens items the further they are from the center.
    public final void applyColorMatrix(View itemView, Rect rect) {
        // Left is converted to screen space first; each RGB channel is multiplied by factor and
        // offset by 120 * (1 - factor), and alpha is offset by 250 * (1 - factor).
        float factor = getCenterFactor(rect.left - scrollOffset);
        float[] colorMatrixValues = {factor, 0, 0, 0, 120 * (1 - factor), 0, factor, 0, 0, 120 * (1 - factor), 0, 0, factor, 0, 120 * (1 - factor), 0, 0, 0, 1, 250 * (1 - factor)};
        ColorMatrix colorMatrix = new ColorMatrix(colorMatrixValues);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        itemView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        // At factor 1 the item is centred, so the layer and filter are removed and it draws
        // unfiltered.
        if (factor >= 1) itemView.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * Offset of the last item; 5 items at interval 100 give 400.
     */
    public final float getMaxScrollOffset() {
        return (getItemCount() - 1) * getItemInterval();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Resets everything so the next onLayoutChildren acts as a first layout, starting the new
        // adapter at item 0.
        removeAllViews();
        recycler = null;
        state = null;
        scrollOffset = 0;
        selectedPosition = 0;
        lastSelectedPosition = 0;
        attachedItems.clear();
        itemRects.clear();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Nothing to place for an empty adapter or during pre-layout.
        if ((getItemCount() <= 0) || state.isPreLayout()) {
            scrollOffset = 0;
            return;
        }
        itemRects.clear();
        attachedItems.clear();
        // Item 0 is measured once and its size is used for every position, so all items are laid
        // out as equal-sized.
        View scrap = recycler.getViewForPosition(0);
        addView(scrap);
        measureChildWithMargins(scrap, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(scrap);
        itemHeight = getDecoratedMeasuredHeight(scrap);
        firstItemLeft = Math.round((getAvailableWidth() - itemWidth) * 1.0f / 2);
        firstItemTop = Math.round((getAvailableHeight() - itemHeight) * 1.0f / 2);
        float offsetLeft = firstItemLeft;
        for (int i = 0; i < getItemCount() && i < maxVisibleItems; i++) {
            Rect frame = itemRects.get(i);
            if (frame == null) frame = new Rect();
            frame.set(Math.round(offsetLeft), firstItemTop, Math.round(offsetLeft + itemWidth), firstItemTop + itemHeight);
            itemRects.put(i, frame);
            attachedItems.put(i, false);
            offsetLeft += getItemInterval();
        }
        // Scrapping all children leaves getChildCount at 0, so fillLayout's first loop does
        // nothing and it fills around selectedPosition.
        detachAndScrapAttachedViews(recycler);
        // Before the first layout scrollToPosition and smoothScrollToPosition only store
        // selectedPosition; it is turned into an offset here.
        if (this.recycler == null || this.state == null) {
            if (selectedPosition != 0) {
                scrollOffset = getOffsetForPosition(selectedPosition);
                updateSelectedPosition();
            }
        }
        fillLayout(recycler, state, DIRECTION_RIGHT);
        this.recycler = recycler;
        this.state = state;
    }

    public final void fillLayout(RecyclerView.Recycler recycler, RecyclerView.State state, int direction) {
        // displayRect is the visible window in the same virtual coordinates as the item rects.
        if (null == state || state.isPreLayout()) return;
        Rect displayRect = new Rect(scrollOffset, 0, scrollOffset + getAvailableWidth(), getAvailableHeight());
        int position = 0;
        // First pass relays survivors at the new offset and recycles the rest; i-- compensates for
        // removal shifting later children down.
        for (int i = 0; i < getChildCount(); i++) {
            View scrap = getChildAt(i);
            position = getPosition(scrap);
            Rect itemRect = getItemRect(position);
            if (!Rect.intersects(displayRect, itemRect)) {
                removeAndRecycleView(scrap, recycler);
                attachedItems.delete(position);
                i--;
            } else {
                layoutItem(scrap, itemRect);
                attachedItems.put(position, true);
            }
        }
        // position is that of the last child visited; with no children the fill is centred on
        // selectedPosition instead.
        if (position == 0) {
            position = selectedPosition;
        }
        // Only positions within 50 either side (end exclusive, clamped to the item count) are
        // tested for newly visible items.
        int min = position - 50;
        if (min < 0) min = 0;
        int max = position + 50;
        if (max >= getItemCount()) max = getItemCount();
        for (int i = min; i < max; i++) {
            Rect rect = getItemRect(i);
            if (Rect.intersects(displayRect, rect) && !attachedItems.get(i)) {
                View scrap = recycler.getViewForPosition(i);
                measureChildWithMargins(scrap, 0, 0);
                // Leftward scrolls and flat mode insert at index 0 so the new view draws beneath
                // existing ones; rightward scrolls draw it on top.
                if (direction == DIRECTION_LEFT || flat) {
                    addView(scrap, 0);
                } else {
                    addView(scrap);
                }
                layoutItem(scrap, rect);
                attachedItems.put(i, true);
            }
        }
    }

    public final void layoutItem(View child, Rect frame) {
        // Virtual rect shifted left by scrollOffset; scale, alpha and filter all use that
        // on-screen left.
        layoutDecorated(child, frame.left - scrollOffset, frame.top, frame.right - scrollOffset, frame.bottom);
        if (!flat) {
            child.setScaleX(getScaleForPosition(frame.left - scrollOffset));
            child.setScaleY(getScaleForPosition(frame.left - scrollOffset));
        }
        if (alphaEnabled) {
            child.setAlpha(getAlphaForPosition(frame.left - scrollOffset));
        }
        if (colorFilterEnabled) applyColorMatrix(child, frame);
    }

    public final float getItemInterval() {
        // Width 200 and ratio 0.5 give 100 px.
        return itemWidth * intervalRatio;
    }

    public final Rect getItemRect(int position) {
        Rect frame = itemRects.get(position);
        if (frame == null) {
            frame = new Rect();
            float offset = firstItemLeft + (getItemInterval() * position);
            frame.set(Math.round(offset), firstItemTop, Math.round(offset + itemWidth), firstItemTop + itemHeight);
        }
        return frame;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            snapToNearestItem();
        }
    }

    public final void updateSelectedPosition() {
        // Math.round rounds half up: offset 250 at interval 100 gives 2.5 and selects 3.
        selectedPosition = Math.round(scrollOffset / getItemInterval());
        if (pageListener != null && selectedPosition != lastSelectedPosition)
            pageListener.onPositionChanged(selectedPosition);
        lastSelectedPosition = selectedPosition;
    }

    public final void snapToNearestItem() {
        // Rounds up only when the remainder is over half: interval 100, offset 250 stays at 2
        // (target 200), offset 260 goes to 3 (300).
        int result = (int) ((scrollOffset * 1.0f / getItemInterval()));
        float remainder = scrollOffset % getItemInterval();
        float threshold = getItemInterval() * 0.5f;
        if (remainder > threshold) {
            result = result + 1;
        }
        result = (int) (result * getItemInterval());
        animateScrollTo(scrollOffset, result);
        // selectedPosition is set now, but the listener is told only when the animation ends via
        // updateSelectedPosition.
        selectedPosition = Math.round(result * 1.0f / getItemInterval());
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A finger scroll takes over from any running animation.
        if (animator != null && animator.isRunning()) animator.cancel();
        int delta = dx;
        // Clamps to [0, max]; offset 50 with dx -80 consumes only -50, and the shorter returned
        // value tells RecyclerView the edge was reached.
        if (scrollOffset + delta < 0) {
            delta = -scrollOffset;
        } else if (scrollOffset + delta > getMaxScrollOffset()) {
            delta = (int) (getMaxScrollOffset() - scrollOffset);
        }
        scrollOffset += delta;
        fillLayout(recycler, state, dx > 0 ? DIRECTION_RIGHT : DIRECTION_LEFT);
        return delta;
    }

    @Override
    public void scrollToPosition(int position) {
        // Out-of-range positions are ignored.
        if (position < 0 || position > getItemCount() - 1) return;
        scrollOffset = getOffsetForPosition(position);
        if (recycler != null && state != null) {
            // Direction is computed against the previous selection before updateSelectedPosition
            // changes it and notifies the listener.
            fillLayout(recycler, state, position > selectedPosition ? DIRECTION_RIGHT : DIRECTION_LEFT);
            updateSelectedPosition();
        } else {
            selectedPosition = position;
        }
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Before the first layout the position is only stored; afterwards it animates from the
        // current offset.
        int offset = getOffsetForPosition(position);
        if (this.recycler == null || this.state == null) {
            selectedPosition = position;
        } else {
            animateScrollTo(scrollOffset, offset);
        }
    }

    public final void animateScrollTo(int start, int end) {
        if (animator != null && animator.isRunning()) animator.cancel();
        // Direction is fixed for the whole animation from start and end.
        int direction = start < end ? DIRECTION_RIGHT : DIRECTION_LEFT;
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame rounds the animated value into scrollOffset and refills using the
                // saved recycler and state.
                scrollOffset = Math.round((float) valueAnimator.getAnimatedValue());
                fillLayout(recycler, state, direction);
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                updateSelectedPosition();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    public void setPageListener(OnPositionChangedListener pageListener) {
        this.pageListener = pageListener;
    }

    public int findFirstVisiblePosition() {
        // Walks back from the item before the nearest one until a rect no longer intersects the
        // window and returns the next position; if every earlier item intersects, or nearest is 0,
        // it returns 0.
        Rect displayRect = new Rect(scrollOffset, 0, scrollOffset + getAvailableWidth(), getAvailableHeight());
        int position = getNearestPosition() - 1;
        int zero = 0;
        for (; position >= 0; position--) {
            Rect itemRect = getItemRect(position);
            if (!Rect.intersects(displayRect, itemRect)) {
                zero = position + 1;
                break;
            }
        }
        return zero;
    }

    public int getNearestPosition() {
        // Same rounding as snapToNearestItem: offset 260 at interval 100 gives 2 with remainder
        // 60, so 3.
        int currentPosition = (int) (scrollOffset / getItemInterval());
        if ((int) (scrollOffset % getItemInterval()) > getItemInterval() * 0.5f) {
            currentPosition = currentPosition + 1;
        }
        return currentPosition;
    }

    public static class Builder {

        public boolean flat = false;

        public boolean colorFilterEnabled = false;

        public boolean alphaEnabled = false;

        /**
         * -1 lets the constructor choose the default interval ratio.
         */
        public float scale = -1;

        public Builder setAlphaEnabled(boolean alphaEnabled) {
            this.alphaEnabled = alphaEnabled;
            return this;
        }

        public Builder setFlat(boolean flat) {
            this.flat = flat;
            return this;
        }

        public Builder setColorFilterEnabled(boolean colorFilterEnabled) {
            this.colorFilterEnabled = colorFilterEnabled;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public CoverFlowLayoutManger build() {
            return new CoverFlowLayoutManger(flat, colorFilterEnabled, alphaEnabled, scale);
        }
    }

}
