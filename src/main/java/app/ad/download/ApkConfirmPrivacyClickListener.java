/*
 * On click, passes the privacy agreement url from the APK confirm view to apkView.listener with
 * type 2 and source "button". It does nothing if listener is null.
 */
package app.ad.download;

import android.view.View;

import com.tp.adx.sdk.ui.views.ApkConfirmView;

public final class ApkConfirmPrivacyClickListener implements View.OnClickListener {

    public final ApkConfirmView apkView;

    public ApkConfirmPrivacyClickListener(ApkConfirmView apkConfirmView) {
        apkView = apkConfirmView;
    }

    @Override
    public final void onClick(View v) {
        if (apkView.listener != null) {
            apkView.listener.a(apkView.downloadApp.getPrivacy_agreement(), 2, "button");
        }
    }
}
