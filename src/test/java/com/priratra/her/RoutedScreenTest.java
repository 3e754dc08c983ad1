package com.priratra.her;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import androidx.fragment.app.FragmentActivity;

import backend.State;

import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.login.mvp.model.LoginModel;
import com.priratra.her.login.mvp.ui.activity.ForgetPasswordActivity;
import com.priratra.her.mvp.model.MainModel;
import com.priratra.her.mvp.ui.fragment.WebPopFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screens and fragments opened through ActivityNavigator and ARouter get presenter and model from their component. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class RoutedScreenTest {

    @Test
    public void routedScreenAndFragmentAreInjectedByTheirComponents() throws Exception {
        assumeTrue(PhoneApp.objectBoxLoads()); // the phone login screen lists the recent logins ObjectBox keeps
        State.Account her = Start.Phone.registered("13900007777", "abc123");
        her.sex = 2;
        her.callSetting = her.videoShowSetting = her.albumSetting = true;
        Start.Phone phone = Start.Phone.boot();
        // the phone login's forgot-password link opens /login/forget_password
        for (String step : new String[] {"tap:同意", "tap:checkbox", "tap:ll_mobile_login", "tap:tv_login_mode",
                "type:etPhone=" + her.mobile, "tap:tvForgetPassword"}) {
            phone.step(step);
        }
        ForgetPasswordActivity screen = (ForgetPasswordActivity) phone.activity;
        assertTrue(model(screen.presenter) instanceof LoginModel);

        // a routed dialog fragment: back on the login screen she logs in, and Main shows her star-level page (/app/web_dialog);
        // the fragment lifecycle gives it its component when it is created
        for (String step : new String[] {"back", "type:etPassword=abc123", "tap:btnLogin"}) {
            phone.step(step);
        }
        phone.until(() -> phone.activity instanceof FragmentActivity
                && ((FragmentActivity) phone.activity).getSupportFragmentManager().findFragmentByTag("DIALOG") instanceof WebPopFragment);
        WebPopFragment web = (WebPopFragment) ((FragmentActivity) phone.activity).getSupportFragmentManager().findFragmentByTag("DIALOG");
        assertNotNull(web.launchIntent);
        assertTrue(model(web.presenter) instanceof MainModel);
    }

    static Object model(BasePresenter<?, ?> presenter) throws Exception {
        Field model = BasePresenter.class.getDeclaredField("mModel");
        model.setAccessible(true);
        return model.get(presenter);
    }
}
