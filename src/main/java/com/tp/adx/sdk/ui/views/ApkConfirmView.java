/*
 * Shows a confirmation panel before an app download. initLayout inflates the layout and looks up
 * the icon, text and button views by resource name, then gives each click listener a reference to
 * this view. bindData stores the two listeners and the bid, then fills the name, icon, version,
 * developer and intro views from the bid's download-app record. bindData writes into the views
 * that initLayout assigns, so initLayout must already have run.
 */
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tp.ads.ExpressBaseView;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.ui.InteractCallbacks;
import com.tp.adx.sdk.util.ResourceUtils;

import download.ActivityNavigator;
import app.ad.download.ApkConfirmClickListener;
import download.ApkConfirmCloseClickListener;
import app.ad.download.ApkConfirmPrivacyClickListener;
import app.ad.download.DownloadRegistry;

public class ApkConfirmView extends ExpressBaseView {

    public static final int DEFAULT_VALUE = 0;
    public ImageView iconView;
    public TextView nameView;
    public TextView descView;
    public TextView versionView;
    public TextView developerView;
    public TextView privacyView;
    public TextView permissionView;
    public Button closeButton;
    public Button downloadButton;
    public DownloadRegistry.ConfirmListener confirmListener;
    public InteractCallbacks.ActionClickListener listener;
    /**
     * Download-app record from the most recent bindData call that got past the bid check; it is
     * null when that bid carries none.
     */
    public TPPayloadInfo.SeatBid.BidCn.Downloadapp downloadApp;

    public ApkConfirmView(Context context) {
        super(context);
    }

    public ApkConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void bindData(TPPayloadInfo.SeatBid.BidCn bidCn, InteractCallbacks.ActionClickListener listener, DownloadRegistry.ConfirmListener confirmListener) {
        this.listener = listener;
        this.confirmListener = confirmListener;
        bid = bidCn;
        // A null bid stops here. The listeners above are already replaced, but interactType,
        // downloadApp and the views keep whatever an earlier bind left.
        if (bid == null) return;

        interactType = bidCn.getInteract_type();
        downloadApp = bid.getDownloadapp();
        // Without a download-app record the views are left as they were, but downloadApp is now
        // null even if an earlier bind had set it.
        if (downloadApp == null) return;

        nameView.setText(downloadApp.getApp_name());
        InnerImageLoader.getInstance().loadImage(iconView, downloadApp.getApp_icon());
        versionView.setText(downloadApp.getApp_version());
        developerView.setText(downloadApp.getAdvertiser_name());
        descView.setText(downloadApp.getApp_intro());
    }


    @Override
    public final void initLayout() {
        // Inflating with this view as the root makes the inflated children searchable by the
        // findViewById calls below. Each id is resolved from its string name at run time.
        View.inflate(context, ResourceUtils.getLayoutIdByName(context, "tp_inner_layout_apk_confirm"), this);
        closeButton = findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_close"));
        downloadButton = findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_download"));
        privacyView = findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_privacy"));
        permissionView = findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_permission"));
        iconView = findViewById(ResourceUtils.getViewIdByName(context, "tp_img_icon"));
        nameView = findViewById(ResourceUtils.getViewIdByName(context, "tp_tv_name"));
        descView = findViewById(ResourceUtils.getViewIdByName(context, "tp_tv_desc"));
        versionView = findViewById(ResourceUtils.getViewIdByName(context, "tp_tv_version"));
        developerView = findViewById(ResourceUtils.getViewIdByName(context, "tp_tv_dev"));

        // Each listener receives this view, so it can reach the public bid, downloadApp and
        // listener fields set by bindData.
        closeButton.setOnClickListener(new ApkConfirmCloseClickListener(this));
        privacyView.setOnClickListener(new ApkConfirmPrivacyClickListener(this));
        permissionView.setOnClickListener(new ApkConfirmClickListener(this));
        downloadButton.setOnClickListener(new ActivityNavigator(this));
    }
}
