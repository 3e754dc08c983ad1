/*
 * Runs long-press drag reordering of gift items shown by a ColumnAdapter. onMove moves the dragged
 * entry through items by adjacent swaps and reports the move to the adapter. The DragStateListener
 * hears true when a drag starts in onSelectedChanged and false, followed by clearView, when it
 * ends. Dragging stays off until setDragEnabled(true), and swiping is never enabled. A grid layout
 * may drag in all four directions, while any other layout drags only vertically.
 */
package com.priratra.her.user.mvp.adapter;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.user.di.module.entity.GiftNewBean;

import java.util.Collections;
import java.util.List;

import log.Logger;

public class TouchMoveCallback extends ItemTouchHelper.Callback {
    public List<GiftNewBean> items;
    public ColumnAdapter columnAdapter;
    public DragStateListener dragListener;

    public TouchMoveCallback(@NonNull ColumnAdapter adapter) {
        this.columnAdapter = adapter;
        // onMove reorders this list taken from getGifts at construction and then tells
        // columnAdapter about the move.
        this.items = adapter.getGifts();
    }

    /**
     * Reports the end of a drag; clearView calls it before forwarding its own clearView to the
     * listener.
     */
    public final void notifyDragEnded() {
        if (dragListener != null) {
            dragListener.onDragStateChanged(false);
        }
    }

    public void setDragListener(DragStateListener listener) {
        dragListener = listener;
    }

    /**
     * Defaults to false, so isLongPressDragEnabled blocks drags until the caller enables them.
     */
    public boolean dragEnabled = false;

    /**
     * 拖拽状态监听
     */
    public interface DragStateListener {
        void onDragStateChanged(boolean isDragging);

        void clearView();
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // A full rebind runs only when the list is idle and not laying out, because RecyclerView
        // throws if notified during a layout pass. Otherwise the rebind is skipped, but the
        // listener calls below still run.
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && !recyclerView.isComputingLayout()) {
            if (columnAdapter != null) {
                columnAdapter.notifyDataSetChanged();
            }
        }

        notifyDragEnded();
        if (dragListener != null) {
            dragListener.clearView();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        long duration = super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        return duration;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Sends true only for the drag state; idle and swipe transitions do not reach the listener
        // here.
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
            if (dragListener != null) {
                dragListener.onDragStateChanged(true);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    // 拖拽
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Zero swipe flags mean ItemTouchHelper never starts a swipe, which is why onSwiped is
        // empty.
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // 如果target不是可拖拽的viewHolder，则不交换
        if (!(target instanceof ColumnAdapter.ColumnViewHolder)) {
            // Returns true, but the list and adapter are left untouched, so the dragged item stays
            // where it was.
            return true;
        }
        //获取viewHolder的位置
        final int fromPosition = viewHolder.getAdapterPosition();
        //获取目的地的位置
        int toPosition = target.getAdapterPosition();
        // Clamps a target past the end of items onto its last index. For example, with 5 items a
        // target position of 6 becomes 4.
        if (toPosition >= items.size()) {
            toPosition = items.size() - 1;
        }

        // Adjacent swaps shift every item in between by one place. Moving from 1 to 4 swaps (1,2),
        // (2,3) and (3,4), so the dragged entry lands at 4 and entries 2–4 move up to 1–3.
        if (fromPosition < toPosition) {
            //从上往下拖动的时候:从上往下开始交换位置
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
                Logger.log("======fromPosition：" + fromPosition + " =====toPosition：" + toPosition);
            }
        } else {
            //从下往上拖动的时候
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
                Logger.log("======fromPosition：" + fromPosition + " =====toPosition：" + toPosition);
            }
        }

        if (columnAdapter != null) {
            // A single notifyItemMoved with the original endpoints matches the net effect of the
            // swaps on the list.
            columnAdapter.notifyItemMoved(fromPosition, toPosition);
        }
        return true;
    }
}
