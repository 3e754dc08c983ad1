package app.image2;

import common.ImagePreviewLauncher;

import androidx.fragment.app.Fragment;

import picker.callbacks.PermissionRequester;
import picker.callbacks.ValueCallback2;

/**
 * 权限请求回调
 */
public class PermissionRequestHandler implements PermissionRequester {
    @Override
    public void request(Fragment fragment, String[] permissions, int requestCode, ValueCallback2<Boolean> callback) {
        // A null or empty array returns at once.
        if (permissions == null || permissions.length <= 0) {
            return;
        }
        // Only the first permission is forwarded; the rest are ignored.
        ImagePreviewLauncher.launch(fragment.getContext(), permissions[0], false);
    }
}
