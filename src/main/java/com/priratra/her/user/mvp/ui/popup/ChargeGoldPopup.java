/*
 * Lets the user pick one string from a non-cyclic wheel and reports the pick through a confirm
 * listener. Each scroll selection updates selectedIndex. The confirm click reads it and passes
 * both the item text and its index before dismissing, while cancel only dismisses.
 */
package com.priratra.her.user.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.priratra.her.user.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.ui.adapter.ListAdapter2;

public class ChargeGoldPopup extends BasePopupWindow {

    /**
     * Starts at 1 to match the wheel's initial item. If the user confirms without scrolling,
     * items.get(1) is read, so the list needs at least two entries.
     */
    public int selectedIndex = 1;
    public List<String> items;
    public OnConfirmListener confirmListener;

    public ChargeGoldPopup(Context context, List<String> items) {
        super(context);
        setContentView(createPopupById(R.layout.popup_charge_gold_select));
        this.items = items;
        initViews();
    }

    public final void initViews() {
        TextView tvCancel = (TextView) findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        WheelView wheelView = (WheelView) findViewById(R.id.wheelView);

        tvCancel.setOnClickListener(this::onCancelClick);
        tvConfirm.setOnClickListener(this::onConfirmClick);
        wheelView.setCyclic(false);
        //加载数据
        wheelView.setAdapter(new ListAdapter2<>(items));
        wheelView.setCurrentItem(1);

        //滚动中
        wheelView.setOnItemSelectedListener(this::onItemSelected);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // With no listener set, confirm behaves like cancel and only dismisses.
        if (confirmListener != null) {
            confirmListener.onConfirm(items.get(selectedIndex), selectedIndex);
        }
        dismiss();
    }

    private void onItemSelected(int position) {
        selectedIndex = position;
    }

    /**
     * Replaces any earlier listener. It must be set before confirm is tapped for the pick to be
     * delivered.
     */
    public void setOnConfirmClickListener(OnConfirmListener listener) {
        confirmListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(String selectedText, int position);
    }
}
