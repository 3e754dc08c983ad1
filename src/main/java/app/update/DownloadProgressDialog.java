/*
 * Modal dialog that shows download progress as a bar plus a two-colour "current / total" label.
 * The views are looked up in onCreate, which runs on the first show(), so setProgress and
 * setProgressText work only after the dialog has been shown; earlier calls hit null fields. The
 * back key never closes it. In forced mode the close button, its description and the divider are
 * hidden, so the dialog can then be dismissed only from code.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import listener.SingleClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.expose.R;

public final class DownloadProgressDialog extends Dialog {

    public TextView progressText;
    public ProgressBar progressBar;

    public View divider;
    public Button closeButton;
    public TextView closeDesc;
    /**
     * When true, every close control is hidden. It is set once in the constructor and read in
     * onCreate.
     */
    public boolean forceUpdate;


    public DownloadProgressDialog(@NonNull Context context, boolean forceUpdate) {
        super(context);

        this.forceUpdate = forceUpdate;
    }

    public final void setProgress(int value) {
        // Takes a percent from 0 to 100, as UpdateManager passes it.
        progressBar.setProgress(value);
    }

    public final void setProgressText(String curProgress, String maxProgress) {
        // A null part becomes empty text. The first part uses the primary colour and the second
        // uses the color_666666 resource.
        SpanUtils
                .with(progressText)
                .append(StringUtils.null2Length0(curProgress))
                .setForegroundColor(ContextCompat.getColor(BaseApplication.appContext, R.color.color_primary))
                .append(StringUtils.null2Length0(maxProgress))
                .setForegroundColor(ContextCompat.getColor(BaseApplication.appContext, R.color.color_666666))
                .create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(getLayoutInflater().inflate(R.layout.dialog_download_progress, null, false));
        // Not cancelable in either mode. In the non-forced mode only the close button ends the
        // dialog.
        setCancelable(false);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.tv_progress);
        closeButton = findViewById(R.id.bt_close);
        closeDesc = findViewById(R.id.tv_close_desc);
        divider = findViewById(R.id.v_line);

        if (forceUpdate) {
            closeButton.setVisibility(View.GONE);
            closeDesc.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            closeButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // Dismissing fires any OnDismissListener; UpdateManager uses one to close its
                    // update popup as well.
                    dismiss();
                }
            });
            closeButton.setVisibility(View.VISIBLE);
            closeDesc.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is created, so it is checked for null.
        Window window = getWindow();
        if (null != window) {
            // transparent window background
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }
}
