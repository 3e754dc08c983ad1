/*
 * Declares the injection component: one method per activity, dialog or fragment whose dependencies
 * must be filled in, plus a Builder that takes a ThreadSupport and an AppComponent before build
 * returns the injector.
 */
package injection;

import app.component.AppComponent;
import api.service.ThreadSupport;
import com.priratra.her.dialog.PrivacyDialog;
import com.priratra.her.dialog.UnReadDialog;
import com.priratra.her.mvp.ui.activity.FemaleGuidanceActivity;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.her.mvp.ui.activity.ShortcutUninstallActivity;
import com.priratra.her.mvp.ui.activity.SignActivity;
import com.priratra.her.mvp.ui.activity.SplashActivity;
import com.priratra.her.mvp.ui.activity.WebActivity;
import com.priratra.her.mvp.ui.fragment.WebPopFragment;

/**
 * Each method fills in the passed object in place and returns nothing.
 */
public interface AppInjector {

    void injectSignActivity(SignActivity signActivity);

    void injectMainActivity(MainActivity mainActivity);

    void injectUnReadDialog(UnReadDialog unReadDialog);

    void injectSplashActivity(SplashActivity splashActivity);

    void injectShortcutUninstallActivity(ShortcutUninstallActivity shortcutUninstallActivity);

    void injectPrivacyDialog(PrivacyDialog privacyDialog);

    void injectFemaleGuidanceActivity(FemaleGuidanceActivity guidanceActivity);

    void injectWebActivity(WebActivity webActivity);


    void injectWebPopFragment(WebPopFragment popFragment);

    /**
     * Both setters must be called before build; the implementation rejects null arguments and
     * missing values.
     */
    interface Builder {

        AppInjector build();

        Builder module(ThreadSupport module);

        Builder appComponent(AppComponent appComponent);
    }
}
