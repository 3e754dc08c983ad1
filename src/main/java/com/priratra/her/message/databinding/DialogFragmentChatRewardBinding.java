/*
 * Exposes a FrameLayout root through the ViewBinding getRoot method, which returns the public
 * rootView field as is, so callers must assign it first.
 */
package com.priratra.her.message.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// DialogFragmentChatRewardBinding 类用于绑定 dialog_fragment_chat_reward.xml 布局文件
public final class DialogFragmentChatRewardBinding implements ViewBinding {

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
