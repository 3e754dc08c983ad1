/*
 * Shows a dialog built from JSON in the launching Intent, with a title, a subtitle, either a
 * banner of several images or one standalone image, a confirm button and an optional cancel text.
 * Each button leads to a web page, an in-app jump or saving the images. initData finds the views
 * and configures the banner in initView, parses the extra with Gson and hands the result to
 * bindData, which fills the views and installs both button listeners. Every button path except
 * saving ends in killMyself, which finishes the activity; saving goes through saveImages, which
 * requests storage permission and then asks the injected presenter to save each URL.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.router.JumpRouter;
import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.model.TimeBean;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.dialog.CommonWithImageData;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import app.util2.PermissionHelper;
import app.util2.DensityUtil2;
import app.util2.Preconditions;

import app.di.message.MessageComponentImpl;

import indicator.BannerIndicatorStyle;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.blankj.utilcode.util.StringUtils;

@Route(path = "/message/common_dialog_with_image")
public class CommonWithImageDialogActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    public ImageView cancelIconView;
    public TextView  titleView;
    public TextView  messageView;
    public TextView  cancelButton;
    public Button    confirmButton;
    public Banner    banner;
    public ImageView imageView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCommonWithImageDialogActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_with_image;
    }

    @Override
    public String getStringById(int strId) {
        return super.getStringById(strId);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    /**
     * Does nothing for null data, which Gson returns when the "object" extra is missing. Both
     * listeners capture dialogData, so every tap acts on the data bound here.
     */
    public final void bindData(CommonWithImageData dialogData) {
        if (dialogData == null) {
            return;
        }
        // Finishing on an outside touch is disabled only when the data asks for it; otherwise the
        // activity's default behavior is kept.
        if (dialogData.isTouchOutsideNoClose()) {
            setFinishOnTouchOutside(false);
        }

        titleView.setText(dialogData.getTitle());
        messageView.setText(dialogData.getSubTitle());
        // The banner receives the URL list even when it is hidden below.
        banner.update(dialogData.getUrls());

        confirmButton.setText(dialogData.getBtnTitle());
        // With no button subtitle, the cancel text is set to GONE, so it takes no space and cannot
        // be tapped.
        if (TextUtils.isEmpty(dialogData.getBtnSubtitle())) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setText(dialogData.getBtnSubtitle());
            cancelButton.setVisibility(View.VISIBLE);
        }

        // A null, empty or single-URL list hides the banner; with two or more URLs its visibility
        // is not changed here.
        if (dialogData.getUrls() == null || dialogData.getUrls().size() <= 1) {
            banner.setVisibility(View.GONE);
        }
        // A single image is shown on its own instead of in the banner
        if (dialogData.getUrls() != null && dialogData.getUrls().size() == 1) {
            // null2Length0 turns a null URL into an empty string before loading.
            GlideUtil.load(imageView, StringUtils.null2Length0(dialogData.getUrls().get(0)));
            imageView.setVisibility(View.VISIBLE);
        }
        // The cancel text follows the same rules as the confirm button but reads type2 and
        // action2; an action equal to "saveImg" still takes priority for both buttons.
        cancelButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Saving returns before killMyself, so the dialog stays open while the permission
                // request and the saves run.
                if (TextUtils.equals(dialogData.getAction(), "saveImg")) {
                    saveImages(dialogData);
                    return;
                }
                // Type 1 opens action2 as a web page: without an action bar when isFullScreen is
                // 1, otherwise as an immersive page whose two flags are immersion == 1 and
                // titleColor == 0. Type 2 hands action2 and actionParameter to JumpRouter with the
                // source "other". Any other type only closes the dialog.
                if (dialogData.getType2() == 1) {
                    if (dialogData.getIsFullScreen() == 1) {
                        ActivityNavigator.openWebNoActionBar(CommonWithImageDialogActivity.this, dialogData.getAction2(), true);

                    } else {
                        ActivityNavigator.openWebImmersion(CommonWithImageDialogActivity.this,
                                dialogData.getAction2(),
                                dialogData.getImmersion() == 1,
                                dialogData.getTitleColor() == 0);
                    }
                } else if (dialogData.getType2() == 2) {
                    JumpRouter.dispatchJump(CommonWithImageDialogActivity.this,
                            dialogData.getAction2(),
                            dialogData.getActionParameter(),
                            "other");
                }
                killMyself();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals(dialogData.getAction(), "saveImg")) {
                    saveImages(dialogData);
                    return;
                }
                // Applies the same type rules as the cancel text, but to type and action.
                if (dialogData.getType() == 1) {
                    if (dialogData.getIsFullScreen() == 1) {
                        ActivityNavigator.openWebNoActionBar(CommonWithImageDialogActivity.this, dialogData.getAction(), true);
                    } else {
                        ActivityNavigator.openWebImmersion(CommonWithImageDialogActivity.this,
                                dialogData.getAction(),
                                dialogData.getImmersion() == 1,
                                dialogData.getTitleColor() == 0);
                    }
                } else if (dialogData.getType() == 2) {
                    // For a type 2 jump, actionParameter is read as TimeBean JSON, and an action
                    // of "alarm_clock_no_dialog" makes the presenter call setAlarmClock(1) before
                    // the jump. Parsing errors are caught and printed, so the jump and the close
                    // still happen.
                    try {
                        if (dialogData != null && !TextUtils.isEmpty(dialogData.getActionParameter())) {
                            TimeBean timeBean = new Gson().fromJson(dialogData.getActionParameter(), TimeBean.class);
                            if (timeBean != null && !TextUtils.isEmpty(timeBean.getAction()) && timeBean.action.equals("alarm_clock_no_dialog")) {
                                presenter.setAlarmClock(1);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This call uses the tapped view's context, while the cancel path passes the
                    // activity.
                    JumpRouter.dispatchJump(view.getContext(), dialogData.getAction(), dialogData.getActionParameter(), "other");
                }
                killMyself();
            }
        });
    }

    // Asks for storage permission, then saves every image of the dialog
    public final void saveImages(CommonWithImageData dialogData) {
        // On success, the presenter saves each URL in list order with one call per URL, and
        // nothing happens when the presenter is null. Both kinds of denial show the same
        // storage-permission toast.
        PermissionHelper.requestExternalStorage(new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
                if (presenter != null) {
                    for (int i = 0; i < dialogData.getUrls().size(); i++) {
                        presenter.savePhoto(StringUtils.null2Length0(dialogData.getUrls().get(i)));
                    }
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                Toaster.show(R.string.error_permission_external_storage);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                Toaster.show(R.string.error_permission_external_storage);
            }
        }, new RxPermissions(this), RxErrorHandler.builder().with(this).responseErrorListener(new ErrorHandler()).build());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        Intent intent = getIntent();
        String data = intent.getStringExtra("object");
        // A missing extra makes Gson return null, which bindData then skips.
        CommonWithImageData dialogData = new Gson().fromJson(data, CommonWithImageData.class);
        bindData(dialogData);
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
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    /**
     * Must run before bindData, which uses every field assigned here. The cancel icon closes the
     * dialog whatever the data says.
     */
    public final void initView() {
        cancelIconView = (ImageView) findViewById(R.id.ivCancel);
        titleView = (TextView) findViewById(R.id.tvTitle);
        messageView = (TextView) findViewById(R.id.tvMessage);
        banner = (Banner) findViewById(R.id.banner);
        confirmButton = (Button) findViewById(R.id.btnConfirm);
        cancelButton = (TextView) findViewById(R.id.tvCancel);
        imageView = (ImageView) findViewById(R.id.iv_img);

        cancelIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });

        // Banner pages are drawn by GlideUtil.loadRoundImage with a radius of
        // DensityUtil2.dip2px(context, 6.0F), computed from each page's own ImageView context.
        banner.setBannerStyle(1);
        banner.setBannerAnimation(BannerIndicatorStyle.DEFAULT);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideUtil.loadRoundImage(path, imageView, DensityUtil2.dip2px(imageView.getContext(), 6.0F));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides both notice overlays every time the dialog resumes.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }

    /**
     * Results from this UserSocialApi callback are discarded.
     */
    @Override
    public void onResult(int code, Object data) {}
}
