package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import dialog.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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

    /** The MVPArms name of the callback. */
    public interface RequestPermission extends PermissionCallback {
    }

    public static final PermissionHelper INSTANCE = new PermissionHelper();

    private PermissionHelper() {
    }

    public static String[] getStoragePermissions() {
        return PermissionHelper2.getStoragePermissions();
    }

    public static String[] getAudioPermissions() {
        return PermissionHelper2.PermissionGroup.mediaPermissions();
    }

    public static String[] mergePermissions(String[]... groups) {
        return PermissionHelper2.merge(groups);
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

    /**
     * The given permissions; with none given, what taking and saving photos needs (camera and
     * storage).
     */
    public static void requestPermission(PermissionCallback callback, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        if (permissions.length == 0) {
            permissions = PermissionHelper2.merge(new String[]{Manifest.permission.CAMERA},
                    PermissionHelper2.getStoragePermissions());
        }
        requestPermissions(callback, rxPermissions, errorHandler, permissions);
    }

    public static void requestPermission(PermissionCallback callback, boolean onlyMissing, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        request(callback, onlyMissing, rxPermissions, errorHandler, permissions);
    }

    public static void requestPermissions(PermissionCallback callback, boolean onlyMissing, RxPermissions rxPermissions,
                                          RxErrorHandler errorHandler, String... permissions) {
        request(callback, onlyMissing, rxPermissions, errorHandler, permissions);
    }

    public static void requestExternalStorage(PermissionCallback callback, RxPermissions rxPermissions,
                                              RxErrorHandler errorHandler) {
        requestStoragePermissions(callback, rxPermissions, errorHandler);
    }

    /** The system settings page of this app, where denied permissions can be granted. */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openSettings(Context context) {
        openAppSettings(context);
    }

    public static void gotoAppSettings(Context context) {
        openAppSettings(context);
    }

    public static void goToSettings(Context context) {
        openAppSettings(context);
    }

    public static void openPermissionSettings(Context context) {
        openAppSettings(context);
    }

    /**
     * Explains first, in a dialog on the given activity, why the next screen needs permissions;
     * onConfirm runs (and usually asks the system) only when the user agrees.
     */
    public static void requestDialog(Activity activity, Function0<Unit> onConfirm) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.getTitleView().setText("申请相关权限");
        dialog.getContentView().setText("需要摄像头和存储权限，以便为您提供拍照、认证的完整服务。如您同意，请点击授权。");
        dialog.getConfirmView().setText("授权");
        dialog.getCancelView().setText("取消");
        dialog.getConfirmView().setOnClickListener(v -> {
            dialog.dismiss();
            onConfirm.invoke();
        });
        dialog.getCancelView().setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** After "don't ask again" only the settings page can grant the permission. */
    public static void handleNeverAskAgain(Context context) {
        openAppSettings(context);
    }

    public static void requestStoragePermissions(PermissionCallback callback, RxPermissions rxPermissions,
                                                 RxErrorHandler errorHandler) {
        requestPermissions(callback, rxPermissions, errorHandler, PermissionHelper2.getStoragePermissions());
    }
}
