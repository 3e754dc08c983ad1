/*
 * Shows a warning with a caller-supplied title and message that touches outside cannot close, so
 * the user leaves through the confirm button. Confirm closes the popup and, when isCloseRoom is
 * true, also finishes the hosting Activity. The punish link opens the punishment rules web page
 * and leaves the popup open.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import router.ActivityNavigator;

import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.message.R;

import razerdp.basepopup.BasePopupWindow;

public class RoomWarningPopup extends BasePopupWindow {

    public TextView titleText, messageText, punishText;
    public ImageView iconImage;
    public Button confirmButton;

    public RoomWarningPopup(Context context, String title, String message, boolean isCloseRoom) {
        super(context);
        setContentView(createPopupById(R.layout.popup_live_room_warning));
        // Touches outside are ignored, so only confirm dismisses the warning.
        setOutSideDismiss(false);

        titleText = findViewById(R.id.tvTitle);
        iconImage = findViewById(R.id.ivIcon);
        messageText = findViewById(R.id.tvMessage);
        punishText = findViewById(R.id.tvPunish);
        confirmButton = findViewById(R.id.btnConfirm);

        titleText.setText(title);
        messageText.setText(message);


        punishText.setOnClickListener(v -> openPunishPage(context, v));
        confirmButton.setOnClickListener(v -> onConfirmClicked(isCloseRoom, context, v));
    }

    /**
     * Static, and uses only the context; the view argument is ignored.
     */
    public static void openPunishPage(Context context, View v) {
        ActivityNavigator.openWeb(context, AppConfig.AgreementUrls.PUNISH_RULES_URL, "");
    }

    private void onConfirmClicked(boolean isCloseRoom, Context context, View v) {
        // Dismisses first, then finishes. When isCloseRoom is true the context must be an
        // Activity, since it is cast directly.
        dismiss();
        if (isCloseRoom){
            ((Activity)context).finish();
        }
    }
}
