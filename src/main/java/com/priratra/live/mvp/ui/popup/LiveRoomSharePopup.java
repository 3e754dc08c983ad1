/*
 * Builds a share popup from a layout with a title, close icon, image, message and confirm button.
 * The close icon dismisses it, and getConfirmButton exposes the confirm button so the caller can
 * attach its own action.
 */
package com.priratra.live.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.live.R;

import razerdp.basepopup.BasePopupWindow;

public class LiveRoomSharePopup extends BasePopupWindow {
    public TextView titleText;
    public ImageView closeButton;
    public ImageView iconImage;
    public TextView messageText;
    public Button confirmButton;

    public LiveRoomSharePopup(Context context) {
        super(context);

        setContentView(createPopupById(R.layout.popup_live_room_share));

        titleText = (TextView) findViewById(R.id.tvTitle);
        closeButton = (ImageView) findViewById(R.id.ivClose);
        iconImage = (ImageView) findViewById(R.id.ivIcon);
        messageText = (TextView) findViewById(R.id.tvMessage);
        confirmButton = (Button) findViewById(R.id.btnConfirm);

        // Bolds the title by turning on fake bold on its paint, so no bold font face is needed.
        titleText.getPaint().setFakeBoldText(true);

        closeButton.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public Button getConfirmButton() {
        return confirmButton;
    }
}
