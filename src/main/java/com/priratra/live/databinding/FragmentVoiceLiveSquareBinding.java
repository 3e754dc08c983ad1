/*
 * Implements ViewBinding around one CoordinatorLayout kept in a public, non-final field; getRoot
 * returns whatever reference that field holds at call time.
 */
package com.priratra.live.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentVoiceLiveSquareBinding implements ViewBinding {

    /** Root view of the layout. */
    @NonNull
    public CoordinatorLayout root;

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }
}
