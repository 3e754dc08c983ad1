/*
 * Exposes a LinearLayout root through getRoot, which returns the public rootView field exactly as
 * last assigned, so callers must set it beforehand.
 */
package com.priratra.her.message.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// DialogVoiceMatchBinding 类用于绑定 dialog_voice_match.xml 布局文件
public final class DialogVoiceMatchBinding implements ViewBinding {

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
