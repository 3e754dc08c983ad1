/*
 * Binding around a FrameLayout root; getRoot returns the public rootView field with its
 * FrameLayout type kept.
 */
package com.priratra.her.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPrivacyBinding implements ViewBinding {

    @NonNull
    public android.widget.FrameLayout rootView;

    @NonNull
    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
}
