/*
 * Wraps one LinearLayout as a ViewBinding, with getRoot returning the current value of the public
 * root field.
 */
package com.priratra.live.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemC2cVoiceGameListBinding implements ViewBinding {

    /** Root view of the layout. */
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
