/*
 * Shows each top-up option as a card with a styled gold amount and optional bonus, an optional
 * note and tag, a best-value badge, the price and a selected state. Taps on the card go to the
 * OnItemClickListener set through setOnItemClickListener.
 */
package com.priratra.her.user.mvp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.model.entity.RechargeData;

public class RechargeAdapter extends BaseQuickAdapter<RechargeData.CommonTopUp, BaseViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called, and while it is null, dispatchItemClick
     * ignores taps.
     */
    public OnItemClickListener itemClickListener;

    /**
     * Passes layout id 0 to the base class, because rows are inflated from item_recharge in
     * onCreateViewHolder below.
     */
    protected RechargeAdapter() {
        super(0);
    }

    private void dispatchItemClick(RechargeData.CommonTopUp data, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, data);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, RechargeData.CommonTopUp model) {
        ConstraintLayout cl_root = helper.getView(R.id.cl_root);
        cl_root.setSelected(model.isSelect());
        TextView tv_send = helper.getView(R.id.tv_send);
        // SpanUtils collects segments, and each setBold, setFontSize or setForegroundColor call
        // styles only the segment appended just before it. Nothing reaches tv_gold until create()
        // runs further down, so every append must come before that call.
        SpanUtils span = SpanUtils.with(helper.getView(R.id.tv_gold));
        span.append(model.getGolds() + "").setBold();
        // Hidden first so a recycled row does not keep an old note; the view is shown again only
        // when content is non-empty.
        tv_send.setVisibility(View.GONE);
        // The bonus is added only for a positive give_golds. For example, golds 100 and give_golds
        // 20 give "100+20", where "+" and "20" are 22dp bold and only "20" takes the accent color.
        if (model.getGive_golds() > 0) {
            span
                    .append("+")
                    .setFontSize(22, true)
                    .setBold()
                    .append(String.valueOf(model.getGive_golds()))
                    .setFontSize(22, true)
                    .setBold()
                    .setForegroundColor(Color.parseColor("#FF7B3E"));
        }
        if (!TextUtils.isEmpty(model.getContent())) {
            tv_send.setVisibility(View.VISIBLE);
            tv_send.setText(model.getContent());
        }
        // The badge appears only when best is exactly 1; any other value hides it.
        helper.setVisible(R.id.tv_cost_effective, model.getBest() == 1);
        // The unit is appended after the optional bonus so it always ends the text, and only this
        // unit segment is set to 12dp.
        span.append(" ")
                .append(helper.itemView.getContext().getString(R.string.gold))
                .setFontSize(12, true);
        // The grey is set on every bind, so a recycled row that was first-recharge orange does not
        // stay orange.
        tv_send.setTextColor(Color.parseColor("#999999"));
        if (model.isFirstRecharge()) {
            tv_send.setTextColor(Color.parseColor("#ff7b3e"));
        }
        TextView tv_tag = helper.getView(R.id.tv_tag);
        if (!TextUtils.isEmpty(model.getContent_2())) {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(model.getContent_2());
        } else {
            tv_tag.setVisibility(View.GONE);
        }
        span.create();
        TextView tv_money = helper.getView(R.id.tv_money);
        tv_money.setText("¥" + model.getPrice());
        // The lambda captures the model bound now, so a tap reports this row's option even after
        // the holder is reused.
        cl_root.setOnClickListener(view -> dispatchItemClick(model, view));

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Always inflates item_recharge for every view type, with no attach to the parent, as
        // RecyclerView requires.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RechargeData.CommonTopUp item);
    }
}
