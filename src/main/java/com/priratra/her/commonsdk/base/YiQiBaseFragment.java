/*
 * Base fragment for pages with an optional presenter. It gets its view from initView, injects
 * itself through the service locator when created, and turns resume and pause into lazy-load and
 * visibility hooks that subclasses override. It owns two dialogs: a progress spinner and a result
 * tip that closes after one second. When the view is destroyed it closes both dialogs and then
 * destroys the presenter. It also offers a per-fragment memory cache built on first use, a centred
 * toast and a string lookup that checks for a context.
 */
package com.priratra.her.commonsdk.base;

import lifecycle.LifecycleAware;

import framework.LazyLoadable;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.cache2.MemoryCache;
import app.cache2.MemorySizeCalculator;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.Toaster;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import voice.dialog.LoadingDialog;
import voice.dialog.TipsDialog;

import locator.ServiceLocator;

import app.util2.DensityUtil2;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class YiQiBaseFragment<P extends IPresenter> extends Fragment implements LazyLoadable, LifecycleAware {
    /**
     * Handed out by getLifecycleSubject; a BehaviorSubject gives each new subscriber its latest
     * event as well as those that follow.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    @Nullable
    public P presenter;

    /**
     * Null until the first getCache call builds it.
     */
    public MemoryCache<String, Object> cache;
    /**
     * 第一次加载
     */
    public boolean firstLoad = true;
    /**
     * 页面是否处于 resume 状态
     */
    public boolean isResumed = false;
    /**
     * Created by showProgress and set to null in onDestroyView, so the next page view builds a
     * fresh dialog on the current context.
     */
    public LoadingDialog progressDialog;

    /**
     * Created by showLoading and reused across calls; onDestroyView only dismisses it and keeps
     * the instance.
     */
    public TipsDialog loadingDialog;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass builds the whole view through initView; the base adds nothing around it.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    @NonNull
    public final Subject<FragmentEvent> getLifecycleSubject() {
        return this.lifecycleSubject;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before onCreateView, so injected fields are ready when the
        // view is built.
        ServiceLocator.getInstance().inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
        // The presenter is torn down after the dialogs are closed and the view is destroyed. It is
        // then cleared, so later hooks can't reach a destroyed presenter.
        if (presenter != null) presenter.onDestroy();
        this.presenter = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean isLazyLoadEnabled() {
        // Always true, so every subclass gets onLazyLoadData on each resume unless it overrides
        // this.
        return true;
    }


    @Override
    @NonNull
    public synchronized MemoryCache<String, Object> getCache() {
        if (cache == null) {
            cache = DensityUtil2.getAppComponent(getActivity()).getGlobalConfig().build(MemorySizeCalculator.TINY_CACHE);
        }
        return cache;
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstLoad is read before it is cleared. The first resume passes true and every later
        // resume passes false, for example after the page returns from another screen.
        onLazyLoadData(firstLoad);
        firstLoad = false;
        isResumed = true;
        // isResumed is set before the hook runs, so overrides already see the page as resumed.
        onVisibleChanged(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        // isResumed is false before the hook runs, mirroring onResume.
        onVisibleChanged(false);

    }

    /**
     * Empty hook; subclasses load their data here, with firstLoad telling the first resume apart
     * from later ones.
     */
    public void onLazyLoadData(boolean firstLoad) {

    }

    /** The page was shown to (true, on resume) or hidden from (false, on pause) the user. */
    public void onVisibleChanged(boolean isVisibleToUser) {
        // Only becoming visible is forwarded; a hidden page gets no further call unless a subclass
        // overrides this method.
        if (isVisibleToUser) onFragmentVisible();
    }

    public void onFragmentVisible() {
    }

    /**
     * The host asks the page to refresh its unread badges; needCheckNoViewServer also asks the
     * server for items not viewed yet. Pages with badges override this; the base has none.
     */
    public void setUnreadTabs(boolean needCheckNoViewServer) {

    }

    public void showDefaultProgress() {
        // The default spinner can be cancelled by the user.
        showProgress(true);
    }

    public void showProgress(boolean cancelable) {
        // Returns quietly while the fragment is being removed or is detached (no context), so no
        // dialog is built on a dead context.
        if (isRemoving() || getContext() == null) {
            return;
        }

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(getContext());
            // The cancelable flag is applied only when the dialog is first built. After
            // showProgress(false), a later showProgress(true) still shows a dialog that can't be
            // cancelled until onDestroyView clears it.
            progressDialog.setCancelable(cancelable);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showLoading(boolean success) {
        if (isRemoving() || getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new TipsDialog(getContext());
        }
        // The result state is set before the dialog is shown, so the tip never appears in a stale
        // state.
        loadingDialog.showResult(success);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // new Handler() binds to the calling thread's looper, so this must run on a looper thread
        // such as the main thread. Each call posts its own 1000 ms timer, so the earliest pending
        // timer closes the tip.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isRemoving()) {
                    loadingDialog.dismiss();
                }
            }
        }, 1000);
    }

    public void showToast(String message) {
        // Centred with zero x and y offset; the gravity is set again before every message.
        Toaster.setGravity(Gravity.CENTER, 0, 0);
        Toaster.show(message);
    }

    public String getStringById(int id) {
        if (getContext() != null) {
            // Goes through getResources, which needs an attached fragment; that is why the context
            // check comes first.
            return getResources().getString(id);
        }
        LogUtils.i("getStringById 上下文为空");
        // When detached, the lookup is only logged and callers get an empty string instead of an
        // exception.
        return "";
    }
}
