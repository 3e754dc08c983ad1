/*
 * Exposes a FrameLayout root through getRoot, which returns the public rootView field exactly as
 * last assigned, so callers must set it beforehand.
 */
package com.priratra.her.message.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// DialogMatchFailBinding 类用于绑定 dialog_match_fail.xml 布局文件
public final class DialogMatchFailBinding implements ViewBinding {

    // 根布局视图
    @NonNull
    public FrameLayout rootView;

    // 获取根布局视图的方法
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
