package com.priratra.her;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import backend.State;

import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.dialog.PrivacyDialog;
import com.priratra.her.login.mvp.model.LoginModel;
import com.priratra.her.login.mvp.presenter.LoginPresenter;
import com.priratra.her.login.mvp.ui.activity.LoginActivity;
import com.priratra.her.mvp.ui.activity.SplashActivity;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A1/A2/A3: the first start shows the privacy consent; agreeing runs the start-up tasks and device reports, and routes
 * a new user to the one-key login, then login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class StartTest {

    @Test
    public void firstStartShowsPrivacyAndAgreeingLeadsToLogin() throws Exception {
        Start.Phone phone = Start.Phone.boot();
        phone.until(() -> phone.activity instanceof SplashActivity);
        // the activity lifecycle gave the splash its component, which injected the presenter
        assertNotNull(((SplashActivity) phone.activity).presenter);
        PrivacyDialog dialog = privacyDialog(phone);
        assertNotNull("privacy dialog on first start", dialog);

        phone.step("tap:同意");

        assertNull(privacyDialog(phone));
        // A1: the device reported its install UUID and, having no OAID here, its user agent for ad attribution
        Application app = RuntimeEnvironment.getApplication();
        State state = PhoneApp.server().state();
        String uuid = SPHelper.getStringSF(app, "sp_uuid_data");
        String ua = "ua:" + SPHelper.getStringSF(app, "UserAgent");
        await(phone, () -> state.device(uuid) != null && state.device(ua) != null);
        assertEquals(1, state.device(uuid).get("uuIdReports").getAsInt());
        assertEquals(1, state.device(ua).get("adReports").getAsInt());
        // the start-up tasks ran on consent: the IM task listens for the IM SDK's global messages
        await(phone, () -> EventBus.getDefault().hasSubscriberForEvent(V2TIMMessage.class));
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(V2TIMMessage.class));
        // the one-key login route first; its carrier SDK is unavailable here, so it goes on to the login screen
        assertEquals(List.of("SplashActivity", "PxOneActivity", "LoginActivity"),
                phone.shown.stream().map(a -> a.getClass().getSimpleName()).collect(Collectors.toList()));
        // the login screen, opened by its route, got its presenter and model from the login component
        LoginPresenter presenter = ((LoginActivity) phone.activity).presenter;
        assertNotNull(presenter);
        Field model = BasePresenter.class.getDeclaredField("mModel");
        model.setAccessible(true);
        assertTrue(model.get(presenter) instanceof LoginModel);
        // its phone-login and WeChat-login buttons and the agreement box show, with a size on screen
        for (String id : List.of("ll_mobile_login", "ll_wechat_login", "checkbox")) {
            View v = phone.find(id);
            assertTrue(id + " shown with a size", v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        }
    }

    static void await(Start.Phone phone, BooleanSupplier done) {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            phone.idle();
        }
    }

    static PrivacyDialog privacyDialog(Start.Phone phone) {
        return (PrivacyDialog) ((FragmentActivity) phone.activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PrivacyDialog && f.isAdded()).findFirst().orElse(null);
    }
}
