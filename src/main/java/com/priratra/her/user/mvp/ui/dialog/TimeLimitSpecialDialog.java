package com.priratra.her.user.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.model.entity.RechargeData;

/**
 * The time-limited gold offer shown before a top-up. The action image takes the offer
 * (onAccept); closing it goes on with the top-up the user picked (onDecline). Either way the
 * dialog closes first.
 */
public class TimeLimitSpecialDialog extends Dialog {

    public TimeLimitSpecialDialog(Activity activity, RechargeData.TimeLimitDialog offer,
                                  Runnable onAccept, Runnable onDecline) {
        super(activity);
        setContentView(R.layout.dialog_time_limit_special);
        GlideUtil.load(activity, offer.getDialogImg(), (ImageView) findViewById(R.id.iv_dialog_bg));
        ImageView actionView = findViewById(R.id.iv_action);
        GlideUtil.load(activity, offer.getBtnImg(), actionView);
        TextView closeDescView = findViewById(R.id.tv_close_desc);
        if (!TextUtils.isEmpty(offer.getCloseDesc())) {
            closeDescView.setText(offer.getCloseDesc());
        }

        actionView.setOnClickListener(v -> {
            dismiss();
            onAccept.run();
        });
        View.OnClickListener decline = v -> {
            dismiss();
            onDecline.run();
        };
        findViewById(R.id.iv_close).setOnClickListener(decline);
        closeDescView.setOnClickListener(decline);
    }
}
