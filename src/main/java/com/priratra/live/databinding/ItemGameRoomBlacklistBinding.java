/*
 * Implements ViewBinding around a single ConstraintLayout held in a public field, which getRoot
 * returns as it currently stands.
 */
package com.priratra.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemGameRoomBlacklistBinding implements ViewBinding {

    /** Root view of the layout. */
    @NonNull
    public ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
