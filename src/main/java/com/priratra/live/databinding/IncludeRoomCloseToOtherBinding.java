/*
 * Implements ViewBinding over one LinearLayout kept in a public field; getRoot hands back whatever
 * that field holds.
 */
package com.priratra.live.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeRoomCloseToOtherBinding implements ViewBinding {

    /** Root view of the layout. */
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
