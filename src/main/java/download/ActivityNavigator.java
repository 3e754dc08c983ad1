package download;

import android.view.View;

import com.tp.adx.sdk.ui.views.ApkConfirmView;

/** The download button of the download confirmation: confirms the download. */
public final class ActivityNavigator implements View.OnClickListener {
    public final ApkConfirmView apkView;

    public ActivityNavigator(ApkConfirmView apkView) {
        this.apkView = apkView;
    }

    @Override
    public void onClick(View v) {
        if (apkView.confirmListener != null) {
            apkView.confirmListener.onConfirm();
        }
    }
}
