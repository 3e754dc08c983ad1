/*
 * Binding for a layout rooted in a ConstraintLayout; getRoot hands back the public rootView field,
 * which callers may also reassign.
 */
package com.priratra.her.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
