/*
 * Gives typed access to a ConstraintLayout-rooted layout with twenty-three required children,
 * among them a BaseWebView, a Toolbar, two progress bars and an SVGA animation view. The inflate
 * methods build the tree from a layout resource and hand the root to bind. bind looks up each
 * child by id in field order and stops at the first absent one, throwing with that child's
 * resource name. Otherwise it builds the binding through the constructor, after which the final
 * fields and getRoot keep returning the same views for the life of the object.
 */
package com.priratra.her.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final android.widget.FrameLayout leftFrame;

    @NonNull
    public final android.widget.FrameLayout centerFrame;

    @NonNull
    public final android.widget.FrameLayout rightFrame;

    @NonNull
    public final android.widget.ImageView icon1;

    @NonNull
    public final android.widget.ImageView icon2;

    @NonNull
    public final android.widget.ImageView icon3;

    @NonNull
    public final android.widget.ImageView icon4;

    @NonNull
    public final android.widget.ImageView icon5;

    @NonNull
    public final android.widget.FrameLayout overlayFrame;

    @NonNull
    public final android.widget.ProgressBar progressBar1;

    @NonNull
    public final android.widget.ProgressBar progressBar2;

    @NonNull
    public final android.widget.RelativeLayout headerLayout;

    @NonNull
    public final android.widget.ImageView closeIcon;

    @NonNull
    public final android.widget.RelativeLayout footerLayout;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Typed as SVGAImageView from the svgaplayer library, so the layout must declare that class or
     * a subclass at this id, or bind fails with ClassCastException.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView loadingAnimation;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView centerText;

    @NonNull
    public final TextView rightText;

    /**
     * Declared as plain View, so a view of any class at this id passes bind.
     */
    @NonNull
    public final View dividerView;

    /**
     * Found once by bind like every other field and never reassigned, since the field is final.
     */
    @NonNull
    public final com.priratra.her.expose.wdget.BaseWebView webView;

    /**
     * Only assigns the twenty-four views; views passed here directly skip the id checks of bind,
     * so they must match the layout by hand.
     */
    public ActivityWebBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button actionButton,
            @NonNull android.widget.FrameLayout leftFrame,
            @NonNull android.widget.FrameLayout centerFrame,
            @NonNull android.widget.FrameLayout rightFrame,
            @NonNull android.widget.ImageView icon1,
            @NonNull android.widget.ImageView icon2,
            @NonNull android.widget.ImageView icon3,
            @NonNull android.widget.ImageView icon4,
            @NonNull android.widget.ImageView icon5,
            @NonNull android.widget.FrameLayout overlayFrame,
            @NonNull android.widget.ProgressBar progressBar1,
            @NonNull android.widget.ProgressBar progressBar2,
            @NonNull android.widget.RelativeLayout headerLayout,
            @NonNull android.widget.ImageView closeIcon,
            @NonNull android.widget.RelativeLayout footerLayout,
            @NonNull android.widget.TextView titleText,
            @NonNull com.opensource.svgaplayer.SVGAImageView loadingAnimation,
            @NonNull androidx.appcompat.widget.Toolbar toolbar,
            @NonNull TextView leftText,
            @NonNull TextView centerText,
            @NonNull TextView rightText,
            @NonNull View dividerView,
            @NonNull com.priratra.her.expose.wdget.BaseWebView webView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.overlayFrame = overlayFrame;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.headerLayout = headerLayout;
        this.closeIcon = closeIcon;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.loadingAnimation = loadingAnimation;
        this.toolbar = toolbar;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.dividerView = dividerView;
        this.webView = webView;
    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to the constructor; the narrowed return type spares
        // callers a cast from View.
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no layout parameters from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than passed to inflate, which keeps the
        // returned view the layout root; with true, inflate would return parent instead.
        View root = inflater.inflate(2131558611, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a child is missing, the exception leaves the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child leaves the block with its id for the error message.
        missingId: {
            id = 2131362176;
            // findChildViewById searches below rootView, and the generic result is cast to Button
            // on assignment, so a view of another class at this id throws ClassCastException, not
            // the missing-view error.
            android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131362757;
            android.widget.FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
            if (leftFrame == null) {
                break missingId;
            }

            id = 2131362795;
            android.widget.FrameLayout centerFrame = ViewBindings.findChildViewById(rootView, id);
            if (centerFrame == null) {
                break missingId;
            }

            id = 2131362802;
            android.widget.FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
            if (rightFrame == null) {
                break missingId;
            }

            // Checks follow field order, not numeric id order: icon1's id is larger than those of
            // icon2 to icon5. So for a layout lacking both icon1 and icon2, the message names
            // icon1.
            id = 2131363359;
            android.widget.ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = 2131363264;
            android.widget.ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = 2131363265;
            android.widget.ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = 2131363266;
            android.widget.ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = 2131363267;
            android.widget.ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
            if (icon5 == null) {
                break missingId;
            }

            id = 2131364744;
            android.widget.FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
            if (overlayFrame == null) {
                break missingId;
            }

            id = 2131365116;
            android.widget.ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = 2131365117;
            android.widget.ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = 2131365283;
            android.widget.RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131365289;
            android.widget.ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = 2131365296;
            android.widget.RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131365297;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131365502;
            com.opensource.svgaplayer.SVGAImageView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = 2131365641;
            // Typed as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar at
            // this id would fail the cast.
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131365648;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = 2131366184;
            TextView centerText = ViewBindings.findChildViewById(rootView, id);
            if (centerText == null) {
                break missingId;
            }

            id = 2131366185;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = 2131367161;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = 2131367212;
            com.priratra.her.expose.wdget.BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups return views; the root cast comes last,
            // so a missing child is reported before a wrong root type.
            return new ActivityWebBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionButton,
                    leftFrame, centerFrame, rightFrame, icon1, icon2, icon3, icon4, icon5, overlayFrame, progressBar1,
                    progressBar2, headerLayout, closeIcon, footerLayout, titleText, loadingAnimation, toolbar, leftText,
                    centerText, rightText, dividerView, webView);
        }
        // Converts the numeric id into its resource name so the message names the child;
        // getResourceName throws Resources.NotFoundException if rootView's resources lack the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Appends the name with concat; because the checks stop at the first gap, a layout missing
        // several views reports only the earliest in field order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
