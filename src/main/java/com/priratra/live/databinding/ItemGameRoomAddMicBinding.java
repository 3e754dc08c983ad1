/*
 * Wraps a single FrameLayout in a ViewBinding; getRoot returns the current reference in the
 * public, reassignable root field.
 */
package com.priratra.live.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemGameRoomAddMicBinding implements ViewBinding {

    /** Root view of the layout. */
    @NonNull
    public FrameLayout root;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
