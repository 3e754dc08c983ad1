/*
 * Exposes a FrameLayout root through getRoot, which returns the public rootView field exactly as
 * last assigned, so callers must set it beforehand.
 */
package com.priratra.her.message.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// ChatFloatGiftComboBinding 类用于绑定 chat_float_gift_combo.xml 布局文件
public final class ChatFloatGiftComboBinding implements ViewBinding {

    // 根布局视图
    @NonNull
    public FrameLayout rootView;

    // 获取根布局视图的方法
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
