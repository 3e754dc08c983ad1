/*
 * Handles a button click on the APK confirm view by passing a page url to apkView.listener, with
 * type 2 and source "button". It does nothing while listener is null.
 */
package app.ad.download;

import android.text.TextUtils;
import android.view.View;

import com.tp.adx.sdk.ui.views.ApkConfirmView;

public final class ApkConfirmClickListener implements View.OnClickListener {

    public final ApkConfirmView apkView;

    public ApkConfirmClickListener(ApkConfirmView apkConfirmView) {
        apkView = apkConfirmView;
    }

    @Override
    public final void onClick(View v) {
        if (apkView.listener != null) {
            String permissionsUrl = apkView.downloadApp.getPermissions_url();
            // Falls back to the privacy agreement when no permissions page is given
            String targetUrl = TextUtils.isEmpty(permissionsUrl) ? apkView.downloadApp.getPrivacy_agreement() : permissionsUrl;
            apkView.listener.a(targetUrl, 2, "button");
        }
    }
}
