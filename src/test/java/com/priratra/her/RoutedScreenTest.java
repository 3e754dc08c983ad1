package com.priratra.her;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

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

import router.ActivityNavigator;

/** Issue 3: screens and fragments opened through ActivityNavigator and ARouter get presenter and model from their component. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class RoutedScreenTest {

    @Test
    public void routedScreenAndFragmentAreInjectedByTheirComponents() throws Exception {
        Start.Phone phone = Start.Phone.boot();
        phone.step("tap:同意");
        ActivityNavigator.openForgetPassword(phone.activity, "找回密码", "13800000000");
        phone.follow();
        ForgetPasswordActivity screen = (ForgetPasswordActivity) phone.activity;
        assertTrue(model(screen.presenter) instanceof LoginModel);

        // a routed dialog fragment: the fragment lifecycle gives it its component when it is created
        DialogFragment web = ActivityNavigator.showWebDialog(screen, new Intent());
        web.show(screen.getSupportFragmentManager(), "webPop");
        phone.idle();
        assertNotNull(((WebPopFragment) web).launchIntent);
        assertTrue(model(((WebPopFragment) web).presenter) instanceof MainModel);
    }

    static Object model(BasePresenter<?, ?> presenter) throws Exception {
        Field model = BasePresenter.class.getDeclaredField("mModel");
        model.setAccessible(true);
        return model.get(presenter);
    }
}
