package app.util2;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Runtime permission requests over RxPermissions (the MVPArms PermissionUtil shape). Permissions
 * already granted are not asked for again; the callback hears exactly one outcome per request,
 * except that plain and never-ask-again denials are reported separately when both occur.
 */
public final class PermissionHelper {

    public interface PermissionCallback {
        void onRequestPermissionSuccess();

        /** Denied, and the system would still show the dialog next time. */
        void onRequestPermissionFailure(List<String> permissions);

        /** Denied with "don't ask again"; only the settings screen can grant these now. */
        default void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            onRequestPermissionFailure(permissions);
        }
    }

    private PermissionHelper() {
    }

    public static void requestPermissions(PermissionCallback callback, RxPermissions rxPermissions,
                                          RxErrorHandler errorHandler, String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            callback.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needed.toArray(new String[0]))
                .buffer(needed.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> denied = new ArrayList<>();
                        List<String> neverAgain = new ArrayList<>();
                        for (Permission p : results) {
                            if (!p.granted) {
                                (p.shouldShowRequestPermissionRationale ? denied : neverAgain).add(p.name);
                            }
                        }
                        if (!denied.isEmpty()) {
                            callback.onRequestPermissionFailure(denied);
                        }
                        if (!neverAgain.isEmpty()) {
                            callback.onRequestPermissionFailureWithAskNeverAgain(neverAgain);
                        }
                        if (denied.isEmpty() && neverAgain.isEmpty()) {
                            callback.onRequestPermissionSuccess();
                        }
                    }
                });
    }

    public static void request(PermissionCallback callback, RxPermissions rxPermissions,
                               RxErrorHandler errorHandler, String... permissions) {
        requestPermissions(callback, rxPermissions, errorHandler, permissions);
    }

    /**
     * onlyMissing true asks only for what is not granted yet (as every other method here does);
     * false shows the request for all of them, so the result reflects the user's current choice.
     */
    public static void request(PermissionCallback callback, boolean onlyMissing, RxPermissions rxPermissions,
                               RxErrorHandler errorHandler, String... permissions) {
        if (onlyMissing) {
            requestPermissions(callback, rxPermissions, errorHandler, permissions);
            return;
        }
        rxPermissions.requestEach(permissions)
                .buffer(Math.max(1, permissions.length))
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> denied = new ArrayList<>();
                        for (Permission p : results) {
                            if (!p.granted) {
                                denied.add(p.name);
                            }
                        }
                        if (denied.isEmpty()) {
                            callback.onRequestPermissionSuccess();
                        } else {
                            callback.onRequestPermissionFailure(denied);
                        }
                    }
                });
    }

    /** The camera, for taking photos and video calls. */
    public static void requestPermission(PermissionCallback callback, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler) {
        requestPermissions(callback, rxPermissions, errorHandler, Manifest.permission.CAMERA);
    }

    public static void requestStoragePermissions(PermissionCallback callback, RxPermissions rxPermissions,
                                                 RxErrorHandler errorHandler) {
        requestPermissions(callback, rxPermissions, errorHandler, PermissionHelper2.getStoragePermissions());
    }
}
