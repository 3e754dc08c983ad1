/*
 * Shows games with title, rounded icon and a check badge, and tracks one selected row by position.
 * Taps go through a listener installed on each row in convert. In mode 0 a tap changes the
 * selection through selectItem, which rebinds the old and new rows and reports the new game. In
 * any other mode the tap is forwarded to the adapter's item click listener. A game flagged as
 * playing shows the play badge instead of the selection badge.
 */
package com.priratra.live.mvp.ui.adapter.game;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.GameBean;

import app.util2.DensityUtil2;

/**
 *
 * 小游戏选择适配器
 *
 */
public class MiniGameSelectionAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected. The index is a plain adapter position and is not adjusted when
     * data changes, which is why getSelectedGame checks its bounds.
     */
    public int selectedPosition = -1; // 选中游戏位置
    public SelectionChangeListener selectionListener;
    /**
     * Mode 0 selects on tap; any other value hides selection badges and hands taps to the item
     * click listener.
     */
    public int selectionMode = 0; // 选择模式：0-单选，其他-交给条目点击监听

    public MiniGameSelectionAdapter() {
        super(R.layout.item_mini_game_selection);
    }

    private void handleItemClick(BaseViewHolder helper, View v) {
        // Tapping the row that is already selected does nothing, so a second tap cannot clear the
        // selection.
        if (selectionMode == 0) {
            // 单选模式
            if (selectedPosition != helper.getAdapterPosition()) {
                selectItem(helper.getAdapterPosition());
            }
        } else {
            // 确保原有的点击事件继续工作
            if (getOnItemClickListener() != null) {
                // This listener replaces any click listener already on itemView, so the adapter's
                // item click listener is called by hand here.
                getOnItemClickListener().onItemClick(this, v, helper.getAdapterPosition());
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GameBean item) {
        // 设置游戏名称
        helper.setText(R.id.tv_game_name, item.getTitle());

        // 加载游戏图标
        ImageView ivGameIcon = helper.getView(R.id.iv_game_icon);
        // 8 dp is converted to pixels and used as the icon's corner radius.
        GlideUtil.loadRoundImage(item.getIcon(), ivGameIcon, DensityUtil2.dp2px(mContext, 8.0F));

        ImageView ivSelectedCheck = helper.getView(R.id.iv_selected_check);

        // The playing flag takes priority, so a selected game that is playing still shows the play
        // badge.
        if (item.isGamePlay()) {
            ivSelectedCheck.setVisibility(View.VISIBLE);
            ivSelectedCheck.setImageResource(R.drawable.ic_select_paly_game);
        } else {
            // 设置选中状态
            if (selectionMode == 0) {
                // 单选模式
                boolean isSelected = helper.getAdapterPosition() == selectedPosition;
                // Selection is matched by the holder's current adapter position, not by item
                // identity.
                if (isSelected) {
                    ivSelectedCheck.setVisibility(View.VISIBLE);
                    ivSelectedCheck.setImageResource(R.drawable.ic_selected_game_tag);
                } else {
                    ivSelectedCheck.setVisibility(View.GONE);
                }
            } else {
                ivSelectedCheck.setVisibility(View.GONE);
            }
        }

        // Installed on every bind, replacing the previous listener. The holder's position is read
        // at tap time, not at bind time.
        helper.itemView.setOnClickListener(v -> {
            handleItemClick(helper, v);
        });

    }

    /**
     * 获取选中的游戏.
     *
     */
    public GameBean getSelectedGame() {
        // Returns null for -1 and for an index past the end, for example position 4 after the list
        // shrank to 3 items.
        if (selectedPosition >= 0 && selectedPosition < mData.size()) {
            return mData.get(selectedPosition);
        }
        return null;
    }

    /**
     * 选中指定位置的游戏.
     *
     */
    public void selectItem(int position) {
        // For example, with row 2 selected, selectItem(5) rebinds rows 2 and 5 and then reports
        // (5, game at 5). selectItem(-1) clears the mark without a callback.
        int previousSelected = selectedPosition;
        selectedPosition = position;

        // 刷新之前选中的和当前选中的
        if (previousSelected != -1) {
            notifyItemChanged(previousSelected);
        }
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
        }

        // 回调选择变化
        if (selectionListener != null && selectedPosition >= 0 && selectedPosition < mData.size()) {
            selectionListener.onSelectionChanged(selectedPosition, mData.get(selectedPosition));
        }
    }

    /**
     * 设置选择模式.
     *
     */
    public void setSelectionMode(int mode) {
        this.selectionMode = mode;
        // Every row is rebound, because each badge's visibility depends on the mode.
        notifyDataSetChanged();
    }

    /**
     * 设置选择变化监听器.
     *
     */
    public void setOnSelectionChangeListener(SelectionChangeListener listener) {
        this.selectionListener = listener;
    }

    /**
     * 选择变化监听接口.
     *
     */
    public interface SelectionChangeListener {
        void onSelectionChanged(int position, GameBean game);
    }
}
