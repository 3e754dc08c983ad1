package com.priratra.her.trend.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder callback for the picked image paths of a new trend. Long-press starts a drag in
 * any direction; the trailing add tile (past the last path) is neither dragged nor a drop target.
 */
public class MoveCallBack extends ItemTouchHelper.Callback {

    public RecyclerView.Adapter adapter;
    public List<String> data;
    public DragStateListener listener;

    public MoveCallBack(RecyclerView.Adapter adapter, List<String> data) {
        this.adapter = adapter;
        this.data = data;
    }

    public void setDragListener(DragStateListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getAdapterPosition() >= data.size()) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcViewHolder, @NonNull RecyclerView.ViewHolder dstViewHolder) {
        int from = srcViewHolder.getAdapterPosition();
        int to = dstViewHolder.getAdapterPosition();
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
            return false;
        }
        // Adjacent swaps keep the order of the paths in between, as the grid shows them.
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(data, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(data, i, i - 1);
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (listener != null) {
            listener.onDragStateChanged(actionState == ItemTouchHelper.ACTION_STATE_DRAG);
            listener.onSelectedStateChanged(actionState != ItemTouchHelper.ACTION_STATE_IDLE);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The rows are rebound so each tile shows its new position.
        adapter.notifyDataSetChanged();
        if (listener != null) listener.clearView();
    }

    public interface DragStateListener {
        void onDragStateChanged(boolean isDragging);

        void onSelectedStateChanged(boolean isSelected);

        void clearView();
    }
}
