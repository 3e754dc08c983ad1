package download;

import android.view.View;

import com.tp.adx.sdk.ui.views.ApkConfirmView;

/** The close button of the download confirmation. */
public final class ApkConfirmCloseClickListener implements View.OnClickListener {
    public final ApkConfirmView apkView;

    public ApkConfirmCloseClickListener(ApkConfirmView apkView) {
        this.apkView = apkView;
    }

    @Override
    public void onClick(View v) {
        if (apkView.listener != null) {
            apkView.listener.onClose();
        }
    }
}
