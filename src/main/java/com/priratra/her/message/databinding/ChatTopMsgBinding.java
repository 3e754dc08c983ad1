/*
 * Exposes a RelativeLayout root through getRoot, which returns the public rootView field exactly
 * as last assigned, so callers must set it beforehand.
 */
package com.priratra.her.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// ChatTopMsgBinding 类用于绑定 chat_top_msg.xml 布局文件
public final class ChatTopMsgBinding implements ViewBinding {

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
