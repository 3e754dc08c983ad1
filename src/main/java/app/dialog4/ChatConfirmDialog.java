/*
 * Non-cancelable notice dialog inflated from a view binding, whose single button dismisses it, so
 * back presses and outside taps leave it open.
 */
package app.dialog4;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.priratra.her.commonres.databinding.DialogChatConfirLayoutBinding;

public class ChatConfirmDialog extends ActivityDialog {

    public DialogChatConfirLayoutBinding binding;

    public ChatConfirmDialog(@NonNull Activity activity) {
        super(activity);
        binding = DialogChatConfirLayoutBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.tvKnow.setOnClickListener(this::onCloseClicked);
        // With cancel disabled, the tvKnow button is the only way to close the dialog.
        setCancelable(false);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }
}
