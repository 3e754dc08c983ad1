/*
 * Single-button notice dialog. build inflates the layout, finds the confirm TextView and creates
 * the styled Dialog. setConfirmListener and show need build to run first, because Confirm and
 * dialog stay null until then.
 */
package app.ui.notice;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

/**
 * 单条消息Dialog
 */
public class NoticeDialog {

    public Context context;

    public Dialog dialog;

    public TextView Confirm;

    public NoticeDialog(Context context) {
        this.context = context;
    }

    public NoticeDialog build() {
        LayoutInflater inflate = LayoutInflater.from(context);
        View layout = inflate.inflate(R.layout.notice_dialog, null);
        Confirm = (TextView) layout.findViewById(R.id.tvConfirm);

        dialog = new Dialog(context, R.style.TUIKit_AlertDialogStyle);
        dialog.setContentView(layout);

        return this;
    }

    public NoticeDialog setConfirmListener(final View.OnClickListener listener) {
        Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed only after the listener returns, so a listener that
                // throws leaves it open.
                listener.onClick(v);
                dialog.dismiss();
            }
        });

        return this;
    }

    public void show() {
        dialog.show();
    }

}
