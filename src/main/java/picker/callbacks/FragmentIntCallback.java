/*
 * Reports a selected index together with the Fragment it came from.
 */
package picker.callbacks;

import androidx.fragment.app.Fragment;

public interface FragmentIntCallback {
    void onIndexSelected(Fragment fragment, int index);
}
