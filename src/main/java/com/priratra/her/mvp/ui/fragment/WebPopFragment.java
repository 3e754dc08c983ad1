/*
 * Shows a web page in a dialog fragment anchored to the bottom of the screen, configured by extras
 * on the injected launchIntent: back and close buttons, panel height as a percentage of the
 * screen, closing on an overlay tap, and a transparent background once loading finishes. initView
 * builds and wires the views, applies those extras and loads the URL. WebViewCallback holds the
 * fragment weakly and feeds progress, errors, close requests, permission checks and uploads back
 * into the fragment's views and presenter. uploadFile records the request code in uploadCode so
 * that showResult can later hand the upload result to the page's uploadPhoto script. onStop sets
 * wasStopped, and every later onResume sends the page a JavaScript notification.
 */
package com.priratra.her.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import api.service.ThreadSupport;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.R;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.expose.wdget.BaseWebView;
import com.priratra.her.mvp.presenter.MainPresenter;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.socialize.UMShareAPI;

import app.component.AppComponent;
import injection.DaggerAppComponent;
import loading.LoadingDialog;
import locator.ServiceLocator;
import util.DensityUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * The router creates this dialog from this path, and the argument it carries under "object"
 * becomes launchIntent.
 */
@Route(path = "/app/web_dialog")
public class WebPopFragment extends YiQiBaseDialogFragment<MainPresenter> implements ThreadSupport {

    public BaseWebView webView;

    /**
     * Read by initView, handleBack and the overlay click. initView also adds "isDialog" to it
     * before building the URL.
     */
    @Autowired(name = "object")
    public Intent launchIntent;

    public RelativeLayout errorLayout;
    public Button retryButton;
    public ProgressBar progressBar;

    public LayoutInflater inflater;
    public ImageButton closeButton;
    public ImageButton backButton;
    public ViewGroup overlay;

    public ConstraintLayout contentLayout;
    /**
     * Request code of the most recent uploadFile call; showResult only accepts results with
     * this code.
     */
    public int uploadCode;

    /**
     * Copied from the "isLoadFinishAlpha" extra; when true, setProgress(100) makes the web view's
     * background fully transparent.
     */
    public boolean isLoadFinishAlpha = false;
    /**
     * Taken from the "closeIsShowRecharge" extra and used only to set webView.showVideoCardHint in
     * initView.
     */
    public boolean showRechargeOnClose = false;
    /**
     * Set in onStop; once true, each onResume calls into the page.
     */
    public boolean wasStopped = false;



