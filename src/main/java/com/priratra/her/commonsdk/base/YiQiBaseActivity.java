/*
 * Base activity. onCreate registers with ServiceLocator, sets the layout and the light translucent
 * status bar, then calls initData. The activity also hosts two dialogs: a LoadingDialog that
 * showDialog and dismissDialog open and close, and a TipsDialog from showLoading(boolean) that
 * hides itself after about a second. It also forces a default Configuration in getResources,
 * builds a memory cache on first use, and helps set up a toolbar that it finds by the view names
 * "toolbar" and "toolbarTitle".
 */
package com.priratra.her.commonsdk.base;

import lifecycle.ItemClickListener;

import component.RefreshListener;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.cache2.MemoryCache;
import app.cache2.MemorySizeCalculator;

import app.util2.DensityUtil2;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.Toaster;
import com.jess.arms.mvp.IPresenter;

import base.BaseApi;
import com.priratra.her.commonsdk.R;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.commonsdk.utils.RxBus;
import com.trello.rxlifecycle2.android.ActivityEvent;

import voice.dialog.LoadingDialog;
import voice.dialog.TipsDialog;

import locator.ServiceLocator;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Base activity: subclasses return the layout from getLayoutId and load content in initData. A
 * presenter, if set, is destroyed with the activity.
 */
