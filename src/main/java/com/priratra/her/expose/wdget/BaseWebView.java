/*
 * Embeds the app's web pages in a WebView and bridges them to native features. The host calls
 * initWebView first; it keeps the activity weakly, enables JavaScript, exposes two script objects,
 * installs the chrome and page clients and creates the MyHandler. Most bridge methods wrap their
 * arguments in a Bundle and post a Message whose what code picks the MyHandler branch that does
 * the native work. File chooser state lives in shared fields that the chrome client sets, and
 * handleActivityResult reads and clears them, so the host must forward its activity results.
 * destroy undoes the setup.
 */
package com.priratra.her.expose.wdget;

import app.media.FileUtils;
import app.media.AudioPathResolver;

import picture.GroupCacheManager;
import picture.MediaPicker;

import app.camera2.CameraLauncher;

import app.db.dao.RealNameDao;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import app.router.JumpRouter;
import router.ProviderManager;
import router.ActivityNavigator;

import config.AppConfigUtil;
import app.config.AppFlags;

import picker.DialogHelper;

import codec.UrlCodec;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.love.priratra.expose.model.ShowGiftInputFragmentBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.chat.umsharelib.ShareBoardPopup;
import com.priratra.her.chat.umsharelib.SharePosterBoardPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.ApiConstants;
import com.priratra.her.commonsdk.core.BackupHostUtils;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.db.entity.RealNameEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.AppInfoUtils;
import com.priratra.her.commonsdk.utils.ImLogoutCallback;
import com.priratra.her.commonsdk.utils.SDKDeviceUtils;
import com.priratra.her.commonsdk.utils.SystemCalendarUtils;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.expose.R;
import com.priratra.her.expose.model.WebC8T0DEBean;
import com.priratra.her.expose.model.WebMemoBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.router.provider.IMProvider;
import com.priratra.her.expose.router.provider.VideoCardProvider;
import com.priratra.her.expose.router.provider.callback.PAYTYPE;
import com.priratra.her.expose.utils.NewAdUtil;
import com.priratra.her.expose.utils.QiyuHelper;
import com.priratra.her.expose.wdget.share.ShareLinkBean;
import com.priratra.her.mvp.model.entity.share.SharePosterBean;
import com.priratra.her.expose.wdget.share.WebShareData;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import manager.ActivityStackManager;

import app.image2.MediaPathResolver;
import app.image2.ImageCompressor;
import app.image2.CompressCallbackAdapter;
import app.image2.GlideImageLoader;
import app.image2.PermissionRequestHandler;
import image.MediaLoaderFactory;
import image.MediaCompressHandler;
import image.PictureEngine;

import util.DensityUtil;
import app.util2.PermissionHelper;
import app.util2.PermissionHelper2;

import log.Logger;

import dialog.ConfirmDialog;

import app.model2.LabelHolder;

import callback.DataCallback;
import callback.PayCallback;

import bitmap.BitmapLoader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registered on the greenrobot EventBus in initWebView and unregistered in destroy, so
 * showResultDialog only receives events between those two calls.
 */
public class BaseWebView extends WebView implements LifecycleObserver {

    /**
     * These public constants are Message what codes that the bridge sends and MyHandler switches
     * on. The leading zeros make them octal literals; each digit is below 8, so they equal decimal
     * 2, 3, 4, 7 and 6, and a code written as 008 would not compile.
     */
    public static final int JUMP_TO_NATIVE = 002;
    public static final int COPY_UNIQUE = 003;
    public static final int SET_TITLE_BAR = 004;
    public static final int CLEAR_ALL_WEB_CACHE = 007;
    public static final int SKIP = 006;
    public static final int JS_TYPE_SHARE_ANSWER = 8;
    /**
     * Each code here must stay distinct from the bare numbers MyHandler also switches on (0, 10,
     * 17 and 23 to 28). Two bridge methods posting the same what would reach the same branch.
     */
    private static final int JS_TYPE_CAMERA = 9;
    private static final int JS_TYPE_MEdAL = 12;
    private static final int JS_TYPE_SENG_GIFT = 11;
    private static final int JS_TYPE_MENU = 13;
    private static final int JS_TYPE_select_friends = 14;
    private static final int JS_TYPE_select_paytype_friends = 15;
    private static final int JS_TYPE_Memo = 16;
    private static final int JS_TYPE_ShareV2 = 20;
    private static final int JS_TYPE_useCoupon = 21;
    private static final int JS_TYPE_shareFriends = 22;
    private static final int JS_TYPE_ADD_Trend = 29;
    private static final int JS_TYPE_UPLOAD_IMAGE = 30;
    private static final int JS_TYPE_OPEN_BROWER = 31;
    private static final int JS_TYPE_DOWNLOAD_PHOTO = 33;
    private static final int JS_TYPE_FINISH_WEB = 34;

    /**
     * One request code covers both the content chooser and the direct camera launch from
     * launchChooser. handleActivityResult routes on this value, and parseResultUri then tells the
     * two apart by whether the result carries a data Uri.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Set only by initWebView. Most uses are null-checked, so the view still works, with fewer
     * effects, when no callback is supplied.
     */
    public BaseWebViewCallBack callBack;
    /**
     * The page function name that payment results are reported to. It is written by handler case
     * 17 and the video card pay click, then read by their PayCallback and by showResultDialog.
     */
    public String jsCallback;
    /**
     * The payment request that is currently pending, parsed from page JSON. A success clears it,
     * so a later showResultDialog event finds it null and does nothing; cancel and fail keep it.
     */
    public WebC8T0DEBean payBean;
    public IMProvider imProvider;
    /**
     * The absolute path of the camera output file from createCaptureIntent. parseResultUri reads
     * it when the result Intent has no data, and resetChooserState clears it.
     */
    public String capturePath;

    /**
     * Created at the end of initWebView and nulled in destroy. Every bridge method except
     * copyUnique checks it, so calls made before setup or after teardown are dropped.
     */
    public Handler handler;
    /**
     * The single-Uri callback used by the openFileChooser overloads. At most one of this field and
     * filePathCallbacks is pending at a time, because every chooser entry point calls resetChooser
     * first.
     */
    public ValueCallback<Uri> filePathCallback;
    /**
     * The array callback from onShowFileChooser. handleActivityResult prefers it over
     * filePathCallback when both happen to be set.
     */
    public ValueCallback<Uri[]> filePathCallbacks;
    public String[] acceptTypes = new String[]{"*/*"};
    /**
     * Written by the openPhoto bridge method and by the camera message's callValue. It is passed
     * to uploadFile, and for request 188 it picks how the upload path is resolved: 1 and 3 use
     * MediaPathResolver, 2 uses the real path.
     */
    public int chooserType;
    public Uri captureUri;
    /**
     * Whether the page asked to capture straight from the camera. requestPermissionsThenChoose
     * clears it when the camera permission is denied, so the chooser still opens without a camera
     * option.
     */
    public boolean captureEnabled;
    public boolean allowMultiple;
    public OnScrollListener listener;
    public boolean isFullScreen = false;
    /**
     * The URL built by buildWebUrl. handleDownload checks it to decide whether blob downloads are
     * decoded in the page.
     */
    public String targetUrl;
    public BlobDownloader nativeBridge = null;
    /**
     * Read from the camera JSON "isLoading" key, default true, and passed as the last uploadFile
     * argument for gallery results.
     */
    public boolean showLoading;

    public interface OnScrollListener {
        void scrollHeight(int y);

        void onScrollUp();

        void onScrollDown();
    }

    /**
     * Asks PackageManager for the application info and treats NameNotFoundException as absent.
     * GET_UNINSTALLED_PACKAGES widens the lookup to packages removed with their data kept. A null
     * or empty name returns false without a lookup.
     */
    public boolean isAppInstalled(String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            getContext().getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint({"HandlerLeak", "SetJavaScriptEnabled"})
    public void initWebView(Activity activity, BaseWebViewCallBack callback) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.callBack = callback;

        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);

