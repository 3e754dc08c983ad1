package com.priratra.her;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.dialog.PrivacyDialog;
import com.priratra.her.login.mvp.model.LoginModel;
import com.priratra.her.login.mvp.presenter.LoginPresenter;
import com.priratra.her.login.mvp.ui.activity.LoginActivity;
import com.priratra.her.mvp.ui.activity.SplashActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A1/A2/A3: the first start shows the privacy consent; agreeing routes a new user to the one-key login, then login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class StartTest {

    @Test
    public void firstStartShowsPrivacyAndAgreeingLeadsToLogin() throws Exception {
        Start.Phone phone = Start.Phone.boot();
        assertTrue(phone.activity instanceof SplashActivity);
        // the activity lifecycle gave the splash its component, which injected the presenter
        assertNotNull(((SplashActivity) phone.activity).presenter);
        PrivacyDialog dialog = privacyDialog(phone);
        assertNotNull("privacy dialog on first start", dialog);

        phone.step("tap:同意");

        assertNull(privacyDialog(phone));
        // the one-key login route first; its carrier SDK is unavailable here, so it goes on to the login screen
        assertEquals(List.of("SplashActivity", "PxOneActivity", "LoginActivity"),
                phone.shown.stream().map(a -> a.getClass().getSimpleName()).collect(Collectors.toList()));
        // the login screen, opened by its route, got its presenter and model from the login component
        LoginPresenter presenter = ((LoginActivity) phone.activity).presenter;
        assertNotNull(presenter);
        Field model = BasePresenter.class.getDeclaredField("mModel");
        model.setAccessible(true);
        assertTrue(model.get(presenter) instanceof LoginModel);
    }

    static PrivacyDialog privacyDialog(Start.Phone phone) {
        return (PrivacyDialog) ((FragmentActivity) phone.activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PrivacyDialog && f.isAdded()).findFirst().orElse(null);
    }
}
