/*
 * Binding with one public LinearLayout field, rootView, which getRoot returns exactly as stored,
 * with no child views.
 */
package com.priratra.her.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogSignTodayBinding implements ViewBinding {

    @NonNull
    public android.widget.LinearLayout rootView;

    @NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
