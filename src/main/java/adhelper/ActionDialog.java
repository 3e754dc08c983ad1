package adhelper;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.ui.InteractCallbacks;
import com.tp.adx.sdk.ui.views.ApkConfirmView;

import app.ad.download.DownloadRegistry;

/**
 * The confirmation an app-download ad (interact type 3) opens: the app's details with privacy and
 * permission links; download queues the ad's apk and reports its progress to callback.
 */
public final class ActionDialog extends Dialog {

    public ActionDialog(Context context, TPPayloadInfo.SeatBid.BidCn bid, InteractCallbacks.ActionClickListener listener, DownloadRegistry.Callback callback) {
        super(context);
        ApkConfirmView view = new ApkConfirmView(context);
        setContentView(view);
        view.bindData(bid, listener, () -> {
            dismiss();
            TPPayloadInfo.SeatBid.BidCn.Action action = bid.getAction();
            if (action != null && !TextUtils.isEmpty(action.getApp_download_url())) {
                DownloadRegistry registry = DownloadRegistry.getInstance(context);
                registry.callback = callback;
                registry.download(action.getApp_download_url());
            }
        });
    }
}
