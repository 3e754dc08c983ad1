package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The anti-fraud notice: a picture above two buttons, "more" and "got it". The caller sets the
 * picture, the button texts and what each button does.
 */
public class PreventionDialog extends Dialog {

    private final ImageView imageView;
    private final TextView moreButton;
    private final TextView knowButton;

    public PreventionDialog(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        moreButton = newButton(context);
        knowButton = newButton(context);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(moreButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(knowButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(imageView);
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView newButton(Context context) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getMoreButton() {
        return moreButton;
    }

    public TextView getKnowButton() {
        return knowButton;
    }
}
