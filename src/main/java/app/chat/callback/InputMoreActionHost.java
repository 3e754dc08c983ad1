/*
 * Single-method host callback that takes a View.OnClickListener for its replaceMoreInput step.
 */
package app.chat.callback;

import android.view.View;

public interface InputMoreActionHost {
    void replaceMoreInput(final View.OnClickListener clickListener);
}
