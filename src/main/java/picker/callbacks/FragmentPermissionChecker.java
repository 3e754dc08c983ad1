/*
 * Checks whether a Fragment holds the given permissions, and requests them with an empty
 * MarkerInterface callback.
 */
package picker.callbacks;

import androidx.fragment.app.Fragment;

/**
 * Fragment permission callback.
 */
public interface FragmentPermissionChecker {
    boolean hasPermissions(Fragment fragment, String[] permissions);

    void requestPermissions(Fragment fragment, String[] permissions, MarkerInterface callback);
}
