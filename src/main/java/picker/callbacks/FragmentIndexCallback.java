/*
 * Reports a result as a Fragment plus two ints, index and extra.
 */
package picker.callbacks;

import androidx.fragment.app.Fragment;

public interface FragmentIndexCallback {
    void onResult(Fragment fragment, int index, int extra);
}
