/*
 * Shows the loading layout in a dialog styled by DialogStyle, and touches outside the dialog do
 * not cancel it.
 */
package voice.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.priratra.her.commonsdk.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
