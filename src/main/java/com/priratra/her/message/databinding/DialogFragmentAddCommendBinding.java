/*
 * Holds final references to the root LinearLayout and seven child views of the inflated dialog
 * layout. Either inflate overload builds the view tree and hands it to bind, which finds each
 * child by ID in a fixed order and only then calls the constructor; bind can also be used alone on
 * a tree inflated elsewhere. Because every field is final and set once in the constructor, an
 * instance never changes after it is created.
 */
package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.message.R;

// DialogFragmentAddCommendBinding 类用于绑定 dialog_fragment_add_commend.xml 布局文件
public final class DialogFragmentAddCommendBinding implements ViewBinding {

    // 根布局视图
    @NonNull
    public final LinearLayout rootView;

    // 布局中的各个子视图
    @NonNull
    public final Button btnSend;
    /**
     * These fields are filled only by the constructor; when it is reached through bind, each one
     * has already been found, so none is null.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTitle;

    // 用于初始化视图的构造函数
    public DialogFragmentAddCommendBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSend,
            @NonNull ConstraintLayout clRoot, @NonNull EditText etContent,
            @NonNull ImageView ivClose, @NonNull TextView tvCount,
            @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        // The constructor itself performs no lookups or checks, so calling it directly skips the
        // presence checks that bind performs.
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.clRoot = clRoot;
        this.etContent = etContent;
        this.ivClose = ivClose;
        this.tvCount = tvCount;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    // 获取根布局视图的方法
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // 静态方法，用于生成 DialogFragmentAddCommendBinding 实例
    @NonNull
    public static DialogFragmentAddCommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the new root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    // 静态方法，用于生成 DialogFragmentAddCommendBinding 实例，支持根布局的可选视图组
    @NonNull
    public static DialogFragmentAddCommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 通过布局填充器填充布局
        View root = inflater.inflate(R.layout.dialog_fragment_add_commend, parent, false);
        // The parent is passed to inflate only for layout params and is attached here by hand;
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            // 如果需要附加到父视图，则添加布局
            parent.addView(root);
        }
        // 返回绑定实例
        return bind(root);
    }

    // 静态方法，用于获取一个已经填充好的布局创建一个实例
    @NonNull
    public static DialogFragmentAddCommendBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // of the lookup that failed.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first absent view: if both tv_count and
            // tv_num are missing, the exception names tv_count only.
            id = R.id.btn_send;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root itself must be a LinearLayout
            // or the cast throws ClassCastException.
            return new DialogFragmentAddCommendBinding((LinearLayout) rootView, btnSend, clRoot,
                    etContent, ivClose, tvCount, tvNum, tvTitle);
        }
        // Converts the numeric ID into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
