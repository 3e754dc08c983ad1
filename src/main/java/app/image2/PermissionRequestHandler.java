/*
 * Adapts the picker's PermissionRequester to PermissionHelper. It asks for the permissions through
 * an RxPermissions bound to the fragment and reports a single boolean to the callback.
 */
package app.image2;

import app.util2.PermissionHelper;

import androidx.fragment.app.Fragment;

import com.priratra.her.commonsdk.core.ErrorHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import picker.callbacks.PermissionRequester;
import picker.callbacks.ValueCallback2;

/**
 * 权限请求回调
 */
public class PermissionRequestHandler implements PermissionRequester {
    @Override
    public void request(Fragment fragment, String[] permissions, int requestCode, ValueCallback2<Boolean> callback) {
        // With no permissions, nothing is requested and the callback is never called.
        if (permissions == null || permissions.length <= 0) {
            return;
        }
        // All the permissions are asked for; the callback hears true once every one is granted.
        PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
                callback.accept(true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> denied) {
                // The list of denied permissions is dropped; any denial reports false.
                callback.accept(false);
            }
        }, new RxPermissions(fragment), RxErrorHandler.builder().with(fragment.getContext()).responseErrorListener(new ErrorHandler()).build(), permissions);
    }
}
