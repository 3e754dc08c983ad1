/*
 * ViewBinding holder: getRoot returns the ConstraintLayout held in the public rootView field,
 * which callers must assign before any code asks for the root.
 */
package com.priratra.her.commonsdk.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * @noinspection NullableProblems
 */
public final class ItemSignGiftBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
