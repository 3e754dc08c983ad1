/*
 * Abstract base for chat input fragments that adds a presenter, progress and tips dialogs, a
 * memory cache and deferred lazy loading. onAttach stores the context that the lazily built
 * dialogs use, and onDetach clears it. onCreateView injects dependencies through ServiceLocator
 * before building the view with initView. The visibility recorded in setMenuVisibility and the
 * state saving in onSaveInstanceState set the flag that onResume hands to onLazyLoadData, and
 * onDestroy releases the presenter.
 */
package com.priratra.her.message.app;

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

import app.cache2.MemoryCache;
import app.cache2.MemorySizeCalculator;

import app.util2.DensityUtil2;

import com.hjq.toast.Toaster;
import com.jess.arms.mvp.IPresenter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import voice.dialog.LoadingDialog;

import voice.dialog.TipsDialog;

import locator.ServiceLocator;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class YiQiBaseInputFragment<P extends IPresenter> extends BaseInputFragment implements LazyLoadable, LifecycleAware {
    @Nullable
    public P presenter;
    public Context context;
    public MemoryCache<String, Object> cache;
    public LoadingDialog progressDialog;
    public TipsDialog loadingDialog;
    /**
     * A BehaviorSubject replays its latest event to each new subscriber.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public static TipsDialog getLoadingDialog(YiQiBaseInputFragment fragment) {
        return fragment.loadingDialog;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    public void hideProgressDialog() {
        // The dialog methods return at once while the fragment is being removed.
        if (isRemoving()) return;
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * The Fragment getResources call throws IllegalStateException when the fragment is not
     * attached to a context.
     */
    public String getString3(int res) {
        return getResources().getString(res);
    }

    /**
     * Creates the tips dialog on first use with the context stored in onAttach, shows the result,
     * and dismisses it after 1000 ms through a Handler on the calling thread's looper; the dismiss
     * is skipped if the fragment is being removed by then.
     */
    public void showLoadingDialog(boolean loadResult) {
        if (isRemoving()) return;
        if (loadingDialog == null) {
            loadingDialog = new TipsDialog(context);
        }
        loadingDialog.showResult(loadResult);

        if (!loadingDialog.isShowing())
            loadingDialog.show();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!isRemoving())
                    getLoadingDialog(YiQiBaseInputFragment.this).dismiss();
            }
        }, 1000);
    }


    /**
     * Synchronized so that concurrent first calls build only one cache, a TINY_CACHE from the
     * activity's app component; getActivity is null while the fragment is detached.
     */
    @Override
    @NonNull
    public synchronized MemoryCache<String, Object> getCache() {
        if (cache == null) {
            cache = DensityUtil2.obtainAppComponent(getActivity()).getGlobalConfig().build(MemorySizeCalculator.TINY_CACHE);
        }
        return cache;
    }
    public void showProgressDialog() {
        if (isRemoving()) return;
        // Reuses one LoadingDialog per fragment, built from the context stored in onAttach.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(context);
        }
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    public void showToast(String message) {
        Toaster.setGravity(Gravity.CENTER, 0, 0);
        Toaster.show(message);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs before initView, so anything it supplies is available while the view is
        // built.
        ServiceLocator.getInstance().inject(this);
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting presenter to null afterwards makes this check skip it if onDestroy runs again.
        if (presenter != null) presenter.onDestroy();//释放资源
        this.presenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the pending flag and then clears it, so a deferred load is signalled once: a
        // fragment saved while its menu is visible and then resumed gets true, and the next resume
        // gets false.
        onLazyLoadData(isPendingLazyLoad);
        isPendingLazyLoad = false;
    }

    public boolean isPendingLazyLoad = false;
    public boolean isMenuVisible = false;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isMenuVisible)
            isPendingLazyLoad = true;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        isMenuVisible = menuVisible;
    }

    public void onLazyLoadData(boolean isPendingLoad) {
    }
}
