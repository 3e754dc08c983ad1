/*
 * A wheel picker popup that shows the given strings and reports the chosen one when either button
 * is pressed. The constructor loads the layout and stores the items, then initViews wires the
 * buttons and fills the wheel. Wheel scrolling updates selectedIndex, and both the cancel and
 * confirm clicks read it to pass the item and its position to their listener before dismissing.
 * selectedIndex is kept one-based, while the wheel and the items array are zero-based.
 */
package com.priratra.her.user.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.adapter.ListAdapter2;

import com.contrarywind.view.WheelView;
import com.priratra.her.user.R;

import java.util.Arrays;

import razerdp.basepopup.BasePopupWindow;

/**
 * 用户资料选择器
 * */
public class UserInfoSelectPopup extends BasePopupWindow {

    public String[] items;
    /**
     * Stores the wheel position plus one. For example, defIndex 2 gives 3, and a click then
     * reports items[2] with position 3. The default of 1 is always overwritten by the constructor.
     */
    public int selectedIndex = 1;
    public CancelClickListener cancelListener;
    public ConfirmClickListener confirmListener;

    public TextView cancelButton, titleView;
    public TextView confirmButton;
    public View lineView;

    public UserInfoSelectPopup(Context context, String[] items, int defIndex) {
        super(context);
        setContentView(createPopupById(R.layout.popup_charge_gold_select));
        this.items = items;
        // items must be set before initViews, because initViews reads items.length and builds the
        // wheel adapter from the array.
        selectedIndex = defIndex + 1;

        initViews(defIndex);
    }

    public final void initViews(int defIndex){
        cancelButton = findViewById(R.id.tvCancel);
        confirmButton = findViewById(R.id.tvConfirm);
        lineView = findViewById(R.id.view_line);
        titleView = findViewById(R.id.tv_title);
        WheelView wheelView = findViewById(R.id.wheelView);

        cancelButton.setOnClickListener(view -> onCancelClick(view));
        confirmButton.setOnClickListener(view -> onConfirmClick(view));

        // 设置是否循环
        wheelView.setCyclic(false);
        // 滚轮显示的item个数
        if (items.length < 8) {
            // Lists shorter than 8 items show 8 rows and longer lists show 20. For example, 5
            // items gives 8 visible rows and 12 items gives 20.
            wheelView.setItemsVisibleCount(8);
        } else {
            wheelView.setItemsVisibleCount(20);
        }
        // 设置原始数据
        wheelView.setAdapter(new ListAdapter2<>(Arrays.asList(items)));
        // 初始化时显示的数据
        wheelView.setCurrentItem(defIndex);
        // 选中Item的位置
        wheelView.setOnItemSelectedListener(index -> onItemSelected(index));
    }

    private void onItemSelected(int index) {
        // Converts the wheel's zero-based index to the one-based value that both click handlers
        // subtract 1 from again.
        selectedIndex = index + 1;
    }

    private void onCancelClick(View view) {
        if (cancelListener != null) {
            // Cancel reports the current wheel item just as confirm does, not the item that was
            // shown when the popup opened.
            cancelListener.onSelected(items[selectedIndex -1], selectedIndex);
        }
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onSelected(items[selectedIndex - 1], selectedIndex);
        }
        dismiss();
    }

    public void setOnCancelClickListener(CancelClickListener listener) {
        this.cancelListener = listener;
    }

    public void setOnConfirmClickListener(ConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public TextView getConfirmButton(){
        return confirmButton;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public View getLineView() {
        return lineView;
    }

    public interface CancelClickListener {
        void onSelected(String item, int position);
    }

    public interface ConfirmClickListener {
        void onSelected(String item, int position);
    }

}
