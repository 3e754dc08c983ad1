/*
 * ViewBinding holder: getRoot returns the FrameLayout stored in the public rootView field, which
 * has to be assigned before use.
 */
package com.priratra.her.commonsdk.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @noinspection NullableProblems
 */
public final class DialogTipsBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
