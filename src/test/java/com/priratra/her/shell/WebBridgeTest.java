package com.priratra.her.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import backend.ShellRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.expose.wdget.BaseWebView;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.her.mvp.ui.activity.SignActivity;
import com.priratra.her.mvp.ui.activity.WebActivity;

import java.time.LocalDate;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import router.ActivityNavigator;

/** B7: a web page's script asks the JS bridge for the sign-in page (a deep link through JumpRouter), where the user signs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class WebBridgeTest {
    static State.Account man;

    @BeforeClass
    public static void earlierRun() {
        man = Shell.returningMan();
    }

    @Test
    public void pageScriptOpensSignInPage() {
        ShellRoutes.Shell shell = ShellRoutes.of(PhoneApp.server().state());
        Start.Phone phone = Shell.welfarePage();
        BaseWebView page = ((WebActivity) phone.activity).binding.webView;
        BaseWebView.WebJavaScripInterface bridge = (BaseWebView.WebJavaScripInterface)
                shadowOf((android.webkit.WebView) page.getView()).getJavascriptInterface("JXBJSBridge");

        bridge.jumpToNative("pageSignIn", "");
        phone.until(() -> phone.activity instanceof SignActivity && ((Button) phone.find("btn_sign")).isEnabled());
        phone.step("tap:btn_sign");
        phone.until(() -> shell.signedDays.getOrDefault(man.id, Set.of()).contains(LocalDate.now()));
        phone.until(() -> !phone.find("btn_sign").isEnabled());
        assertEquals("1", ((android.widget.TextView) phone.find("txt_sign_num")).getText().toString());
        assertFalse(phone.activity.isFinishing());
    }

    /** A man who is no VIP leaving the VIP page (no screen of the app opens /vip-page: opened by its URL) is asked to stay; giving up closes it. */
    @Test
    public void vipPageAsksToStayThenCloses() {
        Start.Phone phone = Shell.main();
        phone.closeArrivalPopups();
        ActivityNavigator.openWeb(phone.activity, AppConfig.AgreementUrls.vipPageUrl, "");
        phone.follow();
        assertTrue(phone.activity instanceof WebActivity);
        phone.step("back");
        phone.step("tap:tv_giveup");
        assertTrue(String.valueOf(phone.activity), phone.activity instanceof MainActivity);
    }
}
