/*
 * Builds a dialog from a fixed layout with a title and two buttons, and exposes those views
 * through getters so callers can set their text and click handlers.
 */
package app.dialog3;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog4.ActivityDialog;

import com.priratra.her.expose.R;

public class NotNetworkDialog extends ActivityDialog
{
    public TextView titleView;
    public Button cancelButton;
    public Button confirmButton;

    public TextView getTitleView()
    {
        return titleView;
    }

    public Button getCancelButton()
    {
        return cancelButton;
    }

    public Button getConfirmButton()
    {
        return confirmButton;
    }


    public NotNetworkDialog(@NonNull Activity context)
    {
        super(context);

        // The layout must be set before the findViewById calls, or they find nothing.
        setContentView(R.layout.dialog_not_net_work);
        titleView=findViewById(R.id.tvTitle);
        cancelButton = findViewById(R.id.btnCancel);
        confirmButton = findViewById(R.id.btnConfirm);

    }

}
