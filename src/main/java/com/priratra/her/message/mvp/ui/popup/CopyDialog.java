/*
 * Shows a full-screen, transparent dialog holding a CopyText prefilled with the given content.
 * When CopyText reports a paste through its callback, the dialog shows a success toast and closes.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;

import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.ui.widget.CopyText;

public class CopyDialog extends AppCompatDialog {
    public CopyDialog(Context context, String content) {
        super(context, R.style.loading_dialog);

        // The status bar is made translucent before the content is set, so the full-screen window
        // can draw under it.
        QMUIStatusBarHelper.translucent(getWindow());
        setContentView(R.layout.dialog_copy);
        // ColorDrawable(0) is fully transparent, so only the layout's own views are visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        CopyText copyText = findViewById(R.id.text);
        copyText.setOnPasteCallback(() -> {
            onPasteSuccess(context);
        });
        // For null or empty content, the text keeps whatever the layout defines.
        if(!TextUtils.isEmpty(content)){
            copyText.setText(content);
        }
    }

    /**
     * 复制成功
     * @param context
     */
    private void onPasteSuccess(Context context){
        Toaster.show(context.getString(R.string.success_copy));
        dismiss();
    }

}