    @Override
    public void showLoading(boolean show) {
        throw new NullPointerException();
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app-level one with this fragment as its module, then injects
        // into this fragment.
        DaggerAppComponent.builder().appComponent(appComponent).module(this).build().injectWebPopFragment(this);

    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public boolean isRegistrationEnabled() {
        return true;
    }

    /**
     * The back button and the back key both use this path. The page goes back only when it has
     * history and the "btnBack" extra is true; with "btnBack" false the dialog closes even if
     * history exists.
     */
    public void handleBack() {
        if (webView.canGoBack() && launchIntent.getBooleanExtra("btnBack", false)) {
            webView.goBack();
        } else {
            killMyself();
        }
    }

    @Override
    public void setData(@Nullable Object object) {
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 1. init view root
        View view = inflater.inflate(R.layout.fragment_web_pop, container, false);
        this.inflater = inflater;

        // 2. init view properties
        errorLayout = view.findViewById(R.id.error_layout);
        webView = (BaseWebView) view.findViewById(R.id.web_view);
        contentLayout = view.findViewById(R.id.container_layout);
        progressBar = view.findViewById(R.id.progress_bar);
        retryButton = view.findViewById(R.id.retry_button);
        closeButton = (ImageButton) view.findViewById(R.id.btn_close);
        backButton = (ImageButton) view.findViewById(R.id.btn_back);
        overlay = view.findViewById(R.id.overlay);

        // 3. enter animation
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", DensityUtil.getScreenHeight(getContext()), 0f);
        animator.setDuration(500L);
        animator.start();
        closeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                killMyself();
            }
        });
        backButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                handleBack();
            }
        });
        // Returning true consumes every touch on the content area, so touches there do not fall
        // through to views beneath it.
        contentLayout.setOnTouchListener((v, event) -> true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the overlay closes the dialog only when the "closeOnClickOverlay" extra
                // is true; otherwise it is ignored.
                if (launchIntent.getBooleanExtra("closeOnClickOverlay", false)) {
                    killMyself();
                }
            }
        });
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acts only on the key-up of the back key, so one press calls handleBack once.
                // Returning true consumes the event so the dialog's own back handling does not
                // also run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    handleBack();
                    return true;
                }
                return false;
            }
        });
        // Without an intent, the view is returned with its listeners in place, but nothing is
        // sized or loaded.
        if (launchIntent == null) return view;
        backButton.setVisibility(launchIntent.getBooleanExtra("btnBack", false) ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(launchIntent.getBooleanExtra("btnClose", false) ? View.VISIBLE : View.GONE);
        isLoadFinishAlpha = launchIntent.getBooleanExtra("isLoadFinishAlpha", false);
        showRechargeOnClose = launchIntent.getBooleanExtra("closeIsShowRecharge", false);
        webView.showVideoCardHint = showRechargeOnClose;

        new StringBuilder()
                .append("x5 hasLoad:")
                .append(webView.getX5WebViewExtension())
                .append("  version:")
                .append(QbSdk.getTbsSdkVersion());
        if (launchIntent == null) return view;
        // Set before buildWebUrl, which receives this same intent.
        launchIntent.putExtra("isDialog", true);
        String webUrl = webView.buildWebUrl(launchIntent);
        // An empty URL skips both sizing the panel and loading.
        if (TextUtils.isEmpty(webUrl)) return view;
        // this page can't be closed by the back key or by tapping the overlay
        if (webUrl.contains(AppConfig.AgreementUrls.NON_CANCELABLE_PAGE)) {
            // Makes the dialog uncancelable and replaces both earlier listeners. The new key
            // listener consumes the back key on both down and up, so handleBack never runs, and an
            // overlay tap does nothing.
            if (getDialog() != null) {
                getDialog().setCancelable(false);
                getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                    return (keyCode == KeyEvent.KEYCODE_BACK);
                });
                overlay.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {

                    }
                });
            }
        }
        // The height extra is a percentage of the screen height, defaulting to 80 and capped at
        // 100. On a 2000 px screen, 80 gives 1600 px and 150 is capped to 100, giving 2000 px.
        int height = launchIntent.getIntExtra("height", 80);
        height = Math.min(height, 100);
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        // When the layout has no params, new ones with full width are created; otherwise only the
        // height of the existing params changes, which keeps their type and other fields.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtil.getScreenHeight(getContext()) * height / 100f));
        } else {
            layoutParams.height = (int) (DensityUtil.getScreenHeight(getContext()) * height / 100f);
        }
        contentLayout.setLayoutParams(layoutParams);
        // The callback gets a WeakReference, so it does not by itself keep the fragment reachable.
        webView.initWebView(getActivity(), new WebViewCallback(new WeakReference<>(this)));
        webView.loadUrl(webUrl);
        return view;
    }

    @Override
    public void showResult(int requestCode, Object unused) {
        // Accepts only a non-null result whose code matches the last uploadFile call. It closes
        // the loading dialog and passes the code and the result's toString to the page as quoted
        // strings: with uploadCode 7 and result a.jpg, the page runs uploadPhoto('7','a.jpg').
        if (requestCode == uploadCode && unused != null) {
            LoadingDialog.dismiss(getContext());
            webView.loadUrl("javascript:uploadPhoto('" + uploadCode + "','" + unused.toString() + "')");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void killMyself() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // The web view is destroyed here only when a dismiss listener is set, and the listener is
        // notified after that; otherwise destruction is left to onDestroyView and onDestroy.
        super.dismiss();
        if (dismissListener != null) {
            if (webView != null) {
                webView.destroy();
            }
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes first to the share SDK's handler and then to the web view.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, so launchIntent is filled before initView reads it. The style is
        // set in onCreate because a DialogFragment applies it when it creates its dialog.
        ServiceLocator.getInstance().inject(this);
        setStyle(STYLE_NO_TITLE, R.style.NikeDialog);
    }

    @Override
    public void onDestroy() {
        // The same cleanup runs in onDestroyView. The isRegistered check keeps the second pass
        // from unregistering again, and nulling webView keeps it from destroying the view twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only on resumes after a stop, not the first one. If the current URL is the
        // configured page checked by isBackupHostUrl, the page gets noticeH5('queryAli'); any
        // other page gets nativeGoBackH5().
        if (webView != null && wasStopped) {
            String url = webView.getUrl();
            if (!TextUtils.isEmpty(url) && BaseWebView.isBackupHostUrl(url, AppConfig.AgreementUrls.ALIPAY_PAGE)) {
                webView.loadUrl("javascript:noticeH5('queryAli')");
            } else {
                webView.loadUrl("javascript:nativeGoBackH5()");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog does, so it is configured here with both null
        // checks.
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window == null) return;
        // No dimming, anchored to the bottom, with a transparent background.
        window.setDimAmount(0f);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(2131951630);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // The window fills the screen, while the visible panel's height comes from the
        // contentLayout height set in initView.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onStop() {
        super.onStop();
        wasStopped = true;
    }

    /**
     * Every active method first checks that the reference and its fragment still exist, so
     * callbacks that arrive after the fragment has been collected do nothing. The empty methods
     * ignore their events.
     */
    public static class WebViewCallback implements BaseWebView.BaseWebViewCallBack {

        public WeakReference<WebPopFragment> fragmentRef;

        public WebViewCallback(WeakReference<WebPopFragment> fragment) {
            fragmentRef = fragment;
        }

        @Override
        public void loadUrl(String url) {
        }

        @Override
        public void setTitle(String title) {
        }

        @Override
        public void finish() {
            if (fragmentRef != null && fragmentRef.get() != null) {
                WebPopFragment fragment = fragmentRef.get();
                fragment.killMyself();
            }
        }

        @Override
        public void setProgress(int percent) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                WebPopFragment act = fragmentRef.get();
                // At 100 the bar is hidden and, if isLoadFinishAlpha is set, the web view
                // background is made fully transparent. Any other value, for example 45, shows the
                // bar at that progress.
                if (percent == 100) {
                    act.progressBar.setVisibility(View.GONE);
                    if (act.isLoadFinishAlpha) {
                        act.webView.setBackgroundColor(Color.TRANSPARENT);
                        act.webView.getBackground().setAlpha(0);
                    }
                } else {
                    act.progressBar.setVisibility(View.VISIBLE);
                    act.progressBar.setProgress(percent);
                }
            }
        }

        @Override
        public void showError() {
            if (fragmentRef != null && fragmentRef.get() != null) {
                final WebPopFragment act = fragmentRef.get();
                // A null progressBar means the views are not set up yet, so the error is ignored.
                if (act.progressBar == null) {
                    return;
                }
                act.progressBar.setVisibility(View.GONE);
                act.errorLayout.setVisibility(View.VISIBLE);
                act.webView.setVisibility(View.GONE);

                // This listener is replaced on each error. Retry reloads the page and restores the
                // web view straight away, without waiting for the reload to finish.
                act.retryButton.setOnClickListener(v -> {
                    act.webView.reload();
                    act.errorLayout.setVisibility(View.GONE);
                    act.webView.setVisibility(View.VISIBLE);
                });
            }
        }

        @Override
        public void pageBottom(boolean isBottom) {
        }

        @Override
        public void setTopBar(boolean isSet) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                WebPopFragment act = fragmentRef.get();
                // Only the back button's visibility follows the page's request; the close button
                // is untouched.
                act.backButton.setVisibility(isSet ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void setRightTitleData(BaseWebView.RightTitleData rightTitleData) {
        }

        @Override
        public void startCapture() {
            if (fragmentRef != null && fragmentRef.get() != null) {
                WebPopFragment fragment = fragmentRef.get();
                if (fragment.presenter != null) {
                    // A camera capture request from the page becomes a permission check through
                    // the presenter, and it does nothing when there is no presenter.
                    fragment.presenter.checkAndRequestPermissions(fragment.getActivity());
                }
            }
        }

        @Override
        public void uploadFile(String subDir, String filePath, int requestCode, boolean isReal) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                WebPopFragment fragment = fragmentRef.get();
                // Stored before the upload starts so showResult can match the result, and
                // stored even when there is no presenter.
                fragment.uploadCode = requestCode;
                if (fragment.presenter != null) {
                    // The bucket name is a fixed literal; subDir, filePath, requestCode and isReal
                    // are passed on unchanged.
                    fragment.presenter.uploadFileToCos("example-bucket-0000000000", subDir, filePath, requestCode, isReal);
                }
            }
        }
    }
}
