/*
 * Exposes a RelativeLayout root through the ViewBinding getRoot method, which returns the public
 * rootView field as is, so callers must assign it first.
 */
package com.priratra.her.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// DialogFragmentChatGuideBinding 类用于绑定 dialog_fragment_chat_guide.xml 布局文件
public final class DialogFragmentChatGuideBinding implements ViewBinding {

    // 根布局视图
    @NonNull
    public RelativeLayout rootView;

    // 获取根布局视图的方法
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
