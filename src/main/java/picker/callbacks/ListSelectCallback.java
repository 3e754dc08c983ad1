package picker.callbacks;

import java.util.ArrayList;

/**
 * Selection and cancel are separate methods, so a lambda cannot implement this.
 */
public interface ListSelectCallback<T> {
    /** Selected result callback. */
    void onSelected(ArrayList<T> results);

    /** Cancel callback. */
    void onCancel();
}
