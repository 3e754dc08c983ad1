/*
 * Base bottom-sheet DialogFragment. onCreateDialog builds a cancelable Dialog in the BottomDialog
 * style, initView supplies its content, and onStart turns off dimming, pins the window to the
 * bottom at full width with wrapped height, and sets the BottomDialog_Animation window animation.
 * It has the same progress dialog, self-hiding tip and lazy cache as the base activity, built on
 * the context kept from onAttach until onDetach. onDismiss sets dismissed and calls the
 * DismissListener; onDestroy sets released and destroys the presenter.
 */
package com.priratra.her.commonsdk.base;

import lifecycle.LifecycleAware;

import framework.LazyLoadable;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.cache2.MemoryCache;
import app.cache2.MemorySizeCalculator;

import app.util2.DensityUtil2;

import com.hjq.toast.Toaster;
import com.jess.arms.mvp.IPresenter;
import com.priratra.her.commonsdk.R;
import com.trello.rxlifecycle2.android.FragmentEvent;

import voice.dialog.LoadingDialog;
import voice.dialog.TipsDialog;

import locator.ServiceLocator;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class YiQiBaseDialogFragment<P extends IPresenter> extends DialogFragment implements LazyLoadable, LifecycleAware {
    public LoadingDialog progressDialog;//进度对话框
    public TipsDialog loadingDialog;

    /**
     * Set in onAttach and cleared in onDetach; onCreateDialog, showDialog and showLoading build on
     * it, so they need the fragment to be attached.
     */
    public Context context;
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    public boolean isResumed = false;
    /** Extras the opener hands over before showing the dialog; null when none were set. */
    public Intent intent;

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator.getInstance().register(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the context saved in onAttach, which comes before onCreateDialog.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setCancelable(true);
        return dialog;
    }

    @Nullable
    public P presenter;

    public void dismissDialog() {
        // isRemoving is true once removal has begun, so this does nothing from then on.
        if (isRemoving()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean isRegistrationEnabled() {
        return true;
    }

    public YiQiBaseDialogFragment.DismissListener dismissListener;

    // 添加弹框消失监听器
    public YiQiBaseDialogFragment<P> setDismissListener(YiQiBaseDialogFragment.DismissListener listener) {
        // Returns this so the setter can be chained when the dialog is built.
        dismissListener = listener;
        return this;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    public boolean cancelable;

    /** Set in onDestroy: a released dialog is not shown again, callers build a new one. */
    public boolean released;

    public boolean isReleased() {
        return released;
    }

    /** Hands the opening intent (or other data) to the dialog, the same as setData. */
    public void setIntentData(@Nullable Object data) {
        setData(data);
    }

    @Override
    public void onDestroy() {
        // Set before teardown starts, so isReleased already reads true while the dialogs and
        // presenter are cleaned up.
        released = true;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
        if (presenter != null) presenter.onDestroy();
        this.presenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment no longer refers to the host after detach.
        this.context = null;
    }

    public String getStringById(int resId) {
        return getResources().getString(resId);
    }

    public void showLoading(boolean isSuccess) {
        if (isRemoving()) {
            return;
        }

        if (loadingDialog == null) {
            // Built on the attached context, not on getActivity.
            loadingDialog = new TipsDialog(context);
        }
        loadingDialog.showResult(isSuccess);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        Handler handler = new Handler();
        // The Handler binds to the calling thread's looper. The tip hides after about 1000 ms,
        // even when the fragment is being removed.
        handler.postDelayed(() -> YiQiBaseDialogFragment.this.dismissLoading(), 1000);
    }

    public MemoryCache<String, Object> cache;

    /**
     * 获取内存缓存
     *
     * @return 内存缓存辅助类
     */
    @NonNull
    @Override
    public synchronized MemoryCache<String, Object> getCache() {
        if (cache == null) {
            // Looks up the app component through getActivity(), not the saved context, and sizes
            // the cache with TINY_CACHE.
            cache = DensityUtil2.obtainAppComponent(getActivity()).getGlobalConfig().build(MemorySizeCalculator.TINY_CACHE);
        }
        return cache;
    }

    public void showDialog() {
        if (isRemoving()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(context);
        }
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void showToast(String msg) {
        // Toaster.setGravity is a static call, so later toasts anywhere in the app also show
        // centered; unlike the activity version, empty messages are not skipped.
        Toaster.setGravity(Gravity.CENTER, 0, 0);
        Toaster.show(msg);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Dismissing with state loss allowed keeps a back-press or outside-tap dismissal from
        // throwing after state is saved; dismissed and the listener follow each time onDismiss
        // runs.
        dismissAllowingStateLoss();
        dismissed = true;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /** true once this dialog has been dismissed; a dialog never shown is not dismissed. */
    public boolean dismissed;

    public boolean isDismissed() {
        return dismissed;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // 不变暗：将背景变暗效果设置为0
                window.setDimAmount(0.0f);

                // 从下面出来
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomDialog_Animation);

                // 将window的宽度设为全屏
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Called from onDismiss after dismissed is already true, so isDismissed reads true inside the
     * callback.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
