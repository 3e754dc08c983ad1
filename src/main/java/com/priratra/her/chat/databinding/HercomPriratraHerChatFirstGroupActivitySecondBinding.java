/*
 * Keeps a single LinearLayout reference as the binding root and returns it from getRoot, typed
 * narrower than the interface's View.
 */
package com.priratra.her.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HercomPriratraHerChatFirstGroupActivitySecondBinding implements ViewBinding {

    @NonNull
    public android.widget.LinearLayout rootView;

    @NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
