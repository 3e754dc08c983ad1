/*
 * ViewBinding holder: getRoot returns the LinearLayout held in the public rootView field, which
 * callers have to assign before asking for the root.
 */
package com.priratra.her.commonsdk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @noinspection NullableProblems
 */
public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
