/*
 * Shows a tip dialog with a title, a message and cancel and submit buttons, and reports which
 * button was pressed. The builder-style setters only store text in fields. initViews reads those
 * fields once, from onCreate, so they must be set before the dialog is first shown. Cancel and the
 * close icon report false and dismiss. Submit reports true and leaves dismissing to the listener,
 * which receives the dialog.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvatia.pay.bank.lib.R;

public class CommonDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public String message;
    public TextView contentView;
    public ImageView closeView;
    public TextView titleView;
    public TextView submitView;
    public TextView cancelView;
    public View lineView;

    /**
     * Applied to the message text in initViews; it has no setter, so assign it before showing.
     */
    public int gravity = Gravity.CENTER;
    /**
     * While this stays empty, the submit button and its divider line are hidden.
     */
    public String submitText = "";
    public String cancelText = "";
    public String titleText;
    public OnDialogButtonListener listener;

    public CommonDialog(Context context, String msg) {
        super(context, R.style.Dialog);
        this.context = context;
        this.message = msg;
    }

    public CommonDialog setCancelText(String text) {
        // Only the exact empty string is ignored and keeps the old text; null is stored, and
        // initViews then treats it like empty and shows the default cancel string.
        if (!"".equals(text)) {
            this.cancelText = text;
        }
        return this;
    }

    public CommonDialog setSubmitText(String text) {
        if (!"".equals(text)) {
            this.submitText = text;
        }
        return this;
    }

    /**
     * Null or empty text makes initViews fall back to the default tips title.
     */
    public CommonDialog setTitle(String title) {
        this.titleText = title;
        return this;
    }

    public void initViews() {
        contentView = (TextView) findViewById(R.id.content);
        closeView = (ImageView) findViewById(R.id.closeImageView);
        titleView = (TextView) findViewById(R.id.title);
        submitView = (TextView) findViewById(R.id.submit);
        submitView.setOnClickListener(this);
        cancelView = (TextView) findViewById(R.id.cancel);
        lineView = findViewById(R.id.view_line);
        cancelView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        contentView.setText(message);
        contentView.setGravity(gravity);
        // Example: with no setSubmitText call, submitText is "", so submit and lineView become
        // GONE and only cancel remains.
        if (!TextUtils.isEmpty(submitText)) {
            submitView.setText(submitText);
        } else {
            submitView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        } else {
            cancelView.setText(context.getResources().getString(R.string.talvatia_dialog_text_cancel));
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        } else {
            titleView.setText(context.getResources().getString(R.string.talvatia_dialog_text_tips));
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talvatia_layout_dialog_commom);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown.
     */
    public void setListener(OnDialogButtonListener listener) {
        this.listener = listener;
    }

    public interface OnDialogButtonListener {
        void onButtonClick(Dialog dialog, boolean isSubmit);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel || view.getId() == R.id.closeImageView) {
            if (listener != null) {
                listener.onButtonClick(this, false);
            }
            dismiss();
        } else if (view.getId() == R.id.submit) {
            // Unlike cancel, submit does not dismiss the dialog.
            if (listener != null) {
                listener.onButtonClick(this, true);
            }
        }
    }

}
