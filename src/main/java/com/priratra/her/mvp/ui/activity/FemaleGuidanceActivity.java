/*
 * Full-screen guide reached through the route /app/female_guide. Each tap on clickLayout advances
 * step and shows the next image from imageIds. Reaching step 3 hides the image, plays the
 * anim_consent frame animation and, after 3800 ms, shows the last image again. It then swaps the
 * click listener, so the next tap opens the female guidance rule page and finishes the activity.
 * Back presses are swallowed, so that final tap is the only way out through this code.
 */
package com.priratra.her.mvp.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.service.ThreadSupport;

import app.component.AppComponent;

import router.ActivityNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.priratra.her.R;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.mvp.presenter.MainPresenter;

import injection.DaggerAppComponent;

@Route(path = "/app/female_guide")
public class FemaleGuidanceActivity extends YiQiBaseActivity<MainPresenter> implements ThreadSupport {
    public ImageView frameView;
    public ImageView animView;
    public LinearLayout clickLayout;
    /**
     * Indexed by step. Index 3 is set just before the animation starts and set again after it
     * ends.
     */
    public int imageIds[] = {R.mipmap.consent_step01,R.mipmap.consent_step02,R.mipmap.consent_step03,R.mipmap.consent_step04};
    /**
     * Changed only through advanceStep and stays within 0 to 3.
     */
    public int step = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed as the module and injects its
        // dependencies, including the MainPresenter.
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build().injectFemaleGuidanceActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_female_guidance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        clickLayout = findViewById(R.id.click_layout_id);
        frameView = findViewById(R.id.picture_image_id);
        animView = findViewById(R.id.anim_iv);
        // anim_consent must be an animation-list drawable, since the tap handler casts it to
        // AnimationDrawable.
        animView.setImageResource(R.drawable.anim_consent);
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps from steps 0 to 2 advance, for example 0 to 1, then 2, then 3. At step 3,
                // which covers the whole animation delay, taps do nothing until the listener is
                // replaced.
                if (getStep(FemaleGuidanceActivity.this) < imageIds.length - 1){
                    // The returned value is the step before the increment and is ignored here; the
                    // new step is read back on the following line.
                    advanceStep(FemaleGuidanceActivity.this);
                    frameView.setImageResource(imageIds[getStep(FemaleGuidanceActivity.this)]);
                    if (getStep(FemaleGuidanceActivity.this) == 3) {
                        frameView.setVisibility(View.GONE);
                        animView.setVisibility(View.VISIBLE);
                        AnimationDrawable animationDrawable = (AnimationDrawable) animView.getDrawable();
                        animationDrawable.start();
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                frameView.setImageResource(imageIds[imageIds.length - 1]);
                                frameView.setVisibility(View.VISIBLE);
                                // Replaces the stepping listener, so from here a single tap opens
                                // the rule page and then finishes the activity.
                                clickLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityNavigator.openWebHomeDialog(FemaleGuidanceActivity.this,AppConfig.AgreementUrls.FEMALE_GUIDANCE_RULE,getStringById(R.string.female_guidance_rule),true);
                                        killMyself();
                                    }
                                });
                                animView.setVisibility(View.GONE);
                            }
                        },3800);
                    }

                }
            }
        });
    }

    public static int getStep(FemaleGuidanceActivity context) {
        return context.step;
    }

    /**
     * Post-increment, so this returns the previous step, for example 2 when step becomes 3.
     */
    public static int advanceStep(FemaleGuidanceActivity context) {
        return context.step++;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key; all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
