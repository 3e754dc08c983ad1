/*
 * Binds a layout rooted in a NestedScrollView to final, typed references for nine required
 * children: an AnnulusCustomizeView, a ConstraintLayout, three PairingUpgradeView instances and
 * four TextViews. The inflate methods build the tree from a layout resource and pass its root to
 * bind. bind looks up each child by id in field order. It then either fills a binding through the
 * constructor or throws on the first absent child, naming it by resource name.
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

public final class ActivityShortCutUninstallLayoutBinding implements ViewBinding {

    /**
     * Set from the view that bind receives, cast to NestedScrollView; a root of another class
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView rootView;

    @NonNull
    public final com.priratra.her.commonsdk.widget.AnnulusCustomizeView annulusView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    @NonNull
    public final com.priratra.her.widget.PairingUpgradeView pairingView1;

    @NonNull
    public final com.priratra.her.widget.PairingUpgradeView pairingView2;

    @NonNull
    public final com.priratra.her.widget.PairingUpgradeView pairingView3;

    @NonNull
    public final TextView textPrimary;

    @NonNull
    public final TextView textSecondary;

    @NonNull
    public final TextView textTertiary;

    @NonNull
    public final TextView textQuaternary;

    /**
     * Only assigns the ten views and checks nothing, so views passed here directly skip the
     * lookups that bind performs.
     */
    public ActivityShortCutUninstallLayoutBinding(
            @NonNull androidx.core.widget.NestedScrollView rootView,
            @NonNull com.priratra.her.commonsdk.widget.AnnulusCustomizeView annulusView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout containerLayout,
            @NonNull com.priratra.her.widget.PairingUpgradeView pairingView1,
            @NonNull com.priratra.her.widget.PairingUpgradeView pairingView2,
            @NonNull com.priratra.her.widget.PairingUpgradeView pairingView3,
            @NonNull TextView textPrimary,
            @NonNull TextView textSecondary,
            @NonNull TextView textTertiary,
            @NonNull TextView textQuaternary) {
        this.rootView = rootView;
        this.annulusView = annulusView;
        this.containerLayout = containerLayout;
        this.pairingView1 = pairingView1;
        this.pairingView2 = pairingView2;
        this.pairingView3 = pairingView3;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textQuaternary = textQuaternary;
    }

    @NonNull
    @Override
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShortCutUninstallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated detached and gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShortCutUninstallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps inflate returning the layout root; attaching is done below instead,
        // since inflate with true would return parent.
        View root = inflater.inflate(2131558581, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing, the root stays added to parent
        // while the exception propagates.
        return bind(root);
    }

    @NonNull
    public static ActivityShortCutUninstallLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child leaves the block with its id for the error message.
        missingId: {
            id = 2131362314;
            // findChildViewById searches below rootView, and the result is cast to the declared
            // type on assignment, so a view of another class at this id throws ClassCastException
            // rather than the missing-view error.
            com.priratra.her.commonsdk.widget.AnnulusCustomizeView annulusView = ViewBindings.findChildViewById(rootView, id);
            if (annulusView == null) {
                break missingId;
            }

            id = 2131362365;
            androidx.constraintlayout.widget.ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = 2131362510;
            com.priratra.her.widget.PairingUpgradeView pairingView1 = ViewBindings.findChildViewById(rootView, id);
            if (pairingView1 == null) {
                break missingId;
            }

            id = 2131362511;
            com.priratra.her.widget.PairingUpgradeView pairingView2 = ViewBindings.findChildViewById(rootView, id);
            if (pairingView2 == null) {
                break missingId;
            }

            id = 2131362512;
            com.priratra.her.widget.PairingUpgradeView pairingView3 = ViewBindings.findChildViewById(rootView, id);
            if (pairingView3 == null) {
                break missingId;
            }

            id = 2131366590;
            TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
            if (textPrimary == null) {
                break missingId;
            }

            id = 2131366646;
            TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
            if (textSecondary == null) {
                break missingId;
            }

            id = 2131366647;
            TextView textTertiary = ViewBindings.findChildViewById(rootView, id);
            if (textTertiary == null) {
                break missingId;
            }

            id = 2131366921;
            TextView textQuaternary = ViewBindings.findChildViewById(rootView, id);
            if (textQuaternary == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root cast comes last, so a missing
            // child is reported before a wrong root type.
            return new ActivityShortCutUninstallLayoutBinding((androidx.core.widget.NestedScrollView) rootView, annulusView,
                    containerLayout, pairingView1, pairingView2, pairingView3, textPrimary, textSecondary,
                    textTertiary, textQuaternary);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent view in field order is named; for a layout lacking both
        // pairingView2 and textPrimary, the message names pairingView2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
