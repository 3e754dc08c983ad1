/*
 * Exposes a LinearLayout root through the ViewBinding getRoot method, which returns the public
 * rootView field as is, so callers must assign it first.
 */
package com.priratra.her.message.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// CustomMessageAirdropBinding 类用于绑定 custom_message_airdrop.xml 布局文件
public final class CustomMessageAirdropBinding implements ViewBinding {

    // 根布局视图
    @NonNull
    public LinearLayout rootView;

    // 获取根布局视图的方法
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
