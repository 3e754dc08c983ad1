package picker.callbacks;

import android.app.Dialog;
import android.content.Context;

/**
 * Functional interface, so a constructor reference taking a Context can implement it.
 */
public interface DialogFactory {
    /** Transform a context into a Dialog for display. */
    Dialog create(Context context);
}
