/*
 * Binds the view_vip_layout resource, exposing three ConstraintLayout sections labelled gold,
 * message and video, each with content, price and status text views, plus a gold background image.
 * inflate creates the tree and passes its root to bind, which looks up thirteen children by ID in
 * a fixed order and only then calls the constructor, so every field is set or an exception is
 * thrown. The root LinearLayout is stored twice, as rootView and as rootContainer, so both fields
 * refer to the same object. Only the three-argument inflate form exists here.
 */
package com.priratra.her.expose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.expose.R;

/**
 * Fields follow the layout's sections: each section has a container and three TextViews whose
 * names end in Content, Price and Status.
 */
public final class ViewVipLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clGold;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final ImageView ivGoldBg;

    /**
     * Not a separate child view: bind fills it with the root view itself, the same LinearLayout as
     * rootView.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView tvGoldContent;

    @NonNull
    public final TextView tvGoldPrice;

    @NonNull
    public final TextView tvGoldStatus;

    @NonNull
    public final TextView tvMessageContent;

    @NonNull
    public final TextView tvMessagePrice;

    @NonNull
    public final TextView tvMessageStatus;

    @NonNull
    public final TextView tvVideoContent;

    @NonNull
    public final TextView tvVideoPrice;

    @NonNull
    public final TextView tvVideoStatus;

    /**
     * Stores each argument unchanged without any lookup; bind is the path that guarantees all of
     * them come from one inflated tree.
     */
    public ViewVipLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clGold,
            @NonNull ConstraintLayout clMessage,
            @NonNull ConstraintLayout clVideo,
            @NonNull ImageView ivGoldBg,
            @NonNull LinearLayout rootContainer,
            @NonNull TextView tvGoldContent,
            @NonNull TextView tvGoldPrice,
            @NonNull TextView tvGoldStatus,
            @NonNull TextView tvMessageContent,
            @NonNull TextView tvMessagePrice,
            @NonNull TextView tvMessageStatus,
            @NonNull TextView tvVideoContent,
            @NonNull TextView tvVideoPrice,
            @NonNull TextView tvVideoStatus
    ) {
        this.rootView = rootView;
        this.clGold = clGold;
        this.clMessage = clMessage;
        this.clVideo = clVideo;
        this.ivGoldBg = ivGoldBg;
        this.rootContainer = rootContainer;
        this.tvGoldContent = tvGoldContent;
        this.tvGoldPrice = tvGoldPrice;
        this.tvGoldStatus = tvGoldStatus;
        this.tvMessageContent = tvMessageContent;
        this.tvMessagePrice = tvMessagePrice;
        this.tvMessageStatus = tvMessageStatus;
        this.tvVideoContent = tvVideoContent;
        this.tvVideoPrice = tvVideoPrice;
        this.tvVideoStatus = tvVideoStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewVipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off and adds the root afterward only on request, so a non-null
        // parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.view_vip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVipLayoutBinding bind(@NonNull View view) {
        // Each lookup overwrites id before it runs, so the value left after a failed check is the
        // ID of the first missing view; with cl_gold, cl_message and cl_video present but
        // iv_gold_bg absent, id ends as R.id.iv_gold_bg.
        int id = R.id.cl_gold;
        ConstraintLayout clGold = ViewBindings.findChildViewById(view, id);
        if (clGold != null) {
            id = R.id.cl_message;
            ConstraintLayout clMessage = ViewBindings.findChildViewById(view, id);
            if (clMessage != null) {
                id = R.id.cl_video;
                ConstraintLayout clVideo = ViewBindings.findChildViewById(view, id);
                if (clVideo != null) {
                    id = R.id.iv_gold_bg;
                    ImageView ivGoldBg = ViewBindings.findChildViewById(view, id);
                    // Once the image is found the root is cast to LinearLayout for rootContainer,
                    // so a root of another type throws ClassCastException here before any text
                    // view is checked.
                    if (ivGoldBg != null) {
                        // The root view itself is also exposed as rootContainer
                        LinearLayout rootContainer = (LinearLayout)view;
                        // The nine text views are checked section by section, gold, then message,
                        // then video, each as content, price, status; that order decides which ID
                        // is reported when several are missing.
                        id = R.id.tv_gold_content;
                        TextView tvGoldContent = ViewBindings.findChildViewById(view, id);
                        if (tvGoldContent != null) {
                            id = R.id.tv_gold_price;
                            TextView tvGoldPrice = ViewBindings.findChildViewById(view, id);
                            if (tvGoldPrice != null) {
                                id = R.id.tv_gold_status;
                                TextView tvGoldStatus = ViewBindings.findChildViewById(view, id);
                                if (tvGoldStatus != null) {
                                    id = R.id.tv_message_content;
                                    TextView tvMessageContent = ViewBindings.findChildViewById(view, id);
                                    if (tvMessageContent != null) {
                                        id = R.id.tv_message_price;
                                        TextView tvMessagePrice = ViewBindings.findChildViewById(view, id);
                                        if (tvMessagePrice != null) {
                                            id = R.id.tv_message_status;
                                            TextView tvMessageStatus = ViewBindings.findChildViewById(view, id);
                                            if (tvMessageStatus != null) {
                                                id = R.id.tv_video_content;
                                                TextView tvVideoContent = ViewBindings.findChildViewById(view, id);
                                                if (tvVideoContent != null) {
                                                    id = R.id.tv_video_price;
                                                    TextView tvVideoPrice = ViewBindings.findChildViewById(view, id);
                                                    if (tvVideoPrice != null) {
                                                        id = R.id.tv_video_status;
                                                        TextView tvVideoStatus = ViewBindings.findChildViewById(view, id);
                                                        if (tvVideoStatus != null) {
                                                            // The root is cast again for rootView; both casts
                                                            // act on the same view, which is why rootView and
                                                            // rootContainer are identical.
                                                            return new ViewVipLayoutBinding(
                                                                (LinearLayout)view, clGold, clMessage, clVideo, ivGoldBg,
                                                                    rootContainer, tvGoldContent, tvGoldPrice, tvGoldStatus,
                                                                    tvMessageContent, tvMessagePrice, tvMessageStatus,
                                                                    tvVideoContent, tvVideoPrice, tvVideoStatus);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs only after some lookup returned null; getResourceName turns the recorded ID into
        // its full resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
