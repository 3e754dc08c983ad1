package com.priratra.her.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.State;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.model.IMConfigBean;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.her.mvp.ui.activity.SplashActivity;

import config.AppConfigUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B1: Main loads the session's config (user init, IM config, pre-init config) and reports tab taps; the next start counts down the IM config's splash advert. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class SessionConfigTest {
    static State.Account man;

    @BeforeClass
    public static void earlierRun() {
        man = Shell.returningMan();
        PhoneApp.server().state().feedTagShow = false;
    }

    @Test
    public void mainLoadsTheSessionConfig() {
        Start.Phone phone = Shell.main();
        phone.closeArrivalPopups();
        MainActivity main = (MainActivity) phone.activity;
        phone.until(() -> main.presenter.mUserInitData != null && SPUtils.getInstance().contains("sp_is_show_fate_match_switch")
                && Boolean.FALSE.equals(LoginUserService.getInstance().getLoginUerInfo().getFeedTagShow()));
        assertEquals(30, SPUtils.getInstance().getInt("flash_chat_wait_time"));
        assertTrue(SPUtils.getInstance().getBoolean("sp_is_show_fate_match_switch"));
        assertFalse(man.tabClicks.containsKey("friend"));
        phone.step("tap:首页");
        phone.until(() -> man.tabClicks.getOrDefault("friend", 0) == 1);

        // the splash advert that an IM config left (its activityPage) counts down at the next start, then Main opens by itself
        Application app = RuntimeEnvironment.getApplication();
        AppConfigUtil.saveSplashBanner(app, new Gson().fromJson(
                "{\"activityImg\":\"https://cos.backend.invalid/splash.png\",\"time\":1}", IMConfigBean.SplashBanner.class));
        SplashActivity splash = (SplashActivity) phone.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash.countdownText.isShown());
        phone.until(() -> phone.activity instanceof MainActivity && phone.activity != main);
    }
}
