/*
 * Shows a license image whose URL the presenter supplies later. initData finds the image view and
 * asks the presenter for the license on channel 110. The presenter answers through onResult, which
 * loads the URL into the view with center crop. This happens only when the channel matches and the
 * value is not null. getLayoutId also marks the window secure before returning the layout.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.TaskListener;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

@Route(path = "/user/about_license")
public class LicenseActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * Channel tag passed to loadAboutLicense and matched in onResult. Both sides must use
     * the same value.
     */
    private final int imageRequestCode = 110;
    /**
     * Set in initData, before the request that later causes onResult to write into it.
     */
    private ImageView licenseImage;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Blocks screenshots and screen recording of the license.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);


        return R.layout.activity_license;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.setting_license));

        licenseImage = findViewById(R.id.iv_license);
        // The image URL arrives later through onResult, so licenseImage must be looked up
        // before this request.
        presenter.loadAboutLicense(imageRequestCode);
    }

    @Override
    public void onResult(int channel, Object paramObject) {
        // Results on any other channel are ignored, so they never reach the image view.
        if(channel == imageRequestCode){
            if(paramObject != null){
                // The cast assumes this channel always carries a String; any other type throws
                // ClassCastException.
                String imageUrl = (String)paramObject;
                GlideUtil.loadCenterCropImage(licenseImage, imageUrl);
            }
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component for this activity and fills its injected members, including
        // the presenter used in initData.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

}
