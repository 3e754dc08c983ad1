/*
 * Wraps a single LinearLayout in a ViewBinding; getRoot returns the current reference in the
 * public, reassignable root field.
 */
package com.priratra.live.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemShareUserBinding implements ViewBinding {

    /** Root view of the layout. */
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
