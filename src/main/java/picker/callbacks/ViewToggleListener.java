/*
 * Reports a View together with its new enabled flag.
 */
package picker.callbacks;

import android.view.View;

/** Boolean state listener. */
public interface ViewToggleListener {
    void onToggle(View view, boolean enabled);
}
