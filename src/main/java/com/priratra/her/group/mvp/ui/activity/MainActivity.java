/*
 * Hosts the group module's main screen using the activity_main layout. Its only runtime work is
 * queueing an empty Message on its own handler in initData. It also caches its Lifecycle:
 * getLayoutId and getLifecycle both fill cachedLifecycle lazily, so whichever runs first stores
 * the superclass lifecycle and every later call reuses it. onResult ignores all results.
 */
package com.priratra.her.group.mvp.ui.activity;

import app.group.di.DaggerGroupComponent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import app.component.AppComponent;

import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.presenter.GroupPresenter;

import app.util2.Preconditions;

import app.group.api.GroupServiceContract;

public class MainActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract {

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        DaggerGroupComponent
                .builder()
                .appComponent(component)
                .view(this)
                .build()
                .injectMainActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // getLifecycle() here dispatches to the override below, which already fills the cache;
        // this check only skips the call once a value is stored.
        if (cachedLifecycle == null) {
            cachedLifecycle = getLifecycle();
        }
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Message.obtain takes a message from the global pool; it is queued with default fields on
        // handler.
        final Message message = Message.obtain();
        handler.sendMessage(message);
    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that constructs the
     * activity.
     */
    public Handler handler = new Handler();

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showToast(@NonNull String msg) {
        Preconditions.requireNonNullRef(msg);
        super.showToast(msg);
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
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    /**
     * Null until getLayoutId or getLifecycle first runs; after that it holds the superclass
     * lifecycle.
     */
    public Lifecycle cachedLifecycle;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Returns the cached lifecycle, taking it from the superclass the first time it is needed.
        if (cachedLifecycle == null) {
            cachedLifecycle = super.getLifecycle();
        }
        return cachedLifecycle;
    }

    @Override
    public void onResult(int requestCode, Object result) {}
}
