package com.priratra.her.message.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder (up and down) and swipe-to-remove (left) for a vertical list. The screen decides
 * what each gesture does through its DragListener; swapItems moves one row in the data and in the
 * adapter.
 */
public class RecyclerTouchHelpCallBack extends ItemTouchHelper.Callback {

    public interface DragListener {
        /** A row was picked up (long press). */
        void onSelectedChanged(@NonNull RecyclerView.ViewHolder viewHolder, int position);

        /** A row was swiped away: position is where it was shown, todoPosition the data index. */
        void onRemove(@NonNull RecyclerView.ViewHolder viewHolder, int position, int todoPosition);

        /** The gesture ended; the row is back at rest. */
        void onClearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder);

        void onMove(int fromPosition, int toPosition);
    }

    private final DragListener listener;

    public RecyclerTouchHelpCallBack(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        listener.onRemove(viewHolder, position, position);
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            listener.onSelectedChanged(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        listener.onClearView(recyclerView, viewHolder);
    }

    /** Moves the row at fromPosition to toPosition, one step at a time so the order stays intact. */
    public void swapItems(RecyclerView.Adapter<?> adapter, List<?> data, int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= data.size() || toPosition >= data.size()) {
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
    }
}
