/*
 * A bottom-sheet style popup that lists plain strings under a title, with a cancel text that
 * closes it. Entering and leaving use the enter_bottom and exit_bottom animations. Item selection
 * is not handled here, so callers attach an item-click listener through getListView.
 */
package com.priratra.her.commonres.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.priratra.her.commonres.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 简单单选的底部弹框
 */
public class SingleChoosePopup extends BasePopupWindow {
    public TextView titleText;
    public ListView listView;

    public SingleChoosePopup(Context context, String[] items) {
        super(context);

        setContentView(createPopupById(R.layout.popup_list));
        titleText = findViewById(R.id.tvTitle);
        listView = findViewById(R.id.popupList);
        TextView tvCancel = findViewById(R.id.tvCancel);

        // This ArrayAdapter constructor takes only a layout resource, so the root of
        // popup_list_item_simple_text must be a TextView, or the adapter throws when it binds a
        // row.
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.popup_list_item_simple_text, items);
        listView.setAdapter(adapter);

        tvCancel.setOnClickListener(this::onCancelClicked);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * Callers use this to set an item-click listener, since this class attaches none.
     */
    public ListView getListView() {
        return listView;
    }

    public TextView getTitleText() {
        return titleText;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.exit_bottom);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.enter_bottom);
    }
}
