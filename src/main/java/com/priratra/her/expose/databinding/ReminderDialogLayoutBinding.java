/*
 * Wraps the views of the reminder_dialog_layout resource so callers reach its retry button,
 * content frame, error panel, progress bar, three text views and BaseWebView through typed final
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind, which resolves every child by ID and then builds the instance. A caller can also
 * call bind directly on a tree it inflated itself. Construction either yields a binding with all
 * nine references set or throws, so no field is left null.
 */
package com.priratra.her.expose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.expose.R;
import com.priratra.her.expose.wdget.BaseWebView;

/**
 * Holds one reference per view of the layout, all fixed at construction; the root is the
 * ConstraintLayout that getRoot returns.
 */
public final class ReminderDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final BaseWebView webView;

    public ReminderDialogLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnRetry,
            @NonNull FrameLayout flContent,
            @NonNull LinearLayout llError,
            @NonNull ProgressBar progressBar,
            @NonNull TextView tvDesc,
            @NonNull TextView tvKnow,
            @NonNull TextView tvTitle,
            @NonNull BaseWebView webView
    ) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.flContent = flContent;
        this.llError = llError;
        this.progressBar = progressBar;
        this.tvDesc = tvDesc;
        this.tvKnow = tvKnow;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReminderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the resource root's layout parameters are not resolved
        // against any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReminderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the root is added explicitly only when
        // attachToParent is true, so parent has to be non-null in that case; the same root is
        // bound either way.
        View root = inflater.inflate(R.layout.reminder_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReminderDialogLayoutBinding bind(@NonNull View view) {
        // The id variable always holds the ID of the latest lookup, so when one returns null the
        // nested checks fall through with that ID still set; for example, if tv_desc is absent but
        // the four earlier views exist, id ends as R.id.tv_desc.
        int id = R.id.btn_retry;
        Button btnRetry = ViewBindings.findChildViewById(view, id);
        if (btnRetry != null) {
            id = R.id.flContent;
            FrameLayout flContent = ViewBindings.findChildViewById(view, id);
            if (flContent != null) {
                id = R.id.ll_error;
                LinearLayout llError = ViewBindings.findChildViewById(view, id);
                if (llError != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.tv_desc;
                        TextView tvDesc = ViewBindings.findChildViewById(view, id);
                        if (tvDesc != null) {
                            id = R.id.tv_know;
                            TextView tvKnow = ViewBindings.findChildViewById(view, id);
                            if (tvKnow != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                if (tvTitle != null) {
                                    id = R.id.webView;
                                    BaseWebView webView = ViewBindings.findChildViewById(view, id);
                                    if (webView != null) {
                                        // The root is cast to ConstraintLayout, so bind expects a
                                        // view whose top element has that type and throws
                                        // ClassCastException otherwise.
                                        return new ReminderDialogLayoutBinding(
                                                (ConstraintLayout)view, btnRetry, flContent, llError, progressBar,
                                                tvDesc, tvKnow, tvTitle, webView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a child is missing; the resource name of the recorded ID goes into the
        // exception message so the missing view is named.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
