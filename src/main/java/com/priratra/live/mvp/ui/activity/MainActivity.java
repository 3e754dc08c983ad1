/*
 * Shows the live home screen from the activity_main layout, reachable by the "/live/main" route.
 * Injection binds it to a MainPresenter through the live module component. Its loading, toast,
 * dialog and close callbacks pass through to the base activity. Presenter results and startup data
 * get no handling of their own.
 */
package com.priratra.live.mvp.ui.activity;

import app.injection.LiveAppComponent;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;

import app.util2.Preconditions;

/**
 * 直播首页
 */
@Route(path = "/live/main")
public class MainActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Injects this screen through the live module component, with itself as the view.
		LiveAppComponent.builder().appComponent(appComponent)
				.view(this).build().injectMainActivity(this);
	}

	@Override
	public String getStringById(int id) {
		return super.getStringById(id);
	}

	@Override
	public void onResult(int messageId, Object info) {
	}

	@Override
	public void showLoading(boolean show) {
		super.showLoading(show);
	}

	@Override
	public void showToast(@NonNull String message) {
		// Fails fast on a null message before calling the base toast.
		Preconditions.checkNotNull(message);
		super.showToast(message);
	}

	@Override
	public void killMyself() {
		finish();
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
	public int getLayoutId(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_main;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

	}
}
