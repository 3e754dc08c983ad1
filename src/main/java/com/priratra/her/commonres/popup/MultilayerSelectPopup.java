/*
 * A dialog popup whose title, message, cancel and confirm views are exposed to the caller, plus a
 * select field that opens a text list. Each tap on the field builds a fresh TextSelectPopup from
 * the given items. A pick copies that item's text into the field, and the arrow icon flips up
 * while the list is open and back down when it closes. Confirm and cancel get no listeners here,
 * so callers wire them through the getters.
 */
package com.priratra.her.commonres.popup;

import trend.popup.TextSelectPopup;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import callback.ItemClickCallback;

import com.priratra.her.commonres.R;

import app.common.config.TextConfig;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MultilayerSelectPopup extends BasePopupWindow {
    public TextView titleText;
    public View divider;
    public TextView messageText;
    public FrameLayout selectLayout;
    public TextView selectedText;
    public ImageView dropIcon;
    public TextView cancelText;
    public TextView confirmText;

    /**
     * anchorView is used only on API levels below 26 as the target for centering the list. items
     * is handed unchanged to every list popup this field opens.
     */
    public MultilayerSelectPopup(View anchorView,Context context,List<TextConfig> items) {
        super(context);
        setContentView(createPopupById(R.layout.popup_multilaye_select));

        titleText = findViewById(R.id.tvTitle);
        divider = findViewById(R.id.line);
        messageText = findViewById(R.id.tvMessage);
        selectLayout = findViewById(R.id.layoutSelect);
        selectedText = findViewById(R.id.tvSelectedText);
        dropIcon = findViewById(R.id.ivDropIcon);
        cancelText = findViewById(R.id.btnCancel);
        confirmText = findViewById(R.id.btnConfirm);

        //设置下拉选择
        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new list popup is created on every tap, so no listeners or state carry over
                // between openings.
                TextSelectPopup textSelectPopup = new TextSelectPopup(v.getContext(), items);
                textSelectPopup.setOnItemClickListener(new ItemClickCallback<String>() {
                    @Override
                    public void onItemClick(String selectedText) {
                        // The parameter shadows the selectedText field, so the getter is needed to
                        // reach the field's TextView.
                        getSelectedText().setText(selectedText);
                    }
                });
                textSelectPopup.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        getDropIcon().setImageResource(R.drawable.ic_drop_down);
                    }
                });

                // From API 26 (O) the list sits 10 below the select layout, and below that level
                // it is centered on anchorView.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    textSelectPopup.showBelowAnchor(getSelectLayout(), 0,10);
                } else {
                    textSelectPopup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
                }

                // The icon flips up after the show call, and the dismiss listener above turns it
                // back down.
                getDropIcon().setImageResource(R.drawable.ic_drop_up);
            }
        });
    }


    private ImageView getDropIcon() {
        return dropIcon;
    }

    private FrameLayout getSelectLayout() {
        return selectLayout;
    }

    public TextView getCancelText() {
        return cancelText;
    }

    public TextView getConfirmText() {
        return confirmText;
    }

    public TextView getSelectedText() {
        return selectedText;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public TextView getMessageText() {
        return messageText;
    }

}
