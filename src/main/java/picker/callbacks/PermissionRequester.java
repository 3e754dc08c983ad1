/*
 * Requests permissions for a Fragment with an int action, and reports a Boolean through
 * ValueCallback2.
 */
package picker.callbacks;

import androidx.fragment.app.Fragment;

public interface PermissionRequester {
    void request(Fragment fragment, String[] permissions, int action, ValueCallback2<Boolean> callback);
}