        // 设置和 Js 交互的内部类
        nativeBridge = new BlobDownloader(activityRef.get());
        nativeBridge.setDownloadListener(new BlobDownloader.DownloadListener() {

            @Override
            public void downloadFileSuccess(String path) {
                openDownloadedFile(new File(path));
            }
        });
        // Page script sees two objects: JXBJSBridge, backed by WebJavaScripInterface, and Android,
        // backed by the BlobDownloader that receives blob data.
        addJavascriptInterface(new WebJavaScripInterface(), "JXBJSBridge");
        addJavascriptInterface(nativeBridge, "Android");
        // greenrobot EventBus throws if the same subscriber registers twice, so this check makes a
        // second initWebView call on the same view harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reports the bottom of the page when the view can still scroll up (-1) but no
                // longer down (1). This runs on every scroll change at the bottom, so
                // pageBottom(true) can arrive many times, and false is never sent.
                boolean canscr_up = v.canScrollVertically(-1);//判断是否能向上滑动
                boolean canscr_dwn = v.canScrollVertically(1);//判断是否能向下滑动
                if (canscr_up == true && canscr_dwn == false) {
                    callBack.pageBottom(true);
                }
            }
        });
        // A static switch that turns off remote content debugging for every WebView of this kind
        // in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                handlePermissionRequest(request);
            }

            @Override
            public void onPermissionRequestCanceled(PermissionRequest request) {
                // The host can withdraw a prompt; pendingPermissionRequest is cleared only when it
                // is that same request, so a newer pending request is left alone.
                if (pendingPermissionRequest == request) {
                    pendingPermissionRequest = null;
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbacks, FileChooserParams fileChooserParams) {
                // Any earlier chooser callback is first answered with null, so a page waiting on
                // an earlier pick is released before this request replaces it.
                resetChooser();
                BaseWebView.this.filePathCallbacks = filePathCallbacks;
                acceptTypes = normalizeAcceptTypes(fileChooserParams == null ? null : fileChooserParams.getAcceptTypes());
                captureEnabled = fileChooserParams != null && fileChooserParams.isCaptureEnabled();
                // Mode 1 is the platform's MODE_OPEN_MULTIPLE, which turns into
                // EXTRA_ALLOW_MULTIPLE in createChooserIntent. A null params object means a single
                // pick with any type and no capture.
                allowMultiple = fileChooserParams != null && fileChooserParams.getMode() == 1;
                chooseFiles(acceptTypes, captureEnabled, allowMultiple);
                // Returning true tells the WebView that the app will call filePathCallbacks later.
                // Every path must therefore end in onReceiveValue, through handleActivityResult,
                // cancelFileChooser or handleFileChooserResult.
                return true;
            }

            // Older WebView builds call these overloads instead of onShowFileChooser. This variant
            // has no accept type and goes to openGetContent, skipping the permission check and the
            // camera option.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                resetChooser();
                filePathCallback = valueCallback;
                openGetContent();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                resetChooser();
                filePathCallback = valueCallback;
                // A comma list such as "image/png,.jpg" is split and normalized by
                // parseAcceptTypes; capture and multiple selection are both off for this variant.
                chooseFiles(parseAcceptTypes(acceptType), false, false);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                resetChooser();
                filePathCallback = uploadMsg;
                // Capture is enabled only when the capture hint is exactly "camera"; any other
                // hint, or null, opens the plain chooser.
                chooseFiles(parseAcceptTypes(acceptType), TextUtils.equals("camera", capture), false);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Logger.log("========" + newProgress);
                // The title is pushed only when loading reaches 100 and the page has a real title.
                // The "加载中..." placeholder and empty titles are skipped, while progress is
                // forwarded on every change.
                if (newProgress == 100) {
                    String title = view.getTitle();
                    if (!TextUtils.isEmpty(title) && !TextUtils.equals("加载中...", title)) {
                        if (callBack != null)
                            callBack.setTitle(title);
                    }
                }
                if (callBack != null)
                    callBack.setProgress(newProgress);
            }
        });
        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // Any main-frame load error posts CLEAR_ALL_WEB_CACHE, which wipes web storage,
                // the cache, history and form data. The error view is shown afterwards, whether or
                // not the handler exists.
                Message message = new Message();
                message.what = CLEAR_ALL_WEB_CACHE;
                if (handler != null)
                    handler.sendMessage(message);
                if (callBack != null) {
                    callBack.showError();
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // This defers entirely to the base client; the override itself calls neither
                // proceed nor cancel on the handler.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.e("WebActivity", " shouldOverrideUrlLoading: ");

                String url = request.getUrl().toString();

                // The checks run in order: null; http off the app's hosts in the main frame goes
                // to the browser; remaining http, https or ftp loads in place; known schemes with
                // no installed target are swallowed; anything else becomes an Intent.
                if (null == url) return false;
                // a page off the app's own hosts opens in the browser, out of reach of the JS bridge
                if (url.startsWith("http") && request.isForMainFrame() && !BackupHostUtils.isAppH5Url(url)) {
                    openUrlInBrowser(url);
                    return true;
                }
                // "https" already starts with "http", so this line keeps all web URLs that reach
                // it, including off-host ones loading in a subframe, inside the WebView.
                if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) return false;

                // Returning true with nothing launched drops the navigation silently when the
                // package for that scheme is missing, so the page does not show an error for an
                // unknown scheme.
                if (url.startsWith("taobao://")) {
                    if (!isAppInstalled("com.taobao.taobao")) return true;
                } else if (url.startsWith("openapp.jdmobile://") && !isAppInstalled("com.jingdong.app.mall")) {
                    return true;
                }

                if ((url.startsWith("http://h5.app.example/webpay")) || (url.startsWith("http://h5test.app.example/webpay"))) {
                    return super.shouldOverrideUrlLoading(view, request);
                } else {

                    Intent intent;
                    try {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    } catch (URISyntaxException e) {
                        return false;
                    }

                    // The BROWSABLE category and the cleared component and selector mean that only
                    // activities that accept browser links can receive the Intent, and the URL
                    // cannot name a specific target class.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // This is the initWebView activity captured by the client, not the weak
                    // reference. A missing handler activity lets the link fall back to the WebView
                    // by returning false.
                    if (activity != null) {
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            return false;
                        }
                    }
                    return true;
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.e("WebActivity", " shouldOverrideUrlLoading: ");
                // Same flow as the request-based overload above, but without a main-frame flag, so
                // every off-host http URL that reaches this method goes to the browser.
                if (null == url) return false;
                // a page off the app's own hosts opens in the browser, out of reach of the JS bridge
                if (url.startsWith("http") && !BackupHostUtils.isAppH5Url(url)) {
                    openUrlInBrowser(url);
                    return true;
                }
                if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) return false;

                if (url.startsWith("taobao://")) {
                    if (!isAppInstalled("com.taobao.taobao")) return true;
                } else if (url.startsWith("openapp.jdmobile://") && !isAppInstalled("com.jingdong.app.mall")) {
                    return true;
                }

                if ((url.startsWith("http://h5.app.example/webpay")) || (url.startsWith("http://h5test.app.example/webpay"))) {
                    return super.shouldOverrideUrlLoading(webView, url);
                } else {
                    // 处理非网络url
                    Intent intent;
                    try {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    } catch (URISyntaxException e) {
                        return false;
                    }

                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (activity != null) {
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            return false;
                        }
                    }
                    return true;
                }

            }
        });

        // MyHandler uses the Looper of the thread that calls initWebView, which is where all
        // handler branches, including the UI work, will run.
        handler = new MyHandler(this);
        // Every download the page starts goes to handleDownload, which chooses between in-page
        // blob decoding and an external viewer.
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> handleDownload(url, userAgent, contentDisposition, mimetype, contentLength));
    }

    public String buildWebUrl(Intent intent) {
        // Returns null when there is no "url" extra. One exact filing-record address is returned
        // unchanged, without any parameters added.
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) return null;
        if (url.equals("https://beian.miit.gov.cn/#/Integrated/index")) return url;
        String toGroupId = intent.getStringExtra("toGroupId");
        boolean isMyGroup = intent.getBooleanExtra("isMyGroup", false);
        String lookUserId = intent.getStringExtra("lookUserId");
        String toUserId = intent.getStringExtra("toUserId");
        boolean isFirstVist = intent.getBooleanExtra("isFirstVist", false);
        String toRoomId = intent.getStringExtra("toRoomId");
        boolean isDialog = intent.getBooleanExtra("isDialog", false);

        if (!url.contains("accessToken")) {
            // the login token goes only to the app's own pages
            String token = BackupHostUtils.isAppH5Url(url) ? LoginUserService.getInstance().getToken() : null;
            if (url.contains("?")) url += "&accessToken=" + token;
            else url += "?accessToken=" + token;
        }
        if (!url.contains("invite_code"))
            url += "&invite_code=" + LoginUserService.getInstance().getUnique();
        if (!url.contains("userId")) url += "&userId=" + LoginUserService.getInstance().getId();
        if (!url.contains("version"))
            url += "&version=" + DensityUtil.getVersionName(getContext());
        // isFirstVist is sent as 1 or 0, while onSH and isMyGroup below are sent as the words true
        // or false.
        if (!url.contains("isFirstVist")) url += "&isFirstVist=" + (isFirstVist ? "1" : "0");
        if (!url.contains("toUserId") && !TextUtils.isEmpty(toUserId))
            url += "&toUserId=" + toUserId;
        if (!url.contains("toGroupId") && !TextUtils.isEmpty(toGroupId))
            url += "&toGroupId=" + toGroupId;
        if (!url.contains("toRoomId") && !TextUtils.isEmpty(toRoomId))
            url += "&toRoomId=" + toRoomId;
        if (!url.contains("vest")) url += "&vest=" + AppInfoUtils.getAppProcessName(getContext());
        // The channel comes from the "UMENG_CHANNEL" manifest meta-data and falls back to
        // "official" when the entry is missing or empty.
        String channelValue = SDKDeviceUtils.getAppMetaData(getContext(), "UMENG_CHANNEL");
        if (TextUtils.isEmpty(channelValue)) channelValue = "official";
        if (!url.contains("channel")) url += "&channel=" + channelValue;
        if (!url.contains("onSH")) url += "&onSH=" + AppConfigUtil.isOnSH(getContext());
        if (isDialog) {
            if (!url.contains("isDialog")) url += "&isDialog=1";
        }

        // The group id is sent twice, as toGroupId above and as groupId here, when the extra is
        // present and neither name is already in the URL.
        if (!url.contains("groupId") && !TextUtils.isEmpty(toGroupId)) url += "&groupId=" + toGroupId;

        if (url.startsWith(ApiConstants.AgreementUrls.GROUP_URL)) {
            if (!url.contains("isMyGroup")) url += "&isMyGroup=" + isMyGroup;
        }
        if (url.startsWith(ApiConstants.AgreementUrls.BEAUTY_URL)) {
            if (!url.contains("beautyLoad")) {
                // Pages under BEAUTY_URL get beautyLoad=1 when AppFlags reports that the models
                // are not ready yet, and 0 when they are.
                int beautyLoad = 0;
                if (!AppFlags.isCosmosAndModelReady(getContext()))
                    beautyLoad = 1;
                url += "&beautyLoad=" + beautyLoad;
            }
        }

        // Unlike the parameters above, lookUserId is appended whenever the extra is non-empty,
        // even if the URL already has one.
        if (!TextUtils.isEmpty(lookUserId)) url += "&lookUserId=" + lookUserId;
        // Kept so that handleDownload can tell whether the page is a share page.
        targetUrl = url;
        return url;
    }


    private void handleDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (!TextUtils.isEmpty(url) && url.startsWith("blob:") && !TextUtils.isEmpty(targetUrl) && targetUrl.contains(ApiConstants.AgreementUrls.SHARE_URL)) {
            loadUrl(BlobDownloader.buildBlobScript(url, url.contains("?filename=") ? url.split("\\?filename=")[1] : URLUtil.guessFileName(url, contentDisposition, mimetype)));
            return;
        }
        // Every other download, blob or not, is handed to an external viewer through ACTION_VIEW.
        openUrlInBrowser(url);
    }

    public static boolean isBackupHostUrl(String url, String prefix) {
        if (!BackupHostUtils.isDefaultHostGroup(BackupHostUtils.getCurrentHostGroup())) {
            if (!TextUtils.isEmpty(url) && url.contains(BackupHostUtils.getCurrentHostGroup().H5Host)) {
                return url.replaceFirst(BackupHostUtils.getCurrentHostGroup().H5Host, BackupHostUtils.defaultHostGroup.H5Host).startsWith(prefix);
            }
            return false;
        }
        return !TextUtils.isEmpty(url) && url.startsWith(prefix);
    }

    public final String getStringRes(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public final void openUrlInBrowser(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A missing handler for the URL is ignored, so the tap simply does nothing.
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    public final void openDownloadedFile(File file) {
        try {
            // The saved path is shown before opening. An empty path is shown rather than a null
            // when the path is null.
            Toaster.showShort("文件存储位置：" + StringUtils.null2Length0(file.getAbsolutePath()));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Context context = BaseApplication.appContext;
            // The FileProvider authority is the package name, so the manifest provider must use
            // that same authority, or getUriForFile throws and the catch below silently drops the
            // open.
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName(), file);
            String mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uriForFile.toString()));
            // The media scanner broadcast uses the raw file Uri so that the saved file shows up in
            // galleries; the viewer itself gets the content Uri.
            BaseApplication.app.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                    Uri.fromFile(file)));
            intent.setDataAndType(uriForFile, mimeType);
            // NEW_TASK is needed because the application context, not an activity, starts the
            // viewer. The read grant lets the viewer open the provider Uri.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            BaseApplication.appContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public final void openAlipayCertification(String certifyUrl, String certName, String mobile, String certNo, String certifyId) {
        PackageManager packageManager = activityRef.get().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        if (list != null && list.size() > 0) {
            String alipayUrl = "alipays://platformapi/startapp?appId=20000067&url=" + UrlCodec.encode(certifyUrl);
            Intent alipayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(alipayUrl));
            alipayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityRef.get().startActivity(alipayIntent);
            // The real-name record is saved right after the launch, not when the outside flow
            // reports back.
            RealNameDao.getInstance()
                    .save(new RealNameEntity(LoginUserService.getInstance().getId(), certName, mobile, certNo, true, certifyId));
        } else {
            Toaster.show("请安装支付宝");
        }
    }

    /**
     * The host activity must forward every onActivityResult here. Request codes that no branch
     * matches fall to the final else, which cancels any pending chooser callback.
     */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Logger.log("==================onActivityResult" + requestCode + "  " + resultCode);
        // Request 111 comes from the "superBag" action. The current URL is reloaded with
        // "&status=" plus the returned respond value, or "&status=fail" when none came back; a
        // non-OK result reloads nothing.
        if (requestCode == 111) {
            Logger.log("==================onActivityResult");
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("respond"))) {
                    String respond = data.getStringExtra("respond");
                    Logger.log("==================onActivityResult" + respond);
                    if (!TextUtils.isEmpty(getUrl())) {
                        loadUrl(getUrl() + "&status=" + respond);
                        Logger.log("==================onActivityResult" + getUrl() + "&status=" + respond);
                    }
                } else {
                    Logger.log("==================onActivityResult" + null);
                    if (!TextUtils.isEmpty(getUrl())) {
                        loadUrl(getUrl() + "&status=fail");
                    }
                }
            }
        } else if (requestCode == 99) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String imagePath = data.getStringExtra("imagePath");
                if (callBack != null) {
                    callBack.uploadFile(AudioPathResolver.resolve(imagePath), imagePath, chooserType, false);
                }
            }
        } else if (resultCode == 17) {
            // Reads the image path from the CameraLauncher result Intent and uploads it with the
            // current chooserType.
            String path = CameraLauncher.getImagePath(data);
            if (callBack != null) {
                callBack.uploadFile(AudioPathResolver.resolve(path), path, chooserType, false);
            }
        } else if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String imagePath = data.getStringExtra("imagePath");
                if (callBack != null) {
                    callBack.uploadFile(AudioPathResolver.resolve(imagePath), imagePath, chooserType, false);
                }
            }
        } else if (requestCode == 188) {
            // Request 188 comes from both picture selectors. Only the first picked item is used,
            // and chooserType values other than 1, 2 or 3 upload nothing.
            List<LocalMedia> mediaList = MediaPicker.obtainResult(data);
            if (mediaList.size() > 0 && mediaList.get(0) != null) {
                LocalMedia media = mediaList.get(0);
                if (chooserType == 1) {
                    if (callBack != null) {
                        callBack.uploadFile(AudioPathResolver.resolve(MediaPathResolver.resolveUploadPath(media)),
                                MediaPathResolver.resolveUploadPath(media), chooserType, showLoading);
                    }
                } else if (chooserType == 2) {
                    if (callBack != null) {
                        callBack.uploadFile(AudioPathResolver.resolve(media.getRealPath()),
                                media.getRealPath(), chooserType, showLoading);
                    }
                } else if (chooserType == 3) {
                    if (callBack != null) {
                        callBack.uploadFile(AudioPathResolver.resolve(MediaPathResolver.resolveUploadPath(media)),
                                MediaPathResolver.resolveUploadPath(media), chooserType, showLoading);
                    }
                }
            }
        } else if (requestCode == 110) {
            // Request 110 comes from the openFriendsList calls. The page function named by callJs
            // is called with userId and webJsonData as two single-quoted string arguments.
            Logger.log("==================onActivityResult select_friends");
            if (resultCode == Activity.RESULT_OK && data != null) {
                String userId = data.getStringExtra("userId");
                String webJsonData = data.getStringExtra("webJsonData");
                String callJs = data.getStringExtra("callJs");
                Logger.log("==================onActivityResult select_friends -\nuserId: " + userId
                        + "\nwebJsonData: " + webJsonData + "\ncallJs: " + callJs);
                loadUrl("javascript:" + callJs + "('" + userId + "','" + webJsonData + "')");
            }
        } else if (requestCode == 112) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Request 112 comes from navigatePayWay, which is given a "javascript:" URL. The
                // returned result is loaded as is, running that script in the page.
                String result = data.getStringExtra("result");
                if (!TextUtils.isEmpty(result)) {
                    loadUrl(result);
                }
            }
        } else if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            ValueCallback<Uri> callback = filePathCallback;
            // A result that arrives with no pending callback is dropped, as when the chooser was
            // already cancelled by destroy or a newer chooser.
            if (callback == null && filePathCallbacks == null) {
                return;
            }
            if (filePathCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (callback != null) {
                // The single-Uri callback gets null on cancel. Otherwise it gets the picked Uri
                // or, for a camera shot, the capture Uri.
                Uri uri = resultCode == Activity.RESULT_OK ? parseResultUri(data) : null;
                filePathCallback.onReceiveValue(uri);
                filePathCallback = null;
                resetChooserState();
            }
        } else {
            // Any other request code answers a pending chooser with null. An unrelated activity
            // result therefore ends a chooser that is still open.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            } else if (filePathCallbacks != null) {
                filePathCallbacks.onReceiveValue(null);
                filePathCallbacks = null;
            }
            resetChooserState();
        }
    }

    /**
     * Static, and holding the view only weakly, so queued messages do not keep a destroyed view or
     * its activity alive. Each message is dropped silently once the view or its activity is gone.
     */
    public static class MyHandler extends Handler {
        public WeakReference<BaseWebView> webViewWeakReference;

        public MyHandler(BaseWebView webView) {
            webViewWeakReference = new WeakReference<BaseWebView>(webView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (webViewWeakReference == null) return;
            BaseWebView webView = webViewWeakReference.get();
            if (webView == null || webView.activityRef == null) return;
            Activity activity = webView.activityRef.get();
            if (activity == null) return;
            switch (msg.what) {
                // Link share. On share pages the link from AppConfigUtil, or the default when that
                // is empty, gets the user's invite code and "&new=1"; other pages share the same
                // base with only the invite code and a different image and text.
                case 0://分享
                    String url = webView.getUrl();
                    if (!TextUtils.isEmpty(url) && isBackupHostUrl(url, ApiConstants.AgreementUrls.SHARE_URL)) {
                        String share_url_one = webView.getStringRes(R.string.web_title_one);
                        String url_key = AppConfigUtil.getShareUrl(webView.activityRef.get());
                        webView.shareLink("https://cdn.app.example/public/api/v1.0/img/share2.png",
                                share_url_one, (TextUtils.isEmpty(url_key) ? ApiConstants.AgreementUrls.SHARE_URL_DEFAULT : url_key) + "?invite_code=" + LoginUserService.getInstance().getUnique() + "&new=1", webView.getStringRes(R.string.web_conten_one));
                    } else if (!TextUtils.isEmpty(url)) {
                        String share_url_two = webView.getStringRes(R.string.web_title_two);
                        String url_key = AppConfigUtil.getShareUrl(webView.activityRef.get());
                        webView.shareLink("https://cdn.app.example/public/api/v1.0/img/share1.png",
                                share_url_two, (TextUtils.isEmpty(url_key) ? ApiConstants.AgreementUrls.SHARE_URL_DEFAULT : url_key) + "?invite_code=" + LoginUserService.getInstance().getUnique(), webView.getStringRes(R.string.web_content_two));
                    }
                    break;
                case JS_TYPE_MEdAL:
                    // The page must supply img, name and desc. getString throws on any missing
                    // key, and the catch then skips showing the medal.
                    String json = msg.getData().getString("jsonData");
                    if (json == null) return;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String img = jsonObject.getString("img");
                        String name = jsonObject.getString("name");
                        String desc = jsonObject.getString("desc");
                        ActivityNavigator.showHonorMedal(img, name, desc);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case COPY_UNIQUE://邀请码
                    // The clipboard always gets the logged-in user's unique code; the value the
                    // page passed to copyUnique is only logged. The toast appears only when the
                    // clipboard service exists.
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", LoginUserService.getInstance().getUnique());
                    if (cmb != null) {
                        cmb.setPrimaryClip(mClipData);
                        Toaster.show(webView.getStringRes(R.string.success_copy));
                    }
                    break;
                case JS_TYPE_SHARE_ANSWER:
                    webView.shareLink("https://cdn.app.example/public/api/v1.0/img/%E5%88%86%E4%BA%AB3.png",
                            webView.getStringRes(R.string.web_title_three), ApiConstants.AgreementUrls.DATA_SHARE_URL + "?invite_code=" + LoginUserService.getInstance().getUnique(), webView.getStringRes(R.string.web_content_three));
                    break;
                case JS_TYPE_CAMERA:
                    // Camera JSON example: {"type":1,"cutdown":1,"photoSize":500,"callValue":2}
                    // opens the gallery with cropping and the 500 size hint, and stores
                    // chooserType 2, so the 188 result uploads the media's real path. Missing keys
                    // read as 0 or false, except isLoading, which reads as true.
                    String cameraSeting = msg.getData().getString("cameraSeting");
                    if (cameraSeting == null) return;
                    try {
                        JSONObject jsonObject = new JSONObject(cameraSeting);
                        int type = jsonObject.optInt("type");
                        boolean isIdCardFront = jsonObject.optBoolean("isIdCardFront");
                        int cameraDevice = jsonObject.optInt("cameraDevice");
                        int defaultDevice = jsonObject.optInt("defaultDevice");
                        int cutdown = jsonObject.optInt("cutdown");
                        webView.showLoading = jsonObject.optBoolean("isLoading", true);
                        webView.chooserType = jsonObject.optInt("callValue");
                        Logger.log("========type " + type + "  isIdCardFront " + isIdCardFront + "  cameraDevice  " + cameraDevice + "  defaultDevice  " + defaultDevice + "  cutdown " + cutdown + " mType  " + webView.chooserType);
                        //照相机
                        if (type == 4)
                            if (isIdCardFront)
                                CameraLauncher.create(activity).startCamera(1, jsonObject.optInt("photoSize"));
                            else
                                CameraLauncher.create(activity).startCamera(2, jsonObject.optInt("photoSize"));
                        if (type == 3)
                            if (webView.callBack != null)
                                webView.callBack.startCapture();
                        //开启相册
                        if (type == 1) {
                            webView.openPictureSelector(cutdown == 1, jsonObject.optInt("photoSize"));
                        }
                        if (type == 2) {
                            webView.openPictureSelectorForPhoto();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case JS_TYPE_OPEN_BROWER:
                    webView.openUrlInBrowser(msg.getData().getString("url"));
                    break;
                case JS_TYPE_UPLOAD_IMAGE:
                    // Opens the photo album with empty user id, name and avatar strings.
                    ActivityNavigator.openMyPhotoAlbum(webView.getContext(), "", "", "");
                    break;
                case JS_TYPE_SENG_GIFT:
                    String giftJson = msg.getData().getString("jsonData");
                    if (giftJson == null) return;
                    try {
                        JSONObject jsonObject = new JSONObject(giftJson);
                        String toUserId = jsonObject.getString("toUserId");
                        String toUserName = jsonObject.getString("toUserName");
                        String toUserAvatar = jsonObject.getString("toUserAvatar");
                        String giftId = jsonObject.getString("giftId");
                        String giftName = jsonObject.getString("giftName");
                        String giftPrice = jsonObject.getString("giftPrice");
                        String giftImage = jsonObject.getString("giftImage");
                        String giftsNumber = jsonObject.getString("giftsNumber");
                        String giftTotal = jsonObject.getString("giftTotal");
                        Logger.log("JS_TYPE_SENG_GIFT   giftId "+giftId+"  giftName  "+giftName+ "   giftPrice "+giftPrice+ "   giftsNumber "+giftsNumber+ "   giftTotal  "+giftTotal);
                        // giftTotal must parse as an int; a NumberFormatException is caught below
                        // like a missing key. The animation plays before the gift is sent, and the
                        // empty callbacks leave send errors unreported to the page.
                        if (LoginUserService.getInstance().getGold() >= Integer.parseInt(giftTotal)) {
                            GiftAnimationView.show(activity, giftImage);
                            // The IM provider is looked up once and then reused from the view
                            // field for later gifts.
                            if (webView.imProvider == null) {
                                webView.imProvider = ProviderManager.getIMProvider(activity);
                            }
                            webView.imProvider.sendGift(webView.createGiftItemFrom(giftId, giftImage, giftPrice, giftName),
                                    Integer.parseInt(giftsNumber), toUserId, toUserName, toUserAvatar, new DataCallback() {
                                        @Override
                                        public void onSuccess() {
                                        }

                                        @Override
                                        public void onError(int errorCode) {

                                        }
                                    });
                        } else {
                            Toaster.show("金币不足");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case JS_TYPE_MENU:
                    String menu = msg.getData().getString("jsonData");
                    if (menu == null) return;
                    try {
                        Gson gson = new Gson();
                        // Gson maps the menu JSON straight onto RightTitleData's public fields; a
                        // parse failure is caught and no menu is set.
                        RightTitleData data = gson.fromJson(menu, RightTitleData.class);
                        if (webView.callBack != null)
                            webView.callBack.setRightTitleData(data);
                    } catch (Exception ep) {
                        ep.printStackTrace();
                    }
                    break;
                case JS_TYPE_select_friends:
                    // Mode 5 with the page data and callback name. The picked friend returns
                    // through request 110 in handleActivityResult.
                    ActivityNavigator.openFriendsList(activity, 110, 5,
                            msg.getData().getString("jsonData"), msg.getData().getString("callJs"));
                    break;
                case JS_TYPE_select_paytype_friends:
                    // The callback name is turned into a "javascript:" URL that the pay-way screen
                    // returns as "result", which request 112 then loads.
                    JumpRouter.navigatePayWay(activity, msg.getData().getString("jsonData"),
                            "javascript:" + msg.getData().getString("callJs"), 112);
                    break;
                case JS_TYPE_ShareV2:
                    String shareV2 = msg.getData().getString("jsonData");
                    WebShareData shareData = new Gson().fromJson(shareV2, WebShareData.class);
                    webView.shareByType(shareData);
                    break;
                case JS_TYPE_shareFriends:

                    // Mode 6, with url and json in the two slots that selectFriends fills with
                    // jsonData and callJs.
                    ActivityNavigator.openFriendsList(activity, 110, 6,
                            msg.getData().getString("url"), msg.getData().getString("jsonData"));
                    break;
                case JS_TYPE_ADD_Trend:
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    ActivityNavigator.openPublishTrendBundle(webView.getContext(), bundle);
                    break;

                case JS_TYPE_DOWNLOAD_PHOTO:
                    String bitmapUrl = msg.getData().getString("data");
                    // The bitmap loads first, then the UI thread checks the URL and the bitmap and
                    // asks for storage permission before saving. RxPermissions needs a
                    // FragmentActivity, so the host must be one.
                    new BitmapLoader().loadBitmap(bitmapUrl, new BitmapLoader.Callback() {
                        @Override
                        public void callback(Bitmap bitmap) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (TextUtils.isEmpty(bitmapUrl)) {
                                        Toaster.show("图片链接为空");
                                        return;
                                    }

                                    if (bitmap == null) {
                                        Toaster.show("bitmap为空");
                                        return;
                                    }

                                    PermissionHelper.requestStoragePermissions(new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onRequestPermissionSuccess() {
                                            FileUtils.saveBitmapToGallery(activity, bitmap);
                                            Toaster.show("保存成功");
                                        }

                                        @Override
                                        public void onRequestPermissionFailure(List<String> deniedPermission) {
                                            Toaster.show(R.string.error_permission_external_storage);
                                        }

                                        @Override
                                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
                                            Toaster.show(R.string.error_permission_external_storage);
                                        }
                                    }, new RxPermissions((FragmentActivity) activity), RxErrorHandler
                                            .builder()
                                            .with(activity)
                                            .responseErrorListener(new ErrorHandler())
                                            .build());
                                }
                            });

                        }
                    });
                    break;
                case JS_TYPE_FINISH_WEB:
                    activity.finish();
                    break;
                // Action codes are tested in order, and each match ends in break. Anything
                // unmatched goes to JumpRouter.dispatchJump with "pageFrom" at the end of this
                // case.
                case JUMP_TO_NATIVE: {
                    String actionCode = msg.getData().getString("action_code");
                    String data = msg.getData().getString("data");
                    if (TextUtils.equals(actionCode, "alarm_clock_no_dialog") && data != null) {
                        JumpRouter.dispatchJump(activity, "alarm_clock_no_dialog", data, "other");
                        break;
                    }
                    if (TextUtils.equals(actionCode, "alarm_clock") && data != null) {
                        ActivityNavigator.setAlarmClock(data);
                        break;
                    }
                    if (TextUtils.equals(actionCode, "public_account_code")) {
                        ActivityNavigator.openPublicAccountCode(activity);
                        break;
                    }
                    if (TextUtils.equals(actionCode, "videoCardPopClose")) {
                        int videoCardCount;
                        try {
                            // Java evaluates the default argument first, so data must parse as
                            // JSON even when the bundle already has videoCardCount, as
                            // closeVideoCardDialog always provides. A parse error is rethrown
                            // unchecked.
                            videoCardCount = msg.getData().getInt("videoCardCount", new JSONObject(data).optInt("videoCardCount", 0));
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        String callJs = msg.getData().getString("callJs");
                        VideoCardProvider provider = ProviderManager.getVideoCardProvider(activity);
                        WeakReference<Activity> reference = new WeakReference<>(activity);
                        // The pay flow starts only when the user taps pay in the video card
                        // dialog, and the page callback is captured from this message at that
                        // moment.
                        View.OnClickListener payListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                webView.jsCallback = callJs;
                                if (TextUtils.isEmpty(data)) {
                                    return;
                                }
                                webView.payBean = new Gson().fromJson(data, WebC8T0DEBean.class);
                                // This reduces to ALI when channel is 2 and WECHAT for any other
                                // value; for example channel 1, 0 or 3 all give WECHAT.
                                PAYTYPE payType = webView.payBean.channel != 1
                                        && webView.payBean.channel == 2 ? PAYTYPE.ALI : PAYTYPE.WECHAT;
                                ActivityNavigator.getPayProvider()
                                        .pay(activity, payType, webView.payBean.gu4D,
                                                webView.payBean.type,
                                                webView.payBean.typeName,
                                                webView.payBean.gu4N,
                                                webView.payBean.toUserId,
                                                webView.payBean.freeId,
                                                String.valueOf(webView.payBean.serverParm),
                                                webView.payBean.isContinue,
                                                new PayCallback() {
                                                    @Override
                                                    public void payCancel() {
                                                        // Each outcome sets result on the pending bean and
                                                        // calls the page function with the bean's JSON as a
                                                        // single-quoted string argument.
                                                        webView.payBean.result = "cancel";
                                                        webView.loadUrl("javascript:" + webView.jsCallback + "('"
                                                                + new Gson().toJson(webView.payBean) + "')");
                                                    }

                                                    @Override
                                                    public void payFail(String message, String code) {
                                                        webView.payBean.result = "fail";
                                                        webView.loadUrl("javascript:" + webView.jsCallback + "('"
                                                                + new Gson().toJson(webView.payBean) + "')");
                                                        if (!TextUtils.isEmpty(message)) {
                                                            Toaster.show(message);
                                                        }
                                                    }

                                                    @Override
                                                    public void paySuccess(String result) {
                                                        // On success the bean is cleared after the recharge
                                                        // event is posted, so a later showResultDialog event
                                                        // cannot report it a second time.
                                                        if (webView.payBean != null) {
                                                            webView.payBean.result = "success";
                                                            webView.loadUrl("javascript:" + webView.jsCallback
                                                                    + "('" + new Gson().toJson(webView.payBean)
                                                                    + "')");
                                                            org.simple.eventbus.EventBus.getDefault()
                                                                    .post("", "recharge_payment");
                                                            webView.payBean = null;
                                                        }
                                                    }
                                                });
                            }
                        };
                        // The hint flag is read from the view when the message is handled, and
                        // treated as false once the view is gone.
                        provider.showVideoCardDialog(reference, videoCardCount, payListener,
                                this.webViewWeakReference != null && this.webViewWeakReference.get() != null
                                        ? this.webViewWeakReference.get().showVideoCardHint : false);
                        break;
                    }
                    if (TextUtils.equals(actionCode, "goLogin")) {
                        // The local login data is cleared before the IM logout starts, and the
                        // login screen opens without waiting for the logout result.
                        LoginUserService.getInstance().clearLoginUserInfo();
                        ProviderManager.getLoginProvider(activity).logout(activity, new ImLogoutCallback() {
                            @Override
                            public void callBack(boolean success) {
                            }
                        });
                        ActivityNavigator.openLogin(activity);
                        break;
                    }
                    if (TextUtils.equals(actionCode, "superBag")) {
                        // Request 111 brings the outcome back through handleActivityResult, which
                        // reloads the page with a status parameter.
                        JumpRouter.dispatchJumpForResult(actionCode, data, 111, "");
                        break;
                    }
                    if (TextUtils.equals(actionCode, "OpenWeChat")) {
                        try {
                            Intent intent = new Intent();
                            // Launches the fixed launcher component named here. Any failure, such
                            // as the package being absent, shows the web_jump_wechat string
                            // instead.
                            ComponentName name = new ComponentName("com.tencent.mm",
                                    "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(name);
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            Toaster.show(webView.getStringRes(R.string.web_jump_wechat));
                        }
                        break;
                    }
                    if (TextUtils.equals(actionCode, "pageMoblie")) {
                        // A verify status of 3 shows the already-passed toast instead of opening
                        // mobile authentication.
                        if (LoginUserService.getInstance().getVerifyMobileStatus() == 3) {
                            Toaster.show(R.string.edit_info_mobile_auth_pass);
                            break;
                        }
                        ActivityNavigator.MobileRouter.openMobileAuth(activity);
                        break;
                    }
                    if (TextUtils.equals(actionCode, "openCustomerService")) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String groupId = jsonObject.optString("groupId");
                            String staffId = jsonObject.optString("staffId");
                            // A staff id takes priority; only when it is empty is the group id
                            // used to open the service session.
                            if (!TextUtils.isEmpty(staffId)) {
                                QiyuHelper.getsInstance().open(staffId, activity);
                            } else {
                                QiyuHelper.getsInstance().open(activity, groupId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    if (TextUtils.equals(actionCode, "finish")) {
                        // Closes through the host callback, unlike JS_TYPE_FINISH_WEB, which
                        // finishes the activity directly.
                        if (webView.callBack != null) {
                            webView.callBack.finish();
                        }
                        break;
                    }
                    if (TextUtils.equals(actionCode, "addTrend")) {
                        Bundle trendBundle = new Bundle();
                        trendBundle.putInt("type", 1);
                        ActivityNavigator.openPublishTrendBundle(webView.getContext(), trendBundle);
                        break;
                    }
                    if (TextUtils.equals(actionCode, "openMyAlbum")) {
                        ActivityNavigator.openMyPhotoAlbum(activity, LoginUserService.getInstance().getId(),
                                LoginUserService.getInstance().getNickname(),
                                LoginUserService.getInstance().getAvatar());
                        break;
                    }
                    if (actionCode.equals("voiceParty") && !TextUtils.isEmpty(data)) {
                        JumpLive live = new Gson().fromJson(data, new TypeToken<JumpLive>() {
                        }.getType());
                        // An explicit room id opens that room, passing the gift id only when
                        // isOpenGiftPannel is 1. Without one, isJoinRoom 0 or no current live room
                        // opens the party list; otherwise the room the user is already in opens.
                        if (!TextUtils.isEmpty(live.getToRoomId())) {
                            if (live.getIsOpenGiftPannel() == 1) {
                                ActivityNavigator.openVoiceRoom(activity, 1, live.getToRoomId(), live.getGiftId());
                            } else {
                                ActivityNavigator.openVoiceRoom(activity, 1, live.getToRoomId(), "");
                            }
                            break;
                        }
                        if (live.getIsJoinRoom() == 0) {
                            ActivityNavigator.openVoiceParty(activity);
                            break;
                        }
                        String roomId = ProviderManager.getLiveProvider(activity).getCurrentRoomId();
                        if (TextUtils.isEmpty(roomId)) {
                            ActivityNavigator.openVoiceParty(activity);
                            break;
                        }
                        if (live.getIsOpenGiftPannel() == 1) {
                            ActivityNavigator.openVoiceRoom(activity, 1, roomId, live.getGiftId());
                        } else {
                            ActivityNavigator.openVoiceRoom(activity, 1, roomId, "");
                        }
                        break;
                    }
                    if (TextUtils.equals(actionCode, "H5LookAdPublic")) {
                        // Runs only when ads are enabled and the host is a YiQiBaseActivity. The
                        // ad helper is added as a lifecycle observer of the activity, and a JSON
                        // error is rethrown unchecked.
                        if (AppConfigUtil.isAdEnabled(activity)) {
                            try {
                                int actionAwardType = new JSONObject(data).optInt("actionAwardType");
                                Logger.log("adload-----网页--actionAwardType" + actionAwardType);
                                if (activity instanceof YiQiBaseActivity) {
                                    NewAdUtil util = new NewAdUtil((YiQiBaseActivity) activity);
                                    ((YiQiBaseActivity) activity).getLifecycle().addObserver(util);
                                    util.loadAd(actionAwardType);
                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        break;
                    }
                    if (TextUtils.equals(actionCode, "lookAdCloseDialog")) {
                        if (AppConfigUtil.isAdEnabled(activity)) {
                            Logger.log("adload-----网页");
                            // The current top activity is removed from ActivityStackManager before
                            // finishing, so the next getCurrentActivity call returns the one below
                            // it, and the ad loads there.
                            if (ActivityStackManager.getInstance().getCurrentActivity() != null) {
                                Activity current = ActivityStackManager.getInstance().getCurrentActivity();
                                if (current != null) {
                                    ActivityStackManager.getInstance().removeActivity(current);
                                    current.finish();
                                }
                            }
                            Activity top = ActivityStackManager.getInstance().getCurrentActivity();
                            if (top instanceof YiQiBaseActivity) {
                                YiQiBaseActivity baseActivity = (YiQiBaseActivity) top;
                                NewAdUtil util = new NewAdUtil(baseActivity);
                                baseActivity.getLifecycle().addObserver(util);
                                util.loadAd();
                            }
                        }
                        break;
                    }
                    if (TextUtils.equals(actionCode, "serviceAgreement")) {
                        ActivityNavigator.openWeb(activity, ApiConstants.AgreementUrls.SERVICE_AGREEMENT_URL, "");
                        break;
                    }
                    if (TextUtils.equals(actionCode, "myAuth")) {
                        ActivityNavigator.openMyAuth(activity);
                        break;
                    }
                    // Codes not handled above are left to the shared router with "pageFrom" as
                    // their source.
                    JumpRouter.dispatchJump(activity, actionCode, data, "pageFrom");
                    break;
                }
                case SET_TITLE_BAR: {
                    // Only the transparency flag is passed on; the status color stored in the
                    // bundle is not read here.
                    boolean isTransparent = msg.getData().getBoolean("isTransparent");
                    if (webView.callBack != null) {
                        webView.callBack.setTopBar(isTransparent);
                    }
                    break;
                }
                case SKIP: {
                    String skipData = msg.getData().getString("data");
                    try {
                        // The type argument of skip is not read. Missing certification fields
                        // become empty strings through optString before they are passed to
                        // openAlipayCertification.
                        JSONObject jsonObject = new JSONObject(skipData);
                        String aliUrl = jsonObject.optString("url");
                        String certifyId = jsonObject.optString("certifyID");
                        String certName = jsonObject.optString("cert_name");
                        String certNo = jsonObject.optString("cert_no");
                        String mobile = jsonObject.optString("mobile");
                        Logger.log("=========aliUrl" + aliUrl + "            cerID" + certifyId
                                + "           name" + certName + "        cert_no" + certNo + "           phone" + mobile);
                        webView.openAlipayCertification(aliUrl, certName, mobile, certNo, certifyId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case CLEAR_ALL_WEB_CACHE: {
                    // Removes DOM and web storage, the two WebView database names, the cache
                    // including disk files, the back history and saved form data. Both the page
                    // and onReceivedError trigger this case.
                    WebStorage.getInstance().deleteAllData();
                    activity.deleteDatabase("webview.db");
                    activity.deleteDatabase("webviewCache.db");
                    Logger.log("======h5调用了 clearAllWebCache: 清空webView缓存");
                    webView.clearCache(true);
                    webView.clearHistory();
                    webView.clearFormData();
                    break;
                }
                case 10: {
                    String newShare = msg.getData().getString("newShare");
                    if (newShare == null) return;
                    try {
                        JSONObject jsonObject = new JSONObject(newShare);
                        String title = jsonObject.getString("title");
                        String desc = jsonObject.getString("desc");
                        String imgUrl = jsonObject.getString("imgUrl");
                        String shareUrl = jsonObject.getString("url");
                        String parm = jsonObject.getString("parm");
                        // The link is built as SHARE_ITERATION_URL + url + "?invite_code=" + code
                        // + "&" + parm; for example url "a/b" and parm "x=1" give BASE +
                        // "a/b?invite_code=U&x=1". All five keys are required.
                        webView.shareLink(imgUrl, title,
                                ApiConstants.AgreementUrls.SHARE_ITERATION_URL + shareUrl + "?invite_code="
                                        + LoginUserService.getInstance().getUnique() + "&" + parm, desc);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case JS_TYPE_Memo: {
                    String memoJson = msg.getData().getString("jsonData");
                    if (TextUtils.isEmpty(memoJson)) return;
                    WebMemoBean webMemoBean = new Gson().fromJson(memoJson, WebMemoBean.class);
                    String description = webMemoBean.content;
                    // With calendar permission the event is added at once. Otherwise it is added
                    // only after a grant, and a denial is silent; the toast appears only when the
                    // add reports true.
                    if (SystemCalendarUtils.checkPermissions(activity)) {
                        if (SystemCalendarUtils.checkAndAddCalendarEvent(activity, webMemoBean.title,
                                description, webMemoBean.running, webMemoBean.remind, 0)) {
                            Toaster.show(activity.getString(R.string.open_calendar_remind));
                        }
                        break;
                    }
                    PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            if (SystemCalendarUtils.checkAndAddCalendarEvent(activity, webMemoBean.title,
                                    description, webMemoBean.running, webMemoBean.remind, 0)) {
                                Toaster.show(activity.getString(R.string.open_calendar_remind));
                            }
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> deniedPermission) {
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
                        }
                    }, new RxPermissions((FragmentActivity) activity), RxErrorHandler
                            .builder()
                            .with(activity)
                            .responseErrorListener(new ErrorHandler())
                            .build(), SystemCalendarUtils.mPermissions);
                    break;
                }
                case 17: {
                    String payJson = msg.getData().getString("jsonData");
                    // The callback name is stored even when the JSON is empty and the method
                    // returns right after, so it replaces any earlier name.
                    webView.jsCallback = msg.getData().getString("callJs");
                    if (TextUtils.isEmpty(payJson)) return;
                    webView.payBean = new Gson().fromJson(payJson, WebC8T0DEBean.class);
                    // Same channel rule as the video card flow: only channel 2 chooses ALI.
                    PAYTYPE payType = webView.payBean.channel != 1
                            && webView.payBean.channel == 2 ? PAYTYPE.ALI : PAYTYPE.WECHAT;
                    ActivityNavigator.getPayProvider()
                            .pay(activity, payType, webView.payBean.gu4D,
                                    webView.payBean.type, webView.payBean.typeName,
                                    webView.payBean.gu4N, webView.payBean.toUserId,
                                    webView.payBean.freeId,
                                    String.valueOf(webView.payBean.serverParm),
                                    webView.payBean.isContinue, new PayCallback() {
                                        @Override
                                        public void payCancel() {
                                            webView.payBean.result = "cancel";
                                            webView.loadUrl("javascript:" + webView.jsCallback + "('"
                                                    + new Gson().toJson(webView.payBean) + "')");
                                        }

                                        @Override
                                        public void payFail(String message, String code) {
                                            webView.payBean.result = "fail";
                                            webView.loadUrl("javascript:" + webView.jsCallback + "('"
                                                    + new Gson().toJson(webView.payBean) + "')");
                                            if (!TextUtils.isEmpty(message)) {
                                                Toaster.show(message);
                                            }
                                        }

                                        @Override
                                        public void paySuccess(String result) {
                                            if (webView.payBean != null) {
                                                webView.payBean.result = "success";
                                                webView.loadUrl("javascript:" + webView.jsCallback + "('"
                                                        + new Gson().toJson(webView.payBean) + "')");
                                                org.simple.eventbus.EventBus.getDefault().post("", "recharge_payment");
                                                // Unlike the video card flow, a success also
                                                // finishes the host activity unless the bean sets
                                                // paySuccessIsNoClosePage or the activity is already
                                                // closing.
                                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()
                                                        && !webView.payBean.paySuccessIsNoClosePage) {
                                                    activity.finish();
                                                }
                                                webView.payBean = null;
                                            }
                                        }
                                    });
                    break;
                }
                case JS_TYPE_useCoupon: {
                    String couponJson = msg.getData().getString("jsonData");
                    // The coupon JSON is passed as the "object" string to the recharge route
                    // unchanged, even when null.
                    ActivityNavigator.build("/user/recharge_golds").withString("object", couponJson)
                            .navigation(activity);
                    break;
                }
                case 23: {
                    String noticeJson = msg.getData().getString("jsonData");
                    if (TextUtils.isEmpty(noticeJson)) return;
                    try {
                        JSONObject jsonObject = new JSONObject(noticeJson);
                        int status = jsonObject.getInt("status");
                        int closeWebView = jsonObject.getInt("closeWebView");
                        String payResult;
                        // Status 0 shows failure; status 1 shows success and marks the user as a
                        // payer; status 2 returns without opening anything; any other value opens
                        // the result page with an empty status. closeWebView must be present, or
                        // getInt throws before any of these.
                        if (status == 0) {
                            payResult = "pay_result_status_fail";
                        } else if (status == 1) {
                            payResult = "pay_result_status_success";
                            LoginUserService.getInstance().setPayUser(true);
                        } else if (status == 2) {
                            return;
                        } else {
                            payResult = "";
                        }
                        ActivityNavigator.openPayResult(activity, payResult, "", 201);
                        if (closeWebView == 1 && webView.callBack != null) {
                            webView.callBack.finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 24:
                    // The jsonData from keepScreenOn is not read; this only turns keep-screen-on
                    // on for the view.
                    webView.setKeepScreenOn(true);
                    break;
                case 25:
                    // Marks the host as RESULT_OK for whatever screen started it, with no data.
                    activity.setResult(Activity.RESULT_OK);
                    break;
                case 26: {
                    String messageJson = msg.getData().getString("jsonData");
                    if (TextUtils.isEmpty(messageJson)) return;
                    try {
                        JSONObject jsonObject = new JSONObject(messageJson);
                        String content = jsonObject.getString("content");
                        // toUserId must be present, or getString throws and nothing is returned,
                        // but its value is not used. Content and id go back to the starting screen
                        // as the extras "text" and "id".
                        jsonObject.getString("toUserId");
                        String id = jsonObject.getString("id");
                        int closeWebView = jsonObject.getInt("closeWebView");
                        Intent intent = new Intent();
                        intent.putExtra("text", content);
                        intent.putExtra("id", id);
                        activity.setResult(Activity.RESULT_OK, intent);
                        if (closeWebView == 1 && webView.callBack != null) {
                            webView.callBack.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 27: {
                    String popJson = msg.getData().getString("jsonData");
                    if (TextUtils.isEmpty(popJson)) return;
                    try {
                        if (TextUtils.isEmpty(popJson)) return;
                        // Field defaults from PopWebViewData apply for keys the JSON leaves out.
                        // On dismiss the page's closeCallBackJs function is called with no
                        // arguments, but only when the dialog is a YiQiBaseDialogFragment.
                        PopWebViewData popData = new Gson().fromJson(popJson, PopWebViewData.class);
                        Intent intent = new Intent();
                        intent.putExtra("url", popData.url);
                        intent.putExtra("height", popData.height);
                        intent.putExtra("btnBack", popData.btnBack);
                        intent.putExtra("btnClose", popData.btnClose);
                        intent.putExtra("closeOnClickOverlay", popData.closeOnClickOverlay);
                        DialogFragment fragment = ActivityNavigator.createWebDialog(activity, intent);
                        fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "webPop");
                        if (fragment instanceof YiQiBaseDialogFragment) {
                            ((YiQiBaseDialogFragment) fragment)
                                    .setDismissListener(() -> webView.loadUrl("javascript:" + popData.closeCallBackJs + "()"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 28: {
                    String titleJson = msg.getData().getString("jsonData");
                    if (TextUtils.isEmpty(titleJson)) return;
                    try {
                        // Sets the bar title from "titleName"; a missing key is caught and leaves
                        // the title unchanged.
                        String titleName = new JSONObject(titleJson).getString("titleName");
                        if (webView.callBack != null) {
                            webView.callBack.setTitle(titleName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }

        }
    }


    /**
     * Methods here run on the thread the WebView uses for bridge calls. Those that touch views or
     * activities mostly post a Message to MyHandler, while preference, login and EventBus calls
     * run directly.
     */
    public class WebJavaScripInterface {
        @JavascriptInterface
        public void closeVideoCardDialog(String json, String callJs, int videoCardCount) {
            Message message = new Message();
            //关闭视频卡弹框
            message.what = JUMP_TO_NATIVE;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("action_code", "videoCardPopClose");
                bundle.putString("data", json);
                bundle.putString("callJs", callJs);
                bundle.putInt("videoCardCount", videoCardCount);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void jumpToNative(String action_code, String data) {
            Logger.log("======h5调用了jumpToNative action_code: " + action_code + "  data: " + data);
            Message message = new Message();
            message.what = JUMP_TO_NATIVE;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("action_code", action_code);
                bundle.putString("data", data);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public String getString(String key) {
            return SPUtils.getInstance().getString(key, "web");
        }

        @JavascriptInterface
        public void putString(String key, String value) {
            SPUtils.getInstance().put(key, value);
        }

        @JavascriptInterface
        public void remove(String key) {
            SPUtils.getInstance().remove(key);
        }


        @JavascriptInterface
        public void selectFriends(String jsonData, String callJs) {
            Logger.log("====== selectFriends");
            Message message = new Message();
            message.what = JS_TYPE_select_friends;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                bundle.putString("callJs", callJs);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }


        @JavascriptInterface
        public void noticeApp(String jsonData) {
            // Delivers payment status JSON to handler case 23.
            Logger.log("====== noticeApp jsonData：" + jsonData);
            Message message = new Message();
            message.what = 23;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void finish() {
            Message message = new Message();
            message.what = JS_TYPE_FINISH_WEB;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void sendMessage(String jsonData) {
            Logger.log("====== sendMessage jsonData：" + jsonData);
            Message message = new Message();
            message.what = 26;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void commonWordsChange(String jsonData) {
            // Only signals a change through case 25; the JSON is logged and not forwarded.
            Logger.log("====== commonWordsChange jsonData：" + jsonData);
            Message message = new Message();
            message.what = 25;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }


        @JavascriptInterface
        public void registerCerCompleted() {
            // Finishes activities down to the named FriendshipSettingsActivity on the bridge
            // thread. The next screen is opened on the UI thread against whatever activity is then
            // on top.
            ActivityStackManager.getInstance().finishUntil("com.priratra.her.login.mvp.ui.activity.FriendshipSettingsActivity");
            ThreadUtils.runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            ActivityNavigator.openAfterCertification(ActivityStackManager.getInstance().getCurrentActivity());
                        }
                    });
        }

        @JavascriptInterface
        public void lookMedal(String jsonData) {
            Logger.log("======skip lookMedal");
            Message message = new Message();
            message.what = JS_TYPE_MEdAL;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void openPhoto(int type) {
            // The type is stored before capture starts so that the later upload reports it. Unlike
            // openCamera, this calls the host directly rather than through the handler.
            chooserType = type;
            Logger.log("======openPhoto type: " + type);
            if (callBack != null) {
                callBack.startCapture();
            }
        }

        @JavascriptInterface
        public void on2Pay(String action_code, String json) {
            // Goes through the same JUMP_TO_NATIVE dispatch as jumpToNative, so action codes such
            // as "superBag" work from either method.
            Logger.log("======on2Pay action_code: " + action_code + "  data: " + json);
            Message message = new Message();
            message.what = JUMP_TO_NATIVE;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("action_code", action_code);
                bundle.putString("data", json);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void jumpMainActivity() {
            LoginUserService.getInstance().setAutoLogin(true);
            ActivityNavigator.openMainActivity(ActivityStackManager.getInstance().getCurrentActivity(), 0);
            // After opening the main screen, the stack is unwound back to the route that is
            // current at that moment.
            ActivityStackManager.getInstance().backTo(ActivityNavigator.getRouterManager().getCurrentRoute().getName());
        }

        @JavascriptInterface
        public void jumpWeb(String url) {
            if (activityRef == null || activityRef.get() == null) return;
            // The url is relative and is appended to WEB_BASE_URL. The call is ignored when the
            // host activity is gone.
            ActivityNavigator.openWebImmersion(activityRef.get(), ApiConstants.AgreementUrls.WEB_BASE_URL + url, false, false);
        }

        /**
         * 打开webDialog
         */
        @JavascriptInterface
        public void jumpWebPop(String url, int height) {
            if (activityRef == null || activityRef.get() == null) return;
            Intent invitePopData = new Intent();
            invitePopData.putExtra("url", ApiConstants.AgreementUrls.WEB_BASE_URL + url);
            invitePopData.putExtra("btnBack", false);
            invitePopData.putExtra("btnClose", false);
            invitePopData.putExtra("closeOnClickOverlay", true);
            invitePopData.putExtra("height", height);
            invitePopData.putExtra("isLoadFinishAlpha", true);
            // Opens the web dialog route from the application context with fixed extras: no back
            // or close buttons, close on outside tap, and the given height.
            ActivityNavigator.navigateWithIntent(BaseApplication.appContext, "/app/web_dialog", invitePopData);
        }

        @JavascriptInterface
        public void jumpFirendSettingPage() {
            ActivityNavigator.openFriendShipSetting();
        }


        @JavascriptInterface
        public void jumpC2CChatActivity(String toId, String toName, String toHeadImg) {
            ActivityNavigator.openC2cChatPage(ActivityStackManager.getInstance().getCurrentActivity(), toId, toName, toHeadImg, 0, "", "");
        }

        @JavascriptInterface
        public int getStatusBarTitleHeight() {
            // The value is in pixels. It is 0 in full screen and the dp_75 dimension when the
            // status bar height is unknown; otherwise dp_40 plus the status bar. For example, if
            // dp_40 resolves to 120 px and the bar is 72 px, it returns 192.
            if (isFullScreen)
                return 0;
            int statusBarHeight = 0;
            if (activityRef == null || activityRef.get() == null)
                statusBarHeight = 0;
            else
                statusBarHeight = DensityUtil.getStatusBarHeight(activityRef.get());
            if (statusBarHeight == 0)
                return (int) getResources().getDimension(R.dimen.dp_75);
            else
                return (int) getResources().getDimension(R.dimen.dp_40) + statusBarHeight;
        }


        @JavascriptInterface
        public void nativeUseCoupon(String couponJson) {
            Logger.log("====== nativeUseCoupon couponJson：" + couponJson);
            Message message = new Message();
            message.what = JS_TYPE_useCoupon;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", couponJson);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void selectPayType(String payTypeJson, String callJs) {
            Logger.log("====== selectPayType");
            Message message = new Message();
            message.what = JS_TYPE_select_paytype_friends;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", payTypeJson);
                bundle.putString("callJs", callJs);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void issueDynamic(String jsonData) {
            // Runs directly on the bridge thread. Bad JSON or a missing "type" does nothing. Type
            // 2 posts "openAlbum" first; any type then posts "finishWebView", both on the simple
            // EventBus.
            if (TextUtils.isEmpty(jsonData)) return;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (jsonObject == null || !jsonObject.has("type")) return;
            if (jsonObject.optInt("type") == 2) {
                org.simple.eventbus.EventBus.getDefault().post(jsonObject, "openAlbum");
            }
            org.simple.eventbus.EventBus.getDefault().post(jsonObject, "finishWebView");
        }

        @JavascriptInterface
        public void memo(String json) {
            Message message = new Message();
            message.what = JS_TYPE_Memo;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", json);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void getGiftInputFragment(String mChatUserId, String mChatUserName, String mChatUserAvata, String giftId) {
            // Posted directly, without the handler, so whoever subscribes to
            // "event_select_send_gift" decides the thread and shows the input.
            ShowGiftInputFragmentBean bean = new ShowGiftInputFragmentBean();
            bean.setmChatUserId(mChatUserId);
            bean.setmChatUserName(mChatUserName);
            bean.setmChatUserAvata(mChatUserAvata);
            bean.setmGiftId(giftId);
            org.simple.eventbus.EventBus.getDefault().post(bean, "event_select_send_gift");
        }

        //设置标题栏是否透明
        @JavascriptInterface
        public void setTitleBar(boolean isTransparent, String statueColor) {
            Logger.log("======h5调用了setTitleBarTransparent isTransparent: " + isTransparent + "  statueColor: " + statueColor);
            Message message = new Message();
            message.what = SET_TITLE_BAR;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTransparent", isTransparent);
                bundle.putString("statueColor", statueColor);

                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void copyUnique(String unique) {
            Logger.log("======copyUnique(): " + unique);
            // Unlike the other methods, this one calls handler without a null check.
            handler.sendEmptyMessage(COPY_UNIQUE);
        }

        @JavascriptInterface
        public void share(String type) {
            Logger.log("======h5调用了share" + type);
            if (TextUtils.isEmpty(type)) return;
            Message message = new Message();
            // "link" reaches case 0 and "goldAnswer" reaches JS_TYPE_SHARE_ANSWER; what 1 has no
            // matching case in MyHandler and falls to default.
            if (TextUtils.equals(type, "link")) {
                message.what = 0;
            } else if (TextUtils.equals(type, "poster")) {
                message.what = 1;
            } else if (TextUtils.equals(type, "goldAnswer")) {
                message.what = JS_TYPE_SHARE_ANSWER;
            }
            if (handler != null)
                handler.sendMessage(message);
        }

        @JavascriptInterface
        public void preSVGA(String svgaUrl) {
            if (TextUtils.isEmpty(svgaUrl)) return;
            org.simple.eventbus.EventBus.getDefault().post(svgaUrl, "EVENT_WEB_PRE_SVGA");
        }

        @JavascriptInterface
        public void prohibit(int status) {
            // The status is boxed and posted under "EVENT_WEB_PROHIBIT" for subscribers on the
            // simple EventBus.
            org.simple.eventbus.EventBus.getDefault().post(Integer.valueOf(status), "EVENT_WEB_PROHIBIT");
        }

        @JavascriptInterface
        public int getCurrentAppLogo() {
            // Returns 0 when no logo index has been stored.
            return SPUtils.getInstance().getInt("sp_current_app_logo", 0);
        }

        @JavascriptInterface
        public void modifySexDialog(int type) {
            ActivityNavigator.openModifySex(ActivityStackManager.getInstance().getCurrentActivity(), type, true);
        }

        @JavascriptInterface
        public void clearAllWebCache() {
            Message message = new Message();
            message.what = CLEAR_ALL_WEB_CACHE;
            if (handler != null)
                handler.sendMessage(message);

        }

        @JavascriptInterface
        public void setTitleName(String jsonData) {
            Logger.log("======nativeMenuBar jsonData: " + jsonData);
            Message message = new Message();
            message.what = 28;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void shareV2(String json) {
            Logger.log("====== shareV2 ");
            Message message = new Message();
            message.what = JS_TYPE_ShareV2;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", json);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void shareFriends(String url, String json) {
            Logger.log("====== shareFriends url：" + url + " params：" + json);
            Message message = new Message();
            message.what = JS_TYPE_shareFriends;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("jsonData", json);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void skip(String type, String data) {
            Logger.log("======skip type: " + type + "  data: " + data);
            Message message = new Message();
            message.what = SKIP;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("data", data);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void uploadImage() {
            Message message = new Message();
            message.what = JS_TYPE_UPLOAD_IMAGE;
            if (handler != null)
                handler.sendMessage(message);
        }

        @JavascriptInterface
        public void openBrowser(String url) {
            Message message = new Message();
            message.what = JS_TYPE_OPEN_BROWER;
            // The bundle is built before the handler check, but it is dropped along with the
            // message when there is no handler.
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            message.setData(bundle);
            if (handler != null) {
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void openCamera(String camera_setting) {
            Message message = new Message();
            message.what = JS_TYPE_CAMERA;
            Logger.log("===================" + camera_setting.toString());
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("cameraSeting", camera_setting);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void shareIteration(String newShare) {
            Message message = new Message();
            message.what = 10;
            Logger.log("===================" + newShare.toString());
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("newShare", newShare);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void downloadPhoto(String data) {
            Logger.log("======h5调用了downloadPhoto " + data);
            Message message = new Message();
            message.what = JS_TYPE_DOWNLOAD_PHOTO;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("data", data);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void showGuardianDialogFragment(String desc,String toUserId,String toUserAvatar) {
            // Null arguments become empty strings before they are put into the dialog extras.
            Intent intent = new Intent().putExtra("user_id",StringUtils.null2Length0(toUserId))
                    .putExtra("other_avatar",StringUtils.null2Length0(toUserAvatar))
                    .putExtra("param_other_name",StringUtils.null2Length0(desc));
            ActivityNavigator.showDialogFragment(BaseApplication.appContext, "/user/buy_guardian_dialog_fragment",
                    null, intent, "");
        }

        @JavascriptInterface
        public void c8t0de(String jsonData, String callJs) {
            Message message = new Message();
            // Case 17 starts the payment; the outcome returns to the page through the function
            // named by callJs.
            message.what = 17;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                bundle.putString("callJs", callJs);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public String getToken() {
            Logger.log("======h5调用了getToken()");
            // Returns the token to any script that can reach JXBJSBridge, without the host check
            // that buildWebUrl applies.
            return LoginUserService.getInstance().getToken();
        }

        @JavascriptInterface
        public String getUnique() {
            Logger.log("======h5调用了getUnique()");
            return LoginUserService.getInstance().getUnique();
        }

        @JavascriptInterface
        public String getUserName() {
            Logger.log("======h5调用了getUserName()");
            return LoginUserService.getInstance().getNickname();
        }

        @JavascriptInterface
        public void keepScreenOn(String jsonData) {
            Logger.log("====== noticeApp jsonData：" + jsonData);
            Message message = new Message();
            message.what = 24;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void nativeGiveGift(String jsonData) {
            Logger.log("======skip nativeGiveGift ");
            Message message = new Message();
            message.what = JS_TYPE_SENG_GIFT;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void nativeMenuBar(String jsonData) {
            Logger.log("======nativeMenuBar jsonData: " + jsonData);
            Message message = new Message();
            message.what = JS_TYPE_MENU;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void popWebView(String jsonData) {
            Logger.log("====== popWebView jsonData：" + jsonData);
            Message message = new Message();
            message.what = 27;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }
    }

    /**
     * A Gson target for popWebView JSON. Gson uses the implicit no-argument constructor, so
     * btnBack stays true when the JSON omits it, while the other flags default to false.
     */
    public static class PopWebViewData {
        public String      url;
        public boolean     btnBack   = true;
        public boolean     btnClose;
        public boolean     closeOnClickOverlay;
        public int         height;
        public String      closeCallBackJs;
    }

    private void closePopup() {
        // Both this method and dismissPopup call the page's closePopup() function with no
        // arguments.
        loadUrl("javascript:closePopup()");
    }

    private void dismissPopup() {
        loadUrl("javascript:closePopup()");
    }

    /**
     * A Gson target for "voiceParty" data. Gson can call the private no-argument constructor
     * reflectively, so JSON keys fill the fields even though code elsewhere cannot create one.
     */
    public static class JumpLive {
        private String giftId;
        private int    isJoinRoom;
        private int    isOpenGiftPannel;
        private String toRoomId;
        private String userId;

        private JumpLive() {
        }

        public String getGiftId() {
            return giftId;
        }

        public int getIsJoinRoom() {
            return isJoinRoom;
        }

        public int getIsOpenGiftPannel() {
            return isOpenGiftPannel;
        }

        public String getToRoomId() {
            return toRoomId;
        }

        public String getUserId() {
            return userId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setIsJoinRoom(int isJoinRoom) {
            this.isJoinRoom = isJoinRoom;
        }

        public void setIsOpenGiftPannel(int isOpenGiftPannel) {
            this.isOpenGiftPannel = isOpenGiftPannel;
        }

        public void setToRoomId(String toRoomId) {
            this.toRoomId = toRoomId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * A Gson target for the native menu bar. All fields are strings, including menuList, so nested
     * JSON there must arrive as a string value.
     */
    public static class RightTitleData {
        public String type;

        public String name;

        public String textColor;

        public String url;

        public String callJs;

        public String callValue;
        public String menuList;

        @Override
        public String toString() {
            return "RightTitleData{" +
                    "type='" + type + '\'' +
                    ", name='" + name + '\'' +
                    ", textColor='" + textColor + '\'' +
                    ", url='" + url + '\'' +
                    ", callJs='" + callJs + '\'' +
                    ", callValue='" + callValue + '\'' +
                    ", menuList='" + menuList + '\'' +
                    '}';
        }
    }

    // 分享链接
    public final void shareLink(String imgUrl, String title, String url, String content) {
        // Icon 0 and the web share data build the board. Dismissing it runs the page's
        // closePopup(); this expects activityRef to still hold an activity.
        ShareBoardPopup.ShareBoardPopupBuilder.newBuilder()
                .withWebShare(title, content, imgUrl, url)
                .withIconResId(0)
                .withDismissCallback(() -> closePopup())
                .build2()
                .showSharePopup(activityRef.get());
    }

    public final void shareByType(WebShareData data) {
        // Type 1 shows a link board whose heading prefers titleHtml over title; type 2 shows
        // posters. Other types, or a missing bubble or poster list, show nothing.
        if (data.getType() == 1) {
            ShareLinkBean shareBubble = data.getShareBubble();
            if (shareBubble == null) {
                return;
            }
            ShareBoardPopup.ShareBoardPopupBuilder builder = ShareBoardPopup.ShareBoardPopupBuilder.newBuilder();
            String title = TextUtils.isEmpty(data.getTitleHtml()) ? data.getTitle() : data.getTitleHtml();
            builder.withTitle(title).withDescription(data.getDesc()).withShowTitle(true)
                    .withWebShare(shareBubble.getTitle(), shareBubble.getDesc(), shareBubble.getImgUrl(), shareBubble.getUrl())
                    .withDismissCallback(() -> dismissPopup()).build2().showSharePopup(activityRef.get());
        } else if (data.getType() == 2) {
            if (data.getPoster() == null) {
                return;
            }
            // Each poster bean is copied into a LabelHolder; saving a poster goes through
            // saveBitmapWithPermission.
            SharePosterBoardPopup popup = new SharePosterBoardPopup(activityRef.get(),
                    LoginUserService.getInstance().getUnique());
            List<LabelHolder> posterItems = new ArrayList<>();
            for (SharePosterBean bean : data.getPoster()) {
                LabelHolder item = new LabelHolder();
                item.setImg(bean.getImg());
                item.setTitle(bean.getTitle());
                item.setUrl(bean.getUrl());
                posterItems.add(item);
            }
            popup.setOnClickSaveListener(bitmap -> saveBitmapWithPermission(bitmap));
            popup.showPosters(posterItems, data.getDesc());
        }
    }

    // 没有存储权限时先弹窗说明，再申请权限保存图片
    private void saveBitmapWithPermission(Bitmap bitmap) {
        PermissionHelper2 checker = PermissionHelper2.INSTANCE;
        // Without storage permission the user first sees an explanation dialog, and permission is
        // requested only after tapping confirm. With permission the image is saved at once.
        if (!checker.hasPermissions(activityRef.get(), checker.getStoragePermissions())) {
            ConfirmDialog dialog = new ConfirmDialog(ActivityStackManager.getInstance().getCurrentActivity());
            dialog.getTitleView().setText("申请访问存储权限");
            dialog.getContentView()
                    .setText("本应用需要存储权限，以便为您提供保存图片。如您同意，请点击授权。");
            dialog.getConfirmView().setText("授权");
            dialog.getCancelView().setText("取消");
            dialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The activity is read again at tap time because the view may have been
                    // destroyed while the dialog was open; destroy nulls activityRef.
                    Activity activity = activityRef == null ? null : activityRef.get();
                    if (activity == null) {
                        return;
                    }
                    PermissionHelper.requestStoragePermissions(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            FileUtils.saveBitmapToGallery(activity, bitmap);
                            Toaster.show(getStringRes(R.string.save_photo_success));
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> deniedPermission) {
                            Toaster.show(R.string.error_permission_external_storage);
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
                            Toaster.show(R.string.error_permission_external_storage);
                        }
                    }, new RxPermissions((FragmentActivity) activity), RxErrorHandler
                            .builder()
                            .with(activity)
                            .responseErrorListener(new ErrorHandler())
                            .build());
                }
            });
            dialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            FileUtils.saveBitmapToGallery(activityRef.get(), bitmap);
            Toaster.show(getStringRes(R.string.save_photo_success));
        }
    }

    public final GiftItem createGiftItemFrom(String id, String iconUrl, String price, String title) {
        GiftItem giftData = new GiftItem();
        // The class id is left empty; the remaining fields come straight from the page's gift JSON
        // strings.
        giftData.setClassId("");
        giftData.setId(id);
        giftData.setImg(iconUrl);
        giftData.setPrice(price);
        giftData.setTitle(title);
        return giftData;
    }


    public final void openPictureSelector(boolean isCutdown, int size) {
        GroupCacheManager selectorPicture = MediaPicker.create(activityRef.get()).openGallery(DialogHelper.getPickerStyle());
        // With crop on, the crop engine is set and the picker returns directly after cropping. The
        // shared setup below then installs the default compressor and replaces it with a sized one
        // when size is non-zero; for example openPictureSelector(false, 0) keeps the default
        // compressor with no crop.
        if (isCutdown)
            selectorPicture.setImageEngine(GlideImageLoader.getInstance())
                    .setCropEnabled(true)
                    .setDirectReturn(true)
                    .setCropEngine(new PictureEngine(activityRef.get()));
        selectorPicture
                .setCompressEngine(new ImageCompressor())
                .setImageEngine(GlideImageLoader.getInstance())
                .setLoaderFactory(new MediaLoaderFactory())
                .setCompressCallback(new CompressCallbackAdapter());
        if (size != 0) {
            selectorPicture.setCompressEngine(new ImageCompressor(size));
        }
        // The camera is off and only one item may be picked; results return as request 188.
        selectorPicture.setCameraEnabled(false)
                .setMaxSelectNum(1)
                .setPermissionHandler(new PermissionRequestHandler())
                .setMediaHandler(new MediaCompressHandler());

        selectorPicture.forResult(188);
    }

    public final void openPictureSelectorForPhoto() {
        // Always crops, and passes the duration limits 60 and 3; it returns through request 188
        // like openPictureSelector.
        MediaPicker.create(activityRef.get())
                .openGallery(DialogHelper.getPickerStyleForPhoto())
                .setImageEngine(GlideImageLoader.getInstance())
                .setCropEnabled(true)
                .setDirectReturn(true)
                .setCropEngine(new PictureEngine(activityRef.get()))
                .setCompressEngine(new ImageCompressor())
                .setLoaderFactory(new MediaLoaderFactory())
                .setMaxDuration(60)
                .setMinDuration(3)
                .setCompressCallback(new CompressCallbackAdapter())
                .setCameraEnabled(false)
                .setMediaHandler(new MediaCompressHandler())
                .setPermissionHandler(new PermissionRequestHandler())
                .forResult(188);
    }

    public final void chooseFiles(@Nullable String[] acceptTypes, boolean captureEnabled, boolean allowMultiple) {
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        // Without an activity the pending callback is answered with null right away, so the page
        // is not left waiting.
        if (activity == null) {
            cancelFileChooser();
            return;
        }
        this.acceptTypes = normalizeAcceptTypes(acceptTypes);
        this.captureEnabled = captureEnabled;
        this.allowMultiple = allowMultiple;
        // The camera permission is needed only when images are accepted. When it is missing, it is
        // requested first and the chooser opens from the callback.
        List<String> permissions = getRequiredPermissions();
        if (!permissions.isEmpty() && !hasPermissions(activity, permissions.toArray(new String[0]))) {
            requestPermissionsThenChoose(activity, permissions.toArray(new String[0]));
            return;
        }
        launchChooser(activity);
    }

    public final void requestPermissionsThenChoose(Activity activity, String[] permissions) {
        PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
                launchChooser(activity);
            }

            // A denial does not cancel the request: capture is turned off and the plain chooser
            // opens, so the page still gets a file or null.
            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {
                captureEnabled = false;
                launchChooser(activity);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
                captureEnabled = false;
                launchChooser(activity);
            }
        }, new RxPermissions((FragmentActivity) activity), RxErrorHandler
                .builder()
                .with(activity)
                .responseErrorListener(new ErrorHandler())
                .build(), permissions);
    }

    public final void handlePermissionRequest(PermissionRequest request) {
        Activity activity = activityRef == null ? null : activityRef.get();
        // A request with no activity is denied at once. A null request is ignored.
        if (activity == null || request == null) {
            if (request != null) {
                request.deny();
            }
            return;
        }
        List<String> permissions = new ArrayList<>();
        // Only video and audio capture map to runtime permissions; for example a request for both
        // gives CAMERA and RECORD_AUDIO. Other resources add nothing.
        for (String resource : request.getResources()) {
            if ("android.webkit.resource.VIDEO_CAPTURE".equals(resource)) {
                permissions.add(Manifest.permission.CAMERA);
            } else if ("android.webkit.resource.AUDIO_CAPTURE".equals(resource)) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
        }
        // the camera and the microphone go only to the app's own pages
        if (!permissions.isEmpty() && !BackupHostUtils.isAppH5Url(String.valueOf(request.getOrigin()))) {
            request.deny();
            return;
        }
        // When nothing maps to a permission, or everything is already granted, every requested
        // resource is granted, including unmapped ones.
        if (permissions.isEmpty() || hasPermissions(activity, permissions.toArray(new String[0]))) {
            request.grant(request.getResources());
            return;
        }
        // The request is kept so that a cancel from the chrome client, or destroy, can clear or
        // deny it before the permission result arrives.
        pendingPermissionRequest = request;
        PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
                if (pendingPermissionRequest != null) {
                    pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
                    pendingPermissionRequest = null;
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {
                denyPendingPermission();
                Toaster.show("请开启相机或麦克风权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
                denyPendingPermission();
                Toaster.show("请开启相机或麦克风权限");
            }
        }, new RxPermissions((FragmentActivity) activity), RxErrorHandler
                .builder()
                .with(activity)
                .responseErrorListener(new ErrorHandler())
                .build(), permissions.toArray(new String[0]));
    }

    public final void denyPendingPermission() {
        // Denies at most once; clearing the field stops a late callback from answering the same
        // request again.
        if (pendingPermissionRequest != null) {
            pendingPermissionRequest.deny();
            pendingPermissionRequest = null;
        }
    }

    public final void launchChooser(Activity activity) {
        Intent contentIntent = createChooserIntent();
        // Building the capture Intent also sets capturePath and captureUri, even when the user
        // then picks a file instead.
        Intent captureIntent = acceptsImages() ? createCaptureIntent(activity) : null;
        // A non-null capture Intent already implies that images are accepted, so this reduces to
        // captureEnabled with a camera Intent available; in that case the camera opens with no
        // chooser.
        if (captureEnabled && captureIntent != null && !isCameraUnavailable()) {
            activity.startActivityForResult(captureIntent, FILE_CHOOSER_REQUEST_CODE);
            return;
        }
        Intent chooserIntent = Intent.createChooser(contentIntent, "Image Chooser");
        if (captureIntent != null) {
            // Otherwise the camera is offered as an extra entry in the chooser, beside the content
            // pickers.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureIntent});
        }
        activity.startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
    }

    public final List<String> getRequiredPermissions() {
        List<String> permissions = new ArrayList<>();
        if (acceptsImages()) {
            permissions.add(Manifest.permission.CAMERA);
        }
        return permissions;
    }

    public final boolean hasPermissions(Context context, String... permissions) {
        // Every permission must be granted; an empty list counts as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final Intent createChooserIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        String commonType = getCommonMimeType(acceptTypes);
        intent.setType(commonType);
        String[] filteredAcceptTypes = filterAcceptTypes(acceptTypes, commonType);
        if (filteredAcceptTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, filteredAcceptTypes);
        }
        return intent;
    }

    public final String getCommonMimeType(@Nullable String[] acceptTypes) {
        if (acceptTypes == null || acceptTypes.length == 0) {
            return "*/*";
        }
        String firstType = acceptTypes[0];
        if (TextUtils.isEmpty(firstType)) {
            return "*/*";
        }
        int slashIndex = firstType.indexOf('/');
        if (slashIndex <= 0) {
            return "*/*";
        }
        String prefix = firstType.substring(0, slashIndex);
        for (String acceptType : acceptTypes) {
            if (TextUtils.isEmpty(acceptType) || "*/*".equals(acceptType) || !acceptType.startsWith(prefix + "/")) {
                return "*/*";
            }
        }
        return prefix + "/*";
    }

    public final String[] filterAcceptTypes(@Nullable String[] acceptTypes, String commonType) {
        if (acceptTypes == null || acceptTypes.length == 0) {
            return new String[0];
        }
        List<String> result = new ArrayList<>();
        for (String type : acceptTypes) {
            if (TextUtils.isEmpty(type) || "*/*".equals(type) || TextUtils.equals(type, commonType) || result.contains(type)) {
                continue;
            }
            result.add(type);
        }
        return result.toArray(new String[0]);
    }

    @Nullable
    public final Intent createCaptureIntent(Activity activity) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Returns null when no app handles image capture or no folder can be made, so
        // launchChooser offers no camera.
        if (captureIntent.resolveActivity(activity.getPackageManager()) == null) {
            return null;
        }
        File captureFile = createCaptureFile(activity);
        if (captureFile == null) {
            return null;
        }
        capturePath = captureFile.getAbsolutePath();
        // The FileProvider authority is the package name, as in openDownloadedFile. Write and read
        // grants let the camera app write to the file.
        captureUri = FileProvider.getUriForFile(activity,
                activity.getPackageName(), captureFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return captureIntent;
    }

    @Nullable
    public final File createCaptureFile(Activity activity) {
        // Tries the external "webview" folder first, then the cache, then the files folder. The
        // file itself is not created here; the camera writes it, and the timestamp keeps names
        // apart.
        File dir = activity.getExternalFilesDir("webview");
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        if (dir == null && activity.getFilesDir() != null) {
            dir = activity.getFilesDir();
        }
        if (dir == null) {
            return null;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, "web_capture_" + System.currentTimeMillis() + ".jpg");
    }

    public final boolean isCameraUnavailable() {
        // True when capture is off or no image type is accepted.
        return !captureEnabled || !acceptsImages();
    }

    public final boolean acceptsImages() {
        if (acceptTypes == null || acceptTypes.length == 0) {
            return captureEnabled;
        }
        for (String acceptType : acceptTypes) {
            if (acceptType != null && acceptType.startsWith("image/")) {
                return true;
            }
        }
        return captureEnabled && acceptTypes.length == 1 && "*/*".equals(acceptTypes[0]);
    }

    @Nullable
    public final Uri parseResultUri(@Nullable Intent data) {
        // A picked file returns its data Uri. With no data, as after a capture written to
        // EXTRA_OUTPUT, the capture file is used if it exists, preferring the provider Uri over a
        // raw file Uri.
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        if (!TextUtils.isEmpty(capturePath)) {
            File captureFile = new File(capturePath);
            if (captureFile.exists()) {
                return captureUri == null ? Uri.fromFile(captureFile) : captureUri;
            }
        }
        return null;
    }

    public final Uri[] parseResultUris(@Nullable Intent data) {
        if (data != null) {
            // Multiple picks arrive as ClipData, one Uri per item in order; otherwise a single
            // data Uri, or the capture file as a last resort.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                Uri[] uris = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris[i] = clipData.getItemAt(i).getUri();
                }
                return uris;
            }
            if (data.getData() != null) {
                return new Uri[]{data.getData()};
            }
        }
        Uri uri = parseResultUri(data);
        return uri == null ? null : new Uri[]{uri};
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallbacks != null) {
            // A non-OK result sends null, which the WebView treats as a cancelled pick.
            Uri[] results = resultCode == Activity.RESULT_OK ? parseResultUris(data) : null;
            filePathCallbacks.onReceiveValue(results);
            filePathCallbacks = null;
            resetChooserState();
        }
    }

    public final void cancelFileChooser() {
        // Answers whichever callbacks are pending with null and then clears all chooser state.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
        resetChooserState();
    }

    public final void resetChooser() {
        cancelFileChooser();
    }

    public final void resetChooserState() {
        // Resets only the picking state; the pending callbacks are left for the caller to answer.
        captureUri = null;
        capturePath = null;
        acceptTypes = new String[]{"*/*"};
        captureEnabled = false;
        allowMultiple = false;
    }

    public final String[] parseAcceptTypes(@Nullable String acceptType) {
        // An empty or null string means any type.
        if (TextUtils.isEmpty(acceptType)) {
            return new String[]{"*/*"};
        }
        return normalizeAcceptTypes(acceptType.split(","));
    }

    public final String[] normalizeAcceptTypes(@Nullable String[] acceptTypes) {
        if (acceptTypes == null || acceptTypes.length == 0) {
            return new String[]{"*/*"};
        }
        List<String> mimeTypes = new ArrayList<>();
        for (String acceptType : acceptTypes) {
            if (TextUtils.isEmpty(acceptType)) {
                continue;
            }
            String[] values = acceptType.split(",");
            for (String value : values) {
                String mimeType = value == null ? "" : value.trim().toLowerCase();
                if (TextUtils.isEmpty(mimeType)) {
                    continue;
                }
                if (mimeType.startsWith(".")) {
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType.substring(1));
                    if (TextUtils.isEmpty(mimeType)) {
                        mimeType = "*/*";
                    }
                }
                if (!mimeTypes.contains(mimeType)) {
                    mimeTypes.add(mimeType);
                }
            }
        }
        if (mimeTypes.isEmpty()) {
            mimeTypes.add("*/*");
        }
        return mimeTypes.toArray(new String[0]);
    }

    public final void openGetContent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // A plain single-file picker for any type, with no camera entry; this expects activityRef
        // to still hold an activity.
        activityRef.get().startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    public void destroy() {

        // The video card provider is released first, while the activity can still be reached.
        if (activityRef != null && activityRef.get() != null)
            ProviderManager.getVideoCardProvider(activityRef.get()).release();
        activityRef = null;
        if (this.handler != null) {
            // Queued messages are removed before the handler is nulled, so no branch runs against
            // a view that is being destroyed.
            this.handler.removeCallbacksAndMessages(null);
        }
        if (nativeBridge != null) {
            nativeBridge.setDownloadListener(null);
            nativeBridge = null;
        }
        // A pending web permission request is denied, not left open. The chooser fields are reset,
        // but pending chooser callbacks are not answered here.
        denyPendingPermission();
        resetChooserState();
        this.handler = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // super.destroy runs last, after every reference to the view has been dropped.
        super.destroy();

    }

    @Override
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // With a backup host group active, the first occurrence of the default H5 host is
            // swapped for the current one. This also applies to "javascript:" URLs passed through
            // here.
            if (!BackupHostUtils.isDefaultHostGroup(BackupHostUtils.getCurrentHostGroup())) {
                BackupHostUtils.HostGroup defaultHostGroup = BackupHostUtils.defaultHostGroup;
                if (url.contains(defaultHostGroup.H5Host)) {
                    url = url.replaceFirst(defaultHostGroup.H5Host, BackupHostUtils.getCurrentHostGroup().H5Host);
                }
            }
            // The host is told about each URL, script calls included, before the load. The log
            // keeps only the part before "?".
            if (callBack != null)
                callBack.loadUrl(url);
            super.loadUrl(url);
            Logger.log("====================webView          baseUrl=  " + url.split("\\?")[0]);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != listener) {
            // A move of at least 2 px counts as a direction; for example t 100 from oldt 97
            // reports down, while a 1 px change reports neither. The height is reported on every
            // change.
            if (t - oldt >= 2) {
                listener.onScrollDown();
            }
            if (oldt - t >= 2) {
                listener.onScrollUp();
            }
            listener.scrollHeight(t);
        }
    }

    public interface BaseWebViewCallBack {
        void loadUrl(String url);

        void setTitle(String title);

        void setProgress(int progress);

        void pageBottom(boolean isPageBottom);

        void showError();

        /**
         * The first argument is the path after AudioPathResolver, the second the raw path, then
         * the chooser type and the flag passed from showLoading or false.
         */
        void uploadFile(String path, String photoUId, int chooseNumber,boolean needCrop);

        void startCapture();

        void setRightTitleData(RightTitleData data);

        void finish();

        void setTopBar(boolean isTransparent);
    }

    /**
     * The web permission request waiting on a runtime permission result, or null when none is
     * waiting.
     */
    public PermissionRequest pendingPermissionRequest;
    /**
     * A weak reference so that the view does not keep the activity alive. It is null before
     * initWebView and after destroy, and most users check it.
     */
    public WeakReference<Activity> activityRef;

    @Subscribe
    public void showResultDialog(JSONObject result) {
        if (result != null) {
            if (payBean != null) {
                payBean.result = "success";
                loadUrl("javascript:" + jsCallback + "('" + new Gson().toJson(payBean) + "')");
                org.simple.eventbus.EventBus.getDefault().post("", "recharge_payment");
                payBean = null;
            }
        }
    }

    /**
     * Read by the video card branch when it shows the dialog; false unless set from outside.
     */
    public boolean showVideoCardHint = false;

}
