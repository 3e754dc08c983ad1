/*
 * Runs the in-app update flow. showUpdateDialog either starts a silent download or shows an
 * UpdatePopup. A silent download needs Wi-Fi, a non-forced update, fewer than two earlier auto
 * downloads and no valid file yet. The popup's confirm button calls installApk. installApk
 * installs a valid downloaded APK right away; otherwise it reattaches to a running download or
 * starts a new one through ApkUpdater. Its listener updates the static state, drives the progress
 * dialog and installs on completion in manual mode. popupRef lets the progress dialog close the
 * popup. A callback registered under OPEN_HOT_FIX learns whether the user confirmed.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.config.PrefsStore;

import com.hjq.toast.Toaster;
import com.priratra.her.expose.R;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.expose.wdget.popup.UpdatePopup;
import com.priratra.her.expose.wdget.popup.version.CallbackType;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

import log.Logger;
import app.manager.AppManager;

/**
 * 封装app更新对外的调用接口
 */
public class UpdateManager {
    /**
     * <pre>
     *     1     ：下载开始
     *     2     ：下载中
     *     3     ：下载结束
     *     4     ：下载失败
     *     5     ：下载还未开始
     *     默认为 5
     * </pre>
     */
    public static volatile int state = 5;

    /*弹框试试反馈当前的弹框显示状态*/
    public static WeakReference<UpdatePopup> popupRef;

    /**
     * Passes the same arguments to installApk. The retry button in showFailDialog calls it with
     * autoDown false, so the progress dialog is shown.
     */
    public static void installApkQuietly(Activity activity, AppUpdateBean appUpdateBean, boolean autoDown) {


        installApk(activity, appUpdateBean, autoDown);

    }

