/*
 * Turns server responses wrapped in ResponseWrapBean into RxJava streams, reacts to server result
 * codes with popups or navigation, and downloads and installs an APK update. Each transform method
 * returns an ObservableTransformer whose flatMap sets or clears the static sourceTag under the
 * class lock and then hands the response to a handler. Codes 0 and 10009 become a data stream
 * through createResult. Any other code goes through handleErrorCode, which may show a popup,
 * navigate, or offer the update download, and the stream then fails with ApiException. Popup
 * button handlers branch on the error code that was captured when the popup was built, and
 * installApk drives a DownloadProgressDialog from DownloadListener callbacks on the UI thread.
 */
package app.remote.api;

import app.analytics.callback.EventBroadcaster;

import router.ActivityNavigator;

import app.update.ApkUpdater;
import app.update.DecimalUtilsKt;
import app.update.DownloadListener;
import app.update.DownloadProgressDialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import listener.SingleClickListener;

import log.Logger;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.Toaster;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.core.BackupHostUtils;
import com.priratra.her.commonsdk.core.ErrorCounter;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.expose.R;
import com.priratra.her.expose.model.LoginBean;
import com.priratra.her.expose.utils.QiyuHelper;

import app.manager.AppManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.text.MessageFormat;

/**
 * Every member is static, so callers use the class directly and no instance state exists.
 */
public class UpdateResponseHelper {
    /**
     * Shared by all transformers: transformWithTag sets it and the other three clear it, each
     * inside the class lock, and handleErrorCode reads it only for code 99999 navigation; because
     * it is static, the most recent flatMap decides the value.
     */
    public static String sourceTag;

