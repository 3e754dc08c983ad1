package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * A short message shown without buttons, made by {@link Builder}. The caller closes it, often a
 * few seconds later.
 */
public class MessageDialog extends Dialog {

    public final TextView messageView;
    /** Which look the caller asked for (2: the outcome of a check, 3: a warning). */
    public final int style;

    MessageDialog(Context context, int style, CharSequence message) {
        super(context);
        this.style = style;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageView = new TextView(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setGravity(Gravity.CENTER);
        messageView.setText(message);
        setContentView(messageView);
    }

    public static class Builder {
        private final Context context;
        private int style;
        private CharSequence message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public MessageDialog build() {
            return new MessageDialog(context, style, message);
        }
    }
}
