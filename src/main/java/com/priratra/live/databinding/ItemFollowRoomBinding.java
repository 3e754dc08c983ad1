/*
 * Wraps one ConstraintLayout as a ViewBinding, with getRoot returning the current value of the
 * public, non-final root field.
 */
package com.priratra.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFollowRoomBinding implements ViewBinding {

    /** Root view of the layout. */
    @NonNull
    public ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
