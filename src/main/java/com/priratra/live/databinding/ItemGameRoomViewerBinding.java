/*
 * Implements ViewBinding over a single ConstraintLayout kept in a public field; getRoot hands back
 * whatever that field currently holds.
 */
package com.priratra.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemGameRoomViewerBinding implements ViewBinding {

    /** Root view of the layout. */
    @NonNull
    public ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
