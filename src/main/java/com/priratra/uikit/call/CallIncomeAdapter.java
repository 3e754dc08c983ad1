/*
 * Renders a list of TextConfig entries as call-income rows in a RecyclerView, each row holding a
 * main label and a description. Rows are appended through addItem, which stores them in the shared
 * items list and notifies the view; getItemCount and getItem read that same list. At bind time an
 * empty title selects a plain white 12sp label on one background drawable, while a non-empty title
 * selects a bold yellow 10sp label on another and puts the title into the description view.
 */
package com.priratra.uikit.call;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.live.R;

import app.common.config.TextConfig;

import util.DensityUtil;

import java.util.ArrayList;

public class CallIncomeAdapter extends RecyclerView.Adapter<CallIncomeAdapter.IncomeViewHolder> {

    /**
     * Backing list that addItem appends to; the row count is its size.
     */
    public ArrayList<TextConfig> items = new ArrayList<>();

    /**
     * A position at or past the end yields null instead of throwing, so binding skips it; a
     * negative position still reaches items.get.
     */
    public TextConfig getItem(int position){
        if(position >= items.size())
            return null;
        else return items.get(position);
    }


    @Override
    @NonNull
    public IncomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // attachToRoot is false because the RecyclerView attaches each row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_call_income, parent, false);
        viewHolder = new IncomeViewHolder(view);
        return (IncomeViewHolder) viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IncomeViewHolder holder, int position) {
        TextConfig item = getItem(position);
        if (item != null) {
            holder.getTitleView(holder).setText(item.text);
            Drawable drawable;
            int tintValue;
            // Null or empty title picks the plain style; for example text "Gift" with no title
            // shows a white 12sp "Gift", 8dp padding all round and an empty description.
            if(TextUtils.isEmpty(item.title)) {
                // Each branch sets every style property, since a recycled holder keeps whatever
                // the previous row applied.
                holder.getDescView(holder).setText("");
                holder.getTitleView(holder).getPaint().setFakeBoldText(false);
                holder.getTitleView(holder).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                holder.getTitleView(holder).setTextColor(Color.parseColor("#FFFFFF"));
                drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_c10_tint);
                tintValue = ContextCompat.getColor(holder.itemView.getContext(), R.color.color_000000);
                holder.getTitleView(holder).setPadding(DensityUtil.dpToPx(8.0f),DensityUtil.dpToPx(8.0f),DensityUtil.dpToPx(8.0f),DensityUtil.dpToPx(8.0f));
            } else {
                holder.getDescView(holder).setText(item.title);
                holder.getTitleView(holder).getPaint().setFakeBoldText(true);
                holder.getTitleView(holder).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                holder.getTitleView(holder).setTextColor(Color.parseColor("#FFE468"));
                holder.getTitleView(holder).setPadding(DensityUtil.dpToPx(4.0f),DensityUtil.dpToPx(2.0f),DensityUtil.dpToPx(4.0f),DensityUtil.dpToPx(2.0f));
                drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_c16_tint);
                // Translucent black tint for the titled style, against the solid color resource
                // used in the plain style.
                tintValue = Color.parseColor("#29000000");
            }
            // The drawable lookup can return null; in that case the label keeps its current
            // background.
            if(drawable != null) {
                holder.getTitleView(holder).setBackground(drawable);
                // DARKEN keeps, per channel, the darker of the tint and the drawable's own color.
                holder.getTitleView(holder).getBackground().setColorFilter(tintValue,
                        PorterDuff.Mode.DARKEN);
            }
        }
    }

    public void addItem(TextConfig textConfig) {
        int startPos = items.size();
        items.add(textConfig);
        // Announces one new item at the old size, e.g. position 3 when the list held 3, then asks
        // for a full rebind of all rows.
        notifyItemRangeInserted(startPos, 1);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the two text views once per inflated row so binding avoids repeated findViewById
     * calls.
     */
    public static class IncomeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;

        public IncomeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvIncomeText);
            descView = itemView.findViewById(R.id.tvIncomeDesc);
        }

        /**
         * Static accessor taking the holder as an argument; binding calls it as
         * holder.getTitleView(holder).
         */
        public static TextView getTitleView(IncomeViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDescView(IncomeViewHolder holder) {
            return holder.descView;
        }
    }
}
