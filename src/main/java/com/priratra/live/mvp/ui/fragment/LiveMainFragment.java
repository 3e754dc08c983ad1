/*
 * A fragment with no view of its own (initView returns null) and empty data hooks. Its real work
 * is setupComponent, which builds LiveMainComponentImpl from the app component with this fragment
 * as dependency and injects the presenter. The progress, toast and string overrides only call the
 * base class versions.
 */
package com.priratra.live.mvp.ui.fragment;

import app.remote.api2.ExtraRoomApi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.injection.LiveMainComponentImpl;

import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.live.mvp.presenter.LiveMainPresenter;

public class LiveMainFragment extends YiQiBaseFragment<LiveMainPresenter> implements ExtraRoomApi {
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning null means no layout is inflated for this fragment.
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object payload) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this fragment before build, and
        // injectLiveMainFragment then fills the presenter used by the base class.
        LiveMainComponentImpl.newBuilder().setAppComponent(appComponent)
                .setDependency(this)
                .build()
                .injectLiveMainFragment(this);
    }


    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void showToast(@NonNull String resId) {
        super.showToast(resId);
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }
}
