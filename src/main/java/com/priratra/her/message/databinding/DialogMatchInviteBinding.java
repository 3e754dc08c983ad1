/*
 * Exposes a ConstraintLayout root through the ViewBinding getRoot method, which returns the public
 * rootView field as is, so callers must assign it first.
 */
package com.priratra.her.message.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// DialogMatchInviteBinding 类用于绑定 dialog_match_invite.xml 布局文件
public final class DialogMatchInviteBinding implements ViewBinding {

    // 根布局视图
    @NonNull
    public ConstraintLayout rootView;

    // 获取根布局视图的方法
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
