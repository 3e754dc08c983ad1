/*
 * Holds final references to the root LinearLayout and five child views: one image view and four
 * text views. The inflate overloads build the view tree and pass it to bind, which checks each
 * child by ID in a fixed order before calling the constructor. As a result, a binding obtained
 * through bind never holds a null view, and its references cannot change afterward.
 */
package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.message.R;

// DialogSendingGiftLayoutBinding 类用于绑定 dialog_sending_gift_layout.xml 布局文件
public final class DialogSendingGiftLayoutBinding implements ViewBinding {

    // 根布局视图
    @NonNull
    public final LinearLayout rootView;

    // 布局中的各个子视图
    @NonNull
    public final ImageView ivImg;
    /**
     * Like ivImg, these are assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvPrice;

    // 用于初始化视图的构造函数
    public DialogSendingGiftLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivImg, @NonNull TextView tvCancel, @NonNull TextView tvName,
            @NonNull TextView tvOk, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvOk = tvOk;
        this.tvPrice = tvPrice;
    }

    // 获取根布局视图的方法
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // 静态方法，用于生成 DialogSendingGiftLayoutBinding 实例
    @NonNull
    public static DialogSendingGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    // 静态方法，用于生成 DialogSendingGiftLayoutBinding 实例，支持根布局的可选视图组
    @NonNull
    public static DialogSendingGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 通过布局填充器填充布局
        View root = inflater.inflate(R.layout.dialog_sending_gift_layout, parent, false);
        // Attachment happens here rather than inside inflate; a true flag with a null parent fails
        // at addView.
        if (attachToParent) {
            // 如果需要附加到父视图，则添加布局
            parent.addView(root);
        }
        // 返回绑定实例
        return bind(root);
    }

    // 静态方法，用于获取一个已经填充好的布局创建一个实例
    @NonNull
    public static DialogSendingGiftLayoutBinding bind(@NonNull View rootView) {
        // id stays visible after the labeled block, so the failure path can report which lookup
        // broke out.
        int id;
        missingId: {
            // The first missing view ends the search: if both tv_name and tv_price are absent, the
            // exception names tv_name.
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only when all five views are found; a root that is not a LinearLayout makes
            // the cast throw.
            return new DialogSendingGiftLayoutBinding((LinearLayout) rootView, ivImg, tvCancel,
                    tvName, tvOk, tvPrice);
        }
        // Converts the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
