// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves: only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Answers permission requests from the current permission state (ContextCompat.checkSelfPermission);
 * no system dialog is shown, so a permission not granted yet comes back denied.
 */
public class RxPermissions {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity activity() {
        return activity != null ? activity : fragment.getActivity();
    }

    public boolean isGranted(String permission) {
        Context context = activity != null ? activity : fragment.getContext();
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Permission check(String name) {
        Activity a = activity();
        boolean granted = isGranted(name);
        boolean rationale = !granted && a != null && ActivityCompat.shouldShowRequestPermissionRationale(a, name);
        return new Permission(name, granted, rationale);
    }

    /** Emits true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEachCombined(permissions).map(p -> p.granted);
    }

    /** Emits one Permission per name. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(this::check);
    }

    /** Emits one Permission for all names: granted if all are, rationale if any has one. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            List<String> names = new ArrayList<>();
            boolean granted = true;
            boolean rationale = false;
            for (Permission p : list) {
                names.add(p.name);
                granted &= p.granted;
                rationale |= p.shouldShowRequestPermissionRationale;
            }
            return new Permission(String.join(", ", names), granted, rationale);
        }).toObservable();
    }
}
