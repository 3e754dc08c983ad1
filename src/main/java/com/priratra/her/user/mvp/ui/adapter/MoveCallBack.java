/*
 * Drives drag-to-reorder and drag-to-delete for a grid of user photos through ItemTouchHelper. The
 * caller starts each drag. onMove swaps neighbouring entries in the shared data list one step at a
 * time and trades their sort values as it goes. The ItemDragListener is told to show a delete area
 * when a drag begins and to highlight it while the dragged view's offset reaches the bottom of the
 * RecyclerView. It also receives the removed bean when the view is released there. pendingRemove
 * is set when ItemTouchHelper asks for the release animation duration and is cleared by
 * resetState.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.expose.model.UserPhotoBean;

import app.util2.DensityUtil2;

import java.util.Collections;
import java.util.List;

public class MoveCallBack extends ItemTouchHelper.Callback {

    /**
     * Same list the adapter shows, so its indexes must match adapter positions: onMove and
     * onChildDraw index it with getAdapterPosition.
     */
    public List<UserPhotoBean> data;
    public RecyclerView.Adapter adapter;
    /**
     * Kept in fields across calls; they are only set in the grid branch, so with another layout
     * manager they stay 0 unless a grid set them earlier.
     */
    public int dragFlags = 0;
    public int swipeFlags = 0;
    public ItemDragListener listener;
    /**
     * True from the moment the dragged view is released until resetState; onChildDraw removes an
     * item only while it is set.
     */
    public boolean pendingRemove;

    public MoveCallBack(RecyclerView.Adapter adapter, List<UserPhotoBean> datas) {
        this.adapter = adapter;
        this.data = datas;
    }

    public void setListener(ItemDragListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long press never starts a drag, so the owner must call ItemTouchHelper.startDrag itself.
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

        //处理拖拽效果
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // In a grid, items may move in all four directions and swiping is off.
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        }

        //将方向参数设置进结果，通过makeMovementFlags()方法。
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    //在拖动的时候调用
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcViewHolder, @NonNull RecyclerView.ViewHolder dstViewHolder) {

        //得到拖动ViewHolder的位置
        int fromPosition = srcViewHolder.getAdapterPosition();

        //得到目标ViewHolder位置
        int targetPosition = dstViewHolder.getAdapterPosition();

        // Keeps the swaps below inside data; with 5 photos, a target position of 5 or more becomes
        // 4.
        if (targetPosition >= data.size()) targetPosition = data.size() - 1;

        //默认是移动了一格，那就是interval = 1
        int interval = 1;
        // Moves by repeated neighbour swaps rather than one remove and insert, so sort values stay
        // tied to positions: [A1,B2,C3] moved from 0 to 2 ends as [B1,C2,A3].
        if (fromPosition < targetPosition) {
            for (int i = fromPosition; i < targetPosition; i += interval) {
                Collections.swap(data, i, i + interval);
                swapSort(data.get(i), data.get(i + 1));
            }
        } else {
            for (int i = fromPosition; i > targetPosition; i -= interval) {
                Collections.swap(data, i, i - interval);
                swapSort(data.get(i), data.get(i - 1));
            }
        }

        //告诉适配器更新数据
        adapter.notifyItemMoved(fromPosition, targetPosition);
        // Also rebinds the rows between the two positions so anything drawn from position or sort
        // is refreshed; a one-step move rebinds just the lower row, and a move from 1 to 4 rebinds
        // rows 1 to 3.
        if (fromPosition > targetPosition) {
            if (fromPosition - targetPosition == interval) {
                adapter.notifyItemChanged(targetPosition);
            } else {
                adapter.notifyItemRangeChanged(targetPosition, fromPosition - targetPosition - interval + 1);
            }
        } else if (targetPosition > fromPosition) {
            if (targetPosition - fromPosition == interval) {
                adapter.notifyItemChanged(fromPosition);
            } else {
                adapter.notifyItemRangeChanged(fromPosition, targetPosition - fromPosition - interval + 1);
            }
        }
        // Always reports the move as done, so ItemTouchHelper keeps the view at its new position.
        return true;
    }

    /**
     * Exchanges only the sort numbers; moving the beans in the list is left to the caller.
     */
    public final void swapSort(UserPhotoBean data1, UserPhotoBean data2) {
        int sort = data1.getSort();
        data1.setSort(data2.getSort());
        data2.setSort(sort);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    //触发有效
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag shows the delete area; hiding it is handled by resetState via
        // clearView.
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
            if (listener != null) listener.setDeleteVisible(true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Unhovers and hides the delete area and clears pendingRemove, so the next drag starts from a
     * clean state.
     */
    public final void resetState() {
        if (listener != null) {
            listener.setDeleteHover(false);
            listener.setDeleteVisible(false);
        }
        pendingRemove = false;
    }

    //触发无效
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs once the view has settled after a drag, whether or not an item was removed.
        resetState();
        if (listener != null) listener.clearView();
    }

    //触发有效
    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // ItemTouchHelper asks for this duration when the dragged view is released and starts its
        // settle animation, so the flag marks the release; onChildDraw then deletes if the view is
        // still over the delete area.
        pendingRemove = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (listener == null) return;
        float totalHeight = recyclerView.getHeight(); //手指拖拽区域最大高度
        float currentHeight = viewHolder.itemView.getBottom();//拖拽view最底部的位置
        DensityUtil2.dp2px(viewHolder.itemView.getContext(), 60.0F);

        // dY is the offset from the view's resting place, so the view reaches the delete area when
        // its bottom plus dY reaches the list height: with a 1000 px list and the item bottom at
        // 700, any dY of 300 or more counts.
        if (dY >= totalHeight - currentHeight) {
            //拖拽到底部删除区域
            listener.setDeleteHover(true);
            // Released over the delete area: the bean is removed from data first, then handed to
            // the listener with its old position, every row is rebound and the view is not drawn
            // again.
            if (pendingRemove) {
                int position = viewHolder.getAdapterPosition();
                Object data = this.data.remove(position);
                listener.onItemDropped(data, position);
                adapter.notifyDataSetChanged();
                resetState();
                return;
            }
        } else {
            // Outside the delete area, an INVISIBLE dragged view also hides the delete area.
            if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                listener.setDeleteVisible(false);
            }
            listener.setDeleteHover(false);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public interface ItemDragListener {
        void clearView();

        void setDeleteVisible(boolean visible);

        void setDeleteHover(boolean hover);

        void onItemDropped(Object data, int position);
    }
}
