package dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.priratra.her.commonres.popup.MessagePopup;

/**
 * Title, message, confirm and cancel popup. It is the message popup under the names the confirm
 * flows use: the content view is the message text, the primary/confirm button is the confirm
 * button and the secondary/cancel button the cancel one. No button acts until a caller wires it.
 */
public class ConfirmDialog extends MessagePopup {

    public Button confirmView;
    public Button cancelView;
    public TextView contentView;

    public ConfirmDialog(Context context) {
        super(context);
        confirmView = confirmButton;
        cancelView = cancelButton;
        contentView = messageView;
    }

    public void show() {
        showPopupWindow();
    }

    /** false keeps the popup open on outside taps and on the back key. */
    public void setCancelable(boolean cancelable) {
        setOutSideDismiss(cancelable);
        setBackPressEnable(cancelable);
    }

    @Override
    public TextView getContentView() {
        return messageView;
    }

    public TextView contentView() {
        return messageView;
    }

    public TextView contentText() {
        return messageView;
    }

    public TextView messageText() {
        return messageView;
    }

    public TextView getContentText() {
        return messageView;
    }

    public TextView titleView() {
        return titleView;
    }

    public TextView titleText() {
        return titleView;
    }

    public TextView getTitleText() {
        return titleView;
    }

    public Button getConfirmView() {
        return confirmButton;
    }

    public Button confirmView() {
        return confirmButton;
    }

    public Button confirmButton() {
        return confirmButton;
    }

    public Button getPrimaryButton() {
        return confirmButton;
    }

    public Button getCancelView() {
        return cancelButton;
    }

    public Button cancelView() {
        return cancelButton;
    }

    public Button cancelButton() {
        return cancelButton;
    }

    public Button getSecondaryButton() {
        return cancelButton;
    }
}
