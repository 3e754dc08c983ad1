/*
 * Shows a camera preview in which, once record permissions are granted through the presenter, the
 * shared RoomManager singleton turns beauty processing on and renders into the layout's
 * TextureView. Tapping the preview switches between front and back cameras. The save button stores
 * the beauty configuration and closes the screen, while the return button closes it without
 * saving. onDestroy stops the preview and clears the callback set in initData.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import app.remote.api2.ExtraGiftApi;

import app.live.room.RoomManager;

import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;

import app.injection.LiveAppComponent;

import app.util2.PermissionHelper;
import app.util2.Preconditions;

import app.live.callback.MarkerCallback;

import java.util.List;

/**
 * 视频美颜设置页面
 */
public class VideoBeautySetActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    /**
     * Set to true only after permissions are granted and the preview has started; until then, taps
     * on the preview are ignored.
     */
    public boolean beautyEnabled = false;
    public boolean beautyFlag = true;
    public boolean cameraEnabled = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectVideoBeautySetActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_beauty_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextureView textureView = findViewById(R.id.textureView);
        ImageView ivReturn = findViewById(R.id.ivReturn);
        TextView tvSave = findViewById(R.id.tvSave);

        ivReturn.setOnClickListener(this::onReturnClick);
        tvSave.setOnClickListener(this::onSaveClick);
        textureView.setOnClickListener(this::onPreviewClick);

        // Installs a MarkerCallback with no overrides; onDestroy sets the callback back to null.
        RoomManager.getInstance().setCallback(new MarkerCallback() {
        });

        // Without an injected presenter, no permission request is made, so the preview never
        // starts and beautyEnabled stays false.
        if (presenter == null) {
            return;
        }

        // Both denial paths show the same video permission message and leave the screen open with
        // no preview.
        presenter.requestRecordPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
                RoomManager.getInstance().setBeautyEnabled(true);
                RoomManager.getInstance().startPreview(textureView);
                VideoBeautySetActivity.this.beautyEnabled = true;
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                showToast(getStringById(R.string.error_permission_video));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                showToast(getStringById(R.string.error_permission_video));
            }
        });

    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onResult(int event, Object data) {

    }

    private void onReturnClick(View v) {
        killMyself();
    }

    private void onSaveClick(View v) {
        // The configuration is saved before the confirmation toast and finish, so closing cannot
        // skip it.
        RoomManager.getInstance().saveBeautyConfig();
        showToast(getStringById(R.string.success_save));
        killMyself();
    }

    private void onPreviewClick(View v) {
        if (beautyEnabled) {
            // Reads the current camera and requests the opposite one, so a front camera becomes
            // the back camera and the back camera becomes the front.
            RoomManager.getInstance().setFrontCamera(!RoomManager.getInstance().isFrontCamera());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RoomManager.getInstance().stopPreview();
        RoomManager.getInstance().setCallback(null);
    }
}
