package com.priratra.her.shell;

import static org.robolectric.Shadows.shadowOf;

import backend.ShellRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.expose.wdget.BaseWebView;
import com.priratra.her.mvp.ui.activity.WebActivity;

import java.time.LocalDate;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B2: a page's "userSignIn" link opens the user's sign-in dialog (/user/user_sign), where signing in takes today's reward. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class UserSignDialogTest {
    static State.Account man;

    @BeforeClass
    public static void earlierRun() {
        man = Shell.returningMan();
    }

    @Test
    public void signsInFromTheDialog() {
        ShellRoutes.Shell shell = ShellRoutes.of(PhoneApp.server().state());
        Start.Phone phone = Shell.welfarePage();
        BaseWebView page = ((WebActivity) phone.activity).binding.webView;
        ((BaseWebView.WebJavaScripInterface) shadowOf((android.webkit.WebView) page.getView()).getJavascriptInterface("JXBJSBridge"))
                .jumpToNative("userSignIn", "");
        phone.until(() -> phone.find("btn_sign") != null && phone.find("btn_sign").isEnabled());
        phone.step("tap:btn_sign");
        phone.until(() -> shell.signedDays.getOrDefault(man.id, Set.of()).contains(LocalDate.now()));
        phone.until(() -> "领取奖励成功".equals(ShadowToast.getTextOfLatestToast()));
        phone.until(() -> !phone.find("btn_sign").isEnabled());
    }
}
