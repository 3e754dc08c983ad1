/*
 * Implements ViewBinding over one FrameLayout kept in a public field; getRoot hands back whatever
 * that field holds.
 */
package com.priratra.live.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemActivityCenterBinding implements ViewBinding {

    /** Root view of the layout. */
    @NonNull
    public FrameLayout root;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
