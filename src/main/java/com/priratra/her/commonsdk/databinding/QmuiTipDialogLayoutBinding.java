/*
 * ViewBinding holder whose getRoot returns the plain View stored in the public rootView field,
 * which must be assigned before use.
 */
package com.priratra.her.commonsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @noinspection NullableProblems
 */
public final class QmuiTipDialogLayoutBinding implements ViewBinding {
    @NonNull
    public View rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