    /**
     * Synchronized on the class, so concurrent calls check state and start downloads one at a
     * time. A new dialog is built on every call, even when the method returns early to install.
     */
    public static synchronized void installApk(final Activity activity, final AppUpdateBean appUpdateBean, boolean autoDown) {

        Logger.d("========更新 installApk");
        final DownloadProgressDialog dialog = new DownloadProgressDialog(activity, appUpdateBean.getForce() == 1);
        // Dismissing the progress dialog also closes the update popup if it is still showing. The
        // weak reference may already be cleared.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 关闭更新窗口
                if (popupRef != null && popupRef.get() != null && popupRef.get().isShowing()) {
                    popupRef.get().dismiss();
                }

            }
        });

        // 已下载完成, 更新安装
        if (ApkUpdater.getInstance().isDownloadedValid(activity, appUpdateBean.getVersion(), appUpdateBean.getApkName())) {

            // A valid file for this version and name skips the dialog and the listener completely.
            ApkUpdater.getInstance().installWithPermissionCheck();

            return;
        }

        // In auto mode no dialog appears, and progress never reaches the UI.
        if (!autoDown) {
            dialog.show();
        }

        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onStart(long fileSize) {
                state = 1;
            }

            @Override
            public void onProgress(long cursor, long fileSize, int progress) {
                state = 2;

                if (!autoDown) {
                    // For example, a cursor of 5242880 bytes becomes 5.0 MB and "5.00", and a size
                    // of 12582912 becomes "12.00". The label then reads "5.00M / 12.00M".
                    final String curProgress = DecimalUtilsKt.toScaledString(((double) cursor / 1024 / 1024), 2, BigDecimal.ROUND_HALF_UP);
                    final String maxProgress = DecimalUtilsKt.toScaledString(((double) fileSize / 1024 / 1024), 2, BigDecimal.ROUND_HALF_UP);
                    // Posts to the UI thread, whatever thread the callback arrives on.
                    activity.runOnUiThread(() -> updateProgress(dialog, progress, curProgress, maxProgress));
                }


            }


            @Override
            public void onComplete(long fileSize) {
                state = 3;

                // Posts to whichever activity AppManager reports as current, not the captured one.
                // In auto mode only the state changes.
                AppManager.getInstance().getCurrentActivity().runOnUiThread(() -> onNetworkChanged(autoDown, dialog));

            }

            @Override
            public void onFail(String msg) {
                Logger.e("onFail: _--------> 下载错误  %s", msg);
                //暂时没有网，不会报错，app 内通知挂起，等待网络
                if (!ApkUpdater.getInstance().isNetworkConnected(activity)) {
                    // State 2 makes a later installApk take the reattach branch instead of
                    // starting the download again.
                    state = 2;
                } else {
                    state = 4;
                }


                if (!autoDown) {
                    // The failure UI appears only when the user started the download.
                    activity.runOnUiThread(() -> showFailDialog(dialog, activity, appUpdateBean));
                }

            }
        };
        // 1 下载开始
        // 2 下载中，从这里进来
        if (state == 1 || state == 2){
            // A download is already running, so only its listener is swapped. Progress then goes
            // to this call's dialog, and no second download starts.
            ApkUpdater.getInstance().setListener(downloadListener);
            return;
        }

        //从这里进：3 下载完成、4 下载失败、5 还未下载，重新发起下载
        ApkUpdater.getInstance().startDownload(activity, appUpdateBean.getApkUrl(), downloadListener);

    }

    // 非自动下载时，关闭进度弹框并安装
    private static void onNetworkChanged(boolean autoDown, DownloadProgressDialog dialog) {
        // In auto mode the file is left for the next showUpdateDialog. There isDownloadedValid
        // turns the button into "install now".
        if (!autoDown) {
            dialog.dismiss();
            ApkUpdater.getInstance().installWithPermissionCheck();
        }


    }

    private static void showFailDialog(final DownloadProgressDialog dialog, Activity activity, AppUpdateBean appUpdateBean) {
        // While offline it shows only a toast and leaves the progress dialog open. When online it
        // closes the dialog and offers a retry.
        if (!ApkUpdater.getInstance().isNetworkConnected(activity)) {
            Toaster.show("网络已断开，恢复后将继续下载");
        } else {
            dialog.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setMessage("安装包下载失败！")
                    .setTitle(appUpdateBean.getApkName())
                    .setPositiveButton("重新下载", (dlg, which) -> {
                        installApkQuietly(activity, appUpdateBean, false);
                        dlg.dismiss();
                    });
            // For a forced update the alert cannot be cancelled and has no cancel button, so retry
            // is the only choice.
            if (appUpdateBean.getForce() == 1) {
                builder.setCancelable(false);
            } else {
                builder.setNegativeButton("取消", (dlg, which) -> {
                    dlg.dismiss();
                });
            }
            builder.show();

        }
    }

    private static void updateProgress(DownloadProgressDialog dialog, int progress, String curProgress, String maxProgress) {
        dialog.setProgress(progress);
        // For example, this gives "5.00M " in the primary colour followed by "/ 5.00M"-style total
        // text in grey.
        dialog.setProgressText(curProgress + "M ", "/ " + maxProgress + "M");
    }

    public static boolean isWifiConnected(Context context) {

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State wifiState = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        // True only when Wi-Fi is CONNECTED; connecting and every other state count as false.
        return NetworkInfo.State.CONNECTED == wifiState;
    }

    public static void showUpdateDialog(Activity activity, AppUpdateBean bean, boolean autoDown) {

        if(bean==null)
            return;

        Logger.d("========更新 showUpdateDialog");

        int autoDownCount = PrefsStore.getInt(activity,"autoDownApkCount");


        // A stored -1 is treated as 0 before the limit check.
        if (autoDownCount==-1){autoDownCount=0;}

        // The count is raised before the download starts, so it goes 0 to 1, then 1 to 2. At 2 the
        // `< 2` check fails and the popup is shown.
        if (autoDown && isWifiConnected(activity) && bean.getForce() != 1&&autoDownCount<2 && !ApkUpdater.getInstance().isDownloadedValid(activity, bean.getVersion(), bean.getApkName())) {

            //当前不是强更，连接的是wifi，自动下载次数小于2 并且当前没有下载过
            PrefsStore.putInt(activity,"autoDownApkCount",autoDownCount+1);
            installApk(activity, bean, true);

        } else {

            UpdatePopup updatePopup = new UpdatePopup(activity);
            // Stored so that dismissing the progress dialog also closes this popup.
            popupRef = new WeakReference<>(updatePopup);

            updatePopup.getTitleView().setText(String.format("v%s", bean.getVersion()));

            // The intro is rendered as HTML. When it is empty, a text built from the version is
            // shown instead.
            updatePopup.getMessageView().setText(Html.fromHtml(TextUtils.isEmpty(bean.getIntro()) ? ("版本更新v" + bean.getVersion()) : bean.getIntro()));

            // The hint shows, and the button reads install_now, only when a valid download already
            // exists.
            updatePopup.getWifiHintView().setVisibility(ApkUpdater.getInstance().isDownloadedValid(activity, bean.getVersion(), bean.getApkName()) ? View.VISIBLE : View.GONE);

            updatePopup.getConfirmView().setText(activity.getString(ApkUpdater.getInstance().isDownloadedValid(activity, bean.getVersion(), bean.getApkName()) ? R.string.install_now : R.string.update_now));

            if (bean.getForce() == 1) {

                // A forced update blocks the back key and outside taps and hides the cancel
                // button.
                updatePopup.setBackPressEnable(false);
                updatePopup.setOutSideDismiss(false);
                updatePopup.setOutSideTouchable(false);
                //去掉取消按钮
                updatePopup.getCancelView().setVisibility(View.GONE);
            }
            // Cancelling reports false to any callback registered under OPEN_HOT_FIX.
            updatePopup.getCancelView().setOnClickListener(v -> {
                updatePopup.dismiss();

                ResultCallback<Boolean> callback = CallbackRegistry.getInstance().getCallback(CallbackType.OPEN_HOT_FIX);
                if (callback != null) {
                    callback.onResult(false);
                }
            });

            updatePopup.getConfirmView().setOnClickListener(v -> {
                // The popup is not dismissed here. It closes when the progress dialog is
                // dismissed.
                installApk(activity, bean, false);//用户自己主动的点击更新
                ResultCallback<Boolean > callback =CallbackRegistry.getInstance().getCallback(CallbackType.OPEN_HOT_FIX);
                if (callback !=null){callback.onResult(true);}
            });

            updatePopup.showPopupWindow();

        }
    }
}