public abstract class YiQiBaseActivity<P extends IPresenter> extends AppCompatActivity implements RefreshListener, ItemClickListener, BaseApi {
    /**
     * Created on the first showDialog and then reused; onDestroy dismisses it and sets it back to
     * null.
     */
    public LoadingDialog progressDialog;//进度对话框
    /**
     * True from onResume until the next onPause.
     */
    public boolean isResumed;
    /**
     * Created on the first showLoading(boolean) call and reused after that; getLoadingDialog reads
     * it from the delayed hide task.
     */
    public TipsDialog loadingDialog;
    /**
     * A BehaviorSubject gives each new subscriber the most recent event it has received.
     */
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @NonNull
    @Override
    public final Subject<ActivityEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator.getInstance().register(this);
        try {
            int layoutResID = getLayoutId(savedInstanceState);
            // When getLayoutId returns 0, setContentView is skipped and the subclass sets its own
            // content.
            if (layoutResID != 0) {
                setContentView(layoutResID);
            }
            if (isTranslucentStatusBar()) {
                QMUIStatusBarHelper.translucent(this);
                QMUIStatusBarHelper.setStatusBarLightMode(this);
            }
        } catch (Exception e) {
            // A broken layout crashes at once instead of leaving a blank screen; any other
            // exception is only printed, and onCreate goes on to initData.
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
        // Repeats the status-bar setup outside the try, so it still applies when getLayoutId or
        // setContentView threw, as long as a decor view exists.
        if (isTranslucentStatusBar() && this.getWindow().peekDecorView() != null) {
            QMUIStatusBarHelper.translucent(this);
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        // initData also runs after a swallowed exception, when the layout may not have been set.
        initData(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Logged at error level on every resume, with the class name and the activity's toString.
        LogUtils.e("YiQiBaseActivity", "当前activity：" + this.getClass().getSimpleName() + "-----内存地址为：" + this);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog windows do not outlive the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Only this dialog is set to null here; loadingDialog keeps its reference.
            progressDialog = null;
        }
        super.onDestroy();
        // The presenter is destroyed after super.onDestroy and then dropped, so getPresenter
        // returns null from then on.
        if (presenter != null) presenter.onDestroy();
        this.presenter = null;
    }

    @IdRes
    public int getToolbarId() {
        // 0 means no toolbar id; a subclass overrides this to give one.
        return 0;
    }

    @Nullable
    public P presenter;

    @Nullable
    public P getPresenter() {
        return presenter;
    }

    public void setToolbarTitle(String title) {
        // A null or empty title leaves the current title unchanged.
        if (!TextUtils.isEmpty(title)) {
            TextView Title = (TextView) DensityUtil2.findViewByName(this, this, "toolbarTitle");
            if (Title != null) {
                Title.setPadding(Title.getPaddingLeft(), Title.getPaddingTop(), Title.getPaddingRight(), Title.getPaddingBottom());
                Title.setText(title);
            }
        }
    }

    public void setNavigationBarColor2(int color) {
        getWindow().setNavigationBarColor(color);
    }

    public TextView getToolbarTitleView() {
        return (TextView) DensityUtil2.findViewByName(this, this, "toolbarTitle");
    }

    @Override
    public boolean isRegistrationEnabled() {
        return true;
    }

    @Override
    public boolean isAttachEnabled() {
        return true;
    }

    public boolean isTranslucentStatusBar() {
        return true;
    }

    public void dismissDialog() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void initToolbar(boolean isShowReturnNavigation, String toolbarTitle, int navigaIcon) {
        // If the layout has no view named "toolbar", only the title is set.
        Toolbar toolbar = (Toolbar) DensityUtil2.findViewByName(this, this, "toolbar");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(isShowReturnNavigation);
            }
            // A navigaIcon of 0 falls back to ic_return, so initToolbar(flag, title, 0) does the
            // same as initToolbarWithDefaultIcon(flag, title).
            if (navigaIcon != 0) {
                toolbar.setNavigationIcon(navigaIcon);
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_return);
            }
            // The icon and this listener are set whatever isShowReturnNavigation is; the flag only
            // goes to setDisplayHomeAsUpEnabled.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        setToolbarTitle(toolbarTitle);
    }

    /**
     * 初始化 Toolbar，使用默认的返回图标
     *
     * @param isShowReturnNavigation 是否显示返回按钮
     * @param toolbarTitle           Toolbar 标题
     */
    public void initToolbarWithDefaultIcon(boolean isShowReturnNavigation, String toolbarTitle) {
        // Same steps as initToolbar, always with the ic_return icon.
        Toolbar toolbar = (Toolbar) DensityUtil2.findViewByName(this, this, "toolbar");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(isShowReturnNavigation);
            }
            // 使用默认的返回图标
            toolbar.setNavigationIcon(R.drawable.ic_return);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        setToolbarTitle(toolbarTitle);
    }

    public String getStringById(int resId) {
        return getResources().getString(resId);
    }

    public void showLoading(boolean isSuccess) {
        // Unlike showDialog, this checks only isFinishing, not isDestroyed.
        if (isFinishing()) {
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new TipsDialog(this);
        }
        // The result is set before show, so a tip that is already visible switches to the new
        // result.
        loadingDialog.showResult(isSuccess);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        Handler handler = new Handler();
        // Each call posts its own hide task. With calls at 0 ms and 600 ms, the first task hides
        // the tip at 1000 ms, only 400 ms after the second call.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (!isFinishing() && getLoadingDialog(YiQiBaseActivity.this).isShowing()) {
                    getLoadingDialog(YiQiBaseActivity.this).dismiss();
                }
            }
        }, 1000);
    }

    /**
     * Filled on the first getCache call.
     */
    public MemoryCache<String, Object> cache;

    /**
     * 获取内存缓存
     *
     * @return 内存缓存辅助类
     */
    @NonNull
    @Override
    public synchronized MemoryCache<String, Object> getCache() {
        // The lock makes two threads that call this at the same time share one cache rather than
        // build two.
        if (cache == null) {
            // Sized with SMALL_FRACTION_CACHE; the dialog fragment's cache uses TINY_CACHE.
            cache = DensityUtil2.obtainAppComponent(this).getGlobalConfig().build(MemorySizeCalculator.SMALL_FRACTION_CACHE);
        }
        return cache;
    }

    public void showDialog() {
        // Skips dying activities, because showing a window on one fails.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        // Repeated calls keep a single dialog on screen.
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    /** Shows the progress dialog, as showDialog does. */
    public void showLoading() {
        showDialog();
    }

    /** Hides the progress dialog, as dismissDialog does. */
    public void hideLoading() {
        dismissDialog();
    }

    /** A message for the user, shown as a toast. */
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    /** Closes this screen. */
    public void killMyself() {
        finish();
    }

    public void showToast(String msg) {
        // Null or empty messages are dropped without a toast.
        if (TextUtils.isEmpty(msg)) return;

        Toaster.show(msg);
    }

    @Override
    public Resources getResources()
    {
        // Runs on every call, including getStringById: the shared Resources get a default
        // Configuration, so fontScale is 1 and the user's system font size has no effect on text.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // canRequestPackageInstalls exists only from API 26. When request code 1000000000
            // comes back and the permission to install packages is now granted,
            // "EVENT_INSTALL_APK" goes out on RxBus.
            if (requestCode == 1000000000) {
                boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
                if(hasInstallPermission){
                    RxBus.getInstance().send("EVENT_INSTALL_APK");
                }
            }
        }
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    public static TipsDialog getLoadingDialog(YiQiBaseActivity activity) {
        return activity.loadingDialog;
    }

}
