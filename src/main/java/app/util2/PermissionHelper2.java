package app.util2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashSet;
import java.util.Set;

/** The permission sets the app asks for, and checks on them. */
public final class PermissionHelper2 {

    public static final PermissionHelper2 INSTANCE = new PermissionHelper2();

    private PermissionHelper2() {
    }

    /** Named groups of permissions. */
    public static final class PermissionGroup {
        private PermissionGroup() {
        }

        public static String[] storagePermissions() {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        public static String[] phonePermissions() {
            return new String[]{Manifest.permission.READ_PHONE_STATE};
        }

        public static String[] cameraPermissions() {
            return new String[]{Manifest.permission.CAMERA};
        }

        public static String[] mediaPermissions() {
            return new String[]{Manifest.permission.RECORD_AUDIO};
        }

        /** Every group above. */
        public static String[] all() {
            return merge(storagePermissions(), phonePermissions(), cameraPermissions(), mediaPermissions());
        }
    }

    public static String[] getStoragePermissions() {
        return PermissionGroup.storagePermissions();
    }

    public static String[] getPhonePermissions() {
        return PermissionGroup.phonePermissions();
    }

    public static String[] getCameraPermissions() {
        return PermissionGroup.cameraPermissions();
    }

    /** What saving a download needs: storage. */
    public static String[] getPermissions() {
        return getStoragePermissions();
    }

    /** One array with each permission once, in first-seen order. */
    public static String[] merge(String[]... groups) {
        Set<String> all = new LinkedHashSet<>();
        for (String[] group : groups) {
            for (String permission : group) {
                all.add(permission);
            }
        }
        return all.toArray(new String[0]);
    }

    public static String[] flatten(String[]... groups) {
        return merge(groups);
    }

    public static String[] mergePermissions(String[]... groups) {
        return merge(groups);
    }

    public static String[] storagePermissions() {
        return getStoragePermissions();
    }

    public static String[] getStoragePermission() {
        return getStoragePermissions();
    }

    public static String[] build(String[]... groups) {
        return merge(groups);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(Context context, String[] permissions) {
        return hasPermissions(context, permissions);
    }
}
