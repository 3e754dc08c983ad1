/*
 * A popup with a text field and cancel and confirm buttons for searching groups. Confirm passes
 * the trimmed field text to the caller's listener, and cancel only dismisses the popup.
 */
package com.priratra.her.group.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.priratra.her.group.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * PopupWindow 搜索群
 */
public class GroupSearchPopup extends BasePopupWindow {

    /**
     * Receives the trimmed search text, which can be empty.
     */
    public interface OnSearchListener {
        void onSearch(String id);
    }

    public GroupSearchPopup(Context context, OnSearchListener onSearchListener) {
        super(context);
        // The content view must be set before the findViewById calls below can find anything.
        setContentView(createPopupById(R.layout.popup_group_search));
        TextInputLayout searchLayout = (TextInputLayout) findViewById(R.id.textInputLayout);
        Button cancelBt = (Button) findViewById(R.id.btnCancel);
        Button confirmBt = (Button) findViewById(R.id.btnConfirm);
        cancelBt.setOnClickListener(this::onCancelClick);
        confirmBt.setOnClickListener(v -> onSubmitSearch(searchLayout, onSearchListener, v));
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Does nothing when the layout has no EditText or the listener is null. Empty input is still
     * delivered as an empty string, and the popup is not dismissed here.
     */
    public static void onSubmitSearch(TextInputLayout searchLayout, OnSearchListener listener, View v) {
        EditText editText = searchLayout.getEditText();
        if (editText != null && null != editText.getText()) {
            String search = editText.getText().toString().trim();
            if (null != listener) {
                listener.onSearch(search);
            }
        }
    }
}