    /**
     * The dialog is always constructed but shown only when not silent. In silent mode progress,
     * completion and failure touch no UI, and onComplete only calls installWithPermissionCheck
     * inside the non-silent branch.
     */
    public static void installApk(Activity activity, String downloadUrl, boolean silentUpdate, boolean forceUpdate) {
        Logger.d("========更新 installApk");
        // Within this method the name refers to this dialog instance, not to the type.
        DownloadProgressDialog DownloadProgressDialog = new DownloadProgressDialog(activity, forceUpdate);
        if (!silentUpdate) {
            DownloadProgressDialog.show();
        }
        ApkUpdater.getInstance().startDownload(activity, downloadUrl, new DownloadListener() {
            @Override
            public void onStart(long sumSize) {
            }

            @Override
            public void onProgress(long downloadSize, long totalSize, int progress) {
                if (!silentUpdate) {
                    // Sizes are converted from bytes to megabytes before formatting, e.g. 5242880
                    // bytes gives 5.0, which toScaledString then formats; this happens on the
                    // callback's thread, and only the view update is posted.
                    String downloadRaw = DecimalUtilsKt.toScaledString(downloadSize / 1024d / 1024d, 2, 4);
                    String totalRaw = DecimalUtilsKt.toScaledString(totalSize / 1024d / 1024d, 2, 4);
                    // runOnUiThread makes the dialog updates run on the main thread whatever
                    // thread the listener calls from.
                    activity.runOnUiThread(() -> {
                        DownloadProgressDialog.setProgress(progress);
                        DownloadProgressDialog.setProgressText(downloadRaw + "M ", "/ " + totalRaw + "M");
                    });
                }
            }

            @Override
            public void onComplete(long lastPosition) {
                activity.runOnUiThread(() -> {
                    if (!silentUpdate) {
                        // Skips both dismiss and install when the activity is finishing, so a
                        // download that completes after the screen closes ends without installing.
                        if (!activity.isFinishing()) {
                            DownloadProgressDialog.dismiss();
                            ApkUpdater.getInstance().installWithPermissionCheck();
                        }
                    }
                });
            }

            @Override
            public void onFail(String errorInfo) {
                Logger.e("onFail: _--------> 下载错误  %s", errorInfo);
                if (!silentUpdate) {
                    activity.runOnUiThread(() -> {
                        DownloadProgressDialog.dismiss();
                        new AlertDialog.Builder(activity)
                                .setMessage("安装包下载失败！")
                                .setTitle("温馨提示")
                                .setPositiveButton("重新下载", (dialog, which) -> {
                                    // A retry always passes silentUpdate false, so it shows a
                                    // fresh progress dialog and starts a new download while
                                    // keeping the original forceUpdate.
                                    startApkInstall(activity, downloadUrl, false, forceUpdate);
                                    dialog.dismiss();
                                }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                .show();
                    });
                }
            }
        });
    }

    /**
     * Thin entry point that forwards all arguments unchanged; it is the path used by the retry
     * button and the 888999 upgrade popup.
     */
    public static void startApkInstall(Activity activity, String downloadUrl, boolean silentUpdate, boolean forceUpdate) {
        installApk(activity, downloadUrl, silentUpdate, forceUpdate);
    }

    /**
     * Uses handleResponseWithMessage, so a successful response with null data still emits a
     * placeholder and toasts the server message instead of completing empty.
     */
    public static <T> ObservableTransformer<ResponseWrapBean<T>, T> transformResponse(Activity activity) {
        return apiObservable ->
                apiObservable.flatMap((Function<ResponseWrapBean<T>, ObservableSource<T>>) response -> {
                    // The class lock keeps the write to sourceTag and the handler's read of it
                    // together; it covers only building the returned Observable, and
                    // createResult's emitter runs later, on subscription, outside the lock.
                    synchronized (UpdateResponseHelper.class) {
                        // Cleared so a tag left by an earlier tagged request does not reach the
                        // 99999 navigation of this untagged one.
                        sourceTag = null;
                        return handleResponseWithMessage(activity, response);
                    }
                });
    }

    public static <T> ObservableTransformer<ResponseWrapBean<T>, T> transformWithTag(Activity activity, String sourceTag) {
        return apiObservable ->
                apiObservable.flatMap((Function<ResponseWrapBean<T>, ObservableSource<T>>) response -> {
                    synchronized (UpdateResponseHelper.class) {
                        // The parameter has the same name as the static field, so the field must
                        // be qualified with the class name here.
                        UpdateResponseHelper.sourceTag = sourceTag;
                        return handleTaggedResponse(activity, response);
                    }
                });
    }

    /**
     * Same flow as transformAndCheck, with resolveHostResponse as the handler, whose body is
     * identical to handleResponseBean.
     */
    public static <T> ObservableTransformer<ResponseWrapBean<T>, T> transformWithoutTag(Activity activity) {
        return apiObservable ->
                apiObservable.flatMap((Function<ResponseWrapBean<T>, ObservableSource<T>>) response -> {
                    synchronized (UpdateResponseHelper.class) {
                        sourceTag = null;
                        return resolveHostResponse(activity, response);
                    }
                });
    }

    public static <T> ObservableTransformer<ResponseWrapBean<T>, T> transformAndCheck(Activity activity) {
        return upstream ->
                upstream.flatMap((Function<ResponseWrapBean<T>, ObservableSource<T>>) response -> {
                    synchronized (UpdateResponseHelper.class) {
                        sourceTag = null;
                        return handleResponseBean(activity, response);
                    }
                });
    }

    /**
     * With null data nothing is emitted and the stream only completes, so downstream onNext never
     * fires; a null is also not a LoginBean, so no login code is stored in that case.
     */
    public static <T> Observable<T> createResult(T data, int code) {
        return Observable.create(emitter -> {
            try {
                if (data != null) {
                    emitter.onNext(data);
                }

                // The login code is stored only when the payload is a LoginBean, after the item
                // has been emitted.
                if (data instanceof LoginBean) {
                    LoginUserService.getInstance().setLoginCode(code);
                }
                emitter.onComplete();
            } catch (Exception e) {
                // Any exception thrown inside the block is forwarded as onError, which may happen
                // after onNext has already delivered the data.
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Unlike the two-argument form, this always emits one item; null2Length0 turns a null message
     * into an empty string before Toaster shows it.
     */
    public static <T> Observable<T> createResult(T data, int code, String msg) {
        return Observable.create(emitter -> {
            try {
                if (data != null) {
                    emitter.onNext(data);
                } else {
                    // 没有数据时发出占位对象，并提示消息
                    emitter.onNext((T) new Object());
                    Toaster.show(StringUtils.null2Length0(msg));
                }

                if (data instanceof LoginBean) {
                    LoginUserService.getInstance().setLoginCode(code);
                }
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }


    /**
     * Shown for code 110011. The top activity is fetched from AppManager once to build the popup
     * and again to post the show. Outside taps and the back key are disabled, so only the two
     * buttons close it.
     */
    public static void showStarChallengePopup() {
        final MessagePopup popup = new MessagePopup(AppManager.getInstance().getTopActivity());
        popup.getTitleView().setText("星级挑战");
        popup.getMessageView().setText("您当前的邀请视频通话次数已达上限，参与星级挑战获得更多次数吧");
        popup.getCancelButton().setText("取消");
        popup.getConfirmButton().setText("参与挑战");
        popup.getCancelButton().setOnClickListener(v -> onDismissClick(popup, v));
        popup.getConfirmButton().setOnClickListener(v -> onSupportClick(popup, v));
        popup.setOutSideTouchable(false);
        popup.setOutSideDismiss(false);
        popup.setBackPressEnable(false);
        AppManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popup.showPopupWindow();
            }
        });
    }

    /**
     * 显示错误对话框
     *
     * @param activity    Activity实例，用于创建对话框和运行UI线程
     * @param errorCode   错误代码
     * @param userId      用户ID，用于拼接投诉页面地址
     * @param email       邮箱地址，在消息中高亮显示并可复制
     * @param titleResId  标题资源ID，-1表示使用默认标题
     * @param messageText 消息文本内容（按HTML显示）
     * @param leftBtnId   左侧按钮文本资源ID，0表示不显示左侧按钮，-1表示使用默认文本
     * @param rightBtnId  右侧按钮文本资源ID，0表示不修改，-1表示使用默认文本
     */
    public static void showErrorDialog(Activity activity, int errorCode, String userId, String email, int titleResId, String messageText, int leftBtnId, int rightBtnId) {
        // 检查Activity是否有效
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // Returning here shows nothing, but handleErrorCode still reports the error and
            // returns an empty message.
            return;
        }

        // 处理消息文本中的邮箱高亮显示
        String processedMessage = messageText;
        if (!TextUtils.isEmpty(email) && messageText.contains(email)) {
            processedMessage = messageText.replace(email, highlightText(email));
        }

        // 创建消息弹窗实例
        final MessagePopup popup = new MessagePopup(activity);

        // 设置标题
        popup.getTitleView().setText(titleResId == -1 ? R.string.tips_reminder : titleResId);

        // 设置消息内容
        popup.getMessageView().setText(Html.fromHtml(processedMessage));

        // 设置左侧按钮（取消按钮）的可见性和文本
        popup.getCancelButton().setVisibility(leftBtnId == 0 ? View.GONE : View.VISIBLE);
        // For leftBtnId, 0 hides the cancel button, -1 uses the default cancel text, and any other
        // value is a string resource; e.g. code 2009 passes 0, so only the confirm button shows.
        if (leftBtnId != 0) {
            popup.getCancelButton().setText(leftBtnId == -1 ? R.string.btn_cancel : leftBtnId);
        }

        // 设置右侧按钮（确认按钮）的文本
        if (rightBtnId != 0) {
            // A rightBtnId of 0 keeps whatever text the popup's confirm button already has.
            popup.getConfirmButton().setText(rightBtnId == -1 ? R.string.btn_confirm : rightBtnId);
        }

        // 设置左侧按钮（取消按钮）的点击事件 - 关闭或打开客服
        popup.getCancelButton().setOnClickListener(view -> onCustomerServiceClick(popup, errorCode, activity, userId, view));
        // 设置右侧按钮（确认按钮）的点击事件 - 按错误码处理
        popup.getConfirmButton().setOnClickListener(view -> onErrorPopupConfirm(popup, errorCode, activity, email, view));

        // 配置弹窗行为
        popup.setOutSideTouchable(false);      // 禁止外部触摸
        popup.setOutSideDismiss(false);        // 禁止点击外部关闭
        popup.setBackPressEnable(false);       // 禁止返回键关闭

        // 在UI线程中显示弹窗
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popup.showPopupWindow();
            }
        });
    }

    public static String highlightText(String email) {
        // Produces the HTML font tag that showErrorDialog feeds to Html.fromHtml; the argument is
        // inserted as is.
        return "<font color=\"#06AEFF\">" + email + "</font>";
    }

    /**
     * Always dismisses first, then acts by code: 223000 and 222111 copy the email, 222223 opens
     * the auth tips, 222222 finishes the activity, 2008 does both of those, 10005 opens the video
     * upload page, and any other code only dismisses.
     */
    public static void onErrorPopupConfirm(MessagePopup popup, int errorCode, Activity activity, String email, View view) {
        popup.dismiss();
        if (errorCode == 223000 || errorCode == 222111) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", email);
            // When the clipboard service is unavailable the copy and the success toast are both
            // skipped silently.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity.getApplicationContext(), R.string.success_copy, Toast.LENGTH_SHORT).show();
            }
        } else if (errorCode == 222223) {
            ActivityNavigator.openRealPersonAuthTips(activity);
        } else if (errorCode == 222222) {
            activity.finish();
        } else if (errorCode == 2008) {
            ActivityNavigator.openRealPersonAuthTips(activity);
            // finish runs after the navigation call, so the auth tips screen is started before the
            // current activity closes.
            activity.finish();
        } else if (errorCode == 10005) {
            ActivityNavigator.openVideoShowUpload(activity, null);
        }
    }

    /**
     * Only code 222111 does more than dismiss: it opens the complaint page with the user id as a
     * query parameter, e.g. userId 42 gives COMPLAINT_URL plus "?userId=42", and then opens
     * QiyuHelper.
     */
    public static void onCustomerServiceClick(MessagePopup popup, int errorCode, Activity activity, String userId, View view) {
        popup.dismiss();
        if (errorCode == 222111) {
            ActivityNavigator.openWeb(activity, AppConfig.AgreementUrls.COMPLAINT_URL + "?userId=" + userId, "");
            QiyuHelper.getsInstance().open(activity, "");

        }
    }

    /**
     * Codes 0 and 10009 count as success: the current service host is reported, ErrorCounter is
     * reset, and the data is emitted. Any other code gets its message from handleErrorCode, e.g.
     * 2002 yields an ApiException with an empty message, while an unlisted code carries the server
     * message.
     */
    public static ObservableSource handleResponseBean(Activity activity, ResponseWrapBean response) throws Exception {
        if (response.getCode() == 0 || response.getCode() == 10009) {
            EventBroadcaster.reportEventName(activity, BackupHostUtils.getCurrentHostGroup().serviceHost);
            ErrorCounter.resetCounts();
            return createResult(response.getData(), response.getCode());
        } else {
            String errorMsg = handleErrorCode(activity, response);
            return Observable.error(new ApiException(errorMsg, response.getCode(), response.getChildCode()));
        }
    }

    /**
     * Same branching as handleResponseBean except that success uses the three-argument
     * createResult, so null data emits a placeholder and a toast.
     */
    public static ObservableSource handleResponseWithMessage(Activity activity, ResponseWrapBean response) throws Exception {
        if (response.getCode() == 0 || response.getCode() == 10009) {
            EventBroadcaster.reportEventName(activity, BackupHostUtils.getCurrentHostGroup().serviceHost);
            ErrorCounter.resetCounts();
            return createResult(response.getData(), response.getCode(), response.getMessage());
        } else {
            String errorMsg = handleErrorCode(activity, response);
            return Observable.error(new ApiException(errorMsg, response.getCode(), response.getChildCode()));
        }
    }

    /**
     * Body is identical to handleResponseBean; only transformWithoutTag routes here.
     */
    public static ObservableSource resolveHostResponse(Activity activity, ResponseWrapBean response) throws Exception {
        if (response.getCode() == 0 || response.getCode() == 10009) {
            EventBroadcaster.reportEventName(activity, BackupHostUtils.getCurrentHostGroup().serviceHost);
            ErrorCounter.resetCounts();
            return createResult(response.getData(), response.getCode());
        } else {
            String errorMsg = handleErrorCode(activity, response);
            return Observable.error(new ApiException(errorMsg, response.getCode(), response.getChildCode()));
        }
    }

    /**
     * Body is identical to handleResponseBean; the tag set by transformWithTag matters only
     * through handleErrorCode's 99999 branch.
     */
    public static ObservableSource handleTaggedResponse(Activity activity, ResponseWrapBean response) throws Exception {
        if (response.getCode() == 0 || response.getCode() == 10009) {
            EventBroadcaster.reportEventName(activity, BackupHostUtils.getCurrentHostGroup().serviceHost);
            ErrorCounter.resetCounts();
            return createResult(response.getData(), response.getCode());
        } else {
            String errorMsg = handleErrorCode(activity, response);
            return Observable.error(new ApiException(errorMsg, response.getCode(), response.getChildCode()));
        }
    }

    /**
     * Shows UI or navigates for the listed codes and returns an empty string for them. For every
     * other code it returns the server message. In both paths the code and message are reported
     * through EventBroadcaster.
     */
    public static String handleErrorCode(Activity activity, ResponseWrapBean response) {
        if (response.getCode() == 2002) {
            // Only the 2002 branch checks the activity before use; the logout navigation is posted
            // to the UI thread.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ActivityNavigator.openLoginOut(activity, 1);
                    }
                });
            }
        } else if (response.getCode() == 2008) {

            // Default title and cancel button, right button labelled for real-person auth; confirm
            // opens the auth tips and finishes the activity.
            showErrorDialog(activity, response.getCode(), "", "", -1, activity.getString(R.string.tips_follow_failed), -1, R.string.real_person_auth);
        } else if (response.getCode() == 2009) {
            // The user_id extra comes from the current activity's intent; MessageFormat
            // substitutes "(" + id + ")" for {0}, e.g. id 1001 gives "(1001)", and a missing extra
            // gives "(null)".
            String userId = activity.getIntent().getStringExtra("user_id");
            showErrorDialog(activity, response.getCode(), "", "", -1, MessageFormat.format(activity.getString(R.string.tips_user_banned), "(" + userId + ")"), 0, -1);
        } else if (response.getCode() == 222000) {
            // No cancel button; since onErrorPopupConfirm has no branch for 222000, confirm only
            // dismisses.
            showErrorDialog(activity, response.getCode(), "", "", -1, response.getMessage(), 0, -1);
        } else if (response.getCode() == 222222) {
            // Confirm here finishes the current activity, through the 222222 branch of
            // onErrorPopupConfirm.
            showErrorDialog(activity, response.getCode(), "", "", -1, response.getMessage(), 0, R.string.btn_return);
        } else if (response.getCode() == 222223) {
            showErrorDialog(activity, response.getCode(), "", "", -1, activity.getString(R.string.dialog_msg_real_auth), -1, R.string.real_person_auth);
        } else if (response.getCode() == 222111) {

            // Both buttons act here: cancel opens the complaint page with the response's user id,
            // and confirm copies the highlighted email.
            showErrorDialog(activity, response.getCode(), response.getUserId(), response.getEmail(), -1, response.getMessage(), R.string.consult_customer, R.string.email_complaint);
        } else if (response.getCode() == 223000) {
            // Cancel only dismisses because onCustomerServiceClick acts just on 222111; confirm
            // copies the email.
            showErrorDialog(activity, response.getCode(), "", response.getEmail(), -1, response.getMessage(), -1, R.string.copy_email);

        } else if (response.getCode() == 888999) {

            // Built directly instead of through showErrorDialog, so its title is left unchanged
            // and it is shown on the calling thread. Confirm starts a visible, non-forced download
            // and does not dismiss this popup.
            MessagePopup mPopup = new MessagePopup(activity);
            mPopup.getMessageView().setText(response.getDesc());
            mPopup.getConfirmButton().setText("升级");
            mPopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    UpdateResponseHelper.startApkInstall(activity, response.getDownloadUrl(), false, false);
                }
            });
            mPopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    mPopup.dismiss();
                }
            });
            mPopup.showPopupWindow();
        } else if (response.getCode() == 10005) {
            // Custom title and message; confirm goes through the 10005 branch, which opens the
            // video upload page.
            showErrorDialog(activity, response.getCode(), "", "", R.string.dialog_title_goddess_active_invite_limit, activity.getString(R.string.dialog_message_goddess_active_invite_limit), -1, R.string.dialog_confirm_goddess_active_invite_limit);
        } else if (response.getCode() == 110011) {
            showStarChallengePopup();

        } else if (response.getCode() == 8886) {
            // The confirm button is labelled for recharge and, through onPopupDismissRecord, opens
            // the recharge page.
            showMessagePopup(activity, -1, activity.getString(R.string.dashan_tips), R.string.recharge, R.string.look_video);
        } else if (response.getCode() == 99999) {
            // Child code 1 opens a C2C chat with the child message, and any other child code opens
            // the fast_pay dialog activity with pageFrom 102; both pass the current sourceTag.
            if (response.getChildCode() == 1) {
                // A null intent counts as not matching, so the chat still opens; only an explicit
                // param_video_matching true suppresses it.
                if (activity.getIntent() == null || !activity.getIntent().getBooleanExtra("param_video_matching", false)) {
                    ActivityNavigator.openC2cChatPage(activity, response.getChildMessage(), "other", sourceTag);
                }
            } else {
                ActivityNavigator.openDialogActivity(activity, "/user/fast_pay", null, new Intent().putExtra("pageFrom", 102).putExtra("other_avatar", "default"), sourceTag);
            }
        } else {
            // Unlisted codes return the server message so it becomes the ApiException text.
            EventBroadcaster.reportError(activity, null, "code:" + response.getCode() + " message:" + response.getMessage(), BackupHostUtils.getCurrentHostGroup().serviceHost);
            return response.getMessage();
        }
        // Reached only by codes handled above, so their ApiException carries an empty message.
        EventBroadcaster.reportError(activity, null, "code:" + response.getCode() + " message:" + response.getMessage(), BackupHostUtils.getCurrentHostGroup().serviceHost);
        return "";
    }


    /**
     * The cancel button is always hidden. The confirm button is hidden only when rightBtnId is 0,
     * and when shown it always opens recharge whatever the message says. The popup is shown on the
     * calling thread.
     */
    public static void showMessagePopup(Activity mActivity, int titleResId, String message, int rightBtnId, int leftBtnId) {
        // 检查Activity是否有效
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        // 创建消息弹窗实例
        final MessagePopup popup = new MessagePopup(mActivity);

        // 设置标题
        popup.getTitleView().setText(titleResId == -1 ? R.string.tips_reminder : titleResId);

        // 设置消息内容
        popup.getMessageView().setText(message);

        // 隐藏左侧按钮（取消按钮）
        popup.getCancelButton().setVisibility(View.GONE);


        // 设置右侧按钮（确认按钮）的可见性和文本
        if (rightBtnId != 0) {
            popup.getConfirmButton().setVisibility(View.VISIBLE);
            popup.getConfirmButton().setText(rightBtnId == -1 ? R.string.btn_confirm : rightBtnId);
        } else {
            popup.getConfirmButton().setVisibility(View.GONE);
        }

        // 设置右侧按钮（确认按钮）的点击事件 - 跳转充值
        popup.getConfirmButton().setOnClickListener(view -> onPopupDismissRecord(mActivity, popup, view));
        popup.showPopupWindow();
    }

    public static void onPopupDismissRecord(Activity activity, final MessagePopup popup, View v) {
        // Passes the current activity's class name to the recharge page, then dismisses the popup.
        ActivityNavigator.openRechargeGoldsSimple(activity, activity.getClass().getName());
        popup.dismiss();
    }


    /**
     * The top activity is read again at click time, so the web page opens on whatever activity is
     * on top then.
     */
    public static void onSupportClick(MessagePopup mPopup, View v) {
        mPopup.dismiss();
        ActivityNavigator.openWeb(AppManager.getInstance().getTopActivity(), AppConfig.AgreementUrls.STAR_CHALLENGE_URL, "");
    }



    /**
     * The star challenge cancel button has no side effect beyond closing the popup.
     */
    public static void onDismissClick(MessagePopup mPopup, View v) {
        mPopup.dismiss();
    }
}
