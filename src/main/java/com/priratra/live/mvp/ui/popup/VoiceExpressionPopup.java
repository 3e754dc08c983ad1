/*
 * Shows a popup of facial expressions laid out as horizontally paged grids of two rows by four
 * columns, and switches between a loading state, an error state with a clickable retry text, and
 * the list. showExpressions stores the list and refreshes the adapter. The adapter pads the count
 * to whole pages of 8 and remaps each position so that, within a page, items read left to right
 * with the top row first. Each bound cell carries its bean as a view tag, and one shared click
 * listener reads that tag and forwards the bean to the ExpressionListener given to setListener.
 */
package com.priratra.live.mvp.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.recylerview.GridPagerSnapHelper;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.FacialExpressionBean;

import util.DensityUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class VoiceExpressionPopup extends BasePopupWindow {
    public RecyclerView recyclerView;
    public ProgressBar loadingView;
    public TextView errorView;
    public ConstraintLayout loadingLayout;

    public final ExpressionAdapter adapter = new ExpressionAdapter();
    public final View.OnClickListener itemClickListener = new ExpressionItemClickListener();
    /**
     * May be null; clicks are dropped until setListener supplies one.
     */
    public ExpressionListener listener;
    /**
     * Set only by showExpressions; the adapter reads it directly for both the cell count and
     * binding.
     */
    public List<FacialExpressionBean> expressions;

    public VoiceExpressionPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_live_expression));
        recyclerView = findViewById(R.id.rc_expression);
        loadingView = findViewById(R.id.loading);
        loadingLayout = findViewById(R.id.cl_loading);
        errorView = findViewById(R.id.tv_error);

        // A horizontal grid with 2 rows fills column by column, which is why the adapter remaps
        // positions; the snap helper's arguments match these 2 rows and the 4 columns per page
        // that the item width gives.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL,false));
        recyclerView.setAdapter(adapter);
        new GridPagerSnapHelper(2, 4).attachToRecyclerView(recyclerView);
    }

    public void setListener(ExpressionListener listener) {
        this.listener = listener;
    }

    public void showExpressions(List<FacialExpressionBean> beans) {
        this.expressions = beans;
        recyclerView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    public void showLoading() {
        recyclerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * Reuses the loading container but hides the spinner, shows the reload text and routes its
     * clicks to the caller's handler.
     */
    public void setExpressionBeanError(View.OnClickListener onClickListener) {
        recyclerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(R.string.empty_reload);
        errorView.setTextColor(Color.BLACK);
        errorView.setOnClickListener(onClickListener);
    }

    public class ExpressionItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A view with no bean tag, or a click while no listener is set, does nothing.
            Object tag = v.getTag(R.id.click_tag_1);
            if (tag instanceof FacialExpressionBean) {
                FacialExpressionBean bean = (FacialExpressionBean) v.getTag(R.id.click_tag_1);
                if (listener != null && bean != null) {
                    listener.onExpressionClick(bean);
                }
            }
        }
    }

    public interface ExpressionListener {
        void onExpressionClick(FacialExpressionBean bean);
    }

    public class ExpressionAdapter extends RecyclerView.Adapter<ExpressionViewHolder> {
        @NonNull
        @Override
        public ExpressionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expression, parent, false);
            int screenW = DensityUtil.getScreenWidth(parent.getContext());
            // A width of a quarter of the screen puts four columns on screen at once, so one page
            // of 8 cells spans the width; the height is fixed at 109dp.
            inflate.setLayoutParams(new ViewGroup.LayoutParams(screenW/4, DensityUtil.dp2px(getContext(), 109.0F)));
            return new ExpressionViewHolder(inflate);
        }

        // Maps a column-major adapter position to a row-major list index within each page of 8
        public int toGridPosition(int horizonPosition) {
            // Within a page, even offsets are the top row and odd offsets are the bottom row. Even
            // p gives p/2 (0..3), and odd p gives round(3.5+p/2) (1→4, 3→5, 5→6, 7→7). Example:
            // position 13 is page 1, offset 5, which gives list index 8+6=14.
            int itemViewCount = horizonPosition / 8;
            int position = horizonPosition % 8;
            if (position % 2 == 0) {
                return itemViewCount * 8 + position / 2;
            } else {
               return itemViewCount * 8 + (int) Math.round(3.5 + position * 0.5);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ExpressionViewHolder holder, int position) {
            // Padding cells map past the end of the list; INVISIBLE rather than GONE keeps their
            // slot so the pages stay aligned.
            if (toGridPosition(position) >= expressions.size()) {
                holder.itemView.setVisibility(View.INVISIBLE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.bind(expressions.get(toGridPosition(position)));
            }
        }

        @Override
        public int getItemCount() {
            // Rounds up to whole pages of 8: 10 items give 10+(8-2)=16 cells, 16 items give 16,
            // and 0 items give 0.
            if (expressions.size() % 8 == 0) {
                return expressions.size();
            } else {
                return expressions.size() + (8 - expressions.size() % 8);
            }
        }
    }

    public class ExpressionViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameView;

        public ExpressionViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_image);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public void bind(FacialExpressionBean bean) {
            // ExpressionItemClickListener reads this tag, so a recycled view reports the bean it
            // was last bound to.
            itemView.setTag(R.id.click_tag_1, bean);
            itemView.setOnClickListener(itemClickListener);
            GlideUtil.load(icon, bean.getIcon());
            nameView.setText(bean.getName());
        }
    }
}
