/*
 * Shows a centered popup from the voice summary layout whose single button closes it.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.priratra.her.message.R;

import razerdp.basepopup.BasePopupWindow;

public class VoiceSummaryPopup extends BasePopupWindow {

    public Button joinVoiceButton;

    public VoiceSummaryPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_voice_summary));
        // Places the popup at the center of the screen instead of anchoring it to a view.
        setPopupGravity(Gravity.CENTER);
        joinVoiceButton = findViewById(R.id.btn_join_voice);
        joinVoiceButton.setOnClickListener(v -> onJoinVoiceClick(v));
    }

    /**
     * Clicking the join button only dismisses the popup; no other action runs here.
     */
    private void onJoinVoiceClick(View view) {
        dismiss();
    }
}
