/*
 * Shows a small dialog whose icon and message switch between success and failure images and texts;
 * tapping outside closes it.
 */
package voice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priratra.her.commonsdk.R;

public class TipsDialog extends Dialog {
    public ImageView iconView;
    public TextView textView;

    public TipsDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_tips);
        setCanceledOnTouchOutside(true);
        // Views are bound in the constructor right after setContentView, so showResult can be
        // called before the dialog is shown.
        bindViews();
    }

    /**
     * Affichage la réaction
     */
    public void showResult(boolean isSuccess) {
        iconView.setImageResource(
                isSuccess ? R.drawable.public_success : R.drawable.public_failed);
        textView.setText(isSuccess ? R.string.tips_success : R.string.tips_failed);
    }

    public final void bindViews() {
        iconView = findViewById(R.id.icon_tips);
        textView = findViewById(R.id.txt_tips);
    }
}
