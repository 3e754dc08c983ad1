/*
 * ViewBinding holder whose getRoot returns the SmartRefreshLayout stored in the public rootView
 * field; the field is never set here, so callers assign it beforehand.
 */
package com.priratra.her.commonsdk.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @noinspection NullableProblems
 */
public final class IncludeRecyclerListBinding implements ViewBinding {
    @NonNull
    public SmartRefreshLayout rootView;

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

}
