/*
 * Has two Fragment hooks: one requests the given permissions, the other signals a grant.
 */
package picker.callbacks;

import androidx.fragment.app.Fragment;

public interface FragmentPermissionCallback {
    void onRequestPermissions(Fragment fragment, String[] permissions);
    void onGranted(Fragment fragment);
}
