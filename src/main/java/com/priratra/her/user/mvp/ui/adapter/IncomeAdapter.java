/*
 * Lists conversion options as rows of item_integral_conversion. A Type whose type is 1 is a money
 * option and any other is a gold option. That flag picks the name text, its colour, the row
 * background and which listener a tap reaches. The points price is shown for both kinds.
 */
package com.priratra.her.user.mvp.ui.adapter;

import androidx.annotation.NonNull;

import listener.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.IntegrationTansform;

import java.text.MessageFormat;

public class IncomeAdapter extends BaseQuickAdapter<IntegrationTansform.Type, BaseViewHolder> {

    private OnGoldListener goldListener;
    private OnMoneyListener moneyListener;

    public IncomeAdapter() {
        super(R.layout.item_integral_conversion);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IntegrationTansform.Type item) {
        boolean isRmb = item.getType() == 1;
        // The money and price strings are filled by String.format with %-style placeholders, while
        // gold_count goes through MessageFormat and so needs {0}-style ones.
        helper.setText(R.id.tv_name, isRmb ? String.format(mContext.getString(R.string.money_count), String.valueOf(item.getPrice())) : MessageFormat.format(mContext.getString(R.string.gold_count), item.getGold()))
                .setText(R.id.tv_integral, String.format(mContext.getResources().getString(R.string.integral_price), item.getPoints()))
                .setTextColor(R.id.tv_name, isRmb ? mContext.getResources().getColor(R.color.color_f5b619) : mContext.getResources().getColor(R.color.color_primary));
                helper.itemView.setBackgroundResource(isRmb ? R.drawable.shape_jifen_rmb :R.drawable.shape_jifen_gold);

        // A fresh listener is set on every bind, replacing the one a recycled row held, so the tap
        // always reports this row's item.
        helper.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // A tap does nothing when no listener is registered for its kind.
                if (isRmb) {
                    if (moneyListener != null) {
                        moneyListener.onMoneyItemClick(item);
                    }
                } else {
                    if (goldListener != null) {
                        goldListener.onGoldItemClick(item);
                    }
                }
            }
        });
    }

    public void setOnGoldListener(OnGoldListener goldListener) {
        this.goldListener = goldListener;
    }

    public void setOnMoneyListener(OnMoneyListener moneyListener) {
        this.moneyListener = moneyListener;
    }

    public interface OnGoldListener {
        void onGoldItemClick(IntegrationTansform.Type value);
    }

    public interface OnMoneyListener {
        void onMoneyItemClick(IntegrationTansform.Type value);
    }
}
