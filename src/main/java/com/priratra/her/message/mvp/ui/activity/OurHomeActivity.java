/*
 * Displays a horizontally scrolling home scene for the user given by the "user_id" extra. initData
 * sets the back button by orientation, wires orientation toggling and a first-visit mask, then
 * asks the presenter to load data under requestCode 1111. The presenter's answer arrives in
 * onResult. That method checks the code, casts the result to OurHomeBean and passes its gift image
 * URLs to loadGiftImages. Each URL becomes an ImageView added to clHome, and the scroll view is
 * re-centred after every image finishes loading.
 */
package com.priratra.her.message.mvp.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.component.AppComponent;
import app.di.message.MessageComponentImpl;

import api.UserSocialApi;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.ext.MmkvExtKt;
import com.priratra.her.message.databinding.ActivityOurHomeBinding;
import com.priratra.her.message.mvp.model.entity.OurHomeBean;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import java.util.List;

@Route(path = "/message/our_home")
public class OurHomeActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {
    public ActivityOurHomeBinding binding;
    /**
     * Filled from the "user_id" extra by the autowiring injector. If the extra is absent it stays
     * null and is passed unchanged to loadOurHome.
     */
    @Autowired(name = "user_id")
    public String userId;
    /**
     * Tags this screen's load request; onResult ignores results that carry any other code.
     */
    public final int requestCode = 1111;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectOurHomeActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        binding = ActivityOurHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 检查当前的屏幕方向是竖屏还是横屏
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏，显示返回按钮
            binding.ivBack.setVisibility(View.VISIBLE);
        } else {
            // 横屏，隐藏返回按钮
            binding.ivBack.setVisibility(View.GONE);
        }
        binding.ivBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        binding.ivOrientation.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                toggleOrientation();
            }
        });
        // The flag is written as soon as the mask is shown. The mask therefore appears only on the
        // first visit, even if the user leaves without tapping it.
        if(!MmkvExtKt.getBoolean("key_one_our_home",false)){
            binding.clMask.setVisibility(View.VISIBLE);
            MmkvExtKt.putBoolean("key_one_our_home",true);
        }else {
            binding.clMask.setVisibility(View.GONE);
        }

        binding.clMask.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                binding.clMask.setVisibility(View.GONE);
            }
        });
        // presenter is injected in setupActivityComponent. Its result comes back later through
        // onResult, not as a return value.
        presenter.loadOurHome(userId,requestCode);
    }

    @Override
    public void onResult(int requestCode, Object object) {
        if(requestCode==this.requestCode){
            // getGiftList must be non-null, because loadGiftImages calls size() on it.
            OurHomeBean ourHomeBean= (OurHomeBean) object;
            List<String>images=ourHomeBean.getGiftList();
            loadGiftImages(images);

        }
    }
    public final void loadGiftImages(List<String> images) {

        for (int i = 0; i < images.size(); i++) {
            // 创建 ImageView
            final ImageView imageView = new ImageView(this);
            // Full-height, wrap-width parameters together with adjustViewBounds let each image's
            // width follow its aspect ratio at the container's height.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setAdjustViewBounds(true); // 启用按比例缩放
            binding.clHome.addView(imageView, params);
            imageView.setLayoutParams(params);
            // 使用 Glide 加载图片
            Glide.with(imageView)
                    .load(images.get(i))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // 设置图片到 ImageView
                            imageView.setImageDrawable(resource);

                            // 在图片加载完成后添加布局变化监听器
                            binding.hsvHome.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    binding. hsvHome.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // Centres the content once layout settles, and the listener
                                    // removes itself so this runs once per loaded image. For
                                    // example, a 3000px-wide child in a 1080px viewport gives
                                    // scrollX (3000-1080)/2 = 960.
                                    int scrollX = (binding.hsvHome.getChildAt(0).getWidth() - binding.hsvHome.getWidth()) / 2;
                                    binding.hsvHome.scrollTo(scrollX, 0);
                                }
                            });
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

        }

    }
    /**
     * Only the landscape and portrait cases request a change. Any other reported orientation
     * leaves the requested orientation untouched. After a switch the screen stays locked to the
     * requested side.
     */
    public final void toggleOrientation() {
        final int orientation = getResources().getConfiguration().orientation;

        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // 当前为横屏，切换到竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;

            case Configuration.ORIENTATION_PORTRAIT:
                // 当前为竖屏，切换到横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
        }
    }
}
