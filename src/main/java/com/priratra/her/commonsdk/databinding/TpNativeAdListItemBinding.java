/*
 * ViewBinding holder: getRoot returns the RelativeLayout kept in the public rootView field, so
 * that field must be set before getRoot is called.
 */
package com.priratra.her.commonsdk.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @noinspection NullableProblems
 */
public final class TpNativeAdListItemBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
