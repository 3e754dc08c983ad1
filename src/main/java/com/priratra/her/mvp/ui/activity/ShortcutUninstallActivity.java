/*
 * Shows a page reached from a shortcut that leads the user to the main screen, the splash screen,
 * this app's system settings page, or a timed progress run. getLayoutId inflates the view binding
 * and wires every click listener, so all later view access goes through binding. Two pairing
 * buttons drive animateProgress, which feeds updateProgress on each frame, and on completion a
 * delayed PostToastRedirectTask routes the user and closes the page. The third pairing button asks
 * the presenter for uninstall-rechat data, and showResult then routes by pay status and login
 * state through navigateByLoginState.
 */
package com.priratra.her.mvp.ui.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.PackageHelper;

import app.component.AppComponent;

import launch.LaunchConfig;

import router.ActivityNavigator;

import api.service.ThreadSupport;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.toast.Toaster;
import com.priratra.her.chat.databinding.ActivityShortCutUninstallLayoutBinding;
import com.priratra.her.commonres.bean.UninstallRechatBean;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.mvp.presenter.MainPresenter;
import com.priratra.her.user.mvp.ui.activity.GoldRechargeActivity;

import app.manager.AppManager;

import injection.DaggerAppComponent;

@Route(path = "/app/short_cut_uninstallactivity ")
public class ShortcutUninstallActivity extends YiQiBaseActivity<MainPresenter> implements ThreadSupport {
    /**
     * Created in getLayoutId, so initView and every other view access must come after inflation.
     */
    public ActivityShortCutUninstallLayoutBinding binding;
    /**
     * Holds the single running progress animation, or null; cancelAnimator clears it so at most
     * one animation updates the views at a time.
     */
    public ValueAnimator animator;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection that supplies presenter, which pairingView3 uses to request the
        // uninstall-rechat data.
        DaggerAppComponent.builder().appComponent(appComponent).module(this).build().injectShortcutUninstallActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstance) {
        // The content view is set here from the binding and the listeners are wired at once; 0 is
        // returned in place of a layout resource id.
        binding = ActivityShortCutUninstallLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstance) {

    }

    public void initView() {
        // Logged-in users open the main screen with argument 0, and others go to splash; this page
        // is not closed here.
        binding.textPrimary.setOnClickListener(v -> {
            if (LoginUserService.getInstance().isAutoLogin())
                ActivityNavigator.openMainActivity(ShortcutUninstallActivity.this, 0);
            else
                ActivityNavigator.openSplash(ShortcutUninstallActivity.this);
        });


        // Opens this app's system details screen, with an uninstall prompt as the fallback.
        binding.textQuaternary.setOnClickListener(this::openAppDetails);


        binding.pairingView2.setBtClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs 0 to 100 over 8000 ms; clicking again restarts from 0, because
                // animateProgress cancels any running animation first.
                startProgressAnimation(ShortcutUninstallActivity.this, 0, 100, 8000, 1);

            }
        });

        binding.pairingView1.setBtClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the same 0 to 100, 8000 ms run as pairingView2; only the last argument
                // differs.
                startProgressAnimation(ShortcutUninstallActivity.this, 0, 100, 8000, 3);

            }
        });


        binding.pairingView3.setBtClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginUserService.getInstance().isAutoLogin()) {
                    // Only logged-in users request the data; its answer is handled in showResult.
                    // Anyone else goes to splash and this page closes.
                    presenter.loadUninstallRechat(pageType);
                } else {
                    ActivityNavigator.openSplash(ShortcutUninstallActivity.this);
                    killMyself();
                }

            }
        });

        // 拦截点击，防止穿透到下层视图
        binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Tries the system application-details screen for this package; if building or starting that
     * intent throws, it falls back to an ACTION_DELETE intent with a package: URI, which opens the
     * uninstall prompt.
     */
    private void openAppDetails(View v) {
        try {
            String packageName = PackageHelper.getPackageName(ShortcutUninstallActivity.this);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", packageName, null));
            startActivity(intent);
        } catch (Exception e) {
            Uri packageURI = Uri.parse("package:" + PackageHelper.getPackageName(ShortcutUninstallActivity.this));
            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
            startActivity(uninstallIntent);
            e.printStackTrace();
        }
    }

    private void updateProgress(int start, int end, ValueAnimator animation) {
        // The animator is built with ofInt, so every animated value is an Integer; with the
        // accelerate curve, half the duration (4000 ms of 8000) gives 0.5 squared, or 25%.
        Integer value = (Integer) animation.getAnimatedValue();
        binding.annulusView.setProgress(value);
        binding.textSecondary.setText(value + "%");
        // The integer evaluator truncates, so value stays 0 for several early frames and reaches
        // 100 only on the final frame; the redirect below is therefore scheduled once per
        // completed run.
        if (value == start) {
            // While visible, the container swallows taps through its empty click listener.
            binding.containerLayout.setVisibility(View.VISIBLE);
        } else if (value == end) {
            binding.containerLayout.setVisibility(View.GONE);
            Toaster.show("升级成功，已匹配更优质的用户，\n为你跳转消息页面~");
            // Waits 1000 ms so the toast is seen before the page navigates away.
            ThreadUtils.runOnUiThreadDelayed(new PostToastRedirectTask(this), 1000L);
        }
    }


    /**
     * Runs on the UI thread after the toast delay. killMyself() skips finish() if the activity is
     * already finishing or destroyed by then.
     */
    private static class PostToastRedirectTask implements Runnable {
        /**
         * Kept until the delayed task runs, then used both as the navigation context and as the
         * page to close.
         */
        final ShortcutUninstallActivity activity;

        PostToastRedirectTask(ShortcutUninstallActivity a) {
            activity = a;
        }

        @Override
        public void run() {
            if (LoginUserService.getInstance().isAutoLogin()) {
                // Picks 3 when LaunchConfig.Flags is enabled and 2 otherwise, then passes 1 as the
                // third argument.
                int target = LaunchConfig.Flags.isEnabled() ? 3 : 2;
                ActivityNavigator.openMainWithAction(activity, target, 1);
            } else {
                ActivityNavigator.openSplash(activity);
            }
            // Runs on both branches, so the page closes whichever route was taken.
            activity.killMyself();
        }
    }





    @SuppressLint("SetTextI18n")
    public final void animateProgress(int start, int end, long duration, int currentPage) {
        // Stops the previous run first, so its listener cannot keep writing progress or schedule a
        // second redirect.
        cancelAnimator();
        animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        // The listener captures start and end, so updateProgress compares frames against this
        // run's bounds.
        animator.addUpdateListener(animation -> updateProgress(start, end, animation));
        animator.start();
    }

    public final void cancelAnimator() {
        // Does nothing when no animation exists, so it can be called repeatedly and from
        // onDestroy.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * A static entry point that just forwards to animateProgress on the given activity.
     */
    public static void startProgressAnimation(ShortcutUninstallActivity a, int start, int end, long duration, int currentPage) {
        a.animateProgress(start, end, duration, currentPage);
    }

    // 根据登录状态导航
    public void navigateByLoginState(boolean isPayStatus) {
        // Not logged in goes to splash; logged in goes to main, where isPayStatus chooses the
        // target page.
        if (!LoginUserService.getInstance().isAutoLogin()) {
            goToSplash(isPayStatus);
        } else {
            navigateToMain(isPayStatus);
        }
    }

    public final void goToSplash(boolean isPayStatus) {
        Intent intent = new Intent(ShortcutUninstallActivity.this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing task, so splash becomes the only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

    public final void navigateToMain(boolean isPayStatus) {
        // If MainActivity is already in AppManager's stack, only the target starts; otherwise Main
        // is started beneath the target, so Back from the target lands on Main.
        if (AppManager.getInstance().isActivityExist(MainActivity.class.getName())) {
            startActivity(buildNavigationIntent(isPayStatus));
        } else {
            Intent[] intents = buildNavigationIntents(isPayStatus);
            startActivities(intents);
        }
    }



    public final Intent buildNavigationIntent(boolean isPayStatus) {
        Class<?> targetClass = getTargetActivityClass(isPayStatus);
        // Tags the target so it can tell it was opened from this page.
        return new Intent(this, targetClass)
                .putExtra("pageFrom", "short_cut");
    }

    public final Intent[] buildNavigationIntents(boolean isPayStatus) {
        Class<?> targetClass = getTargetActivityClass(isPayStatus);
        Intent[] intents = new Intent[2];
        // Only the first intent of the stack carries NEW_TASK.
        intents[0] = new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intents[1] = new Intent(this, targetClass)
                .putExtra("pageFrom", "short_cut");
        return intents;
    }

    public final Class<?> getTargetActivityClass(boolean isPayStatus) {
        // Paid users go to the recharge page; everyone else goes to MainActivity.
        return isPayStatus ? GoldRechargeActivity.class : MainActivity.class;
    }

    @Override
    public void onDestroy() {
        // Stops frame updates, so none reach the views after destruction.
        cancelAnimator();
        super.onDestroy();
    }

    @Override
    public void killMyself() {
        // Guards against a second finish(), since both the redirect task and showResult call this.
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    /**
     * Sent with loadUninstallRechat to identify this page.
     */
    public final int pageType = 1;

    @Override
    public void showResult(int resultType, Object result) {
        // Only result type 1 is handled, and its payload must be an UninstallRechatBean; other
        // types are ignored.
        if (resultType == 1) {
            UninstallRechatBean bean = (UninstallRechatBean) result;
            if (bean.isPayStatus())
                Toaster.show("您已充值过该优惠包，为您跳转其它套餐...");
            // The pay status chooses the target, and the page then closes whichever way the user
            // is sent.
            navigateByLoginState(bean.isPayStatus());
            killMyself();
        }
    }
}
